/*
 * Adapts the app's logged-in user, held by ja2, to the forum's User and SimpleUser models, and
 * exposes roles and nickname. It also reads the theme index from the default preferences and maps
 * it to r91's style and colour tables.
 */
package androidx.uzlrdl;

import androidx.bill.ja2;

import com.blankj.utilcode.util.SPUtils;
import com.fenbetra.yuh.lzu.forum.model.SimpleUser;
import com.fenbetra.yuh.lzu.forum.model.User;

import java.util.List;

/**
 * The current user as the forum sees it, and the theme index; the user is the one ja2 keeps.
 */
public class vq0 {

    public static SimpleUser a(User user) {
        // With a null id the text id becomes "null" and the numeric id -1.
        return new SimpleUser(String.valueOf(user.id), user.nickName, "", user.id == null ? -1 : user.id);
    }

    /** Own nickname; "无昵称" when unset. */
    public static String z() {
        String nickname = ja2.M();
        // Both null and "" give the placeholder.
        return nickname == null || nickname.isEmpty() ? "无昵称" : nickname;
    }

    /** Own id; 0 when nobody is logged in. */
    public static long J() {
        return ce2.a0();
    }

    /** Own roles, e.g. "ROLE_ADMIN". */
    public static List<String> m() {
        return ja2.a0().getRoles();
    }

    /** Own user as a forum user. */
    public static User F() {
        com.fenbetra.yuh.lzu.model.User me = ja2.a0();
        // Copies only id, user name, nickname, signature and avatar; other forum fields stay at
        // their defaults.
        User user = new User();
        user.id = me.getId();
        user.userName = me.getUsername();
        user.nickName = me.getNickname();
        user.signature = me.getSignature();
        user.avatar = me.getAvatar();
        return user;
    }

    /** Theme index into r91.g (settings "theme"). */
    public static int H() {
        // Reads the app's default preferences file rather than the "forum" prefs used by og1.
        int index = SPUtils.getInstance("com.fenbetra.yuh.lzu_preferences").getInt("theme", 0);
        // An out-of-range saved index, say 3 when g has one style, falls back to 0.
        return index >= 0 && index < r91.g.length ? index : 0;
    }

    /** Colour res of the current theme. */
    public static int G() {
        // Depends on colors having the same length as r91.g.
        return r91.colors[H()];
    }
}
