/*
 * Seeds the roll-call records of course "c1" as JSON in the "StudentNote" shared preferences, then
 * opens the activity with that course id and name. It collects every TextView text in the table,
 * in depth-first view order, and checks the title, the absent-count labels, the student ordering
 * and the status labels.
 */
package com.fenbetra.yuh.lzu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbetra.yuh.lzu.model.Student;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The roll-call table of a course: a row per student, a column per roll-call date. */
@RunWith(RobolectricTestRunner.class)
public class StudentNoteTest {

    /**
     * Builds a record with the given onTime values and always two roll-call dates, now and seven
     * days earlier, which gives two date columns.
     */
    private static Student student(int num, String name, Integer... onTime) {
        Student s = new Student();
        s.num = num;
        s.name = name;
        s.onTime = Arrays.asList(onTime);
        s.onTimeDate = Arrays.asList(new Date(), new Date(System.currentTimeMillis() - 7 * 86400000L));
        return s;
    }

    /**
     * Walks depth-first in child order, so the indexes in the list follow on-screen order and
     * indexOf can compare row positions.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void tableShowsEveryStudentAndDateWithAbsentCounts() {
        // Number 2 is stored ahead of number 1, so 张三 showing above 李四 means the table sorts rows
        // rather than keeping the stored order.
        List<Student> students = Arrays.asList(student(2, "李四", 10, 12), student(1, "张三", 10, 11));
        // commit() writes synchronously, so the records are saved before the activity reads them
        // during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("StudentNote", 0).edit()
                .putString("c1", new Gson().toJson(students)).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentNoteActivity.class)
                .putExtra("courseId", "c1").putExtra("course_name", "高等数学");
        StudentNoteActivity activity = Robolectric.buildActivity(StudentNoteActivity.class, intent).setup().get();

        List<String> shown = new ArrayList<>();
        texts(activity.binding.getRoot(), shown);
        assertEquals("点名记录：高等数学", shown.get(0));
        // One student's counts give 缺课2人 and the other's 缺课0人; both labels must appear.
        assertTrue(shown.toString(), shown.contains("缺课2人") && shown.contains("缺课0人"));
        assertTrue(shown.toString(), shown.indexOf("张三") < shown.indexOf("李四"));
        assertTrue(shown.toString(), shown.contains("到课") && shown.contains("未被点中"));
    }
}
