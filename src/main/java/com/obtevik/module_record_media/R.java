package com.obtevik.module_record_media;

public final class R {
    private R() {
    }

    public static final class xml {
        public static int file_paths = 2132148228;

        private xml() {
        }
    }

    public static final class id {
        public static int btnCancel = 2131362081;
        public static int btnOk = 2131362090;
        public static int cbNoMore = 2131362144;
        public static int ivIcon = 2131362492;
        public static int tvMessage = 2131364108;
        public static int tvTitle = 2131364150;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_permission_guide = 2131559751;

        private layout() {
        }
    }

    public static final class drawable {
        public static int bg_button_outline = 2131231495;
        public static int bg_button_primary = 2131231496;
        public static int bg_permission_dialog = 2131231497;

        private drawable() {
        }
    }
}
