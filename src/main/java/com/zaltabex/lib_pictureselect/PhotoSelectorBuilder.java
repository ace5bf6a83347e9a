/*
 * Launches the system photo picker and turns the picked content URIs into file paths for the
 * caller. The setters only store maxCount, minCount and copyToPrivate. listener registers a
 * one-shot result callback under a fresh key and then launches the picker. When the picker
 * returns, each URI is resolved through targetPath before the listener gets the list.
 */
package com.zaltabex.lib_pictureselect;

import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Opens the system's image picker and hands the picked images back as files. listener(..) is the
 * last call of the chain and opens the picker. A pick of fewer than minCount images (a cancel
 * included) calls nothing. Each image's target path is its own file when that can be read and
 * isCopyToPrivate is false; otherwise the image is copied into the app's Pictures folder.
 */
public class PhotoSelectorBuilder {
    /**
     * Shared across builders, so every registration gets its own key and two picks started
     * together never share one registry entry.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    private boolean copyToPrivate;
    private int maxCount = 9;
    private int minCount = 1;

    private PhotoSelectorBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PhotoSelectorBuilder builder(FragmentActivity activity) {
        return new PhotoSelectorBuilder(activity);
    }

    /**
     * PHOTO is the only mode: the picker shows images.
     */
    public PhotoSelectorBuilder mode(PhotoConfig.Mode mode) {
        return this;
    }

    public PhotoSelectorBuilder isCopyToPrivate(boolean copyToPrivate) {
        this.copyToPrivate = copyToPrivate;
        return this;
    }

    /**
     * Above 1: the picker allows several images.
     */
    public PhotoSelectorBuilder maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public PhotoSelectorBuilder minCount(int minCount) {
        this.minCount = minCount;
        return this;
    }

    public void listener(OnSelectResultListener<List<SelectMediaEntity>> listener) {
        // A one-element array lets the lambda reach the launcher that register returns, because
        // the callback is created before that value exists.
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<PickVisualMediaRequest>[] launcher = new ActivityResultLauncher[1];
        // Register with an explicit key and no lifecycle owner can be called at any time; the
        // callback stays registered until unregister.
        launcher[0] = activity.getActivityResultRegistry().register(
                "PhotoSelector#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.PickMultipleVisualMedia(maxCount),
                uris -> {
                    // Unregistering first makes the launcher single-use, so each listener(..) call
                    // needs a new registration.
                    launcher[0].unregister();
                    // A cancel delivers an empty list, so with minCount 1 it stops here; with
                    // minCount 3, a pick of two images also returns without calling the listener.
                    if (uris.size() < minCount) {
                        return;
                    }
                    List<SelectMediaEntity> result = new ArrayList<>();
                    for (Uri uri : uris) {
                        String path = targetPath(uri);
                        // URIs whose copy fails are dropped, so the list handed over can be
                        // shorter than the pick, or even empty.
                        if (path != null) {
                            result.add(new SelectMediaEntity(path));
                        }
                    }
                    listener.onResult(result);
                });
        launcher[0].launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    /**
     * Returns the provider's DATA path when copying isn't asked for and that file is readable.
     * Otherwise it copies the stream into the app's external Pictures folder, named by the display
     * name or, if there is none, the URI's last path segment. It returns the copy's path, or null
     * if opening or copying fails.
     */
    private String targetPath(Uri uri) {
        String name = null;
        // Query failures are only logged, and the copy below still runs.
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (!copyToPrivate && dataColumn >= 0 && cursor.getString(dataColumn) != null
                        && new File(cursor.getString(dataColumn)).canRead()) {
                    return cursor.getString(dataColumn);
                }
                int nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameColumn >= 0) {
                    name = cursor.getString(nameColumn);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        // FileOutputStream overwrites a file of the same name that is already there.
        File target = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
