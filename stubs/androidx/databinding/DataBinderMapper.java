/* Stand-in for the data-binding runtime: what the app's generated DataBinderMapperImpl extends. */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
