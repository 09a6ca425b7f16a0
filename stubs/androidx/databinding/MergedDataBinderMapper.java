// Stand-in for androidx.databinding's runtime, written for this project because the library is not served.
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** Asks several mappers in turn; the app's androidx.databinding.DataBinderMapperImpl extends it. */
public class MergedDataBinderMapper extends DataBinderMapper {
    private static final String TAG = "DataBinding";

    private final Set<String> mClassNames = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    /** Adds the mapper and, transitively, its dependencies; a mapper class already added is skipped. */
    public void addMapper(DataBinderMapper mapper) {
        synchronized (mClassNames) {
            if (!mClassNames.add(mapper.getClass().getName())) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    /** Adds the mapper of this class name and its dependencies, or nothing if the class can't be loaded. */
    public void addMapper(String className) {
        synchronized (mClassNames) {
            if (mClassNames.contains(className)) {
                return;
            }
        }
        DataBinderMapper mapper;
        try {
            // The class is loaded and added at once; the library's addMapper(String) only records
            // the name, loads such mappers when a lookup finds no answer among those it has, and
            // then retries the lookup.
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
            constructor.setAccessible(true);
            mapper = (DataBinderMapper) constructor.newInstance();
        } catch (ReflectiveOperationException | LinkageError | ClassCastException e) {
            Log.w(TAG, "Skipping data binding mapper " + className + ": " + e);
            return;
        }
        addMapper(mapper);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
