/*
 * Activity base that requires subclasses to implement a long-press hook and a counted click hook.
 */
package com.zenvalix.module_picture_manage.activity

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity(){
    abstract fun onLongClick()

    abstract  fun onClick(num : Int)
}
