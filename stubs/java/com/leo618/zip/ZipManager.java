package com.leo618.zip;

import android.os.Handler;
import android.os.Looper;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.progress.ProgressMonitor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for com.leo618:zip's ZipManager (served by no registry), with the members this app
 * calls. The work is done by the served net.lingala.zip4j on a worker thread; the callback gets
 * onStart, then onProgress about every 100 ms, then onFinish, all on the main thread. A folder is
 * stored under its own name as the top entry. Any failure ends in onFinish(false).
 */
public final class ZipManager {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ZipManager() {
    }

    public static void zip(String src, String destZip, IZipCallback callback) {
        zip(new ArrayList<>(Collections.singletonList(new File(src))), destZip, callback);
    }

    public static void zip(ArrayList<File> files, String destZip, IZipCallback callback) {
        run(new ZipFile(destZip), zipFile -> {
            for (File file : files) {
                if (file.isDirectory()) {
                    zipFile.addFolder(file);
                } else {
                    zipFile.addFile(file);
                }
            }
        }, callback);
    }

    public static void unzip(String zip, String destDir, IZipCallback callback) {
        run(new ZipFile(zip), zipFile -> zipFile.extractAll(destDir), callback);
    }

    private interface Task {
        void run(ZipFile zipFile) throws Exception;
    }

    private static void run(ZipFile zipFile, Task task, IZipCallback callback) {
        callback.onStart();
        ProgressMonitor monitor = zipFile.getProgressMonitor();
        Runnable poll = new Runnable() {
            @Override
            public void run() {
                callback.onProgress(monitor.getPercentDone());
                HANDLER.postDelayed(this, 100);
            }
        };
        HANDLER.postDelayed(poll, 100);
        new Thread(() -> {
            boolean success;
            try (zipFile) {
                task.run(zipFile);
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
            boolean result = success;
            HANDLER.post(() -> {
                HANDLER.removeCallbacks(poll);
                callback.onFinish(result);
            });
        }, "ZipManager").start();
    }
}
