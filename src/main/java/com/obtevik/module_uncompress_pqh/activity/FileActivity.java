/*
 * Lets the user browse external storage from its root, tick entries and hand the ticked files back
 * to the caller. One mutable file list is shared with HomeAdapter: resetData refills it in place
 * and notifies the adapter whenever the user opens a folder or goes up a level. Checkbox taps
 * arrive through itemClick and store row positions in index, which the confirm button turns into
 * File objects placed in the result intent under "data". Positions only mean something for the
 * current listing, so each successful folder change clears the selection.
 */
package com.obtevik.module_uncompress_pqh.activity;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.obtevik.module_uncompress_pqh.R;
import com.obtevik.module_uncompress_pqh.adapter.HomeAdapter;
import com.obtevik.module_uncompress_pqh.databinding.ModuleUncompressPqhModuleActivityFileBinding;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class FileActivity extends BaseViewModelActivity2<BaseViewModel2, ModuleUncompressPqhModuleActivityFileBinding> implements HomeAdapter.FileInterListener {
    private File curDir = Environment.getExternalStorageDirectory();
    private String curPath;
    private static final String DEFAULT_ROOT_PATH = "/storage/emulated/0";
    public static final String TYPE_ALL = "all";
    public static final String TYPE_TEXT = "txt";
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_VIDEO = "video";
    public static final String[] IMAGE_EXTENSION = {"jpg", "jpeg", "png", "svg", "bmp", "tiff"};
    public static final String[] AUDIO_EXTENSION = {"mp3", "wav", "wma", "aac", "flac"};
    public static final String[] VIDEO_EXTENSION = {"mp4", "flv", "avi", "wmv", "mpeg", "mov", "rm", "swf"};
    public static final String[] TEXT_EXTENSION = {"txt", "java", "html", "xml", "php"};
    private static final String TAG = "FileSelectorDialog";
    /**
     * With FLAG_FILE and fileType left at TYPE_ALL, getFiles lists every entry of a folder;
     * FLAG_DIR would list only subfolders.
     */
    private int flag = 1;
    public static final int FLAG_DIR = 0;
    public static final int FLAG_FILE = 1;
    /**
     * The up button compares curPath against this string and refuses to climb above it.
     */
    private String rootPath = curDir.getAbsolutePath(); // 根路径，默认SD卡根路径

    private HomeAdapter adapter;
    private String fileType = TYPE_ALL; // 显示类型，默认显示所有
    /**
     * The adapter holds this same list object, so it must be refilled in place rather than
     * replaced.
     */
    private List<File> files;
    /**
     * Positions in files of the ticked checkboxes, kept in the order they were ticked.
     */
    private List<Integer> index;
    private int type = -1;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ModuleUncompressPqhModuleActivityFileBinding createViewBinding() {
        return ModuleUncompressPqhModuleActivityFileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", -1);
        index = new ArrayList<>();
        // index must exist before the first listing, and setData must run before setListener
        // because setListener attaches a listener to the adapter created here.
        setData();
        setListener();
        binding.backClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setData() {
        curPath = rootPath;
        binding.tvCurPath.setText(curPath);
        // Copied into an ArrayList because Arrays.asList is fixed-size and resetData later clears
        // and adds to this list.
        files = new ArrayList<>(getFiles(curPath));
        binding.listViewFile.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HomeAdapter(this, files, this);
        binding.listViewFile.setAdapter(adapter);
    }

    private void resetData(String curPath) {
        // 如果是非空文件夹则进入，否则弹出提示
        File curFile = new File(curPath);
        // listFiles returns null for an unreadable folder, so both unreadable and empty folders
        // are refused and the current listing stays as it is.
        if (curFile.listFiles() != null && curFile.listFiles().length != 0) {
            this.curPath = curPath;
            binding.tvCurPath.setText(this.curPath);
            files.clear();
            // Old positions would point at the wrong rows in the new listing.
            index.clear();
            List tempList = getFiles(this.curPath);
            for (Object file : tempList) files.add((File) file);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort("空文件夹！");
        }
    }

    private List<File> getFiles(String path) {
        if (flag == FLAG_DIR) { // 如果标志是选择文件夹
            FileFilter filter = file -> file.isDirectory();
            File[] files = new File(path).listFiles(filter);
            return Arrays.asList(files);
        } else if (flag == FLAG_FILE) { // 如果标志是选择文件
            switch (fileType) {
                case TYPE_ALL: // 显示所有类型文件
                    File[] files = new File(path).listFiles();
                    // A folder that cannot be listed, e.g. without storage access, shows no entries.
                    if (files == null) break;
                    // String.compareTo is case-sensitive, so "B.txt" sorts before "a.txt".
                    Arrays.sort(files, new Comparator<File>() {
                        @Override
                        public int compare(File lhs, File rhs) {
                            return lhs.getName().compareTo(rhs.getName());
                        }
                    });
                    return Arrays.asList(files);
                case TYPE_IMAGE:
                    return getCertainFile(path, IMAGE_EXTENSION);
                case TYPE_AUDIO:
                    return getCertainFile(path, AUDIO_EXTENSION);
                case TYPE_VIDEO:
                    return getCertainFile(path, VIDEO_EXTENSION);
                case TYPE_TEXT:
                    return getCertainFile(path, TEXT_EXTENSION);
                default:
                    break;
            }
        }
        return new ArrayList<>();
    }

    private List<File> getCertainFile(String path, String[] extension) {
        List<File> results = new ArrayList<>();
        File[] files = new File(path).listFiles();
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File lhs, File rhs) {
                return lhs.getName().compareTo(rhs.getName());
            }
        });
        List list = Arrays.asList(extension);
        for (File f : files) {
            // Folders are always kept so the user can still navigate into them; a file such as
            // "Photo.JPG" is kept for the image filter because its extension is compared in lower
            // case.
            if (f.isDirectory()) {
                results.add(f);
            } else {
                if (list.contains(getExtensionName(f.getName()))) {
                    results.add(f);
                }
            }
        }
        return results;
    }

    private String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            // The dot must exist and must not be the last character: "archive.tar.gz" gives "gz",
            // "notes." and "README" give "", and ".bashrc" gives "bashrc".
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1).toLowerCase();
            }
        }
        return "";
    }

    private void release() {
        files.clear();
        index.clear();
        adapter = null;
    }

    @Override
    public void itemClick(View view, boolean check) {
        // The row position is read from the view's tag; only taps on the checkbox change the
        // selection.
        Integer position = (Integer) view.getTag();
        if (view.getId() == R.id.cbChoose) {
            if (check) {
                index.add(position);
                Log.i(TAG, "add: " + position);
            } else {
                // position is a boxed Integer, so this removes the matching value rather than
                // the element at that index.
                index.remove(position);
                Log.i(TAG, "remove: " + position);
            }
        }
    }

    private void setListener() {
        adapter.setOnItemClickListener(new HomeAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                Log.d("click", String.valueOf((position + 1)) + "");
                // Only folders open on a row tap; tapping a file does nothing here.
                if (!files.get(position).isFile())
                    resetData(files.get(position).getPath());
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing ticked the activity closes without calling setResult, so the caller
                // receives the default canceled result.
                if (index.size() < 1) {
                    finish();
                } else {
                    List list = new ArrayList();
                    for (int i = 0; i < index.size(); i++)
                        list.add(files.get(index.get(i)));
                    // The result reuses the launching intent, and the ArrayList of File objects
                    // can be passed because both types are Serializable.
                    Intent intent = getIntent();
                    intent.putExtra("data", (Serializable) list);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // 返回上一级按钮
        binding.layoutToLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (curPath.equals(rootPath)) {
                    ToastUtils.showShort("已是根目录");
                } else {
                    // Cuts the last path segment, so "/storage/emulated/0/Download" becomes
                    // "/storage/emulated/0"; resetData still refuses the parent if it cannot be
                    // listed or is empty.
                    resetData(curPath.substring(0, curPath.lastIndexOf("/")));
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared lists and drops the adapter reference once the activity is being torn
        // down.
        release();
    }
}
