/* Stand-in for the data-binding runtime: the listener of one observed field; c is what it observes. */
package androidx.databinding;

import androidx.lifecycle.LiveData;

public abstract class j_2 {
    public LiveData<?> c;

    /** Starts observing c. */
    abstract void observe();

    /** Stops observing. */
    public abstract void a();
}
