/*
 * Inflates the ll_activity_template_info layout and keeps typed references to its LinearLayout
 * root and thirteen child views, among them a MyActionBar, a Banner and a RecyclerView. Both
 * inflate overloads end in bind. bind looks up each id in a fixed order and builds the instance
 * only when all thirteen are present. The first absent id ends the search with a
 * NullPointerException naming that id. Fields are final and set once in the private constructor.
 */
package com.ll.module_wps_template_ll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.ll.module_wps_template_ll.R;
import com.youth.banner.Banner;

public final class LlActivityTemplateInfoBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the root it is given to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyActionBar actionBar;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView ivTypeIcon;

    @NonNull
    public final ImageView ivUserIcon;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final CardView relativeLayout;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvReload;

    @NonNull
    public final TextView tvUserHot;

    @NonNull
    public final TextView tvUserName;

    /**
     * Declared as a plain View, so bind accepts any view class under this id.
     */
    @NonNull
    public final View view5;

    /**
     * Private, so every instance passes through bind and never holds a missing child.
     */
    private LlActivityTemplateInfoBinding(@NonNull LinearLayout rootView,
                                          @NonNull MyActionBar actionBar, @NonNull Banner banner, @NonNull ImageView ivTypeIcon,
                                          @NonNull ImageView ivUserIcon, @NonNull TextView progressText,
                                          @NonNull CardView relativeLayout, @NonNull RecyclerView rvData, @NonNull TextView textView2,
                                          @NonNull TextView tvContentTitle, @NonNull TextView tvReload, @NonNull TextView tvUserHot,
                                          @NonNull TextView tvUserName, @NonNull View view5) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.banner = banner;
        this.ivTypeIcon = ivTypeIcon;
        this.ivUserIcon = ivUserIcon;
        this.progressText = progressText;
        this.relativeLayout = relativeLayout;
        this.rvData = rvData;
        this.textView2 = textView2;
        this.tvContentTitle = tvContentTitle;
        this.tvReload = tvReload;
        this.tvUserHot = tvUserHot;
        this.tvUserName = tvUserName;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LlActivityTemplateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is inflated without parent layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LlActivityTemplateInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the new root rather than the parent,
        // and the manual addView then attaches it. attachToParent true needs a non-null parent, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.ll_activity_template_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LlActivityTemplateInfoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // A failed lookup breaks out of this block to the shared error path. id lives outside the
        // block, so it still holds the failing id there.
        missingId:
        {
            id = R.id.action_bar;
            // The lookup's generic result is cast to MyActionBar at this assignment, so a
            // different view class under action_bar throws ClassCastException instead of breaking
            // out.
            MyActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.iv_type_icon;
            ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeIcon == null) {
                break missingId;
            }

            id = R.id.iv_user_icon;
            ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIcon == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            CardView relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            // Lookups stop at the first miss, so if rv_data and view5 were both absent, only
            // rv_data is reported.
            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_content_title;
            TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.tvReload;
            TextView tvReload = ViewBindings.findChildViewById(rootView, id);
            if (tvReload == null) {
                break missingId;
            }

            id = R.id.tv_user_hot;
            TextView tvUserHot = ViewBindings.findChildViewById(rootView, id);
            if (tvUserHot == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // The LinearLayout cast of the root runs only after all thirteen children were found,
            // so a wrong root type surfaces as ClassCastException rather than as the missing-view
            // error.
            return new LlActivityTemplateInfoBinding((LinearLayout) rootView, actionBar, banner,
                    ivTypeIcon, ivUserIcon, progressText, relativeLayout, rvData, textView2,
                    tvContentTitle, tvReload, tvUserHot, tvUserName, view5);
        }
        // The name comes back as package:type/entry; for example, a missing tvReload gives a
        // message ending in id/tvReload.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
