/*
 * Runs one compose screen for five kinds of outgoing messages: a reply to a post, a reply to a
 * comment, a private notice to a user, a report, and a ban with proof. Each static start method
 * writes the shared static fields (mode, target user, draft key, message, content, channel,
 * options, tokens) before the screen is shown, and onCreate and submitComment read them back. On
 * submit, uploadAndSubmit uploads the picked images one by one and gathers their URLs.
 * submitComment then checks the text and sends the request that matches mode. Because these fields
 * are static, every instance sees the values written by the most recent start call.
 */
package com.fenbetra.yuh.lzu.forum;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.uzlrdl.al1;
import androidx.uzlrdl.de1;
import androidx.uzlrdl.e91;
import androidx.uzlrdl.fd0;
import androidx.uzlrdl.fl1;
import androidx.uzlrdl.hb1;
import androidx.uzlrdl.hq0;
import androidx.uzlrdl.ie1;
import androidx.uzlrdl.jg1;
import androidx.uzlrdl.kg1;
import androidx.uzlrdl.lg1;
import androidx.uzlrdl.ll1;
import androidx.uzlrdl.mg1;
import androidx.uzlrdl.ng1;
import androidx.uzlrdl.nm1;
import androidx.uzlrdl.oa1;
import androidx.uzlrdl.og1;
import androidx.uzlrdl.om1;
import androidx.uzlrdl.qq0;
import androidx.uzlrdl.r91;
import androidx.uzlrdl.sa1;
import androidx.uzlrdl.vq0;
import androidx.uzlrdl.xc;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.fenbetra.yuh.lzu.forum.model.ContentDTO;
import com.fenbetra.yuh.lzu.forum.model.SimpleUser;
import com.fenbetra.yuh.lzu.forum.model.User;
import com.fenbetra.yuh.lzu.model.ClickAction;
import com.fenbetra.yuh.lzu.model.Notice;
import com.fenbetra.yuh.lzu.model.Notification;
import com.fenbetra.yuh.lzu.model.UserBaned;
import com.fenbetra.yuh.lzu.model.eventbus.PostComment;
import com.fenbetra.yuh.lzu.view.pickpic.FullyGridLayoutManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleObserveOn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Retrofit;

/**
 * @Description: 评论页
 */
public class CommentActivity extends AppCompatActivity {
    public nm1 imageAdapter;
    public hb1 binding;
    /**
     * Number of ban days picked in showBanDurationPicker; -1 means none picked yet, and the submit
     * button refuses a ban until it changes.
     */
    public static int banDays = -1;
    public static SimpleUser targetUser = null;
    /**
     * Key used to restore saved draft text into the input in onCreate and passed to og1.L after a
     * successful post; each start method builds it from the target, so drafts are kept per target.
     */
    public static String draftKey;
    /**
     * Recipients for notice and report modes, cleared and refilled by startNoticeToUser,
     * startForumReport and startUserReport, then sent as-is on the Notice.
     */
    public static List<String> registrationTokens = new ArrayList<>();
    public static String channel = "hi";
    /**
     * Extra request options copied from the caller; the social and comment branches send a copy,
     * the notice branch sends this map itself.
     */
    public static Map<String, String> options = new HashMap<>();
    public static long targetId = -1;
    public static String content = "";
    public static long postId = -1;
    public static String message = "";
    public static int mode = 2;// 0是社交，1是评论，2是通知，3是举报，4是禁言
    public static int modeNotice = 2;
    public static int modeSocial = 0;
    public static int modeComment = 1;
    public static int modeReport = 3;
    public static int modeForbid = 4;

	public static void startCommentReply(Context ctx, long postId, long commentId, String me, SimpleUser simpleUser, Map<String, String> options) {
		xc.v(ctx, CommentActivity.class);
		CommentActivity.targetUser = simpleUser;
		CommentActivity.mode = modeComment;
		CommentActivity.channel = "social";
		CommentActivity.postId = postId;
		CommentActivity.targetId = commentId;
		// The draft key joins the comment id and the target user id, so replies to the same
		// comment but to different users keep separate drafts.
		CommentActivity.draftKey = xc.l("comment_").append(targetId).append("_to_").append(targetUser.id).toString();
		String t = CommentActivity.targetUser.nickName;
		// The quoted text is trimmed, newlines become "，" and spaces are removed, so "a b\nc" from
		// user Tom shows as "Tom：ab，c".
		message = t + "：" + me.trim().replace("\n", "，").replace(" ", "");
		CommentActivity.options.clear();
		CommentActivity.options.putAll(options);
	}

