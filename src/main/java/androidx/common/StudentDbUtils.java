/*
 * Reads the saved roll-call list of a course: the JSON stored under the course id in prefs file
 * "StudentNote" is parsed back into Students.
 */
package androidx.common;

import com.blankj.utilcode.util.Utils;
import com.fenbetra.yuh.lzu.model.Student;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The roll-call records of each course: the students of a course with their attendance, kept as a
 * JSON list in preferences file "StudentNote" under the course id.
 */
public class StudentDbUtils {
    public static List<Student> getStudentsByCourseId(String courseId) {
        // Mode 0 is MODE_PRIVATE; the course id is the preference key.
        String json = Utils.getApp().getSharedPreferences("StudentNote", 0).getString(courseId, null);
        if (json == null) {
            // A course with no saved record gives an empty list that can be modified.
            return new ArrayList<>();
        }
        // The anonymous TypeToken keeps the element type, so Gson builds Student objects rather
        // than maps.
        return new Gson().fromJson(json, new TypeToken<List<Student>>() {
        }.getType());
    }
}
