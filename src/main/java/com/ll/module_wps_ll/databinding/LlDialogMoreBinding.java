/*
 * Gives typed access to ll_dialog_more: a cover image plus title, size and time texts, and the
 * copy, delete, rename and share entries. inflate creates the layout and passes it to bind, which
 * resolves all eight ids in order and fails on the first one that is missing.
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
 * Typed handles to the views of ll_dialog_more.
 */
public final class LlDialogMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvRename;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after all eight lookups have succeeded, so every field is non-null.
     */
    private LlDialogMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvCopy, @NonNull TextView tvDelete, @NonNull TextView tvRename, @NonNull TextView tvShare, @NonNull TextView tvSize, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvCopy = tvCopy;
        this.tvDelete = tvDelete;
        this.tvRename = tvRename;
        this.tvShare = tvShare;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the layout root that the cast in bind produced.
        return rootView;
    }

    @NonNull
    public static LlDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false is fixed here because inflating with attach set to true would return the parent,
        // not the layout root that bind needs. The optional attach is done below instead.
        View root = inflater.inflate(R.layout.ll_dialog_more, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlDialogMoreBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a break jumps past the return to the error path, with id still holding
        // the missing view's id.
        missingId:
        {
            // Lookups follow the ids in alphabetical order and stop at the first absent one, so
            // only that one is reported.
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_rename;
            TextView tvRename = ViewBindings.findChildViewById(rootView, id);
            if (tvRename == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            return new LlDialogMoreBinding((LinearLayout) rootView, ivCover, tvCopy, tvDelete, tvRename, tvShare, tvSize, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the qualified name of the missing id, so if tv_share is
        // absent, the message names tv_share.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
