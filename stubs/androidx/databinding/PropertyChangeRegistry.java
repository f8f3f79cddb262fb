/* Stand-in for the data-binding runtime: callbacks told that a bound variable changed. */
package androidx.databinding;

public interface PropertyChangeRegistry {
    void notifyChange(ViewDataBinding binding, int fieldId);
}
