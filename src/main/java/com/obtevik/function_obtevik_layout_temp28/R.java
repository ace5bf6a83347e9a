package com.obtevik.function_obtevik_layout_temp28;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int function_obtevik_layout_temp28_fragment_layout_temp = 2131559794;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int temp_28_banner_01 = 2131755387;
        public static int temp_28_banner_02 = 2131755388;
        public static int temp_28_banner_03 = 2131755389;
        public static int temp_28_btn_enter = 2131755390;
        public static int temp_28_btn_function_01 = 2131755391;
        public static int temp_28_template_tab_title = 2131755392;
        public static int temp_28_template_title_bg = 2131755393;

        private mipmap() {
        }
    }

    public static final class id {
        public static int banner = 2131362049;
        public static int iv1 = 2131362459;
        public static int ivJump = 2131362495;
        public static int tabIv = 2131363978;

        private id() {
        }
    }
}
