/*
 * Binds the second qinghui style layout, rooted in a NestedScrollView, exposing a back ImageView,
 * four TextViews and a SoundWaveView. inflate builds the view tree and hands its root to bind.
 * bind resolves the six children by id in declaration order, then either returns the populated
 * holder or throws naming the first absent id.
 */
package com.obtevik.module_clean_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtevik.module_clean_phone.R;
import com.obtevik.module_clean_phone.ui.view.SoundWaveView;

public final class ModuleCleanPhoneFragmentQinghuiStyle2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView back;

  /**
   * Here btnPlay is typed as a TextView, unlike the Button of the same id in the other qinghui
   * binding, so code expecting a Button will not compile against this field.
   */
  @NonNull
  public final TextView btnPlay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The type comes from the module's ui.view package; the layout must declare the view with this
   * class for the typed lookup to succeed.
   */
  @NonNull
  public final SoundWaveView wave;

  /**
   * Private, so instances come only from bind, with every field non-null.
   */
  private ModuleCleanPhoneFragmentQinghuiStyle2Binding(@NonNull NestedScrollView rootView,
      @NonNull ImageView back, @NonNull TextView btnPlay, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTip, @NonNull TextView tvTitle, @NonNull SoundWaveView wave) {
    this.rootView = rootView;
    this.back = back;
    this.btnPlay = btnPlay;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
    this.tvTitle = tvTitle;
    this.wave = wave;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCleanPhoneFragmentQinghuiStyle2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCleanPhoneFragmentQinghuiStyle2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but attaching is deferred so the layout root, not parent, is
    // returned and bound.
    View root = inflater.inflate(R.layout.module_clean_phone_fragment_qinghui_style2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCleanPhoneFragmentQinghuiStyle2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      TextView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wave;
      // This is the last lookup; reaching the return below means all six ids resolved.
      SoundWaveView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      return new ModuleCleanPhoneFragmentQinghuiStyle2Binding((NestedScrollView) rootView, back,
          btnPlay, tvTime, tvTimeTip, tvTitle, wave);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
