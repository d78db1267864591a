/*
 * Menu shown at the bottom of the screen for one envelope post. setEnvelope stores the post and
 * decides which rows show, and onClick turns a row tap into a direct request, a confirmation
 * dialog or the reason dialog. moderatePost and sendReport send the requests and react to the
 * results. Row visibility is set in two steps, first in the constructor from cp1.h() alone and
 * then in setEnvelope from ownership, so setEnvelope must run before the dialog is shown. Requests
 * are bound to this builder's lifecycle, and moderation results are posted to EventBus as
 * EBLdrEnvelope.
 */
package com.fenbetra.yuh.lzu.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.bill.BackgroundScheduler;
import androidx.bill.cp1;
import androidx.bill.go1;
import androidx.bill.hz1;
import androidx.bill.ja2;
import androidx.bill.nm0;
import androidx.bill.t2;
import androidx.bill.t41;
import androidx.bill.zf0;
import androidx.bill.zo1;

import com.blankj.utilcode.util.LogUtils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.data.server.api.LdrEnvelopeApi;
import com.fenbetra.yuh.lzu.model.Envelope;
import com.fenbetra.yuh.lzu.model.eventbus.EBLdrEnvelope;
import com.fenbetra.yuh.lzu.view.SettingBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom menu of an envelope post.
 */
public final class MenuLdrForumDialog {

/**
 * 底部对话框
 */
public static final class Builder extends BaseDialog.Builder<Builder>{

    /**
     * Kept so the confirmation and reason dialogs are built with the same context.
     */
    public Context context;
    public Envelope envelope;
    /**
     * Position of the envelope in the list, carried in the events posted after moderation.
     */
    public int position;

    public final TextView titleView;
    public final TextView cancelView;

    public final SettingBar deleteBar;
    public final SettingBar editBar;
    public final SettingBar topBar;
    public final SettingBar hideBar;
    public final SettingBar reportBar;


