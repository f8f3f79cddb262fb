/* Stand-in for the data-binding runtime: the component that bindings are made with. */
package androidx.databinding;

public interface DataBindingComponent {
}
