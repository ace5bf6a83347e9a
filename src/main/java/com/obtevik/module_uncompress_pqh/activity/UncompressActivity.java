/*
 * Manages one working folder, compress_zip_files under external storage. It lists that folder's
 * entries and lets the user compress, unzip, copy and paste, delete, rename and create folders
 * there, and bring in files from other screens. Both RecyclerViews show the same files list: a
 * plain list, and a checkbox list used in selection mode. Checked positions collect in index
 * through itemClick, and copied paths collect in copy_files, which the paste action reads. After
 * every change on disk, the list is rebuilt from a fresh listing of the folder and both adapters
 * are notified. Zipping and unzipping run in the callback of a storage-permission request and show
 * their progress in a ProgressDialog.
 */
package com.obtevik.module_uncompress_pqh.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.utils.AdUtil;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.leo618.zip.IZipCallback;
import com.leo618.zip.ZipManager;
import com.ll.permission.AllowPermissionUseCase;
import com.obtevik.module_uncompress_pqh.R;
import com.obtevik.module_uncompress_pqh.adapter.FIleAdapter;
import com.obtevik.module_uncompress_pqh.adapter.FilesAdapter;
import com.obtevik.module_uncompress_pqh.databinding.ModuleUncompressPqhModuleActivityUncompressBinding;
import com.obtevik.module_uncompress_pqh.util.PageUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class UncompressActivity extends BaseViewModelActivity2<BaseViewModel2, ModuleUncompressPqhModuleActivityUncompressBinding> implements FilesAdapter.FileInterListener{
    /**
     * Absolute path of the shared external storage root; the working folder below is built by
     * appending to this string.
     */
    private String dir_path = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Every listing, paste, import, new folder, unzip output and new archive in this activity
     * targets this folder. Entries are rebuilt as dir_zip_path + name, which is why the path ends
     * with a slash.
     */
    private String dir_zip_path = dir_path + "/compress_zip_files/";
    /**
     * Return codes of createDir. initView and onResume read a listing only when the result is
     * SUCCESS or EXISTS.
     */
    public static final int FLAG_SUCCESS = 1;
    public static final int FLAG_EXISTS = 2;
    public static final int FLAG_FAILED = 3;
    /**
     * Checkbox adapter shown in recyclerBj during selection mode. It receives this activity as its
     * FileInterListener, so checkbox changes arrive in itemClick.
     */
    private FilesAdapter adapters;
    /**
     * Positions into files that are currently checked, in the order they were checked. Each
     * bottom-bar action reads them and then clears the list, because the positions stop matching
     * once files is rebuilt.
     */
    private List<Integer> index;
    /**
     * One list shared by both adapters. Every refresh clears and refills this same object instead
     * of assigning a new list, so both adapters keep showing the current entries after
     * notifyDataSetChanged.
     */
    private List<File> files;
    private FIleAdapter adapter;
    /**
     * Plain entry names, not full paths, from the latest listing of dir_zip_path.
     */
    private List<String> list_file = new ArrayList<>();
    /**
     * Created lazily by loadingShow and reset to null by loadingHide, so each zip or unzip run
     * starts with a fresh dialog.
     */
    private ProgressDialog mLoading;
    /**
     * Absolute paths waiting for the paste entry in showAddMenu. The bottom-bar copy button and
     * the zip menu replace its contents; the file menu appends to it.
     */
    private List<String> copy_files = new ArrayList<>();

    private Disposable dispose;

    /**
     * Stores page and type in the static PageUtil fields before asking for storage access, so they
     * are set when initView reads them. The context is cast to FragmentActivity, so a caller
     * passing any other Context gets a ClassCastException. The activity is started only from the
     * callback given to useStorageManager.
     */
    public static void start(Context context, int type, int page) {
        PageUtil.page = page;
        PageUtil.type = type;
        AllowPermissionUseCase.useStorageManager((FragmentActivity) context, "外部存储权限", "用于实现文件管理（增、删、改、查），需要访问您的外部存储权限，如若拒绝，将无法使用上述功能。", "外部存储权限：该功能需要外部存储权限才可以正常运行，用于手机文件管理。", "000", "请开启权限", () -> {
            context.startActivity(new Intent(context, UncompressActivity.class));
            return null;
        });
    }

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ModuleUncompressPqhModuleActivityUncompressBinding createViewBinding() {
        return ModuleUncompressPqhModuleActivityUncompressBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Creates the working folder before anything lists or writes to it. Later createDir calls
        // on the same path then return FLAG_EXISTS.
        createDir(dir_zip_path);
        // Only the title depends on type: 1 gives the compress title, and any other value gives
        // the decompress title.
        if (PageUtil.type == 1){
            binding.tvTitle.setText("文件压缩");
        }else {
            binding.tvTitle.setText("文件解压");
        }
        binding.backClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The add popup opens only from the callback passed to
        // AdUtil.clickAdAndPayWithIncentiveMode with PageUtil.page and -1. Every other action on
        // this screen is wrapped the same way.
        binding.imgTj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.clickAdAndPayWithIncentiveMode(UncompressActivity.this, PageUtil.page, -1, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        showAddMenu();
                        return null;
                    }
                });
            }
        });
        index = new ArrayList<>();
        files = new ArrayList<>();
        // The folder already exists at this point, so the first call normally returns FLAG_EXISTS,
        // the comparison with FLAG_SUCCESS fails, and the second call runs and matches. If both
        // calls fail, list_file stays the empty list it was initialised with.
        if (createDir(dir_zip_path) == FLAG_SUCCESS || createDir(dir_zip_path) == FLAG_EXISTS) {
            list_file = getAllDataFileName(dir_zip_path);
        }
        // Turns each name back into a File inside dir_zip_path. For example, "docs" becomes
        // dir_zip_path + "docs".
        for (int i = 0; i < list_file.size(); i++) {
            files.add(new File(dir_zip_path + list_file.get(i)));
        }
        // When the folder is empty, imgBj, which enters selection mode, is hidden and imgKzt is
        // shown instead. Every refresh below repeats this choice.
        if (files.size() == 0) {
            binding.imgBj.setVisibility(View.GONE);
            binding.imgKzt.setVisibility(View.VISIBLE);
        } else {
            binding.imgBj.setVisibility(View.VISIBLE);
            binding.imgKzt.setVisibility(View.GONE);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(UncompressActivity.this));
        binding.recyclerBj.setLayoutManager(new LinearLayoutManager(UncompressActivity.this));
        // Both adapters are built on the same files list, so every later refresh notifies both of
        // them.
        adapter = new FIleAdapter(UncompressActivity.this, files);
        adapters = new FilesAdapter(UncompressActivity.this, files, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerBj.setAdapter(adapters);
        // itemClick chooses a menu by entry type. Directories always get the file menu. Plain
        // files whose path ends in ".zip" get the zip menu, and all other files get the file menu.
        adapter.setOnItemClickListener(new FIleAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                AdUtil.clickAdAndPayWithIncentiveMode(UncompressActivity.this, PageUtil.page, -1, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (files.get(position).isDirectory()) {
                            showFileMenu(view, position, files.get(position).getPath());
                        } else {
                            // The text after the path's last dot is compared with "zip"
                            // case-sensitively. "a.zip" opens the zip menu, while "a.ZIP" and
                            // "a.tar" open the file menu.
                            if (files.get(position).getPath().substring(files.get(position).getPath().lastIndexOf(".") + 1).equals("zip"))
                                showZipMenu(view, position, files.get(position).getPath());
                            else
                                showFileMenu(view, position, files.get(position).getPath());
                        }
                        return null;
                    }
                });
            }

            @Override
            public void rowClick(View view, int position) {
                AdUtil.clickAdAndPayWithIncentiveMode(UncompressActivity.this, PageUtil.page, -1, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // rowClick opens a directory instead of showing a menu. The title extra is
                        // the last path segment, so ".../compress_zip_files/docs" is shown as
                        // "docs". Files are handled the same way as in itemClick.
                        if (files.get(position).isDirectory()) {
                            startActivity(new Intent(UncompressActivity.this, DectoryFileActivity.class)
                                    .putExtra("filepath", files.get(position).getPath())
                                    .putExtra("title", files.get(position).getPath().substring(files.get(position).getPath().lastIndexOf("/") + 1)));
                        } else {
                            if (files.get(position).getPath().substring(files.get(position).getPath().lastIndexOf(".") + 1).equals("zip"))
                                showZipMenu(view, position, files.get(position).getPath());
                            else
                                showFileMenu(view, position, files.get(position).getPath());
                        }
                        return null;
                    }
                });
            }
        });
        // Enters selection mode: the plain list, imgBj and the add button are hidden, and the
        // checkbox list and bottom action bar are shown.
        binding.imgBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.clickAdAndPayWithIncentiveMode(UncompressActivity.this, PageUtil.page, -1, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        binding.imgBj.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.recyclerBj.setVisibility(View.VISIBLE);
                        binding.imgTj.setVisibility(View.GONE);
                        binding.linearBottom.setVisibility(View.VISIBLE);
                        return null;
                    }
                });
            }
        });
        // Leaves selection mode without acting. It drops the checked positions so the next
        // selection starts empty.
        binding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.clickAdAndPayWithIncentiveMode(UncompressActivity.this, PageUtil.page, -1, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        index.clear();

                        binding.imgBj.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.recyclerBj.setVisibility(View.GONE);
                        binding.imgTj.setVisibility(View.VISIBLE);
                        binding.linearBottom.setVisibility(View.GONE);
                        return null;
                    }
                });
            }
        });
        binding.yasuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.clickAdAndPayWithIncentiveMode(UncompressActivity.this, PageUtil.page, -1, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // With nothing checked, compressing just returns to the normal list. This
                        // branch also hides the cancle button, which the other branches leave as
                        // it is.
                        if (index.size() < 1) {
                            binding.imgBj.setVisibility(View.VISIBLE);
                            binding.cancle.setVisibility(View.GONE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.recyclerBj.setVisibility(View.GONE);
                            binding.imgTj.setVisibility(View.VISIBLE);
                            binding.linearBottom.setVisibility(View.GONE);
                        } else {
                            // The selected Files must be collected before index is cleared,
                            // because showCompressDialog receives the list and not the positions.
                            ArrayList<File> list = new ArrayList<>();
                            for (int i = 0; i < index.size(); i++) {
                                list.add(files.get(index.get(i)));
                            }
                            index.clear();
                            showCompressDialog(list);

                            binding.imgBj.setVisibility(View.VISIBLE);
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.recyclerBj.setVisibility(View.GONE);
                            binding.imgTj.setVisibility(View.VISIBLE);
                            binding.linearBottom.setVisibility(View.GONE);
                        }
                        return null;
                    }
                });

            }
        });
        // Unzips the checked entries.
        binding.jieya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.clickAdAndPayWithIncentiveMode(UncompressActivity.this, PageUtil.page, -1, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Positions are resolved to Files first, while index still matches the
                        // current order of files.
                        ArrayList<File> list = new ArrayList<>();
                        for (int i = 0; i < index.size(); i++) {
                            list.add(files.get(index.get(i)));
                        }
                        for (int i = 0; i < list.size(); i++) {
                            // Only checked entries that are plain files ending in ".zip" are
                            // unzipped, each into dir_zip_path itself. Every archive starts its
                            // own permission request and unzip, so two archives give two separate
                            // progress runs.
                            if (list.get(i).isFile() && list.get(i).getPath().substring(list.get(i).getPath().lastIndexOf(".") + 1).equals("zip")) {
                                unzipWithPermission(list.get(i).getPath(), dir_zip_path);
                            }
                        }
                        index.clear();
                        binding.imgBj.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.recyclerBj.setVisibility(View.GONE);
                        binding.imgTj.setVisibility(View.VISIBLE);
                        binding.linearBottom.setVisibility(View.GONE);
                        return null;
                    }
                });
            }
        });
        // Copying replaces the earlier copy_files contents with the checked paths. Nothing is
        // written to disk until paste runs from the add menu.
        binding.fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.clickAdAndPayWithIncentiveMode(UncompressActivity.this, PageUtil.page, -1, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        copy_files.clear();
                        for (int i = 0; i < index.size(); i++) {
                            copy_files.add(files.get(index.get(i)).getPath());
                        }
                        ToastUtils.showShort("已复制");

                        index.clear();
                        binding.imgBj.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.recyclerBj.setVisibility(View.GONE);
                        binding.imgTj.setVisibility(View.VISIBLE);
                        binding.linearBottom.setVisibility(View.GONE);
                        return null;
                    }
                });

            }
        });
        // Deletes every checked entry, plain files through deleteFile and folders through the
        // recursive deleteDirectory. Then it re-reads the folder, because positions and names have
        // changed.
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdUtil.clickAdAndPayWithIncentiveMode(UncompressActivity.this, PageUtil.page, -1, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ArrayList<File> list = new ArrayList<>();
                        for (int i = 0; i < index.size(); i++) {
                            list.add(files.get(index.get(i)));
                        }
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isFile()) {
                                deleteFile(list.get(i).getPath());
                            } else {
                                deleteDirectory(list.get(i).getPath());
                            }
                        }
                        // The adapter check skips the refresh if initView has not created the
                        // adapters. Clearing index here keeps stale positions out of the next
                        // selection.
                        if (adapter != null) {
                            files.clear();
                            index.clear();
                            list_file = getAllDataFileName(dir_zip_path);
                            for (int i = 0; i < list_file.size(); i++) {
                                files.add(new File(dir_zip_path + list_file.get(i)));
                            }
                            if (files.size() == 0) {
                                binding.imgBj.setVisibility(View.GONE);
                                binding.imgKzt.setVisibility(View.VISIBLE);
                            } else {
                                binding.imgBj.setVisibility(View.VISIBLE);
                                binding.imgKzt.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            adapters.notifyDataSetChanged();
                        }
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.recyclerBj.setVisibility(View.GONE);
                        binding.imgTj.setVisibility(View.VISIBLE);
                        binding.linearBottom.setVisibility(View.GONE);
                        return null;
                    }
                });
            }
        });
    }

    /**
     * 遍历文件夹
     */
    public ArrayList<String> getAllDataFileName(String filePath) {
        // Returns entry names in the order File.listFiles gives them, which is not sorted. A
        // missing, unreadable or empty folder gives an empty list. Only entries that are a regular
        // file or a directory are kept.
        ArrayList<String> list = new ArrayList<>();
        File[] listFiles = new File(filePath).listFiles();
        if (listFiles != null && listFiles.length != 0) {
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isFile() || listFiles[i].isDirectory()) {
                    System.out.println("文     件：" + listFiles[i].getName());
                    list.add(listFiles[i].getName());
                }
            }
        }
        return list;
    }


    /**
     * A non-positive progress, such as the -1 sent from onStart, leaves the bar and message
     * unchanged. This lets one call both create and show the dialog. The maximum is 100, matching
     * the percentDone values from ZipManager.
     */
    private void loadingShow(int progress) {
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
            mLoading.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mLoading.setMax(100);
        }
        if (progress > 0) {
            mLoading.setProgress(progress);
            mLoading.setMessage(String.valueOf(progress) + "%");
        }
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    /**
     * Dismissing also nulls the field, so the next loadingShow builds a new dialog starting at
     * zero.
     */
    private void loadingHide() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
            mLoading = null;
        }
    }


    private void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 添加菜单的弹窗
     */
    private void showAddMenu() {
        // Builds the add popup with five entries: pick photos to compress, pick files to compress,
        // create a folder, paste, and import files. It shows the popup above and to the left of
        // the add button.
        View popView = View.inflate(this, R.layout.module_uncompress_pqh_group_item, null);
        PopupWindow popupWindow = new PopupWindow(popView);
        popupWindow.setWidth(dip2px(360));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        RelativeLayout rela_xc = (RelativeLayout) popView.findViewById(R.id.rela_xc);
        RelativeLayout rela_txt = (RelativeLayout) popView.findViewById(R.id.rela_txt);
        RelativeLayout rela_dectory = (RelativeLayout) popView.findViewById(R.id.rela_dectory);
        RelativeLayout rela_wj = (RelativeLayout) popView.findViewById(R.id.rela_wj);
        RelativeLayout rela_dr = (RelativeLayout) popView.findViewById(R.id.rela_dr);

        // Picked photos go straight into the compress dialog, through selectPhoto.
        rela_xc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                selectPhoto();
            }
        });
        // Request code 2 marks files chosen in FileActivity with type 0; onActivityResult sends
        // them to the compress dialog.
        rela_wj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivityForResult(new Intent(UncompressActivity.this, FileActivity.class).putExtra("type", 0), 2);
            }
        });
        rela_dectory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                showNewFolderDialog();
            }
        });
        // Paste copies every path in copy_files into dir_zip_path, adding "(1)" to each name.
        // copy_files is not cleared, so the same entries can be pasted again.
        rela_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (copy_files == null || copy_files.size() == 0) {
                    ToastUtils.showShort("请先复制文件");
                } else {
                    for (int i = 0; i < copy_files.size(); i++) {
                        if (new File(copy_files.get(i)).isFile()) {
                            // The dot counts as an extension start only when it lies inside the
                            // file name and is not its first character. "/a/.hidden" therefore
                            // takes the else branch and becomes ".hidden(1)".
                            if (copy_files.get(i).lastIndexOf(".") > copy_files.get(i).lastIndexOf("/") + 1) {
                                // The extension runs from the file name's last dot and "(1)" goes
                                // in front of it. For example, "/a/photo.jpeg" is copied to
                                // dir_zip_path + "photo(1).jpeg".
                                String extension = copy_files.get(i).substring(copy_files.get(i).lastIndexOf("."));
                                String name = copy_files.get(i).substring(copy_files.get(i).lastIndexOf("/") + 1);
                                String baseName = name.substring(0, name.lastIndexOf("."));
                                copyFile(copy_files.get(i), dir_zip_path + baseName + "(1)" + extension);
                            } else {
                                String name = copy_files.get(i).substring(copy_files.get(i).lastIndexOf("/") + 1);
                                // A name without an extension gets "(1)" appended, so "notes"
                                // becomes "notes(1)".
                                copyFile(copy_files.get(i), dir_zip_path + name + "(1)");
                            }
                        } else {
                            // Folders are copied recursively to a sibling with "(1)" appended, so
                            // ".../docs" becomes dir_zip_path + "docs(1)".
                            copyFolder(copy_files.get(i), dir_zip_path + copy_files.get(i).substring(copy_files.get(i).lastIndexOf("/") + 1) + "(1)");
                        }
                    }

                    // Re-reads the folder so the pasted entries appear in both lists.
                    if (adapter != null) {
                        files.clear();
                        list_file = getAllDataFileName(dir_zip_path);
                        for (int i = 0; i < list_file.size(); i++) {
                            files.add(new File(dir_zip_path + list_file.get(i)));
                        }
                        if (files.size() == 0) {
                            binding.imgBj.setVisibility(View.GONE);
                            binding.imgKzt.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgBj.setVisibility(View.VISIBLE);
                            binding.imgKzt.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                        adapters.notifyDataSetChanged();
                    }
                }
            }
        });
        // Request code 3 marks files chosen in FileActivity with type 1; onActivityResult copies
        // them into dir_zip_path under their own names.
        rela_dr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivityForResult(new Intent(UncompressActivity.this, FileActivity.class).putExtra("type", 1), 3);

            }
        });
        // UNSPECIFIED specs let the content report its natural size before
        // the popup is shown. That size is subtracted from imgTj's screen position. For example,
        // imgTj at (900, 1800) with 600x400 content gives offsets (300, 1400).
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = popView.getMeasuredHeight();
        int width = popView.getMeasuredWidth();
        //获取需要显示的view的位置，把PopipWindow显示在它的左上角
        int[] location = new int[2];
        // 获取在整个屏幕内的绝对坐标
        binding.imgTj.getLocationOnScreen(location);

        popupWindow.showAtLocation(binding.imgTj, Gravity.TOP, location[0] - width, location[1] - height);
    }

    /**
     * 文件或文件夹的对话框
     */
    private void showFileMenu(View parent, int position, String filepath) {
        // Popup for a directory or a non-zip file, with four entries: compress, delete, copy and
        // rename. position decides where it is placed.
        View popView = View.inflate(this, R.layout.module_uncompress_pqh_file_item, null);
        RelativeLayout rela_xc = (RelativeLayout) popView.findViewById(R.id.rela_xc);
        RelativeLayout rela_txt = (RelativeLayout) popView.findViewById(R.id.rela_txt);
        RelativeLayout rela_dectory = (RelativeLayout) popView.findViewById(R.id.rela_dectory);
        RelativeLayout rela_wj = (RelativeLayout) popView.findViewById(R.id.rela_wj);
        PopupWindow popupWindow = new PopupWindow(popView);
        popupWindow.setWidth(dip2px(360));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Compresses just this one entry, by passing a one-element list to the compress dialog.
        rela_xc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                ArrayList<File> list = new ArrayList<>();
                list.add(new File(filepath));
                showCompressDialog(list);
            }
        });
        // The entry type is checked on disk at click time, and the matching delete method is
        // chosen from it.
        rela_wj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (new File(filepath).isDirectory()) {
                    deleteDirectory(filepath);
                } else {
                    deleteFile(filepath);
                }
                if (adapter != null) {
                    files.clear();
                    list_file = getAllDataFileName(dir_zip_path);
                    for (int i = 0; i < list_file.size(); i++) {
                        files.add(new File(dir_zip_path + list_file.get(i)));
                    }
                    if (files.size() == 0) {
                        binding.imgBj.setVisibility(View.GONE);
                        binding.imgKzt.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgBj.setVisibility(View.VISIBLE);
                        binding.imgKzt.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    adapters.notifyDataSetChanged();
                }
            }
        });
        // This copy appends to copy_files, so it adds to paths copied earlier; the zip menu's copy
        // replaces them instead.
        rela_dectory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                copy_files.add(filepath);
                ToastUtils.showShort("已复制");
            }
        });
        rela_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                String name = filepath.substring(filepath.lastIndexOf("/") + 1);
                String extension = "";
                // Requiring the dot after index 0 keeps names such as ".nomedia" whole, with an
                // empty extension.
                if (name.lastIndexOf(".") > 0) {
                    // When the name has an extension, it is split off from the last dot. Only the
                    // base name goes into the rename field, and the extension is added back
                    // afterwards. For example, "report.docx" splits into "report" and ".docx".
                    extension = name.substring(name.lastIndexOf("."));
                    name = name.substring(0, name.lastIndexOf("."));
                }

                showRenameDialog(filepath, name, extension);

            }
        });
        // Rows past the sixth use imgTj's screen position, minus the popup's measured size, as the
        // offset. Earlier rows show the popup as a drop-down under the row, shifted 50 px left and
        // up.
        if (position > 5) {
            popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int height = popView.getMeasuredHeight();
            int width = popView.getMeasuredWidth();
            //获取需要显示的view的位置，把PopipWindow显示在它的左上角
            int[] location = new int[2];
            // 获取在整个屏幕内的绝对坐标
            binding.imgTj.getLocationOnScreen(location);
            popupWindow.showAtLocation(parent,
                    Gravity.TOP, location[0] - width, location[1] - height);
        } else {
            popupWindow.showAsDropDown(parent, -50, -50);
        }
    }

    /**
     * 压缩包的对话框
     */
    private void showZipMenu(View parent, int position, String filepath) {
        // Popup for ".zip" files, with four entries: unzip, delete, copy and rename. It is placed
        // by the same position rule as the file menu.
        View popView = View.inflate(this, R.layout.module_uncompress_pqh_unpress_item, null);
        RelativeLayout rela_xc = (RelativeLayout) popView.findViewById(R.id.rela_xc);
        RelativeLayout rela_txt = (RelativeLayout) popView.findViewById(R.id.rela_txt);
        RelativeLayout rela_dectory = (RelativeLayout) popView.findViewById(R.id.rela_dectory);
        RelativeLayout rela_wj = (RelativeLayout) popView.findViewById(R.id.rela_wj);
        PopupWindow popupWindow = new PopupWindow(popView);
        popupWindow.setWidth(dip2px(360));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Extracts into dir_zip_path, the same folder that holds the archive.
        rela_xc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unzipWithPermission(filepath, dir_zip_path);
                popupWindow.dismiss();
            }
        });
        rela_wj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Uses this activity's deleteFile, which expects a full path.
                deleteFile(filepath);
                if (adapter != null) {
                    files.clear();
                    list_file = getAllDataFileName(dir_zip_path);
                    for (int i = 0; i < list_file.size(); i++) {
                        files.add(new File(dir_zip_path + list_file.get(i)));
                    }
                    if (files.size() == 0) {
                        binding.imgBj.setVisibility(View.GONE);
                        binding.imgKzt.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgBj.setVisibility(View.VISIBLE);
                        binding.imgKzt.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    adapters.notifyDataSetChanged();
                }
            }
        });
        // Copying from this menu replaces copy_files with just this archive.
        rela_dectory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                copy_files.clear();
                copy_files.add(filepath);
                ToastUtils.showShort("已复制");
            }
        });
        rela_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zip menu opens only for paths ending in ".zip", so the last four characters
                // are taken as the extension. For example, "backup.zip" splits into "backup" and
                // ".zip", and only "backup" can be edited.
                String name = filepath.substring(filepath.lastIndexOf("/") + 1);
                String extension = name.substring(name.length() - 4, name.length());
                name = name.substring(0, name.length() - 4);
                showRenameDialog(filepath, name, extension);
                popupWindow.dismiss();
            }
        });
        if (position > 5) {
            popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int height = popView.getMeasuredHeight();
            int width = popView.getMeasuredWidth();
            //获取需要显示的view的位置，把PopipWindow显示在它的左上角
            int[] location = new int[2];
            // 获取在整个屏幕内的绝对坐标
            binding.imgTj.getLocationOnScreen(location);
            popupWindow.showAtLocation(parent,
                    Gravity.TOP, location[0] - width, location[1] - height);
        } else {
            popupWindow.showAsDropDown(parent, -50, -50);
        }
    }

    /**
     * 更改名称的dialog
     */
    private void showRenameDialog(String filepath, String name, String extension) {
        // Full-screen popup for a new name. On confirm, the file is renamed inside its own
        // directory, the extension is kept, the keyboard is hidden and the folder is re-read.
        View popView = View.inflate(UncompressActivity.this, R.layout.module_uncompress_pqh_update_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(popView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        EditText edit_rename = (EditText) popView.findViewById(R.id.edit_rename);
        RelativeLayout rela_navtion = (RelativeLayout) popView.findViewById(R.id.rela_navtion);
        RelativeLayout rela_post = (RelativeLayout) popView.findViewById(R.id.rela_post);
        rela_navtion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        // Prefills only the base name, so the user cannot change the extension here.
        edit_rename.setText("" + name);
        rela_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field is rejected with a toast and the popup stays open.
                // Whitespace-only names are not rejected.
                if (edit_rename.getText().toString().equals("")) {
                    ToastUtils.showShort("名称不可为空！");
                } else {
                    // The extension is appended again by chageFileName. For example, "draft" with
                    // ".docx" becomes "draft.docx" in the same folder.
                    chageFileName(filepath, edit_rename.getText().toString(), extension);
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    if (adapter != null) {
                        files.clear();
                        list_file = getAllDataFileName(dir_zip_path);
                        for (int i = 0; i < list_file.size(); i++) {
                            files.add(new File(dir_zip_path + list_file.get(i)));
                        }
                        if (files.size() == 0) {
                            binding.imgBj.setVisibility(View.GONE);
                            binding.imgKzt.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgBj.setVisibility(View.VISIBLE);
                            binding.imgKzt.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                        adapters.notifyDataSetChanged();
                    }
                    mPopupWindow.dismiss();
                }
            }
        });
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 压缩对话框
     */
    private void showCompressDialog(ArrayList<File> list) {
        // Reuses the rename layout to ask for an archive name. Confirming hands the list to
        // zipWithPermission, which writes dir_zip_path + name + ".zip".
        View popView = View.inflate(UncompressActivity.this, R.layout.module_uncompress_pqh_update_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(popView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        EditText edit_rename = (EditText) popView.findViewById(R.id.edit_rename);
        RelativeLayout rela_navtion = (RelativeLayout) popView.findViewById(R.id.rela_navtion);
        RelativeLayout rela_post = (RelativeLayout) popView.findViewById(R.id.rela_post);
        rela_navtion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        // The default name is SystemClock.currentThreadTimeMillis(), the calling thread's CPU time
        // in milliseconds, so it is a plain number such as "5321".
        edit_rename.setText("" + SystemClock.currentThreadTimeMillis());
        rela_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edit_rename.getText().toString().equals("")) {
                    ToastUtils.showShort("名称不可为空！");
                } else {
                    // The typed name is used twice: "backup" gives the archive dir_zip_path +
                    // "backup.zip" and the staging folder "backup" in the cache.
                    zipWithPermission(list, dir_zip_path + edit_rename.getText() + ".zip", edit_rename.getText().toString());
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    mPopupWindow.dismiss();
                }
            }
        });
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 添加一个目录
     */
    private void showNewFolderDialog() {
        // Asks for a folder name and creates it directly inside dir_zip_path.
        View popView = View.inflate(UncompressActivity.this, R.layout.module_uncompress_pqh_file_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(popView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        EditText edit_rename = (EditText) popView.findViewById(R.id.edit_rename);
        RelativeLayout rela_navtion = (RelativeLayout) popView.findViewById(R.id.rela_navtion);
        RelativeLayout rela_post = (RelativeLayout) popView.findViewById(R.id.rela_post);
        rela_navtion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        rela_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edit_rename.getText().toString().equals("")) {
                    ToastUtils.showShort("目录名不可为空！");
                } else {
                    // An existing name makes createDir return FLAG_EXISTS without error, and the
                    // refresh below still runs.
                    createDir(dir_zip_path + edit_rename.getText().toString() + "/");
                    if (adapter != null) {
                        files.clear();
                        list_file = getAllDataFileName(dir_zip_path);
                        for (int i = 0; i < list_file.size(); i++) {
                            files.add(new File(dir_zip_path + list_file.get(i)));
                        }
                        if (files.size() == 0) {
                            binding.imgBj.setVisibility(View.GONE);
                            binding.imgKzt.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgBj.setVisibility(View.VISIBLE);
                            binding.imgKzt.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                        adapters.notifyDataSetChanged();
                    }
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    mPopupWindow.dismiss();
                }
            }
        });
        mPopupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
    }

    // dp转换成px
    public static int dip2px(float dp) {
        // Converts dp to px with a static density, using the 1.5 fallback whenever density is 0.
        float density = UncompressActivity.density;

        if (density == 0) {

            Log.e(TAG, "density is invalid, you should execute DensityUtil.getDensity(Context context) first");

            density = defaultDensity;
        }

        // Adding 0.5 before the int cast rounds to the nearest pixel. With the fallback, 360 dp
        // gives (int)(540.0 + 0.5) = 540 px.
        int res = (int) (dp * density + 0.5f);

        Log.i(TAG, "px = " + res);
        return res;
    }

    /**
     * Fallback multiplier used by dip2px when density is 0.
     */
    private static float defaultDensity = 1.5f;
    private static float density;
    private static final String TAG = "DensityUtil";

    /**
     * 选择图片
     */
    private void selectPhoto() {
        // Opens the photo picker for photos only, allowing 1 to 9 of them, and leaves the picked
        // files in place instead of copying them to private storage.
        PhotoSelectorBuilder
                .builder(this)
                .mode(PhotoConfig.Mode.PHOTO)
                .isCopyToPrivate(false)
                .maxCount(9)
                .minCount(1)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> selectedBeans) {
                        // An empty or null result does nothing. Otherwise each entry's target path
                        // becomes a File for the compress dialog.
                        if (selectedBeans != null && selectedBeans.size() != 0) {
                            ArrayList<File> list = new ArrayList<>();
                            for (int i = 0; i < selectedBeans.size(); i++) {
                                list.add(new File(selectedBeans.get(i).getTargetPath()));
                            }
                            showCompressDialog(list);
                        }
                    }
                });
    }

    /**
     * Copies every selected file or folder into a staging folder, under its last path segment, and
     * then zips the whole staging folder to zipFileString.
     */
    private void zip(ArrayList<File> list, String zipFileString, String name) {

        // The selection is first copied into a staging folder named after the archive, in the
        // app's cache, so that a folder of the same name in dir_zip_path is left untouched. That
        // folder is what gets zipped.
        String stage = getCacheDir().getPath() + "/" + name + "/";
        createDir(stage);
        // Plain files and folders are copied by different helpers. A name that appears twice in
        // the list overwrites the earlier copy in the staging folder.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isFile()) {
                copyFile(list.get(i).getPath(), stage + list.get(i).getPath().substring(list.get(i).getPath().lastIndexOf("/") + 1));
            } else {
                copyFolder(list.get(i).getPath(), stage + list.get(i).getPath().substring(list.get(i).getPath().lastIndexOf("/") + 1));
            }
        }

        // ZipManager reports through the callback: onStart opens the dialog, onProgress moves the
        // bar, and onFinish closes it and refreshes the list.
        ZipManager.zip(stage, zipFileString, new IZipCallback() {

            @Override
            public void onStart() {

                // -1 only shows the dialog; loadingShow ignores non-positive progress values.
                loadingShow(-1);
            }

            @Override
            public void onProgress(int percentDone) {

                loadingShow(percentDone);
            }

            @Override
            public void onFinish(boolean success) {

                // Closes the dialog before the toast, so the result is visible. The toast shows
                // the success or failure text.
                loadingHide();
                toast(success ? "成功" : "失败");
                // The staging folder is deleted after every finish, whether or not zipping
                // succeeded.
                deleteDirectory(stage);

                // The new archive lies in dir_zip_path, so re-reading the folder makes it appear
                // in both lists.
                if (adapter != null) {
                    files.clear();
                    list_file = getAllDataFileName(dir_zip_path);
                    for (int i = 0; i < list_file.size(); i++) {
                        files.add(new File(dir_zip_path + list_file.get(i)));
                    }
                    if (files.size() == 0) {
                        binding.imgBj.setVisibility(View.GONE);
                        binding.imgKzt.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgBj.setVisibility(View.VISIBLE);
                        binding.imgKzt.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    adapters.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Extracts zipFileString into outPathString with the same progress-dialog callback flow as
     * zip, then re-reads dir_zip_path.
     */
    private void unZip(String zipFileString, String outPathString) {

        // No staging folder is used here; entries are written straight into outPathString.
        ZipManager.unzip(zipFileString, outPathString, new IZipCallback() {

            @Override
            public void onStart() {

                loadingShow(-1);
            }

            @Override
            public void onProgress(int percentDone) {

                loadingShow(percentDone);
            }

            @Override
            public void onFinish(boolean success) {

                loadingHide();
                toast(success ? "成功" : "失败");
                if (adapter != null) {
                    files.clear();
                    list_file = getAllDataFileName(dir_zip_path);
                    for (int i = 0; i < list_file.size(); i++) {
                        files.add(new File(dir_zip_path + list_file.get(i)));
                    }
                    if (files.size() == 0) {
                        binding.imgBj.setVisibility(View.GONE);
                        binding.imgKzt.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgBj.setVisibility(View.VISIBLE);
                        binding.imgKzt.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    adapters.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Both accepted request codes expect an ArrayList
        // of File in the "data" extra.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Code 2 comes from the add menu's compress-files entry: the chosen files go to the
        // compress dialog.
        if (requestCode == 2) {
            showCompressDialog((ArrayList<File>) data.getSerializableExtra("data"));
        } else if (requestCode == 3) {
            // Code 3 comes from the import entry: each chosen file or folder is copied into
            // dir_zip_path under its own name, replacing a file of the same name.
            ArrayList<File> list = (ArrayList<File>) data.getSerializableExtra("data");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isFile()) {
                    copyFile(list.get(i).getPath(), dir_zip_path + list.get(i).getPath().substring(list.get(i).getPath().lastIndexOf("/") + 1));
                } else {
                    copyFolder(list.get(i).getPath(), dir_zip_path + list.get(i).getPath().substring(list.get(i).getPath().lastIndexOf("/") + 1));
                }
            }
            if (adapter != null) {
                files.clear();
                list_file = getAllDataFileName(dir_zip_path);
                for (int i = 0; i < list_file.size(); i++) {
                    files.add(new File(dir_zip_path + list_file.get(i)));
                }
                if (files.size() == 0) {
                    binding.imgBj.setVisibility(View.GONE);
                    binding.imgKzt.setVisibility(View.VISIBLE);
                } else {
                    binding.imgBj.setVisibility(View.VISIBLE);
                    binding.imgKzt.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                adapters.notifyDataSetChanged();
            }
        }
    }

    /**
     * Recursively copies the contents of oldPath into newPath, creating newPath and its missing
     * parents first. Any exception is caught and printed, so a failure stops the copy partway with
     * no result given to the caller.
     */
    public void copyFolder(String oldPath, String newPath) {
        try {
            (new File(newPath)).mkdirs(); //如果文件夹不存在 则建立新文件夹
            File oldDir = new File(oldPath);
            // list() returns null when oldPath is not a readable directory. The resulting
            // exception is caught below, so nothing is copied.
            String[] file = oldDir.list();
            File temp = null;
            for (int i = 0; i < file.length; i++) {
                // Joins the parent and child with exactly one separator, whether or not oldPath
                // already ends with one.
                if (oldPath.endsWith(File.separator)) {
                    temp = new File(oldPath + file[i]);
                } else {
                    temp = new File(oldPath + File.separator + file[i]);
                }
                if (temp.isFile()) {
                    FileInputStream input = new FileInputStream(temp);
                    FileOutputStream output = new FileOutputStream(newPath + "/" +
                            (temp.getName()).toString());
                    // Copies in 5 KB chunks and writes only the len bytes each read returned, so
                    // the last partial chunk is written at its true length.
                    byte[] b = new byte[1024 * 5];
                    int len;
                    while ((len = input.read(b)) != -1) {
                        output.write(b, 0, len);
                    }
                    output.flush();
                    output.close();
                    input.close();
                }
                // Subfolders recurse with "/"-joined paths, so the copied tree keeps the same
                // layout under newPath.
                if (temp.isDirectory()) {//如果是子文件夹
                    copyFolder(oldPath + "/" + file[i], newPath + "/" + file[i]);
                }
            }
        } catch (Exception e) {
            System.out.println("复制整个文件夹内容操作出错");
            e.printStackTrace();
        }

    }


    /**
     * 压缩
     */
    private void zipWithPermission(ArrayList<File> list, String zip, String name) {
        // zip runs only from the callback given to useStorageManager, with the same permission
        // texts as start.
        AllowPermissionUseCase.useStorageManager(this, "外部存储权限", "用于实现文件管理（增、删、改、查），需要访问您的外部存储权限，如若拒绝，将无法使用上述功能。", "外部存储权限：该功能需要外部存储权限才可以正常运行，用于手机文件管理。", "000", "请开启权限", () -> {
            zip(list, zip, name);
            return null;
        });
    }

    /**
     * 解压
     */
    private void unzipWithPermission(String path, String out) {
        // Unzipping waits for the same storage-permission callback as zipping.
        AllowPermissionUseCase.useStorageManager(this, "外部存储权限", "用于实现文件管理（增、删、改、查），需要访问您的外部存储权限，如若拒绝，将无法使用上述功能。", "外部存储权限：该功能需要外部存储权限才可以正常运行，用于手机文件管理。", "000", "请开启权限", () -> {
            unZip(path, out);
            return null;
        });
    }


    /**
     * Keeps the directory part of path up to and including its last "/" and appends the new name
     * and extension. "/x/a.txt" with "b" and ".txt" becomes "/x/b.txt".
     */
    public void chageFileName(String path, String name, String extension) {
        File file = new File(path);
        String newPath = path.substring(0, path.lastIndexOf("/") + 1) + name + extension;
        // The boolean from renameTo is not checked, so a failed rename gives no message, and the
        // following refresh shows the old name.
        file.renameTo(new File(newPath));
    }

    /**
     * Overrides the Context method of the same name, so every deleteFile call on this activity
     * takes a full path instead of a private file name. It returns false without deleting when the
     * path is not an existing regular file.
     */
    @Override
    public boolean deleteFile(String path) {
        boolean flag = false;
        File file = new File(path);
        if (file.isFile() && file.exists()) {
            return file.delete();
        } else
            return flag;
    }

    /**
     * Deletes a folder tree depth first. It returns false if the path is not an existing directory
     * or if any child fails to delete.
     */
    public boolean deleteDirectory(String path) {
        // Adding the trailing separator does not change which File is built; it only normalises
        // the string.
        if (!path.endsWith(File.separator))
            path = path + File.separator;
        File dirFile = new File(path);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        // The loop stops at the first failure, leaving the remaining children and the folder
        // itself in place.
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
            //删除子目录
            else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag)
            return false;

        // The folder is removed last, after all its children have been deleted, since only an
        // empty directory can be deleted.
        return dirFile.delete();
    }

    /**
     * Returns FLAG_EXISTS for any existing path, even a regular file. Otherwise it returns
     * FLAG_SUCCESS or FLAG_FAILED depending on mkdirs, which also creates missing parents.
     */
    public static int createDir(String dirPath) {
        File file = new File(dirPath);
        if (file.exists()) {
            // 文件夹已经存在
            Log.w(TAG, "The directory [ " + dirPath + " ] has already exists");
            return FLAG_EXISTS;
        }
        // The appended separator is used only in the log messages; mkdirs runs on the File built
        // from the original string.
        if (!dirPath.endsWith(File.separator)) {
            // 文件路径不以路径分隔符结束，则在文件路径末尾添加路径分隔符
            dirPath = dirPath + File.separator;
        }
        if (file.mkdirs()) {
            // 创建目录成功
            Log.d(TAG, "create directory [ " + dirPath + " ] success");
            return FLAG_SUCCESS;
        }
        Log.e(TAG, "create directory [ " + dirPath + " ] failed");
        return FLAG_FAILED;
    }

    /**
     * Re-reads the folder whenever the screen comes back, so changes made in other screens, such
     * as DectoryFileActivity, appear here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The adapter check skips this until initView has built the adapters.
        if (adapter != null) {
            files.clear();
            // list_file is emptied first, so a failed createDir leaves the list empty instead of
            // showing stale names.
            list_file.clear();
            if (createDir(dir_zip_path) == FLAG_SUCCESS || createDir(dir_zip_path) == FLAG_EXISTS) {
                list_file = getAllDataFileName(dir_zip_path);
            }
            for (int i = 0; i < list_file.size(); i++) {
                files.add(new File(dir_zip_path + list_file.get(i)));
            }
            if (files.size() == 0) {
                binding.imgBj.setVisibility(View.GONE);
                binding.imgKzt.setVisibility(View.VISIBLE);
            } else {
                binding.imgBj.setVisibility(View.VISIBLE);
                binding.imgKzt.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
            adapters.notifyDataSetChanged();
        }
    }

    /**
     * Called by FilesAdapter when a checkbox changes. The row position is read from the view's
     * tag, so the adapter must store it there as an Integer.
     */
    @Override
    public void itemClick(View view, boolean isChecked) {
        Integer position = (Integer) view.getTag();
        // Only cbChoose events change the selection; other views reporting here are ignored.
        if (view.getId() == R.id.cbChoose) {
            if (isChecked) {
                index.add(position);
                Log.i(TAG, "add: " + position);
            } else {
                // position is an Integer, so remove(Object) runs: it deletes the first entry equal
                // to that position, not the entry at that index. For example, with index [5, 2],
                // unchecking row 2 leaves [5].
                index.remove(position);
                Log.i(TAG, "remove: " + position);
            }
        }
    }


    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径
     * @param newPath String 复制后路径
     */
    public void copyFile(String oldPath, String newPath) {
        // Copies one file byte for byte to newPath, overwriting any file already there. A missing
        // source does nothing, and exceptions are only printed.
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                // Both streams are closed when the copy ends, also when a read or write fails.
                try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    byte[] buffer = new byte[1444];
                    // bytesum is a running byte total that is printed after every chunk. The copy
                    // itself uses only byteread.
                    while ((byteread = inStream.read(buffer)) != -1) {
                        bytesum += byteread; //字节数 文件大小
                        System.out.println(bytesum);
                        fs.write(buffer, 0, byteread);
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        }

    }
}
