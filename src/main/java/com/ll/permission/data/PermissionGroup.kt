package com.ll.permission.data

import androidx.annotation.DrawableRes

/**
 * One group of permissions asked together: the preview dialog shows [icon], [title] and [desc];
 * after a refusal the settings dialog shows [settingTip].
 */
data class PermissionGroup(
    val title: String,
    val desc: String,
    @DrawableRes val icon: Int,
    val permissions: MutableList<String>,
    val settingTip: String
)
