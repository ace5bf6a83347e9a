/*
 * Shows the entries of one directory, given by the "filepath" extra, and lets the user compress,
 * extract, copy, paste, rename, delete and create entries there. The files list is shared by two
 * RecyclerView adapters. FIleAdapter drives the normal list, where each row opens a popup menu.
 * FilesAdapter drives a checkbox list, and its checks come back through itemClick(View, boolean)
 * as positions stored in index. After a change on disk the code clears files, refills it from
 * getAllDataFileName(dir_zip_path), toggles the empty-state views and notifies the adapters. Zip
 * and unzip run through ZipManager only after the storage permission use case calls back, and
 * their callbacks drive a horizontal ProgressDialog. Copy actions only record paths in copy_files,
 * and the paste row of the add menu writes the copies into the current directory.
 */
package com.obtevik.module_uncompress_pqh.activity;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.PhotoSelectorBuilder;
import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.leo618.zip.IZipCallback;
import com.leo618.zip.ZipManager;
import com.ll.permission.AllowPermissionUseCase;
import com.obtevik.module_uncompress_pqh.R;
import com.obtevik.module_uncompress_pqh.adapter.FIleAdapter;
import com.obtevik.module_uncompress_pqh.adapter.FilesAdapter;
import com.obtevik.module_uncompress_pqh.databinding.ModuleUncompressPqhModuleActivityDectoryFileBinding;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements FilesAdapter.FileInterListener so that checkbox changes in the selection list arrive
 * in itemClick(View, boolean). Clicks in the normal list arrive instead through the
 * FIleAdapter.OnItemClickListener set in initView.
 */
public class DectoryFileActivity extends BaseViewModelActivity2<BaseViewModel2, ModuleUncompressPqhModuleActivityDectoryFileBinding> implements FilesAdapter.FileInterListener {

