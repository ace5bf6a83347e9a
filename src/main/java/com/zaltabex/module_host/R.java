package com.zaltabex.module_host;

public final class R {
    private R() {
    }

    public static final class array {
        public static int explore_tab_item = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static int host_main_text = 2131099874;
        public static int qp_category_text = 2131100626;

        private color() {
        }
    }

    public static final class dimen {
        public static int anchorWidth = 2131165274;
        public static int boardWidth = 2131165313;
        public static int left = 2131165666;
        public static int mine_item_height = 2131166092;
        public static int mine_item_left = 2131166093;
        public static int mine_item_right = 2131166094;
        public static int right = 2131166309;
        public static int top = 2131166361;
        public static int top_height = 2131166362;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_tab = 2131231498;
        public static int bottom_bg = 2131231499;
        public static int captchadialog_bg = 2131231510;
        public static int edit_bg = 2131232040;
        public static int home_btn_my_bf = 2131232135;
        public static int home_btn_my_def = 2131232136;
        public static int home_btn_my_sel = 2131232137;
        public static int host_bottom_1 = 2131232139;
        public static int host_bottom_2 = 2131232140;
        public static int host_bottom_3 = 2131232141;
        public static int host_bottom_4 = 2131232142;
        public static int host_bottom_5 = 2131232143;
        public static int indicator_bg = 2131232215;
        public static int module_common_app_launcher = 2131232546;
        public static int top_bg = 2131232804;

        private drawable() {
        }
    }

