/*
 * Holds typed references to the root ConstraintLayout and the thirteen views of the
 * module_wifi_dialog_forget_password layout, so callers reach them without their own id lookups.
 * Both inflate overloads end in bind, which looks up each view by id once and passes them all to
 * the private constructor. bind is also the entry point when the layout was already inflated
 * elsewhere. Once built, the object never changes, because every field is final and set only in
 * the constructor. A missing view throws a NullPointerException naming its id, so a half-filled
 * binding is never returned.
 */
package com.telnotec.module_wifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotec.module_wifi.R;

public final class ModuleWifiDialogForgetPasswordBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null once construction succeeds, since bind returns
   * no binding while any lookup is null.
   */
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final EditText etBaomiQuestion;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwdSure;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTag2;

  @NonNull
  public final LinearLayout llTag3;

  @NonNull
  public final LinearLayout llTag4;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvQuxiao;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ModuleWifiDialogForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull EditText etAnswer,
      @NonNull EditText etBaomiQuestion, @NonNull EditText etNewPwd,
      @NonNull EditText etNewPwdSure, @NonNull ImageView imageView2, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llTag2, @NonNull LinearLayout llTag3, @NonNull LinearLayout llTag4,
      @NonNull TextView tvExplain, @NonNull TextView tvQuxiao) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etAnswer = etAnswer;
    this.etBaomiQuestion = etBaomiQuestion;
    this.etNewPwd = etNewPwd;
    this.etNewPwdSure = etNewPwdSure;
    this.imageView2 = imageView2;
    this.llTag = llTag;
    this.llTag2 = llTag2;
    this.llTag3 = llTag3;
    this.llTag4 = llTag4;
    this.tvExplain = tvExplain;
    this.tvQuxiao = tvQuxiao;
  }

  /**
   * Returns the same view that was passed to bind, so callers decide where it is shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a parent and stays detached.
   */
  @NonNull
  public static ModuleWifiDialogForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWifiDialogForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.module_wifi_dialog_forget_password, parent, false);
    // When attaching, parent must be non-null. The view is added before bind runs, so the returned
    // binding's root is already in the hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWifiDialogForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLeft;
      // findChildViewById searches only below rootView, so the root itself never satisfies a
      // lookup.
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_answer;
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.et_baomi_question;
      EditText etBaomiQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etBaomiQuestion == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd_sure;
      EditText etNewPwdSure = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwdSure == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_tag2;
      LinearLayout llTag2 = ViewBindings.findChildViewById(rootView, id);
      if (llTag2 == null) {
        break missingId;
      }

      id = R.id.ll_tag3;
      LinearLayout llTag3 = ViewBindings.findChildViewById(rootView, id);
      if (llTag3 == null) {
        break missingId;
      }

      id = R.id.ll_tag4;
      LinearLayout llTag4 = ViewBindings.findChildViewById(rootView, id);
      if (llTag4 == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ModuleWifiDialogForgetPasswordBinding((ConstraintLayout) rootView, btnLeft,
          btnRight, etAnswer, etBaomiQuestion, etNewPwd, etNewPwdSure, imageView2, llTag, llTag2,
          llTag3, llTag4, tvExplain, tvQuxiao);
    }
    // Reached only through a break, so id holds the first id that failed. For example, if
    // et_new_pwd is absent, the lookups for btnLeft through et_baomi_question succeed and the
    // message names et_new_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
