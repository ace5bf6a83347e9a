/*
 * Holds typed references to the root ConstraintLayout and the eight views of the
 * module_wifi_dialog_input_password layout. Both inflate overloads end in bind, which finds each
 * view by id in a fixed order and hands them to the private constructor. A binding therefore
 * exists only when all eight views were found. Fields are final and set once. A missing view
 * raises a NullPointerException naming the first absent id.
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

public final class ModuleWifiDialogInputPasswordBinding implements ViewBinding {
  /**
   * Private and typed ConstraintLayout to match the cast in bind; getRoot is the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvQuxiao;

  /**
   * Private, so the only caller is bind, after every view has passed its null check.
   */
  private ModuleWifiDialogInputPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull EditText etPwd,
      @NonNull ImageView imageView2, @NonNull LinearLayout llTag, @NonNull TextView tvExplain,
      @NonNull TextView tvForget, @NonNull TextView tvQuxiao) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etPwd = etPwd;
    this.imageView2 = imageView2;
    this.llTag = llTag;
    this.tvExplain = tvExplain;
    this.tvForget = tvForget;
    this.tvQuxiao = tvQuxiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWifiDialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWifiDialogInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching stays
    // false here and is handled separately below.
    View root = inflater.inflate(R.layout.module_wifi_dialog_input_password, parent, false);
    // Requires a non-null parent when true. The root is added before binding, so getRoot returns a
    // view that is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWifiDialogInputPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLeft;
      // Lookups cover descendants of rootView only, never rootView itself.
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ModuleWifiDialogInputPasswordBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          etPwd, imageView2, llTag, tvExplain, tvForget, tvQuxiao);
    }
    // id still holds the value set just before the failing lookup. For example, if tv_forget is
    // absent, the six lookups before it succeed and the message names tv_forget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
