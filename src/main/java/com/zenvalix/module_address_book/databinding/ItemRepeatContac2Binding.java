/*
 * Holds the ConstraintLayout from R.layout.item_repeat_contac2 with three children:
 * circleimageview, tvName and tvPhone. inflate creates the view and passes it to bind, which finds
 * the three children by id. bind either throws NullPointerException naming the first absent one,
 * or builds a binding whose fields are all non-null.
 */
package com.zenvalix.module_address_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvalix.module_address_book.R;
import com.zenvalix.module_address_book.view.CircleImageView;

public final class ItemRepeatContac2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final CircleImageView circleimageview;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvPhone;

  private ItemRepeatContac2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleimageview, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.circleimageview = circleimageview;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the root given to bind; the three fields are views found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepeatContac2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepeatContac2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root. Adding it to parent is the
    // separate step below, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_repeat_contac2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepeatContac2Binding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported.
    int id;
    // id is set before each lookup. So when circleimageview is found but tv_name is not, the break
    // leaves id equal to R.id.tv_name and the message names tv_name.
    missingId: {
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

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException here if rootView is not a ConstraintLayout.
      return new ItemRepeatContac2Binding((ConstraintLayout) rootView, circleimageview, tvName,
          tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
