/*
 * Builds a roll-call grid for one course: students are loaded by the intent's course id and
 * sorted, then each student's per-date status codes become text cells while absences are counted
 * per date. The first student's onTimeDate list supplies the date columns for everyone, and each
 * date becomes a week-and-weekday header carrying that date's absence count. Rows (rooms), column
 * headers (schedules) and cells (records) are assigned to a StudentNoteAdapter before it is set on
 * the panel. With a null course id or no students, the panel gets an adapter with none of these
 * assigned.
 */
package com.fenbetra.yuh.lzu.activity

import android.os.Bundle
import androidx.common.ActivityStudentNoteBinding
import androidx.common.StudentComparator
import androidx.common.StudentDbUtils
import androidx.common.StudentNoteAdapter
import androidx.common.TermDateUtils
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenbetra.yuh.lzu.base.BaseActivity
import com.fenbetra.yuh.lzu.model.DateInfo
import com.fenbetra.yuh.lzu.model.RoomInfo
import com.fenbetra.yuh.lzu.model.Student
import java.util.Collections
import java.util.Date
import kotlin.math.ceil

class StudentNoteActivity : BaseActivity() {
    lateinit var binding: ActivityStudentNoteBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudentNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setImmersiveView(binding.layoutRoot)
        val panelAdapter = StudentNoteAdapter()
        val intent = intent
        val courseId: String? = intent.getStringExtra("courseId")
        val courseName: String? = intent.getStringExtra("course_name")
        binding.tvStudentNoteTitle.text = "点名记录：$courseName"
        if (courseId != null) {
            val rooms = ArrayList<RoomInfo>()
            val schedules = ArrayList<DateInfo>()
            val records = ArrayList<List<String>>()
            var students = StudentDbUtils.getStudentsByCourseId(courseId)
            if (students.size != 0) {
                if (students.size > 1) {
                    // Sorting in place before any row is built keeps rooms and records in the same
                    // StudentComparator order.
                    Collections.sort(students, StudentComparator)
                }
                val nowTime = TermDateUtils.getTermStartDate()
                val switch = SPUtils.getInstance("com.fenbetra.yuh.lzu_preferences")
                    .getBoolean("switch_course_week_start_day", false)
                // Only the first student's dates are read, so index j of every student's onTime
                // list is treated as the same date column j.
                val student = students[0] as Student
                val date = student.onTimeDate
                var truantCount = ArrayList<Int?>()
                // 每个点名日期的缺课人数，初始为 0
                if (date.size > 0) {
                    for (dump in date) {
                        truantCount.add(0)
                    }
                } else {
                    truantCount.add(0)
                }
                // 填充rooms 和 records
                for (i in 0 until students.size) {
                    val info = students[i] as Student
                    rooms.add(RoomInfo(info.num, info.name, info.id.toString()))
                    val rd = ArrayList<String>()
                    if (date.size > 0) {
                        for (j in info.onTime.indices) {
                            // Code 10 marks an absence; e.g. if three students hold 10 at index 1,
                            // truantCount[1] ends at 3 and that column reads 缺课3人.
                            if (info.onTime[j]?.toInt() == 10)
                                truantCount[j] = truantCount[j]!! + 1
                            rd.add(
                                when (info.onTime[j]?.toInt()) {
                                    10 -> "缺课"
                                    11 -> "到课"
                                    12 -> "未被点中"
                                    13 -> "未选课"
                                    else -> "未知"
                                }
                            )
                        }
                    } else {
                        // One placeholder cell per student keeps every row the same width as the
                        // single fallback column.
                        rd.add("还未点名")
                    }
                    records.add(rd)
                }
                if (date.size > 0) {
                    for (i in date.indices) {
                        // 与学期起始日期相差的分钟数，开关打开时多算一天（1440 分钟）
                        val timeSpan: Long = if (switch) {
                            TimeUtils.getTimeSpan(date[i], nowTime, TimeConstants.MIN) + 1440
                        } else {
                            TimeUtils.getTimeSpan(date[i], nowTime, TimeConstants.MIN)
                        }
                        // 一周为 10080 分钟
                        val week = ceil(timeSpan / 10080.0).toInt()
                        val weekStr = "第${week}周${TimeUtils.getChineseWeek(date[i])}"
                        val t = "缺课${truantCount[i]}人"
                        schedules.add(DateInfo(weekStr, t))
                    }
                } else {
                    // Without roll-call dates, the only header uses the current term week and
                    // today's weekday instead of any stored date.
                    val weekStr = "第${TermDateUtils.getCurrentWeek()}周${TimeUtils.getChineseWeek(Date())}"
                    val t = "缺课${truantCount[0]}人"
                    schedules.add(DateInfo(weekStr, t))
                }
                // The adapter's data must be in place before setPanelAdapter runs at the end of
                // onCreate.
                panelAdapter.rooms = rooms
                LogUtils.i("${schedules.size}======sssss")
                panelAdapter.schedules = schedules
                panelAdapter.records = records
            }
        }
        // Tapping the title closes the screen.
        binding.tvStudentNoteTitle.setOnClickListener {
            finish()
        }
        binding.panel.setPanelAdapter(panelAdapter)
    }
}
