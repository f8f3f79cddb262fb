/* Stand-in for the data-binding runtime: the binding component that generated bindings pass on. */
package androidx.databinding;

public interface e_2 {
}
