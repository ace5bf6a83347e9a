/*
 * Stores one app-wide Config through setConfig and returns it from getInstance, which throws until
 * a Config has been set. env turns _w_env into an environment name.
 */
package com.ll.module_ossutil.config

import java.io.Serializable

data class Config(
    val token: String,
    var appid: String,
    var _w_env: Int = 1, // 1 为正式环境，其他为测试环境
    var _w_platform: Int = 1,
    var userId: String
): Serializable {



    companion object{
        @Volatile private var instance: Config? = null
        @JvmStatic fun setConfig(config: Config){
            instance = config
        }
        //获取Config的单例，必须先调用setConfig,不然会报错
        fun getInstance(): Config {
            return requireNotNull(instance) { "请在合适的时机设置config" }
        }
    }

    val env : String
        get() = if (_w_env == 1) "pord" else "test"
}
