package com.zenvalix.module_article_video_fifth_style;

public final class R {

    public static final class attr {
        public static int pw_is_article = 2130970337;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099731;

        private color() {
        }
    }

    public static final class drawable {
        public static int module_article_video_fifth_style_item_bg = 2131232522;

        private drawable() {
        }
    }

    public static final class id {
        public static int articleList = 2131362022;
        public static int back = 2131362047;
        public static int fm_info = 2131362388;
        public static int iv_cover = 2131362526;
        public static int left = 2131363288;
        public static int top = 2131364034;
        public static int tv_dz = 2131364200;
        public static int tv_ll = 2131364219;
        public static int tv_title = 2131365468;
        public static int videoList = 2131365519;

        private id() {
        }
    }

    public static final class layout {
        public static int module_article_video_fifthstyle_activity_articlelist = 2131560074;
        public static int module_article_video_fifthstyle_activity_videolist = 2131560075;
        public static int module_article_video_fifthstyle_fragment_articlelist = 2131560076;
        public static int module_article_video_fifthstyle_fragment_videolist = 2131560077;
        public static int module_article_video_fifthstyle_item_article = 2131560078;
        public static int module_article_video_fifthstyle_item_video = 2131560079;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int module_article_video_fifth_style_feedback_fh = 2131755165;
        public static int module_article_video_fifth_style_icon_dz = 2131755166;
        public static int module_article_video_fifth_style_icon_ll = 2131755167;

        private mipmap() {
        }
    }

    public static final class string {
        public static int hello_blank_fragment = 2131952319;

        private string() {
        }
    }

    public static final class styleable {
        public static int ProgressWebview_pw_is_article = 0;
        public static int[] ProgressWebview = {2130970337};

        private styleable() {
        }
    }

    private R() {
    }
}
