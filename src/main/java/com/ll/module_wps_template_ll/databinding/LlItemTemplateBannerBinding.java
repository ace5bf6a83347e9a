/*
 * Gives typed access to ll_item_template_banner: a FrameLayout root with the enlarge and preview
 * images and the count text. inflate leads to bind, which resolves the three children in order. It
 * either returns a binding holding all of them or throws, naming the first one that is absent.
 */
package com.ll.module_wps_template_ll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ll.module_wps_template_ll.R;

public final class LlItemTemplateBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEnlarge;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvCount;

  private LlItemTemplateBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEnlarge, @NonNull ImageView ivPreview, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivEnlarge = ivEnlarge;
    this.ivPreview = ivPreview;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlItemTemplateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlItemTemplateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView below uses parent without a
    // check.
    View root = inflater.inflate(R.layout.ll_item_template_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlItemTemplateBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_enlarge, then iv_preview, then tv_count. If both iv_preview and tv_count are
    // absent, the message names only iv_preview, because the first failure breaks out at once.
    missingId: {
      id = R.id.iv_enlarge;
      ImageView ivEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (ivEnlarge == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a FrameLayout or the cast
      // throws.
      return new LlItemTemplateBannerBinding((FrameLayout) rootView, ivEnlarge, ivPreview, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
