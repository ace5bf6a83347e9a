/*
 * Registers the user module's two activity routes in the atlas that ARouter fills, keyed by path
 * and filed under the group "usermodule". ARouter$$Root$$usermodule maps that group name to this
 * class, which is how ARouter reaches loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltabex.module_user.LoginActivity;
import com.zaltabex.module_user.VipActivity;

import java.util.Map;

/** The user module's routes: the sign-in and the VIP screen, which the login and VIP gates open. */
public class ARouter$$Group$$usermodule implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Map.put replaces any entry with the same key, so a later route with this path would
        // replace this one.
        atlas.put("/usermodule/route/USER_LOGIN", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class,
                "/usermodule/route/USER_LOGIN", "usermodule", null, -1, -2147483648));
        atlas.put("/usermodule/route/USER_OPEN_VIP_ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class,
                "/usermodule/route/USER_OPEN_VIP_ACTIVITY", "usermodule", null, -1, -2147483648));
    }
}
