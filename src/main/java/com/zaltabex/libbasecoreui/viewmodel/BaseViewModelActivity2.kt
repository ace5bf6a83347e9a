package com.zaltabex.libbasecoreui.viewmodel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/** An activity showing [binding], with its view model [model]; onCreate calls initView, then initData. */
abstract class BaseViewModelActivity2<VM : ViewModel, VB : ViewBinding> : AppCompatActivity() {
    protected lateinit var binding: VB
    protected lateinit var model: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = provideViewModel(this) { createViewModel() }
        binding = createViewBinding()
        setContentView(binding.root)
        initView()
        initData()
    }

    protected abstract fun createViewModel(): VM

    protected abstract fun createViewBinding(): VB

    protected abstract fun initView()

    protected open fun initData() {}
}

/** The owner's view model made by [create] (kept across configuration changes, cleared with the owner). */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> provideViewModel(owner: androidx.lifecycle.ViewModelStoreOwner, create: () -> VM): VM =
    ViewModelProvider(owner, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    })["BaseViewModel2", ViewModel::class.java] as VM
