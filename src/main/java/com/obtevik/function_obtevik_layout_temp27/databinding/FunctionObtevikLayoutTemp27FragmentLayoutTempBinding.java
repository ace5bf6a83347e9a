/*
 * Wraps one inflated fragment layout and keeps typed references to its banner, Flow helper, five
 * image views and tabIv, each found by id. Both inflate overloads end in bind, which looks up
 * every child and either builds the instance or throws, naming the first id it could not find. The
 * view given to bind becomes the root returned by getRoot.
 */
package com.obtevik.function_obtevik_layout_temp27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.obtevik.function_obtevik_layout_temp27.R;

public final class FunctionObtevikLayoutTemp27FragmentLayoutTempBinding implements ViewBinding {
    public final Banner banner;
    public final Flow flow;
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView iv4;
    public final ImageView iv5;
    private final ConstraintLayout rootView;
    public final ImageView tabIv;

    /**
     * Only bind calls this, after every lookup has returned non-null, so none of the public fields
     * is ever null.
     */
    private FunctionObtevikLayoutTemp27FragmentLayoutTempBinding(ConstraintLayout constraintLayout, Banner banner, Flow flow, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6) {
        this.rootView = constraintLayout;
        this.banner = banner;
        this.flow = flow;
        this.iv1 = imageView;
        this.iv2 = imageView2;
        this.iv3 = imageView3;
        this.iv4 = imageView4;
        this.iv5 = imageView5;
        this.tabIv = imageView6;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, the inflater does not build layout params from a parent for the root
     * view.
     */
    public static FunctionObtevikLayoutTemp27FragmentLayoutTempBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FunctionObtevikLayoutTemp27FragmentLayoutTempBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attaching is asked for, so that
        // the inflater returns the layout's own root rather than the parent. bind needs that root.
        // The parent, when given, still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.function_obtevik_layout_temp27_fragment_layout_temp, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FunctionObtevikLayoutTemp27FragmentLayoutTempBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup returns null the code drops out
        // holding that id. For example, if banner, flow and iv1 are found but iv2 is not, id is
        // R.id.iv2 at the throw.
        int id = R.id.banner;
        Banner banner = (Banner) ViewBindings.findChildViewById(view, id);
        if (banner != null) {
            id = R.id.flow;
            Flow flow = (Flow) ViewBindings.findChildViewById(view, id);
            if (flow != null) {
                id = R.id.iv1;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.iv2;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.iv3;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            id = R.id.iv4;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView4 != null) {
                                id = R.id.iv5;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView5 != null) {
                                    id = R.id.tabIv;
                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView6 != null) {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException.
                                        return new FunctionObtevikLayoutTemp27FragmentLayoutTempBinding((ConstraintLayout) view, banner, flow, imageView, imageView2, imageView3, imageView4, imageView5, imageView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a lookup returned null. The message uses the resource
        // name of the id held at that point, which is the first missing view in the order banner,
        // flow, iv1 to iv5, tabIv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
