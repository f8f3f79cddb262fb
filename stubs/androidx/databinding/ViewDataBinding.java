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

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Writes the bound values into the views. */
    public abstract void a();

    /** Whether a bound value changed since the last a(). */
    public abstract boolean c();

    /** An observed field changed; answers whether the binding is now dirty. */
    public abstract boolean h(int localFieldId, Object object, int fieldId);

    /** Requests a rebind: the stand-in binds at once. */
    protected void j() {
        if (c()) a();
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
    protected static Object[] g(e_2 bindingComponent, View root, int count, SparseIntArray viewIdIndexes) {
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
}
