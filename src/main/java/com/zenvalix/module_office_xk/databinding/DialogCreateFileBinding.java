/*
 * Holds typed references into the view tree of layout dialog_create_file: one RecyclerView, six
 * TextViews and a plain View named view6, under a ConstraintLayout root. Callers get an instance
 * from inflate or bind; bind looks each child up in a fixed order and builds the object only when
 * all eight are found.
 */
package com.zenvalix.module_office_xk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalix.module_office_xk.R;

public final class DialogCreateFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExcel;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPpt;

  @NonNull
  public final TextView tvWord;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view6;

  /**
   * Private: instances come only from bind, which has already rejected any null argument.
   */
  private DialogCreateFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTemplate, @NonNull TextView tvDesc, @NonNull TextView tvExcel,
      @NonNull TextView tvMake, @NonNull TextView tvMore, @NonNull TextView tvPpt,
      @NonNull TextView tvWord, @NonNull View view6) {
    this.rootView = rootView;
    this.rvTemplate = rvTemplate;
    this.tvDesc = tvDesc;
    this.tvExcel = tvExcel;
    this.tvMake = tvMake;
    this.tvMore = tvMore;
    this.tvPpt = tvPpt;
    this.tvWord = tvWord;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_file, parent, false);
    if (attachToParent) {
      // Only reached when asked to attach; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID the error names: with both tv_excel and view6 missing, the
      // block breaks at tv_excel and view6 is never searched.
      id = R.id.rv_template;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_excel;
      TextView tvExcel = ViewBindings.findChildViewById(rootView, id);
      if (tvExcel == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_ppt;
      TextView tvPpt = ViewBindings.findChildViewById(rootView, id);
      if (tvPpt == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.view6;
      // Assigned to View, so any view type with this ID is accepted; the TextView lookups above
      // throw ClassCastException if the found view is not a TextView.
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new DialogCreateFileBinding((ConstraintLayout) rootView, rvTemplate, tvDesc, tvExcel,
          tvMake, tvMore, tvPpt, tvWord, view6);
    }
    // id still holds the failing lookup's ID here, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
