/*
 * Shows the portal login form for account slot 1 or 2, prefilled from that slot's stored
 * credentials, and runs the login when the Login button is pressed. The login runs in an RxJava
 * Observable whose emitter is handed to LoginMy2ZHXG.Init. Each emitted string reaches onNext on
 * the main thread: a "0--0" prefix marks an error shown on the button, and any other string is
 * split into cookies and a name, posted as a MsgEventLoginSuccess on EventBus, and the screen
 * closes. The floating button, or the "skip" extra after 500 ms, opens ActivityLoginOther through
 * KipJwk. A success event received after that closes this screen 1.2 s later through timeHandler.
 */
package com.fenbetra.yuh.lzu.login;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.model.eventbus.MsgEventLoginSuccess;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityLoginMy extends AppCompatActivity {
    /**
     * Name of the credential store used by Utils.getUserInfo and saveUserInfo; it must be switched
     * for slot 2 before initView reads it.
     */
    private String FileName = "my_user_password";
    private static int connectTime = 5;
    Button btGo;
    private EditText etUsername;
    private EditText etPassword;
    private FloatingActionButton fab;
    private CardView cv;
    private RelativeLayout rl_login_my;
    /**
     * Account slot, 1 by default; only the value 2 changes the storage file, and the value is
     * passed on to LoginMy2ZHXG.Init and to ActivityLoginOther.
     */
    int UsrNum = 1;
    int WebNum = 0;
    /**
     * Set to true only in KipJwk; LoginSuccess schedules the auto-close only once this is true.
     */
    boolean openJwc = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_my);

        // The extras are read before initView so that FileName already names the right slot's file
        // when the saved credentials are loaded.
        try {
            //设定从哪个账号登录
            Intent intent_user = getIntent();
            UsrNum = intent_user.getIntExtra("UsrNum", 1);
            if (UsrNum == 2) FileName = "2my_user_password"; //第二个账号使用单独的存储文件

            //是否自动跳转到其他系统的登录界面
            boolean skip = intent_user.getBooleanExtra("skip", false);
            WebNum = intent_user.getIntExtra("WebNum", 0); //传给其他系统登录界面的网站编号

            //延时后自动跳转到其他系统的登录界面
            if (skip) {
                // The worker thread only waits; KipJwk runs on the main thread because message 101
                // is handled by timeHandler.
                new Thread(() -> {
                    try {
                        Thread.sleep(500);
                        Message message = new Message();
                        message.what = 101;
                        timeHandler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
        setListener();
    }

    private void initView() {
        TextView tv_msg = findViewById(R.id.tv_login_my_msg);
        String msgInfo = "1. 信息门户、智慧学工：用户名为本人邮箱账号前缀，密码为本人的邮箱密码。\n\n" +
                "2. 如果帐号无法登录,请先登录邮箱修改邮箱密码,修改完成后，可用修改后的邮箱密码登陆学工系统。\n\n" +
                "3. 教务系统：用户名为学号，密码为教务系统密码\n\n" +
                "4. 智慧一卡通：修改官网界面而来，密码为校园卡充值密码，一般六位数字\n\n" +
                "5. 如果提示账号密码错误，并且密码确定（前往官网进行确认信息门户my.lzu.edu.cn，智慧学工zhxg.lzu.edu.cn，教务系统jwk.lzu.edu.cn）没有问题，请再次输入验证码(多试几次，智慧学工系统有问题)，重新登录，一般不会再有问题\n\n";
        tv_msg.setText(msgInfo);

        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        btGo = findViewById(R.id.bt_go);
        cv = findViewById(R.id.cv_login_my);
        fab = findViewById(R.id.fab);
        rl_login_my = findViewById(R.id.rl_login_my);
        // When a map is returned, its "number" and "pwd" entries fill the two fields; on null they
        // stay empty.
        Map<String, String> userInfo = Utils.getUserInfo(this, FileName);
        if (userInfo != null) {
            etUsername.setText(userInfo.get("number"));
            etPassword.setText(userInfo.get("pwd"));
        }
    }

    private void setListener() {
        // Tapping the outer layout closes the screen, and the overridden finish plays the top
        // slide animation.
        rl_login_my.setOnClickListener(view -> {
            finish();
        });
        btGo.setOnClickListener(view -> {
            // The button text doubles as the status display; onNext later replaces it with the
            // error or success text.
            btGo.setText("登录中……");
            Observer<String> observer = new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String msg) {
                    // Strings of 4 characters or fewer are ignored. Example: "0--0网络错误" gives flag
                    // "0--0", and the button shows "网络错误".
                    if (msg.length() > 4) {
                        String error_flag = msg.substring(0, 4);
                        if (error_flag.equals("0--0")) {  //失败信息说明失败
                            btGo.setText(msg.substring(4));
                        } else { //成功
                            //登录成功，发送登录成功的消息，然后退出
                            Utils.RemoveAllCookies(ActivityLoginMy.this);
                            MsgEventLoginSuccess myMsg = new MsgEventLoginSuccess();
                            //尚未存储的信息用占位值填充
                            SharedPreferences sharedPreferences = getSharedPreferences("ZhxgInfo", Context.MODE_PRIVATE);
                            String lzuSuSheInfo = sharedPreferences.getString("LzuSuSheInfo", null);
                            String lzuUsrInfo = sharedPreferences.getString("LzuUsrInfo", null);
                            // If either entry is missing, both are written as "xx", which also
                            // overwrites the one that already exists.
                            if (lzuSuSheInfo == null || lzuUsrInfo == null) {
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("LzuSuSheInfo", "xx");
                                editor.putString("LzuUsrInfo", "xx");
                                editor.apply();
                            }
                            myMsg.setSuccess(true);//登录成功
                            String cookies;
                            // Example: "s=a; t=b!!@#!!Name" gives cookies "s=a; t=b" and text
                            // "Name登录成功". If the separator is missing, index [1] throws after
                            // cookies was assigned, so cookies falls back to "xx" and msg keeps
                            // the raw string.
                            try {
                                cookies = msg.split("!!@#!!")[0];
                                msg = msg.split("!!@#!!")[1] + "登录成功";
                            } catch (Exception e) {
                                cookies = "xx";
                                e.printStackTrace();
                            }
                            btGo.setText(msg);
                            myMsg.setCookies(cookies);  //成功，将cookies随消息发送
                            // The event is posted before finish, so every subscriber registered at
                            // that moment receives it, including this activity's own LoginSuccess,
                            // which acts only if openJwc is set.
                            EventBus.getDefault().post(myMsg);
                            finish();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }

            };
            // No subscribeOn is applied, so this block runs synchronously on the main thread
            // inside the click; observeOn only moves delivery to the observer onto the main
            // thread.
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                if (etUsername.getText() == null || etPassword.getText() == null) {
                    return;
                }
                String number = etUsername.getText().toString().trim();
                String pwd = etPassword.getText().toString().trim();
                // Credentials are saved before the attempt, so they stay stored and prefilled even
                // when the login fails.
                Utils.saveUserInfo(ActivityLoginMy.this, FileName, number, pwd); //保存用户信息
                //登陆信息门户
                LoginMy2ZHXG.Init(emitter, ActivityLoginMy.this, true, number, pwd, "", UsrNum);
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        });
        fab.setOnClickListener(view -> KipJwk());
    }

    /**
     * Forwards the site and account numbers. openJwc is set before the start so that a later
     * success event closes this screen. The window transitions are cleared, and only the fab is
     * animated as a shared element.
     */
    public void KipJwk() {
        Intent intent = new Intent(ActivityLoginMy.this, ActivityLoginOther.class);
        intent.putExtra("WebNum", WebNum);
        intent.putExtra("UsrNum", UsrNum);
        openJwc = true;
        getWindow().setExitTransition(null);
        getWindow().setEnterTransition(null);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(ActivityLoginMy.this, fab, fab.getTransitionName());
        startActivity(intent, options.toBundle());
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onRestart() {
        super.onRestart();
        // Lifecycle order is onRestart, onStart, onResume, so the fab is hidden while returning
        // and shown again in onResume.
        fab.setVisibility(View.GONE);
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onResume() {
        super.onResume();
        fab.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, this replaces the default exit animation for every close
        // path: layout tap, success, and message 100.
        overridePendingTransition(R.anim.anim_top_in, R.anim.anim_top_out);
    }

    @Override
    public void onStart() {
        // Registration is paired with unregister in onStop, so events posted while this activity
        // is stopped are not delivered to it.
        super.onStart();
        //加载EventBus
        EventBus.getDefault().register(this);
    }

    /**
     * MyEventBus，接收者
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginSuccess(MsgEventLoginSuccess msg) {
        // A success that arrives after KipJwk closes this screen through message 100 after a 1200
        // ms wait.
        if (msg.isSuccess() && openJwc) {
            new Thread(() -> {
                try {
                    Thread.sleep(1200);
                    Message message = new Message();
                    message.what = 100;
                    timeHandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //解除注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created on the thread that constructs the activity, so messages are handled on that thread's
     * looper. Codes other than 100 and 101 are ignored. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    public Handler timeHandler = new Handler(message -> {
        switch (message.what) {
            case 100: //自动关闭界面的消息
                finish();
                break;
            case 101: //跳转到其他系统的登录界面
                KipJwk();
                break;
        }
        return false;
    });
}
