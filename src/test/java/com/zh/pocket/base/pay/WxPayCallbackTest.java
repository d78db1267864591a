/*
 * Checks a WeChat payment end to end three times, once for each of WeChat's result codes 0, -2 and
 * -1, against a WeChat package installed once in Robolectric. In each round PayHelper.wxPay sends
 * the order, and the test decodes the started intent into a PayReq. It then builds a PayResp with
 * the round's code, sends it through MMessageActV2 to the app's WXPayEntryActivity alias, and
 * starts WXPayActivity with the intent that results. The PayCallback outcomes gather in one list
 * that is checked at the end.
 */
package com.zh.pocket.base.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zh.pocket.base.pay.callback.PayCallback;
import com.zh.pocket.base.pay.common.bean.PayError;
import com.zh.pocket.base.pay.impl.wx.WXPayActivity;
import com.zh.pocket.base.pay.impl.wx.WxPayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A WeChat payment: the order goes to WeChat, WeChat's answer reaches the caller of PayHelper. */
@RunWith(RobolectricTestRunner.class)
public class WxPayCallbackTest {
    // WeChat's signing certificate (public), which the SDK checks before it talks to the app.
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Test
    public void weChatAnswerReachesPayHelperCaller() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        // The SDK reads WeChat's supported API level from this metadata, and giving it the SDK's
        // own version lets the payment version check pass.
        weChat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        // Registers the package with Robolectric's package manager, so the SDK finds WeChat
        // installed.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        List<String> results = new ArrayList<>();
        // WeChat's result codes are 0 for success, -2 for a user cancel and -1 for a general
        // error; each round answers its own order with one code.
        for (int errCode : new int[]{0, -2, -1}) {
            WxPayInfo order = new WxPayInfo();
            order.appid = "wx0123456789abcdef";
            order.partnerid = "1900000109";
            // The prepay id differs each round, so the check below shows the request carries this
            // round's order.
            order.prepayid = "wx2014102720093955" + errCode;
            order.packageValue = "Sign=WXPay";
            order.noncestr = "5K8264ILTKCH16CQ";
            order.timestamp = "1412000000";
            order.sign = "C380BEC2BFD727A4B6845133519F3AD6";
            // Each round's callback appends its outcome to the shared results list, so the list
            // keeps round order.
            PayHelper.getInstance().wxPay(activity, order, new PayCallback() {
                @Override
                public void onSuccess() {
                    results.add("paid");
                }

                @Override
                public void onFailed(PayError error) {
                    results.add(error.code + " " + error.message);
                }
            });
            // Pops the oldest started intent, which is the pay request sent toward WeChat.
            Intent request = shadowOf(app).getNextStartedActivity();
            PayReq req = new PayReq();
            req.fromBundle(request.getExtras());
            assertEquals("com.tencent.mm", request.getComponent().getPackageName());
            assertEquals(order.prepayid, req.prepayId);

            // WeChat answers to <package>.wxapi.WXPayEntryActivity, the manifest's alias of WXPayActivity
            PayResp resp = new PayResp();
            resp.errCode = errCode;
            // errStr stays null for -2, so that entry in results ends in the word null.
            resp.errStr = errCode == -1 ? "签名错误" : null;
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = app.getPackageName();
            args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
            args.bundle = new Bundle();
            resp.toBundle(args.bundle);
            // The SDK's handleIntent checks this token before it reads a response from the bundle.
            args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
            MMessageActV2.send(app, args);
            Intent answer = shadowOf(app).getNextStartedActivity();
            // Resolving the alias yields WXPayActivity as its target, which shows that the
            // manifest routes WeChat's answers there.
            assertEquals(WXPayActivity.class.getName(),
                    app.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity);
            // setup runs WXPayActivity's lifecycle on the answer, and it must be finishing once it
            // has passed the result on.
            assertTrue(Robolectric.buildActivity(WXPayActivity.class, answer).setup().get().isFinishing());
        }
        // Code 0 gives paid; the others give the error code and message, so -2 with no errStr ends
        // in null and -1 carries its errStr.
        assertEquals("[paid, -2 null, -1 签名错误]", results.toString());
    }
}