	public static void startPostReply(Context ctx, long pid, String me, SimpleUser simpleUser, Map<String, String> options) {
		xc.v(ctx, CommentActivity.class);
		CommentActivity.targetUser = simpleUser;
		CommentActivity.mode = modeSocial;
		CommentActivity.channel = "social";
		CommentActivity.postId = pid;
		// postId was already set to pid on the line above, so targetId equals pid, and
		// submitComment posts the reply against the post itself.
		CommentActivity.targetId = postId;
		CommentActivity.draftKey = xc.l("post_").append(targetId).append("_to_").append(targetUser.id).toString();

		String t = CommentActivity.targetUser.nickName;
		message = t + "：" + me.trim().replace("\n", "，").replace(" ", "");
		CommentActivity.options.clear();
		CommentActivity.options.putAll(options);
	}

    public static void startNoticeToUser(Context ctx, User user) {
        xc.v(ctx, CommentActivity.class);
        mode = modeNotice;
        content = "";
        // The full User is turned into the SimpleUser stored as target, and its id becomes the
        // only registration token below.
        targetUser = vq0.a(user);
        postId = -1;
        channel = "hi";
        draftKey = xc.l("notice_to_").append(targetUser.id).toString();
        message = "您随时可撤回，且对方无法截图";
        registrationTokens.clear();
        registrationTokens.add(targetUser.id);
    }

    public static void startForbid(Context ctx, SimpleUser simpleUser, String content) {
        xc.v(ctx, CommentActivity.class);
        targetUser = simpleUser;
        mode = modeForbid;
        draftKey = xc.l("forbid_").append(targetUser.id).toString();
        message = xc.j(xc.l("选择禁言天数：“"), targetUser.nickName, "”");
        CommentActivity.content = content;
        // Reset so that a ban length picked for a previous target is never reused; the user must
        // pick again.
        banDays = -1;
    }

    public static void startForumReport(Context ctx, long pid, String content, String createTime, SimpleUser simpleUser, Map<String, String> options) {
        xc.v(ctx, CommentActivity.class);
        mode = modeReport;
        channel = "report";
        targetUser = simpleUser;
        postId = pid;
        StringBuilder builder = xc.l("论坛有帖子被举报：\n\n" + "帖子发布人：");
        builder.append(targetUser.nickName);
        builder.append("[");
        xc.D(builder, targetUser.id, "]\n", content, "\n发布时间：");
        // The built report text ends with "举报原因：", so submitComment appends the typed text
        // directly as the report reason.
        CommentActivity.content = builder.append(createTime).append("\n\n" +
                "举报人：").append(vq0.z()).append("[").append(vq0.J()).append("]\n举报原因：").toString();
        draftKey = xc.J("report_forum_to_", pid);
        message = "上传截图证明可提高审核率";
        registrationTokens.clear();
        // Forum reports go to the single fixed token "ldr_admin" rather than to the reported user.
        registrationTokens.add("ldr_admin");
        CommentActivity.options.clear();
        CommentActivity.options.putAll(options);
    }

    public static void startUserReport(Context ctx, User user) {
        xc.v(ctx, CommentActivity.class);
        mode = modeReport;
        channel = "report";
        targetUser = vq0.a(user);
        postId = -1;
        draftKey = xc.l("report_to_").append(targetUser.id).toString();
        message = "上传截图证明可提高审核率";
        // Only the reported user's name is prefilled here; submitComment appends the typed reason
        // right after it with no separator.
        content = xc.l("被举报人：").append(user.nickName).toString();
        registrationTokens.clear();
        registrationTokens.add("ldr_admin");
    }

