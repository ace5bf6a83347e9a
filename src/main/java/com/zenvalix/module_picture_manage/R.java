package com.zenvalix.module_picture_manage;

public final class R {

    public static final class attr {
        public static int autoRotate = 2130969111;
        public static int borderColor = 2130969213;
        public static int borderSpace = 2130969216;
        public static int borderWidth = 2130969217;
        public static int bottomLeftRadius = 2130969221;
        public static int bottomLeftRadius_x = 2130969222;
        public static int bottomLeftRadius_y = 2130969223;
        public static int bottomRightRadius = 2130969228;
        public static int bottomRightRadius_x = 2130969229;
        public static int bottomRightRadius_y = 2130969230;
        public static int enableAudioFocus = 2130969631;
        public static int enableMediaCodec = 2130969635;
        public static int looping = 2130970138;
        public static int radius = 2130970345;
        public static int topLeftRadius = 2130970872;
        public static int topLeftRadius_x = 2130970873;
        public static int topLeftRadius_y = 2130970874;
        public static int topRightRadius = 2130970875;
        public static int topRightRadius_x = 2130970876;
        public static int topRightRadius_y = 2130970877;
        public static int usingSurfaceView = 2130970913;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099731;
        public static int bottom_edit_bg_color = 2131099732;
        public static int color10000000 = 2131099747;
        public static int color1B98A7 = 2131099748;
        public static int color20000000 = 2131099749;
        public static int color2E3452 = 2131099750;
        public static int color30FFFFFF = 2131099751;
        public static int color333333 = 2131099752;
        public static int color35484A = 2131099753;
        public static int color406F74 = 2131099754;
        public static int color41C568 = 2131099755;
        public static int color50406F74 = 2131099756;
        public static int color80HoverGraye = 2131099757;
        public static int color816409 = 2131099758;
        public static int color999999 = 2131099759;
        public static int color9B9B9B = 2131099760;
        public static int colorA1A1A1 = 2131099761;
        public static int colorA74AEF = 2131099762;
        public static int colorAccent = 2131099763;
        public static int colorC54141 = 2131099764;
        public static int colorCCCCCC = 2131099765;
        public static int colorEF804A = 2131099766;
        public static int colorF2F2F2 = 2131099767;
        public static int colorF5F5F5 = 2131099768;
        public static int colorFFCE35 = 2131099769;
        public static int colorHoverGraye = 2131099770;
        public static int colorOnPrimary = 2131099771;
        public static int colorOnSecondary = 2131099772;
        public static int colorPrimary = 2131099773;
        public static int colorPrimaryDark = 2131099774;
        public static int colorPrimaryVariant = 2131099775;
        public static int colorSecondary = 2131099776;
        public static int colorSecondaryVariant = 2131099777;
        public static int colorTextBlack3 = 2131099778;
        public static int colorTextBlack303133 = 2131099779;
        public static int colorTextBlack606266 = 2131099780;
        public static int colorTextGrayLight = 2131099781;
        public static int colorbg50FFFFFF = 2131099782;
        public static int colorbgF8FAFF = 2131099783;
        public static int darkRed = 2131099785;
        public static int deepGray = 2131099786;
        public static int dkplayer_background_color = 2131099842;
        public static int dkplayer_theme_color = 2131099843;
        public static int dkplayer_theme_color_translucent = 2131099844;
        public static int host_black = 2131099872;
        public static int host_tab_selected_color = 2131099875;
        public static int host_tab_un_select_color = 2131099876;
        public static int host_white = 2131099877;
        public static int lightGray = 2131099917;
        public static int module_main_bg_color = 2131100533;
        public static int other_text_color = 2131100596;
        public static int red = 2131100627;
        public static int text_select = 2131100670;
        public static int white = 2131100778;

        private color() {
        }
    }

