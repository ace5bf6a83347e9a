/*
 * The state of the switch request: Default, then Fail or Success.
 */
package com.zaltabex.module_host.utils

enum class LaunchState { Default, Fail, Success }
