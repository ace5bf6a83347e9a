/*
 * Binds a file activity layout: a LinearLayout root holding a back_close image, a layoutToLast
 * LinearLayout, a listViewFile RecyclerView and two TextViews, tvConfirm and tvCurPath. bind looks
 * up these five children in order and throws on the first one missing. Every field is fixed once
 * the private constructor runs, and bind is its only caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtevik.module_uncompress_pqh.R;

public final class ModuleUncompressPqhModuleActivityFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backClose;

  /**
   * Found by its own id, so unlike the layoutItem fields elsewhere it is a child and not the root.
   */
  @NonNull
  public final LinearLayout layoutToLast;

  /**
   * The only RecyclerView in this layout; it is bound by reference only, and nothing here sets an
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView listViewFile;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Held by reference, so text set on it after bind shows in the layout directly.
   */
  @NonNull
  public final TextView tvCurPath;

  /**
   * Two TextViews of the same type sit last in the parameter list; the call in bind must not swap
   * tvConfirm and tvCurPath, since that would still compile.
   */
  private ModuleUncompressPqhModuleActivityFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backClose, @NonNull LinearLayout layoutToLast,
      @NonNull RecyclerView listViewFile, @NonNull TextView tvConfirm,
      @NonNull TextView tvCurPath) {
    this.rootView = rootView;
    this.backClose = backClose;
    this.layoutToLast = layoutToLast;
    this.listViewFile = listViewFile;
    this.tvConfirm = tvConfirm;
    this.tvCurPath = tvCurPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUncompressPqhModuleActivityFileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent keeps the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUncompressPqhModuleActivityFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, reaches bind; any attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.module_uncompress_pqh_module_activity_file, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUncompressPqhModuleActivityFileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookup order is back_close, layoutToLast, listViewFile, tvConfirm, tvCurPath, and it
      // decides which id is reported when several are missing.
      id = R.id.back_close;
      ImageView backClose = ViewBindings.findChildViewById(rootView, id);
      if (backClose == null) {
        break missingId;
      }

      id = R.id.layoutToLast;
      LinearLayout layoutToLast = ViewBindings.findChildViewById(rootView, id);
      if (layoutToLast == null) {
        break missingId;
      }

      id = R.id.listViewFile;
      RecyclerView listViewFile = ViewBindings.findChildViewById(rootView, id);
      if (listViewFile == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurPath;
      TextView tvCurPath = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPath == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have succeeded.
      return new ModuleUncompressPqhModuleActivityFileBinding((LinearLayout) rootView, backClose,
          layoutToLast, listViewFile, tvConfirm, tvCurPath);
    }
    // Example: back_close and layoutToLast found, listViewFile missing: id holds the listViewFile
    // id and the last two lookups never run, so only listViewFile is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