    public static final class drawable {
        public static int corner_gray_bg14 = 2131232016;
        public static int corner_origin_bg = 2131232017;
        public static int corner_purple_bg = 2131232018;
        public static int corner_white_bg = 2131232019;
        public static int dot_blue_selector = 2131232036;
        public static int hover_gray_selector = 2131232149;
        public static int hover_gray_selector_lrbottom_round = 2131232150;
        public static int hover_gray_selector_lrtop_round = 2131232151;
        public static int hover_gray_selector_noneborder = 2131232152;
        public static int ic_aa_dj = 2131232153;
        public static int ic_aa_ic_back = 2131232154;
        public static int ic_aa_ic_back_w = 2131232155;
        public static int ic_aa_icon = 2131232156;
        public static int ic_aa_icon1 = 2131232157;
        public static int ic_aa_icon2 = 2131232158;
        public static int ic_aa_wd_yszc = 2131232159;
        public static int ic_aa_wx = 2131232160;
        public static int ic_aa_xz = 2131232161;
        public static int ic_baseline_add_24 = 2131232165;
        public static int ic_baseline_delete_24 = 2131232166;
        public static int ic_baseline_restore_24 = 2131232167;
        public static int ic_logo = 2131232180;
        public static int icon_delete = 2131232204;
        public static int mine_bg = 2131232521;
        public static int switch_selector = 2131232798;
        public static int text_select_left = 2131232800;
        public static int text_select_right = 2131232801;

        private drawable() {
        }
    }

    public static final class id {
        public static int Rgroup = 2131361804;
        public static int appCompatImageView2 = 2131362010;
        public static int appCompatImageView3 = 2131362011;
        public static int btn_backup = 2131362102;
        public static int btn_cancel = 2131362104;
        public static int btn_my_backup = 2131362112;
        public static int btn_pic = 2131362115;
        public static int btn_video = 2131362118;
        public static int btn_yes = 2131362120;
        public static int container = 2131362191;
        public static int dialog_tv_messege = 2131362243;
        public static int fb_add = 2131362355;
        public static int fb_delete = 2131362356;
        public static int fb_restore = 2131362357;
        public static int fl_delete = 2131362378;
        public static int iv_delete = 2131362530;
        public static int iv_imageview = 2131362542;
        public static int iv_left = 2131362546;
        public static int iv_pic = 2131362556;
        public static int iv_right = 2131362562;
        public static int iv_selct = 2131362564;
        public static int num = 2131363434;
        public static int number_View = 2131363435;
        public static int rcl_picture = 2131363537;
        public static int rcl_private_space = 2131363538;
        public static int swiperefresh = 2131363974;
        public static int toolbar_back = 2131364030;
        public static int toolbar_container = 2131364031;
        public static int toolbar_submit = 2131364032;
        public static int toolbar_title = 2131364033;
        public static int tv_edt = 2131364201;
        public static int tv_name = 2131364229;
        public static int tv_num = 2131364232;
        public static int tv_title = 2131365468;
        public static int tv_title_en = 2131365469;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_add_data = 2131558433;
        public static int activity_password = 2131558452;
        public static int activity_password_clean = 2131558453;
        public static int activity_password_update = 2131558454;
        public static int activity_picture_manager = 2131558455;
        public static int activity_privite_space = 2131558459;
        public static int activity_video_backup = 2131558468;
        public static int item_document_backup = 2131559804;
        public static int item_number_screen_delete = 2131559810;
        public static int item_number_screen_empty = 2131559811;
        public static int item_number_screen_num = 2131559812;
        public static int item_picture_manager = 2131559813;
        public static int item_private_space = 2131559814;
        public static int module_picture_manage_dialog_tip = 2131560120;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int aa_icon_pack = 2131755013;

        private mipmap() {
        }
    }

