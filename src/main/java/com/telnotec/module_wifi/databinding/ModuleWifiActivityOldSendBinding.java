/*
 * Gives typed access to the sixteen views of the old-send layout under a ConstraintLayout root:
 * three ConstraintLayout containers, seven images and six text views. inflate creates the view
 * tree and passes it to bind, or a caller can pass an already inflated root straight to bind. bind
 * looks up every view by id, one after another, and the private constructor is reached only when
 * all sixteen are found. Otherwise bind stops at the first absent id and throws with its resource
 * name, so a returned instance never holds a missing view.
 */
package com.telnotec.module_wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotec.module_wifi.R;

public final class ModuleWifiActivityOldSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three container fields come from ids cl_tag_one, cl_tag_two and cl_tag_three, and each
   * field keeps the word form of its id.
   */
  @NonNull
  public final ConstraintLayout clTagOne;

  @NonNull
  public final ConstraintLayout clTagThree;

  @NonNull
  public final ConstraintLayout clTagTwo;

  /**
   * Found through R.id.iv_back, so the field name and the id differ only in underscore and case.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGo;

  /**
   * ivGo2 and ivGo3 come from iv_go_2 and iv_go_3, and ivPic2 and ivPic3 likewise from iv_pic_2
   * and iv_pic_3.
   */
  @NonNull
  public final ImageView ivGo2;

  @NonNull
  public final ImageView ivGo3;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvSpcs;

  @NonNull
  public final TextView tvTxl;

  @NonNull
  public final TextView tvTxlNum;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final TextView tvZpcs;

  /**
   * Private, so bind is the only path to an instance; arguments go to fields in the same order
   * bind passes them.
   */
  private ModuleWifiActivityOldSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTagOne, @NonNull ConstraintLayout clTagThree,
      @NonNull ConstraintLayout clTagTwo, @NonNull ImageView ivBack, @NonNull ImageView ivGo,
      @NonNull ImageView ivGo2, @NonNull ImageView ivGo3, @NonNull ImageView ivPic,
      @NonNull ImageView ivPic2, @NonNull ImageView ivPic3, @NonNull TextView tvPhotoNum,
      @NonNull TextView tvSpcs, @NonNull TextView tvTxl, @NonNull TextView tvTxlNum,
      @NonNull TextView tvVideoNum, @NonNull TextView tvZpcs) {
    this.rootView = rootView;
    this.clTagOne = clTagOne;
    this.clTagThree = clTagThree;
    this.clTagTwo = clTagTwo;
    this.ivBack = ivBack;
    this.ivGo = ivGo;
    this.ivGo2 = ivGo2;
    this.ivGo3 = ivGo3;
    this.ivPic = ivPic;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.tvPhotoNum = tvPhotoNum;
    this.tvSpcs = tvSpcs;
    this.tvTxl = tvTxl;
    this.tvTxlNum = tvTxlNum;
    this.tvVideoNum = tvVideoNum;
    this.tvZpcs = tvZpcs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWifiActivityOldSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWifiActivityOldSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, and adds the root by hand below; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.module_wifi_activity_old_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWifiActivityOldSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so cl_tag_three is checked before
      // cl_tag_two; if cl_tag_two and iv_pic are both absent, the error names cl_tag_two.
      id = R.id.cl_tag_one;
      ConstraintLayout clTagOne = ViewBindings.findChildViewById(rootView, id);
      if (clTagOne == null) {
        break missingId;
      }

      id = R.id.cl_tag_three;
      ConstraintLayout clTagThree = ViewBindings.findChildViewById(rootView, id);
      if (clTagThree == null) {
        break missingId;
      }

      id = R.id.cl_tag_two;
      ConstraintLayout clTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTagTwo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_go_2;
      ImageView ivGo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGo2 == null) {
        break missingId;
      }

      id = R.id.iv_go_3;
      ImageView ivGo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGo3 == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_2;
      ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic_3;
      ImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      id = R.id.tv_spcs;
      TextView tvSpcs = ViewBindings.findChildViewById(rootView, id);
      if (tvSpcs == null) {
        break missingId;
      }

      id = R.id.tv_txl;
      TextView tvTxl = ViewBindings.findChildViewById(rootView, id);
      if (tvTxl == null) {
        break missingId;
      }

      id = R.id.tv_txl_num;
      TextView tvTxlNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTxlNum == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_zpcs;
      TextView tvZpcs = ViewBindings.findChildViewById(rootView, id);
      if (tvZpcs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ModuleWifiActivityOldSendBinding((ConstraintLayout) rootView, clTagOne, clTagThree,
          clTagTwo, ivBack, ivGo, ivGo2, ivGo3, ivPic, ivPic2, ivPic3, tvPhotoNum, tvSpcs, tvTxl,
          tvTxlNum, tvVideoNum, tvZpcs);
    }
    // Reached only through a break, at which point id holds the first absent view, for example the
    // id of tv_zpcs if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
