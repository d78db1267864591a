// Stand-in for the school sites the app logs into and reads (part of LzuServer): the portal my.lzu.edu.cn,
// 智慧学工 zhxg, 教务 jwk, 一卡通 ecard and the library's lend page on libwx. Students, cards, dorm rooms
// and loans come from whoever starts the server; sessions, captchas and orders come from the requests.
package com.fenbetra.yuh.lzu.server;

import com.fenbetra.yuh.lzu.server.LzuServer.Request;
import com.fenbetra.yuh.lzu.server.LzuServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class SchoolSites {
    public static class Student {
        public final String id, password, name;
        public String cardAccNum, eWalletId = "1";
        public String balance = "0.00", subsidy = "0.00";
        /** 年级 and 学院 shown by zhxg (certification). */
        public String grade = "", college = "";
        public final List<Course> courses = new ArrayList<>();
        public final List<PlanCourse> plan = new ArrayList<>();

        Student(String id, String password, String name) {
            this.id = id;
            this.password = password;
            this.name = name;
            this.cardAccNum = "1" + id.substring(id.length() - 6);
        }

        public Course course(String name, String credit, String... teachers) {
            Course c = new Course(name, credit, teachers);
            courses.add(c);
            return c;
        }

        public PlanCourse planCourse(String term, String type, String number, String name, String credit, String hours) {
            PlanCourse p = new PlanCourse(term, type, number, name, credit, hours);
            plan.add(p);
            return p;
        }
    }

    public static class Course {
        public final String name, credit;
        public final String[] teachers;
        /** Each: weeks ("1-16"), weekday ("星期一"), periods ("上午第1-2节"), room. */
        public final List<String[]> times = new ArrayList<>();

        Course(String name, String credit, String[] teachers) {
            this.name = name;
            this.credit = credit;
            this.teachers = teachers;
        }

        public Course at(String weeks, String weekday, String periods, String room) {
            times.add(new String[]{weeks, weekday, periods, room});
            return this;
        }
    }

    public static class PlanCourse {
        public final String term, type, number, name, credit, hours;
        /** 修读情况, e.g. "最高成绩已及格". */
        public String score = "未修读";
        /** The terms the course is offered in, e.g. "2024-2025学年第一学期". */
        public final List<String> offered = new ArrayList<>();

        PlanCourse(String term, String type, String number, String name, String credit, String hours) {
            this.term = term;
            this.type = type;
            this.number = number;
            this.name = name;
            this.credit = credit;
            this.hours = hours;
        }

        public PlanCourse score(String score) {
            this.score = score;
            return this;
        }

        public PlanCourse offered(String term) {
            offered.add(term);
            return this;
        }
    }

    /** A dorm level (campus, building, floor) or room, by number; a room has a balance. */
    public static class Place {
        public final String no, name;
        public String balance;
        public final Map<String, Place> children = new java.util.LinkedHashMap<>();

        Place(String no, String name) {
            this.no = no;
            this.name = name;
        }
    }

    public static class Loan {
        public final String sn, title;
        public String due;
        public int renewals;

        Loan(String sn, String title, String due) {
            this.sn = sn;
            this.title = title;
            this.due = due;
        }
    }

    public final Map<String, Student> students = new ConcurrentHashMap<>();
    public final Map<String, Place> campuses = new ConcurrentHashMap<>();
    /** Library session cookie value → loans of that reader. */
    public final Map<String, List<Loan>> loans = new ConcurrentHashMap<>();
    /** Recharge orders asked for at the e-card site: cardAccNum and amount. */
    public final List<String[]> orders = new ArrayList<>();

    /** Portal SSO token (cookie iPlanetDirectoryPro) → student id. */
    private final Map<String, String> portalTokens = new ConcurrentHashMap<>();
    /** Mail session id (Coremail sid) the workspace hands out, by student id. */
    public final Map<String, String> mailSids = new ConcurrentHashMap<>();
    private final Map<String, Boolean> portalSessions = new ConcurrentHashMap<>();
    /** Per site ("zhxg", "jwk", "ecard") session id → student id, "" while not logged in. */
    private final Map<String, Map<String, String>> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private final Map<String, String> lastCaptcha = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Student student(String id, String password, String name) {
        Student s = new Student(id, password, name);
        students.put(id, s);
        return s;
    }

    public Place room(String areano, String campus, String buildingNo, String building, String floorNo, String floor,
                      String roomNo, String room, String balance) {
        Place c = campuses.computeIfAbsent(areano, k -> new Place(areano, campus));
        Place b = c.children.computeIfAbsent(buildingNo, k -> new Place(buildingNo, building));
        Place f = b.children.computeIfAbsent(floorNo, k -> new Place(floorNo, floor));
        Place r = f.children.computeIfAbsent(roomNo, k -> new Place(roomNo, room));
        r.balance = balance;
        return r;
    }

    public Loan loan(String libSession, String sn, String title, String due) {
        Loan l = new Loan(sn, title, due);
        loans.computeIfAbsent(libSession, k -> new ArrayList<>()).add(l);
        return l;
    }

    /** The code drawn on the captcha last served for this site's session (what a student reads off the image). */
    public String captchaOf(String site, String sessionId) {
        return captchas.get(site + sessionId);
    }

    /** The code drawn on the captcha this site served last (what the student reads off the screen). */
    public String lastCaptcha(String site) {
        return lastCaptcha.get(site);
    }

    Response handle(Request r) {
        String host = r.host;
        if (host.equals("my.lzu.edu.cn")) return portal(r);
        if (host.equals("zhxg.lzu.edu.cn")) return zhxg(r);
        if (host.equals("jwk.lzu.edu.cn")) return jwk(r);
        if (host.equals("ecard.lzu.edu.cn")) return ecard(r);
        if (host.equals("libwx.lzu.edu.cn")) return library(r);
        return Response.status(404, "not found");
    }

    private Response portal(Request r) {
        switch (r.path) {
            case "/login.portal": {
                String id = token();
                portalSessions.put(id, true);
                return Response.html(page("统一身份认证", portalLoginForm())).header("Set-Cookie", "JSESSIONID=" + id + "; Path=/");
            }
            case "/userPasswordValidate.portal": {
                Student s = students.get(String.valueOf(r.form.get("Login.Token1")));
                String session = r.cookie("JSESSIONID");
                if (session == null || !portalSessions.containsKey(session) || s == null
                        || !s.password.equals(r.form.get("Login.Token2"))) {
                    return Response.html(page("统一身份认证", "<p>请输入正确的用户名和密码</p>" + portalLoginForm()));
                }
                String t = token();
                portalTokens.put(t, s.id);
                return Response.html(page("登录成功", "<p>登录成功</p>"))
                        .header("Set-Cookie", "iPlanetDirectoryPro=" + t + "; Path=/; Domain=.lzu.edu.cn");
            }
            case "/api/eusp-unify-terminal/individual-workspace/noReadEmail":
            case "/api/eusp-unify-terminal/individual-workspace/userInfo":
            case "/api/eusp-unify-terminal/individual-workspace/getSt":
                return workspace(r);
            case "/index.portal": {
                Student s = portalStudent(r);
                if (s == null) return Response.html(page("统一身份认证", "<p>请输入正确的用户名和密码</p>" + portalLoginForm()));
                return Response.html(page("信息门户", "<div class=\"composer\"><ul><li>欢迎您：<tt>" + s.name + "</tt></li>"
                        + "<li>身份：学生</li><li>学号：" + s.id + "</li></ul></div>"));
            }
            default:
                return Response.status(404, "not found");
        }
    }

    /** The portal's workspace API (LzuApi): {code, msg, data}; code 1 with the portal's SSO cookie. */
    private Response workspace(Request r) {
        Student s = portalStudent(r);
        JsonObject o = new JsonObject();
        o.addProperty("code", s == null ? 0 : 1);
        if (s == null) {
            o.addProperty("msg", "未登录");
        } else if (r.path.endsWith("noReadEmail")) {
            JsonObject mail = new JsonObject();
            mail.addProperty("url", "https://mail.lzu.edu.cn/coremail/XT5/index.jsp?sid=" + mailSids.computeIfAbsent(s.id,
                    k -> (token() + token() + token()).substring(0, 32)));
            o.add("data", mail);
        } else if (r.path.endsWith("userInfo")) {
            JsonObject user = new JsonObject();
            user.addProperty("personId", s.id);
            user.addProperty("mail", s.id + "@lzu.edu.cn");
            o.add("data", user);
        } else {
            o.addProperty("data", "ST-" + token() + "-" + r.param("service"));
        }
        return Response.json(o.toString());
    }

    private Response zhxg(Request r) {
        Map<String, String> site = site("zhxg");
        String session = r.cookie("JSESSIONID");
        Student s = session == null ? null : students.get(site.getOrDefault(session, ""));
        switch (r.path) {
            case "/lzuyz/servlet/IdCodeImageServlet":
                return captcha("zhxg", "/lzuyz");
            case "/lzuyz/sys/sysuser/login": {
                Student who = checkLogin("zhxg", session, r.form.get("IDToken1"), r.form.get("IDToken2"), r.form.get("validationCode"));
                if (who == null) return Response.redirect("/lzuyz/login.jsp?error=1");
                site.put(session, who.id);
                return Response.redirect("/lzuyz/sys/sysindex/toIndex").header("Set-Cookie", "JSESSIONID=" + session + "; Path=/lzuyz");
            }
            case "/lzuyz/sys/sysuser/loginPortal": {
                Student who = portalStudent(r);
                if (who == null) return Response.redirect("http://my.lzu.edu.cn/login.portal");
                String id = token();
                site.put(id, who.id);
                return Response.redirect("/lzuyz/sys/sysindex/toIndex").header("Set-Cookie", "JSESSIONID=" + id + "; Path=/lzuyz");
            }
            case "/lzuyz/xsxxwh/XsxxwhWeb/getEditData":
                if (s == null) return Response.html(page("智慧学工", "<p>Session已过期，请重新登录</p>"));
                JsonObject info = new JsonObject();
                info.addProperty("xm", s.name);
                info.addProperty("rybh", s.id);
                info.addProperty("nj", s.grade);
                info.addProperty("yxmc", s.college);
                JsonObject all = new JsonObject();
                all.addProperty("success", true);
                all.add("stuInfo", info);
                return Response.json(all.toString());
            case "/lzuyz/sys/sysindex/toIndex":
            case "/lzuyz/qxj/wdqj.jsp":
                if (s == null) return Response.html(page("智慧学工", "<p>Session已过期，请重新登录</p>"));
                return Response.html(page("智慧学工", "<p>" + s.name + "（" + s.id + "）</p>"));
            default:
                return Response.status(404, "not found");
        }
    }

    private Response jwk(Request r) {
        Map<String, String> site = site("jwk");
        String session = r.cookie("JSESSIONID");
        Student s = session == null ? null : students.get(site.getOrDefault(session, ""));
        switch (r.path) {
            case "/academic/getCaptcha.do":
                return captcha("jwk", "/academic");
            case "/academic/j_acegi_security_check": {
                Student who = checkLogin("jwk", session, r.form.get("j_username"), r.form.get("j_password"), r.form.get("j_captcha"));
                if (who == null) return Response.redirect("http://jwk.lzu.edu.cn/academic/common/security/login.jsp?login_error=1");
                String id = token();
                site.put(id, who.id);
                return Response.redirect("http://jwk.lzu.edu.cn/academic/index_new.jsp").header("Set-Cookie", "JSESSIONID=" + id + "; Path=/academic");
            }
            case "/academic/calogin.jsp": {
                Student who = portalStudent(r);
                if (who == null) return Response.redirect("http://my.lzu.edu.cn/login.portal");
                String id = token();
                site.put(id, who.id);
                return Response.redirect("https://jwk.lzu.edu.cn/academic/index_new.jsp").header("Set-Cookie", "JSESSIONID=" + id + "; Path=/academic");
            }
            default:
                if (s == null) return Response.html(page("教务系统", "<form>验证码：<img src=\"getCaptcha.do\"/>点击刷新验证码</form>"));
        }
        switch (r.path) {
            case "/academic/showHeader.do":
                return Response.html(page("教务系统", "<div id=\"greeting\">欢迎您，<span>" + s.name + "(" + s.id + ")</span></div>"));
            case "/academic/index_new.jsp":
                return Response.html(page("教务系统", "<p>" + s.name + "</p>"));
            case "/academic/student/currcourse/currcourse.jsdo":
                return Response.html(courses(s, r.param("year"), r.param("term")));
            case "/academic/manager/studyschedule/studentSelfSchedule.jsdo":
                return Response.html(plan(s));
            default:
                return Response.status(404, "not found");
        }
    }

    private Response ecard(Request r) {
        Map<String, String> site = site("ecard");
        String session = r.cookie("JSESSIONID");
        Student s = session == null ? null : students.get(site.getOrDefault(session, ""));
        String loginPage = page("智慧一卡通", "<form>请输入验证码<input name=\"code\"/></form>");
        switch (r.path) {
            case "/lzulogin": {
                Student who = portalStudent(r);
                if (who == null) return Response.html(loginPage);
                String id = token();
                site.put(id, who.id);
                return Response.redirect("https://ecard.lzu.edu.cn/").header("Set-Cookie", "JSESSIONID=" + id + "; Path=/");
            }
            case "/":
                if (s == null) return Response.html(loginPage);
                String masked = s.id.substring(0, 4) + "****" + s.id.substring(8);
                return Response.html(page("智慧一卡通", "<div class=\"login-user\"><strong>欢迎您，" + s.name + "</strong>"
                        + "<span>学号：" + masked + "<a href=\"/user.html?=" + s.id.substring(4, 8) + "\"></a></span></div>"
                        + "<div id=\"displaycssbelt\"><div class=\"balance-panel col-md-6\"><p>" + s.balance + "</p>主钱包</div>"
                        + "<div class=\"balance-panel col-md-6\"><p>" + s.subsidy + "</p>补助</div></div>"
                        + "<input type=\"hidden\" id=\"cardAccNum\" value=\"" + s.cardAccNum + "\"/>"
                        + "<input type=\"hidden\" id=\"eWalletId\" value=\"" + s.eWalletId + "\"/>"));
            case "/payFee/getbuilding":
            case "/payFee/getroom":
            case "/payFee/getBalance":
                return fee(r);
            case "/scanRecharge/scanRechargeOnly": {
                JsonObject o = new JsonObject();
                double amount;
                try {
                    amount = Double.parseDouble(r.form.get("amount"));
                } catch (RuntimeException e) {
                    amount = 0;
                }
                if (s == null || !s.cardAccNum.equals(r.form.get("cardAccNum")) || amount <= 0) {
                    o.addProperty("ajaxState", 2);
                    o.addProperty("msg", s == null ? "请先登录" : "充值信息有误");
                } else {
                    synchronized (orders) {
                        orders.add(new String[]{s.cardAccNum, r.form.get("amount")});
                        o.addProperty("ajaxState", 3);
                        o.addProperty("qrCodeUrl", "https://qr.alipay.com/lzu" + orders.size());
                    }
                }
                return Response.json(o.toString());
            }
            default:
                return Response.status(404, "not found");
        }
    }

    /** data is {"itemNum":"2","areano":..,"buildingno":..,"floorno":..,"roomno":..}, one more key per level. */
    private Response fee(Request r) {
        JsonObject data = new JsonParser().parse(String.valueOf(r.form.get("data"))).getAsJsonObject();
        String[] keys = {"areano", "buildingno", "floorno", "roomno"};
        Map<String, Place> level = campuses;
        Place place = null;
        for (String key : keys) {
            if (!data.has(key)) break;
            place = level.get(data.get(key).getAsString());
            if (place == null) return Response.json("{\"dormList\":[],\"msg\":\"无此位置\"}");
            level = place.children;
        }
        JsonObject o = new JsonObject();
        if (r.path.endsWith("getBalance")) {
            if (place == null || place.balance == null) return Response.json("{\"msg\":\"请选择房间\"}");
            JsonObject fee = new JsonObject();
            fee.addProperty("balance", place.balance);
            o.add("feeDate", fee);
        } else {
            JsonArray list = new JsonArray();
            for (Place p : level.values()) {
                JsonObject item = new JsonObject();
                item.addProperty("name", p.name);
                item.addProperty("no", p.no);
                list.add(item);
            }
            o.add("dormList", list);
        }
        return Response.json(o.toString());
    }

    private Response library(Request r) {
        if (!r.path.equals("/sms/opac/user/lendStatus.action")) return Response.status(404, "not found");
        List<Loan> mine = loans.get(String.valueOf(r.cookie("JSESSIONID")));
        String text;
        if (mine == null) {
            text = "请先登录";
        } else {
            Loan loan = null;
            for (Loan l : mine) if (l.sn.equals(r.param("sn"))) loan = l;
            if (loan == null) {
                text = "没有这本书的借阅记录";
            } else if (loan.renewals > 0) {
                text = "超过最大续借次数，不得续借";
            } else {
                String[] ymd = loan.due.split("/");
                Calendar due = Calendar.getInstance();
                due.set(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                due.add(Calendar.DAY_OF_MONTH, 30);
                loan.due = String.format(Locale.ROOT, "%d/%02d/%02d", due.get(Calendar.YEAR), due.get(Calendar.MONTH) + 1, due.get(Calendar.DAY_OF_MONTH));
                loan.renewals++;
                text = "续借成功，应还日期：" + loan.due;
            }
        }
        return Response.html(page("续借", "<table class=\"sheet\"><tr><td><font color=\"red\">" + text + "</font></td></tr></table>"));
    }

    private String courses(Student s, String year, String term) {
        StringBuilder rows = new StringBuilder();
        int i = 0;
        for (Course c : s.courses) {
            StringBuilder teachers = new StringBuilder();
            for (String t : c.teachers) teachers.append("<a href=\"#\">").append(t).append("</a> ");
            StringBuilder times = new StringBuilder();
            for (String[] t : c.times) {
                times.append("<tr><td>").append(t[0]).append("</td><td>").append(t[1]).append("</td><td>").append(t[2])
                        .append("</td><td>").append(t[3]).append("</td></tr>");
            }
            rows.append("<tr class=\"infolist_common\"><td>").append(++i).append("</td><td>").append(i).append("</td><td>")
                    .append(c.name).append("</td><td>").append(teachers).append("</td><td>").append(c.credit)
                    .append("</td><td>必修</td><td>考试</td><td>正常</td><td></td><td>")
                    .append(c.times.isEmpty() ? "" : "<table>" + times + "</table>").append("</td></tr>");
        }
        return page("本学期课程", "<table><tr><td>" + s.name + "</td></tr></table><table><tr><td>学年 " + year + "</td></tr></table>"
                + "<table><tr><td>学期 " + term + "</td></tr></table><table>" + rows + "</table>");
    }

    private String plan(Student s) {
        StringBuilder rows = new StringBuilder();
        for (PlanCourse p : s.plan) {
            rows.append("<tr class=\"infolist_common\"><td>").append(p.term).append("</td><td>").append(p.type).append("</td><td>")
                    .append(p.number).append("</td><td>").append(p.name).append("</td><td>").append(p.credit).append("</td><td>")
                    .append(p.hours).append("</td><td>").append(p.score).append("</td><td>");
            for (String t : p.offered) rows.append("<span>").append(t).append("</span>");
            rows.append("</td></tr>");
        }
        return page("教学计划", "<table class=\"infolist_tab\"><tr><th>学期</th><th>课程类别</th><th>课程号</th><th>课程名称</th>"
                + "<th>学分</th><th>学时</th><th>修读情况</th><th>开课学期</th></tr>" + rows + "</table>");
    }

    private Student checkLogin(String siteName, String session, String user, String password, String code) {
        String expected = session == null ? null : captchas.remove(siteName + session);
        Student s = user == null ? null : students.get(user);
        if (expected == null || !expected.equalsIgnoreCase(String.valueOf(code)) || s == null || !s.password.equals(password)) return null;
        return s;
    }

    private Response captcha(String siteName, String path) {
        String session = token();
        String code = String.valueOf(1000 + random.nextInt(9000));
        captchas.put(siteName + session, code);
        lastCaptcha.put(siteName, code);
        site(siteName).put(session, "");
        BufferedImage image = new BufferedImage(72, 24, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 72, 24);
        g.setColor(Color.BLUE);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 18));
        g.drawString(code, 8, 19);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Response.bytes(png.toByteArray(), "image/png").header("Set-Cookie", "JSESSIONID=" + session + "; Path=" + path);
    }

    private Student portalStudent(Request r) {
        String t = r.cookie("iPlanetDirectoryPro");
        return t == null ? null : students.get(portalTokens.getOrDefault(t, ""));
    }

    private Map<String, String> site(String name) {
        return sessions.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
    }

    private String token() {
        return Long.toHexString(random.nextLong() & Long.MAX_VALUE).toUpperCase(Locale.ROOT);
    }

    private static String portalLoginForm() {
        return "<form method=\"post\" action=\"userPasswordValidate.portal\"><input name=\"Login.Token1\"/>"
                + "<input name=\"Login.Token2\" type=\"password\"/></form>";
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
    }
}
