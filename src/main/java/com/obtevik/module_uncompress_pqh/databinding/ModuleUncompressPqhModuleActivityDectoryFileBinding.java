/*
 * Binds an activity layout whose LinearLayout root holds thirteen required children: four
 * ImageViews, six LinearLayouts, two RecyclerViews and one TextView. bind looks them up in a fixed
 * order and throws on the first absent one, so an instance either carries all thirteen views or is
 * never built. Unlike the row bindings, no field here aliases the root: linearBottom is a separate
 * child found by its own id. Callers reach bind directly or through either inflate method.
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

public final class ModuleUncompressPqhModuleActivityDectoryFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id back_close, the first lookup, so a layout without it is reported by that id
   * whatever else is missing.
   */
  @NonNull
  public final ImageView backClose;

  @NonNull
  public final LinearLayout cancle;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout fuzhi;

  @NonNull
  public final ImageView imgBj;

  @NonNull
  public final ImageView imgKzt;

  @NonNull
  public final ImageView imgTj;

  @NonNull
  public final LinearLayout jieya;

  /**
   * Found by the linear_bottom id, so it is a child view and never the same object as getRoot().
   */
  @NonNull
  public final LinearLayout linearBottom;

  /**
   * recyclerBj and recyclerView share a type and differ only by id, so which list lands in which
   * field depends on the ids in the layout.
   */
  @NonNull
  public final RecyclerView recyclerBj;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout yasuo;

  /**
   * Thirteen positional parameters with repeated types: the call in bind must keep this exact
   * order, since swapping two LinearLayouts or the two RecyclerViews would still compile.
   */
  private ModuleUncompressPqhModuleActivityDectoryFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backClose, @NonNull LinearLayout cancle, @NonNull LinearLayout delete,
      @NonNull LinearLayout fuzhi, @NonNull ImageView imgBj, @NonNull ImageView imgKzt,
      @NonNull ImageView imgTj, @NonNull LinearLayout jieya, @NonNull LinearLayout linearBottom,
      @NonNull RecyclerView recyclerBj, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull LinearLayout yasuo) {
    this.rootView = rootView;
    this.backClose = backClose;
    this.cancle = cancle;
    this.delete = delete;
    this.fuzhi = fuzhi;
    this.imgBj = imgBj;
    this.imgKzt = imgKzt;
    this.imgTj = imgTj;
    this.jieya = jieya;
    this.linearBottom = linearBottom;
    this.recyclerBj = recyclerBj;
    this.recyclerView = recyclerView;
    this.title = title;
    this.yasuo = yasuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleUncompressPqhModuleActivityDectoryFileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUncompressPqhModuleActivityDectoryFileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root itself; attaching happens in the addView
    // call below.
    View root = inflater.inflate(R.layout.module_uncompress_pqh_module_activity_dectory_file, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleUncompressPqhModuleActivityDectoryFileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // The lookups run in this order: back_close, cancle, delete, fuzhi, img_bj, img_kzt, img_tj,
      // jieya, linear_bottom, recyclerBj, recyclerView, title, yasuo. That order decides which id
      // is reported when several are missing.
      id = R.id.back_close;
      ImageView backClose = ViewBindings.findChildViewById(rootView, id);
      if (backClose == null) {
        break missingId;
      }

      id = R.id.cancle;
      LinearLayout cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.fuzhi;
      LinearLayout fuzhi = ViewBindings.findChildViewById(rootView, id);
      if (fuzhi == null) {
        break missingId;
      }

      id = R.id.img_bj;
      ImageView imgBj = ViewBindings.findChildViewById(rootView, id);
      if (imgBj == null) {
        break missingId;
      }

      id = R.id.img_kzt;
      ImageView imgKzt = ViewBindings.findChildViewById(rootView, id);
      if (imgKzt == null) {
        break missingId;
      }

      id = R.id.img_tj;
      ImageView imgTj = ViewBindings.findChildViewById(rootView, id);
      if (imgTj == null) {
        break missingId;
      }

      id = R.id.jieya;
      LinearLayout jieya = ViewBindings.findChildViewById(rootView, id);
      if (jieya == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      // Reached only after the first nine lookups succeeded; a miss here skips recyclerView, title
      // and yasuo.
      id = R.id.recyclerBj;
      RecyclerView recyclerBj = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBj == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yasuo;
      LinearLayout yasuo = ViewBindings.findChildViewById(rootView, id);
      if (yasuo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all thirteen lookups, so a root of the
      // wrong type fails with ClassCastException and not with the missing-view error.
      return new ModuleUncompressPqhModuleActivityDectoryFileBinding((LinearLayout) rootView,
          backClose, cancle, delete, fuzhi, imgBj, imgKzt, imgTj, jieya, linearBottom, recyclerBj,
          recyclerView, title, yasuo);
    }
    // Example: the first twelve children are found but yasuo is not: id still holds the yasuo id,
    // and the message names only yasuo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
