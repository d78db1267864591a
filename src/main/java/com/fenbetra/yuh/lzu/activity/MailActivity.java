/*
 * Shows one mail folder of the user's account as a paged list, newest first, and lets the user
 * switch folders, search and open a mail. loadPage fetches a window of messages off the main
 * thread through fetchMails, then replaces or appends adapter rows on the main thread and saves
 * the whole adapter list to MailCache under the folder name. That cache is the shared state:
 * search filters it, load-more restores it before computing the next offset, and opening a mail
 * marks it seen there. mailType indexes MailFolders.NAMES and picks both the folder fetched and
 * the cache key.
 */
package com.fenbetra.yuh.lzu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.shared.HintAction;
import androidx.shared.HintActions;
import androidx.shared.MailCache;
import androidx.shared.MailFolders;
import androidx.shared.MailLogin;
import androidx.shared.MailNoticeListener;
import androidx.shared.MailStores;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.shared.ThemeColors;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.web.LoginWebActivity;
import com.fenbetra.yuh.lzu.adapter.MailRecyclerViewAdapter;
import com.fenbetra.yuh.lzu.adapter.SpinnerAdapterToolbar;
import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.databinding.ActivityMailBinding;
import com.fenbetra.yuh.lzu.model.LzuMail;
import com.fenbetra.yuh.lzu.model.SearchSimilarity;
import com.fenbetra.yuh.lzu.view.HintLayout;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;
import com.fenbetra.yuh.lzu.view.materialsearchview.MaterialSearchView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.MessagingException;
import javax.mail.Store;
import javax.mail.internet.MimeUtility;

public class MailActivity extends BaseActivity implements HintAction {
    public ActivityMailBinding binding;
    /**
     * Index into MailFolders.NAMES, set from the "mailType" intent extra and then by the spinner
     * position, so it must stay within that array; fetchMails treats the value 2 as the folder
     * whose recipients, not senders, are listed.
     */
    public int mailType = 0;
    public MailRecyclerViewAdapter adapter;

