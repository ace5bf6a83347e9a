package com.obtevik.function_obtevik_layout_temp27;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int function_obtevik_layout_temp27_fragment_layout_temp = 2131559793;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int btn_jbg = 2131755037;
        public static int temp_27_banner_01 = 2131755377;
        public static int temp_27_banner_02 = 2131755378;
        public static int temp_27_banner_03 = 2131755379;
        public static int temp_27_btn_function_01 = 2131755380;
        public static int temp_27_btn_function_02 = 2131755381;
        public static int temp_27_btn_function_03 = 2131755382;
        public static int temp_27_btn_function_04 = 2131755383;
        public static int temp_27_btn_function_05 = 2131755384;
        public static int temp_27_template_tab_title = 2131755385;
        public static int temp_27_template_title_bg = 2131755386;

        private mipmap() {
        }
    }

    public static final class id {
        public static int banner = 2131362049;
        public static int flow = 2131362383;
        public static int iv1 = 2131362459;
        public static int iv2 = 2131362460;
        public static int iv3 = 2131362461;
        public static int iv4 = 2131362462;
        public static int iv5 = 2131362463;
        public static int tabIv = 2131363978;

        private id() {
        }
    }
}
