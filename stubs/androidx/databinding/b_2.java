/* Stand-in for the data-binding runtime: callbacks told that a bound variable changed. */
package androidx.databinding;

public interface b_2 {
    void a(ViewDataBinding binding, int fieldId);
}
