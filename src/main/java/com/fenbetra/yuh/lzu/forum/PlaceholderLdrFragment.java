/*
 * Shows one forum's posts as a feed with pull-to-refresh and load-more, and keeps that feed in
 * step with votes, post actions and events. initView builds the binding and the adapter.
 * setListeners wires the refresh, load-more, sort and item handlers, then starts the first
 * refresh. initData registers for EventBus and sets the description line. Every refresh resets
 * pageIndex to 0 and runs through loadPosts, which fetches one page with the chosen sort key,
 * drops duplicate and blocked posts, and then either replaces or extends the adapter's data. Vote
 * results, menu results and LdrUpdate events then change single rows of the adapter's list by
 * position.
 */
package com.fenbetra.yuh.lzu.forum;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.uzlrdl.e91;
import androidx.uzlrdl.fd0;
import androidx.uzlrdl.fd1;
import androidx.uzlrdl.fl1;
import androidx.uzlrdl.gk1;
import androidx.uzlrdl.hh1;
import androidx.uzlrdl.jl1;
import androidx.uzlrdl.ll1;
import androidx.uzlrdl.oa1;
import androidx.uzlrdl.og1;
import androidx.uzlrdl.p20;
import androidx.uzlrdl.sa1;
import androidx.uzlrdl.sf1;
import androidx.uzlrdl.w91;
import androidx.uzlrdl.xc;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.LogUtils;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.activity.UsrActivity;
import com.fenbetra.yuh.lzu.activity.admin.ManageForumActivity;
import com.fenbetra.yuh.lzu.base.LazyFragment;
import com.fenbetra.yuh.lzu.forum.model.Page;
import com.fenbetra.yuh.lzu.forum.model.Post;
import com.fenbetra.yuh.lzu.model.BlockLdr;
import com.fenbetra.yuh.lzu.model.eventbus.EBLdrTheme;
import com.fenbetra.yuh.lzu.model.eventbus.EBTabUpdate;
import com.fenbetra.yuh.lzu.model.eventbus.LdrUpdate;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaceholderLdrFragment extends LazyFragment {
    /**
     * Passed as the last argument of every page request, in both refreshPosts and loadPosts.
     */
    public boolean useCache = true;
    /**
     * Taken from the "forum_en" argument in initView. It picks the forum for each request and is
     * matched against event subjects.
     */
    public String forumEn = "";
    /**
     * Next page to request. Zero means the next successful result replaces the list rather than
     * extending it. It only advances after a page loads, so a failed load-more retries the same
     * page.
     */
    public int pageIndex = 0;
    public fd1 binding;
    public hh1 adapter;
    public Activity activity;
    /**
     * Index into both sortKeys and sortLabels, which are parallel arrays. For example, index 3
     * requests "commentSize,desc" and adds the label 评论量 to the description line.
     */
    public int sortIndex = 1;
    public String[] sortKeys = new String[]{"lastRepliedDate,desc", "createdDate,desc", "lastModifiedDate,desc", "commentSize,desc", "upVote,desc", "pv,desc"};
    public String[] sortLabels = new String[]{"最近评论", "时间", "热度", "评论量", "点赞量", "浏览量"};
    public List<String> forumList = new ArrayList<>();
    public String forumDescription = "";
    /**
     * Ids already shown since the last page-0 load, so a post repeated on a later page is not
     * added twice.
     */
    public List<Long> loadedPostIds = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TabUpdate(EBTabUpdate eb) {
        // Only the fragment whose forumEn equals the event subject reacts. autoRefresh fires the
        // refresh listener set in setListeners, so the list also reloads from page 0.
        if (eb.subject.equals(forumEn)) {
            binding.d.smoothScrollTo(0, 0);
            binding.f.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mail_garena;
    }

    @Override
    public void initView(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LogUtils.i("my======initView");
        activity = getActivity();
        // id always holds the view about to be looked up, so the exception at the end names the
        // first view that is missing. For example, if nested_scroll_view is absent, id already
        // equals R.id.nested_scroll_view when the chain stops.
        int id = R.id.fab_to_top;
        ClassicsFooter classicsFooter = view.findViewById(R.id.fab_to_top);
        if (classicsFooter != null) {
            id = R.id.header_fab;
            ImageButton imageButton = view.findViewById(R.id.header_fab);
            if (imageButton != null) {
                id = R.id.nested_scroll_view;
                NestedScrollView nestedScrollView = view.findViewById(R.id.nested_scroll_view);
                if (nestedScrollView != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                    if (recyclerView != null) {
                        // The root view itself is the refresh layout, and it is passed twice to
                        // the fd1 constructor.
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
                        id = R.id.subject_description;
                        TextView textView = view.findViewById(R.id.subject_description);
                        if (textView != null) {
                            binding = new fd1(smartRefreshLayout, classicsFooter, imageButton, nestedScrollView, recyclerView, smartRefreshLayout, textView);

                            Bundle arguments = getArguments();
                            if (getArguments() != null) {
                                String string = arguments.getString("forum_en");
                                if (string != null) forumEn = string;
                            }
                            // The starting sort index comes from og1.D(). A value outside the
                            // arrays' range makes loadPosts fall back to its default key.
                            sortIndex = og1.D();
                            binding.e.setLayoutManager(new LinearLayoutManager(activity));
                            adapter = new hh1(new ArrayList<>());
                            binding.e.setAdapter(adapter);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void setListeners() {
        // The listeners are installed before autoRefresh below, so that first refresh already
        // reaches refreshPosts.
        binding.c.setOnClickListener(this::showSortDialog);
        binding.f.setOnRefreshListener(refreshLayout -> refreshPosts());
        // Load-more starts from an empty list, so only the fetched page's posts are appended.
        binding.f.setOnLoadMoreListener(refreshLayout -> loadPosts(new ArrayList<>()));
        adapter.j = this::onItemLongClick;
        adapter.k = this::onItemChildClick;
        adapter.i = this::onItemClick;
        binding.f.autoRefresh();
        binding.b.setFinishDuration(0);
        binding.g.setOnClickListener(view -> {
            // The description line opens forum management only when w91.c accepts forumEn.
            if (w91.c(forumEn)) {
                ManageForumActivity.t(activity, og1.j(forumEn));
            }
        });
    }

    @Override
    public void initData() {
        // This registration is undone in onDestroyView. The @Subscribe handlers receive events only
        // while it holds.
        EventBus.getDefault().register(this);
        forumList.clear();
        forumList.addAll(og1.t());
        loadedPostIds = new ArrayList<>();

        String description;
        try {
            // Any exception from the lookup or the cast is logged and replaced by an empty string,
            // so the description line still gets text.
            description = (String) og1.s().get(og1.j(forumEn));
        } catch (Exception e) {
            LogUtils.file(e.toString());
            e.printStackTrace();
            description = "";
        }
        forumDescription = description;
        // An empty description is replaced by a fixed default line.
        if (forumDescription.length() == 0) {
            forumDescription = "你不离，兰朵儿便不弃 ~";
        }
        binding.g.setText(forumDescription);
    }

    public void showSortDialog(final View view) {
        fl1 dialog = new fl1(activity);
        dialog.p.setText("排序方式");
        jl1 builder = dialog.w(sortLabels);
        builder.s.setText(getString(2131886222));
        builder.r(getString(2131886219));
        fl1 sortDialog = (fl1) builder;
        sortDialog.y();
        // Preselects the current sort so the dialog opens on the active choice.
        sortDialog.x(this.sortIndex);
        sortDialog.t = new sf1(this);
        sortDialog.o();
    }

    public void onSortSelected(e91 dialog, HashMap map) {
        // Only the first key of the map is used as the new sort index, and a map with no keys
        // makes next() throw. Resetting pageIndex to 0 makes loadPosts replace the list under the
        // new sort.
        Object next = map.keySet().iterator().next();
        PlaceholderLdrFragment garenaLdrFragment = PlaceholderLdrFragment.this;
        garenaLdrFragment.sortIndex = (Integer) next;
        garenaLdrFragment.pageIndex = 0;
        og1.T((Integer) next);
        PlaceholderLdrFragment garenaLdrFragment2 = PlaceholderLdrFragment.this;
        garenaLdrFragment2.loadPosts(new ArrayList<>());
    }

    public final void refreshPosts() {
        // With an empty forumEn, page 0 sorted by "lastModifiedDate,desc" is fetched first, with
        // true as the fourth argument. og1.g(page.content, 2) then becomes the starting list, so
        // its posts sit ahead of the normal page. If that request fails, it falls back to a plain
        // page-0 load.
        if (forumEn.length() == 0) {
            sa1.a.create(oa1.class).g(this.forumEn, 0, "lastModifiedDate,desc", true, useCache).compose(sa1::j).subscribe(new Observer() {
                @Override
                public void onNext(Object o) {
                    Page page = (Page) o;
                    pageIndex = 0;
                    loadPosts(og1.g(page.content, 2));
                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onError(Throwable th) {
                    String str = "\n\n" + fd0.x(th);
                    LogUtils.file(str);
                    pageIndex = 0;
                    loadPosts(new ArrayList<>());
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            pageIndex = 0;
            loadPosts(new ArrayList<>());
        }
    }

    /**
     * Posts already in list stay ahead of the fetched ones and are not recorded in loadedPostIds.
     */
    public final void loadPosts(List<Post> list) {
        // Default key, used when sortIndex is out of range or the two arrays differ in length. In
        // that case the description line keeps its previous text.
        String page = "lastRepliedDate,desc";
        if (pageIndex == 0) {
            // A page-0 load starts de-duplication afresh, so posts from the old list can show
            // again.
            loadedPostIds.clear();
        }
        if (sortIndex >= 0 && sortIndex < sortKeys.length && sortKeys.length == sortLabels.length) {
            binding.g.setText(forumDescription + "（" + sortLabels[sortIndex] + "）");
            page = sortKeys[sortIndex];
        }
        sa1.a.create(oa1.class).g(forumEn, pageIndex, page, false, useCache).compose(sa1::j).subscribe(new Observer() {
            @Override
            public void onNext(Object o) {
                Page page = (Page) o;
                for (Object item : page.content) {
                    Post post = (Post) item;
                    if (!loadedPostIds.contains(post.id)) {
                        // type 123448 blocks a single post, type 123449 blocks all posts of an author
                        boolean blocked = false;
                        for (BlockLdr blockLdr : og1.p()) {
                            // For example, an entry with type 123449 and id 42 hides every post
                            // whose user.id is 42. Posts without a user can only be hidden by the
                            // per-post type.
                            if (blockLdr.type == 123448 ? blockLdr.id == post.id : blockLdr.type == 123449 && post.user != null && blockLdr.id == post.user.id) {
                                blocked = true;
                                break;
                            }
                        }
                        if (!blocked) {
                            list.add(post);
                            loadedPostIds.add(post.id);
                        }
                    }
                }
                // Page 0 replaces the adapter data through adapter.k and ends the refresh
                // animation. Later pages are appended and end the load-more animation.
                if (pageIndex == 0) {
                    adapter.k(list);
                    binding.f.finishRefresh();
                } else {
                    adapter.addData(list);
                    binding.f.finishLoadMore(true);
                }
                pageIndex++;
                // On the last page, load-more is switched to its no-more-data state, so it stops
                // asking for pages until the next refresh.
                if (page.last) {
                    binding.f.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {
                ll1.o0(fd0.x(th));
                th.printStackTrace();
                // pageIndex is left unchanged, so the same page is requested on the next attempt.
                // Only the animation that matches the failed request is ended.
                if (pageIndex == 0) {
                    binding.f.finishRefresh(false);
                } else {
                    binding.f.finishLoadMore(false);
                }
            }
        });
    }

    public boolean onItemLongClick(p20 baseQuickAdapter, View view, int position) {
        // A long press opens the same post menu as the item_more button.
        showPostMenu(adapter.a.get(position), position);
        return true;
    }

    public final void showPostMenu(Post post, int position) {
        gk1 menu = new gk1(activity);
        menu.G(post, position);
        // The menu's callback captures the row position at the time the menu opened, and
        // onPostActionResult acts on that position.
        menu.n = (refresh, action, result) -> onPostActionResult(position, refresh, action, result);
        menu.o();
    }

    public void onItemChildClick(p20 baseQuickAdapter, View view, int position) {
        Post post = adapter.a.get(position);
        switch (view.getId()) {
            case R.id.author:
            case R.id.date_trending:
                // Both the author and the date views open the author's profile. Nothing happens
                // when the post has no user.
                if (post.user != null) UsrActivity.E(activity, post.user.id);
                return;
            case R.id.is_trending:
                EBLdrTheme eBLdrTheme = new EBLdrTheme();
                // Posts an EBLdrTheme carrying og1.j of the post's subject as its position.
                int forumPosition = og1.j(post.subject);
                eBLdrTheme.position = forumPosition;
                EventBus.getDefault().post(eBLdrTheme);
                return;
            case R.id.item_down:
                // A down vote is sent only when the post id is not already in og1.x(). Likewise,
                // an up vote is sent only when it is not already in og1.y().
                if (!og1.x().contains(Long.valueOf(post.id))) {
                    downVote(post.id, position);
                    return;
                }
                return;
            case R.id.item_more:
                showPostMenu(post, position);
                return;
            case R.id.item_up:
                if (!og1.y().contains(Long.valueOf(post.id))) {
                    upVote(post.id, position);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void upVote(long id, int position) {
        sa1.a.create(oa1.class).Z(id).compose(sa1::j).subscribe(new Observer() {
            @Override
            public void onNext(Object o) {
                // The server's copy of the post supplies the new up-vote, view and comment counts
                // for the row at position, and only that row is redrawn.
                Post post = (Post) o;
                og1.P(post.id);
                adapter.a.get(position).upVote = post.upVote;
                adapter.a.get(position).pv = post.pv;
                adapter.a.get(position).commentSize = post.commentSize;
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {
                String message = fd0.x(th);
                LogUtils.i(message);
                // When the server answers with its repeat-vote message, the id is still passed to
                // og1.P, as on success. The message is shown in every error case.
                if (message.equals("请勿重复点赞或踩")) {
                    og1.P(id);
                    adapter.notifyItemChanged(position);
                }
                ll1.o0(message);
            }
        });
    }

    public void onItemClick(p20 baseQuickAdapter, View view, int position) {
        final Post post = adapter.a.get(position);
        // The view count is raised locally before og1.h gets the post, so the row shows the new
        // count without waiting for a reload.
        post.pv++;
        adapter.a.get(position).pv = post.pv;
        og1.h(post, position, activity, view);
        adapter.notifyItemChanged(position);
    }

    public final void downVote(long id, int position) {
        sa1.a.create(oa1.class).I(id).compose(sa1::j).subscribe(new Observer() {
            @Override
            public void onNext(Object o) {
                Post post = (Post) o;
                og1.O(post.id);
                adapter.a.get(position).downVote = post.downVote;
                adapter.a.get(position).pv = post.pv;
                adapter.a.get(position).commentSize = post.commentSize;
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable th) {
                String message = fd0.x(th);
                LogUtils.i(message);
                // Mirrors upVote: the repeat-vote message still passes the id to og1.O before the
                // message is shown.
                if (message.equals("请勿重复点赞或踩")) {
                    og1.O(id);
                    adapter.notifyItemChanged(position);
                }
                ll1.o0(message);
            }
        });
    }

    public void onPostActionResult(int position, boolean refresh, int action, Post post) {
        // Action codes: 2 and 10 remove the item, and 10 also refreshes the list. 7 and 8 replace
        // the item in place. 9 moves it to the top and replaces it there. Any other code changes
        // nothing.
        if (action != 2) {
            if (action == 7 || action == 8) {
                adapter.i(position, post);
            }
            if (action == 9) {
                adapter.h(position);
                adapter.a.add(0, post);
                adapter.notifyItemInserted(0);
                adapter.b(1);
            }
            if (action == 10) {
                adapter.h(position);
                binding.f.autoRefresh();
                return;
            }
            return;
        }
        adapter.h(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause build the same name from "社区界面" plus og1.i(forumEn), so each
        // StatService start has a matching end.
        StringBuilder pageName = xc.l("社区界面");
        pageName.append(og1.i(forumEn));
        StatService.onPageStart(activity, pageName.toString());
    }

    @Override
    public void onPause() {
        super.onPause();
        StringBuilder pageName = xc.l("社区界面");
        pageName.append(og1.i(forumEn));
        StatService.onPageEnd(activity, pageName.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newMailData(LdrUpdate eb) {
        // Events that arrive before initView has created the adapter are ignored.
        if (eb.update && adapter != null) {
            int i = eb.position;
            // The change applies when this fragment has no forum set or when the post's subject
            // maps to this forum through og1.i.
            if (forumEn.equals("") || forumEn.equals(og1.i(eb.post.subject))) {
                // A position of -1 means a new post, which is inserted at the top.
                if (eb.position == -1) {
                    adapter.a.add(0, eb.post);
                    adapter.notifyItemInserted(0);
                    adapter.b(1);
                } else {
                    LogUtils.i("修改帖子" + i + eb.post);
                    // A sticky post is moved from its row to the top. A non-sticky update removes
                    // the row if that row currently holds a sticky post, and otherwise replaces it
                    // in place.
                    if (eb.post.sticky) {
                        adapter.h(i);
                        adapter.a.add(0, eb.post);
                        adapter.notifyItemInserted(0);
                        adapter.b(1);
                    } else {
                        if (adapter.a.get(i).sticky) {
                            adapter.h(i);
                        } else {
                            adapter.i(i, eb.post);
                        }
                    }
                }
            }
        }
    }

}
