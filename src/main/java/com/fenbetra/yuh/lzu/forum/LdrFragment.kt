/*
 * Forum screen that creates one PlaceholderLdrFragment per forum from LocalLdr, links a ViewPager
 * to a TabLayout, and wires the post, search and menu buttons. It registers with EventBus in
 * initData and unregisters in onDestroy. While registered it receives theme events that switch
 * pages and main-tab events that it rebroadcasts with the current subject. It reports page start
 * and end to StatService in onResume and onPause.
 */
package com.fenbetra.yuh.lzu.forum

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.common.FragmentLdrBinding
import androidx.common.FragmentListAdapter
import androidx.common.ImageLoaderHelper
import androidx.common.LdrTabSelectedListener
import androidx.common.LocalLdr
import androidx.common.TabLayoutMediator
import androidx.common.TabTitleStrategy
import androidx.common.UiUtils
import androidx.common.UserInfoUtils
import androidx.fragment.app.Fragment
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.fenbetra.yuh.lzu.R
import com.fenbetra.yuh.lzu.activity.SearchForumActivity
import com.fenbetra.yuh.lzu.base.LazyFragment
import com.fenbetra.yuh.lzu.model.eventbus.EBLdrTheme
import com.fenbetra.yuh.lzu.model.eventbus.EBMainTab
import com.fenbetra.yuh.lzu.model.eventbus.EBMenu
import com.fenbetra.yuh.lzu.model.eventbus.EBTabUpdate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LdrFragment : LazyFragment() {
    var activityContext: Context? = null
    lateinit var binding: FragmentLdrBinding
    /**
     * Starts as an empty string; this file only reads it, when rebroadcasting in TabUpdate.
     */
    var subject: String? = ""
    override fun getLayoutId() = R.layout.fragment_ldr

    override fun initStatusBar() {
        BarUtils.setStatusBarLightMode(requireActivity(), false)
    }

    override fun initListener() {
        binding.fabPost.setOnClickListener {
            // Posting is blocked only for a logged-in account that is under review; a logged-out
            // user still reaches PostLdrActivity.
            if (!UserInfoUtils.isLogin() || !UserInfoUtils.isUnderReview())
                startActivity(Intent(activityContext, PostLdrActivity::class.java))
            else UiUtils.showToast("账号审核中，不能发帖")
        }
        binding.ivSearch.setOnClickListener {
            startActivity(Intent(activityContext, SearchForumActivity::class.java))
        }
        binding.tvMenu.setOnClickListener {
            EventBus.getDefault().post(EBMenu(true))
        }
    }

    override fun initData() {
        LogUtils.i("ldr======initData")

        // Registration here is paired with the unregister in onDestroy, so events arrive for the
        // whole fragment lifetime, not only while visible.
        EventBus.getDefault().register(this)
    }

    override fun initView(view: View) {
        LogUtils.i("ldr======initView")
        // The host activity is kept for building intents, loading the avatar and the StatService
        // calls.
        activityContext = activity
        binding = FragmentLdrBinding.bind(view)
        val ldrList = ArrayList<Fragment>()

        // When LocalLdr holds no forums, the pager gets no adapter and the tabs are never
        // attached.
        if (LocalLdr.getForumList().size > 0) {
            val ldrTabList = LocalLdr.getTabList()
            LogUtils.i("==--====载入数据${ldrTabList.size}")
            // Pages follow the order of getTabEnList while titles come from getTabList, so the two
            // lists are matched by index.
            for (tab in LocalLdr.getTabEnList()) {
                val fragment = PlaceholderLdrFragment()
                val bundle = Bundle()
                bundle.putString("forum_en", tab)
                fragment.arguments = bundle
                ldrList.add(fragment)
            }
            binding.vpLdrSubject.adapter = FragmentListAdapter(this, ldrList) //viewPager绑定适配器
            TabLayoutMediator(binding.tabLdrSubject, binding.vpLdrSubject, true, TabTitleStrategy(ldrTabList)).attach()
            binding.tabLdrSubject.addOnTabSelectedListener(LdrTabSelectedListener(this))
            // A limit equal to the tab count keeps every forum page alive instead of recreating it
            // when swiped away.
            binding.vpLdrSubject.offscreenPageLimit = ldrTabList.size //缓存页面数量

        }
        ImageLoaderHelper.loadAvatar(activityContext, binding.toolbar)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(ldrTheme: EBLdrTheme) {
        val position = ldrTheme.position
        // Only positions 1 through size-1 move the pager; with 5 tabs, 0 and 5 are ignored.
        if (position > 0 && position < LocalLdr.getTabEnList().size) {
            binding.vpLdrSubject.setCurrentItem(position)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun TabUpdate(ebMainTab: EBMainTab) {
        // Only main tab index 2 triggers the EBTabUpdate rebroadcast.
        if (ebMainTab.tab == 2) {
            EventBus.getDefault().post(EBTabUpdate(subject))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        StatService.onPageStart(activityContext, "社区界面")
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(activityContext, "社区界面")
    }
}
