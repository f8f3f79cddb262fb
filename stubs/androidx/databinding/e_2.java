/* Stand-in for the data-binding runtime: the binding component under the name the Java bindings use. */
package androidx.databinding;

public interface e_2 extends DataBindingComponent {
}
