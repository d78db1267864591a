/*
 * Starts WeChat sign-in by registering the app with the WeChat SDK and sending a SendAuth request
 * for the user's info.
 */
package androidx.bill;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** WeChat sign-in: sends the auth request; the answer comes back as EBWxLogin. */
public final class nf2 {

    public static void c() {
        IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), "YOUR_WECHAT_APP_ID", true);
        // Creation and registration use the same app id.
        api.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state travels with the request and comes back with the answer.
        req.state = "MangeUserActivity";
        api.sendReq(req);
    }
}
