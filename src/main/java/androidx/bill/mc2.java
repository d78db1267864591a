package androidx.bill;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;

/** TEMP (issue 8 writes mc2): J opens a help page by title and URL. */
public final class mc2 {

    public static void J(String title, String url) {
        ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
