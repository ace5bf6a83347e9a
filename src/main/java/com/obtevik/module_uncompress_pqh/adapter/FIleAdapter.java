/*
 * Turns a list of File objects into RecyclerView rows, reading each file's length or each folder's
 * listing from disk during onBindViewHolder. The adapter keeps the caller's list itself rather
 * than a copy, so the caller edits that list and then notifies the adapter. Every bind rewrites
 * the title, icon, size text and both click listeners, because a recycled holder may still show
 * another file. Clicks do nothing until setOnItemClickListener supplies a listener.
 */
package com.obtevik.module_uncompress_pqh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevik.module_uncompress_pqh.R;
import com.obtevik.module_uncompress_pqh.util.MathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists files and folders with an icon chosen by extension and a size or entry count. The "more"
 * button reports through itemClick and a tap on the row reports through rowClick.
 */
public class FIleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;
    private List<File> list;
    /**
     * Entry count of the folder being bound. It is set in the directory branch of onBindViewHolder
     * and read later in the same bind, so its value between binds means nothing.
     */
    private int  size=0;
   
   

    public FIleAdapter(Context context, List<File> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Passing false gives the row parent's layout params without adding it to parent, because
        // RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.module_uncompress_pqh_file_layout, parent, false);
        StudyViewHolder viewHolder = new StudyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        StudyViewHolder viewHolder = (StudyViewHolder) holder;
        String path=list.get(position).getPath();
        // Title is the text after the last slash, e.g. /sdcard/a.zip gives a.zip. Without a slash,
        // lastIndexOf returns -1 and the whole path shows.
        viewHolder.title.setText(path.substring(path.lastIndexOf("/")+1));
        // A thumbnail load still pending from the row this holder showed before is cancelled, so
        // it cannot replace this row's icon later.
        Glide.with(context).clear(viewHolder.iv_icon);

        if (list.get(position).isDirectory()){
            viewHolder.iv_icon.setImageResource(R.mipmap.module_uncompress_pqh_icon_wj);
            // Lists the folder on disk on each bind to count its entries. An unreadable folder
            // counts as 0.
            size=getAllDataFileName(path).size();
        }
        else{
            // Lowercasing lets PNG and png share a branch. A path without any dot yields the whole
            // lowercased path, so ordinary names of that kind get the default icon.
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
            // File.length gives 0 for a missing file, so it shows 0B. Units step at 1024, 1024²,
            // 1024³ and 1024⁴ bytes. For example, 1536 bytes is under 1048576, so 1.5 is passed to
            // MathUtil.getSignificantFigures with 3 and KB is appended.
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
                // Files of 1024⁴ bytes or more get an empty size text.
                viewHolder.tv_size.setText("");
            }
        }
        else{
            // Folders show the count from size with the suffix appended, e.g. three entries give
            // 3项.
            viewHolder.tv_size.setText(size+"项");
        }



        // Listeners are replaced on each bind and report the position this holder was bound to
        // last.
        viewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(view, position);
                }
            }
        });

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
     * Returns the names of the direct entries of dirPath that are regular files or folders.
     * listFiles gives null when the path is not a folder or cannot be read, which yields an empty
     * list. Each counted name is also printed to standard output.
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
        private ImageView iv_icon, more;
        private LinearLayout layout_item;


        public StudyViewHolder( View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            tv_size = itemView.findViewById(R.id.tv_size);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            more = itemView.findViewById(R.id.more);
            layout_item = itemView.findViewById(R.id.layout_item);
        }
    }

    /**
     * itemClick comes from the "more" button and rowClick from the row itself.
     */
    public interface OnItemClickListener {
        void itemClick(View view, int position);
        void rowClick(View view, int position);
    }

    /**
     * The click handlers read this field at click time, so a listener set after rows are bound
     * still gets their clicks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
