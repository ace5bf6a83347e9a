/*
 * Base fragment whose view is the root of the binding from createViewBinding. Once that view
 * exists, it gets the view model, then calls initView with the view and then initData.
 * createViewBinding gets no inflater, so subclasses inflate the binding themselves.
 */
package com.zaltabex.libbasecoreui.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/** A fragment showing [binding], with its view model [model]; calls initView, then initData. */
abstract class BaseViewModelFragment2<VM : ViewModel, VB : ViewBinding> : Fragment() {
    protected lateinit var binding: VB
    protected lateinit var model: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // provideViewModel uses the fragment's own store, so createViewModel runs only when no
        // model is stored yet; binding is already set here, so initView and initData can use both.
        model = provideViewModel(this) { createViewModel() }
        initView(view)
        initData()
    }

    protected abstract fun createViewModel(): VM

    protected abstract fun createViewBinding(): VB

    protected abstract fun initView(containerView: View)

    protected abstract fun initData()
}
