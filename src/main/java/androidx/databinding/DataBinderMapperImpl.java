/*
 * Picks the data binding class for a layout id so that an inflated view can be wrapped in it.
 * getDataBinder compares the id against four layouts in turn and builds the matching binding over
 * the given view and component.
 */
package androidx.databinding;

import android.view.View;

import com.quasavel.scarrydoorsmodmcpe.R;
import com.quasavel.scarrydoorsmodmcpe.databinding.DownloadItemBinding;
import com.quasavel.scarrydoorsmodmcpe.databinding.ItemCardBinding;
import com.quasavel.scarrydoorsmodmcpe.databinding.SearchListBinding;
import com.quasavel.scarrydoorsmodmcpe.databinding.TextProgressBarBinding;

/**
 * The app's layouts that ViewDataBinding.inflateInternal inflates, each with its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.progress_dialog_layout) {
            return new TextProgressBarBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.layout_item) {
            return new ItemCardBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_item_detail) {
            return new DownloadItemBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_search) {
            return new SearchListBinding(bindingComponent, view);
        }
        // Any id outside these four fails here instead of returning null.
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
