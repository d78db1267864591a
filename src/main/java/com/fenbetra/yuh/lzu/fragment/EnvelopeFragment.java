/*
 * Shows a paged, sortable list of envelopes for one forum subject and keeps it in step with votes,
 * edits and posts made elsewhere. initView reads the subject from the fragment arguments, binds
 * the views and creates the adapter. onInitData then picks the subtitle and help URL for that
 * subject and registers for EventBus events, and initListeners wires the controls and starts the
 * first refresh. Refresh, sort changes and load-more all go through loadEnvelopes, which uses the
 * shared page counter both to request the next page and to decide whether results replace or
 * extend the list. Vote results and EBLdrEnvelope events patch single adapter rows in place.
 */
package com.fenbetra.yuh.lzu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.bill.BackgroundScheduler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.uzlrdl.ce2;
import androidx.uzlrdl.dg2;
import androidx.uzlrdl.m51;
import androidx.uzlrdl.t32;
import androidx.uzlrdl.tu;
import androidx.uzlrdl.vt1;
import androidx.uzlrdl.yn0;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.EnvelopeActivity;
import com.fenbetra.yuh.lzu.activity.EnvelopeDetailActivity;
import com.fenbetra.yuh.lzu.activity.UsrActivity;
import com.fenbetra.yuh.lzu.activity.account.CheckXykActivity;
import com.fenbetra.yuh.lzu.adapter.LdrEnvelopeRecyclerViewAdapter;
import com.fenbetra.yuh.lzu.base.BaseDialog;
import com.fenbetra.yuh.lzu.base.LazyFragment;
import com.fenbetra.yuh.lzu.data.server.api.LdrEnvelopeApi;
import com.fenbetra.yuh.lzu.databinding.FragmentEnvelopeBinding;
import com.fenbetra.yuh.lzu.model.Envelope;
import com.fenbetra.yuh.lzu.model.Page;
import com.fenbetra.yuh.lzu.model.eventbus.EBLdrEnvelope;
import com.fenbetra.yuh.lzu.view.dialog.MenuLdrForumDialog;
import com.fenbetra.yuh.lzu.view.dialog.MessageDialog;
import com.fenbetra.yuh.lzu.view.dialog.SelectDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnvelopeFragment extends LazyFragment {

    /**
     * Index of the next page to request, where 0 means the next load replaces the list. Refresh
     * and sort changes reset it to 0, and it advances only after a page arrives, so a failed load
     * retries the same page.
     */
    public int page = 0;

    public int sortIndex = 0;
    /**
     * Parallel to sortLabels: the label picked at index n sends sortValues[n] as the sort
     * parameter, so picking index 2 sends pv,desc.
     */
    public String[] sortValues = {"lastUpVoteDate,desc", "createdDate,desc", "pv,desc"};
    public String[] sortLabels =  {"最近点赞", "时间", "浏览量"};

    /**
     * Default subject. onInitData compares against this literal to decide whether the alternate
     * help URL and subtitle apply.
     */
    public String forumSubject = "时光信使";
    public String listUrl = "https://api.forum.example/ui/list/104";
    public String subtitle = "未来的你，可好？";

    public Activity activity;
    public LdrEnvelopeRecyclerViewAdapter adapter;
    public FragmentEnvelopeBinding binding;

    /**
     * Ids of envelopes received since the last first-page load, kept without duplicates.
     */
    public List<Long> envelopeIds = new ArrayList<>();

    /**
     * initView reads the subject back from the arguments; without it the fragment keeps the
     * default subject.
     */
    public static EnvelopeFragment newInstance(String subject) {
        EnvelopeFragment fragment = new EnvelopeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("forum_subject", subject);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_envelope;
    }

    @Override
    public void onInitData() {
        super.onInitData();
        // Paired with unregistration in onDestroyView, so postEnvelope only receives events while
        // the view exists.
        EventBus.getDefault().register(this);
        envelopeIds = new ArrayList<>();

        // Any subject other than the default switches to the second help URL and subtitle.
        // forumSubject must already be set from the arguments, and binding already bound, when
        // this runs.
        if(!"时光信使".equals(forumSubject)){
            listUrl = "https://api.forum.example/ui/list/42";
            subtitle = "失物招领、二手市场等";
        }
        binding.textSubtitle.setText(subtitle);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.btnSort.setOnClickListener(this::showSortDialog);
        binding.refreshLayout.setOnRefreshListener(this::refreshList);

        binding.textSubtitle.setOnClickListener(this::showUsageHint);

        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);

        adapter.setOnItemLongClickListener(this::showEnvelopeMenu);

        adapter.setOnItemChildClickListener(this::handleChildClick);

        adapter.setOnItemClickListener(this::openDetail);

        // Placed after the refresh listener is set, so the automatic refresh reaches refreshList
        // and loads page 0.
        binding.refreshLayout.autoRefresh();
        // A zero finish duration lets the header close as soon as finishRefresh is called.
        binding.headerView.setFinishDuration(0);

        binding.btnPublish.setOnClickListener(this::onPublishClick);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        LogUtils.i("my======initView");
        if (getArguments() != null) {
            String string = getArguments().getString("forum_subject");
            if (string != null) {
                forumSubject = string;
            }
        }

        LogUtils.i(forumSubject);

        activity = getActivity();
        // The binding and adapter created here are used by onInitData, initListeners and the
        // network callbacks, which would fail if they ran first.
        binding = FragmentEnvelopeBinding.bind(view);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LdrEnvelopeRecyclerViewAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postEnvelope(EBLdrEnvelope event) {
        // Events for other subjects are ignored, as are events that arrive before the adapter
        // exists. The event position is used directly as an adapter index.
        if(adapter == null || !forumSubject.equals(event.getEnvelope().getSubject())) return;

        // Type 0 removes the row, 1 inserts the envelope at the position, and 2 replaces the row
        // and redraws it; other types are ignored.
        switch (event.getType()){
            case 0:
                adapter.removeAt(event.getPosition());
                break;
            case 1:
                Envelope envelope = event.getEnvelope();
                adapter.addData(event.getPosition(),envelope);
                break;
            case 2:
                // Writing into getData() does not notify the adapter, hence the explicit
                // notifyItemChanged.
                adapter.getData().set(event.getPosition(), event.getEnvelope());
                adapter.notifyItemChanged(event.getPosition());
                break;
            default:
                break;
        }



    }

    private void loadMore(RefreshLayout refreshLayout) {
        loadEnvelopes();
    }

    private void refreshList(RefreshLayout refreshLayout) {
        page = 0;
        loadEnvelopes();
    }

    private void showUsageHint(View view) {
        dg2.J("使用说明", listUrl);
    }

    private void showSortDialog(View view) {
        new SelectDialog.Builder(activity)
                .setTitle("排序方式")
                .setList(sortLabels)
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setSingleSelect()
                .setSelect(sortIndex)
                .setListener(this::onSortSelected)
                .show();
    }

    private void onSortSelected(BaseDialog dialog, HashMap data) {
        // The first key of the selection map is taken as the chosen index. Choosing the second
        // label gives 1, so the next request sorts by createdDate,desc.
        sortIndex = (int)data.keySet().iterator().next();
        // Resetting the page makes the reload replace the list in the new order.
        page = 0;
        loadEnvelopes();
    }

    private boolean showEnvelopeMenu(BaseQuickAdapter adapter, View view, int i) {
        Envelope envelope = (Envelope) this.adapter.getData().get(i);
        new MenuLdrForumDialog.Builder(activity)
                .setEnvelope(envelope, i)
                .show();
        // Returning true consumes the long press so it does not also count as a click.
        return true;
    }

    private void handleChildClick(BaseQuickAdapter adapter, View view, int i) {
        Envelope envelope = (Envelope) this.adapter.getData().get(i);
        // The value from ce2.a0() is looked up in the envelope's voter lists to decide whether the
        // vote controls act.
        long longValue = ce2.a0();

        switch (view.getId()) {
            case R.id.icon_nickname:
                // Only positive user ids open a profile.
                if(envelope.getUserId() > 0) UsrActivity.start(activity, envelope.getUserId());
                return;
            case R.id.text_down_vote:
                // A down vote needs confirmation in a dialog. If the value is already among the
                // down voters, the tap does nothing.
                if (!envelope.getDownVoters().contains(longValue)) {
                    new MessageDialog.Builder(activity).setTitle("确认")
                            .setGravity(17)
                            .setMessage("是否要点“踩”？")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setListener(dialog -> voteDown(envelope, i, dialog))
                            .show();
                    return;
                }
                return;
            case R.id.text_up_vote:
                // Up votes are sent without confirmation, again only if the value is not already
                // among the up voters.
                if (!envelope.getUpVoters().contains(longValue)) {
                    vote(envelope.getId(), i, "up");
                    return;
                }
                return;
            default:
                return;
        }
    }

    private void openDetail(BaseQuickAdapter adapter, View view, int i) {
        // Heat and view count are raised by one locally before the detail screen opens, so the row
        // shows the visit without a reload.
        Envelope envelope = (Envelope) this.adapter.getData().get(i);
        ((Envelope) this.adapter.getData().get(i)).setHeat(envelope.getHeat() + 1);
        ((Envelope) this.adapter.getData().get(i)).setPv(envelope.getPv() + 1);
        EnvelopeDetailActivity.start(activity, envelope.getId(), i);
        this.adapter.notifyItemChanged(i);

    }

    private void onPublishClick(View view) {
        // The editor opens only when ce2.h() returns true; otherwise a dialog offers the
        // certification screen through CertifyDialogListener.
        if (ce2.h()) {
            EnvelopeActivity.startEnvelope(activity,forumSubject);
        } else {
            new MessageDialog.Builder(activity).setTitle("未认证！").setMessage("必须认证以后才可以使用该功能").setConfirm("去认证").setCancel("取消").setListener(new CertifyDialogListener(this)).show();
        }
    }

    public final void loadEnvelopes() {

        // A first-page load starts the id list afresh.
        if(page == 0){
            envelopeIds.clear();
        }

        LogUtils.i(forumSubject);

        // The request carries the current page and sort order, and AutoDispose scopes the
        // subscription to the fragment's lifecycle.
        vt1.j().create(LdrEnvelopeApi.class).getEnvelopes(forumSubject, page, currentSortParam())
                .compose(BackgroundScheduler.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<Page<Envelope>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Page<Envelope> result) {

                        LogUtils.i(result.getTotalElements());

                        Iterator it = result.getContent().iterator();

                        while (it.hasNext()) {
                            final Envelope envelope = (Envelope) it.next();

                            if (!envelopeIds.contains(envelope.getId())) {
                                envelopeIds.add(envelope.getId());
                            }
                        }

                        // page still holds the number just requested. At 0 the results replace the
                        // list and end the refresh animation; any other value appends them and
                        // ends load-more.
                        if (page == 0) {
                            adapter.setList(result.getContent());
                            binding.refreshLayout.finishRefresh();
                        } else {
                            adapter.addData(result.getContent());
                            binding.refreshLayout.finishLoadMore();
                        }
                        // Advanced only on success, so after pages 0 and 1 arrive the next
                        // load-more asks for page 2.
                        page++;
                        // Reaching the last page turns off further load-more in the refresh
                        // layout.
                        if (result.isLast()) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String msg =  yn0.b(e);
                        LogUtils.e(msg);
                        t32.b(msg);
                        e.printStackTrace();

                        // page was not advanced, so the failure ends whichever animation started
                        // this request, and a retry fetches the same page.
                        if (page == 0) {
                            binding.refreshLayout.finishRefresh(false);
                        } else {
                            binding.refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    // Also shows the chosen sort order next to the subtitle.
    public final String currentSortParam() {
        // An out-of-range index or mismatched arrays fall back to lastRepliedDate,desc and leave
        // the subtitle unchanged.
        if(sortIndex< 0|| sortIndex>= sortValues.length){
            return "lastRepliedDate,desc";
        }
        if(sortValues.length != sortLabels.length){
            return "lastRepliedDate,desc";
        }
        // With index 2, for example, the subtitle gets the third label appended in full-width
        // parentheses.
        binding.textSubtitle.setText(subtitle+"（"+ sortLabels[sortIndex] +"）");
        return sortValues[sortIndex];
    }


    /**
     * type is sent as given, and callers pass up or down. i is the adapter position captured at
     * call time, and the response is written back to that row.
     */
    public final void vote(final long envelopeId, final int i, final String type) {
        vt1.j().create(LdrEnvelopeApi.class).voteEnvelope(envelopeId, type, "")
                .compose(BackgroundScheduler.applySchedulers()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer<Envelope>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Envelope result) {
                        updateEnvelope(result);
                    }

                    // Only the voter lists and heat are copied from the server's envelope; the
                    // rest of the row keeps its local values.
                    private void updateEnvelope(Envelope envelope) {
                        ((Envelope) adapter.getData().get(i)).setDownVoters(envelope.getDownVoters());
                        ((Envelope) adapter.getData().get(i)).setUpVoters(envelope.getUpVoters());
                        ((Envelope) adapter.getData().get(i)).setHeat(envelope.getHeat());
                        adapter.notifyItemChanged(i);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String msg = yn0.b(e);
                        LogUtils.i(msg);
                        // One specific server message is shown through t32 and the row is redrawn;
                        // any other message goes to tu.d with the activity.
                        if(msg.equals("请勿重复点赞或踩")){
                            t32.b(msg);
                            adapter.notifyItemChanged(i);
                        }else{
                            tu.d(activity, msg);
                        }
                    }
                });
    }




    /**
     * Runs when the confirmation dialog's listener fires; the dialog argument is not used.
     */
    private void voteDown(Envelope envelope, int i, BaseDialog baseDialog) {
        vote(envelope.getId(), i, "down");
    }



    /**
     * Listener for the certification prompt: b starts CheckXykActivity from the held fragment, and
     * a does nothing.
     */
    private static class CertifyDialogListener implements m51 {

        private final EnvelopeFragment fragment;

        public CertifyDialogListener(EnvelopeFragment fragment) {
            this.fragment = fragment;
        }

        @Override 
        public void a(BaseDialog dialog) {
        }

        @Override 
        public void b(BaseDialog dialog) {
            fragment.startActivity(new Intent(fragment.activity, CheckXykActivity.class));
        }
    }
}
