/*
 * Holds the ConstraintLayout of R.layout.item_editor_contact with its button btnEdit, the
 * CircleImageView circleimageview and three text views for name, note and phone. inflate builds
 * the view and calls bind. bind finds each child by id in a fixed order, then either throws on the
 * first missing one or builds the binding with all five. Every field is final and non-null once
 * constructed.
 */
package com.zenvalix.module_address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalix.module_address_book.R;
import com.zenvalix.module_address_book.view.CircleImageView;

public final class ItemEditorContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final AppCompatButton btnEdit;

  /**
   * Typed as the module's CircleImageView, so a plain ImageView under the id circleimageview fails
   * with ClassCastException at the assignment in bind.
   */
  public final CircleImageView circleimageview;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvNote;

  public final AppCompatTextView tvPhone;

  private ItemEditorContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEdit, @NonNull CircleImageView circleimageview,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNote,
      @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.circleimageview = circleimageview;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from that parent
   * without adding it. Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemEditorContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_editor_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorContactBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported.
    int id;
    // Checks run in the order btn_edit, circleimageview, tv_name, tv_note, tv_phone. If tv_note
    // and tv_phone are both absent, the message names tv_note.
    missingId: {
      id = R.id.btn_edit;
      AppCompatButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.circleimageview;
      CircleImageView circleimageview = ViewBindings.findChildViewById(rootView, id);
      if (circleimageview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemEditorContactBinding((ConstraintLayout) rootView, btnEdit, circleimageview,
          tvName, tvNote, tvPhone);
    }
    // Converts the stored id to its resource name for the message. An id without a name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
