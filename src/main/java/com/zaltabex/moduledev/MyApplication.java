/*
 * Wires the build constants into the shared application base: initNormalSdk copies them into the
 * static AppConfigInfo and PrivacyConstantsUtils fields and stores the privacy JSON in MMKV, then
 * initThirdSdk starts the user module, crash reporting and the office module. The getter overrides
 * hand the same constants back to the base class. onOpen, onPay and onRegister forward each app
 * event to every one of the five vendor upload helpers.
 */
package com.zaltabex.moduledev;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.libbasecoreui.BaseApplication;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.upload.honor.HonorUploadUtils;
import com.zaltabex.libbasecoreui.upload.huawei.HuaweiUploadUtils;
import com.zaltabex.libbasecoreui.upload.oppo.OppoUploadUtils;
import com.zaltabex.libbasecoreui.upload.vivo.VivoUploadUtils;
import com.zaltabex.libbasecoreui.upload.xiaomi.XiaomiUploadUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_user.utils.UserModuleInitUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.bugly.crashreport.CrashReport;
import com.zenvalix.module_office_xk.utils.OfficeUtil;

public class MyApplication extends BaseApplication {

    @Override
    public void initNormalSdk() {
        // The base setup runs first; this class's config and privacy data are applied after it.
        super.initNormalSdk();
        initAppInfo();
        initPrivacy();
    }

    @Override
    public void initThirdSdk() {
        super.initThirdSdk();
        UserModuleInitUtils.init(this);

        CrashReport.initCrashReport(getApplicationContext(),AppConfigInfo.BUGLY_APPID, false);
        OfficeUtil.init(this);

    }


    private void initAppInfo(){
        AppConfigInfo.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        AppConfigInfo.APP_COMPANY = BuildConfig.COMPANY_NAME;
        AppConfigInfo.APP_DEBUG = BuildConfig.DEBUG;
        AppConfigInfo.APP_NAME = BuildConfig.APP_NAME;
        AppConfigInfo.CHANNEL = BuildConfig.FLAVOR;
        AppConfigInfo.VERSION_CODE = BuildConfig.VERSION_CODE;
        AppConfigInfo.ALI_LOGIN_KEY = BuildConfig.ALI_LOGIN_KEY;
        AppConfigInfo.WECHAT_APP_ID = BuildConfig.WX_APP_ID;
        AppConfigInfo.WECHAT_APP_SECRET = BuildConfig.WX_APP_SECRET;
        AppConfigInfo.BASE_DEBUG_URL = "https://" + BuildConfig.HTTP_HOST + "/api/v1_test/";
        AppConfigInfo.BASE_RELEASE_URL = "https://" + BuildConfig.HTTP_HOST + "/api/v1/";
        AppConfigInfo.HTTP_HOST = BuildConfig.HTTP_HOST;
        // Both agreement flags are turned off, and the subscribe agreement URL is left empty.
        AppConfigInfo.isShowBuyAgreement = false;
        AppConfigInfo.isShowSubscribeAgreement = false;
        AppConfigInfo.SUBSCRIBE_AGREEMENT_URL = "";
        AppConfigInfo.PRIVACY_URL = BuildConfig.PRIVACY_URL;
        AppConfigInfo.BUGLY_APPID = BuildConfig.BUGLY_APPID;
    }

    private void initPrivacy(){
        PrivacyConstantsUtils.appName = BuildConfig.APP_NAME;
        PrivacyConstantsUtils.companyName = BuildConfig.COMPANY_NAME;
        PrivacyConstantsUtils.vipContent = BuildConfig.VIP_CONTENT;
        PrivacyConstantsUtils.vipDesc = BuildConfig.VIP_BUY_DESC;
        PrivacyConstantsUtils.applicationId = BuildConfig.APPLICATION_ID;
        PrivacyConstantsUtils.channelId = BuildConfig.MARKET_ID;
        JsonObject jsonObject = new JsonObject();
        // Both constants must be valid JSON text, since malformed text makes Gson throw during
        // startup. SDK_DATA "[]" yields an empty policyList array.
        jsonObject.add("permissionDescription", new JsonParser().parse(BuildConfig.PERMISSION_DATA));
        jsonObject.add("policyList", new JsonParser().parse(BuildConfig.SDK_DATA));
        // The privacy data is saved as one JSON string of the form
        // {"permissionDescription":[...],"policyList":[]} under the key WEB_PRIVACY_DATA.
        MmkvUtils.save("WEB_PRIVACY_DATA",
                GsonUtils.toJson(jsonObject));
        // This key is written as true on every normal SDK init.
        MmkvUtils.save("LOGIN_OUT",true);
    }

    @Override
    public boolean appIsDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public String getChannel() {
        return BuildConfig.FLAVOR;
    }

    @Override
    public String getHttpHost() {
        return BuildConfig.HTTP_HOST;
    }

    @Override
    public int getDayNightMode() {
        // The app always uses light mode, whatever the system setting.
        return AppCompatDelegate.MODE_NIGHT_NO;
    }

    @Override
    public void onOpen() {
        // Each event goes to all five helpers in the same fixed order.
        OppoUploadUtils.getInstance().openAction(this);
        XiaomiUploadUtils.getInstance().openAction(this);
        VivoUploadUtils.getInstance().openAction(this);
        HonorUploadUtils.getInstance().openAction(this);
        HuaweiUploadUtils.getInstance().openAction(this);
    }

    @Override
    public void onPay(double money) {
        // Every helper receives the same unmodified amount.
        OppoUploadUtils.getInstance().payAction(this, money);
        XiaomiUploadUtils.getInstance().payAction(this, money);
        VivoUploadUtils.getInstance().payAction(this, money);
        HonorUploadUtils.getInstance().payAction(this, money);
        HuaweiUploadUtils.getInstance().payAction(this, money);
    }

    @Override
    public void onRegister() {
        OppoUploadUtils.getInstance().registerAction(this);
        XiaomiUploadUtils.getInstance().registerAction(this);
        VivoUploadUtils.getInstance().registerAction(this);
        HonorUploadUtils.getInstance().registerAction(this);
        HuaweiUploadUtils.getInstance().registerAction(this);
    }
}
