/*
 * Downloads the student's current timetable page, parses each course and its weekly sessions, and
 * stores them as CourseTime rows in the greenDAO database. Init must be called first. It fills the
 * static fields that every later step reads, then starts an asynchronous OkHttp request whose
 * callback hands the HTML to GetCourse. Progress and results return through the RxJava emitter as
 * strings prefixed with the error or message flag, and a bare "1111111111" marks a finished
 * import.
 */
package com.fenbetra.yuh.lzu.course;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenbetra.yuh.lzu.MyUtils.Utils;
import com.fenbetra.yuh.lzu.activity.MyApplication;
import com.fenbetra.yuh.lzu.db.CourseTimeDao;
import com.fenbetra.yuh.lzu.db.DaoSession;
import com.fenbetra.yuh.lzu.model.CourseTime;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/*
根据教务处的table网页反查找到相应结果
 */
public class ImportCourse {
    private static DaoSession daoSession;//数据库实例
    /**
     * Prefix on strings sent to the emitter that report failure; the text after it is the message.
     */
    private static String error_flag = "0--0";//错误标志头
    private static String msg_flag = "msg--msg";//普通消息标志头
    private static Context mContext;
    private static CourseTimeDao courseTimeDao;
    /**
     * Sent verbatim as the whole Cookie header value.
     */
    private static String JSESSIONID ;
    private static List<String> courseWeekList;	///课程周集合
    private static int student;//哪个同学
    /**
     * Preference key names chosen by Init. Student 2 uses the same names with a "2" prefix, so the
     * two timetables keep separate settings. Any other student value leaves the previous names in
     * place.
     */
    private static String SStartDay,SDayWeek,SName;//构造保存的信息
    /**
     * Shared by the callback thread and the parsing code; a later Init replaces it for any request
     * still running.
     */
    private static ObservableEmitter<String> observableEmitter;//异步回复数据
    /**
     * 初始化线程，准备抓取内容
     * @param observableEmitter 异步回调
     * @param student 哪位同学，1代表本人，2代表室友
     * @param JSESSIONID cookie
     */
    public static void Init(ObservableEmitter<String> observableEmitter, int student, String JSESSIONID, Context mContext ) {
        daoSession = MyApplication.getInstances().getDaoSession();// 获取greenDao数据库
        courseWeekList = new ArrayList<>();//上课周集合
        ImportCourse.student = student;//那个同学
        ImportCourse.observableEmitter = observableEmitter;//回复线程
        ImportCourse.mContext = mContext;//取得上下文
        ImportCourse.JSESSIONID = JSESSIONID;//取得cookie
		if (student==1){
            SStartDay = "StartDay";
            SDayWeek = "DayWeek";
            SName = "name";
        }else if(student==2){
            SStartDay = "2StartDay";
            SDayWeek = "2DayWeek";
            SName = "2name";
        }

        //开始导入课表，需要年份代码及学期代码
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int yue = calendar.get(Calendar.MONTH)+1;
        year-=1980;//年代码是实际年份减去1980
        // The yue>12 test never holds because the month is 1 to 12, so months 8 through 12 give
        // term 2 and months 1 through 7 give term 1.
        int term=yue>12||yue<8?1:2;//8月至12月term=2，其余月份term=1
        String url="http://jwk.lzu.edu.cn/academic/student/currcourse/currcourse.jsdo?year="+year+"&term="+term;
        // The request is only enqueued here. Parsing and database writes happen later on OkHttp's
        // callback thread, so this progress message is emitted after the request has started.
        GetLessonNewWay(url);
        observableEmitter.onNext(msg_flag+"正在尝试导入课程信息……");
    }

    /**
     * 抓取课表
     */

