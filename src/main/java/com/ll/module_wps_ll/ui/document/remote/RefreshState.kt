package com.ll.module_wps_ll.ui.document.remote

/**
 * 刷新状态
 */
enum class RefreshState {
    /**
     * 默认初始状态
     */
    IDLE,

    /**
     * 开始
     */
    START,

    /**
     * 结束
     */
    END

}
