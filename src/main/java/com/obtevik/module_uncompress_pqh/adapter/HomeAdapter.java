/*
 * Shows a list of File objects as rows with a title, a type icon, a size for files and a checkbox,
 * keeping ticks in a CheckBean list indexed by position. Beans are built in the constructor and
 * rebuilt unchecked whenever the data set is reported changed, while binds only read and flip
 * them. Checkbox taps update a bean and report through the FileInterListener passed in, and row
 * taps go to the optional OnItemClickListener. Folder rows get an empty size text and no disk
 * listing.
 */
package com.obtevik.module_uncompress_pqh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevik.module_uncompress_pqh.R;
import com.obtevik.module_uncompress_pqh.bean.CheckBean;
import com.obtevik.module_uncompress_pqh.util.MathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;
    private List<File> list;

    /**
     * Checked state per list index. It is kept across binds.
     */
    private List<CheckBean> beans=new ArrayList<>();

    private FileInterListener interListener;

    public HomeAdapter(Context context, List<File> list,FileInterListener interListener) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.interListener=interListener;
        // Beans are sized from the list at construction, and again with all rows unchecked
        // whenever the list is replaced (notifyDataSetChanged), e.g. on entering another folder.
        for (int i=0;i<list.size();i++){
            CheckBean bean=new CheckBean(i,false);
            beans.add(bean);
        }
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // beans.get(position) in onBindViewHolder needs an entry for every list index.
                // That holds after construction and after each onChanged, the callback that
                // notifyDataSetChanged triggers.
                beans.clear();
                for (int i=0;i<list.size();i++){
                    beans.add(new CheckBean(i,false));
                }
            }
        });
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_uncompress_pqh_view_holder_layout, parent, false);
        StudyViewHolder viewHolder = new StudyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        StudyViewHolder viewHolder=(StudyViewHolder)holder;
        String path=list.get(position).getPath();
        // Title is the text after the last slash, e.g. /sdcard/c.apk shows c.apk.
        viewHolder.title.setText(path.substring(path.lastIndexOf("/")+1));
        // A thumbnail load still pending from the row this holder showed before is cancelled, so
        // it cannot replace this row's icon later.
        Glide.with(context).clear(viewHolder.iv_icon);

        if (list.get(position).isDirectory()){
            // Both branches make the checkbox visible, so folders and files can both be ticked
            // whatever the holder showed before.
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.iv_icon.setImageResource(R.mipmap.module_uncompress_pqh_file_item_dir);
        }
        else{
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            // Lowercasing lets JPG and jpg share a branch. mp3 gets its own icon while mp4 and wav
            // share one, and docx and ordinary dotless paths reach the default.
            String extension=path.substring(path.lastIndexOf(".")+1).toLowerCase();
            switch (extension){
                case "doc":
                case "txt":
                    //doc为word文档
                    viewHolder.iv_icon.setImageResource(R.mipmap.module_uncompress_pqh_file_item_doc);
                    break;
                case "mp3":
                    viewHolder.iv_icon.setImageResource(R.mipmap.module_uncompress_pqh_file_item_mp3);
                    break;
                case "mp4":
                case "wav":
                    viewHolder.iv_icon.setImageResource(R.mipmap.module_uncompress_pqh_file_item_mp4);
                    break;
                case "apk":
                    viewHolder.iv_icon.setImageResource(R.mipmap.module_uncompress_pqh_file_item_apk);
                    break;
                case "png":
                case "jpg":
                    //为加载相册方式
                    Glide.with(context).load(path).into(viewHolder.iv_icon);
                    break;
                case "zip":
                    viewHolder.iv_icon.setImageResource(R.mipmap.module_uncompress_pqh_file_item_zip);
                    break;
                default:
                    viewHolder.iv_icon.setImageResource(R.mipmap.module_uncompress_pqh_file_item_default);
                    break;

            }
        }
        // Stays empty when no branch below matches, which happens for files of 1024⁴ bytes or
        // more.
        String size="";
        if (!list.get(position).isDirectory()){
            Long fileLength= new File(path).length();
            // Units step at 1024, 1024² and 1024³ bytes. For example, 2048 bytes is under 1048576,
            // so 2.0 is passed to MathUtil.getSignificantFigures with 3 and KB is appended. A
            // missing file has length 0 and shows 0B.
            if (fileLength< 1024L){
                size=fileLength.toString()+"B";
            }
            else if (fileLength< 1048576L){
                size=MathUtil.getSignificantFigures(fileLength/1024.0,3)+"KB";
            }
            else if (fileLength< 1073741824L){
                size=MathUtil.getSignificantFigures( fileLength/1024.0/1024.0,3)+"MB";
            }
            else if (fileLength< 1099511627776L){
                size=MathUtil.getSignificantFigures( fileLength/1024.0/1024.0/1024.0,3)+"GB";
            }
            viewHolder.tv_size.setText(size);
        }
        else{
            viewHolder.tv_size.setText("");
        }

        // The box flips itself on click. The handler flips the bean, reports its new state, then
        // sets the box from the bean so both agree.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                beans.get(position).setChecked(!beans.get(position).isChecked());
                interListener.itemClick(view,beans.get(position).isChecked());
                viewHolder.checkBox.setChecked(beans.get(position).isChecked());
            }
        });
        // Restores this row's tick on a recycled holder without running the click listener.
        viewHolder.checkBox.setChecked(beans.get(position).isChecked());
        viewHolder.checkBox.setTag(position);

        // Row taps go to itemClick with the position bound last, and are ignored while no listener
        // is set.
        viewHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!= null) {
                    onItemClickListener.itemClick(view, position);
                }
            }
        });
    }

    
    @Override
    public int getItemCount() {
        return list.size();
    }

    class StudyViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView tv_size;
        private ImageView iv_icon;
        private CheckBox checkBox;
        private ConstraintLayout layout_item;


        public StudyViewHolder( View itemView) {
            super(itemView);
            checkBox=itemView.findViewById(R.id.cbChoose);
            tv_size=itemView.findViewById(R.id.tv_size);
            title=itemView.findViewById(R.id.tv_title);
            iv_icon=itemView.findViewById(R.id.iv_icon);
            layout_item=itemView.findViewById(R.id.layout_item);
        }
    }

    public interface OnItemClickListener {
        void itemClick(View view, int position);
    }

    /**
     * Handlers read this field at click time, so setting it after binding still works.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the clicked checkbox and its row's checked state after the tap.
     */
    public interface FileInterListener{
        void itemClick(View view,boolean isChoose);
    }
}
