/* Stand-in for the data-binding runtime: the listener of one observed field, held in mTarget. */
package androidx.databinding;

import androidx.lifecycle.LiveData;

public abstract class WeakListener {
    public LiveData<?> mTarget;

    /** Starts observing mTarget. */
    abstract void observe();

    /** Stops observing. */
    public abstract void unregister();
}
