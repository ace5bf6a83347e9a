package com.zaltabex.lib_pictureselect.mimetype;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public final class MimeUtils {
    private MimeUtils() {
    }

    /**
     * The MIME type the system knows for an extension (without the dot, any case), or a plain byte
     * stream.
     */
    public static String guessMimeTypeFromExtension(String extension) {
        String type = extension == null ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        return type != null ? type : "application/octet-stream";
    }
}
