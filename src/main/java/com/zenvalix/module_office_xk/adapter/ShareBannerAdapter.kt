/*
 * Provides a shared image adapter for two fixed mipmap banners and a Fragment extension that
 * styles a Banner. The styling covers rounded corners, a white circle indicator and a listener,
 * and ties the banner to the fragment's view lifecycle.
 */
package com.zenvalix.module_office_xk.adapter

import android.graphics.Color

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ConvertUtils
import com.zenvalix.module_office_xk.R
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

/**
 * Top-level val, so every banner that sets this adapter shares one instance and one data list.
 */
val shareBannerAdapter = object : BannerImageAdapter<Int>(
    listOf(
        R.mipmap.banner_excel,
        R.mipmap.banner_ppt,
    )
) {
    override fun onBindView(holder: BannerImageHolder, data: Int?, position: Int, size: Int) {
        // A null item leaves the holder's image as it is.
        if (data != null) {
            holder.imageView.setImageResource(data)
        }
    }
}

/**
 * Uses viewLifecycleOwner, so call this only while the fragment's view exists; Android throws if
 * there is no view.
 */
fun Fragment.bindBanner(banner: Banner<*, *>) {
    banner.addBannerLifecycleObserver(viewLifecycleOwner)
    // The 8dp corner radius is converted to pixels for the current screen density.
    banner.setBannerRound(ConvertUtils.dp2px(8f).toFloat())
    banner.setIndicator(CircleIndicator(banner.context))
    banner.setIndicatorSelectedColor(Color.WHITE)
    banner.setOnBannerListener { data, position -> }
}
