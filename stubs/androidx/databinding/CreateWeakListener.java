/* Stand-in for the data-binding runtime: makes the listener for one observed field of a binding. */
package androidx.databinding;

public interface CreateWeakListener {
    WeakListener create(ViewDataBinding binding, int localFieldId);
}
