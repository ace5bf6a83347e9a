/*
 * Binds module_uncompress_pqh_view_holder_layout: a ConstraintLayout root holding the CheckBox
 * cbChoose, the ImageView ivIcon, and the TextViews tvSize and tvTitle. layoutItem is not a
 * separate view; bind sets it to the root itself, so layoutItem and getRoot() return the same
 * object. Lookups run in field order and stop at the first missing view, which bind reports
 * through a NullPointerException.
 */
package com.obtevik.module_uncompress_pqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtevik.module_uncompress_pqh.R;

public final class ModuleUncompressPqhViewHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView, taken from the cast in bind rather than looked up by ID.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private ModuleUncompressPqhViewHolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChoose, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUncompressPqhViewHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUncompressPqhViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; the view is attached below when attachToParent is true, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.module_uncompress_pqh_view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUncompressPqhViewHolderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.cbChoose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is used directly instead of being found by lookup, so this step has no null check
      // and leaves id as R.id.iv_icon. If rootView is not a ConstraintLayout, a ClassCastException
      // is thrown here rather than the missing-view error.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ModuleUncompressPqhViewHolderLayoutBinding((ConstraintLayout) rootView, cbChoose, ivIcon,
          layoutItem, tvSize, tvTitle);
    }
    // Example: if cb_choose-style lookups succeed for cbChoose and ivIcon but tv_size is absent,
    // id is R.id.tv_size here, tvTitle is never checked, and the message ends with tv_size's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
