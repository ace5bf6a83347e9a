package com.telnotec.module_wifi;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int module_wifi_loading_dialog = 2130772054;

        private anim() {
        }
    }

    public static final class color {
        public static int module_wifi_colorAccent = 2131100534;
        public static int module_wifi_colorPrimary = 2131100535;
        public static int module_wifi_colorPrimaryDark = 2131100536;

        private color() {
        }
    }

    public static final class drawable {
        public static int module_wifi_aa_icon_weixuanzhong_02 = 2131232560;
        public static int module_wifi_aa_icon_xuanzhong_02 = 2131232561;
        public static int module_wifi_btn_bg = 2131232562;
        public static int module_wifi_btn_bg_30 = 2131232563;
        public static int module_wifi_dialog_loading_bg = 2131232564;
        public static int module_wifi_ic_launcher_background = 2131232565;
        public static int module_wifi_ic_launcher_foreground = 2131232566;
        public static int module_wifi_icon_txl_nor = 2131232567;
        public static int module_wifi_icon_txl_sel = 2131232568;
        public static int module_wifi_loading = 2131232569;
        public static int module_wifi_shap_round10 = 2131232570;
        public static int module_wifi_shap_round11 = 2131232571;
        public static int module_wifi_shap_round12_bg = 2131232572;
        public static int module_wifi_shap_round20 = 2131232573;
        public static int module_wifi_shap_round_bg = 2131232574;
        public static int module_wifi_shape_seek = 2131232575;
        public static int module_wifi_switch_selector = 2131232576;

        private drawable() {
        }
    }

    public static final class id {
        public static int adFrameLayout = 2131361899;
        public static int btnCheckPermission = 2131362082;
        public static int btnCreateGroup = 2131362085;
        public static int btnLeft = 2131362087;
        public static int btnReceiver = 2131362094;
        public static int btnRemoveGroup = 2131362096;
        public static int btnRight = 2131362097;
        public static int btnSender = 2131362099;
        public static int btn_chooseFile = 2131362107;
        public static int btn_disconnect = 2131362108;
        public static int btn_select = 2131362117;
        public static int btn_wifi_off = 2131362119;
        public static int cl_tag = 2131362164;
        public static int cl_tag_one = 2131362165;
        public static int cl_tag_three = 2131362166;
        public static int cl_tag_two = 2131362167;
        public static int et_answer = 2131362293;
        public static int et_baomi_question = 2131362294;
        public static int et_new_pwd = 2131362295;
        public static int et_new_pwd_sure = 2131362296;
        public static int et_pwd = 2131362297;
        public static int et_pwd_sure = 2131362298;
        public static int et_secrecy = 2131362299;
        public static int flow_tag = 2131362386;
        public static int imageView2 = 2131362432;
        public static int ivBack = 2131362466;
        public static int ivBgPhoneDetail = 2131362469;
        public static int ivFileScan = 2131362487;
        public static int ivFileZip = 2131362488;
        public static int ivHead = 2131362490;
        public static int ivLogo = 2131362497;
        public static int ivTitle = 2131362508;
        public static int iv_back = 2131362513;
        public static int iv_clear = 2131362522;
        public static int iv_go = 2131362536;
        public static int iv_go_2 = 2131362537;
        public static int iv_go_3 = 2131362538;
        public static int iv_image = 2131362541;
        public static int iv_loading = 2131362551;
        public static int iv_logo = 2131362552;
        public static int iv_new_send = 2131362554;
        public static int iv_old_send = 2131362555;
        public static int iv_pic = 2131362556;
        public static int iv_pic_2 = 2131362557;
        public static int iv_pic_3 = 2131362558;
        public static int iv_selcted = 2131362565;
        public static int llSeekBg = 2131363311;
        public static int ll_tag = 2131363313;
        public static int ll_tag2 = 2131363314;
        public static int ll_tag3 = 2131363315;
        public static int ll_tag4 = 2131363316;
        public static int menuDirectDiscover = 2131363358;
        public static int menuDirectEnable = 2131363359;
        public static int rv_deviceList = 2131363593;
        public static int rv_item = 2131363596;
        public static int tvContent = 2131364085;
        public static int tvLook = 2131364105;
        public static int tvNeicun = 2131364110;
        public static int tvPhoneNameTitle = 2131364119;
        public static int tvPhotoClear = 2131364120;
        public static int tvTitleUnit = 2131364151;
        public static int tvVideoClear = 2131364159;
        public static int tv_deviceAddress = 2131364197;
        public static int tv_deviceDetails = 2131364198;
        public static int tv_deviceName = 2131364199;
        public static int tv_explain = 2131364204;
        public static int tv_forget = 2131364207;
        public static int tv_head2 = 2131364211;
        public static int tv_hint = 2131364212;
        public static int tv_log = 2131364220;
        public static int tv_myDeviceAddress = 2131364226;
        public static int tv_myDeviceName = 2131364227;
        public static int tv_myDeviceStatus = 2131364228;
        public static int tv_name = 2131364229;
        public static int tv_neicun = 2131364230;
        public static int tv_number = 2131364233;
        public static int tv_phone_banben = 2131364239;
        public static int tv_phone_name = 2131364240;
        public static int tv_phone_xinghao = 2131364241;
        public static int tv_photo_num = 2131364242;
        public static int tv_quxiao = 2131364252;
        public static int tv_send = 2131364258;
        public static int tv_spcs = 2131364261;
        public static int tv_statu = 2131364263;
        public static int tv_status = 2131364264;
        public static int tv_txl = 2131365470;
        public static int tv_txl_num = 2131365471;
        public static int tv_video_num = 2131365475;
        public static int tv_zpcs = 2131365485;
        public static int use = 2131365505;
        public static int vFinish = 2131365512;
        public static int vSplit = 2131365514;
        public static int vUnFinish = 2131365515;

        private id() {
        }
    }

    public static final class layout {
        public static int module_wifi_activity_mail_list = 2131560134;
        public static int module_wifi_activity_main = 2131560135;
        public static int module_wifi_activity_old_send = 2131560136;
        public static int module_wifi_activity_receive_file = 2131560137;
        public static int module_wifi_activity_send_file = 2131560138;
        public static int module_wifi_dialog_forget_password = 2131560139;
        public static int module_wifi_dialog_input_password = 2131560140;
        public static int module_wifi_dialog_loading = 2131560141;
        public static int module_wifi_dialog_set_password = 2131560142;
        public static int module_wifi_dialog_tip = 2131560143;
        public static int module_wifi_fragment_clear = 2131560144;
        public static int module_wifi_fragment_shouye = 2131560145;
        public static int module_wifi_fragment_shouye_old = 2131560146;
        public static int module_wifi_item_compression = 2131560147;
        public static int module_wifi_item_decompression = 2131560148;
        public static int module_wifi_item_device = 2131560149;
        public static int module_wifi_item_mail = 2131560150;

        private layout() {
        }
    }

    public static final class menu {
        public static int module_wifi_action = 2131689474;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int module_wifi_aa_btn_002 = 2131755260;
        public static int module_wifi_aa_btn_chakanwenjian = 2131755261;
        public static int module_wifi_aa_btn_shiyongshuoming = 2131755262;
        public static int module_wifi_aa_icon_back = 2131755263;
        public static int module_wifi_aa_icon_gongkaixiangce = 2131755264;
        public static int module_wifi_aa_icon_guanyuwomen = 2131755265;
        public static int module_wifi_aa_icon_more = 2131755266;
        public static int module_wifi_aa_icon_more_02 = 2131755267;
        public static int module_wifi_aa_icon_pingjiawomen = 2131755268;
        public static int module_wifi_aa_icon_qinglihuancun = 2131755269;
        public static int module_wifi_aa_icon_shanchu = 2131755270;
        public static int module_wifi_aa_icon_shiping = 2131755271;
        public static int module_wifi_aa_icon_shipingqingli = 2131755272;
        public static int module_wifi_aa_icon_simixiangce = 2131755273;
        public static int module_wifi_aa_icon_tongxunlu = 2131755274;
        public static int module_wifi_aa_icon_tupianqingli = 2131755275;
        public static int module_wifi_aa_icon_xiugaimima = 2131755276;
        public static int module_wifi_aa_icon_yasuo = 2131755277;
        public static int module_wifi_aa_icon_yijianfankui = 2131755278;
        public static int module_wifi_aa_icon_yinsitiaokuan = 2131755279;
        public static int module_wifi_aa_icon_zhaopian = 2131755280;
        public static int module_wifi_aa_img_001 = 2131755281;
        public static int module_wifi_aa_pic_jiujifasong = 2131755282;
        public static int module_wifi_aa_pic_qingli = 2131755283;
        public static int module_wifi_aa_pic_shoujixinxi = 2131755284;
        public static int module_wifi_aa_pic_title_qingli = 2131755285;
        public static int module_wifi_aa_pic_title_shezhi = 2131755286;
        public static int module_wifi_aa_pic_xian_01 = 2131755287;
        public static int module_wifi_aa_pic_xian_02 = 2131755288;
        public static int module_wifi_aa_pic_xinjijieshou = 2131755289;
        public static int module_wifi_aa_pic_yasuo = 2131755290;
        public static int module_wifi_banner_clean = 2131755291;
        public static int module_wifi_banner_home = 2131755292;
        public static int module_wifi_banner_smkj = 2131755293;
        public static int module_wifi_bg_sjsbxx = 2131755294;
        public static int module_wifi_bg_zpcs = 2131755295;
        public static int module_wifi_btn_bg_ckwj = 2131755296;
        public static int module_wifi_btn_cjy = 2131755297;
        public static int module_wifi_btn_spql = 2131755298;
        public static int module_wifi_btn_spy = 2131755299;
        public static int module_wifi_btn_tpql = 2131755300;
        public static int module_wifi_btn_wjsm = 2131755301;
        public static int module_wifi_btn_wjys = 2131755302;
        public static int module_wifi_btn_wsjsb = 2131755303;
        public static int module_wifi_btn_wsxsb = 2131755304;
        public static int module_wifi_btn_znz = 2131755305;
        public static int module_wifi_ic_launcher = 2131755306;
        public static int module_wifi_ic_launcher_round = 2131755307;
        public static int module_wifi_icon_gb = 2131755308;
        public static int module_wifi_icon_more = 2131755309;
        public static int module_wifi_icon_return = 2131755310;
        public static int module_wifi_icon_spcs = 2131755311;
        public static int module_wifi_icon_sysm = 2131755312;
        public static int module_wifi_icon_txl = 2131755313;
        public static int module_wifi_icon_zpcs = 2131755314;
        public static int module_wifi_ql_icon_sjbf = 2131755315;
        public static int module_wifi_ql_icon_spbf = 2131755316;
        public static int module_wifi_ql_icon_tpgl = 2131755317;
        public static int module_wifi_ql_icon_txl = 2131755318;
        public static int module_wifi_sy_sjxxcs_jjfs_bg = 2131755319;
        public static int module_wifi_title_hc = 2131755320;
        public static int module_wifi_title_line = 2131755321;
        public static int module_wifi_title_ql = 2131755322;
        public static int module_wifi_title_sy = 2131755323;

        private mipmap() {
        }
    }

    public static final class string {
        public static int module_wifi_app_name = 2131952496;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132017167;
        public static int LoadingDialogTheme = 2132017521;
        public static int MyToolbar = 2132017542;
        public static int PickNumDialog = 2132017544;

        private style() {
        }
    }
}
