/*
 * Keeps media rows in memory under ids counted up from 1: insert stores a copy of the given values
 * plus the id and the path of that id's cache file, and returns the given uri with the id
 * appended. The other methods read the id back from the uri's last segment, so they match only
 * uris built that way. query returns at most one row, and openFile opens that id's cache file.
 */
package com.obtevik.module_record_media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Test stand-in for the device's media provider (authority "media"): each inserted row gets its
 * own file, which openFile writes and reads, so a test can check what a capture left in the
 * gallery.
 */
public class FakeMediaStore extends ContentProvider {
    public final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    public final Map<Long, Uri> uris = new LinkedHashMap<>();
    /**
     * Never decremented or reused after a delete, so ids stay distinct within one provider.
     */
    private long nextId = 1;
    /** The thread of the latest insert. */
    public volatile Thread insertThread;

    public File fileOf(long id) {
        return new File(getContext().getCacheDir(), "media-" + id);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        insertThread = Thread.currentThread();
        long id = nextId++;
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.MediaColumns._ID, id);
        // DATA names the same file that openFile opens for this id, so the row's path and the
        // written bytes agree.
        row.put(MediaStore.MediaColumns.DATA, fileOf(id).getAbsolutePath());
        rows.put(id, row);
        Uri rowUri = ContentUris.withAppendedId(uri, id);
        uris.put(id, rowUri);
        return rowUri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) {
            return 0;
        }
        // Merges: keys absent from values keep their old entries, so setting IS_PENDING leaves the
        // MIME type and DATA in place.
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return rows.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        MatrixCursor cursor = new MatrixCursor(projection);
        if (row != null) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // A projected column that the row lacks comes back as null.
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // parseMode turns strings such as "r", "w" or "wa" into open flags; the file exists only
        // once a creating mode such as "w" has opened it.
        return ParcelFileDescriptor.open(fileOf(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
