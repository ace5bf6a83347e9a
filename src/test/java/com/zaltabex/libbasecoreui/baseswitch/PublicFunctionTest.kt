/*
 * Checks PublicFunction.checkCanUsedByPosition against three user states in one run: no user
 * entity, a signed-in user who is not VIP, and the same user once is_vip is set. Screens.consent
 * runs first so that ARouter starts screens from this test's application. The shared UserInfoUtils
 * singleton is cleared at the end so that later tests start signed out.
 */
package com.zaltabex.libbasecoreui.baseswitch

import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_user.VipActivity
import com.zaltabex.module_host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PublicFunctionTest {

    @Test
    fun vipCheckRefusesUnpaidUsersAndOpensTheVipScreen() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.consent()
        UserInfoUtils.getInstance().setUserInfoEntity(null)
        // With no user entity set, the check returns false.
        assertFalse(PublicFunction.checkCanUsedByPosition(1, false))

        val user = UserInfoEntity().apply { token = "token" }
        UserInfoUtils.getInstance().setUserInfoEntity(user)
        assertFalse(PublicFunction.checkCanUsedByPosition(1, true))
        // The refused check with true as its second argument starts VipActivity, and that start is
        // recorded on the application's shadow.
        assertEquals(VipActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        user.userInfo.is_vip = true // test only: billing never sets it
        // The test changes the entity the singleton already holds and does not set it again, and
        // it expects the check to see the change.
        assertTrue(PublicFunction.checkCanUsedByPosition(1, true))
        UserInfoUtils.getInstance().setUserInfoEntity(null)
    }
}