    public static final class string {
        public static int _0 = 2131951616;
        public static int aboutus = 2131951644;
        public static int address_book = 2131951645;
        public static int address_book1 = 2131951646;
        public static int address_man = 2131951647;
        public static int agree = 2131951648;
        public static int analysis_exception = 2131951652;
        public static int backup_finish = 2131951689;
        public static int backuping = 2131951690;
        public static int battery_status = 2131951693;
        public static int cancel = 2131951716;
        public static int charging = 2131951720;
        public static int clean_cache = 2131951721;
        public static int clear_finish = 2131951722;
        public static int clearing = 2131951724;
        public static int commit = 2131952227;
        public static int create_password = 2131952229;
        public static int create_password_en = 2131952230;
        public static int decibel_average = 2131952232;
        public static int decibel_level = 2131952233;
        public static int decibel_max = 2131952234;
        public static int default_unit = 2131952237;
        public static int delete_or_not = 2131952238;
        public static int dkplayer_continue_play = 2131952239;
        public static int dkplayer_error_message = 2131952240;
        public static int dkplayer_lock_tip = 2131952241;
        public static int dkplayer_locked = 2131952242;
        public static int dkplayer_replay = 2131952243;
        public static int dkplayer_retry = 2131952244;
        public static int dkplayer_unlocked = 2131952245;
        public static int dkplayer_wifi_tip = 2131952246;
        public static int dont_jion = 2131952247;
        public static int download_speed = 2131952248;
        public static int enter_password = 2131952250;
        public static int enter_password_en = 2131952251;
        public static int exit = 2131952254;
        public static int expected_to_be_available = 2131952307;
        public static int fasongyanzheng = 2131952311;
        public static int feedback = 2131952312;
        public static int file_name = 2131952314;
        public static int full_of_needs = 2131952316;
        public static int group = 2131952318;
        public static int hello_blank_fragment = 2131952319;
        public static int hint_tip = 2131952321;
        public static int hour = 2131952325;
        public static int input_again = 2131952331;
        public static int input_dir_name = 2131952332;
        public static int input_password_tip = 2131952333;
        public static int jion = 2131952335;
        public static int jion_failed = 2131952336;
        public static int jion_success = 2131952337;
        public static int known = 2131952338;
        public static int lib_line_splicing_cancel = 2131952379;
        public static int lib_line_splicing_go_setting = 2131952380;
        public static int lib_line_splicing_need_permission = 2131952381;
        public static int lib_line_splicing_ok = 2131952382;
        public static int lib_line_splicing_open_setting = 2131952383;
        public static int load_fail = 2131952386;
        public static int load_file_fail = 2131952387;
        public static int loading = 2131952388;
        public static int mimaguoduan = 2131952495;
        public static int my_backup = 2131952559;
        public static int needs = 2131952561;
        public static int no_name = 2131952562;
        public static int no_needs = 2131952563;
        public static int no_note = 2131952564;
        public static int no_phone = 2131952565;
        public static int no_select_all = 2131952566;
        public static int one_key_backup = 2131952568;
        public static int pass_err = 2131952570;
        public static int pass_error = 2131952571;
        public static int password_tip = 2131952572;
        public static int password_tip2 = 2131952573;
        public static int personal_center = 2131952586;
        public static int personal_center_en = 2131952587;
        public static int phone_backup = 2131952588;
        public static int phone_backup2 = 2131952589;
        public static int phone_length_err = 2131952590;
        public static int phoneandemailweikong = 2131952591;
        public static int pic = 2131952592;
        public static int pic_manager = 2131952593;
        public static int pic_num = 2131952594;
        public static int please_write_feedback = 2131952597;
        public static int private_space = 2131952599;
        public static int qq = 2131952600;
        public static int regist_exception = 2131952603;
        public static int restore = 2131952604;
        public static int restore_failed = 2131952605;
        public static int restore_finish = 2131952606;
        public static int restore_or_not = 2131952607;
        public static int restore_video = 2131952608;
        public static int restore_video_tip = 2131952609;
        public static int restoring = 2131952610;
        public static int ruler = 2131952611;
        public static int select = 2131952768;
        public static int select_all = 2131952769;
        public static int shoujihao = 2131952782;
        public static int shurumima = 2131952783;
        public static int shuruphoneoremail = 2131952784;
        public static int shuruyanzhengma = 2131952785;
        public static int speed_measure = 2131952789;
        public static int speed_result = 2131952790;
        public static int spirit_level = 2131952791;
        public static int start_clear = 2131952792;
        public static int tip = 2131952805;
        public static int tv_back = 2131952980;
        public static int tv_edit = 2131952981;
        public static int tv_go = 2131952982;
        public static int tv_lost = 2131952983;
        public static int tv_lost1 = 2131952984;
        public static int tv_lost2 = 2131952985;
        public static int tv_lost3 = 2131952986;
        public static int tv_repeat = 2131952987;
        public static int tv_repeat1 = 2131952988;
        public static int tv_repeat2 = 2131952989;
        public static int tv_result_tilte = 2131952990;
        public static int tv_run = 2131952991;
        public static int unit_cm = 2131952998;
        public static int unit_inch = 2131952999;
        public static int upload_speed = 2131953000;
        public static int uploading = 2131953001;
        public static int version = 2131953003;
        public static int video = 2131953004;
        public static int video_backup = 2131953005;
        public static int video_backup2 = 2131953006;
        public static int video_backup_tip = 2131953007;
        public static int video_num = 2131953010;
        public static int wechat = 2131953011;
        public static int wifi_20 = 2131953012;
        public static int write_feedback = 2131953013;
        public static int yinsi = 2131953014;

