/*
 * Gives typed access to the views of the ll_item_local row: a LinearLayout root holding three
 * ImageViews and three TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up every child by id and builds the binding only when all six exist. A missing
 * child ends the lookup at the first gap and throws, so a layout that drops or renames one of
 * these ids fails as soon as a row is bound.
 */
package com.ll.module_wps_ll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ll.module_wps_ll.R;

/**
 * Typed handles to the views of ll_item_local.
 */
public final class LlItemLocalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDesc2;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private LlItemLocalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull ImageView ivLike, @NonNull ImageView ivMore, @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.tvDesc = tvDesc;
        this.tvDesc2 = tvDesc2;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlItemLocalBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the root's layout_ attributes from the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlItemLocalBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching, when asked, is the separate
        // addView below.
        View root = inflater.inflate(R.layout.ll_item_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlItemLocalBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being tried, so after a break it names the view that was missing.
        // Checks run in field order, so only the first gap is reported.
        missingId:
        {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_desc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            return new LlItemLocalBinding((LinearLayout) rootView, ivCover, ivLike, ivMore, tvDesc, tvDesc2, tvName);
        }
        // getResourceName gives the package:id/name form. With iv_cover and iv_like present but
        // iv_more absent, the message ends in id/iv_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
