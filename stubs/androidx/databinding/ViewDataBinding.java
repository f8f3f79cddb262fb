/*
 * Stand-in for the data-binding runtime (androidx.databinding, not served): a small working
 * replacement with the members that the app's binding classes call, under the library's names.
 * Bindings run at once when a rebind is requested.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    /** Creates the listener through which a binding observes a LiveData. */
    public static final CreateWeakListener CREATE_LIVE_DATA_LISTENER = (binding, localFieldId) -> new LiveDataListener(binding, localFieldId);
    /** Set while a binding reads its observed fields. */
    public static boolean mInLiveDataRegisterObserver;

    /** The listeners of the observed fields, by local field id. */
    protected final WeakListener[] mLocalFieldObservers;
    /** The callbacks told when a bound variable changes; none in the stand-in. */
    protected PropertyChangeRegistry mCallbacks;
    private final View root;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Observed LiveData values are followed while the owner is started. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        for (WeakListener listener : mLocalFieldObservers) {
            if (listener != null) listener.observe();
        }
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    /** Observes the LiveData as the local field through a listener that the creator makes. */
    protected void registerTo(int localFieldId, LiveData<?> liveData, CreateWeakListener creator) {
        WeakListener listener = creator.create(this, localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        listener.mTarget = liveData;
        listener.observe();
    }

    /** Writes the bound values into the views. */
    protected abstract void executeBindings();

    /** Whether a bound value changed since the last executeBindings(). */
    public abstract boolean hasPendingBindings();

    /** An observed field changed; answers whether the binding is now dirty. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Requests a rebind: the stand-in binds at once. */
    protected void requestRebind() {
        executePendingBindings();
    }

    /** Inflates the layout and makes its binding through the app's DataBinderMapperImpl. */
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View view = inflater.inflate(layoutId, parent, false);
        return new DataBinderMapperImpl().getDataBinder(null, view, layoutId);
    }

    /**
     * The views of a layout by binding index: the root at 0, a view tagged "binding_N" at N and a
     * view whose id viewIdIndexes lists at its index there.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int count, SparseIntArray viewIdIndexes) {
        Object[] views = new Object[count];
        views[0] = root;
        mapViews(root, views, viewIdIndexes);
        return views;
    }

    private static void mapViews(View view, Object[] views, SparseIntArray viewIdIndexes) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            views[Integer.parseInt(((String) tag).substring("binding_".length()))] = view;
        } else if (viewIdIndexes != null && viewIdIndexes.indexOfKey(view.getId()) >= 0) {
            views[viewIdIndexes.get(view.getId())] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), views, viewIdIndexes);
            }
        }
    }

    private static final class LiveDataListener extends WeakListener implements Observer<Object> {
        /**
         * The binding is held strongly here, whereas the library's WeakListener holds it through a
         * weak reference.
         */
        private final ViewDataBinding binding;
        private final int localFieldId;
        private LiveData<?> observed;

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            this.binding = binding;
            this.localFieldId = localFieldId;
        }

        @Override
        void observe() {
            unregister();
            LifecycleOwner owner = binding.lifecycleOwner;
            if (mTarget != null && owner != null) {
                observed = mTarget;
                observed.observe(owner, this);
            }
        }

        @Override
        public void unregister() {
            if (observed != null) observed.removeObserver(this);
            observed = null;
        }

        @Override
        public void onChanged(Object value) {
            // Every change reaches onFieldChange, even while mInLiveDataRegisterObserver is set;
            // the library drops changes while it is set.
            if (binding.onFieldChange(localFieldId, mTarget, 0)) binding.requestRebind();
        }
    }
}
