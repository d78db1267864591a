package androidx.bill;

/**
 * Joins BaseSource and SubscriptionHandle without adding any members.
 */
public interface ExtendedSource extends BaseSource, SubscriptionHandle {
}
