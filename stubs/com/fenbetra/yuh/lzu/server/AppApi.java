// Stand-in for the app's own REST API (part of LzuServer), on any *.example host: the paths of
// data/server/api/LdrApi and LdrEnvelopeApi that the jobs call, and the paths named in README for the
// calls whose path the code does not give (forum API uzlrdl.oa1, envelope postage and posting,
// certification). Passwords arrive encrypted by the app (ja2.z) and are decrypted before they are kept.
// Accounts, tokens, mail codes, uploads, envelopes, posts, votes, notices and study-mode
// records are kept from the requests; accounts may also be seeded by whoever starts the server.
package com.fenbetra.yuh.lzu.server;

import androidx.bill.CryptoHelper;
import androidx.bill.HexCodec;

import com.fenbetra.yuh.lzu.server.LzuServer.Request;
import com.fenbetra.yuh.lzu.server.LzuServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

public class AppApi {
    /** Accounts by id; each is the User JSON the API answers with, plus "password" kept out of answers. */
    public final Map<Long, JsonObject> users = new ConcurrentHashMap<>();
    /** Mail address → the verification code last mailed to it. */
    public final Map<String, String> mailCodes = new ConcurrentHashMap<>();
    /** Uploaded files by path ("/upload/files/x.ldr"). */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    public final List<JsonObject> envelopes = new ArrayList<>();
    public final List<JsonObject> posts = new ArrayList<>();
    public final List<JsonObject> comments = new ArrayList<>();
    public final List<JsonObject> notices = new ArrayList<>();
    public final List<JsonObject> bans = new ArrayList<>();
    public final List<JsonObject> studyModes = new ArrayList<>();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, Long> refreshTokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100;

