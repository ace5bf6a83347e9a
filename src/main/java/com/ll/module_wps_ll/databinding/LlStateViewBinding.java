/*
 * Gives typed access to the ll_state_view layout, whose FrameLayout root holds a text view for a
 * state message. inflate passes the root to bind, which needs only tv_state_msg to be present.
 * When that view is absent, bind throws a NullPointerException naming its id.
 */
package com.ll.module_wps_ll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ll.module_wps_ll.R;

/**
 * Typed handles to the views of ll_state_view.
 */
public final class LlStateViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout allView;

    @NonNull
    public final TextView tvStateMsg;

    private LlStateViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout allView, @NonNull TextView tvStateMsg) {
        this.rootView = rootView;
        this.allView = allView;
        this.tvStateMsg = tvStateMsg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlStateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlStateViewBinding inflate(@NonNull LayoutInflater inflater,
                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ll_state_view, parent, false);
        // Attaching needs a non-null parent; the view was inflated against it only for layout
        // parameters.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlStateViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // allView is not looked up: it is the root itself, so allView and getRoot() return the
            // same FrameLayout. A root of any other type fails this cast with ClassCastException.
            FrameLayout allView = (FrameLayout) rootView;

            id = R.id.tv_state_msg;
            TextView tvStateMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvStateMsg == null) {
                break missingId;
            }

            return new LlStateViewBinding((FrameLayout) rootView, allView, tvStateMsg);
        }
        // Reached only when tv_state_msg is absent, since it is the single lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