    /**
     * Adapter for recyclerView, the normal list. It and adapters hold the same files list, so
     * after files is rebuilt both must be notified before they show the new contents.
     */
    private FIleAdapter adapter;
    private FilesAdapter adapters;
    /**
     * Positions in files of the checked rows, in the order they were checked. The elements are
     * Integer objects, so index.remove(tag) in itemClick removes by value, not by position. The
     * positions only match files until files is next rebuilt, and each selection action clears
     * index when it finishes.
     */
    private List<Integer> index;
    /**
     * Current directory with a trailing "/", set once in initView. Child paths are built by
     * appending a name to it. It is also the target for pastes, imports, new folders, text files,
     * extraction and new archives.
     */
    private String dir_zip_path = "";
    /**
     * Entries of dir_zip_path as File objects, in listFiles order. The list object is created once
     * and then refilled in place, because both adapters were given this same instance.
     */
    private List<File> files;
    /**
     * Paths recorded by the copy actions. fuzhi replaces the contents with the checked entries,
     * while the copy rows of the per-row menus append one path. The paste row reads the buffer and
     * leaves it unchanged, so the same paths can be pasted again.
     */
    private List<String> copy_files = new ArrayList<>();
    /**
     * Progress dialog for zip and unzip. loadingShow creates it on first use and loadingHide sets
     * it back to null, so each operation starts with a fresh dialog.
     */
    private ProgressDialog mLoading;
    private Disposable dispose;
    /**
     * Log tag shared by every Log call in this class, including those in dip2px and createDir.
     */
    private static final String TAG = "DensityUtil";
    /**
     * Display density used by dip2px. While it is still 0, its default value, dip2px falls back to
     * defaultDensity.
     */
    private static float density;
    private static float defaultDensity = 1.5F;
    /**
     * Return codes of createDir: 1 when the directory was made, 2 when the path already existed, 3
     * when mkdirs failed.
     */
    public static final int FLAG_SUCCESS = 1;
    public static final int FLAG_EXISTS = 2;
    public static final int FLAG_FAILED = 3;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ModuleUncompressPqhModuleActivityDectoryFileBinding createViewBinding() {
        return ModuleUncompressPqhModuleActivityDectoryFileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The header title comes from the "title" extra. An activity opened for a child directory
        // receives that directory's last path segment here.
        binding.title.setText(getIntent().getStringExtra("title"));
        // Appending "/" lets later code form child paths by plain concatenation: "/sdcard/Docs"
        // plus "a.txt" gives "/sdcard/Docs/a.txt". If the extra is absent, getStringExtra gives
        // null and the string becomes "null/".
        dir_zip_path = getIntent().getStringExtra("filepath") + "/";
        // Back finishes only this level, because each directory level runs as its own instance of
        // this activity.
        binding.backClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.imgTj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddMenu();
            }
        });

        // index and files are created before the adapters, which keep a reference to files.
        index = new ArrayList<>();
        files = new ArrayList<>();
        // Initial listing. The same list-then-wrap loop is repeated after each change below.
        List<String> allDataFileName = getAllDataFileName(dir_zip_path);

        for (int i = 0; i < allDataFileName.size(); i++) {
            files.add(new File(dir_zip_path + allDataFileName.get(i)));
        }
        // With no entries, imgKzt is shown instead. imgBj, whose click enters selection mode, is
        // hidden, so selection cannot start on an empty directory.
        if (files.size() == 0) {
            binding.imgBj.setVisibility(View.GONE);
            binding.imgKzt.setVisibility(View.VISIBLE);
        } else {
            binding.imgBj.setVisibility(View.VISIBLE);
            binding.imgKzt.setVisibility(View.GONE);
        }
        // Two vertical lists over the same data: recyclerView for normal browsing and recyclerBj
        // for checkbox selection. The handlers below keep only one of them visible at a time.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(DectoryFileActivity.this));
        binding.recyclerBj.setLayoutManager(new LinearLayoutManager(DectoryFileActivity.this));
        adapter = new FIleAdapter(DectoryFileActivity.this, files);
        // FilesAdapter gets this activity as its FileInterListener, which is how checkbox changes
        // reach index.
        adapters = new FilesAdapter(DectoryFileActivity.this, files, this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerBj.setAdapter(adapters);
        // itemClick opens a popup menu for every kind of entry. rowClick opens a directory as a
        // new activity and opens a menu for anything else.
        adapter.setOnItemClickListener(new FIleAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                if (files.get(position).isDirectory()) {
                    showFileMenu(view, position, files.get(position).getPath());
                } else {
                    // The text after the last dot must be exactly "zip", case-sensitive.
                    // "backup.zip" opens the zip menu, while "backup.ZIP" or "backup.zip.bak"
                    // opens the file menu.
                    if (files.get(position).getPath().substring(files.get(position).getPath().lastIndexOf(".") + 1).equals("zip")) {
                        showZipMenu(view, position, files.get(position).getPath());
                    } else {
                        showFileMenu(view, position, files.get(position).getPath());
                    }
                }

            }

            @Override
            public void rowClick(View view, int position) {
                if (files.get(position).isDirectory()) {
                    // Opens the directory in a new instance of this activity. It passes the
                    // directory's path and, as title, the text after the last "/":
                    // "/sdcard/Docs/Work" gives "Work". Going back finishes that instance, and
                    // onResume here re-lists this directory.
                    startActivity(new Intent(DectoryFileActivity.this, DectoryFileActivity.class).putExtra("filepath", files.get(position).getPath()).putExtra("title", files.get(position).getPath().substring(files.get(position).getPath().lastIndexOf("/") + 1)));
                } else {
                    if (files.get(position).getPath().substring(files.get(position).getPath().lastIndexOf(".") + 1).equals("zip")) {
                        showZipMenu(view, position, files.get(position).getPath());
                    } else {
                        showFileMenu(view, position, files.get(position).getPath());
                    }
                }
            }
        });

        // Enters selection mode. It re-lists the directory so recyclerBj shows the current
        // contents, then swaps recyclerView, imgBj and imgTj for recyclerBj and the linearBottom
        // action bar.
        binding.imgBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapters != null) {
                    files.clear();
                    List<String> allDataFileName = getAllDataFileName(dir_zip_path);

                    for (int i = 0; i < allDataFileName.size(); i++) {
                        files.add(new File(dir_zip_path + allDataFileName.get(i)));
                    }
                    if (files.size() == 0) {
                        binding.imgBj.setVisibility(View.GONE);
                        binding.imgKzt.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgBj.setVisibility(View.VISIBLE);
                        binding.imgKzt.setVisibility(View.GONE);
                    }

                    adapters.notifyDataSetChanged();
                }
                // imgBj is hidden in selection mode whatever the empty check above decided. The
                // action handlers below show it again.
                binding.imgBj.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.recyclerBj.setVisibility(View.VISIBLE);
                binding.imgTj.setVisibility(View.GONE);
                binding.linearBottom.setVisibility(View.VISIBLE);
            }
        });
        // Leaves selection mode without acting. index is emptied so that old positions are not
        // reused.
        binding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                index.clear();
                binding.imgBj.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.recyclerBj.setVisibility(View.GONE);
                binding.imgTj.setVisibility(View.VISIBLE);
                binding.linearBottom.setVisibility(View.GONE);

            }
        });
        binding.yasuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing checked, the handler only returns to normal mode, and it also hides
                // cancle.
                if (index.size() < 1) {
                    binding.imgBj.setVisibility(View.VISIBLE);
                    binding.cancle.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.recyclerBj.setVisibility(View.GONE);
                    binding.imgTj.setVisibility(View.VISIBLE);
                    binding.linearBottom.setVisibility(View.GONE);
                } else {
                    ArrayList<File> selected = new ArrayList<>();
                    for (int i = 0; i < index.size(); i++) {
                        // Selected positions are turned into File objects before showCompressDialog runs and
                        // before index is cleared.
                        selected.add(files.get(index.get(i)));
                    }
                    // showCompressDialog only opens the name popup and returns. The archive is
                    // written after the user confirms, from the File list built above, so clearing
                    // index next does not affect it.
                    showCompressDialog(selected);
                    index.clear();
                    binding.imgBj.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.recyclerBj.setVisibility(View.GONE);
                    binding.imgTj.setVisibility(View.VISIBLE);
                    binding.linearBottom.setVisibility(View.GONE);
                }

            }
        });
        // Extracts each checked entry that is a file with a "zip" suffix into the current
        // directory, and skips all other checked entries. Each archive goes through its own
        // permission request and unZip call, and all of them report through the one mLoading
        // field.
        binding.jieya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<File> selected = new ArrayList<>();
                for (int i = 0; i < index.size(); i++) {
                    selected.add(files.get(index.get(i)));
                }
                for (int i = 0; i < selected.size(); i++) {
                    if (selected.get(i).isFile()) {
                        if (selected.get(i).getPath().substring(selected.get(i).getPath().lastIndexOf(".") + 1).equals("zip")) {
                            unzipWithPermission(selected.get(i).getPath(), dir_zip_path);
                        }
                    }
                }
                index.clear();
                binding.imgBj.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.recyclerBj.setVisibility(View.GONE);
                binding.imgTj.setVisibility(View.VISIBLE);
                binding.linearBottom.setVisibility(View.GONE);
            }
        });
        // Stores the checked paths as the new copy buffer, replacing any earlier one. Nothing is
        // written until the paste row in the add menu is used.
        binding.fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            }
        });
        // Checked positions are turned into File objects first, because the refresh below rebuilds
        // files and the positions would then point at other entries. Files go to deleteFile and
        // directories to deleteDirectory.
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<File> selected = new ArrayList<>();
                for (int i = 0; i < index.size(); i++) {
                    selected.add(files.get(index.get(i)));
                }
                for (int i = 0; i < selected.size(); i++) {
                    if (selected.get(i).isFile()) {
                        deleteFile(selected.get(i).getPath());
                    } else {
                        deleteDirectory(selected.get(i).getPath());
                    }
                }
                // index is cleared together with files, because its positions refer to the old
                // list.
                if (adapter != null) {
                    files.clear();
                    index.clear();
                    List<String> allDataFileName = getAllDataFileName(dir_zip_path);

                    for (int i = 0; i < allDataFileName.size(); i++) {
                        files.add(new File(dir_zip_path + allDataFileName.get(i)));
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


                // The empty check above has already set imgBj's visibility, so only the list and
                // bar views are switched back here.
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.recyclerBj.setVisibility(View.GONE);
                binding.imgTj.setVisibility(View.VISIBLE);
                binding.linearBottom.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A path that cannot be listed (missing, not a directory or unreadable) gives an empty list.
     * Names come back in the order listFiles gives, which is not sorted. That order decides the
     * positions stored in index.
     */
    public ArrayList<String> getAllDataFileName(String dirPath) {
        ArrayList<String> fileNameList = new ArrayList<>();
        //路径对象
        File file = new File(dirPath);
        //列出该路径下的所有文件（目录）
        File[] files = file.listFiles();
        if (files == null) return fileNameList;
        for (int i = 0; i < files.length; i++) {
            // Only entries that report as a regular file or as a directory are kept. Anything else
            // that listFiles returns is left out.
            if (files[i].isFile() || files[i].isDirectory()) {
                //列出该路径下的所有文件或文件夹
                System.out.println("文     件：" + files[i].getName());
                fileNameList.add(files[i].getName());
            }
        }
        return fileNameList;
    }

    /**
     * -1, passed from onStart, only makes sure the dialog is showing. A positive value sets the
     * bar and the message: 37 puts the bar at 37 of 100 and the text at "37%". A value of 0 leaves
     * both as they were.
     */
    private void loadingShow(int progress) {
        if (mLoading == null) {
            mLoading = new ProgressDialog(DectoryFileActivity.this);
            mLoading.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // A max of 100 lets percentDone values be used as they are.
            mLoading.setMax(100);
        }
        if (progress > 0) {
            mLoading.setProgress(progress);
            mLoading.setMessage(String.valueOf(progress) + "%");
        }
        if (!mLoading.isShowing())
            mLoading.show();
    }

    /**
     * Clearing mLoading after dismiss means the next loadingShow builds a new dialog that starts
     * with no progress set.
     */
    private void loadingHide() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
            mLoading = null;
        }
    }

    /**
     * Short platform toast, used for the zip and unzip results. The other messages go through
     * ToastUtils.
     */
    private void toast(String text) {
        Toast.makeText(DectoryFileActivity.this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the add menu each time it opens. rela_xc picks photos and then asks for an archive
     * name. rela_wj opens FileActivity with request 2 to pick files to compress. rela_dectory asks
     * for a new folder name. rela_txt pastes copy_files. rela_dr opens FileActivity with type 1
     * and request 3 to import entries. Each row dismisses the popup before it acts.
     */
    private void showAddMenu() {
        View view = View.inflate(this, R.layout.module_uncompress_pqh_group_item, null);
        PopupWindow popupWindow = new PopupWindow(view);

        // dip2px(360) is 540 px with the fallback density 1.5: 360 * 1.5 + 0.5 = 540.5, truncated
        // to 540.
        popupWindow.setWidth(dip2px(360));
        popupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        RelativeLayout rela_xc = view.findViewById(R.id.rela_xc);
        RelativeLayout rela_txt = view.findViewById(R.id.rela_txt);
        RelativeLayout rela_dectory = view.findViewById(R.id.rela_dectory);
        RelativeLayout rela_wj = view.findViewById(R.id.rela_wj);
        RelativeLayout rela_dr = view.findViewById(R.id.rela_dr);

        rela_xc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                selectPhoto();

            }
        });
        rela_wj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // onActivityResult passes the "data" list returned for request 2 to
                // showCompressDialog.
                startActivityForResult(new Intent(DectoryFileActivity.this, FileActivity.class), 2);
            }
        });
        rela_dectory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                showNewFolderDialog();
            }
        });
        rela_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // An empty buffer only shows a toast and writes nothing.
                if (copy_files.size() == 0 || copy_files == null) {
                    ToastUtils.showShort("请先复制文件");
                } else {
                    // Copies are written into the current directory with "(1)" added to the name.
                    // Pasting the same buffer again targets the same "(1)" names. copyFile then
                    // overwrites the earlier copy, and copyFolder writes into the existing folder.
                    for (int i = 0; i < copy_files.size(); i++) {
                        if (new File(copy_files.get(i)).isFile()) {
                            // The dot counts as an extension only when it lies after the first
                            // character of the last path segment. "/a.b/README" has its last dot
                            // at index 2, before the segment start at 5. "/x/.nomedia" has its dot
                            // exactly at the segment start, 3. Both take the no-extension branch.
                            if (copy_files.get(i).lastIndexOf(".") > copy_files.get(i).lastIndexOf("/") + 1) {
                                // The pasted copy keeps the name's extension, from its last dot, and
                                // puts "(1)" in front of it: "/a/report.docx" is written to
                                // dir_zip_path + "report(1).docx". copyFile overwrites an existing
                                // file with that name.
                                String extension = copy_files.get(i).substring(copy_files.get(i).lastIndexOf("."));
                                String name = copy_files.get(i).substring(copy_files.get(i).lastIndexOf("/") + 1);
                                String baseName = name.substring(0, name.lastIndexOf("."));
                                copyFile(copy_files.get(i), dir_zip_path + baseName + "(1)" + extension);

                            } else {
                                String name = copy_files.get(i).substring(copy_files.get(i).lastIndexOf("/") + 1);
                                // A name without an extension just gets "(1)" appended: "README"
                                // becomes "README(1)".
                                copyFile(copy_files.get(i), dir_zip_path + name + "(1)");
                            }

                        } else {
                            // Anything that is not a regular file, including a directory, goes to
                            // copyFolder under its last segment plus "(1)": "/sdcard/Photos"
                            // becomes dir_zip_path + "Photos(1)".
                            copyFolder(copy_files.get(i), dir_zip_path + copy_files.get(i).substring(copy_files.get(i).lastIndexOf("/") + 1) + "(1)");
                        }

                    }
                    // Re-lists the directory so the pasted copies appear in both lists.
                    if (adapter != null) {
                        files.clear();
                        List<String> allDataFileName = getAllDataFileName(dir_zip_path);

                        for (int i = 0; i < allDataFileName.size(); i++) {
                            files.add(new File(dir_zip_path + allDataFileName.get(i)));//填写数据到files文件列表当中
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
        rela_dr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // onActivityResult handles request 3 and copies the returned entries here under
                // their own names.
                startActivityForResult(new Intent(DectoryFileActivity.this, FileActivity.class).putExtra("type", 1), 3);

            }
        });
        // Measuring with UNSPECIFIED specs gives the menu's natural size before it is shown, and
        // the offsets below need that size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = view.getMeasuredHeight();
        int measuredWidth = view.getMeasuredWidth();
        //得到button的左上角坐标
        int[] location = new int[2];
        // The offsets are imgTj's on-screen top-left corner minus the menu's measured width and
        // height.
        binding.imgTj.getLocationOnScreen(location);
        //显示在v的上方
        popupWindow.showAtLocation(binding.imgTj, Gravity.TOP,
                location[0] - measuredWidth, location[1] - measuredHeight);
    }

    /**
     * Menu for a directory or a non-zip file. rela_xc compresses just this entry, rela_wj deletes
     * it, rela_dectory appends it to copy_files, and rela_txt renames it. position decides where
     * the popup appears.
     */
    private void showFileMenu(View view, int position, String filepath) {
        View menuView = View.inflate(this, R.layout.module_uncompress_pqh_file_item, null);
        PopupWindow popupWindow = new PopupWindow(menuView);

        popupWindow.setWidth(dip2px(360));
        popupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        RelativeLayout rela_xc = menuView.findViewById(R.id.rela_xc);
        RelativeLayout rela_txt = menuView.findViewById(R.id.rela_txt);
        RelativeLayout rela_dectory = menuView.findViewById(R.id.rela_dectory);
        RelativeLayout rela_wj = menuView.findViewById(R.id.rela_wj);


        rela_xc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                ArrayList<File> list = new ArrayList<>();
                // A one-entry list, so the archive popup works the same as for a multi-entry
                // selection.
                list.add(new File(filepath));

                showCompressDialog(list);

            }
        });
        rela_wj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // The delete method is chosen by what is on disk at the moment of the tap, not by
                // the type seen when the list was built.
                if (!new File(filepath).isDirectory()) {
                    deleteFile(filepath);
                } else {
                    deleteDirectory(filepath);
                }
                if (adapter != null) {
                    files.clear();
                    List<String> allDataFileName = getAllDataFileName(dir_zip_path);

                    for (int i = 0; i < allDataFileName.size(); i++) {
                        files.add(new File(dir_zip_path + allDataFileName.get(i)));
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

        rela_dectory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Appends rather than replaces, so several menu copies build up one buffer.
                // Copying the same entry twice adds its path twice, and a paste then writes it
                // twice to the same "(1)" target.
                copy_files.add(filepath);
                ToastUtils.showShort("已复制");
            }
        });
        rela_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // The name is the text after the last "/" of the full path.
                String name = filepath.substring(filepath.lastIndexOf("/") + 1);
                String suffix = "";
                // The suffix runs from the name's last dot: "report.docx" splits into "report" and
                // ".docx". A name without an extension, such as "README" or ".nomedia", stays whole.
                if (name.lastIndexOf(".") > 0) {
                    suffix = name.substring(name.lastIndexOf("."));
                    name = name.substring(0, name.lastIndexOf("."));
                }
                showRenameDialog(filepath, name, suffix);

            }
        });

        // Rows after index 5 get a popup placed by showAtLocation with offsets taken from imgTj,
        // not from the tapped row, so the popup appears in the same place for each of those rows.
        // Rows 0 to 5 get a drop-down 50 px left of and 50 px above the row's bottom-left corner.
        if (position > 5) {
            //获取需要在其上方显示的空间视图的高度
            menuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int measuredHeight = menuView.getMeasuredHeight();
            int measuredWidth = menuView.getMeasuredWidth();
            //得到button的左上角坐标
            int[] location = new int[2];
            binding.imgTj.getLocationOnScreen(location);
            //显示在v的上方
            popupWindow.showAtLocation(view, Gravity.TOP,
                    location[0] - measuredWidth, location[1] - measuredHeight);
        } else {
            popupWindow.showAsDropDown(view, -50, -50);

        }


    }

    /**
     * Menu for an entry whose suffix is "zip". rela_xc extracts it into the current directory,
     * rela_wj deletes it, rela_dectory appends it to copy_files, and rela_txt renames it while
     * keeping ".zip".
     */
    private void showZipMenu(View view, int position, String filepath) {
        View menuView = View.inflate(this, R.layout.module_uncompress_pqh_unpress_item, null);

        PopupWindow popupWindow = new PopupWindow(menuView);
        popupWindow.setWidth(dip2px(360));
        popupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        RelativeLayout rela_xc = menuView.findViewById(R.id.rela_xc);
        RelativeLayout rela_txt = menuView.findViewById(R.id.rela_txt);
        RelativeLayout rela_dectory = menuView.findViewById(R.id.rela_dectory);
        RelativeLayout rela_wj = menuView.findViewById(R.id.rela_wj);

        rela_xc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extraction target is dir_zip_path, so the archive's contents land beside the
                // archive itself.
                unzipWithPermission(filepath, dir_zip_path);
                popupWindow.dismiss();
            }
        });
        rela_wj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Only deleteFile is used here, because this menu opens only for entries that were
                // not directories when clicked.
                deleteFile(filepath);
                if (adapter != null) {
                    files.clear();
                    List<String> allDataFileName = getAllDataFileName(dir_zip_path);

                    for (int i = 0; i < allDataFileName.size(); i++) {
                        files.add(new File(dir_zip_path + allDataFileName.get(i)));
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
            public void onClick(View view) {
                String name = filepath.substring(filepath.lastIndexOf("/") + 1);
                // showZipMenu opens only for names whose text after the last dot is "zip", so the last
                // four characters here are always ".zip": "backup.zip" gives "backup" and ".zip".
                String suffix = name.substring(name.length() - 4, name.length());
                String baseName = name.substring(0, name.length() - 4);
                showRenameDialog(filepath, baseName, suffix);
                popupWindow.dismiss();

            }
        });
        // Placement follows the same position rule as in showFileMenu.
        if (position > 5) {
            //获取需要在其上方显示的空间视图的高度
            menuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int measuredHeight = menuView.getMeasuredHeight();
            int measuredWidth = menuView.getMeasuredWidth();
            //得到button的左上角坐标
            int[] location = new int[2];
            binding.imgTj.getLocationOnScreen(location);
            //显示在v的上方
            popupWindow.showAtLocation(view, Gravity.TOP,
                    location[0] - measuredWidth, location[1] - measuredHeight);
        } else {
            popupWindow.showAsDropDown(view, -50, -50);

        }

    }

    /**
     * Full-screen popup prefilled with the base name. The user edits only that part, and
     * chageFileName puts suffix back on. An empty field shows a toast and keeps the popup open.
     */
    private void showRenameDialog(String path, String name, String suffix) {
        View view = View.inflate(DectoryFileActivity.this, R.layout.module_uncompress_pqh_update_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(view);
        mPopupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ActionBar.LayoutParams.MATCH_PARENT);

        // Focusable, so the EditText can take keyboard input while the popup is up.
        mPopupWindow.setFocusable(true);
        EditText edit_rename = view.findViewById(R.id.edit_rename);
        RelativeLayout rela_navtion = view.findViewById(R.id.rela_navtion);
        RelativeLayout rela_post = view.findViewById(R.id.rela_post);
        rela_navtion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        edit_rename.setText("" + name);
        rela_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty field is rejected. A name made of spaces passes.
                if (edit_rename.getText().toString().equals("")) {
                    ToastUtils.showShort("名称不可为空！");
                } else {
                    // After the rename the list is rebuilt from disk, so it shows whatever name
                    // the entry has there.
                    chageFileName(path, edit_rename.getText().toString(), suffix);
                    // Hides the soft keyboard opened for the EditText before the popup closes.
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    if (adapter != null) {
                        files.clear();
                        List<String> allDataFileName = getAllDataFileName(dir_zip_path);

                        for (int i = 0; i < allDataFileName.size(); i++) {
                            files.add(new File(dir_zip_path + allDataFileName.get(i)));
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

        // With MATCH_PARENT width and height the popup covers the window, and Gravity.BOTTOM with
        // offsets 0, 0 pins it to the bottom edge.
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Name popup for a new archive of lists, reusing the rename layout. Confirming passes
     * dir_zip_path + name + ".zip" to zipWithPermission and closes the popup at once. Progress
     * then comes from the zip callbacks.
     */
    private void showCompressDialog(ArrayList<File> lists) {
        View view = View.inflate(DectoryFileActivity.this, R.layout.module_uncompress_pqh_update_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(view);
        mPopupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ActionBar.LayoutParams.MATCH_PARENT);

        mPopupWindow.setFocusable(true);
        EditText edit_rename = view.findViewById(R.id.edit_rename);
        RelativeLayout rela_navtion = view.findViewById(R.id.rela_navtion);
        RelativeLayout rela_post = view.findViewById(R.id.rela_post);
        rela_navtion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();

            }
        });
        // The default name is SystemClock.currentThreadTimeMillis(), the calling thread's running
        // time in milliseconds. A value of 8421 proposes "8421.zip".
        edit_rename.setText("" + SystemClock.currentThreadTimeMillis());
        rela_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edit_rename.getText().toString().equals("")) {
                    ToastUtils.showShort("名称不可为空！");
                } else {
                    // The typed name gets ".zip" added even when it already ends in ".zip".
                    // "photos" gives dir_zip_path + "photos.zip", and "a.zip" gives "a.zip.zip".
                    zipWithPermission(lists, dir_zip_path + edit_rename.getText() + ".zip");

                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    mPopupWindow.dismiss();

                }
            }
        });

        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks for a folder name and creates that folder in the current directory. An existing name
     * makes createDir return FLAG_EXISTS without changing anything, and the list is refreshed in
     * either case.
     */
    private void showNewFolderDialog() {
        View view = View.inflate(DectoryFileActivity.this, R.layout.module_uncompress_pqh_file_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(view);
        mPopupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ActionBar.LayoutParams.MATCH_PARENT);

        mPopupWindow.setFocusable(true);
        EditText edit_rename = view.findViewById(R.id.edit_rename);
        RelativeLayout rela_navtion = view.findViewById(R.id.rela_navtion);
        RelativeLayout rela_post = view.findViewById(R.id.rela_post);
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
                    // The trailing "/" does not change what mkdirs creates, since File drops a
                    // trailing separator: "Work/" and "Work" name the same directory.
                    createDir(dir_zip_path + edit_rename.getText().toString() + "/");
                    if (adapter != null) {
                        files.clear();
                        List<String> allDataFileName = getAllDataFileName(dir_zip_path);

                        for (int i = 0; i < allDataFileName.size(); i++) {
                            files.add(new File(dir_zip_path + allDataFileName.get(i)));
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

        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks for a name and has createTxt create name + ".txt" in the current directory. Unlike the
     * other dialogs, its refresh does not toggle imgBj and imgKzt.
     */
    private void showNewTextDialog() {
        View view = View.inflate(DectoryFileActivity.this, R.layout.module_uncompress_pqh_txt_pop, null);
        PopupWindow mPopupWindow = new PopupWindow(view);
        mPopupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ActionBar.LayoutParams.MATCH_PARENT);

        mPopupWindow.setFocusable(true);
        EditText edit_rename = view.findViewById(R.id.edit_rename);
        RelativeLayout rela_navtion = view.findViewById(R.id.rela_navtion);
        RelativeLayout rela_post = view.findViewById(R.id.rela_post);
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
                    ToastUtils.showShort("文件名不可为空！");
                } else {
                    createTxt(edit_rename.getText().toString());

                    if (adapter != null) {
                        files.clear();
                        List<String> allDataFileName = getAllDataFileName(dir_zip_path);

                        for (int i = 0; i < allDataFileName.size(); i++) {
                            files.add(new File(dir_zip_path + allDataFileName.get(i)));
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


        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * dip转为px
     */
    public static int dip2px(float dpValue) {
        float currentDensity = density;
        if (currentDensity == 0) {
            Log.e(TAG, "density is invalid, you should execute DensityUtil.getDensity(Context context) first");
            currentDensity = defaultDensity;
        }
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. 3 dp at 1.5
        // is 4.5, plus 0.5 is 5.0, giving 5. 1 dp gives 1.5 + 0.5 = 2.0, giving 2.
        int pxValue = (int) (dpValue * currentDensity + 0.5f);
        Log.i(TAG, "px = " + pxValue);
        return pxValue;
    }

    /**
     * Opens the photo picker for 1 to 9 photos. A non-empty result becomes File objects built from
     * each entity's target path and goes to showCompressDialog. A null or empty result does
     * nothing.
     */
    private void selectPhoto() {
        PhotoSelectorBuilder
                .builder(DectoryFileActivity.this)
                .mode(PhotoConfig.Mode.PHOTO)
                .isCopyToPrivate(false)
                .maxCount(9)
                .minCount(1)
                .listener(new OnSelectResultListener<List<SelectMediaEntity>>() {
                    @Override
                    public void onResult(List<SelectMediaEntity> resultList) {
                        if (resultList == null || resultList.size() == 0) {
                            //返回数据有错误
                        } else {

                            ArrayList<File> list = new ArrayList<>();

                            for (int i = 0; i < resultList.size(); i++) {
                                list.add(new File(resultList.get(i).getTargetPath()));
                            }
                            showCompressDialog(list);


                        }


                    }
                });
    }

    //压缩zip
    private void zip(ArrayList<File> srcFiles, String dstZipFile) {
        ZipManager.zip(srcFiles, dstZipFile, new IZipCallback() {
            @Override
            public void onStart() {
                // -1 shows the dialog without setting any progress.
                loadingShow(-1);
            }

            @Override
            public void onProgress(int percentDone) {
                loadingShow(percentDone);
            }

            @Override
            public void onFinish(boolean success) {
                loadingHide();
                // A toast is shown for both outcomes, and the refresh below runs in either case.
                toast(success ? "成功" : "失败");
                if (adapter != null) {
                    files.clear();
                    List<String> allDataFileName = getAllDataFileName(dir_zip_path);

                    for (int i = 0; i < allDataFileName.size(); i++) {
                        files.add(new File(dir_zip_path + allDataFileName.get(i)));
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

    //解压zip到指定路径
    private void unZip(String srcZipFile, String dstDirectory) {
        ZipManager.unzip(srcZipFile, dstDirectory, new IZipCallback() {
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
                    List<String> allDataFileName = getAllDataFileName(dir_zip_path);

                    for (int i = 0; i < allDataFileName.size(); i++) {
                        files.add(new File(dir_zip_path + allDataFileName.get(i)));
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
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:

                    break;
                case 2:
                    showCompressDialog((ArrayList<File>) data.getSerializableExtra("data"));
                    break;
                case 3:
                    // Unlike paste, an import keeps the source name with no "(1)". copyFile
                    // therefore replaces a same-named file here, and copyFolder writes into a
                    // same-named folder.
                    ArrayList<File> picked = (ArrayList<File>) data.getSerializableExtra("data");
                    for (int i = 0; i < picked.size(); i++) {
                        if (picked.get(i).isFile()) {
                            copyFile(picked.get(i).getPath(), dir_zip_path + picked.get(i).getPath().substring(picked.get(i).getPath().lastIndexOf("/") + 1));
                        } else {
                            copyFolder(picked.get(i).getPath(), dir_zip_path + picked.get(i).getPath().substring(picked.get(i).getPath().lastIndexOf("/") + 1));
                        }
                    }
                    if (adapter != null) {
                        files.clear();


                        List<String> allDataFileName = getAllDataFileName(dir_zip_path);

                        for (int i = 0; i < allDataFileName.size(); i++) {
                            files.add(new File(dir_zip_path + allDataFileName.get(i)));//填写数据到files文件列表当中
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
                    break;
            }
        }
    }

    /**
     * zip runs only from the callback handed to AllowPermissionUseCase.useStorageManager, so
     * compression starts only when that use case invokes the callback.
     */
    private void zipWithPermission(ArrayList<File> listFiles, String path) {//压缩
        AllowPermissionUseCase.useStorageManager(this, "外部存储权限", "用于实现文件管理（增、删、改、查），需要访问您的外部存储权限，如若拒绝，将无法使用上述功能。", "外部存储权限：该功能需要外部存储权限才可以正常运行，用于手机文件管理。", "000", "请开启权限", () -> {
            zip(listFiles, path);
            return null;
        });
    }

    /**
     * Callers pass the current directory as outDir, the extract target.
     */
    private void unzipWithPermission(String path, String outDir) {//解压
        // Same permission gate as in zipWithPermission, here placed around unZip.
        AllowPermissionUseCase.useStorageManager(this, "外部存储权限", "用于实现文件管理（增、删、改、查），需要访问您的外部存储权限，如若拒绝，将无法使用上述功能。", "外部存储权限：该功能需要外部存储权限才可以正常运行，用于手机文件管理。", "000", "请开启权限", () -> {
            unZip(path, outDir);
            return null;
        });

    }

    /**
     * Creates name + ".txt" in dir_zip_path when no such file exists. Any exception is printed and
     * not rethrown.
     */
    private void createTxt(String name) {
        try {
            File myFile = new File(dir_zip_path, name + ".txt");
            if (!myFile.exists()) {
                myFile.createNewFile();
            }
            new FileOutputStream(myFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改文件名
     *
     * @param path    文件路径
     * @param newName 新的文件名
     * @param suffix  文件后缀
     */
    public void chageFileName(String path, String newName, String suffix) {
        File file = new File(path);
        String newPathName = path.substring(0, path.lastIndexOf("/") + 1) +
                newName + suffix;
        File newFile = new File(newPathName);
        file.renameTo(newFile);
    }

    /**
     * 删除单个文件
     *
     * @param fileName 要删除的文件的文件名
     * @return 单个文件删除成功返回true, 否则返回false
     */
    @Override
    public boolean deleteFile(String fileName) {
        File file = new File(fileName);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.isFile() && file.exists()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param dir 被删除目录的文件路径
     * @return 目录删除成功返回true, 否则返回false
     */
    public boolean deleteDirectory(String dir) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!dir.endsWith(File.separator)) {
            // Adding the separator does not change which directory File refers to, since File
            // drops a trailing separator.
            dir = dir + File.separator;
        }
        File dirFile = new File(dir);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Entries are handled in listFiles order. For /d holding a.txt and sub/b.txt, b.txt is
        // removed before sub, a.txt comes before or after sub depending on that order, and /d is
        // removed last.
        for (int i = 0; i < files.length; i++) {
            // 删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            }
            // 删除子目录
            else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) {
            return false;
        }
        // 删除当前目录
        return dirFile.delete();
    }

    /**
     * 创建单个目录
     *
     * @param dir 被创建目录的目录路径
     * @return 创建成功返回1，目录已存在返回2，创建失败返回3
     */
    public static int createDir(String dir) {
        File dirFile = new File(dir);
        if (dirFile.exists()) {
            Log.w(TAG, "The directory [ " + dir + " ] has already exists");
            return FLAG_EXISTS;
        }
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        // 创建目录
        if (dirFile.mkdirs()) {
            Log.d(TAG, "create directory [ " + dir + " ] success");
            return FLAG_SUCCESS;
        }
        Log.e(TAG, "create directory [ " + dir + " ] failed");
        return FLAG_FAILED;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (adapter != null) {
            files.clear();
            List<String> allDataFileName = getAllDataFileName(dir_zip_path);

            for (int i = 0; i < allDataFileName.size(); i++) {
                files.add(new File(dir_zip_path + allDataFileName.get(i)));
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

    @Override
    public void itemClick(View view, boolean isChecked) {
        Integer tag = (Integer) view.getTag();
        if (view.getId() == R.id.cbChoose) {
            if (isChecked) {
                index.add(tag);
                Log.i(TAG,"add: "+tag);
            } else {
                index.remove(tag);
                Log.i(TAG,"remove: "+tag);
            }
        }

    }

    /**
     * 复制整个文件夹内容
     *
     * @param oldPath String 原文件路径 如：c:/fqf
     * @param newPath String 复制后路径 如：f:/fqf/ff
     */
    public void copyFolder(String oldPath, String newPath) {

        try {
            (new File(newPath)).mkdirs(); //如果文件夹不存在 则建立新文件夹
            File oldDir = new File(oldPath);
            String[] file = oldDir.list();
            File temp = null;
            for (int i = 0; i < file.length; i++) {
                // Handles oldPath with or without a trailing separator, so each child path gets
                // exactly one separator.
                if (oldPath.endsWith(File.separator)) {
                    temp = new File(oldPath + file[i]);
                } else {
                    temp = new File(oldPath + File.separator + file[i]);
                }

                if (temp.isFile()) {
                    FileInputStream input = new FileInputStream(temp);
                    // Target files are created or truncated, so a same-named file under newPath is
                    // replaced.
                    FileOutputStream output = new FileOutputStream(newPath + "/" + (temp.getName()).toString());
                    byte[] buffer = new byte[1024 * 5];
                    int len;
                    while ((len = input.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                    }
                    output.flush();
                    output.close();
                    input.close();
                }
                if (temp.isDirectory()) {//如果是子文件夹
                    // The recursion joins paths with "/" rather than File.separator; on Android
                    // both are "/".
                    copyFolder(oldPath + "/" + file[i], newPath + "/" + file[i]);
                }
            }
        } catch (Exception e) {
            System.out.println("复制整个文件夹内容操作出错");
            e.printStackTrace();
        }
    }

    /**
     * 复制单个文件
     *
     * @param oldPath String 原文件路径 如：c:/fqf.txt
     * @param newPath String 复制后路径 如：f:/fqf.txt
     */
    public void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0; // 已复制的字节数
            int byteread = 0; // 读取的字节数
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                // FileOutputStream creates or truncates the target, so an existing file at newPath
                // is replaced. Both streams are closed even when a read or write fails.
                try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    byte[] buffer = new byte[1444];
                    while ((byteread = inStream.read(buffer)) != -1) {
                        // bytesum is the running total, printed after each chunk of at most 1444
                        // bytes.
                        bytesum += byteread;
                        System.out.println(bytesum); // 字节数 文件大小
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
