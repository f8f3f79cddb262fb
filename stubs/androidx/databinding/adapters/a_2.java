/* Stand-in for the data-binding runtime: the text adapter under the name the Java bindings use. */
package androidx.databinding.adapters;

import android.widget.TextView;

public final class a_2 {
    private a_2() {
    }

    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
