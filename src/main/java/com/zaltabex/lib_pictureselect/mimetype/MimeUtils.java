package com.zaltabex.lib_pictureselect.mimetype;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Maps a file extension (without the dot, any case) to its MIME type; null when unknown.
 */
public final class MimeUtils {
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        String[][] table = {
                {"txt", "text/plain"}, {"html", "text/html"}, {"htm", "text/html"}, {"xml", "text/xml"},
                {"csv", "text/csv"}, {"pdf", "application/pdf"}, {"rtf", "application/rtf"},
                {"doc", "application/msword"}, {"dot", "application/msword"},
                {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                {"xls", "application/vnd.ms-excel"},
                {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
                {"ppt", "application/vnd.ms-powerpoint"},
                {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
                {"wps", "application/vnd.ms-works"}, {"et", "application/vnd.ms-excel"},
                {"dps", "application/vnd.ms-powerpoint"},
                {"zip", "application/zip"}, {"rar", "application/x-rar-compressed"},
                {"7z", "application/x-7z-compressed"}, {"apk", "application/vnd.android.package-archive"},
                {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
                {"bmp", "image/bmp"}, {"webp", "image/webp"}, {"heic", "image/heic"}, {"svg", "image/svg+xml"},
                {"mp3", "audio/mpeg"}, {"wav", "audio/x-wav"}, {"aac", "audio/aac"}, {"amr", "audio/amr"},
                {"flac", "audio/flac"}, {"m4a", "audio/mp4"}, {"ogg", "audio/ogg"},
                {"mp4", "video/mp4"}, {"3gp", "video/3gpp"}, {"mkv", "video/x-matroska"},
                {"avi", "video/avi"}, {"mov", "video/quicktime"}, {"webm", "video/webm"}, {"flv", "video/x-flv"},
        };
        for (String[] row : table) {
            TYPES.put(row[0], row[1]);
        }
    }

    private MimeUtils() {
    }

    public static String guessMimeTypeFromExtension(String extension) {
        if (extension == null) {
            return null;
        }
        return TYPES.get(extension.toLowerCase(Locale.ROOT));
    }
}
