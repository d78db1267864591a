/*
 * Orders students by num, ascending, using num's own natural order.
 */
package androidx.common

import com.fenbetra.yuh.lzu.model.Student

/** Roll-call rows in student-number order. */
object StudentComparator : Comparator<Student> {
    override fun compare(a: Student, b: Student): Int = a.num.compareTo(b.num)
}
