/*
 * Holds the views of the list_filter_activities_fragment layout in public final fields, among them
 * a sort radio group with three radio buttons, a tab indicator, a view pager and a status view.
 * Concrete subclasses find the views and pass them in through the protected constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind wraps a
 * view that was already inflated from the same layout. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.dranerio.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dranerio.common.widget.ZKStatusView;
import com.dranerio.list.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ListFilterActivitiesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final TextView filter;
    @NonNull
    public final Group group;
    @NonNull
    public final RadioButton hot;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final RadioButton latest;
    @NonNull
    public final RadioButton nearby;
    @NonNull
    public final AppCompatButton plus;
    @NonNull
    public final RadioGroup sortGroup;
    @NonNull
    public final ZKStatusView statusView;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Only subclasses call this, passing views already found in the inflated tree.
     * _localFieldCount is the number of observed objects, which is 0 for the subclass in this
     * package.
     */
    protected ListFilterActivitiesFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout content, TextView filter, Group group,
        RadioButton hot, MagicIndicator indicator, RadioButton latest, RadioButton nearby,
        AppCompatButton plus, RadioGroup sortGroup, ZKStatusView statusView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.filter = filter;
        this.group = group;
        this.hot = hot;
        this.indicator = indicator;
        this.latest = latest;
        this.nearby = nearby;
        this.plus = plus;
        this.sortGroup = sortGroup;
        this.statusView = statusView;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ListFilterActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, by way of the component overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListFilterActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When root is non-null, its layout params are applied to the new tree even if
        // attachToRoot is false, which is how LayoutInflater treats a parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListFilterActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast relies on the data binding mapper returning a subclass of this type for this
        // layout id.
        return (ListFilterActivitiesFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_filter_activities_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListFilterActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's XML layout params are not resolved until the caller adds the
        // view to a container.
        return (ListFilterActivitiesFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_filter_activities_fragment, null, false, component);
    }
    public static ListFilterActivitiesFragmentBinding bind(@NonNull View view) {
        // For a view already inflated by other means; the view must be the root of this layout, or
        // the mapper finds no binding for it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListFilterActivitiesFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Uses ViewDataBinding's static bind with this layout id, so the mapper chooses the
        // concrete class.
        return (ListFilterActivitiesFragmentBinding)bind(component, view, R.layout.list_filter_activities_fragment);
    }
}
