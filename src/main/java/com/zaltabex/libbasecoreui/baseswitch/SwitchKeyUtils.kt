package com.zaltabex.libbasecoreui.baseswitch

/** One switch of the service server's list: a title and its content ("1" = on). */
data class CustomBean(val title: String, val content: String)

/** The switches the start flow loads from the service server; off and empty until then. */
object SwitchKeyUtils {
    private var customList: List<CustomBean> = emptyList()
    private var payStatus = false
    private var showFunctionStatus = false

    @JvmStatic
    fun getCustomList(): List<CustomBean> = customList

    /** Whether the app sells VIP (the pay switch). */
    @JvmStatic
    fun getPayStatus(): Boolean = payStatus

    @JvmStatic
    fun getShowFunctionStatus(): Boolean = showFunctionStatus

    /** Set by the start flow from the server's answer. */
    @JvmStatic
    fun setSwitches(customList: List<CustomBean>, payStatus: Boolean, showFunctionStatus: Boolean) {
        this.customList = customList
        this.payStatus = payStatus
        this.showFunctionStatus = showFunctionStatus
    }
}
