package com.zaltabex.libbasecoreui;

import android.app.Application;

import java.lang.reflect.Method;

import androidx.appcompat.app.AppCompatDelegate;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * Base of the app's Application: day/night mode and the SDKs that need no consent at start
 * ({@link #initNormalSdk()}); the third-party SDKs ({@link #initThirdSdk()}) only after the user
 * agreed to the privacy policy: the start flow calls it on consent, and later starts call it at once.
 */
public abstract class BaseApplication extends Application {

    private static final String KEY_PRIVACY_AGREED = "PRIVACY_AGREED";

    private static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }

    /** True once the user has agreed to the privacy policy (remembered across starts). */
    public static boolean isPrivacyAgreed() {
        return MmkvUtils.get(KEY_PRIVACY_AGREED, false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
        AppCompatDelegate.setDefaultNightMode(getDayNightMode());
        initNormalSdk();
        if (isPrivacyAgreed()) {
            initThirdSdk();
        }
    }

    public void initNormalSdk() {
    }

    /** Called on the privacy consent; remembers it so the next starts call it from onCreate. */
    public void initThirdSdk() {
        MmkvUtils.save(KEY_PRIVACY_AGREED, true);
        if (appIsDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        registerRoutes();
        ARouter.init(this);
        onOpen();
    }

    /**
     * Registers the route indexes (ARouter's own and the user module's), as ARouter's register plugin does at
     * build time on Gradle: this Maven build has no such plugin, and the JVM host has no dex files to scan.
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String index : new String[]{"Root$$arouterapi", "Providers$$arouterapi", "Root$$usermodule"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + index);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract boolean appIsDebug();

    public abstract String getChannel();

    public abstract String getHttpHost();

    /** One of AppCompatDelegate's MODE_NIGHT_* values. */
    public abstract int getDayNightMode();

    /** App opened (store attribution). */
    public abstract void onOpen();

    /** A payment of {@code money} went through (store attribution). */
    public abstract void onPay(double money);

    /** A user registered (store attribution). */
    public abstract void onRegister();
}
