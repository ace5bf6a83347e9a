package com.zaltabex.module_host

import androidx.lifecycle.LifecycleOwner
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** Shows a tab's banner images; a tap on image N calls [onClick] with N (from 0). */
fun Banner<*, *>.showTabImages(owner: LifecycleOwner, images: List<Int>, onClick: (Int) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (this as Banner<Int, BannerImageAdapter<Int>>).setAdapter(object : BannerImageAdapter<Int>(images) {
        override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
            holder.imageView.setImageResource(data)
        }
    }).addBannerLifecycleObserver(owner).setOnBannerListener { _, position -> onClick(position) }
}
