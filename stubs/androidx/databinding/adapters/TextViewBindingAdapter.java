/* Stand-in for the data-binding runtime: the text adapter of bound TextViews. */
package androidx.databinding.adapters;

import android.widget.TextView;

public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** Sets the text only when it differs, so an unchanged value keeps the cursor and spans. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        // Spanned text with the same characters is skipped here, while the library compares
        // Spanned text with equals, so new spans apply.
        if (text != null && text.toString().contentEquals(old)) return;
        view.setText(text);
    }
}
