package com.zaltabex.libbasecoreui.baseswitch

import android.app.Application
import android.app.Activity
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.user.UserInfoEntity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PublicFunctionTest {

    @Test
    fun vipCheckRefusesUnpaidUsersAndOpensTheVipScreen() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.init(app)
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas[PublicFunction.USER_OPEN_VIP_ACTIVITY] =
                RouteMeta.build(RouteType.ACTIVITY, Activity::class.java, PublicFunction.USER_OPEN_VIP_ACTIVITY, "usermodule", 0, 0)
        }
        UserInfoUtils.getInstance().setUserInfoEntity(null)
        assertFalse(PublicFunction.checkCanUsedByPosition(1, false))

        val user = UserInfoEntity().apply { token = "token" }
        UserInfoUtils.getInstance().setUserInfoEntity(user)
        assertFalse(PublicFunction.checkCanUsedByPosition(1, true))
        assertEquals(Activity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        user.userInfo.is_vip = true
        assertTrue(PublicFunction.checkCanUsedByPosition(1, true))
        UserInfoUtils.getInstance().setUserInfoEntity(null)
    }
}
