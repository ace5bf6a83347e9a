/*
 * Names the document sets the local documents screen can watch.
 */
package com.ll.module_wps_ll.ui.document.local

enum class WatchState {
    RECENTLY,
    FAVORITE,
    CACHE
}
