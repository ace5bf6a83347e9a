/*
 * Gives typed access to the view tree of layout home_head_layout under a ConstraintLayout root: a
 * Banner from the com.youth.banner library, six TextViews with create_ IDs, an ImageView and two
 * more TextViews. Both inflate overloads end in bind, which resolves the ten IDs one after another
 * and constructs the object only if none is missing, otherwise throwing with the first missing
 * ID's name.
 */
package com.zenvalix.module_office_xk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalix.module_office_xk.R;
import com.youth.banner.Banner;

public final class HomeHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like its type; the local of the same name in bind still compiles because Java
   * resolves the first Banner in that declaration as the type.
   */
  @NonNull
  public final Banner Banner;

  @NonNull
  public final TextView createExcel;

  @NonNull
  public final TextView createImport;

  @NonNull
  public final TextView createMake;

  @NonNull
  public final TextView createPdf;

  @NonNull
  public final TextView createPpt;

  @NonNull
  public final TextView createWord;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Parameter order must match the argument order in bind's return, since several adjacent
   * parameters share the TextView type and a swap would compile silently.
   */
  private HomeHeadLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner Banner,
      @NonNull TextView createExcel, @NonNull TextView createImport, @NonNull TextView createMake,
      @NonNull TextView createPdf, @NonNull TextView createPpt, @NonNull TextView createWord,
      @NonNull ImageView ivBanner, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.Banner = Banner;
    this.createExcel = createExcel;
    this.createImport = createImport;
    this.createMake = createMake;
    this.createPdf = createPdf;
    this.createPpt = createPpt;
    this.createWord = createWord;
    this.ivBanner = ivBanner;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and its XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself, which bind expects; a
    // separate addView handles attaching.
    View root = inflater.inflate(R.layout.home_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of ten lookups; order decides the reported ID, e.g. missing create_pdf and textView
      // both yield a message naming create_pdf.
      id = R.id.Banner;
      Banner Banner = ViewBindings.findChildViewById(rootView, id);
      if (Banner == null) {
        break missingId;
      }

      id = R.id.create_excel;
      TextView createExcel = ViewBindings.findChildViewById(rootView, id);
      if (createExcel == null) {
        break missingId;
      }

      id = R.id.create_import;
      TextView createImport = ViewBindings.findChildViewById(rootView, id);
      if (createImport == null) {
        break missingId;
      }

      id = R.id.create_make;
      TextView createMake = ViewBindings.findChildViewById(rootView, id);
      if (createMake == null) {
        break missingId;
      }

      id = R.id.create_pdf;
      TextView createPdf = ViewBindings.findChildViewById(rootView, id);
      if (createPdf == null) {
        break missingId;
      }

      id = R.id.create_ppt;
      TextView createPpt = ViewBindings.findChildViewById(rootView, id);
      if (createPpt == null) {
        break missingId;
      }

      id = R.id.create_word;
      TextView createWord = ViewBindings.findChildViewById(rootView, id);
      if (createWord == null) {
        break missingId;
      }

      // A view with this ID of another class throws ClassCastException at this assignment rather
      // than the NullPointerException below.
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout as the layout's top element.
      return new HomeHeadLayoutBinding((ConstraintLayout) rootView, Banner, createExcel, createImport,
          createMake, createPdf, createPpt, createWord, ivBanner, textView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
