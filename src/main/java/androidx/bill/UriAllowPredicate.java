/*
 * Uri predicate that holds one scheme string and passes it, with each tested uri, to
 * IntentSanitizer.Builder.k.
 */
package androidx.bill;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriAllowPredicate implements Predicate<Uri> {
    public final String allowedScheme;

    public UriAllowPredicate(String allowedScheme) {
        this.allowedScheme = allowedScheme;
    }

    @Override
    public final boolean test(Uri uri) {
        return IntentSanitizer.Builder.k(allowedScheme, uri);
    }
}
