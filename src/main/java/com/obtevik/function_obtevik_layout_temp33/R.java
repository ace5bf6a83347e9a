package com.obtevik.function_obtevik_layout_temp33;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int function_obtevik_layout_temp33_fragment_layout_temp = 2131559795;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int temp_33_btn_function_01 = 2131755402;
        public static int temp_33_btn_function_02 = 2131755403;
        public static int temp_33_btn_function_03 = 2131755404;
        public static int temp_33_btn_function_04 = 2131755405;
        public static int temp_33_btn_function_05 = 2131755406;
        public static int temp_33_btn_function_06 = 2131755407;
        public static int temp_33_template_tab_title = 2131755408;
        public static int temp_33_template_title_bg = 2131755409;

        private mipmap() {
        }
    }

    public static final class style {
        public static int CornerStyle = 2132017465;

        private style() {
        }
    }

    public static final class id {
        public static int flow = 2131362383;
        public static int iv1 = 2131362459;
        public static int iv2 = 2131362460;
        public static int iv3 = 2131362461;
        public static int iv4 = 2131362462;
        public static int iv5 = 2131362463;
        public static int iv6 = 2131362464;
        public static int tabIv = 2131363978;

        private id() {
        }
    }
}
