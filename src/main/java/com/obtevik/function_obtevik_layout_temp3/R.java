package com.obtevik.function_obtevik_layout_temp3;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int function_obtevik_layout_temp3_fragment_layout_temp3 = 2131559796;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int temp_3_banner_01 = 2131755410;
        public static int temp_3_banner_02 = 2131755411;
        public static int temp_3_banner_03 = 2131755412;
        public static int temp_3_img_function_01 = 2131755413;
        public static int temp_3_img_function_02 = 2131755414;
        public static int temp_3_img_function_03 = 2131755415;
        public static int temp_3_template_tab_title = 2131755422;
        public static int temp_3_template_title_bg = 2131755423;

        private mipmap() {
        }
    }

    public static final class id {
        public static int banner = 2131362049;
        public static int iv1 = 2131362459;
        public static int iv2 = 2131362460;
        public static int iv3 = 2131362461;
        public static int tabIv = 2131363978;

        private id() {
        }
    }
}
