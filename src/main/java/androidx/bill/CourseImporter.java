/*
 * Parses a pasted course-selection listing into Course rows, stores them for one user and builds a
 * summary message. importCourses cuts the text down to the part between two markers, splits it
 * into one block per course and hands each block to parseCourse. parseCourse reads the code, name,
 * teachers (via joinTeacherNames), credit and type, then either emits one course with a default
 * time or calls buildCourseSlots, which makes one Course per schedule line using parseWeeks and
 * parseSections. The static resultMessage is shared by all of these: the parsers append notes to
 * it and importCourses later overwrites it with the summary.
 */
package androidx.bill;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.fenbetra.yuh.lzu.db.room.bean.Course;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public abstract class CourseImporter {
    public static String resultMessage = "";

    /**
     * Returns the summary it also stores in resultMessage. A block counts as failed when parsing
     * throws or yields no courses; if such a block has at least three tokens, its first three go
     * into errorText, followed by the exception message when one was thrown. rawXK must not be
     * null, since contains is called on it first.
     */
    public static String importCourses(String rawXK, int user, boolean clear) {
        LogUtils.i(rawXK);
        // Keeps the text after the first marker; if the marker occurs twice, split()[1] stops at
        // the second occurrence.
        if (rawXK.contains("教学记录")) {
            rawXK = rawXK.split("教学记录")[1];
        }
        if (rawXK.contains("上课大节")) {
            rawXK = rawXK.split("上课大节")[0];
        }
        rawXK = rawXK.strip();
        // The last block has no newline after its 查看, so the split below would miss it; the two
        // characters are cut off here instead.
        if (rawXK.endsWith("查看")) {
            rawXK = rawXK.substring(0, rawXK.length() - 2);
        }
        // Blocks end in whitespace, then 查看, an object replacement character or the image path,
        // then a newline. Empty input still splits into one element, so totalCourse is at least 1.
        String[] courses = rawXK.split("\\s+(查看|\ufffc|/academic/styles/images/see.gif)\\n");
        int totalCourse = courses.length;
        int successCourse = 0;
        List<Course> courseList = new ArrayList<>();
        String errorText = "";
        for (int i = 0; i < totalCourse; i++) {
            String course = courses[i].strip();
            LogUtils.i(course);
            // Colors cycle by block index; with three colors, block 3 would reuse colors[0].
            String courseColor = CourseColors.colors[i % CourseColors.colors.length];
            try {
                List<Course> cs = parseCourse(user, courseColor, course);
                if (!cs.isEmpty()) {
                    successCourse += 1;
                    courseList.addAll(cs);
                } else {
                    String[] sp = course.strip().split("\\s+");
                    if (sp.length >= 3) {
                        errorText += "\n    " + sp[0] + "\u3010" + sp[1] + "\u3011" + sp[2];
                    }
                }
            } catch (Exception e) {
                LogUtils.i(e);
                String[] sp = course.strip().split("\\s+");
                if (sp.length >= 3) {
                    errorText += "\n    " + sp[0] + "\u3010" + sp[1] + "\u3011" + sp[2];
                }
                errorText += "\uff1a" + e.getMessage();
            }
        }
        // Sets user on every parsed course, whichever path built it.
        for (Course i : courseList) {
            i.user = user;
        }
        // Old rows are deleted even when no block parsed, so a fully failed import still removes
        // them.
        if (clear) {
            CourseStore.deleteAll(user);
        } else {
            CourseStore.deleteCurrent(user);
        }
        CourseStore.insert(courseList);
        CourseUtils.saveImportDate();
        CourseUtils.saveCurrentTerm("手动导入");
        // Assigning rather than appending replaces any notes that parseCourse and buildCourseSlots
        // added during the loop.
        resultMessage = "共导入 " + successCourse + " 门\u3010手动导入\u3011的课程";
        // With 10 blocks and 8 parsed, the message reports 2 possible errors followed by
        // errorText.
        if (successCourse != totalCourse) {
            resultMessage += "\n\n可能有 " + (totalCourse - successCourse) + "门 课程导入错误：" + errorText;
        } else {
            resultMessage += "：未发现解析错误，若导入课程仍有问题，请联系开发者";
        }
        return resultMessage;
    }

    /**
     * Accepts an optional minus, digits, and an optional dot followed by digits: "3", "-2" and
     * "2.5" match, while ".5" and "2." do not.
     */
    public static boolean isNumeric(String str) {
        return str.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * Tests whether token i is numeric and token i+1 is 必修, 限选 or 任选, that is, a credit followed
     * by a course type. When token i is numeric, sp must have at least i+2 elements, or the array
     * access throws.
     */
    public static boolean isCourseHeaderAt(int i, String[] sp) {
        if (isNumeric(sp[i]) && sp[i + 1].matches("必修|限选|任选")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isCourseHeader(String[] sp) {
        return isCourseHeaderAt(0, sp);
    }

    /**
     * cs holds the block's lines and sp holds all of its whitespace tokens. Tokens 0 to 2 are
     * num0, num1 and the name, and token 3 is the first teacher unless tokens 3 and 4 already form
     * the credit-and-type pair.
     */
    public static List<Course> parseCourse(int user, String courseColor, String course) {
        LogUtils.i(course);
        Course course1 = new Course();
        course1.courseColor = courseColor;
        course1.user = user;
        String[] cs = course.split("\n");
        String[] sp = course.split("\\s+");
        course1.num0 = sp[0];
        course1.num1 = sp[1];
        course1.courseName = sp[2];
        // The id is the MD5 of num0_num1_name, so the same code and name give the same id on every
        // import and for every slot course of the block.
        course1.courseId = EncryptUtils.encryptMD5ToString(
                course1.num0 + "_" + course1.num1 + "_" + course1.courseName);
        int row = 3;
        // With no teacher, row stays at 3, where the credit is read.
        if (isCourseHeaderAt(row, sp)) {
            LogUtils.i("\u6682\u65e0\u6388\u8bfe\u6559\u5e08");
            course1.teacher = "\u6682\u65e0\u6388\u8bfe\u6559\u5e08";
        } else {
            course1.teacher = joinTeacherNames(row, sp, cs);
            // row advances by one per teacher name, counted by the full-width commas that
            // joinTeacherNames inserts; names A and B move row from 3 to 5.
            row += course1.teacher.split("\uff0c").length;
        }
        course1.courseCredit = sp[row];
        row += 1;
        course1.type = sp[row];
        // At most three tokens after the type means no schedule line. One course gets day 7, start
        // 1, span 2, weeks from parseWeeks of fixed text, and a note appended to resultMessage.
        if (sp.length <= row + 4) {
            course1.courseStartTime = 1;
            course1.span = 2;
            course1.day = 7;
            course1.room = "\u6682\u65e0\u4e0a\u8bfe\u5730\u70b9";
            course1.week = "\u6682\u65e0\u4e0a\u8bfe\u65f6\u95f4";
            course1.weekList = parseWeeks("1-18\u5468\u5168\u5468");
            resultMessage += course1.courseName + " \u6682\u65e0\u4e0a\u8bfe\u5730\u70b9\uff0c";
            return CourseLists.of(course1);
        } else {
            List<Course> courses = buildCourseSlots(course1, cs);
            return courses;
        }
    }

    /**
     * Returns [start, span], with -1 for a part that could not be read. Morning numbers are kept
     * as they are, midday adds 4 to the start, afternoon and evening add 2, and a plain start of 5
     * or more also gets 2.
     */
    public static List<Integer> parseSections(String text) {
        int st = -1;
        int span = -1;
        try {
            if (!TextUtils.isEmpty(text)) {
                if (text.contains("中午")) {
                    String digits = Digits.extract(text);
                    // If Digits.extract gives "1", the result is start 5, span 1; "12" gives start
                    // 5, span 2. Other digit counts leave both at -1.
                    if (digits.length() == 1) {
                        span = 1;
                        st = Integer.parseInt(digits) + 4;
                    } else if (digits.length() == 2) {
                        span = 2;
                        st = Integer.parseInt(digits.substring(0, 1)) + 4;
                    }
                } else if (text.contains("上午")) {
                    // Without a dash, two digits mean a two-section slot starting at the first
                    // digit; otherwise CourseUtils.countSpanLessons works out the span from the
                    // first and last digit.
                    if (!text.contains("-")) {
                        if (Digits.extract(text).length() == 2) {
                            st = Integer.parseInt(Digits.extract(text).substring(0, 1));
                            span = 2;
                        } else {
                            st = Integer.parseInt(Digits.extract(text).substring(0, 1));
                            span = CourseUtils.countSpanLessons(
                                    st,
                                    Integer.parseInt(Digits.extract(text).substring(Digits.extract(text).length() - 1)));
                        }
                    } else if (text.split("-").length == 2) {
                        st = Integer.parseInt(Digits.extract(text.split("-")[0]));
                        span = CourseUtils.countSpanLessons(
                                st,
                                Integer.parseInt(Digits.extract(text.split("-")[1])));
                    }
                } else if (text.contains("下午")) {
                    // If Digits.extract returns the digits, "34" gives start 3+2=5, span 2, and
                    // "3-5" gives start 5, span 3.
                    if (!text.contains("-")) {
                        if (Digits.extract(text).length() == 2) {
                            st = Integer.parseInt(Digits.extract(text).substring(0, 1));
                            span = 2;
                        } else {
                            st = Integer.parseInt(Digits.extract(text).substring(0, 1));
                            span = Integer.parseInt(Digits.extract(text).substring(Digits.extract(text).length() - 1)) - st + 1;
                        }
                    } else if (text.split("-").length == 2) {
                        st = Integer.parseInt(Digits.extract(text.split("-")[0]));
                        span = Integer.parseInt(Digits.extract(text.split("-")[1])) - st + 1;
                    }
                    // The shift comes after span is computed, so span uses the unshifted numbers.
                    // If nothing parsed, st becomes 1 but span stays -1, which callers still
                    // reject.
                    st += 2;
                } else if (text.contains("晚")) {
                    // Without a two-part dash range, span stays -1 here.
                    if (text.contains("-") && text.split("-").length == 2) {
                        st = Integer.parseInt(Digits.extract(text.split("-")[0]));
                        span = Integer.parseInt(Digits.extract(text.split("-")[1])) - st + 1;
                    }
                    st += 2;
                } else {
                    // "5-6" gives start 7, span 2; "3" gives start 3, span 1.
                    if (text.contains("-") && text.split("-").length == 2) {
                        st = Integer.parseInt(Digits.extract(text.split("-")[0]));
                        span = Integer.parseInt(Digits.extract(text.split("-")[1])) - st + 1;
                    } else {
                        st = Integer.parseInt(Digits.extract(text));
                        span = 1;
                    }
                    if (st >= 5) {
                        st += 2;
                    }
                }
            }
        } catch (Exception e) {
            // A failed midday value keeps the span it already had; any other failure clears it
            if (!text.contains("中午")) {
                span = -1;
            }
            e.printStackTrace();
        }
        return Arrays.asList(new Integer[]{st, span});
    }

    public static List<Course> buildCourseSlots(Course course, String[] cs) {
        LogUtils.i(course.teacher);
        List<Course> courseList = new ArrayList<>();
        int braceIndex1 = 1;
        if (!Objects.equals(course.teacher, "\u6682\u65e0\u6388\u8bfe\u6559\u5e08")) {
            braceIndex1 += course.teacher.split("\uff0c").length;
        }
        LogUtils.i(braceIndex1, cs.length);
        for (int i = braceIndex1; i < cs.length; i++) {
            String raw = cs[i];
            String weekText;
            int day = 7;
            int start = 1;
            int span = 2;
            List<Integer> weekList = new ArrayList<>();
            String position = "\u6682\u65e0\u5730\u70b9";
            try {
                // The tokens are weeks, weekday, section range and place, in that order; any that
                // are missing leave the defaults above.
                String[] classInfo = cs[i].split("\\s+");
                weekText = "";
                if (!TextUtils.isEmpty(classInfo[0])) {
                    weekList = parseWeeks(classInfo[0]);
                    // A week list that cannot be read becomes every index from 0 to
                    // getTotalWeeks()-1.
                    if (weekList.isEmpty()) {
                        weekText += " 周数解析有误";
                        for (int j = 0; j < CourseUtils.getTotalWeeks(); j++) {
                            weekList.add(j);
                        }
                    }
                } else {
                    weekText += " 暂无周数";
                }
                boolean dayB;
                if (classInfo.length < 2) {
                    weekText += " 暂无星期";
                    dayB = true;
                } else {
                    day = CourseUtils.weekdayNameToNumber(classInfo[1]);
                    // A negative result from weekdayNameToNumber puts the slot on day 7.
                    if (day < 0) {
                        weekText += " 星期解析有误";
                        dayB = true;
                        day = 7;
                    } else {
                        dayB = false;
                    }
                }
                boolean startB;
                if (classInfo.length < 3) {
                    weekText += " 暂无节数";
                    startB = true;
                } else {
                    List<Integer> st_sp = parseSections(classInfo[2]);
                    int start1 = st_sp.get(0);
                    int span2 = st_sp.get(1);
                    // If either part is -1, the defaults start 1 and span 2 are kept.
                    if (start1 < 0 || span2 < 0) {
                        weekText += " 节数解析有误";
                        startB = true;
                    } else {
                        start = start1;
                        span = span2;
                        startB = false;
                    }
                }
                if (classInfo.length < 4) {
                    weekText += " 暂无地点";
                } else {
                    position = classInfo[3];
                }
                // Only a missing or broken day or section range is reported
                if (dayB || startB) {
                    resultMessage += course.courseName + " " + raw + " " + weekText + "，";
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
            // A Course is added for every line, even when parsing threw, using whatever values
            // were set before the exception.
            courseList.add(new Course(
                    course.courseName, course.num0, course.num1, course.type,
                    course.courseId, course.teacher,
                    course.courseCredit, course.courseColor, day, start, span, position, weekList,
                    raw, 1));
        }
        return courseList;
    }

    /**
     * Begins with sp[row] from the first line, then appends each later line, stripped, until a
     * line whose first two tokens are a credit and a type. Names are joined with full-width commas
     * and the final comma is cut. A first line ending in A, then lines "B" and "3 必修 ...", give
     * "A，B".
     */
    public static String joinTeacherNames(int row, String[] sp, String[] cs) {
        StringBuilder teacher = new StringBuilder();
        teacher.append(sp[row]).append("，");
        for (int i = 1; i < cs.length; i++) {
            int t = i;
            if (isCourseHeader(cs[t].strip().split("\\s+"))) {
                break;
            }
            teacher.append(cs[t].strip());
            teacher.append("，");
        }
        teacher = new StringBuilder(teacher.substring(0, teacher.length() - 1));
        return teacher.toString();
    }

    /**
     * A range a-b adds every week from a to b: only odd weeks if the item contains the first
     * marker character tested, only even weeks if it contains the second. A single item adds its
     * own number. If Digits.extract yields the numbers, "1-3,5" gives 1,2,3,5. Any failure clears
     * the list, so the result is all weeks or none.
     */
    public static List<Integer> parseWeeks(String zc) {
        List<Integer> zcList = new ArrayList<>();
        try {
            String[] weekStr = zc.split(",");
            for (String i : weekStr) {
                if (i.contains("-")) {
                    int zc1 = Integer.parseInt(Digits.extract(i.split("-")[0]));
                    int zc2 = Integer.parseInt(Digits.extract(i.split("-")[1]));
                    for (int j = zc1; j <= zc2; j++) {
                        if (i.contains("\u5355")) {
                            if (j % 2 == 1) {
                                zcList.add(j);
                            }
                        } else if (i.contains("\u53cc")) {
                            if (j % 2 == 0) {
                                zcList.add(j);
                            }
                        } else {
                            zcList.add(j);
                        }
                    }
                } else {
                    zcList.add(Integer.parseInt(Digits.extract(i)));
                }
            }
        } catch (Exception e) {
            zcList.clear();
            LogUtils.e(e.toString());
        }
        return zcList;
    }
}