    /**
     * Sends the file at realPath through the oa1 upload call and applies sa1::j; uploadAndSubmit
     * reads the "url" entry of each resulting map.
     */
    public static ObservableSource<HashMap<String, Object>> uploadImage(String realPath) {
        return sa1.a.create(oa1.class).m(fd0.m0(realPath)).compose(sa1::j);
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with a fade after the activity finishes.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    // 字体
    @Override
    public Resources getResources() {
        // Forces fontScale back to 1.0 whenever the system font size differs, so this screen's
        // layout ignores the user's font size setting; the update runs only when the scale is not
        // already 1.0.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration != null && configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so the inflated views pick it up; its
        // index comes from vq0.H() into the r91.g array.
        setTheme(r91.g[vq0.H()]);
        BarUtils.setNavBarColor(this, ContextCompat.getColor(this, 2131100023));
        super.onCreate(savedInstanceState);

        // 绑定布局中的各个控件，缺少任何一个都抛出异常
        View root = getLayoutInflater().inflate(2131492909, null, false);
        hb1 bound = null;
        // id always holds the last id looked up, so when a lookup fails the exception below names
        // exactly the missing view.
        int id = 2131296491;
        CheckBox anonymousBox = root.findViewById(id);
        if (anonymousBox != null) {
            id = 2131296684;
            TextInputEditText contentInput = root.findViewById(id);
            if (contentInput != null) {
                id = 2131297207;
                ProgressBar progressBar = root.findViewById(id);
                if (progressBar != null) {
                    id = 2131297310;
                    RecyclerView pictureList = root.findViewById(id);
                    if (pictureList != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        id = 2131297547;
                        TextInputLayout inputLayout = root.findViewById(id);
                        if (inputLayout != null) {
                            id = 2131297932;
                            TextView messageText = root.findViewById(id);
                            if (messageText != null) {
                                id = 2131298146;
                                Button submitButton = root.findViewById(id);
                                if (submitButton != null) {
                                    id = 2131298234;
                                    View extraView = root.findViewById(id);
                                    if (extraView != null) {
                                        bound = new hb1(rootLayout, anonymousBox, contentInput, progressBar,
                                                pictureList, rootLayout, inputLayout, messageText, submitButton,
                                                extraView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (bound == null) {
            // Reached only when some findViewById returned null; the resource name of that id is
            // put into the error message.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = bound;
        setContentView(binding.a);

        // 选择图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        binding.e.setLayoutManager(manager);
        int spacingInPixels = ScreenUtils.dip2px(this, 8);
        binding.e.addItemDecoration(new GridSpacingItemDecoration(5, spacingInPixels, false));

        imageAdapter = new nm1(this, pickListener);
        // Set to 9, the same limit that pickListener passes as maxSelectNum.
        imageAdapter.c = 9;
        binding.e.setAdapter(imageAdapter);

        binding.h.setText(message);

        // The checkbox in binding.b only applies to social posts and comment replies; INVISIBLE
        // hides it in the other modes but keeps its space in the layout.
        if (mode == modeSocial || mode == modeComment) {
            binding.b.setVisibility(View.VISIBLE);
        } else {
            binding.b.setVisibility(View.INVISIBLE);
        }
        binding.g.setHint(xc.l("【").append(vq0.z()).append("】回复：").append(targetUser.nickName).toString());

        // Restores any text saved earlier under the current draft key.
        binding.c.setText(og1.m(draftKey));

        if (mode == modeForbid) {
            // Only in ban mode does tapping the message text open the ban-length picker.
            binding.h.setOnClickListener(view -> showBanDurationPicker());
        }

        binding.b.setOnCheckedChangeListener(this::onAnonymousToggled);

        binding.c.addTextChangedListener(new jg1(this));


        // In ban mode, submitting needs both a chosen length and at least one image; all other
        // modes submit with or without images, and an empty list still reaches submitComment.
        binding.i.setOnClickListener(view -> {
            if (imageAdapter != null) {
                if (mode == modeForbid) {
                    if (banDays == -1) {
                        ll1.o0("请选择禁言天数！");
                    } else if (imageAdapter.getData().size() == 0) {
                        ll1.o0("请选择上传截图凭证！");
                    } else {
                        uploadAndSubmit(ll1.b(imageAdapter.getData()));
                    }
                } else {
                    uploadAndSubmit(ll1.b(imageAdapter.getData()));
                }
            } else {
                ll1.o0("错误，请重新进入！");
            }
        });

        binding.f.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(this);
            finish();
        });
        // On an image tap, ll1.l0 gets the position and the current list, but only when the list
        // is not empty.
        imageAdapter.e = (position, v) -> {
            if (imageAdapter.getData().size() > 0) {
                ll1.l0(position, imageAdapter.getData());
            }
        };
    }

    /**
     * Opens the gallery with the images already picked passed in as the current selection, so the
     * adapter's list stays the starting point; results are handed to om1 with the adapter.
     */
    public nm1.b pickListener = () -> {
        // 进入相册
        List<LocalMedia> finalMedia = new ArrayList<>();
        if (imageAdapter != null) {
            finalMedia = imageAdapter.getData();
        }
        PictureSelector.create(CommentActivity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(hq0.a())// 外部传入图片加载引擎，必传项
                .isUseCustomCamera(true)
                .isWithVideoImage(true)
                .selectionData(finalMedia)// 是否传入已选图片
                .maxSelectNum(9)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(50)
                .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                .isGif(false)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER)
                .isPreviewEggs(false)
                .minimumCompressSize(200)// 小于200kb的图片不压缩
                .cutOutQuality(50)// 裁剪输出质量
                .forResult(new om1(imageAdapter)); //自定义方法
    };

    /**
     * Offers fixed lengths of 1, 7, 30, 180, 365 and 100000 days; the labels are built in the same
     * order, so a picked index maps straight back into ss in onBanDaysSelected.
     */
    public final void showBanDurationPicker() {
        ArrayList<Integer> ss = new ArrayList<>(Arrays.asList(1, 7, 30, 180, 365, 100000));
        ArrayList<CharSequence> strings = new ArrayList<>();
        for (Integer integer : ss) {
            strings.add(integer + "天");
        }
        fl1 dialog = new fl1(this);
        dialog.p.setText("禁言时间");
        dialog.v(strings);
        String buttonText = getString(2131886222);
        dialog.s.setText(buttonText);
        dialog.r(getString(2131886219));
        dialog.y();
        dialog.x(1);
        dialog.t = new ie1(this, ss);
        dialog.o();
    }

    public void onBanDaysSelected(List ss, e91 dialog,
                                  HashMap<Integer, CharSequence> selected) {
        Set<Integer> keys = selected.keySet();
        // Only the first key of the selection map is used as an index into ss; for example, key 1
        // gives 7 days.
        banDays = (int) ss.get(keys.iterator().next());
        final String id = String.valueOf(targetUser.id);
        // The target's id, not its nickname, is shown, cut to four characters plus "…" when
        // longer: "123456" shows as "1234…".
        String tt = id.length() > 4 ? id.substring(0, 4) + "…" : id;
        binding.h.setText(xc.r("“", tt, "”将被禁言").append(banDays).append("天").toString());
    }

    public void uploadAndSubmit(List<String> selectedFiles) {
        // The progress bar replaces the submit button during the upload so it cannot be pressed
        // twice; both error paths switch them back.
        binding.d.setVisibility(View.VISIBLE);
        binding.i.setVisibility(View.INVISIBLE);
        // flatMap uploads files concurrently and emits URLs as uploads finish, so their order may
        // differ from the picking order; toList waits for all of them and gives an empty list when
        // nothing was picked.
        Single<List<String>> objectFlowable = Observable.fromIterable(selectedFiles).compose(sa1.l()).flatMap(CommentActivity::uploadImage).map(map -> {
            // A response with no "url" makes requireNonNull throw inside map, which ends the
            // stream in the error callback below instead of posting.
            String url = xc.l("https://api.campus-forum.example").append(Objects.requireNonNull(map.get("url")).toString()).toString();
            LogUtils.i(map.toString());
            return url;
        }).toList();
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Delivers the URL list, or the error, on the main thread, because both callbacks change
        // views.
        SingleObserveOn<List<String>> listFlowable = new SingleObserveOn<>(objectFlowable, scheduler);
        Disposable disposable = listFlowable.subscribe(this::submitComment, t -> {
            ll1.o0(fd0.x(t));
            binding.d.setVisibility(View.GONE);
            binding.i.setVisibility(View.VISIBLE);
        });
        disposable.isDisposed();
    }

    public final void submitComment(List<String> picUrls) {
        ll1.g0(picUrls);
        String me = binding.c.getText().toString().trim();
        // Posting is refused while the user's nickname is still the placeholder "无昵称".
        if ("无昵称".equals(vq0.z())) {
            binding.d.setVisibility(View.GONE);
            binding.i.setVisibility(View.VISIBLE);
            ll1.o0("您未填写昵称！或在“我的”界面修改或下滑刷新");
        } else if (me.length() < 2 || (me.length() > 248 && !vq0.m().contains("ROLE_ADMIN"))) {
            binding.d.setVisibility(View.GONE);
            binding.i.setVisibility(View.VISIBLE);
            ll1.o0("字数需要在2-248之间");
        } else {
            // The social and comment branches each get their own copy of options, so later start
            // calls that clear the static map do not change a request already built.
            Map<String, String> tempOptions = new HashMap<>(options);
            Retrofit service = sa1.a;
            if (mode == modeSocial) {
                ContentDTO cd = new ContentDTO(me, picUrls, targetUser.userId, tempOptions);
                // When the anonymous box is checked, profile data from og1.H() is added, the post
                // stops if vq0.J() is below 100, and a different Retrofit instance from sa1.c() is
                // used.
                if (binding.b.isChecked()) {
                    cd.profile.putAll(og1.H());
                    if (vq0.J() < 100) {
                        binding.d.setVisibility(View.GONE);
                        binding.i.setVisibility(View.VISIBLE);
                        ll1.o0("信息缺失，请在“首页”界面下滑刷新后重试");
                        return;
                    }
                    service = sa1.c();
                }
                service.create(oa1.class).G(targetId, cd, true)
                        .compose(sa1::j).subscribe(new kg1(this));
            } else if (mode == modeComment) {
                // The reply text is prefixed with the target's nickname in brackets, so "hi" to
                // Tom is sent as "回复【Tom】：hi".
                ContentDTO cd = new ContentDTO(xc.k(xc.l("回复【"), targetUser.nickName, "】：", me), picUrls,
                        targetUser.userId, tempOptions);
                if (binding.b.isChecked()) {
                    cd.profile.putAll(og1.H());
                    if (vq0.J() < 100) {
                        binding.d.setVisibility(View.GONE);
                        binding.i.setVisibility(View.VISIBLE);
                        ll1.o0("信息缺失，请在“首页”界面下滑刷新后重试");
                        return;
                    }
                    service = sa1.c();
                }
                service.create(oa1.class)
                        .f(targetId, cd, true)
                        .compose(sa1::j)
                        .subscribe(new lg1(this));
            } else if (mode == modeForbid) {
                // 禁言链接上传成功再禁言，没图片不禁言
                String reason = CommentActivity.content;
                // The ban end date is banDays in day units from now; 24*60*60*1000 is 86,400,000
                // ms, so 7 days puts it 604,800,000 ms ahead.
                UserBaned ub = new UserBaned(targetUser.id, targetUser.nickName,
                        targetUser.sex, me, reason, banDays, TimeUtils.getDateByNow(banDays, 24 * 60 * 60 * 1000), picUrls);
                sa1.a.create(oa1.class)
                        .S(ub)
                        .compose(sa1::j)
                        .subscribe(new ng1(this));
            } else {
                // Handles notice and report modes: the typed text is appended to the prepared
                // content, which is empty for notices and ends with the reason label for forum
                // reports.
                CommentActivity.content = xc.j(new StringBuilder(), CommentActivity.content, me);

                Notification notification = new Notification();
                notification.title = vq0.z();
                notification.content = CommentActivity.content;
                notification.picUrls = picUrls;
                // A click target is attached only when the start method set a real post id;
                // startNoticeToUser and startUserReport set -1, so those notices have none.
                if (postId > 0) {
                    ClickAction clickAction = new ClickAction(String.valueOf(postId));
                    notification.clickAction = clickAction;
                }

                Notice notice = new Notice();
                notice.originalSourceUser = vq0.F();
                notice.toWho = new User(targetUser.userId);
                notice.notification = notification;
                notice.option = options;
                notice.notificationChannel = channel;
                notice.registrationTokens = registrationTokens;

                service.create(oa1.class)
                        .U(notice)
                        .compose(sa1::j)
                        .subscribe(new mg1(this));
            }
        }
    }

    /**
     * Static helper taking the activity: passes the current draft key to og1.L, closes the
     * keyboard, and posts PostComment(true) on the default EventBus so subscribers can react to
     * the new post.
     */
    public static void onCommentPosted(CommentActivity activity) {
        og1.L(draftKey);

        KeyboardUtils.hideSoftInput(activity);

        EventBus.getDefault().post(new PostComment(true));
    }

    public void uncheckAnonymous(e91 dialog) {
        // Unchecking fires onAnonymousToggled with false, which puts the hint back to the user's
        // normal nickname.
        binding.b.setChecked(false);
    }

    /**
     * Checking the box shows the anonymity warning and changes the hint to the name from qq0.a();
     * unchecking changes the hint back to the name from vq0.z().
     */
    public void onAnonymousToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            al1 dialog = new al1(this);
            dialog.p.setText("注意！");
            dialog.u.setText("在“我的- 账户管理”，可以更换匿名昵称\n\n不建议完全匿名，完全匿名时，审核更为严格，不显示您的昵称、年级、学院等信息。");
            dialog.r("确认“无法修改删除”");
            dialog.s.setText("取消匿名");
            dialog.t = new de1(this);
            dialog.o();
            binding.g.setHint(xc.l("【").append(qq0.a()).append("】回复：").append(targetUser.nickName).toString());
        } else {
            binding.g.setHint(xc.l("【").append(vq0.z()).append("】回复：").append(targetUser.nickName).toString());
        }
    }
}
