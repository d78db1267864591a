/*
 * Empty abstract base class with no fields, constructors or methods.
 */
package androidx.bill;

public abstract class ModelBase {
}
