/*
 * Screen for writing an envelope: a timed one for the default type "时光信使", which needs a future
 * send date and a postage quote, or a community post of another type, which can be loaded by id
 * for editing. The static launch arguments set by startEnvelopeWithArgs carry the type, id and
 * target into onCreate, which builds the views, wires the listeners and ends with a certification
 * check that can close the screen. Sending runs submitEnvelope, then uploadImages, which keeps
 * pictures already on the server, uploads the rest and collects their URLs, then postEnvelope,
 * which sends text, URLs, time and the public and anonymous flags and, on success, posts an
 * EBLdrEnvelope and finishes. The loading view's visibility doubles as a busy flag that
 * onSendClick checks before sending.
 */
package com.fenbetra.yuh.lzu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.bill.BackgroundScheduler;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.uzlrdl.ce2;
import androidx.uzlrdl.dg2;
import androidx.uzlrdl.k62;
import androidx.uzlrdl.m51;
import androidx.uzlrdl.mk1;
import androidx.uzlrdl.t32;
import androidx.uzlrdl.tu;
import androidx.uzlrdl.uw;
import androidx.uzlrdl.vt1;
import androidx.uzlrdl.yn0;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.account.CheckXykActivity;
import com.fenbetra.yuh.lzu.activity.account.PasswordForgetActivity;
import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.data.server.api.LdrApi;
import com.fenbetra.yuh.lzu.data.server.api.LdrEnvelopeApi;
import com.fenbetra.yuh.lzu.databinding.ActivityEnvelopeBinding;
import com.fenbetra.yuh.lzu.model.Envelope;
import com.fenbetra.yuh.lzu.model.EnvelopeAge;
import com.fenbetra.yuh.lzu.model.EnvelopeContent;
import com.fenbetra.yuh.lzu.model.eventbus.EBLdrEnvelope;
import com.fenbetra.yuh.lzu.view.dialog.DateDialog;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;
import com.fenbetra.yuh.lzu.view.pickpic.FullyGridLayoutManager;
import com.fenbetra.yuh.lzu.view.pickpic.adapter.GridImageAdapter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class EnvelopeActivity extends BaseActivity {
    /**
     * Static, so every instance shares it and it keeps its value after the activity closes; null
     * means a new envelope, while an id makes init load that envelope for non-default types and
     * makes postEnvelope report state code 2 instead of 1.
     */
    public static Long envelopeId = null;
    /**
     * Compared with the default label "时光信使" in startEnvelopeWithArgs and in init; that label
     * selects the timed mode with date, postage and public controls.
     */
    public static String envelopeType = "时光信使";
    /**
     * Only passed on unchanged in the EBLdrEnvelope posted after a successful send.
     */
    public static int targetType;
    /**
     * Derived from envelopeType in startEnvelopeWithArgs; starting as true keeps the timed mode
     * when the screen is opened without that call.
     */
    public static boolean isDefaultType = true;
    public GridImageAdapter imageAdapter;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Upper bound on grid pictures, used for the adapter, the picker's selection limit and the
     * full-grid rule in onImageDragStart.
     */
    public final int maxCount = 9;
    /**
     * Assigned in setupImageGrid; the touch helper and endDragSession call its a and b callbacks,
     * both of which are empty in the instance created there.
     */
    public uw dragListener;
    /**
     * Set by onImageDragStart and cleared on the first onChildDraw, so the enlarge animation runs
     * once per drag.
     */
    public boolean isDragStartAllowed = true;
    //初始先设置为释放
    public boolean isDragReady = true;
    /**
     * Set true when the release animation duration is queried and false again by endDragSession.
     */
    public boolean isDragFinished = true;
    /**
     * Recomputed by confirmExit from the text and selectedPaths just before it decides whether to
     * ask.
     */
    public boolean isContentEmpty = true;
    /**
     * Raised by submitEnvelope and lowered again when the postage request or the post fails.
     */
    public boolean isUploading = false;
    /**
     * Given to the GridImageAdapter when it is built; the rest of the code reads and changes the
     * pictures through imageAdapter.getData().
     */
    public final List imagePaths = new ArrayList();
    /**
     * Remote picture URLs sent with the post; cleared and refilled on every upload, so it only
     * reflects the grid after a send attempt.
     */
    public ArrayList selectedPaths = new ArrayList();
    public ActivityEnvelopeBinding binding;
    /**
     * Send time in epoch milliseconds; -1 means no date chosen, and each check requires it to be
     * later than the current time, so a past value counts as unset.
     */
    public long sendTime = -1;
    /**
     * Latest postage answer; null before any answer or after a failed request, and a null value
     * makes showSendDialog stop.
     */
    public EnvelopeAge envelopeAge;


    /*显示这个Activity的静态方法 ，传递参数
     * @param  context 上下文
     * @param  envelopeType 信封类型
     */
    public static void startEnvelopeWithArgs(Context context, String envelopeType, Long envelopeId, int targetType) {
        // startActivity only schedules the launch, so the statics assigned after it are in place
        // when the new instance reads them in onCreate on the main thread.
        context.startActivity(new Intent(context, EnvelopeActivity.class));
        EnvelopeActivity.envelopeType = envelopeType;
        EnvelopeActivity.envelopeId = envelopeId;
        EnvelopeActivity.targetType = targetType;
        //判断是否为默认信封，不是则为进入个人信封
        isDefaultType = "时光信使".equals(envelopeType);
    }

    /**
     * 以指定类型打开新信封
     *
     * @param context      上下文
     * @param envelopeType 信封类型
     */
    public static void startEnvelope(Context context, String envelopeType) {
        // A null id makes the screen start a new envelope; the target type is 0.
        startEnvelopeWithArgs(context, envelopeType, null, 0);
    }

    /**
     * 根据响应数据构造图片URL
     *
     * @param it 需要转换的响应数据
     * @return URL
     */
    public static String buildEnvelopeUrl(Map it) {
        // The response must carry a non-null "url" entry; requireNonNull throws otherwise, and
        // inside uploadImages that error ends the whole batch in onLoadError.
        Object path = it.get("url");
        Objects.requireNonNull(path);
        // The server returns a path, made absolute by prefixing the API host; uploadImages later
        // recognises pictures already on the server by this same prefix.
        String url = "https://api.post-app.example" + path.toString();
        LogUtils.i(it.toString());
        return url;
    }

    /**
     * 请求图片URL
     *
     * @param name 图片名
     */
    public static ObservableSource requestPictureUrl(String name) {
        // Builds one upload request per picture name, with the value from yn0.f(name) as the
        // argument and the shared BackgroundScheduler schedulers applied.
        return vt1.j().create(LdrApi.class)
                .uploadImage(yn0.f(name))
                .compose(BackgroundScheduler.applySchedulers());
    }

    /**
     * 结束当前Activity，打开修改密码页面, 处理密码遗失的事件
     */
    private void openPasswordForget(BaseDialog dialog) {
        // Used as the button listener of the non-cancelable dialog in init; finishing here closes
        // the envelope screen behind the page that was just opened.
        PasswordForgetActivity.start(this);
        finish();
    }

    /**
     * 展示日期选择对话框
     */
    private void showDatePicker(View view) {
        // Starts from today when no date is stored (sendTime -1) and from the stored date
        // otherwise, so reopening the picker shows the previous choice.
        Date selectedDate = new Date();
        if (sendTime > 0) {
            selectedDate = new Date(sendTime);
        }
        // DateSelectListener writes the chosen date back to sendTime and the date label and then
        // re-requests the postage.
        new DateDialog.Builder(EnvelopeActivity.this)
                .setTitle("邮件提醒时间")
                .setDateOnly()
                // 确定按钮文本
                .setPositiveButton(getString(R.string.common_confirm))
                // 设置取消按钮
                .setNegativeButton("取消")
                // 设置日期
                .setDate(selectedDate)
                .setOnDateSelectListener(new DateSelectListener(this))
                .show();
    }

    /**
     * 发送按钮点击事件
     */
    private void onSendClick(View view) {
        // The loading view is visible from submitEnvelope until the post fails or the screen
        // finishes, and also during postage and detail requests, so sending is refused during any
        // of them.
        if (binding.loadingView.getVisibility() == View.VISIBLE) {
            // 已经在处理过程中，禁用点击
            t32.b("请勿重复发送");
            return;
        }
        // Timed envelopes go through the postage and date checks in showSendDialog; other types
        // only confirm the anonymous choice.
        if (isDefaultType) {
            // 时光信使
            showSendDialog();
        } else {
            showAnonymousDialog();
        }
    }

    /**
     * 处理匿名按钮选中和取消事件
     *
     * @param buttonView 事件的View
     * @param isChecked  是否选中
     */
    private void onAnonymousToggled(CompoundButton buttonView, boolean isChecked) {
        // Only checking the box opens the prompt, which quotes the name from ce2.b0().b();
        // unchecking skips it.
        if (isChecked) {
            //弹窗询问是否修改账户
            new MessageDialog.Builder(EnvelopeActivity.this)
                    // 标题
                    .setTitle("匿名昵称修改！")
                    // 内容
                    .setMessage("您现在的匿名昵称为【" + ce2.b0().b() + "】，是否前往修改？")
                    // 确定按钮文本
                    .setPositiveButton("去修改")
                    // 设置取消
                    .setNegativeButton("明白")
                    .setButtonListener(new ManageUserDialogListener(this))
                    .show();
        }
        // The postage depends on the public and anonymous flags, so it is requested again after a
        // toggle, but only once a future send time exists.
        if (sendTime > System.currentTimeMillis()) {
            fetchEnvelopeAge();
        }

    }

    /**
     * 处理公开按钮选中和取消事件
     *
     * @param buttonView 事件的View
     * @param isChecked  是否选中
     */
    private void onPublicToggled(CompoundButton buttonView, boolean isChecked) {
        //公开时才显示匿名选项
        if (binding.cbPublic.isChecked()) {
            // Anonymous only applies to public envelopes; hiding the box leaves its checked state
            // as it is, and fetchEnvelopeAge and postEnvelope read that state either way.
            binding.cbAnonymous.setVisibility(View.VISIBLE);
        } else {
            binding.cbAnonymous.setVisibility(View.GONE);
        }
        if (sendTime > System.currentTimeMillis()) {
            fetchEnvelopeAge();
        }
    }

    /**
     * 处理时间按钮点击事件
     *
     * @param view 事件的View
     */
    private void onTimeClick(View view) {
        // Only the timed mode has a postage; in other modes the click does nothing.
        if (isDefaultType) {
            if (sendTime > System.currentTimeMillis()) {
                fetchEnvelopeAge();
            } else {
                // Without a future send time no request is made, and the prompt text goes to
                // t32.c.
                t32.c("请先选择邮递时间");
            }
        }
    }

    /**
     * 处理返回按钮点击事件
     *
     * @param view 事件的View
     */
    private void onBackClick(View view) {
        confirmExit();
    }

    /**
     * 处理刷新事件
     *
     * @param refreshLayout RefreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Only resets the drop view; the refresh indicator is closed by the callbacks that call
        // finishRefresh in the upload, postage and post paths.
        binding.dropView.resetAsync(new ResetAnimationListener(this));
    }

    /**
     * 图片拖动事件，实现拖动排序效果
     *
     * @param holder   被拖动的Item
     * @param position 拖动的位置
     * @param v        拖动的View
     */
    private void onImageDragStart(RecyclerView.ViewHolder holder, int position, View v) {
        // 拖拽开始时记录数据
        isDragStartAllowed = true;
        // Both flags are reset on every press so onChildDraw enlarges this item once; isDragReady
        // is lowered again on that first draw.
        isDragReady = true;
        //获取现在的图片数量
        int selectLength = imageAdapter.getData().size();
        // With fewer than maxCount items any pressed holder may drag; with a full grid of 9, the
        // holder at layout position 8 does not start a drag while positions 0 to 7 do.
        if (selectLength != maxCount) {
            itemTouchHelper.startDrag(holder);
        } else if (holder.getLayoutPosition() != selectLength - 1) {
            itemTouchHelper.startDrag(holder);
        }
    }

    /**
     * 将上传成功的照片添加到列表中，并提交数据
     *
     * @param data 上传成功的图片
     */
    private void onImagesUploaded(List data) {
        mk1.d(data);
        binding.refreshLayout.finishRefresh();
        // These URLs come after the ones uploadImages kept from the server, so the posted order is
        // existing pictures, then new ones; an empty list still leads to a post.
        selectedPaths.addAll(data);
        postEnvelope();
    }

    /**
     * 图片上传/加载失败，解除加载状态
     *
     * @param error 错误信息
     */
    private void onLoadError(Throwable error) {
        // 加载失败，解除加载状态
        String message = yn0.b(error);
        // The error text comes from yn0.b; hiding the loading view afterwards lets the send button
        // work again for a retry.
        showToast("加载错误，请重试！\n" + message);
        binding.refreshLayout.finishRefresh();
        binding.loadingView.setVisibility(View.INVISIBLE);
        LogUtils.i(message);
    }

    /**
     * 上传新添加的图片
     */
    public void uploadImages() {
        // Cleared first so a retried send does not repeat URLs from an earlier attempt.
        selectedPaths.clear();
        // Only these new pictures go through the stream below: each is uploaded by
        // requestPictureUrl, its response turned into an absolute URL by buildEnvelopeUrl, and
        // toList gathers all URLs into one list for onImagesUploaded; with no new pictures toList
        // emits an empty list and the post still happens, while any failed upload ends the batch
        // in onLoadError.
        List newImages = new ArrayList();
        for (LocalMedia m : (ArrayList<LocalMedia>) imageAdapter.getData()) {
            // Paths with the API host prefix, such as those added by fillEnvelopeFields, are
            // already on the server and are kept without uploading.
            if (m.getPath().contains("https://api.post-app.example")) {
                selectedPaths.add(m.getPath());
            } else {
                // The value from mk1.e is later cast to String and used as the upload name.
                newImages.add(mk1.e(m));
            }
        }
        ((SingleSubscribeProxy) Observable.fromIterable(newImages)
                .compose(BackgroundScheduler.applySchedulers())
                .flatMap(f -> requestPictureUrl((String) f))
                .map(it -> buildEnvelopeUrl((Map) it))
                .toList()
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(EnvelopeActivity.this))))
                .subscribe(ret -> onImagesUploaded((List) ret), error -> onLoadError((Throwable) error)).isDisposed();
    }

    /**
     * 请求邮费
     */
    public final void fetchEnvelopeAge() {
        // Keeps onSendClick blocked until the answer or the error hides the view again.
        binding.loadingView.setVisibility(View.VISIBLE);
        // The quote is computed by the server from the send time and the anonymous and public
        // flags, so callers run this again whenever one of them changes.
        vt1.j().create(LdrEnvelopeApi.class)
                .fetchAge(sendTime, binding.cbAnonymous.isChecked(), binding.cbPublic.isChecked())
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(EnvelopeActivity.this)))
                .subscribe(new Observer() {
                    @Override
                    public void onComplete() {
                        binding.loadingView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Object o) {
                        onAgeLoaded((EnvelopeAge) o);
                    }

                    public void onAgeLoaded(EnvelopeAge age) {
                        envelopeAge = age;
                        // A failed answer is still stored in envelopeAge, unlike a transport error
                        // in onError, which clears it to null.
                        if (envelopeAge.isSuccess()) {
                            binding.tvPostage.setText(envelopeAge.getMessage());
                        } else {
                            t32.a(envelopeAge.getMessage());
                            binding.tvPostage.setText("计算错误");
                        }
                        binding.loadingView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String message = yn0.b(throwable);
                        binding.loadingView.setVisibility(View.INVISIBLE);
                        isContentEmpty = false;
                        isUploading = false;
                        // Null here makes showSendDialog stop and ask for the postage to be
                        // refreshed.
                        envelopeAge = null;
                        binding.refreshLayout.finishRefresh();
                        binding.tvPostage.setText("邮费计算错误，请刷新");
                        throwable.printStackTrace();
                        LogUtils.i(message);
                    }
                });
    }

    /**
     * 验证是否认证
     */
    public final void checkCertification() {
        // Runs last in onCreate; when ce2.h() is false the screen is replaced by CheckXykActivity
        // and closed.
        if (!ce2.h()) {
            //显示未认证，无法使用
            t32.a("未认证，无法使用");
            startActivity(new Intent(this, CheckXykActivity.class));
            finish();
        }
    }

    /**
     * 退出确认
     */
    public final void confirmExit() {
        // Only the text and selectedPaths count; pictures that are still only in the grid are not
        // in selectedPaths until a send is attempted, so they alone do not bring up the dialog.
        isContentEmpty = binding.etContent.getText().toString().length() <= 0 && selectedPaths.size() <= 0;
        if (isContentEmpty) {
            finish();
            return;
        }
        // Both callbacks, a and b, call finish, so either choice leaves the screen.
        new MessageDialog.Builder(EnvelopeActivity.this)
                // 标题
                .setTitle("注意！")
                // 内容
                .setMessage("有内容未发布，是否退出！")
                .setMessageGravity(Gravity.CENTER)
                // 确定按钮文本
                .setPositiveButton("保存草稿")
                // 设置取消
                .setNegativeButton("删除退出")
                .setButtonListener(new m51() {
                    @Override
                    public void a(BaseDialog dialog) {
                        finish();
                    }

                    @Override
                    public void b(BaseDialog dialog) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * 是发送邮件的弹窗
     */
    public final void showSendDialog() {
        // A null quote means no postage answer has arrived or the last request failed, so no
        // dialog is shown.
        if (envelopeAge == null) {
            showToast("邮费计算错误，重新刷新邮费");
            return;
        } else if (!envelopeAge.isSuccess()) {
            showToast(envelopeAge.getMessage());
        }
        // Rejected when no date was chosen (-1) or the chosen time is not after the current time.
        if (sendTime <= System.currentTimeMillis()) {
            //如果没有选择邮寄时间则拒绝发送
            t32.c("请先选择邮递时间！");
            return;
        }

        // Example: public and anonymous checked gives the date line, "邮递方式：公开、匿名", the postage
        // label text and the fixed address line; with public unchecked the line is "邮递方式：不公开"
        // whatever the anonymous box says.
        StringBuilder messageStr = new StringBuilder("邮递时间：" + TimeUtils.millis2String(sendTime, "yyyy-MM-dd") + "\n");
        //添加邮寄方式
        messageStr.append("邮递方式：");
        if (binding.cbPublic.isChecked()) {
            messageStr.append("公开");
            if (binding.cbAnonymous.isChecked()) {
                messageStr.append("、匿名");
            } else {
                messageStr.append("、不匿名");
            }

        } else {
            messageStr.append("不公开");
        }
        messageStr.append("\n").append(binding.tvPostage.getText().toString());
        messageStr.append("\n邮递地址：随着绑定邮箱改变而改变");
        new MessageDialog.Builder(EnvelopeActivity.this)
                // 标题
                .setTitle("注意！")
                // 内容
                .setMessage(messageStr.toString())
                // 确定按钮文本
                .setPositiveButton("确定邮递")
                // 设置取消
                .setNegativeButton("查看规则")
                .setButtonListener(new m51() {
                    @Override
                    public void a(BaseDialog dialog) {
                        // The a callback opens the rules page through dg2.J; only b goes on to
                        // submitEnvelope.
                        dg2.J("时光信使", "https://api.post-app.example/ui/list/104");
                    }

                    @Override
                    public void b(BaseDialog dialog) {
                        submitEnvelope();
                    }
                })
                .show();
    }

    /**
     * 创建普通信封的弹窗
     */
    public final void showAnonymousDialog() {
        String message = "非匿名发布？";
        if (binding.cbAnonymous.isChecked()) {
            //如果已经匿名了
            message = "匿名发布？";
        }
        // Unlike the timed dialog, no postage or date is needed here; b submits directly and a
        // opens the community rules page.
        new MessageDialog.Builder(EnvelopeActivity.this)
                // 标题
                .setTitle("注意！")
                // 内容
                .setMessage(message)
                // 确定按钮文本
                .setPositiveButton("确定发布")
                // 设置取消
                .setNegativeButton("查看规则")
                .setButtonListener(new m51() {
                    @Override
                    public void a(BaseDialog dialog) {
                        dg2.J("青柠社区管理规范", "https://api.post-app.example/ui/list/42");
                    }

                    @Override
                    public void b(BaseDialog dialog) {
                        submitEnvelope();
                    }
                })
                .show();
    }

    /**
     * 请求信封详细内容
     */
    public final void loadEnvelopeDetail() {
        binding.loadingView.setVisibility(View.VISIBLE);
        // Loads the envelope being edited by envelopeId; init only calls this for non-default
        // types with a non-null id.
        vt1.j().create(LdrEnvelopeApi.class)
                .getEnvelope(envelopeId)
                .delay(0L, TimeUnit.MILLISECONDS)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(EnvelopeActivity.this)))
                .subscribe(new Observer() {
                    @Override
                    public void onComplete() {
                        binding.loadingView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Object o) {
                        onEnvelopeLoaded((Envelope) o);
                    }

                    public void onEnvelopeLoaded(Envelope e) {
                        List<String> newImages = new ArrayList<>();
                        for (String x : (List<String>) e.getImages()) {
                            // Entries equal, after trimming, to the API host followed by '#' are
                            // dropped; the other entries are kept as they are, without trimming.
                            if (!"https://api.post-app.example#".equals(x.trim())) {
                                newImages.add(x);
                            }
                        }
                        e.setImages(newImages);
                        // The filtered list is written back into the envelope before
                        // fillEnvelopeFields adds its URLs to the grid.
                        fillEnvelopeFields(e);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showErrorToast("错误：" + yn0.b(throwable));
                        throwable.printStackTrace();
                        LogUtils.i(throwable.toString() + yn0.b(throwable));
                        binding.loadingView.setVisibility(View.INVISIBLE);
                    }
                });

    }

    /**
     * Called from onCreate after the binding exists; the date label opens the picker, the send
     * button runs onSendClick, the two checkboxes update visibility and postage, and the postage
     * button requests a quote.
     */
    public final void bindClickListeners() {
        binding.tvSendDate.setOnClickListener(this::showDatePicker);
        binding.btnSend.setOnClickListener(v -> onSendClick(v));
        binding.cbAnonymous.setOnCheckedChangeListener(this::onAnonymousToggled);
        binding.cbPublic.setOnCheckedChangeListener(this::onPublicToggled);
        binding.btnPostage.setOnClickListener(this::onTimeClick);
    }

    /**
     * Sets up the picture grid first, then a hint that differs between the timed mode and
     * community posts.
     */
    public final void setupInputHint() {
        setupImageGrid();

        String hint = "未来的你，可好？";
        if (!isDefaultType) {
            hint = "请注意语言文明，否则会被禁言甚至封号！";
        }

        binding.etContent.setHint(hint);
    }

    /**
     * Reads the static launch arguments and the views, so it must run after the launch arguments
     * are set and after the binding is inflated.
     */
    public final void init() {
        int dis = View.VISIBLE;
        if (!"时光信使".equals(envelopeType)) {
            // INVISIBLE rather than GONE keeps the space of the hidden controls in the layout.
            dis = View.INVISIBLE;
        } else {
            // A value containing the domain checked below, or one without '@', brings up the
            // non-cancelable change dialog; otherwise the first-use help may be shown.
            String email = ce2.b0().n();
            if (email.contains("@lzu.edu.cn") || !email.contains("@")) {
                //弹出窗口强制修改
                new MessageDialog.Builder(EnvelopeActivity.this)
                        // 标题
                        .setTitle("邮箱待修改！")
                        // 内容
                        .setMessage("请勿使用兰大邮箱，容易忘记密码或者毕业以后不再使用，请修改为QQ邮箱")
                        // 确定按钮文本
                        .setPositiveButton("去修改")
                        .setCancelable(false)
                        .setButtonListener(this::openPasswordForget)
                        .show();
            } else {
                //首次使用时显示说明文档
                int useCount = SPUtils.getInstance().getInt("sendEnvelope", 0);
                // The "sendEnvelope" counter goes up by one with each successful post, so the help
                // keeps appearing until the first envelope has been sent.
                if (useCount < 1) {
                    //弹窗讲解并且提供链接
                    new MessageDialog.Builder(EnvelopeActivity.this)
                            // 标题
                            .setTitle("功能说明！")
                            // 内容
                            .setMessage("可以邮递给未来的自己，邮费即积分，可以在首页右上角搜索“签到”获取积分，")
                            // 确定按钮文本
                            .setPositiveButton("详细说明")
                            // 设置取消
                            .setNegativeButton("明白")
                            .setButtonListener(new m51() {
                                @Override
                                public void a(BaseDialog dialog) {

                                }

                                @Override
                                public void b(BaseDialog dialog) {
                                    // b opens the detailed guide, and a does nothing.
                                    dg2.J("时光信使", "https://api.post-app.example/ui/list/104");
                                }
                            })
                            .show();
                }
            }
        }
        binding.toolbar.setTitle(envelopeType);
        LogUtils.i(envelopeType);

        binding.cbPublic.setVisibility(dis);
        binding.tvSendDate.setVisibility(dis);
        binding.tvPostage.setVisibility(dis);
        binding.btnPostage.setVisibility(dis);
        // Editing needs both a non-default type and an id; a timed envelope is never loaded here,
        // even with an id.
        if (!isDefaultType && envelopeId != null) {
            loadEnvelopeDetail();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which reads and changes its views.
        binding = ActivityEnvelopeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
        // Blends the fixed color at alpha 0xcc (204/255, about 80%) over the theme colour (ce2.X() is a colour res).
        BarUtils.setNavBarColor(this, ColorUtils.compositeColors(0xcc3e5f73, getResources().getColor(ce2.X())));
        BarUtils.setNavBarLightMode(this, false);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
        binding.dropView.setViews(binding.dropAnchor, binding.dropIcon);
        // The elastic interpolator and the 800 ms rebound make the header spring past its rest
        // point before settling.
        binding.refreshLayout.setReboundInterpolator(new ElasticInterpolator());
        binding.refreshLayout.setReboundDuration(800);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // The app bar follows the pulled header while the toolbar moves by the opposite
                // amount, so the toolbar stays where it was on screen.
                binding.appBar.setTranslationY(offset);
                binding.toolbar.setTranslationY(-offset);
            }
        });
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // True while the send button and drop icon are at full size; together with the two
            // thresholds it lets each animation fire only once per crossing.
            public boolean shrunk = true;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int scrollRange = appBarLayout.getTotalScrollRange();
                // 1 when fully expanded (offset 0) and 0 when collapsed (offset -range); e.g.
                // range 400 and offset -380 give 0.05, which shrinks the buttons, and they grow
                // back only above 0.8, i.e. offset above -80. With a range of 0 the ratio is NaN
                // and neither branch runs.
                double voffset = (verticalOffset + scrollRange) * 1f / scrollRange;
                if (voffset < 0.1 && shrunk) {
                    //滚动到底部
                    shrunk = false;
                    binding.btnSend
                            .animate()
                            .scaleX(0)
                            .scaleY(0);
                    binding.dropIcon
                            .animate()
                            .scaleX(0)
                            .scaleY(0);
                }
                if (voffset > 0.8 && !shrunk) {
                    //回到顶部
                    shrunk = true;
                    binding.btnSend
                            .animate()
                            .scaleX(1)
                            .scaleY(1);
                    binding.dropIcon
                            .animate()
                            .scaleX(1)
                            .scaleY(1);
                }
            }
        });
        k62.b(this);
        setImmersiveView(binding.toolbar);

        bindClickListeners();

        setupInputHint();

        // Last, so the screen is fully built before it may be replaced by the certification page.
        checkCertification();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home both go through confirmExit and are consumed, so the default handling
        // never runs for them.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // 返回确认
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 配置拖拽图片
     */
    public final void setupImageGrid() {
        // Three columns, and the decoration is given the same count of 3 with 8 dp spacing so the
        // gaps match the columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, 1, false);
        binding.rvImages.setLayoutManager(manager);
        binding.rvImages.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(8), false));
        //设置适配器
        imageAdapter = new GridImageAdapter(this, imagePaths);
        imageAdapter.setMaxCount(maxCount);
        binding.rvImages.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                LogUtils.i(position);
                // 预览照片
                ArrayList<LocalMedia> selectList = imageAdapter.getData();
                // Guards against an empty list before indexing by position.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    PictureMimeType.getMimeType(pictureType);
                    mk1.g(position, selectList);
                }
            }

            @Override
            public void onAddPicture() {
                LogUtils.i("openPicture");
                // The picker gets the current grid as its preselection and the same limit of
                // maxCount.
                mk1.f()
                        .setSelectionMode(2)
                        .setMaxSelectNum(maxCount)
                        .setSelectedData(imageAdapter.getData())
                        .forResult(new OnResultCallbackListener() {
                            // The result is applied on the UI thread because the adapter's list
                            // and notifications must only be changed there.
                            @Override
                            public void onResult(ArrayList data) {
                                // 在主线程刷新列表
                                runOnUiThread(() -> onPhotoSaved(data));
                            }

                            private void onPhotoSaved(ArrayList result) {
                                // The adapter is told that every old item is gone before the list
                                // is replaced, then told of the new range.
                                imageAdapter.notifyItemRangeRemoved(0, imageAdapter.getData().size());
                                imageAdapter.getData().clear();
                                imageAdapter.getData().addAll(result);
                                // Example: 9 pictures picked equals the adapter's maximum of 9, so
                                // 8 insertions are announced; 4 picked announces 4.
                                boolean removeLast = result.size() == imageAdapter.getMaxCount();
                                imageAdapter.notifyItemRangeInserted(0, removeLast ? result.size() - 1 : result.size());
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        // Both callbacks are empty, so the calls to a and b from the touch helper and
        // endDragSession change nothing with this instance.
        dragListener = new uw() {
            @Override
            public void a(boolean enabled) {
            }

            @Override
            public void b(boolean active) {
            }
        };
        // 条目类型 1 不参与拖动
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                // Long press can start a drag besides onImageDragStart, which starts one
                // explicitly.
                return true;
            }

            // Queried when the settle animation after a release is set up; raising isDragReady
            // here lets the next onChildDraw scale the released item back to normal size.
            @Override
            public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                //表示结束拖动排序
                isDragReady = true;
                isDragFinished = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // When the view is dragged, set alpha to 0.7 (70% transparency).
                // 当视图被拖动时，将 alpha 设置为 0.7（70% 透明度）
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                // All four directions may drag and the swipe flags are 0, so items cannot be
                // swiped away.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // A null holder, passed when the selection is cleared, counts as type 1, so super
                // is only called for a real holder of another type.
                int type = 1;
                if (viewHolder != null) {
                    type = viewHolder.getItemViewType();
                }
                if (type != 1) {
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState && dragListener != null) {
                        dragListener.a(true);
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() != 1) {
                    // When the view is released, it returns to its original position with animation. Set the alpha to 1 (fully opaque).
                    // 当视图被释放时，它会带有动画效果返回到原始位置。 将 alpha 设置为 1（完全不透明）。
                    viewHolder.itemView.setAlpha(1f);
                    super.clearView(recyclerView, viewHolder);
                    // A full refresh after the release rebinds every item following the swaps made
                    // in onMove.
                    imageAdapter.notifyDataSetChanged();
                    // 结束拖拽重置参数
                    endDragSession();
                }
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                try {
                    //得到当拖拽的viewHolder的Position
                    int fromPosition = source.getAdapterPosition();
                    //拿到当前拖拽到的item的viewHolder
                    int toPosition = target.getAdapterPosition();
                    // 目标为类型 1 的条目时不交换
                    if (target.getItemViewType() != 1) {
                        // Moves the dragged item one step at a time so the items in between shift
                        // by one: from 1 to 4 swaps (1,2), (2,3), (3,4); from 4 to 1 swaps (4,3),
                        // (3,2), (2,1).
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(imageAdapter.getData(), i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(imageAdapter.getData(), i, i - 1);
                            }
                        }
                        imageAdapter.notifyItemMoved(fromPosition, toPosition);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns true even when the target is type 1 or a swap threw, so the helper
                // treats the move as done.
                return true;
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder.getItemViewType() != 1) {
                    if (dragListener == null) {
                        return;
                    }
                    // Only true right after onImageDragStart, so the 10% enlargement runs once per
                    // drag.
                    if (isDragStartAllowed) {
                        // 开始拖动时放大条目
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        isDragStartAllowed = false;
                        isDragReady = false;
                    }
                    if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                        dragListener.a(false);
                    }
                    // 拖拽结束取消缩放效果: back to the item's own size
                    if (isDragReady) {
                        // False during the drag and set true by getAnimationDuration on release,
                        // so the item returns to scale 1 during its settle animation.
                        viewHolder.itemView.animate().scaleX(1f).scaleY(1f).setDuration(100);
                    }
                    dragListener.b(false);
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

        });
        // Drags started by the adapter go through onImageDragStart, which resets the flags and
        // applies the full-grid rule.
        imageAdapter.setOnDragStartListener(this::onImageDragStart);
        itemTouchHelper.attachToRecyclerView(binding.rvImages);
    }

    /**
     * 提交信封，通过网络访问来实现
     */
    public final void postEnvelope() {
        // Runs only after uploadImages has filled selectedPaths; the loading view stays visible
        // until an error or finish.
        binding.loadingView.setVisibility(View.VISIBLE);
        LogUtils.i("post" + envelopeId);
        String content = binding.etContent.getText().toString();
        // envelopeId stays null for a new envelope; with an id it is sent along with the content.
        EnvelopeContent envelopeContent = new EnvelopeContent(envelopeId,
                envelopeType,
                content,
                selectedPaths,
                sendTime,
                binding.cbAnonymous.isChecked(),
                binding.cbPublic.isChecked()//TRUE是公开。FALSE是不公开
        );

        LogUtils.i(content);
        //执行一个提交的操作
        vt1.j().create(LdrEnvelopeApi.class)
                .postEnvelope(envelopeContent)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(EnvelopeActivity.this)))
                .subscribe(new Observer() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Object o) {
                        onEnvelopePosted((Envelope) o);
                    }

                    public void onEnvelopePosted(Envelope e) {
                        LogUtils.i(e);
                        binding.refreshLayout.finishRefresh();
                        SPUtils instance = SPUtils.getInstance();
                        // This is the counter init reads for the first-use help; it is raised by
                        // one per successful post.
                        int i = instance.getInt("sendEnvelope", 0);
                        instance.put("sendEnvelope", i + 1);
                        //弹出成功，并且EventBus触发刷新某个信封
                        t32.h("成功！");
                        // State code 1 for a new envelope and 2 when an id was given; receivers of
                        // EBLdrEnvelope also get targetType and the returned envelope.
                        int envelopeStateCode = 1;
                        if (envelopeId != null) {
                            envelopeStateCode = 2;
                        }
                        EventBus.getDefault().post(new EBLdrEnvelope(true, envelopeStateCode, targetType, e));
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        String message = yn0.b(throwable);
                        LogUtils.e(throwable);
                        // Resets the send flags and hides the loading view so the user can retry;
                        // the message goes to tu.d with this activity.
                        isContentEmpty = false;
                        isUploading = false;
                        binding.refreshLayout.finishRefresh();
                        tu.d(EnvelopeActivity.this, message);
                        binding.loadingView.setVisibility(View.INVISIBLE);
                        throwable.printStackTrace();
                        LogUtils.i(message);
                    }
                });
    }

    /**
     * 结束拖动并且将拖动状态变为终止
     */
    public final void endDragSession() {
        if (dragListener != null) {
            dragListener.b(false);
            dragListener.a(false);
        }
        isDragFinished = false;
    }

    /**
     * 提交信封内容
     */
    public final void submitEnvelope() {
        // Shown before the check so a second tap on send is refused at once.
        binding.loadingView.setVisibility(View.VISIBLE);
        // Empty text stops the send and hides the loading view again; pictures without text are
        // not accepted.
        if (binding.etContent.getText().toString().length() == 0) {
            showToast("内容不能空");
            binding.loadingView.setVisibility(View.INVISIBLE);
            return;
        }
        isUploading = true;
        // The post itself happens later, in postEnvelope, once every new picture has been
        // uploaded.
        uploadImages();
    }

    /**
     * 填充所有字段
     *
     * @param e Envelope数据
     */
    public final void fillEnvelopeFields(Envelope e) {
        LogUtils.i(e.isAnonymous());
        LogUtils.i(e.getContent());
        binding.etContent.setText(e.getContent());
        binding.cbAnonymous.setChecked(e.isAnonymous());
        // the envelope's pictures go into the grid, so that posting the edit keeps them
        for (String url : e.getImages()) {
            // URLs with the API host prefix are kept by uploadImages as pictures already on the
            // server instead of being uploaded again.
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            imageAdapter.getData().add(media);
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Rebound curve for the refresh layout set in onCreate.
     */
    public static class ElasticInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float paramFloat) {
            // Ends are pinned: 0 maps to 0 and any input of 1 or more maps to 1.
            if (paramFloat == 0f) return 0f;
            if (paramFloat >= 1f) return 1f;
            float p = 0.3f;
            float s = p / 4.0f;
            // Elastic ease-out: a sine of period p = 0.3, shifted by s = p/4 (6.2831855 is 2π) and
            // damped by 2^(-10t), added to 1. Example t = 0.5: 2^-5 = 0.03125 and
            // sin(0.425·2π/0.3) = sin(2π + 5π/6) = 0.5, giving 1.015625, just past the end value.
            return (float) Math.pow(2.0D, -10.0F * paramFloat) * (float) Math.sin((paramFloat - s) * 6.2831855F / p) + 1.0F;
        }
    }
}
