package com.zenvalix.module_article_video_eleventh_style;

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
        public static int module_article_video_tenth_style_fm_bg = 2131232525;
        public static int module_article_video_tenth_style_item_bg = 2131232526;
        public static int module_article_video_thirteenth_style_fm_bg = 2131232528;
        public static int module_article_video_twelfth_style_fm_bg = 2131232529;

        private drawable() {
        }
    }

    public static final class id {
        public static int articleList = 2131362022;
        public static int back = 2131362047;
        public static int iv_cover = 2131362526;
        public static int top = 2131364034;
        public static int tv_collect = 2131364188;
        public static int tv_title = 2131365468;
        public static int tv_watch = 2131365477;
        public static int videoList = 2131365519;

        private id() {
        }
    }

    public static final class layout {
        public static int module_article_video_eleventhstyle_activity_articlelist = 2131560068;
        public static int module_article_video_eleventhstyle_activity_videolist = 2131560069;
        public static int module_article_video_eleventhstyle_fragment_articlelist = 2131560070;
        public static int module_article_video_eleventhstyle_fragment_videolist = 2131560071;
        public static int module_article_video_eleventhstyle_item_article = 2131560072;
        public static int module_article_video_eleventhstyle_item_video = 2131560073;
        public static int module_article_video_thirteenthstyle_item_video = 2131560098;
        public static int module_article_video_twelfthstyle_item_video = 2131560099;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int btn_ks = 2131755038;
        public static int icon_bf = 2131755069;
        public static int icon_zc = 2131755140;
        public static int module_article_video_eleventh_style_feedback_fh = 2131755162;
        public static int module_article_video_eleventh_style_icon_dz = 2131755163;
        public static int module_article_video_eleventh_style_icon_ll = 2131755164;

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
