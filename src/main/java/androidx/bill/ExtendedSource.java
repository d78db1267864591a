package androidx.bill;

import io.reactivex.disposables.Disposable;

/**
 * Joins BaseSource and Disposable without adding any members.
 */
public interface ExtendedSource extends BaseSource, Disposable {
}
