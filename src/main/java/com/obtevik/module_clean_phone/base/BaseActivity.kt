/*
 * In onCreate, makes the status bar transparent, inflates the subclass's view binding, sets it as
 * content, then calls initView.
 */
package com.obtevik.module_clean_phone.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils

abstract class BaseActivity<T : ViewBinding> :
    com.zaltabex.libbasecoreui.mvp.BaseActivity() {
    protected lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBarWhite(this, "#00000000")
        // binding is lateinit, so subclasses may only touch it from initView onward.
        binding = initViewBinding()
        setContentView(binding.root)
        initView()
    }

    abstract fun initView()

    abstract fun initViewBinding(): T
}