    public static final class id {
        public static int banner = 2131362049;
        public static int bottomNavigationView = 2131362064;
        public static int btn_captcha_refresh = 2131362105;
        public static int btn_captcha_shutdown = 2131362106;
        public static int dl_main_draw = 2131362251;
        public static int flBanner = 2131362375;
        public static int fl_captcha_puzzle = 2131362376;
        public static int fl_captcha_slider = 2131362377;
        public static int host_bt_1 = 2131362420;
        public static int host_bt_2 = 2131362421;
        public static int host_bt_3 = 2131362422;
        public static int host_bt_4 = 2131362423;
        public static int host_bt_5 = 2131362424;
        public static int ivLauncherBg = 2131362496;
        public static int iv_banner = 2131362514;
        public static int iv_captcha_bg = 2131362517;
        public static int iv_captcha_correct = 2131362518;
        public static int iv_captcha_error = 2131362519;
        public static int iv_captcha_groove = 2131362520;
        public static int iv_captcha_piece = 2131362521;
        public static int iv_cover = 2131362526;
        public static int iv_slider_thumb = 2131362566;
        public static int iv_slider_track = 2131362567;
        public static int layout_captcha_error = 2131363281;
        public static int layout_captcha_success = 2131363282;
        public static int left = 2131363288;
        public static int rl_content = 2131363573;
        public static int tv = 2131364076;
        public static int tv_about = 2131364175;
        public static int tv_captcha_error_msg = 2131364184;
        public static int tv_captcha_success_msg = 2131364185;
        public static int tv_captcha_title = 2131364186;
        public static int tv_clean = 2131364187;
        public static int tv_desc = 2131364195;
        public static int tv_feedback = 2131364205;
        public static int tv_kf = 2131364218;
        public static int tv_page1 = 2131364234;
        public static int tv_page2 = 2131364235;
        public static int tv_tab = 2131364265;
        public static int tv_title = 2131365468;
        public static int tv_ys = 2131365484;
        public static int vpMain = 2131365553;
        public static int viewPager = 2131365539;
        public static int recyclerView = 2131363545;
        public static int tabLayout = 2131363979;
        public static int splashAdContainer = 2131363929;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_captcha = 2131558436;
        public static int activity_launcher = 2131558444;
        public static int activity_main = 2131558446;
        public static int dialog_captcha = 2131559742;
        public static int fragment1 = 2131559779;
        public static int fragment2 = 2131559780;
        public static int fragment3 = 2131559781;
        public static int fragment_mine = 2131559784;
        public static int fragment_not_user_module_mine = 2131559785;
        public static int fragment_page_one = 2131559786;
        public static int fragment_page_three = 2131559787;
        public static int fragment_page_two = 2131559788;
        public static int item_banner = 2131559802;
        public static int item_video = 2131559819;
        public static int tab_cultivate = 2131560333;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_navigation_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int banner_1 = 2131755026;
        public static int banner_2 = 2131755027;
        public static int banner_3 = 2131755028;
        public static int bg = 2131755033;
        public static int icon_gywm = 2131755090;
        public static int icon_lxkf = 2131755099;
        public static int icon_qlhc = 2131755118;
        public static int icon_right = 2131755122;
        public static int icon_tx_wd_nor = 2131755130;
        public static int icon_yjfk = 2131755136;
        public static int icon_yszc = 2131755137;
        public static int icon_yybs = 2131755138;
        public static int icon_yyhb = 2131755139;
        public static int img1 = 2131755141;
        public static int img2 = 2131755142;
        public static int img3 = 2131755143;
        public static int my_img_tx = 2131755327;
        public static int pci_verification_01 = 2131755329;
        public static int pci_verification_02 = 2131755330;
        public static int pci_verification_03 = 2131755331;
        public static int pci_verification_04 = 2131755332;
        public static int pci_verification_05 = 2131755333;
        public static int pci_verification_06 = 2131755334;
        public static int pci_verification_07 = 2131755335;
        public static int pci_verification_08 = 2131755336;
        public static int pci_verification_09 = 2131755337;
        public static int pci_verification_10 = 2131755338;
        public static int pci_verification_11 = 2131755339;
        public static int pci_verification_12 = 2131755340;
        public static int pci_verification_icon_correct = 2131755341;
        public static int pci_verification_icon_error = 2131755342;
        public static int pci_verification_icon_shutdown = 2131755343;
        public static int pci_verification_icon_slide_01 = 2131755344;
        public static int pci_verification_icon_slide_02 = 2131755345;
        public static int pci_verification_icon_update = 2131755346;
        public static int pci_verification_seekbar = 2131755347;
        public static int tab_icon_1_nor = 2131755355;
        public static int tab_icon_1_sel = 2131755356;
        public static int tab_icon_2_nor = 2131755357;
        public static int tab_icon_2_sel = 2131755358;
        public static int tab_icon_3_nor = 2131755359;
        public static int tab_icon_3_sel = 2131755360;
        public static int tab_icon_4_nor = 2131755361;
        public static int tab_icon_4_sel = 2131755362;
        public static int tab_icon_5_nor = 2131755363;
        public static int tab_icon_5_sel = 2131755364;
        public static int template_mine_jt = 2131755456;
        public static int xxhdpibtn_dkjh = 2131755507;
        public static int xxhdpibtn_gzzb = 2131755508;
        public static int xxhdpibtn_mrmy = 2131755509;
        public static int xxhdpibtn_mrzb = 2131755510;
        public static int xxhdpibtn_pyqwa = 2131755511;
        public static int xxhdpibtn_pzwzsb = 2131755512;
        public static int xxhdpibtn_shf = 2131755513;
        public static int xxhdpibtn_sxwzsb = 2131755514;
        public static int xxhdpibtn_twqh = 2131755515;
        public static int xxhdpibtn_waxy = 2131755516;
        public static int xxhdpibtn_yldh = 2131755517;
        public static int xxhdpibtn_ylpyq = 2131755518;
        public static int xxhdpibtn_yydd = 2131755519;
        public static int xxhdpibtn_yysb = 2131755520;
        public static int xxhdpibtn_yywk = 2131755521;
        public static int xxhdpibtn_zaxy = 2131755522;
        public static int xxhdpibtn_zxs = 2131755523;
        public static int xxhdpigj_banner_02 = 2131755524;
        public static int xxhdpigj_banner_03 = 2131755525;
        public static int xxhdpisy_banner_01 = 2131755527;
        public static int xxhdpisy_banner_02 = 2131755528;
        public static int xxhdpisy_banner_03 = 2131755529;
        public static int xxhdpisy_tit = 2131755530;
        public static int xxhdpisy_tit2 = 2131755531;
        public static int xxhdpizx_banner_01 = 2131755532;
        public static int xxhdpizx_banner_02 = 2131755533;
        public static int xxhdpizx_tit = 2131755534;

        private mipmap() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2131952319;
        public static int home_basic_operation_desc = 2131952322;
        public static int home_today_recommend_desc = 2131952323;
        public static int home_two_desc_advanced_learning = 2131952324;
        public static int tab_1 = 2131952799;
        public static int tab_2 = 2131952800;
        public static int tab_3 = 2131952801;
        public static int tab_4 = 2131952802;
        public static int tab_5 = 2131952803;

        private string() {
        }
    }

    public static final class style {
        public static int TabText = 2132017647;
        public static int TabText2 = 2132017648;

        private style() {
        }
    }
}