    /** Seeds an account; roles such as "ROLE_ADMIN". */
    public synchronized JsonObject account(String userName, String password, String mail, String nickName, String... roles) {
        JsonObject u = new JsonObject();
        u.addProperty("id", ++nextId);
        u.addProperty("userName", userName);
        u.addProperty("password", password);
        u.addProperty("mail", mail);
        u.addProperty("nickName", nickName);
        u.addProperty("signature", "");
        u.addProperty("avatar", "");
        u.addProperty("createdDate", now());
        u.addProperty("enabled", true);
        u.addProperty("inviteCode", "ldr" + nextId);
        u.addProperty("checkLevel", 0);
        u.addProperty("vipTime", "");
        u.addProperty("registerTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        JsonArray r = new JsonArray();
        for (String role : roles) r.add(role);
        u.add("roles", r);
        u.add("openIds", new JsonObject());
        users.put(nextId, u);
        return u;
    }

    /** A signed-in session for a seeded account: its access token. */
    public synchronized String signIn(JsonObject account) {
        String access = hex();
        tokens.put(access, account.get("id").getAsLong());
        return access;
    }

    synchronized Response handle(Request r) {
        String route = r.method + " " + (r.path.startsWith("/") ? r.path : "/" + r.path);
        Matcher m;
        if (route.startsWith("GET /upload/")) {
            byte[] file = uploads.get(r.path);
            return file == null ? Response.status(404, "not found") : Response.bytes(file, "application/octet-stream");
        }
        switch (route) {
            case "POST /v1/sendValidationEmail": {
                String mail = r.param("mail");
                if (Boolean.parseBoolean(r.param("find")) && byField("mail", mail) == null) return error(400, "该邮箱未注册");
                mailCodes.put(mail, String.valueOf(100000 + random.nextInt(900000)));
                return Response.json(msg("验证码已发送至" + mail));
            }
            case "POST /v1/checkValidationEmail": {
                boolean ok = codeOk(r.param("mail"), r.param("verificationCode"));
                if (!ok) return error(400, "验证码错误");
                if (ok && Boolean.parseBoolean(r.param("delVerificationCode"))) mailCodes.remove(r.param("mail"));
                return Response.json(String.valueOf(ok));
            }
            case "GET /v1/findUserNameOK":
                return Response.json(msg(byField("userName", r.param("userName")) == null ? "ok" : "用户名已存在"));
            case "POST /v1/registerLdrByOther": {
                if (byField("userName", r.param("userName")) != null) return error(400, "用户名已存在");
                // openId is the (encrypted) mail or third-party id; loginType is "qq", "wx" or the mail code
                String openId = r.param("openId"), loginType = r.param("loginType");
                boolean byMail = !"qq".equals(loginType) && !"wx".equals(loginType);
                String mail = byMail ? mailOfCode(loginType) : "";
                if (mail == null) return error(400, "验证码错误");
                if (byMail) mailCodes.remove(mail);
                JsonObject u = account(r.param("userName"), decrypt(r.param("password")), mail, r.param("userName"));
                u.addProperty("type", r.param("type"));
                if (!byMail && openId != null) u.getAsJsonObject("openIds").addProperty(String.valueOf(loginType), openId);
                return user(u);
            }
            case "POST /v1/login": {
                JsonObject u = byField("userName", r.param("userName"));
                if (u == null || !u.get("password").getAsString().equals(r.param("password"))) return error(400, "用户名或密码错误");
                return session(u);
            }
            case "POST /v1/loginByOther": {
                JsonObject u = byOpenId(r.param("type"), r.param("openId"));
                return u == null ? error(404, "账号未绑定") : session(u);
            }
            case "POST /oauth/token": {
                Long id = null;
                if ("refresh_token".equals(r.param("grant_type"))) {
                    id = refreshTokens.get(String.valueOf(r.param("refresh_token")));
                } else {
                    JsonObject u = byField("userName", r.param("username"));
                    if (u != null && u.get("password").getAsString().equals(r.param("password"))) id = u.get("id").getAsLong();
                }
                return id == null ? error(401, "用户名或密码错误") : token(id);
            }
            case "POST /getRefreshTokenByOther": {
                JsonObject u = byOpenId(r.param("type"), r.param("openId"));
                return u == null ? error(401, "账号未绑定") : token(u.get("id").getAsLong());
            }
            case "POST /v1/image":
            case "POST /v1/file": {
                Multipart part = Multipart.first(r);
                if (part == null) return error(400, "没有文件");
                String path = (route.endsWith("image") ? "/upload/images/" : "/upload/files/") + part.fileName;
                uploads.put(path, part.body);
                JsonObject o = new JsonObject();
                o.addProperty("url", path);
                return Response.json(o.toString());
            }
            default:
        }
        if ((m = match(route, "GET /v1/users/(\\d+)")) != null) {
            JsonObject u = users.get(Long.parseLong(m.group(1)));
            return u == null ? error(404, "用户不存在") : user(u);
        }
        if ((m = match(route, "GET /v1/envelope/(\\d+)")) != null) {
            JsonObject e = byId(envelopes, m.group(1));
            if (e == null) return error(404, "信件不存在");
            // a read counts a view, and a view adds to the heat
            for (String k : new String[]{"pv", "heat"}) e.addProperty(k, (e.has(k) ? e.get(k).getAsInt() : 0) + 1);
            return Response.json(e.toString());
        }
        if (route.equals("PUT /v1/forgetPassword")) {
            JsonObject u = byField("mail", r.param("mail"));
            if (u == null || !codeOk(r.param("mail"), r.param("verificationCode"))) return error(400, "验证码错误");
            mailCodes.remove(r.param("mail"));
            u.addProperty("password", decrypt(r.param("password")));
            return user(u);
        }
        if (route.equals("GET /v1/posts")) return posts(r);
        if (route.equals("GET /v1/envelope")) return envelopes(r);

        JsonObject me = me(r);
        if (me == null) return error(401, "请先登录");
        long myId = me.get("id").getAsLong();
        switch (route) {
            case "GET /v1/profile":
                return user(me);
            case "PUT /v1/editable":
                // a field left out keeps its value
                if (r.param("avatar") != null) me.addProperty("avatar", r.param("avatar"));
                if (r.param("nickname") != null) me.addProperty("nickName", r.param("nickname"));
                if (r.param("individualSignature") != null) me.addProperty("signature", r.param("individualSignature"));
                return user(me);
            case "PUT /v1/modifyPassword":
                me.addProperty("password", decrypt(r.param("password")));
                return user(me);
            case "PUT /v1/modifyMail":
                if (!codeOk(r.param("mail"), r.param("verificationCode"))) return error(400, "验证码错误");
                mailCodes.remove(r.param("mail"));
                me.addProperty("mail", r.param("mail"));
                return user(me);
            case "GET /v1/accountCancel":
                users.remove(myId);
                tokens.values().removeIf(v -> v == myId);
                return user(me);
            case "PUT /v1/bindOther":
                me.getAsJsonObject("openIds").addProperty(r.param("type"), r.param("openId"));
                return user(me);
            case "PUT /v1/unbindOther":
                me.getAsJsonObject("openIds").remove(r.param("type"));
                return user(me);
            case "PUT /v1/setNewAnonymousNickname":
                me.addProperty("anonymousNickName", "匿名" + (1000 + random.nextInt(9000)));
                return user(me);
            case "POST /v1/submitCheck": {
                for (String key : new String[]{"atta", "studentNumber", "inYear", "college"}) me.addProperty(key, r.param(key));
                me.addProperty("name", r.param("userName"));
                // read from the school systems: certified at once (level 3); a proof image waits for review
                boolean auto = "自动认证".equals(r.param("atta"));
                me.addProperty("checkState", auto ? "已认证" : "审核中");
                me.addProperty("checkLevel", auto ? 3 : 1);
                return user(me);
            }
            case "PUT /v1/checkXykOK":
            case "PUT /v1/checkXykNO": {
                if (!isAdmin(me)) return error(403, "无权限");
                JsonObject u = byField("userName", r.param("userName"));
                if (u == null) return error(404, "用户不存在");
                u.addProperty("checkState", route.endsWith("OK") ? "已认证" : "未通过：" + r.param("why"));
                if (route.endsWith("OK")) u.addProperty("checkLevel", 2);
                return user(u);
            }
            case "GET /v1/envelope/age": {
                long days = (Long.parseLong(r.param("sendTime")) - System.currentTimeMillis()) / 86400000L;
                JsonObject o = new JsonObject();
                o.addProperty("state", days >= 0);
                o.addProperty("postage", days < 0 ? 0 : days / 30 + 1);
                o.addProperty("msg", days < 0 ? "送达时间不能早于现在" : "寄出需邮票" + (days / 30 + 1) + "枚");
                return Response.json(o.toString());
            }
            case "POST /v1/envelope": {
                // with an id: the owner's edit of that envelope; else a new one
                JsonObject in = body(r);
                JsonObject e = in.has("id") ? byId(envelopes, in.get("id").getAsString()) : null;
                if (in.has("id") && e == null) return error(404, "信件不存在");
                if (e != null && !(e.has("userPublicId") && e.get("userPublicId").getAsLong() == myId)) return error(403, "无权限");
                if (e == null) {
                    e = new JsonObject();
                    e.addProperty("id", ++nextId);
                    e.addProperty("createdDate", now());
                    e.addProperty("userPublicId", myId);
                    for (String k : new String[]{"pv", "see", "heat"}) e.addProperty(k, 0);
                    e.add("upVotes", new JsonArray());
                    e.add("downVotes", new JsonArray());
                    envelopes.add(e);
                }
                for (String k : new String[]{"subject", "content", "images", "anonymous", "open"}) if (in.has(k)) e.add(k, in.get(k));
                // sent as millis, answered as a date (Envelope.emailNoticeDate)
                if (in.has("emailNoticeDate")) e.addProperty("emailNoticeDate", iso(in.get("emailNoticeDate").getAsLong()));
                e.addProperty("nickName", in.has("anonymous") && in.get("anonymous").getAsBoolean() ? "匿名" : me.get("nickName").getAsString());
                return Response.json(e.toString());
            }
            case "POST /v1/envelope/report": {
                JsonObject e = byId(envelopes, r.param("id"));
                if (e == null) return error(404, "信件不存在");
                e.addProperty("reported", true);
                return Response.json(e.toString());
            }
            case "GET /v1/posts":
                return posts(r);
            case "POST /v1/posts": {
                JsonObject p = body(r).deepCopy();
                p.addProperty("id", ++nextId);
                p.add("user", publicUser(me));
                p.addProperty("createdDate", now());
                p.addProperty("lastModifiedDate", now());
                p.addProperty("lastRepliedDate", now());
                for (String k : new String[]{"upVote", "downVote", "commentSize", "pv"}) p.addProperty(k, 0);
                p.add("voters", new JsonArray());
                posts.add(p);
                return Response.json(p.toString());
            }
            case "POST /v1/userBaned": {
                if (!isAdmin(me)) return error(403, "无权限");
                JsonObject b = body(r).deepCopy();
                b.addProperty("id", ++nextId);
                bans.add(b);
                return Response.json(b.toString());
            }
            case "POST /v1/Notification": {
                JsonObject n = body(r).deepCopy();
                n.addProperty("id", ++nextId);
                n.addProperty("fromUserId", myId);
                n.addProperty("createdDate", now());
                n.addProperty("read", false);
                notices.add(n);
                return Response.json(n.toString());
            }
            case "GET /v1/Notification":
                return page(noticesTo(me), r);
            case "GET /v1/sentNotification": {
                List<JsonObject> sent = new ArrayList<>();
                for (JsonObject n : notices) if (n.get("fromUserId").getAsLong() == myId) sent.add(n);
                return page(sent, r);
            }
            case "GET /v1/getNoticeNum": {
                int unread = 0;
                for (JsonObject n : noticesTo(me)) if (!n.get("read").getAsBoolean()) unread++;
                JsonObject o = new JsonObject();
                o.addProperty("num", unread);
                return Response.json(o.toString());
            }
            case "POST /v1/Notification/setRead": {
                JsonArray ids = new JsonParser().parse(r.bodyText()).getAsJsonArray();
                for (JsonElement id : ids) {
                    JsonObject n = byId(notices, id.getAsString());
                    if (n != null) n.addProperty("read", true);
                }
                return Response.json(ids.toString());
            }
            case "POST /v1/study-modes": {
                JsonObject s = new JsonObject();
                s.addProperty("id", ++nextId);
                s.addProperty("userId", myId);
                s.addProperty("estimate", r.param("estimate"));
                s.addProperty("startDate", now());
                s.addProperty("startMillis", System.currentTimeMillis());
                s.addProperty("stop", false);
                studyModes.add(s);
                return Response.json(s.toString());
            }
            case "GET /v1/study-modes/users": {
                long from = System.currentTimeMillis() - Integer.parseInt(r.param("lastFewDays")) * 86400000L;
                JsonArray a = new JsonArray();
                for (JsonObject s : studyModes) if (s.get("startMillis").getAsLong() >= from) a.add(s);
                return Response.json(a.toString());
            }
            default:
        }
        if ((m = match(route, "PUT /v1/envelope/(\\d+)/(\\w+)")) != null) {
            JsonObject e = byId(envelopes, m.group(1));
            if (e == null) return error(404, "信件不存在");
            String action = m.group(2);
            if (action.equals("hide") || action.equals("top") || action.equals("untop")) {
                boolean owner = e.has("userPublicId") && e.get("userPublicId").getAsLong() == myId;
                if (!isAdmin(me) && !(owner && action.equals("hide"))) return error(403, "无权限");
                e.addProperty(action.equals("hide") ? "hidden" : "top", !action.equals("untop"));
                return Response.json(e.toString());
            }
            JsonArray up = e.getAsJsonArray("upVotes"), down = e.getAsJsonArray("downVotes");
            if (contains(up, myId) || contains(down, myId)) return error(400, "请勿重复点赞或踩");
            ("up".equals(m.group(2)) ? up : down).add(myId);
            // an up vote adds to the heat and dates the last up vote, a down vote takes from the heat
            e.addProperty("heat", (e.has("heat") ? e.get("heat").getAsInt() : 0) + ("up".equals(m.group(2)) ? 1 : -1));
            if ("up".equals(m.group(2))) e.addProperty("lastUpVoteDate", now());
            return Response.json(e.toString());
        }
        if ((m = match(route, "PUT /v1/posts/(\\d+)/(up|down)")) != null) {
            JsonObject p = byId(posts, m.group(1));
            if (p == null) return error(404, "帖子不存在");
            if (contains(p.getAsJsonArray("voters"), myId)) return error(400, "请勿重复点赞或踩");
            p.getAsJsonArray("voters").add(myId);
            String key = m.group(2) + "Vote";
            p.addProperty(key, p.get(key).getAsInt() + 1);
            return Response.json(p.toString());
        }
        if ((m = match(route, "POST /v1/(posts|comments)/(\\d+)/(comments|replies)")) != null) {
            JsonObject target = byId(m.group(1).equals("posts") ? posts : comments, m.group(2));
            if (target == null) return error(404, "内容不存在");
            JsonObject c = body(r).deepCopy();
            c.addProperty("id", ++nextId);
            c.addProperty(m.group(1).equals("posts") ? "postId" : "commentId", target.get("id").getAsLong());
            c.add("user", publicUser(me));
            c.addProperty("createdDate", now());
            comments.add(c);
            JsonObject post = m.group(1).equals("posts") ? target : byId(posts, String.valueOf(target.get("postId")));
            if (post != null) {
                post.addProperty("commentSize", post.get("commentSize").getAsInt() + 1);
                post.addProperty("lastRepliedDate", now());
            }
            return Response.json(c.toString());
        }
        if ((m = match(route, "(GET|DELETE) /v1/Notification/(\\d+)")) != null) {
            JsonObject n = byId(notices, m.group(2));
            if (n == null) return error(404, "通知不存在");
            if (m.group(1).equals("DELETE")) notices.remove(n);
            return Response.json(n.toString());
        }
        if ((m = match(route, "(PUT|DELETE) /v1/study-modes/(\\d+)")) != null) {
            JsonObject s = byId(studyModes, m.group(2));
            if (s == null || s.get("userId").getAsLong() != myId) return error(404, "记录不存在");
            if (m.group(1).equals("DELETE")) {
                studyModes.remove(s);
            } else {
                s.addProperty("stopDate", now());
                s.addProperty("stop", true);
            }
            return Response.json(s.toString());
        }
        return error(404, "没有这个接口：" + route);
    }

    /** GET /v1/posts?forumEn=&page=&size=&sort=field,desc[&sticky=true] : one page of a forum's posts, "" or "all" for every forum. */
    private Response posts(Request r) {
        String forum = r.param("forumEn");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : posts) {
            if (forum == null || forum.isEmpty() || forum.equals("all") || (p.has("subject") && forum.equals(p.get("subject").getAsString()))) {
                if (!"true".equals(r.param("sticky")) || (p.has("sticky") && p.get("sticky").getAsBoolean())) list.add(p);
            }
        }
        return sorted(list, r);
    }

