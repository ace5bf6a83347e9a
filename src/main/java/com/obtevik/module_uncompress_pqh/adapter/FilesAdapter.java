/*
 * Shows a list of File objects as rows with a checkbox each, keeping one CheckBean per list index
 * to remember which rows are ticked. Ticks live in beans rather than in the views, so each bind
 * copies the bean's state onto a recycled checkbox. A data set change empties beans, and the next
 * bind refills them unchecked from the list's size. A checkbox tap reports the new state through
 * the FileInterListener given to the constructor, while row taps go to the optional
 * OnItemClickListener.
 */
package com.obtevik.module_uncompress_pqh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevik.module_uncompress_pqh.R;
import com.obtevik.module_uncompress_pqh.bean.CheckBean;
import com.obtevik.module_uncompress_pqh.util.MathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;
    private List<File> list;
    /**
     * Entry i holds the tick for list.get(i). onBindViewHolder keeps the two lists the same size.
     */
    private List<CheckBean> beans=new ArrayList<>();
    /**
     * Entry count of the folder being bound. It is set and read within one bind of a directory
     * row.
     */
    private int  size=0;
    private FileInterListener interListener;


    public FilesAdapter(Context context, List<File> list,FileInterListener interListener) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.interListener=interListener;
        // A reloaded list (notifyDataSetChanged) starts with every row unchecked.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // An empty beans differs in size from any non-empty list, so the next
                // onBindViewHolder rebuilds it.
                beans.clear();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_uncompress_pqh_files_layout, parent, false);
        StudyViewHolder viewHolder = new StudyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StudyViewHolder viewHolder = (StudyViewHolder) holder;
        // Builds beans with one unchecked entry per list index when their count no longer matches
        // the list, so beans.get(position) below stays in range. Otherwise the ticks are kept
        // across binds, e.g. while scrolling.
        if (beans.size()!=list.size()){
            beans.clear();
        }
        // Fills from the current beans size up to list.size(). After a clear with 4 files it adds
        // CheckBean(0..3, false), and when the sizes already match it adds nothing.
        for (int i=beans.size();i<list.size();i++){
            CheckBean bean=new CheckBean(i,false);
            beans.add(bean);
        }
        String path = list.get(position).getPath();
        // The title keeps only the part after the last slash, e.g. /sdcard/b.txt shows b.txt.
        viewHolder.title.setText(path.substring(path.lastIndexOf("/") + 1));
        // A thumbnail load still pending from the row this holder showed before is cancelled, so
        // it cannot replace this row's icon later.
        Glide.with(context).clear(viewHolder.iv_icon);

        if (list.get(position).isDirectory()){
            viewHolder.iv_icon.setImageResource(R.mipmap.module_uncompress_pqh_icon_wj);
            // Reads the folder from disk on each bind. A folder that listFiles cannot read counts
            // 0 entries.
            size=getAllDataFileName(path).size();
        }
        else{
            // A path without a dot yields the whole lowercased path here, which for ordinary names
            // reaches the default icon.
            String extension = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
            switch (extension) {
                case "doc":
                case "txt":
                    //doc为word文档
                    viewHolder.iv_icon.setImageResource(R.mipmap.module_uncompress_pqh_icon_txt);
                    break;
                case "mp4":
                case "mp3":
                case "wav":
                    viewHolder.iv_icon.setImageResource(R.mipmap.module_uncompress_pqh_icon_mov);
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
                    viewHolder.iv_icon.setImageResource(R.mipmap.module_uncompress_pqh_icon_zip);
                    break;
                case "docx":
                    viewHolder.iv_icon.setImageResource(R.mipmap.module_uncompress_pqh_icon_doxc);
                    break;
                default:
                    viewHolder.iv_icon.setImageResource(R.mipmap.module_uncompress_pqh_file_item_default);
                    break;
            }
        }
        if (!list.get(position).isDirectory()) {
            // Units step at 1024, 1024², 1024³ and 1024⁴ bytes. For example, 5242880 bytes is at
            // least 1048576 but under 1073741824, so 5.0 goes to MathUtil.getSignificantFigures
            // with 3 and MB is appended. A missing file has length 0 and shows 0B.
            Long fileLength= new File(path).length();
            if (fileLength< 1024L){
                viewHolder.tv_size.setText(fileLength.toString()+"B");
            }
            else if (fileLength< 1048576L){
                viewHolder.tv_size.setText(MathUtil.getSignificantFigures(fileLength/1024.0,3)+"KB");
            }
            else if (fileLength< 1073741824L){
                viewHolder.tv_size.setText(MathUtil.getSignificantFigures( fileLength/1024.0/1024.0,3)+"MB");
            }
            else if (fileLength< 1099511627776L){
                viewHolder.tv_size.setText(MathUtil.getSignificantFigures(fileLength/1024.0/1024.0/1024.0,3)+"GB");
            }
            else{
                // Files of 1024⁴ bytes or more show no size.
                viewHolder.tv_size.setText("");
            }
        }
        else{
            viewHolder.tv_size.setText(size+"项");
        }

        // A CheckBox flips its own state when clicked. This handler flips the bean instead,
        // reports the bean's new state, then sets the box from the bean so view and bean agree.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beans.get(position).setChecked(!beans.get(position).isChecked());
                interListener.itemClick(v,beans.get(position).isChecked());
                viewHolder.checkBox.setChecked(beans.get(position).isChecked());
            }
        });
        // Restores this row's tick on a recycled holder. setChecked does not run the click
        // listener above, so no report is sent.
        viewHolder.checkBox.setChecked(beans.get(position).isChecked());
        viewHolder.checkBox.setTag(position);

        // Row taps report through rowClick. The checkbox reports through interListener instead.
        viewHolder.layout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.rowClick(view, position);
                }
            }
        });

    }
    /**
     * Returns the names of the direct entries of dirPath that are files or folders, or an empty
     * list when listFiles returns null for a non-folder or unreadable path. Each counted name is
     * printed to standard output.
     */
    public ArrayList<String> getAllDataFileName(String dirPath){
        ArrayList<String>  list = new ArrayList<String>();
        File f = new File(dirPath);
        File[] files= f.listFiles();// 列出所有的文件.
        // unreadable directory
        if (files == null) {
            return list;
        }
        for(int i=0; i<files.length; i++){
            if(files[i].isFile() || files[i].isDirectory()){
                System.out.println("文     件："+files[i].getName());// 文件名字
                list.add(files[i].getName());
            }
        }
        return list;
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
        private LinearLayout layout_item;


        public StudyViewHolder( View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cbChoose);
            title = itemView.findViewById(R.id.tv_title);
            tv_size = itemView.findViewById(R.id.tv_size);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            layout_item = itemView.findViewById(R.id.layout_item);
        }
    }

    public interface OnItemClickListener {
        void itemClick(View view, int position);
        void rowClick(View view, int position);
    }

    /**
     * Handlers read this field when clicked, so setting it after binding still takes effect.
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
