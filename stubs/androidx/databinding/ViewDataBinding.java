/*
 * Stand-in for the data-binding runtime (androidx.databinding, not served): a small working
 * replacement with the members that the app's binding classes call, under the names they call
 * them. Bindings run at once when a rebind is requested.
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
    public static final c_2 o = (binding, localFieldId) -> new LiveDataListener(binding, localFieldId);
    /** Set while a binding reads its observed fields. */
    public static boolean m;

    /** The listeners of the observed fields, by local field id. */
    protected final j_2[] d;
    /** The callbacks told when a bound variable changes; none in the stand-in. */
    protected b_2 a;
    private final View root;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.d = new j_2[localFieldCount];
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
        for (j_2 listener : d) {
            if (listener != null) listener.observe();
        }
    }

    public void executePendingBindings() {
        if (c()) a();
    }

    /** Observes the LiveData as local field 0 through a listener that the creator makes. */
    protected void i(LiveData<?> liveData, c_2 creator) {
        j_2 listener = creator.a(this, 0);
        d[0] = listener;
        listener.c = liveData;
        listener.observe();
    }

    /** Writes the bound values into the views. */
    public abstract void a();

    /** Whether a bound value changed since the last a(). */
    public abstract boolean c();

    /** An observed field changed; answers whether the binding is now dirty. */
    public abstract boolean h(int localFieldId, Object object, int fieldId);

    /** Requests a rebind: the stand-in binds at once. */
    protected void j() {
        executePendingBindings();
    }

    /** Inflates the layout and makes its binding through the app's DataBinderMapperImpl. */
    public static ViewDataBinding d(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View view = inflater.inflate(layoutId, parent, false);
        return new DataBinderMapperImpl().getDataBinder(null, view, layoutId);
    }

    /**
     * The views of a layout by binding index: the root at 0, a view tagged "binding_N" at N and a
     * view whose id viewIdIndexes lists at its index there.
     */
    protected static Object[] g(DataBindingComponent bindingComponent, View root, int count, SparseIntArray viewIdIndexes) {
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

    private static final class LiveDataListener extends j_2 implements Observer<Object> {
        private final ViewDataBinding binding;
        private final int localFieldId;
        private LiveData<?> observed;

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            this.binding = binding;
            this.localFieldId = localFieldId;
        }

        @Override
        void observe() {
            a();
            LifecycleOwner owner = binding.lifecycleOwner;
            if (c != null && owner != null) {
                observed = c;
                observed.observe(owner, this);
            }
        }

        @Override
        public void a() {
            if (observed != null) observed.removeObserver(this);
            observed = null;
        }

        @Override
        public void onChanged(Object value) {
            if (binding.h(localFieldId, c, 0)) binding.j();
        }
    }
}