    public Builder(Context context) {
        super(context);
        this.context = context;

        // The content view must be set before the findViewById calls that follow.
        setContentView(R.layout.menu_ldr_forum_dialog);
        setAnimStyle(R.style.BottomDialog);
        setGravity(Gravity.BOTTOM);

        titleView = findViewById(R.id.menu_ldr_title);

        cancelView = findViewById(R.id.cancel_ldr_title);
        deleteBar = findViewById(R.id.delete_envelope_ldr_dialog);
        editBar = findViewById(R.id.edit_ldr_problem_dialog);
        topBar = findViewById(R.id.top_ldr_problem_dialog);
        hideBar = findViewById(R.id.hide_envelope_ldr_dialog);
        reportBar = findViewById(R.id.report_envelope_ldr_dialog);

        // Cancel, delete, edit and report always get click handling. Hide and top get it only when
        // cp1.h() is true.
        setOnClickListener(cancelView, deleteBar, editBar, reportBar);

        // cp1.h() is evaluated again in setEnvelope and in onClick, and each call sees its value
        // at that moment.
        if (cp1.h()) {
            hideBar.setVisibility(View.VISIBLE);
            deleteBar.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.VISIBLE);

            setOnClickListener(hideBar, topBar);
        } else {
            // In this branch deleteBar keeps its layout visibility until setEnvelope sets it.
            hideBar.setVisibility(View.GONE);
            topBar.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before the dialog is shown, because onClick reads envelope. The user public
     * id must be non-null for the ownership check.
     */
    public Builder setEnvelope(Envelope envelope, int position) {
        // onClick and the success callback of moderatePost read both of these values later.
        this.envelope = envelope;
        this.position = position;

        // 设置是否为当前用户的权限
        if (envelope.getUserPublicId().equals(ja2.Z())) {
            // The owner sees delete and edit, but not report. For other users, cp1.h() only adds
            // delete and leaves edit and report untouched. Without cp1.h(), only report remains.
            deleteBar.setVisibility(View.VISIBLE);
            editBar.setVisibility(View.VISIBLE);
            // Top and hide keep the visibility the constructor gave them, so an owner sees them
            // only when cp1.h() was true then.
            reportBar.setVisibility(View.GONE);
        } else {
            // For a non-owner in this branch, the constructor has already made hide and top
            // visible.
            if (cp1.h()) {
                deleteBar.setVisibility(View.VISIBLE);
            } else {
                deleteBar.setVisibility(View.GONE);
                editBar.setVisibility(View.GONE);
                reportBar.setVisibility(View.VISIBLE);
            }
        }

        // set topbar text
        if (this.envelope.isTop()) {
            // The same isTop flag is used by onClick to choose between pin and unpin.
            topBar.setText("取消置顶");
        }else {
            // The label is set for both states, so reusing the builder with another envelope
            // updates it.
            topBar.setText("置顶");
        }

        return this;
    }

    /**
     * 置顶
     */
    public final void pinPost() {
        moderate("top");
    }

    public final void unpinPost() {
        moderate("untop");
    }

    /**
     * Moderation without a reason. The action must be one handled by the success switch in
     * moderatePost.
     */
    public final void moderate(String action) {
        moderatePost(action, "");
    }

    /**
     * Errors are logged and shown as a message, and the dialog stays open.
     */
    public final void moderatePost(String action, String reason) {
        // The request comes from the LdrEnvelopeApi interface, is scheduled by
        // BackgroundScheduler.applySchedulers and is bound through AutoDispose to this builder's
        // lifecycle, so the callbacks stop once that scope ends.
        zo1.i().create(LdrEnvelopeApi.class)
            .voteEnvelope(envelope.getId(), action, reason)
            .compose(BackgroundScheduler.applySchedulers())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(new Observer() {

                // onComplete and onSubscribe do nothing; the subscription is disposed by
                // AutoDispose.
                @Override
                public void onComplete() {}

                @Override
                public void onSubscribe(Disposable disposable) {}

                @Override
                public void onNext(Object o) {
                    // The raw Observer receives an Object, and the cast expects voteEnvelope to
                    // emit an Envelope.
                    handleEnvelope((Envelope) o);
                }

                // This parameter shadows the field, so the events carry the envelope returned by
                // the server.
                public void handleEnvelope(Envelope envelope) {
                    // The success text is passed to hz1.h before the switch, whatever the action.
                    hz1.h("成功！刷新后生效 ~");

                    // Any action not listed shows the toast but posts no event and leaves the
                    // dialog open.
                    switch (action) {
                        case "top":
                            EventBus.getDefault().post(new EBLdrEnvelope(true,0, position, envelope));
                            // Pinning posts a second event, built with 1 and position 0, besides
                            // the one at the item's own position.
                            EventBus.getDefault().post(new EBLdrEnvelope(true, 1, 0, envelope));
                            // Builder.this is needed because, inside the anonymous Observer, this
                            // is the observer.
                            Builder.this.dismiss();
                            break;
                        case "untop":
                        case "hide":
                            // untop and hide post the same single event at the item's position,
                            // and both close the menu.
                            EventBus.getDefault().post(new EBLdrEnvelope(true, 0, position, envelope));
                            Builder.this.dismiss();
                            break;
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // The String from nm0.b is both logged and passed to hz1.b.
                    String msg = nm0.b(t);
                    LogUtils.e(msg);
                    hz1.b(msg);
                }
            });
    }

    /**
     * Deletion is the "hide" action. Owners pass an empty reason.
     */
    private void delete(String reason) {
        // Both delete paths end here: the owner's confirmation and the reason dialog.
        moderatePost("hide", reason);
    }

    /**
     * The dialog is dismissed only on success. A failure is shown as a message and the dialog
     * stays open.
     */
    public final void sendReport() {
        // Scheduling and lifecycle binding are the same as in moderatePost; the returned envelope
        // is only cast and is not read.
        zo1.i().create(LdrEnvelopeApi.class)
            .reportEnvelope(envelope.getId())
            .compose(BackgroundScheduler.applySchedulers())
            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(new Observer() {

                @Override
                public void onComplete() {}

                @Override
                public void onSubscribe(Disposable disposable) {}

                @Override
                public void onNext(Object o) {
                    handleEnvelope((Envelope) o);
                }

                public void handleEnvelope(Envelope envelope) {
                    hz1.h("成功！");
                    Builder.this.dismiss();
                }

                @Override
                public void onError(Throwable t) {
                    String msg = nm0.b(t);
                    LogUtils.e(msg);
                    hz1.b(msg);
                }
            });
    }

    // ---------------------------------------------------------------------- //

    @Override
    public void onClick(View view) {
        if (view == cancelView) {
            dismiss();
        } else if (view == topBar) {
            // The choice uses isTop of the envelope given to setEnvelope, the same flag that set
            // the row's label, so the label and the action agree.
            if (envelope.isTop()) {
                unpinPost();
            }else {
                pinPost();
            }
        } else if (view == deleteBar){
            LogUtils.i("删除");
            // Owners confirm through a plain dialog. Other users may delete only when cp1.h() is
            // true and must give a reason. Otherwise the tap does nothing.
            if (envelope.getUserPublicId().equals(ja2.Z())) {

                // The confirmation shows the post's getContentMin() text; its b runs the delete
                // with an empty reason.
                new MessageDialog.Builder(context)
                    .setTitleText("确定删除？")
                    .setMessage(envelope.getContentMin())
                    .setConfirm("确认删除")
                    .setCancel("取消")
                    .setListener(new t41() {
                    @Override
                    public void b(BaseDialog dialog) {
                        delete("");
                    }

                    @Override
                    public void a(BaseDialog dialog) {
                        // NO-OP
                    }
                })
                .show();

            } else {
                if (cp1.h()) {
                    showDeleteReasonDialog();
                }
            }

        } else if (view == editBar){
            // Edit only closes this menu.
            dismiss();
        } else if (view == reportBar) {
            // Report goes through a confirmation first, and only b calls sendReport, so cancelling
            // sends nothing.
            new MessageDialog.Builder(context)
                .setTitleText("确定举报？")
                .setMessage(envelope.getContentMin())
                .setConfirm("确定举报")
                .setCancel("取消")
                .setListener(new t41() {
                @Override
                public void b(BaseDialog dialog) {
                    sendReport();
                }
                @Override
                public void a(BaseDialog dialog) {
                    // NO-OP
                }
            })
            .show();
        }
    }

    /**
     * Not cancelable, so it closes only through its buttons. Callback b, which receives the typed
     * text, performs the delete; callback a only closes.
     */
    public final void showDeleteReasonDialog() {
        InputDialog.Builder inputRejectReasonDialog = new InputDialog.Builder(context);
        // The builder is kept in a local variable so the callbacks can dismiss this input dialog
        // rather than the menu.
        inputRejectReasonDialog
            .setTitleText("删除！")
            .setHint("请填写删除原因，会通知所有全局管理员！")
            .setCancel("取消")
            .setConfirm("确定删除")
            .setCancelable(false)
            .setListener(new zf0() {
                @Override
                public void a(BaseDialog dialog) {
                    inputRejectReasonDialog.dismiss();
                }

                @Override
                public void b(BaseDialog dialog, String input) {
                    // An empty reason is rejected and the input dialog stays open.
                    if (input.length() > 0) {
                        // confirm delete
                        inputRejectReasonDialog.dismiss();
                        // Any non-empty text, spaces included, is accepted. The input dialog is
                        // closed before the request, so if the delete fails its error appears with
                        // only the menu still open.
                        delete(input);
                    } else {
                        hz1.b("必须输入原因！");
                    }
                }
            }).show();
    }

    // ---------------------------------------------------------------------- //

    @Override
    public Activity getActivity() {
        return t2.a(this);
    }

    @Override
    public void startActivity(Intent intent) {
        t2.b(this, intent);
    }

    @Override
    public void startActivity(Class<? extends Activity> clazz) {
        t2.c(this, clazz);
    }

    @Override
    public Resources getResources() {
        return go1.a(this);
    }


}
}