    private static void GetLessonNewWay(String url) {
        // A new client is built per call, with 20-second connect, read and write timeouts and
        // retries on connection failure.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .header("Cookie", JSESSIONID)
                .build();
        Call call = okHttpClient.newCall(request);//配置call对象
        call.enqueue(new Callback() {
            @Override
            public void onFailure( Call call,  IOException e) {
                Log.i("lesson_callFailure",e.toString());
                observableEmitter.onNext(error_flag+"网络错误");
            }

            @Override
            public void onResponse(@NonNull Call call,@NonNull Response response) throws IOException {
                // A network failure, a non-success status and an empty body each send an
                // error-flagged string; only a non-empty body goes on to parsing.
                if (response.isSuccessful() && response.body()!= null) {
                    String html = response.body().string();
                    if(html.length()!=0){
                        System.out.println(html);
                        GetCourse(html);//开始解析课表信息
                    }else {
                        observableEmitter.onNext(error_flag+"请求结果错误");
                    }
                } else {
                    observableEmitter.onNext(error_flag+"网络请求为空importCourse299……");
                }
            }
        });
    }
    /**
     *
     * 获取课表信息
     */
    private static void GetCourse(String html){
        courseTimeDao = daoSession.getCourseTimeDao();//获取操作类
        Document doc = Jsoup.parse(html);//解析
        try {

            //课表在第4个table中
            Elements course_b = doc.select("table").get(3).getElementsByClass("infolist_common");
            StringBuilder strOut = new StringBuilder();
            String CourseName;
            String CourseTeacher;
            String CourseCredit;
            //先删除该同学已保存的课程
            courseTimeDao.queryBuilder().where(CourseTimeDao.Properties.User.eq(student)).buildDelete().executeDeleteWithoutDetachingEntities();
            for (int i=0;i<course_b.size();i++) {
                // Column layout per course row: cell 2 is the name, 3 the teacher links, 4 the
                // credit, and 9 a nested table with one row per session. A missing cell throws
                // into the outer catch and ends the whole import.
                CourseName = course_b.get(i).select("td").get(2).text();
                //有的科目教师名字不止一个
                Elements teachers = course_b.get(i).select("td").get(3).select("a");
                int teacheNum = teachers.size();
                // Teacher names are joined with commas in page order, so links "A" and "B" give
                // "A,B"; with no link a placeholder is used.
                if(teacheNum==0) CourseTeacher = "暂无授课教师";
                else if(teachers.size()!=1){
                    CourseTeacher =  teachers.get(0).text();
                    for(int event=1;event<teachers.size();event++){
                        CourseTeacher += ","+teachers.get(event).text();
                    }
                }
                else CourseTeacher = teachers.get(0).text();
                CourseCredit = course_b.get(i).select("td").get(4).text().trim();
                if(CourseCredit.length()==0) CourseCredit = "暂无";
                Elements course2 = course_b.get(i).select("td").get(9).select("table");
                // 网络共享课不用导入
                if(course2.isEmpty()){
                    strOut.append("网络共享课：");
                    strOut.append(CourseName); strOut.append("，");
                    continue;
                } else {
                    Elements trs = course2.select("tr");
                    for ( int num = 0,rows = trs.size(); num < rows; num++){
                        //上课节次，周次，地点
                        CourseTime info = new CourseTime();
                        // Every session row of one course shares course number i. The colour is
                        // picked by i modulo the 13 palette entries, so course 14 reuses the
                        // colour of course 1.
                        info.setCourseNum(i);
                        info.setCourseName(CourseName);
                        info.setCourseTeacher(CourseTeacher);
                        info.setCourseCredit(CourseCredit);
                        info.setUser(student);//保存是那个同学的课程数据
                        info.setCourseColor(COURSE_BG[(i%COURSE_BG.length)]);//按课程序号取颜色

                        String week,dayWeek,StrNum,courseRoom;
                        //防止数组越界，某一行出错时跳过该行
                        try {
                            //某周上课
                            week = trs.get(num).select("td").get(0).text();
                            if (week.length()==0) week = "暂无";
                            //星期几上课
                            dayWeek = trs.get(num).select("td").get(1).text();
                            if (dayWeek.isEmpty()) dayWeek = "暂无";
                            //第几节课上课
                            Elements Rsing = trs.get(num).select("td");
                            StrNum = Rsing.get(2).text();
                            // An empty period cell adds the course to the skip notice and drops
                            // just this session row.
                            if (StrNum.isEmpty()) {
                                strOut.append(CourseName+"暂无节数"); strOut.append("，");
                                continue;
                            }
                            String courseTime = StrNum;//保存原始的节次文字
                            //取得上课的节次并进行转换至教师页面的节次
                            boolean lunch = StrNum.contains("中午");
                            int JieCi;
                            int SpanNum;//时间跨度几节
                            // Midday periods sit after morning periods 1 to 4, so midday n becomes
                            // slot n+4. "中午1" gives slot 5 with span 1, and two digits such as
                            // "中午12" give slot 5 with span 2. Any other digit count gives 0 and 0.
                            if(lunch ==true){//中午上课的节数计算
                                StrNum = Pattern.compile("[^0-9]").matcher(StrNum).replaceAll("");
                                if(StrNum.length()==1) {
                                    JieCi = Integer.parseInt(StrNum)+4;
                                    SpanNum = 1;
                                }else if( StrNum.length()==2){
                                    JieCi = Integer.parseInt(StrNum.substring(0,1))+4; SpanNum = 2;
                                }else{
                                    JieCi = 0;
                                    SpanNum = 0;
                                }
                            }
                            else {//上午、下午、晚上的节数计算
                                SpanNum = 1;
                                StrNum = Pattern.compile("[^0-9]").matcher(StrNum).replaceAll("");
                                if(StrNum.length() == 1){
                                    JieCi = Integer.parseInt(StrNum);
                                    // Periods numbered 5 and up shift by 2 to leave room for the
                                    // two midday slots, so "5" becomes slot 7.
                                    if (JieCi>=5) JieCi+=2;}
                                else if(StrNum.length()<1){
                                    JieCi = 0;
                                    SpanNum = 0;
                                }
                                else {
                                    if(StrNum.length() == 4){//如果是0102上课的话
                                        // Four digits are read as two two-digit numbers: "0102"
                                        // gives start 1 with span 2, and "0506" gives start 7
                                        // after the shift with span 2.
                                        SpanNum = Integer.parseInt(StrNum.substring(2))-Integer.parseInt(StrNum.substring(0,2))+1;
                                        JieCi = Integer.parseInt(StrNum.substring(0,2)) ;
                                        if (JieCi>=5) JieCi+=2;}
                                    else if(Integer.parseInt(StrNum.substring(1))>12){//去掉首位后的数字大于12的情况
                                        // When the digits after the first exceed 12, a two-digit
                                        // start is tried first. If that gives a negative span and
                                        // each digit is one more than the previous, the digits are
                                        // treated as a run of single periods. For example, "345"
                                        // gives start 3 with span 3.
                                        SpanNum = Integer.parseInt(StrNum.substring(2))-Integer.parseInt(StrNum.substring(0,2));
                                        JieCi = Integer.parseInt(StrNum.substring(0,2)) ;
                                        if (JieCi>=5) JieCi+=2;
                                        if(SpanNum<0){
                                            int ende = 0;
                                            for(int event=1;event< StrNum.length();event++){//计算相邻数字递增1的个数
                                                if(Integer.parseInt(StrNum.substring(event,event+1))-Integer.parseInt(StrNum.substring(event-1,event))==1) ende++;
                                            }
                                            if(ende ==StrNum.length()-1){//说明前面数字连贯
                                                JieCi = Integer.parseInt(StrNum.substring(0,1)) ;
                                                if (JieCi>=5) JieCi+=2;
                                                SpanNum = Integer.parseInt(StrNum.substring(StrNum.length()-1))-Integer.parseInt(StrNum.substring(0,1))+1;
                                            }
                                        }
                                    }else{//首位为开始节次，其余为结束节次
                                        // Otherwise the first digit is the start and the rest is
                                        // the end: "12" gives start 1 with span 2, and "910" gives
                                        // start 11 with span 2.
                                        SpanNum = Integer.parseInt(StrNum.substring(1))-Integer.parseInt(StrNum.substring(0,1))+1;
                                        JieCi = Integer.parseInt(StrNum.substring(0,1));
                                        if (JieCi>=5) JieCi+=2;}
                                }
                            }

                            //上课的地点
                            courseRoom = Rsing.get(3).text();
                            if (courseRoom.isEmpty()) courseRoom = "暂无地点";
                            //星期几转换为数字，无法识别时为0
                            int day;
                            switch (dayWeek) {
                                case "星期一":
                                    day = 1;
                                    break;
                                case "星期二":
                                    day = 2;
                                    break;
                                case "星期三":
                                    day = 3;
                                    break;
                                case "星期四":
                                    day = 4;
                                    break;
                                case "星期五":
                                    day = 5;
                                    break;
                                case "星期六":
                                    day = 6;
                                    break;
                                case "星期日":
                                    day = 7;
                                    break;
                                default:
                                    day = 0;
                                    break;
                            }
                            //判断课程名称和教师名字字符数，大于７进行处理
                            if(CourseName.length()>7)
                                CourseName = new StringBuilder().append(CourseName.substring(0, 7)).append("…").toString();
                            if(CourseTeacher.length()>7)
                                CourseTeacher = new StringBuilder().append(CourseTeacher.substring(0, 7)).append("…").toString();
                            String courseAll = CourseName+"\n"+CourseCredit+"\n"+CourseTeacher+"\n@"+courseRoom;
                            info.setCourseRoom(courseRoom);
                            info.setCourseWeek(week);
                            info.setCourseTime(courseTime);
                            info.setUser(student);
                            info.setDay(day);
                            info.setSpanNum(SpanNum);
                            info.setJieci(JieCi);
                            info.setCourseAll(courseAll);
                            info.setCourseWeekList(OddEvenWeek(week));//保存该课程在哪些周上课
                            courseTimeDao.insert(info);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
            // All skipped courses are reported in one message. The success marker is sent
            // afterwards even if some session rows were dropped by the inner catch.
            if(!strOut.toString().equals("")){
                observableEmitter.onNext(msg_flag+strOut+"已经忽略导入 !");
            }
            observableEmitter.onNext("1111111111");//表示成功抓取

        }
        catch (Exception e) {
            e.printStackTrace();
            observableEmitter.onNext(error_flag+"导入出错，请联系开发者");
        }

    }

	/**
	 *
	 * @param str 字符串
	 * @return 没有数字则返回－１，否则返回其中的数字
	 */
    public int getNum(String str) {
        // Strips every non-digit and parses the rest, so "a1b2" gives 12. A digit run beyond int
        // range throws NumberFormatException.
        if(str !=null && str.length()>0){
            str = Pattern.compile("[^0-9]").matcher(str).replaceAll("");
            if(str.length()>0)
                return Integer.parseInt(str);
        }
        return -1;
    }

    /**
     * 课程周
     *
     */
    static int maxMeek = 20;
    /**
     * Turns week text into week numbers held as strings. Comma-separated segments are handled one
     * by one, and a 单 or 双 in segment i marks it odd or even. After Chinese characters are
     * removed, a range "a-b" is expanded inclusively. For example, "1-15单" gives 1,3,…,15, "2-16双"
     * gives 2,4,…,16, "3-5" gives 3,4,5, and a lone "7" stays "7".
     */
    private static List<String> OddEvenWeek(String strWeeking){
        List<String> numberWeek = new ArrayList<>();


        List<Integer> Odd = new ArrayList<>();
        List<Integer> Even = new ArrayList<>();
        // Only the CJK ideograph range is removed and commas stay, so Week and SingleWeek split
        // into the same number of segments and share index i.
        String temWeek = Pattern.compile("[\u4e00-\u9fa5]").matcher(strWeeking).replaceAll("");
        String[] Week = temWeek.split(",");//含有的连贯字符串
        String[] SingleWeek = strWeeking.split(",");//带有单双的字符串用于比较
        for(int i = 0;i<SingleWeek.length;i++){//i与Week数组的下标对应
            for (int t=0;t<SingleWeek[i].length();t++){
                char s = SingleWeek[i].charAt(t);
                if(String.valueOf(s).equals("单")){
                    Odd.add(i);
                }else if(String.valueOf(s).equals("双"))	Even.add(i);
            }
        }
        for (int i=0;i<Week.length;i++){//统计所有周数情况
            String[] word = Week[i].split("-");
            if(!Pattern.compile("[^0-9]").matcher(Week[i]).replaceAll("").isEmpty())//连贯字符串不为空的进入判断
                if(word.length==1)
                    numberWeek.add(word[0]);//如果一周上课的话，直接添加该字符串
                else{
                    int num1 = Integer.parseInt(word[0]);
                    int num2 = Integer.parseInt(word[1])+1;
                    int oddStart = num1;
                    // oddStart is the first odd week at or after num1: 4 becomes 5 and 5 stays 5.
                    // The even loop starts one below it.
                    if(num1%2==0)	oddStart = num1+1;//首个周数如果为双，变为单
                    if(Odd.contains(i))//判断本次循环是否为单
                        for(int m = oddStart;m<num2;m=m+2){
                            numberWeek.add(m+"");
                        }
                    else if(Even.contains(i))//判断该次循环是否为双
                        for(int n = oddStart-1;n<num2;n=n+2){
                            numberWeek.add(n+"");
                        }
                    else	for(int k = num1;k<num2;k++){//如果上课含有连续周参数
                        numberWeek.add(k+"");
                    }
                }
        }
        return numberWeek;
    }

    /**
     * 获取开学时间
     *
     * @param html 网页结果
     */
    private static void startWeek(String html) {
        //利用JSOUP取网页解析
        Document doc = Jsoup.parse(html);
        // Reads a date from the first paragraph of the first div, taking the year from characters
        // 0 to 3, the month from 5 to 6 and the day from 8 to 9.
        Element time = doc.select("div").first().select("p").first();
        int year = Integer.parseInt(time.text().substring(0,4));//年
        int month = Integer.parseInt(time.text().substring(5,7));//月
        int day  = Integer.parseInt(time.text().substring(8,10));//日
        String strnum = time.select("span").text();
        strnum = Pattern.compile("[^0-9]").matcher(strnum).replaceAll("").trim();
        int week;
        // The span's digits begin with four year digits, and whatever follows is the current week
        // number. Four digits followed by 3 give week 3, and exactly four digits give week 0.
        if(strnum.length()!=4) {
            strnum = strnum.substring(4);
            week = Integer.parseInt(strnum);//第几周上课
        }
        else{
            week = 0;
        }
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(year, month - 1, day);//记得将月减去１

        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting weekday-2 steps back to
        // Monday: a Wednesday on day 100 gives 98. A Sunday instead moves forward, so day 100
        // gives 101.
        int start = calendar1.get(Calendar.DAY_OF_YEAR)-((calendar1.get(Calendar.DAY_OF_WEEK))-2);//该日期所在周的周一是一年中的第几天

        // Both values go to the "yuh" preference store under the student-specific keys set by
        // Init, so Init must run before this.
        Utils.saveIntInfo(mContext,"yuh",SDayWeek,week);
        //保存今天是开学时间的第几周
        Utils.saveIntInfo(mContext,"yuh",SStartDay,start);
        //保存开学时间
    }
    /**
     * Card colours indexed by course number modulo 13; some entries carry an alpha byte and some
     * do not.
     */
    private static String[] COURSE_BG = { "#ffa9d5", "#ffb896e7", "#ffffa941",
            "#ff38d3a9", "#ffffd440", "#ff64baff", "#ffff8693", "#ffaeb9",
            "#00cdcd", "#00ced1", "#3cb371", "#6b8e23", "#fa8072" };
}
