// Stand-in for androidx.databinding's runtime, written for this project because the library is not served.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Creates the binding class of a layout; each module has one, named DataBinderMapperImpl. */
public abstract class DataBinderMapper {

    /** Returns the binding for a layout with one root view, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** Returns the binding for a merge layout with several root views, or null if not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** Returns the layout id for a root tag such as "layout/activity_main_0", or 0 if unknown. */
    public abstract int getLayoutId(String tag);

    /** Returns the name of a BR id, or null if unknown. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this module depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
