/*
 * Gives typed access to ll_item_templateinfos: a LinearLayout root with a template image and a
 * title text. bind finds both by id before construction. A returned binding never holds a null
 * view, and a layout lacking either child is rejected at once.
 */
package com.ll.module_wps_template_ll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ll.module_wps_template_ll.R;

public final class LlItemTemplateinfosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTemplateView;

  @NonNull
  public final TextView tvTitle;

  private LlItemTemplateinfosBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTemplateView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTemplateView = ivTemplateView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlItemTemplateinfosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlItemTemplateinfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_item_templateinfos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlItemTemplateinfosBinding bind(@NonNull View rootView) {
    int id;
    // iv_template_view is checked before tv_title. Whichever fails first leaves its id in id and
    // jumps past the return to the throw.
    missingId: {
      id = R.id.iv_template_view;
      ImageView ivTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LlItemTemplateinfosBinding((LinearLayout) rootView, ivTemplateView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix followed by the resource name in the form package:id/entry, for
    // example ending in id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
