/*
 * Fetches the switch list once per getCaptchaKey call on viewModelScope. It parses the response
 * and stores the custom list and two flags in SwitchKeyUtils, and v2Switch ends in Success or
 * Fail. Observers read v2Switch, which starts at Default.
 */
package com.zaltabex.module_host.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zaltabex.libbasecoreui.baseswitch.CustomBean
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Loads the app's switches from the service server into [SwitchKeyUtils]; [v2Switch] says how it went. */
class LauncherViewModel : ViewModel() {
    /**
     * Being a StateFlow, it drops a value equal to the current one, so a second Fail is not
     * emitted again.
     */
    private val _v2Switch = MutableStateFlow(LaunchState.Default)
    val v2Switch: StateFlow<LaunchState> = _v2Switch

    fun getCaptchaKey(activity: FragmentActivity) {
        // Both channel and package name go in the query, so each build asks for its own switches.
        val url = "${AppConfigInfo.BASE_RELEASE_URL}switch/list?channel=${AppConfigInfo.CHANNEL}&package=${activity.packageName}"
        viewModelScope.launch {
            // Every failure in the request, body or JSON ends as Fail: network errors, a null
            // body, a missing data object or field, or a non-boolean flag. SwitchKeyUtils is set
            // only when all parts parse.
            _v2Switch.value = try {
                // execute blocks, so it runs on the IO dispatcher; use closes the response after
                // the body is read.
                val body = withContext(Dispatchers.IO) {
                    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
                }
                val data = GsonUtils.fromJson(body, JsonObject::class.java).getAsJsonObject("data")
                // The TypeToken keeps the element type, so Gson builds CustomBean items and not
                // maps.
                val list: List<CustomBean> = GsonUtils.getGson().fromJson(data.get("customList"), object : TypeToken<List<CustomBean>>() {}.type)
                // asBoolean throws if a field is not a boolean, which leads to Fail.
                SwitchKeyUtils.setSwitches(list, data.get("payStatus").asBoolean, data.get("showFunctionStatus").asBoolean)
                LaunchState.Success
            } catch (e: Exception) {
                LaunchState.Fail
            }
        }
    }
}
