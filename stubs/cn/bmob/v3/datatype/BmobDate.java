// Stand-in for the Bmob Android SDK (cn.bmob.v3), which no registry here serves: a date field, kept as
// "yyyy-MM-dd HH:mm:ss" text.
package cn.bmob.v3.datatype;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BmobDate {
    private String iso;

    public BmobDate(Date date) {
        iso = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    public String getDate() {
        return iso;
    }
}
