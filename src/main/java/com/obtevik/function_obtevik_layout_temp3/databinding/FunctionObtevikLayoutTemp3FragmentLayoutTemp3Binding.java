/*
 * Holds typed references to the banner, three image views and tabIv of one inflated fragment
 * layout, with a ConstraintLayout as its root. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds each child by id in a fixed order and returns a binding only if all
 * five are present.
 */
package com.obtevik.function_obtevik_layout_temp3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.obtevik.function_obtevik_layout_temp3.R;

public final class FunctionObtevikLayoutTemp3FragmentLayoutTemp3Binding implements ViewBinding {
    public final Banner banner;
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    private final ConstraintLayout rootView;
    public final ImageView tabIv;

    /**
     * Private, so bind is the only source of instances, and every field it receives is already
     * checked non-null.
     */
    private FunctionObtevikLayoutTemp3FragmentLayoutTemp3Binding(ConstraintLayout constraintLayout, Banner banner, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        this.rootView = constraintLayout;
        this.banner = banner;
        this.iv1 = imageView;
        this.iv2 = imageView2;
        this.iv3 = imageView3;
        this.tabIv = imageView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FunctionObtevikLayoutTemp3FragmentLayoutTemp3Binding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(layoutInflater, null, false);
    }

    public static FunctionObtevikLayoutTemp3FragmentLayoutTemp3Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout root for bind. Attaching,
        // when requested, happens on the next line instead.
        View inflate = layoutInflater.inflate(R.layout.function_obtevik_layout_temp3_fragment_layout_temp3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FunctionObtevikLayoutTemp3FragmentLayoutTemp3Binding bind(View view) {
        // Lookups run banner, iv1, iv2, iv3, tabIv. Each one first stores its id, so a missing
        // view leaves its own id in place for the error message.
        int id = R.id.banner;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, id);
        if (banner != null) {
            id = R.id.iv1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.iv2;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.iv3;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = R.id.tabIv;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView4 != null) {
                            // Casting assumes the layout root is a ConstraintLayout.
                            return new FunctionObtevikLayoutTemp3FragmentLayoutTemp3Binding((ConstraintLayout) view, banner, imageView, imageView2, imageView3, imageView4);
                        }
                    }
                }
            }
        }
        // For example, if iv3 is absent, id still holds R.id.iv3 and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
