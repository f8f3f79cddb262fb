/* Stand-in for the data-binding runtime: makes the listener for one observed field of a binding. */
package androidx.databinding;

public interface c_2 {
    j_2 a(ViewDataBinding binding, int localFieldId);
}
