/*
 * Binds the file layout: a LinearLayout root with an icon, a "more" image and two text views. Both
 * inflate methods pass their view to bind, which checks four child ids in order and throws on the
 * first that is absent. layoutItem is not looked up: it is the root itself, so layoutItem and
 * getRoot() return the same object.
 */
package com.obtevik.module_uncompress_pqh.databinding;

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

import com.obtevik.module_uncompress_pqh.R;

public final class ModuleUncompressPqhFileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id iv_icon, the first lookup, so a layout without it is reported by that id
   * whatever else is missing.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView, so it has no missing-id check of its own.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, once all four lookups have returned non-null views.
   */
  private ModuleUncompressPqhFileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutItem, @NonNull ImageView more,
      @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.more = more;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUncompressPqhFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUncompressPqhFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here so the inflater can build layout params for the root, while
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.module_uncompress_pqh_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUncompressPqhFileLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Comes from a cast of the root rather than a lookup; a root that is not a LinearLayout
      // throws ClassCastException here, before more, tv_size and tv_title are searched.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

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

      return new ModuleUncompressPqhFileLayoutBinding((LinearLayout) rootView, ivIcon, layoutItem,
          more, tvSize, tvTitle);
    }
    // Example: iv_icon and more found, tv_size missing: the break leaves id at tv_size, so tv_size
    // alone is named even if tv_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
