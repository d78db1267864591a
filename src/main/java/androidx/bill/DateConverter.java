/*
 * Both directions keep null as null and are exact to the millisecond, so a Date survives the round
 * trip unchanged. dateToTimestamp and fromTimestamp only delegate.
 */
package androidx.bill;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room type converter between Date and epoch milliseconds; null stays null. Two name pairs for the
 * same conversion, as the DAO implementations call them.
 */
public class DateConverter {
    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date toDate(Long timestamp) {
        // The check guards the unboxing inside new Date, which would throw on null.
        return timestamp == null ? null : new Date(timestamp);
    }

    public static Long dateToTimestamp(Date date) {
        return toTimestamp(date);
    }

    public static Date fromTimestamp(Long timestamp) {
        return toDate(timestamp);
    }
}
