package com.ll.permission;

public final class R {
    private R() {}
    public static final class color {
        private color() {}
        public static int dialog_bg_color=0x7f0600b9;
        public static int dialog_cancel_color=0x7f0600ba;
        public static int dialog_title_color=0x7f0600bd;
    }
    public static final class drawable {
        private drawable() {}
        public static int dialog_bg=0x7f08051d;
        public static int dialog_bg_dark=0x7f08051e;
        public static int icon_calendar=0x7f0805c8;
        public static int icon_camera=0x7f0805c9;
        public static int icon_microphone=0x7f0805cd;
        public static int icon_orientation=0x7f0805cf;
        public static int icon_photoalbum=0x7f0805d0;
        public static int icon_sensor=0x7f0805d2;
        public static int icon_shutdown_01=0x7f0805d3;
        public static int icon_store=0x7f0805d4;
        public static int icon_telephone=0x7f0805d5;
        public static int shape_cancel_btn_bg=0x7f080809;
        public static int shape_confirm_btn_bg=0x7f08080e;
        public static int shape_confirm_btn_bgs=0x7f08080f;
        public static int shape_icon_bg=0x7f080812;
    }
    public static final class id {
        private id() {}
        public static int dialogRoot=0x7f0a01bb;
        public static int ivClose=0x7f0a02b0;
        public static int ivIcon=0x7f0a02bc;
        public static int rlContent=0x7f0a06f3;
        public static int tvCancel=0x7f0a08f1;
        public static int tvConfirm=0x7f0a08f4;
        public static int tvContent=0x7f0a08f5;
        public static int tvTitle=0x7f0a0936;
        public static int tvTop=0x7f0a0938;
    }
    public static final class layout {
        private layout() {}
        public static int dialog_permission_after=0x7f0d0546;
        public static int dialog_permission_preview=0x7f0d0548;
        public static int dialog_permission_request_tip=0x7f0d0549;
    }
    public static final class style {
        private style() {}
        public static int StyleBaseDialog=0x7f1401eb;
    }
}
