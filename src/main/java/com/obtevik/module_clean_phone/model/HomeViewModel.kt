/*
 * Empty view model type for HomeFragment, adding nothing to BaseViewModel2.
 */
package com.obtevik.module_clean_phone.model

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2

class HomeViewModel : BaseViewModel2()
