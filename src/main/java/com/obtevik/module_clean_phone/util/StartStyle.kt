/*
 * Names two start styles, Style1 and Style2, with no extra data.
 */
package com.obtevik.module_clean_phone.util

enum class StartStyle {
    Style1,Style2
}
