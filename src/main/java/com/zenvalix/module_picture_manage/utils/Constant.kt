/*
 * Holds the string keys the module shares; KEY_PASSWORD names the stored password entry that
 * PasswordUtils reads from shared preferences.
 */
package com.zenvalix.module_picture_manage.utils

object Constant {
    const val KEY_FILE_TYPE = "KEY_FILE_TYPE"

    const val KEY_FILE = "key_file"

    const val KEY_PASSWORD_TIP = "key_password_tip"

    const val KEY_PASSWORD = "key_password"

    const val KEY_PASSWORD1 = "key_password1"

    const val KEY_PASSWORD_NEED = "KEY_PASSWORD_NEED"

    const val KEY_TYPE = "KEY_TYPE"
}
