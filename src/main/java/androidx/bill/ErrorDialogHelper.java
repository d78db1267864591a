/*
 * ACTION_SENDTO with a bare mailto: URI offers only mail apps in the chooser. No recipient is set,
 * while the subject is filled in.
 */
package androidx.bill;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens a mail to the developer, the way out the error dialogs offer. */
public final class ErrorDialogHelper {
    public static void contactDeveloper(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "兰朵儿问题反馈");
        activity.startActivity(Intent.createChooser(intent, "联系开发者"));
    }
}
