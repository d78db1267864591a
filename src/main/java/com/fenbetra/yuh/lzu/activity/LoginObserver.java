/*
 * Receives the single string result of the login routines started by
 * AgentWebActivity.ObserverLogin, on the main thread, and acts on it according to the activity's
 * current UrlNum. A result beginning with "0--0" is an error: the rest is shown and the login
 * screen is opened, but only while the activity is active. Otherwise the string is split, and the
 * piece at a number-specific position becomes MyCookies before PostDate rebuilds the page. For
 * 1008, the pieces also supply the balance and card account for the amount dialog that calls Post.
 * It reads and writes the activity's package-private fields directly.
 */
package com.fenbetra.yuh.lzu.activity;

import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.login.ActivityLoginMy;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LoginObserver implements Observer<String> {

    final AgentWebActivity activity;
    LoginObserver(AgentWebActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String cookies) {
        // The result must be at least four characters long. The first four decide between the
        // error branch and the success branch.
        String error = cookies.substring(0,4);

        if (error.equals("0--0")){
            if (activity.isActive) {
                TastyToast.makeText(activity.getApplicationContext(), "错误：" + cookies.substring(4) + "换个方式吧", 1, 3);
                Intent intent = new Intent(activity, ActivityLoginMy.class);
                // WebNum tells the login screen which system to log into: 1 for the zhxg pages and
                // 0 for 1000. Every other number sends skip false and no WebNum.
                if (activity.UrlNum == 12 || activity.UrlNum == 13) {
                    intent.putExtra("WebNum",1);
                    intent.putExtra("skip", true);
                } else if (activity.UrlNum ==1000) {
                    intent.putExtra("WebNum",0);
                    intent.putExtra("skip", true);

                } else {
                    intent.putExtra("skip", false);
                }
                intent.putExtra("usr", 1);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.anim_top_in, R.anim.anim_top_out);
            }
        }else {
            Log.d("=====cookies_login====","login ok");
            if (activity.UrlNum == 12||activity.UrlNum == 13) {
                try {
                    // For 12, 13 and 1000 the cookie string is piece 0 of the "!!@#!!" split; for
                    // 1001 it is piece 3. For example, "a!!@#!!b" gives "a" as piece 0.
                    activity.MyCookies = cookies.split("!!@#!!")[0];
                    if (activity.UrlNum == 12) {
                        activity.tv_lzu_title.setText("智慧学工：");
                    }else {
                        activity.tv_lzu_title.setText("请销假：");
                    }
                    activity.PostDate();
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else if(activity.UrlNum ==1000){
                activity.MyCookies = cookies.split("!!@#!!")[0];
                activity.tv_lzu_title.setText("教务系统");
                activity.PostDate();
            } else if(activity.UrlNum ==1002){
                try {
                    // For 1002 the cookie is whatever follows the first "Path=/;". A result
                    // without that marker throws and is only logged, so the page is not loaded.
                    activity.MyCookies = cookies.split("Path=/;")[1];
                    activity.tv_lzu_title.setText("信息门户");
                    activity.PostDate();
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else if(activity.UrlNum ==1001){
                try {
                    activity.MyCookies = cookies.split("!!@#!!")[3];
                    activity.tv_lzu_title.setText("一卡通");
                    activity.PostDate();
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else if(activity.UrlNum ==1008){
                try {
                    String [] path = cookies.split("!!@#!!");
                    // For 1008, piece 0 is the balance, piece 3 up to "path=/;" is the cookie, and
                    // piece 4 is the card account. For "12.5!!@#!!x!!@#!!y!!@#!!k=v;
                    // path=/;!!@#!!9001" this gives balance "12.5", cookie "k=v;" and account
                    // "9001".
                    activity.MyCookies = path[3].split("path=/;")[0].trim();
                    String cardAccNum = path[4];
                    String balance = path[0];
                    Log.d("=====","====" + cardAccNum);

                    activity.tv_lzu_title.setText("一卡通");
                    EditText et = new EditText(activity);

                    new AlertDialog.Builder(activity,R.style.MyAlertDialog).setTitle("输入金额(剩余:"+balance+")").setView(et).setPositiveButton("确定", (dialog, which) -> {
                        float f = Utils.StringToFloat(et.getText().toString());
                        // Accepts amounts from 0.01 to 300: "0.005" and "500" are rejected through
                        // the activity's error code 3, and "50" passes. The raw entered text, not
                        // the parsed float, is what Post sends.
                        if (f > 300 || f < 0.01F || f == 0) {
                            Message message = new Message();
                            message.obj = "输入金额为"+f+"有误，需要在0.01-300之间";
                            message.what = 3;
                            activity.handler.sendMessage(message);
                        }else {
                            activity.Post(et.getText().toString(), cardAccNum);
                        }
                    }).setNegativeButton("取消", null).show();

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }


    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
    }
}