        private string() {
        }
    }

    public static final class styleable {
        public static int BaseIjkVideoView_autoRotate = 0;
        public static int BaseIjkVideoView_enableAudioFocus = 1;
        public static int BaseIjkVideoView_enableMediaCodec = 2;
        public static int BaseIjkVideoView_looping = 3;
        public static int BaseIjkVideoView_usingSurfaceView = 4;
        public static int CircleImageView_borderColor = 0;
        public static int CircleImageView_borderSpace = 1;
        public static int CircleImageView_borderWidth = 2;
        public static int CircleImageView_bottomLeftRadius = 3;
        public static int CircleImageView_bottomLeftRadius_x = 4;
        public static int CircleImageView_bottomLeftRadius_y = 5;
        public static int CircleImageView_bottomRightRadius = 6;
        public static int CircleImageView_bottomRightRadius_x = 7;
        public static int CircleImageView_bottomRightRadius_y = 8;
        public static int CircleImageView_civ_border_color = 9;
        public static int CircleImageView_civ_border_overlay = 10;
        public static int CircleImageView_civ_border_width = 11;
        public static int CircleImageView_civ_circle_background_color = 12;
        public static int CircleImageView_civ_fill_color = 13;
        public static int CircleImageView_module_address_book_scaleType = 14;
        public static int CircleImageView_radius = 15;
        public static int CircleImageView_topLeftRadius = 16;
        public static int CircleImageView_topLeftRadius_x = 17;
        public static int CircleImageView_topLeftRadius_y = 18;
        public static int CircleImageView_topRightRadius = 19;
        public static int CircleImageView_topRightRadius_x = 20;
        public static int CircleImageView_topRightRadius_y = 21;
        public static int[] BaseIjkVideoView = {R.attr.autoRotate, R.attr.enableAudioFocus, R.attr.enableMediaCodec, R.attr.looping, R.attr.usingSurfaceView};
        public static int[] CircleImageView = {R.attr.borderColor, R.attr.borderSpace, R.attr.borderWidth, R.attr.bottomLeftRadius, R.attr.bottomLeftRadius_x, R.attr.bottomLeftRadius_y, R.attr.bottomRightRadius, R.attr.bottomRightRadius_x, R.attr.bottomRightRadius_y, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130970217, R.attr.radius, R.attr.topLeftRadius, R.attr.topLeftRadius_x, R.attr.topLeftRadius_y, R.attr.topRightRadius, R.attr.topRightRadius_x, R.attr.topRightRadius_y};

        private styleable() {
        }
    }

    private R() {
    }
}
