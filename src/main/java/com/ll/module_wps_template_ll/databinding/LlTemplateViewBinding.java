/*
 * Gives typed access to ll_template_view: a LinearLayout root with a retry text and a message
 * text. bind resolves both children before the private constructor runs, so every instance holds
 * non-null views. A layout lacking one of them throws with that view's resource name.
 */
package com.ll.module_wps_template_ll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ll.module_wps_template_ll.R;

public final class LlTemplateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTemplateMsg;

  private LlTemplateViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRetry, @NonNull TextView tvTemplateMsg) {
    this.rootView = rootView;
    this.tvRetry = tvRetry;
    this.tvTemplateMsg = tvTemplateMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_template_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlTemplateViewBinding bind(@NonNull View rootView) {
    int id;
    // tv_retry is looked up before tv_template_msg. On the first null, the break skips the return,
    // and id still holds that view's id for the message below.
    missingId: {
      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_template_msg;
      TextView tvTemplateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateMsg == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type throws ClassCastException.
      return new LlTemplateViewBinding((LinearLayout) rootView, tvRetry, tvTemplateMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
