/*
 * Binds a list item of ll_item_import: a cover image and name and description texts. inflate
 * produces the row view, and bind checks its three ids in order, throwing a NullPointerException
 * with the first missing id's name.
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
 * Typed handles to the views of ll_item_import.
 */
public final class LlItemImportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    /**
     * Private, and bind is the only caller, after all three views have been found.
     */
    private LlItemImportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlItemImportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlItemImportBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, with the parent used only for its layout params.
        View root = inflater.inflate(R.layout.ll_item_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlItemImportBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so breaking out leaves the id of the first absent
        // view for the message.
        missingId:
        {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the item root is not a LinearLayout.
            return new LlItemImportBinding((LinearLayout) rootView, ivCover, tvDesc, tvName);
        }
        // Resolves the missing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
