package com.obtevik.module_uncompress_pqh;

/** Application-specific resources for module_uncompress_pqh. */
public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int module_uncompress_pqh_bg_text = 2131232555;

    public static int module_uncompress_pqh_check_style = 2131232556;

    public static int module_uncompress_pqh_exit_group = 2131232557;

    public static int module_uncompress_pqh_shap_pop = 2131232558;
  }

  public static final class id {
    private id() {}

    public static int back_close = 2131362048;

    public static int cancle = 2131362141;

    public static int cbChoose = 2131362143;

    public static int delete = 2131362225;

    public static int edit_rename = 2131362274;

    public static int fuzhi = 2131362397;

    public static int img_bj = 2131362441;

    public static int img_kzt = 2131362443;

    public static int img_tj = 2131362444;

    public static int iv_icon = 2131362540;

    public static int jieya = 2131362577;

    public static int layoutToLast = 2131363280;

    public static int layout_item = 2131363286;

    public static int linear_bottom = 2131363300;

    public static int listViewFile = 2131363302;

    public static int more = 2131363373;

    public static int recyclerBj = 2131363544;

    public static int recyclerView = 2131363545;

    public static int rela_dectory = 2131363546;

    public static int rela_dr = 2131363547;

    public static int rela_navtion = 2131363548;

    public static int rela_post = 2131363549;

    public static int rela_txt = 2131363550;

    public static int rela_wj = 2131363551;

    public static int rela_xc = 2131363552;

    public static int title = 2131364023;

    public static int tvConfirm = 2131364084;

    public static int tvCurPath = 2131364088;

    public static int tv_size = 2131364260;

    public static int tv_title = 2131365468;

    public static int yasuo = 2131365572;
  }

  public static final class layout {
    private layout() {}

    public static int module_uncompress_pqh_file_item = 2131560121;

    public static int module_uncompress_pqh_file_layout = 2131560122;

    public static int module_uncompress_pqh_file_pop = 2131560123;

    public static int module_uncompress_pqh_files_layout = 2131560124;

    public static int module_uncompress_pqh_group_item = 2131560125;

    public static int module_uncompress_pqh_module_activity_dectory_file = 2131560126;

    public static int module_uncompress_pqh_module_activity_file = 2131560127;

    public static int module_uncompress_pqh_module_activity_uncompress = 2131560128;

    public static int module_uncompress_pqh_txt_pop = 2131560129;

    public static int module_uncompress_pqh_unpress_item = 2131560130;

    public static int module_uncompress_pqh_update_pop = 2131560131;

    public static int module_uncompress_pqh_view_holder_layout = 2131560132;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int module_uncompress_pqh_all_chk_checked = 2131755214;

    public static int module_uncompress_pqh_all_chk_normal = 2131755215;

    public static int module_uncompress_pqh_btn_bj = 2131755216;

    public static int module_uncompress_pqh_btn_drwj = 2131755217;

    public static int module_uncompress_pqh_btn_tj = 2131755218;

    public static int module_uncompress_pqh_btn_tp = 2131755219;

    public static int module_uncompress_pqh_btn_txt = 2131755220;

    public static int module_uncompress_pqh_btn_wj = 2131755221;

    public static int module_uncompress_pqh_btn_wjj = 2131755222;

    public static int module_uncompress_pqh_file_item_apk = 2131755223;

    public static int module_uncompress_pqh_file_item_default = 2131755224;

    public static int module_uncompress_pqh_file_item_dir = 2131755225;

    public static int module_uncompress_pqh_file_item_doc = 2131755226;

    public static int module_uncompress_pqh_file_item_mp3 = 2131755227;

    public static int module_uncompress_pqh_file_item_mp4 = 2131755228;

    public static int module_uncompress_pqh_file_item_pic = 2131755229;

    public static int module_uncompress_pqh_file_item_zip = 2131755230;

    public static int module_uncompress_pqh_icon_doxc = 2131755231;

    public static int module_uncompress_pqh_icon_fh = 2131755232;

    public static int module_uncompress_pqh_icon_fz = 2131755233;

    public static int module_uncompress_pqh_icon_jy = 2131755234;

    public static int module_uncompress_pqh_icon_mov = 2131755235;

    public static int module_uncompress_pqh_icon_ppt = 2131755236;

    public static int module_uncompress_pqh_icon_qx = 2131755237;

    public static int module_uncompress_pqh_icon_sc = 2131755238;

    public static int module_uncompress_pqh_icon_txt = 2131755239;

    public static int module_uncompress_pqh_icon_wj = 2131755240;

    public static int module_uncompress_pqh_icon_ys = 2131755241;

    public static int module_uncompress_pqh_icon_zip = 2131755242;

    public static int module_uncompress_pqh_img_kzt = 2131755243;

    public static int module_uncompress_pqh_juxing = 2131755244;

    public static int module_uncompress_pqh_last = 2131755245;

    public static int module_uncompress_pqh_more = 2131755246;
  }

  public static final class xml {
    private xml() {}

    public static int module_uncompress_pqh_provide_file_path = 2132148231;
  }
}
