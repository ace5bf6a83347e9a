/*
 * Holds typed references to the root ConstraintLayout and the thirteen views of the
 * module_wifi_dialog_set_password layout. The two inflate overloads inflate the layout and
 * delegate to bind, which is also usable on an already inflated view. bind resolves the views in a
 * fixed order and builds the binding only after all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id. Every field is final and assigned once in the
 * private constructor, so a binding never changes after bind returns.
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

public final class ModuleWifiDialogSetPasswordBinding implements ViewBinding {
  /**
   * Private and exposed by getRoot. It is typed ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and non-null for any binding that bind returns.
   */
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdSure;

  @NonNull
  public final EditText etSecrecy;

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
   * Private, so the arguments are always the non-null results of bind's lookups.
   */
  private ModuleWifiDialogSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull EditText etAnswer,
      @NonNull EditText etPwd, @NonNull EditText etPwdSure, @NonNull EditText etSecrecy,
      @NonNull ImageView imageView2, @NonNull LinearLayout llTag, @NonNull LinearLayout llTag2,
      @NonNull LinearLayout llTag3, @NonNull LinearLayout llTag4, @NonNull TextView tvExplain,
      @NonNull TextView tvQuxiao) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etAnswer = etAnswer;
    this.etPwd = etPwd;
    this.etPwdSure = etPwdSure;
    this.etSecrecy = etSecrecy;
    this.imageView2 = imageView2;
    this.llTag = llTag;
    this.llTag2 = llTag2;
    this.llTag3 = llTag3;
    this.llTag4 = llTag4;
    this.tvExplain = tvExplain;
    this.tvQuxiao = tvQuxiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWifiDialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWifiDialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.module_wifi_dialog_set_password, parent, false);
    // A true flag requires a non-null parent. Adding happens before bind, so the root is already a
    // child of parent when the binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWifiDialogSetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLeft;
      // findChildViewById searches the descendants of rootView, not rootView itself.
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

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_sure;
      EditText etPwdSure = ViewBindings.findChildViewById(rootView, id);
      if (etPwdSure == null) {
        break missingId;
      }

      id = R.id.et_secrecy;
      EditText etSecrecy = ViewBindings.findChildViewById(rootView, id);
      if (etSecrecy == null) {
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

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ModuleWifiDialogSetPasswordBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          etAnswer, etPwd, etPwdSure, etSecrecy, imageView2, llTag, llTag2, llTag3, llTag4,
          tvExplain, tvQuxiao);
    }
    // For example, if et_secrecy is absent, the five lookups before it succeed and the message
    // names et_secrecy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
