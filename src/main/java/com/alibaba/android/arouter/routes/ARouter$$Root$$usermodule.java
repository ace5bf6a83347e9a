package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The user module's route index, in the form arouter-compiler writes it (its processor cannot run in this
 * AndroidX build without Gradle's jetifier).
 */
public class ARouter$$Root$$usermodule implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("usermodule", ARouter$$Group$$usermodule.class);
    }
}
