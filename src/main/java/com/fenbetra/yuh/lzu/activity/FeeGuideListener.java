/*
 * Reacts to the two buttons of the reminder dialog that TestFeeActivity.showRechargeGuide opens: a
 * starts LoginWebActivity.startCardLogin with the card login page, and b passes the recharge-guide
 * title and link to mc2.J.
 */
package com.fenbetra.yuh.lzu.activity;

import androidx.bill.mc2;
import androidx.bill.t41;

import com.fenbetra.yuh.lzu.activity.web.LoginWebActivity;
import com.fenbetra.yuh.lzu.base.BaseDialog;

 public class FeeGuideListener implements t41 {

     private final TestFeeActivity activity;

     public FeeGuideListener(TestFeeActivity testFeeActivity) {
         this.activity = testFeeActivity;
     }

     @Override
     public void a(BaseDialog dialog) {
         LoginWebActivity.startCardLogin("智慧一卡通", "https://ecard.lzu.edu.cn/lzulogin");
     }

     @Override
     public void b(BaseDialog dialog) {
         final String linkUrl = "https://api.docs.example/ui/list/21";
         mc2.J("电费充值说明", linkUrl);
     }


 }
