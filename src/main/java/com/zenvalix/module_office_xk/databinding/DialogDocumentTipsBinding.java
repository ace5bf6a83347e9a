/*
 * Wraps the inflated dialog_document_tips layout and exposes its four looked-up children: the
 * TextViews btnConfirm, textView8 and tvOutPath and the ImageView imageView2. bind resolves
 * btnConfirm, imageView2, textView8 and tvOutPath in that order and throws before construction on
 * the first one absent, so the fields set in the constructor are all non-null.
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

public final class DialogDocumentTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvOutPath;

  private DialogDocumentTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView imageView2, @NonNull TextView textView8,
      @NonNull TextView tvOutPath) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imageView2 = imageView2;
    this.textView8 = textView8;
    this.tvOutPath = tvOutPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDocumentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDocumentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done separately so bind always
    // receives the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.dialog_document_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDocumentTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // If the view with this ID is not a TextView, the generic result is cast at this assignment
      // and throws ClassCastException.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvOutPath;
      TextView tvOutPath = ViewBindings.findChildViewById(rootView, id);
      if (tvOutPath == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here.
      return new DialogDocumentTipsBinding((ConstraintLayout) rootView, btnConfirm, imageView2,
          textView8, tvOutPath);
    }
    // Example: if textView8 is missing, id equals R.id.textView8 when the block breaks and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
