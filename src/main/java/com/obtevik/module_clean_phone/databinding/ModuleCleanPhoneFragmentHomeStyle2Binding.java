/*
 * Inflates the second-style clean-phone home layout: four radio buttons, a play image and two
 * image entries, all under a NestedScrollView root. bind finds the seven children in a fixed
 * order: btnBo1 to btnBo4, then btnPlay, imgPaiShui and imgQingHui. It returns a binding only when
 * every one exists; otherwise it throws a NullPointerException naming the first missing id. The
 * tone buttons use the same field names as the first-style binding, but btnPlay is an ImageView
 * here, so code typed to one binding cannot take the other. Both inflate overloads go through
 * bind, and getRoot hands back the cast root.
 */
package com.obtevik.module_clean_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtevik.module_clean_phone.R;

/**
 * Binds module_clean_phone_fragment_home_style2: four tones, the play image and the two entries to
 * water drain and dust clean.
 */
public final class ModuleCleanPhoneFragmentHomeStyle2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up first; if it is missing, the exception names it even when later views are missing
   * too.
   */
  @NonNull
  public final RadioButton btnBo1;

  @NonNull
  public final RadioButton btnBo2;

  @NonNull
  public final RadioButton btnBo3;

  @NonNull
  public final RadioButton btnBo4;

  /**
   * Same name as the first style's play Button but typed ImageView, so only View methods are
   * common to the two.
   */
  @NonNull
  public final ImageView btnPlay;

  /**
   * Looked up before imgQingHui, so a layout missing both reports this one.
   */
  @NonNull
  public final ImageView imgPaiShui;

  @NonNull
  public final ImageView imgQingHui;

  /**
   * Parameter order follows bind's lookup order; only bind calls it.
   */
  private ModuleCleanPhoneFragmentHomeStyle2Binding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton btnBo1,
      @NonNull RadioButton btnBo2,
      @NonNull RadioButton btnBo3,
      @NonNull RadioButton btnBo4,
      @NonNull ImageView btnPlay,
      @NonNull ImageView imgPaiShui,
      @NonNull ImageView imgQingHui) {
    this.rootView = rootView;
    this.btnBo1 = btnBo1;
    this.btnBo2 = btnBo2;
    this.btnBo3 = btnBo3;
    this.btnBo4 = btnBo4;
    this.btnPlay = btnPlay;
    this.imgPaiShui = imgPaiShui;
    this.imgQingHui = imgQingHui;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCleanPhoneFragmentHomeStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCleanPhoneFragmentHomeStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.module_clean_phone_fragment_home_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCleanPhoneFragmentHomeStyle2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // The labelled block gives one exit for all seven failures: any break skips the return and
    // falls to the throw with id already set.
    missingId: {
      id = R.id.btnBo1;
      RadioButton btnBo1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBo1 == null) {
        break missingId;
      }

      id = R.id.btnBo2;
      RadioButton btnBo2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBo2 == null) {
        break missingId;
      }

      id = R.id.btnBo3;
      RadioButton btnBo3 = ViewBindings.findChildViewById(rootView, id);
      if (btnBo3 == null) {
        break missingId;
      }

      id = R.id.btnBo4;
      RadioButton btnBo4 = ViewBindings.findChildViewById(rootView, id);
      if (btnBo4 == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      // The generic lookup casts at this assignment, so a view under btnPlay that is not an
      // ImageView throws ClassCastException rather than the missing-view error.
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.imgPaiShui;
      ImageView imgPaiShui = ViewBindings.findChildViewById(rootView, id);
      if (imgPaiShui == null) {
        break missingId;
      }

      // This is the last lookup: when only this view is absent, id is R.id.imgQingHui and all
      // earlier children were found.
      id = R.id.imgQingHui;
      ImageView imgQingHui = ViewBindings.findChildViewById(rootView, id);
      if (imgQingHui == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; swapping the two image views would still
      // compile, since both are ImageView.
      return new ModuleCleanPhoneFragmentHomeStyle2Binding((NestedScrollView) rootView, btnBo1, btnBo2, btnBo3, btnBo4, btnPlay, imgPaiShui, imgQingHui);
    }
    // Resolves the id left by the last lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
