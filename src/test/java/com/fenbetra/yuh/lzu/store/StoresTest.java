/*
 * Checks that one current user sits behind UserInfoUtils, AppPrefs and the ja2, ce2 and vq0
 * accessors. Before any user is set, the app is logged out and the nickname reads "无昵称". After
 * ja2.w0 receives the user, every accessor returns the same id and names. After ja2.j() runs, the
 * app is logged out again and AppPrefs' user is empty.
 */
package com.fenbetra.yuh.lzu.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.bill.AppPrefs;
import androidx.bill.ja2;
import androidx.common.UserInfoUtils;
import androidx.uzlrdl.ce2;
import androidx.uzlrdl.vq0;

import com.fenbetra.yuh.lzu.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The current user saved under one name is the one every other name reads. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    @Test
    public void oneCurrentUserBehindAllNames() {
        assertFalse(UserInfoUtils.isLogin());
        assertEquals("无昵称", vq0.z());

        User user = new User();
        user.setId(120L);
        user.setNickname("兰朵");
        user.setAnonymousName("匿名1");
        // With check level 2, isUnderReview is expected to be false.
        user.setCheckLevel(2);
        ja2.w0(user);

        assertTrue(UserInfoUtils.isLogin());
        assertFalse(UserInfoUtils.isUnderReview());
        assertTrue(ce2.h());
        assertEquals(120L, ce2.a0());
        assertEquals(120L, vq0.J());
        assertEquals("兰朵", vq0.z());
        assertEquals("匿名1", ce2.b0().b());

        AppPrefs.saveLogin("lanzhou", "pw1");
        // The account name saved through AppPrefs.saveLogin is the one ja2.I() returns.
        assertEquals("lanzhou", ja2.I());
        ja2.j();
        assertFalse(UserInfoUtils.isLogin());
        // The empty string, not null, is what AppPrefs gives after ja2.j().
        assertEquals("", AppPrefs.getUser());
    }
}