    /** GET /v1/envelope?subject=&page=&sort=field,desc : one page of a subject's envelopes. */
    private Response envelopes(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : envelopes) {
            if (e.has("subject") && e.get("subject").getAsString().equals(r.param("subject"))
                    && !(e.has("hidden") && e.get("hidden").getAsBoolean())) list.add(e);
        }
        return sorted(list, r);
    }

    private Response sorted(List<JsonObject> list, Request r) {
        String sort = r.param("sort");
        if (sort != null) {
            String key = sort.split(",")[0];
            int sign = sort.endsWith(",asc") ? 1 : -1;
            // a missing field sorts as the smallest value
            list.sort((a, b) -> sign * (a.has(key) ? a.get(key).toString() : "").compareTo(b.has(key) ? b.get(key).toString() : ""));
            if (key.equals("upVote") || key.equals("pv") || key.equals("commentSize")) {
                list.sort((a, b) -> sign * Integer.compare(a.get(key).getAsInt(), b.get(key).getAsInt()));
            }
        }
        return page(list, r);
    }

    private List<JsonObject> noticesTo(JsonObject me) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : notices) {
            JsonArray to = n.has("registrationTokens") ? n.getAsJsonArray("registrationTokens") : new JsonArray();
            for (JsonElement t : to) {
                String s = t.getAsString();
                if (s.equals(me.get("id").getAsString()) || (s.equals("ldr_admin") && isAdmin(me))) mine.add(n);
            }
        }
        return mine;
    }

    private Response page(List<JsonObject> all, Request r) {
        int page = Integer.parseInt(r.query.getOrDefault("page", "0"));
        int size = Integer.parseInt(r.query.getOrDefault("size", "20"));
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) content.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("content", content);
        o.addProperty("number", page);
        o.addProperty("size", size);
        o.addProperty("numberOfElements", content.size());
        o.addProperty("totalElements", all.size());
        o.addProperty("totalPages", (all.size() + size - 1) / size);
        o.addProperty("first", page == 0);
        o.addProperty("last", (page + 1) * size >= all.size());
        o.addProperty("empty", content.size() == 0);
        return Response.json(o.toString());
    }

    private Response token(long userId) {
        String access = hex(), refresh = hex();
        tokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", 7200);
        o.addProperty("scope", "all");
        o.addProperty("token_type", "bearer");
        return Response.json(o.toString());
    }

    /** A login by name: the user, and the session cookie the app's client keeps. */
    private Response session(JsonObject u) {
        String token = hex();
        tokens.put(token, u.get("id").getAsLong());
        return user(u).header("Set-Cookie", "SESSION=" + token + "; Path=/");
    }

    private JsonObject me(Request r) {
        String auth = r.header("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : r.cookie("SESSION");
        if (token == null) return null;
        Long id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private String mailOfCode(String code) {
        for (Map.Entry<String, String> e : mailCodes.entrySet()) if (e.getValue().equals(code)) return e.getKey();
        return null;
    }

    private boolean codeOk(String mail, String code) {
        return mail != null && code != null && code.equals(mailCodes.get(mail));
    }

    private static boolean isAdmin(JsonObject u) {
        for (JsonElement role : u.getAsJsonArray("roles")) if (role.getAsString().equals("ROLE_ADMIN")) return true;
        return false;
    }

    private JsonObject byField(String key, String value) {
        for (JsonObject u : users.values()) if (value != null && u.has(key) && value.equals(u.get(key).getAsString())) return u;
        return null;
    }

    private JsonObject byOpenId(String type, String openId) {
        for (JsonObject u : users.values()) {
            JsonElement id = u.getAsJsonObject("openIds").get(String.valueOf(type));
            if (id != null && id.getAsString().equals(openId)) return u;
        }
        return null;
    }

    private static JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject o : list) if (o.get("id").getAsString().equals(id)) return o;
        return null;
    }

    private static boolean contains(JsonArray a, long id) {
        for (JsonElement e : a) if (e.getAsLong() == id) return true;
        return false;
    }

    private static JsonObject body(Request r) {
        return new JsonParser().parse(r.bodyText()).getAsJsonObject();
    }

    private static Response user(JsonObject u) {
        JsonObject copy = u.deepCopy();
        copy.remove("password");
        // also under the names of model.User
        copy.add("publicId", u.get("id"));
        copy.add("username", u.get("userName"));
        copy.add("email", u.get("mail"));
        copy.add("nickname", u.get("nickName"));
        copy.add("anonymousName", u.get("anonymousNickName"));
        copy.addProperty("qqBound", u.getAsJsonObject("openIds").has("qq"));
        copy.addProperty("wxBound", u.getAsJsonObject("openIds").has("wx"));
        return Response.json(copy.toString());
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"id", "nickName", "avatar", "signature"}) p.add(k, u.get(k));
        return p;
    }

    private static Response error(int code, String message) {
        Response res = Response.json(msg(message).replace("\"msg\"", "\"message\""));
        res.code = code;
        return res;
    }

    private static String msg(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", text);
        return o.toString();
    }

    private static Matcher match(String route, String regex) {
        Matcher m = Pattern.compile(regex).matcher(route);
        return m.matches() ? m : null;
    }

    /** A password as the app sends it (ja2.z): AES/CBC under CryptoHelper's derived key, the 16-byte IV in front, hex. */
    private static String decrypt(String hex) {
        try {
            byte[] bytes = HexCodec.decode(hex);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new CryptoHelper().secretKey, new IvParameterSpec(bytes, 0, 16));
            return new String(cipher.doFinal(bytes, 16, bytes.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private String hex() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ROOT).format(new Date());
    }

    private static String iso(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ROOT).format(new Date(millis));
    }

    /** The first file part of a multipart/form-data body. */
    static class Multipart {
        String fileName;
        byte[] body;

        static Multipart first(Request r) {
            String type = r.header("Content-Type");
            if (type == null || !type.contains("boundary=")) return null;
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String raw = new String(r.body, StandardCharsets.ISO_8859_1);
            int start = raw.indexOf(boundary);
            int headEnd = raw.indexOf("\r\n\r\n", start);
            int end = raw.indexOf("\r\n" + boundary, headEnd);
            if (start < 0 || headEnd < 0 || end < 0) return null;
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(raw.substring(start, headEnd));
            Multipart p = new Multipart();
            p.fileName = new String((name.find() ? name.group(1) : "upload").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)
                    .replaceAll("[/\\\\]", "_");
            p.body = raw.substring(headEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
            return p;
        }
    }
}
