package com.ll.template_mine;

public final class R {
    private R() {}
    public static final class id {
        private id() {}
        public static int flow=0x7f0a024f;
        public static int flow01=0x7f0a0250;
        public static int flow02=0x7f0a0251;
        public static int iv_aboutus=0x7f0a02ce;
        public static int iv_clearcache=0x7f0a02dc;
        public static int iv_complaint=0x7f0a02dd;
        public static int iv_customer=0x7f0a02e1;
        public static int iv_feedback=0x7f0a02e7;
        public static int iv_privacy=0x7f0a0300;
        public static int iv_title=0x7f0a030b;
        public static int iv_title2=0x7f0a030c;
        public static int iv_top=0x7f0a030d;
    }
    public static final class layout {
        private layout() {}
        public static int template_mine_layout1=0x7f0d078e;
        public static int template_mine_layout2=0x7f0d078f;
        public static int template_mine_layout3=0x7f0d0790;
        public static int template_mine_layout4=0x7f0d0791;
        public static int template_mine_layout5=0x7f0d0792;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int temp_01_template_tab_titleme=0x7f100165;
        public static int temp_02_template_tab_titleme=0x7f100166;
        public static int temp_03_template_tab_titleme=0x7f100167;
        public static int temp_04_template_tab_titleme=0x7f100168;
        public static int temp_05_template_tab_titleme=0x7f100169;
        public static int temp_1_template_btn_aboutus=0x7f10016a;
        public static int temp_1_template_btn_clearcache=0x7f10016b;
        public static int temp_1_template_btn_complaint=0x7f10016c;
        public static int temp_1_template_btn_customer=0x7f10016d;
        public static int temp_1_template_btn_feedback=0x7f10016e;
        public static int temp_1_template_btn_privacy=0x7f10016f;
        public static int temp_1_template_title_me_bg=0x7f100170;
        public static int temp_2_template_btn_aboutus=0x7f100182;
        public static int temp_2_template_btn_clearcache=0x7f100183;
        public static int temp_2_template_btn_complaint=0x7f100184;
        public static int temp_2_template_btn_customer=0x7f100185;
        public static int temp_2_template_btn_feedback=0x7f100186;
        public static int temp_2_template_btn_others=0x7f100187;
        public static int temp_2_template_btn_privacy=0x7f100188;
        public static int temp_2_template_title_me_bg=0x7f100189;
        public static int temp_3_template_btn_aboutus=0x7f100198;
        public static int temp_3_template_btn_clearcache=0x7f100199;
        public static int temp_3_template_btn_complaint=0x7f10019a;
        public static int temp_3_template_btn_customer=0x7f10019b;
        public static int temp_3_template_btn_feedback=0x7f10019c;
        public static int temp_3_template_btn_privacy=0x7f10019d;
        public static int temp_3_template_title_me_bg=0x7f1001a0;
        public static int temp_3_template_title_me_bg_02=0x7f1001a1;
        public static int temp_3_template_title_me_bg_03=0x7f1001a2;
        public static int temp_4_template_btn_aboutus=0x7f1001a3;
        public static int temp_4_template_btn_clearcache=0x7f1001a4;
        public static int temp_4_template_btn_complaint=0x7f1001a5;
        public static int temp_4_template_btn_customer=0x7f1001a6;
        public static int temp_4_template_btn_feedback=0x7f1001a7;
        public static int temp_4_template_btn_privacy=0x7f1001a8;
        public static int temp_4_template_icon_enter=0x7f1001a9;
        public static int temp_4_template_title_me_bg=0x7f1001aa;
        public static int temp_4_template_title_me_bg_02=0x7f1001ab;
        public static int temp_5_template_btn_aboutus=0x7f1001ac;
        public static int temp_5_template_btn_clearcache=0x7f1001ad;
        public static int temp_5_template_btn_complaint=0x7f1001ae;
        public static int temp_5_template_btn_customer=0x7f1001af;
        public static int temp_5_template_btn_feedback=0x7f1001b0;
        public static int temp_5_template_btn_privacy=0x7f1001b1;
        public static int temp_5_template_title_me_bg=0x7f1001b2;
        public static int temp_5_template_title_me_bg_02=0x7f1001b3;
        public static int template_mine_bg=0x7f1001b4;
        public static int template_mine_bottom_bg=0x7f1001b5;
        public static int template_mine_btn_gywm=0x7f1001b6;
        public static int template_mine_btn_lxkf=0x7f1001b7;
        public static int template_mine_btn_qlhc=0x7f1001b8;
        public static int template_mine_btn_yjfk=0x7f1001b9;
        public static int template_mine_btn_yszc=0x7f1001ba;
        public static int template_mine_icon_gywm=0x7f1001bb;
        public static int template_mine_icon_lxkf=0x7f1001bc;
        public static int template_mine_icon_qlhc=0x7f1001bd;
        public static int template_mine_icon_yjfk=0x7f1001be;
        public static int template_mine_icon_yszc=0x7f1001bf;
        public static int template_mine_jt=0x7f1001c0;
        public static int template_mine_title=0x7f1001c1;
        public static int template_mine_top_bg=0x7f1001c2;
        public static int xxhdpiicon_lxkf=0x7f100206;
    }
}
