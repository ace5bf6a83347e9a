package com.zenvalix.module_office_xk;

public final class R {

    public static final class color {
        public static int host_head_press = 2131099873;
        public static int vip_tab_color = 2131100777;

        private color() {
        }
    }

    public static final class drawable {
        public static int dialog_create_excel = 2131232031;
        public static int dialog_create_make = 2131232032;
        public static int dialog_create_makes = 2131232033;
        public static int dialog_create_ppt = 2131232034;
        public static int dialog_create_word = 2131232035;
        public static int host_create_excel = 2131232144;
        public static int host_create_import = 2131232145;
        public static int host_create_pdf = 2131232146;
        public static int host_create_ppt = 2131232147;
        public static int host_create_word = 2131232148;
        public static int ic_icon_question = 2131232177;
        public static int ic_load = 2131232179;
        public static int ic_search = 2131232197;
        public static int ll_banner_count_bg = 2131232473;
        public static int ll_dialog_bg = 2131232474;
        public static int ll_dialog_bottom_line = 2131232475;
        public static int ll_dialog_cancel = 2131232476;
        public static int ll_dialog_confirm = 2131232477;
        public static int ll_dialog_edit_bg = 2131232478;
        public static int ll_dialog_more_bg = 2131232479;
        public static int ll_dialog_tips = 2131232480;
        public static int ll_filter = 2131232481;
        public static int ll_filter_all_bg = 2131232482;
        public static int ll_filter_bg = 2131232483;
        public static int ll_filter_press = 2131232484;
        public static int ll_filter_sel_bg = 2131232485;
        public static int ll_import = 2131232486;
        public static int ll_indicator = 2131232487;
        public static int ll_load_circle = 2131232488;
        public static int ll_more = 2131232489;
        public static int ll_more_copy = 2131232490;
        public static int ll_more_delete = 2131232491;
        public static int ll_more_rename = 2131232492;
        public static int ll_more_share = 2131232493;
        public static int ll_shape_download_bg = 2131232494;
        public static int ll_template_placeholder = 2131232495;
        public static int ll_template_reload_bg = 2131232496;
        public static int ll_template_search_bg = 2131232497;
        public static int ll_template_text_bg = 2131232498;
        public static int ll_template_text_hot_bg = 2131232499;
        public static int shape_tips_background = 2131232796;
        public static int shape_tips_confirm = 2131232797;

        private drawable() {
        }
    }

    public static final class id {
        public static int Banner = 2131361795;
        public static int appbarlayout = 2131362019;
        public static int btnConfirm = 2131362084;
        public static int collapsingtoolbarlayout = 2131362176;
        public static int create_excel = 2131362205;
        public static int create_import = 2131362206;
        public static int create_make = 2131362207;
        public static int create_pdf = 2131362208;
        public static int create_ppt = 2131362209;
        public static int create_word = 2131362210;
        public static int empty = 2131362279;
        public static int fm_hotmodule = 2131362387;
        public static int fm_myfile = 2131362389;
        public static int head_layout = 2131362408;
        public static int imageView2 = 2131362432;
        public static int ivBanner = 2131362467;
        public static int ivInfo = 2131362494;
        public static int iv_import = 2131362543;
        public static int iv_search = 2131362563;
        public static int rb_local = 2131363524;
        public static int rb_remote = 2131363525;
        public static int rclMuban = 2131363531;
        public static int retry = 2131363555;
        public static int rg_header = 2131363558;
        public static int rv_main = 2131363597;
        public static int rv_template = 2131363598;
        public static int sr_flush = 2131363941;
        public static int tbLayout = 2131363994;
        public static int textView = 2131364003;
        public static int textView2 = 2131364004;
        public static int textView8 = 2131364010;
        public static int tvOutPath = 2131364115;
        public static int tv_1 = 2131364167;
        public static int tv_2 = 2131364168;
        public static int tv_3 = 2131364169;
        public static int tv_4 = 2131364170;
        public static int tv_5 = 2131364171;
        public static int tv_6 = 2131364172;
        public static int tv_7 = 2131364173;
        public static int tv_8 = 2131364174;
        public static int tv_desc = 2131364195;
        public static int tv_excel = 2131364203;
        public static int tv_make = 2131364223;
        public static int tv_more = 2131364225;
        public static int tv_ppt = 2131364243;
        public static int tv_word = 2131365478;
        public static int view6 = 2131365532;
        public static int vp_document = 2131365554;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_conversion_select = 2131558438;
        public static int activity_hotmodule = 2131558443;
        public static int activity_my_file = 2131558448;
        public static int activity_office_demo = 2131558449;
        public static int dialog_create_file = 2131559745;
        public static int dialog_document_tips = 2131559747;
        public static int fragment_document = 2131559782;
        public static int home_head_layout = 2131559798;
        public static int item_convesion = 2131559803;
        public static int office_fragment = 2131560198;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int aa_btn_search_clear = 2131755008;
        public static int aa_icon_little = 2131755012;
        public static int banner_excel = 2131755029;
        public static int banner_ppt = 2131755030;
        public static int banner_word = 2131755031;
        public static int bg_networkerror_01 = 2131755035;
        public static int home_banner01 = 2131755048;
        public static int host_bg = 2131755049;
        public static int host_icon_excel_01 = 2131755050;
        public static int host_icon_excel_02 = 2131755051;
        public static int host_icon_importfile_01 = 2131755052;
        public static int host_icon_importfile_02 = 2131755053;
        public static int host_icon_pdf_01 = 2131755054;
        public static int host_icon_pdf_02 = 2131755055;
        public static int host_icon_ppt_01 = 2131755056;
        public static int host_icon_ppt_02 = 2131755057;
        public static int host_icon_word_01 = 2131755058;
        public static int host_icon_word_02 = 2131755059;
        public static int icon_delete_history = 2131755078;
        public static int icon_excel_01 = 2131755081;
        public static int icon_excel_02 = 2131755082;
        public static int icon_feedback = 2131755084;
        public static int icon_fullscreen_01 = 2131755087;
        public static int icon_givepraise = 2131755089;
        public static int icon_highpraise = 2131755091;
        public static int icon_importfile_01 = 2131755092;
        public static int icon_importfile_02 = 2131755093;
        public static int icon_jl_home_01 = 2131755094;
        public static int icon_jl_home_02 = 2131755095;
        public static int icon_jl_xj_02 = 2131755096;
        public static int icon_mind = 2131755102;
        public static int icon_more = 2131755105;
        public static int icon_pdf_01 = 2131755110;
        public static int icon_pdf_02 = 2131755111;
        public static int icon_ppt_01 = 2131755115;
        public static int icon_ppt_02 = 2131755116;
        public static int icon_query = 2131755119;
        public static int icon_wdjl_wd = 2131755131;
        public static int icon_word_01 = 2131755133;
        public static int icon_word_02 = 2131755134;
        public static int img_search_01 = 2131755149;
        public static int img_search_02 = 2131755150;
        public static int module_user_btn_huiyan_sel = 2131755249;
        public static int module_user_icon_delete = 2131755250;
        public static int module_user_icon_ggwt = 2131755251;
        public static int module_user_icon_gnyc = 2131755252;
        public static int module_user_icon_hywt = 2131755253;

        private mipmap() {
        }
    }

    private R() {
    }
}
