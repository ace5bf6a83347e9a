package com.ll.module_wps_template_ll;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_search = 2131232197;
        public static int ll_banner_count_bg = 2131232473;
        public static int ll_shape_download_bg = 2131232494;
        public static int ll_template_placeholder = 2131232495;
        public static int ll_template_reload_bg = 2131232496;
        public static int ll_template_search_bg = 2131232497;
        public static int ll_template_text_bg = 2131232498;
        public static int ll_template_text_hot_bg = 2131232499;
    }

    public static final class id {
        private id() {
        }

        public static int action_bar = 2131361853;
        public static int banner = 2131362049;
        public static int cl_filter = 2131362162;
        public static int empty = 2131362279;
        public static int filter_excel = 2131362362;
        public static int filter_pdf = 2131362363;
        public static int filter_ppt = 2131362364;
        public static int filter_word = 2131362365;
        public static int frame = 2131362393;
        public static int iv_clear = 2131362522;
        public static int iv_clear_history = 2131362523;
        public static int iv_cover = 2131362526;
        public static int iv_cover_2 = 2131362527;
        public static int iv_cover_3 = 2131362528;
        public static int iv_enlarge = 2131362534;
        public static int iv_preview = 2131362559;
        public static int iv_template_view = 2131362568;
        public static int iv_type_icon = 2131362574;
        public static int iv_user_icon = 2131362575;
        public static int progress_text = 2131363505;
        public static int rclMuban = 2131363531;
        public static int relativeLayout = 2131363553;
        public static int retry = 2131363555;
        public static int rv_data = 2131363592;
        public static int rv_history = 2131363594;
        public static int rv_hot = 2131363595;
        public static int rv_template = 2131363598;
        public static int search_bar = 2131363887;
        public static int search_content = 2131363890;
        public static int search_info = 2131363893;
        public static int sr_flush = 2131363941;
        public static int tbLayout = 2131363994;
        public static int template_layout = 2131363995;
        public static int textView2 = 2131364004;
        public static int textView3 = 2131364005;
        public static int textView4 = 2131364006;
        public static int tvReload = 2131364128;
        public static int tv_cancel = 2131364182;
        public static int tv_content_title = 2131364191;
        public static int tv_count = 2131364193;
        public static int tv_hot = 2131364213;
        public static int tv_more = 2131364225;
        public static int tv_name = 2131364229;
        public static int tv_retry = 2131364255;
        public static int tv_template_msg = 2131364266;
        public static int tv_title = 2131365468;
        public static int tv_user_hot = 2131365473;
        public static int tv_user_name = 2131365474;
        public static int view5 = 2131365531;
    }

    public static final class layout {
        private layout() {
        }

        public static int ll_activity_child_template = 2131560023;
        public static int ll_activity_template_info = 2131560025;
        public static int ll_activity_template_search = 2131560026;
        public static int ll_dialog_banner_img = 2131560028;
        public static int ll_fragment_template = 2131560034;
        public static int ll_item_template_banner = 2131560037;
        public static int ll_item_template_text = 2131560038;
        public static int ll_item_templateinfos = 2131560039;
        public static int ll_item_templates = 2131560040;
        public static int ll_template_view = 2131560045;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int aa_btn_search_clear = 2131755008;
        public static int bg_networkerror_01 = 2131755035;
        public static int icon_delete_history = 2131755078;
        public static int icon_fullscreen_01 = 2131755087;
        public static int icon_more = 2131755105;
        public static int img_search_01 = 2131755149;
        public static int img_search_02 = 2131755150;
    }
}
