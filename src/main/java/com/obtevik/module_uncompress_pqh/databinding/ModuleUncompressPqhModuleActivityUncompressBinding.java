/*
 * Holds typed references to the thirteen views of the
 * module_uncompress_pqh_module_activity_uncompress layout plus its LinearLayout root, so callers
 * can reach them without their own lookups. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor. Bind either finds every required view or throws, so an
 * instance never holds a null field. All fields are final and set once, and the binding keeps no
 * other state.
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

public final class ModuleUncompressPqhModuleActivityUncompressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final RecyclerView recyclerBj;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout yasuo;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ModuleUncompressPqhModuleActivityUncompressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backClose, @NonNull LinearLayout cancle, @NonNull LinearLayout delete,
      @NonNull LinearLayout fuzhi, @NonNull ImageView imgBj, @NonNull ImageView imgKzt,
      @NonNull ImageView imgTj, @NonNull LinearLayout jieya, @NonNull LinearLayout linearBottom,
      @NonNull RecyclerView recyclerBj, @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle,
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
    this.tvTitle = tvTitle;
    this.yasuo = yasuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ModuleUncompressPqhModuleActivityUncompressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleUncompressPqhModuleActivityUncompressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attachment is done below, so the view is added once and only when asked.
    View root = inflater.inflate(R.layout.module_uncompress_pqh_module_activity_uncompress, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in the order the fields are declared. id is set
   * before each lookup, so on a miss the break leaves the labeled block with the ID of the view
   * that was not found.
   */
  @NonNull
  public static ModuleUncompressPqhModuleActivityUncompressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported.
    int id;
    // A fully successful run returns from inside this block, so only a break reaches the code
    // after it.
    missingId: {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yasuo;
      LinearLayout yasuo = ViewBindings.findChildViewById(rootView, id);
      if (yasuo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded. The cast throws ClassCastException
      // if rootView is not a LinearLayout, which is a different failure from the missing-view
      // error.
      return new ModuleUncompressPqhModuleActivityUncompressBinding((LinearLayout) rootView, backClose,
          cancle, delete, fuzhi, imgBj, imgKzt, imgTj, jieya, linearBottom, recyclerBj,
          recyclerView, tvTitle, yasuo);
    }
    // Example: if backClose, cancle and delete exist but fuzhi is absent, id is R.id.fuzhi here
    // and the message ends with that ID's full resource name in package:type/entry form. Views
    // after fuzhi are never checked, so any further missing ones go unreported until this one is
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