    /**
     * Opens the tapped mail, then marks it seen locally in both the adapter row and the cached
     * folder list so the read state shows without a reload.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LzuMail mail = (LzuMail) this.adapter.getData().get(position);
        Intent intent = new Intent(MailActivity.this, MailItemActivity.class);
        // "which" is the message's position in the folder's getMessages array as stored by
        // fetchMails, not the row position in the list.
        intent.putExtra("which", mail.getIndex());
        intent.putExtra("mail_type", MailFolders.NAMES[mailType]);
        startActivity(intent);
        mail.setSeen(true);
        this.adapter.setData(position, mail);
        List<LzuMail> cached = MailCache.load(MailFolders.NAMES[mailType]);
        // Matches cached entries by that folder index rather than by row position, because while a
        // search is showing, the rows are a filtered, re-sorted subset of the cache.
        for (LzuMail each : cached) if (each.getIndex() == mail.getIndex()) each.setSeen(true);
        MailCache.save(cached, MailFolders.NAMES[mailType]);
    }


    public void initData() {
        LogUtils.i("InitData");
        if (TextUtils.isEmpty(ThemeColors.getMailAuthCode())) {
            MailLogin.show(this);
        } else {
            SPUtils spUtils = SPUtils.getInstance("enterNum");
            int enterNum = spUtils.getInt("MailActivity");
            // Any stored value other than 1, including a key never written, shows the notice;
            // writing 1 afterwards makes it appear once.
            if (enterNum != 1) {
                MessageDialog.Builder builder = new MessageDialog.Builder(this);
                builder.setTitle("注意！！").setMessage("垃圾邮件很可能是QQ或其它学校、单位发来的邮件" +
                                "\n被误当作垃圾邮件了" +
                                "\n如有垃圾邮件，进入软件时，邮件板块会提示")
                        .setConfirm(getString(2131886240)).setCancel(getString(2131886232)).setListener(new MailNoticeListener()).show();
                spUtils.put("MailActivity", 1);
            }

            // Runs before the adapter below is created; this works only because the result is
            // delivered through the main thread after initData has returned.
            loadPage(0);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MailRecyclerViewAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this::onItemClick);
        // 列表为空时显示的提示，点击可获取授权码
        View emptyView = LayoutInflater.from(this).inflate(2131493202, binding.recyclerView, false);
        TextView hintText = emptyView.findViewById(2131297924);
        hintText.setText("学会发邮件，也是一种不错的技能\n\n如果加载错误，点我获取授权码");
        adapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(adapter);
        // The empty view's hint text opens the mail login, so a failed or empty load still offers
        // a way to enter the authorization code.
        hintText.setOnClickListener(this::onAuthCodeClick);
    }

    /**
     * Loads mails starting at offset page: page 0 replaces the list and shows a loading dialog
     * with 10 mails, any other offset appends 20 mails without a dialog.
     */
    public void loadPage(int page) {
        if (TextUtils.isEmpty(ThemeColors.getMailAuthCode())) {
            // 还没登录，返回
            MailLogin.show(this);
            // Both finish calls are made because the caller may be either the refresh or the
            // load-more gesture.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            return;
        }

        // 默认加载num封邮件
        int num = 10;
        if (page == 0) {
            // 加载时显示一个加载框
            showLoading(2131820545);

        } else {
            // 不是第一页就多加载
            num = 20;
        }
        int finalNum = num;
        // The source emits a single list and then completes; AutoDispose drops the subscription
        // with the activity's lifecycle so callbacks never reach a destroyed screen.
        Observable.<List>create(emitter -> emitMails(page, finalNum, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MailActivity.this)))
                .subscribe(new Observer<List>() {
                    @Override
                    public void onComplete() {
                        // Also called after load-more pages, where no dialog was shown.
                        MailActivity.this.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable handle) {
                    }

                    @Override
                    public void onNext(List list) {
                        LogUtils.i(list.size());


                        if (page == 0) {
                            adapter.setList(list);

                        } else {
                            // 分页时追加数据
                            adapter.addData(list);
                        }
                        // Saves the whole adapter list, not just the new page, so the cache always
                        // holds every mail loaded so far for this folder.
                        MailCache.save(adapter.getData(), MailFolders.NAMES[mailType]);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.toString());
                        MailActivity.this.hideLoading();
                        // The not-logged-in NullPointerException from fetchMails arrives here, and
                        // its message is what the user sees.
                        MailActivity.this.toast("错误：" + e.getMessage());
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });

    }

    /**
     * Runs on the io thread; any exception thrown by fetchMails leaves through Observable.create
     * and reaches onError instead of onNext.
     */
    private void emitMails(int page, int num, ObservableEmitter<List> emitter) throws UnsupportedEncodingException, MessagingException {
        List<LzuMail> mails = fetchMails(page, num, mailType);
        emitter.onNext(mails);
        emitter.onComplete();
    }

    public static void onDialogClosed(BaseDialog dialog) {
    }

    public static void closeDialog(BaseDialog dialog) {
        MailActivity.onDialogClosed(dialog);
    }


    private void onAuthCodeClick(View view) {
        MailLogin.show(this);
    }

    private void onBackClick(View view) {
        MailActivity.this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置内容
        binding = ActivityMailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 设置沉浸式
        setImmersiveView(binding.titleBar);
        setSupportActionBar(binding.toolbar);
        // 设置返回点击
        binding.backButton.setOnClickListener(this::onBackClick);
        Intent intent = getIntent();
        // Defaults to folder 0 when the extra is absent.
        mailType = intent.getIntExtra("mailType", 0);
        initData();
        // 设置刷新
        binding.refreshLayout.setOnRefreshListener(l -> onRefresh(l));

        // 设置加载更多
        binding.refreshLayout.setOnLoadMoreListener(l -> onLoadMore(l));


        binding.loginButton.setOnClickListener(this::onLoginClick);
        // 设置选项卡
        // 适配器
        String[] list = {"收件箱", "垃圾箱", "已发邮件"};
        binding.mailTypeSpinner.setAdapter(new SpinnerAdapterToolbar(binding.toolbar.getContext(), list));
        binding.mailTypeSpinner.setSelection(mailType, true);
        binding.mailTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mailType = position;
                // autoRefresh triggers the refresh listener, which calls loadPage(0) for the newly
                // chosen folder and replaces the list.
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        binding.webMailButton.setOnClickListener(MailActivity::onWebMailClick);
        binding.searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {

            @Override
            public void onSearchViewShown() {
                // The count comes from the adapter, so it reflects only mails already fetched.
                binding.searchView.setHint("仅搜索已加载的" + adapter.getData().size() +
                        "封邮件，上滑加载更多");
            }

            @Override
            public void onSearchViewClosed() {

            }
        });
        binding.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                search(MailActivity.this, newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                search(MailActivity.this, newText);
                return false;
            }

        });

    }

    public static ActivityMailBinding getBinding(MailActivity activity) {
        return activity.binding;
    }

    /**
     * Returns up to num messages of folder type, skipping the newest page messages and newest
     * first. Example: a folder of 50 mails with page 0 and num 10 yields folder indexes 49 down to
     * 40; page 10 and num 20 yields 39 down to 20. A store connection is opened and closed on
     * every call.
     */
    public static List fetchMails(int page, int num, int type) throws UnsupportedEncodingException, MessagingException {
        if (ThemeColors.isNotMailLogin()) {
            throw new NullPointerException("使用兰大邮箱或者学号登录，才能使用该功能!!");
        }

        LogUtils.i(page + "mail======" + type);

        List<LzuMail> mailList = new ArrayList<>();
        int count = num + page;
        Store store = MailStores.open();
        Folder imapFolder = store.getFolder(MailFolders.NAMES[type]);
        imapFolder.open(javax.mail.Folder.READ_WRITE);
        // 获取总邮件数
        int mails = imapFolder.getMessageCount();
        // 获取邮件列表

        javax.mail.Message[] messagesCount = imapFolder.getMessages();
        // Clamps the window end to the folder size, so near the oldest mail fewer than num are
        // returned.
        if (mails < count) {
            count = mails;
        }
        // When the offset is past the end, page equals count after clamping and the loop returns
        // an empty list.
        if (page > mails) {
            page = mails;
        }
        LogUtils.i(page + "===" + count + "=====" + mails);
        // 从前往后依次由小到大读取邮件，代码实现逆向读取邮件，保证最近的邮件排在前面
        for (int index = page; index < count; ) {
            // Pre-increment maps offset index to position mails-1-index; with 50 mails, index 0
            // reads position 49, the newest message.
            int i = mails - ++index;
            javax.mail.Message msg = messagesCount[i];
            Flags flags = msg.getFlags();
            // 是否已读
            boolean seen = flags.contains(Flags.Flag.SEEN);
            // 发件人
            String emailFrom = "";
            // Every recipient address is decoded and joined with no separator.
            if (type == 2) {
                // 如果是发件箱就拿收件人
                Address[] from = msg.getAllRecipients();
                if (from != null) {
                    for (Address value : from) {
                        String object = value.toString();
                        emailFrom += MimeUtility.decodeText(object);
                    }
                } else {
                    emailFrom = "无收件人";
                }
            } else {
                // A message with no From header keeps an empty sender string.
                Address[] froms = msg.getFrom();
                if (froms != null) {
                    for (Address address : froms) {
                        emailFrom += MimeUtility.decodeText(address.toString());
                    }
                }
            }
            // 添加邮件日期
            Date sentDate = msg.getSentDate();
            String dateString;
            if (sentDate != null) {
                dateString = TimeUtils.date2String(sentDate, "yyyy'年'MM'月'dd'日' HH:mm:ss");
            } else {
                dateString = "未知";
            }
            LzuMail lzuMail = new LzuMail();
            lzuMail.setFrom(emailFrom);
            // 邮件标题
            String emailSubject = msg.getSubject();
            // 邮件标题
            if (emailSubject == null || emailSubject.length() == 0) {
                emailSubject = "邮件无主题";
            }
            lzuMail.setSubject(emailSubject);
            lzuMail.setDate(dateString);
            // Stores the getMessages array position, which onItemClick passes on and uses to match
            // cached entries.
            lzuMail.setIndex(i);
            lzuMail.setSeen(seen);
            mailList.add(lzuMail);
        }
        // Closes with false, so the folder is closed without expunging deleted messages.
        imapFolder.close(false);
        store.close();
        return mailList;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadPage(0);
    }

    /**
     * Load-more from a filtered view must not use the filtered row count as the offset.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // A search shows only some rows: the whole folder list comes back first, so the offset
        // (the number of rows in the adapter, which fetchMails uses as the start of its window)
        // and the list saved after the load count every listed mail.
        adapter.setList(MailCache.load(MailFolders.NAMES[mailType]));
        loadPage(adapter.getItemCount());
    }

    private void onLoginClick(View view) {
        // 切换到登录
        MailLogin.show(this);
    }

    public static void onWebMailClick(View view) {
        LoginWebActivity.start("兰大邮箱", 123445, "https://mail.lzu.edu.cn/coremail/xphone/main.jsp#module=folder");
    }

    /**
     * Arguments are swapped in Float.compare, so sorting puts the highest score first.
     */
    public static int compareByScore(LzuMail a, LzuMail b) {
        return Float.compare(b.getScore(), a.getScore());
    }

    public static void search(MailActivity whichSearchActivity, String newText) {
        whichSearchActivity.filterMails(newText);
    }

    /**
     * Scores every cached mail of the current folder against the query and shows those with a
     * non-zero score, best first; an empty query shows the full cached list again.
     */
    public final void filterMails(String query) {
        List<LzuMail> filteredList = new ArrayList<>();
        if (query.length() > 0) {
            // Query, subject and sender are lowercased so matching ignores case; the "" + prefix
            // turns a null subject or sender into the text "null" instead of throwing.
            String query_lower = query.toLowerCase();

            List<LzuMail> mailsByUid = MailCache.load(MailFolders.NAMES[mailType]);
            for (LzuMail mail : mailsByUid) {
                String title = ("" + mail.getSubject()).toLowerCase();
                String from = ("" + mail.getFrom()).toLowerCase();
                SearchSimilarity.LcSubsequence LcsQuery = new SearchSimilarity.LcSubsequence(query_lower, title);
                // 最大连续相似长度
                SearchSimilarity.LcSubstring LcsQuery_2 = new SearchSimilarity.LcSubstring(query_lower, title);
                int LcQuery = LcsQuery_2.getLength();
                SearchSimilarity.LcSubsequence LcsQueryAuthor = new SearchSimilarity.LcSubsequence(query_lower, from);

                SearchSimilarity.LcSubstring LcsQueryAuthor_2 = new SearchSimilarity.LcSubstring(query_lower, from);
                int LcQueryAuthor = LcsQueryAuthor_2.getLength();
                // 分数为标题和发件人各项相似度之和
                float score = LcsQuery.getSimilarity() + LcsQuery_2.getSimilarity() * 2 + LcQuery + LcsQueryAuthor.getSimilarity() + LcsQueryAuthor_2.getSimilarity() * 2 + LcQueryAuthor;
                // The score is written onto the mail object itself, which compareByScore then
                // reads while sorting.
                mail.setScore(score);
                if (score != 0) {
                    filteredList.add(mail);
                }
            }
            Collections.sort(filteredList, MailActivity::compareByScore);

        } else {
            filteredList.addAll(MailCache.load(MailFolders.NAMES[mailType]));
        }

        adapter.setList(filteredList);
        binding.refreshLayout.finishLoadMore();
        // Re-enables load-more after a filter, so paging stays available from the search results.
        binding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_mail, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        binding.searchView.setMenuItem(item);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search box and only leaves the screen when no search is
        // showing.
        if (binding.searchView.isSearchOpen()) {
            // 搜索框没关闭就先关闭搜索框
            binding.searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    public void showLoading(int resId) {
        HintActions.showLoading(this, resId);
    }

    @Override
    public void hideLoading() {
        HintActions.hideLoading(this);
    }

    @Override
    public HintLayout getHintLayout() {
        return binding.hintLayout;
    }

    @Override
    public void showHint(int drawableId, String hint) {
        HintActions.showHint(this, drawableId, hint);
    }
}
