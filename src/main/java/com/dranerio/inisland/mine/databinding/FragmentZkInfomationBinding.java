/*
 * Gives typed access to the single id-bearing view, rlvData, of the fragment_zk_infomation layout,
 * plus static factories to inflate that layout or bind an existing view from it. The inflate and
 * bind overloads without a component fill in DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads hand the layout id to ViewDataBinding, which creates
 * the concrete subclass that passes the view into the protected constructor.
 */
package com.dranerio.inisland.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.widget.rlv.CommonRecyclerView;
import com.dranerio.inisland.mine.R;

public abstract class FragmentZkInfomationBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView rlvData;

  protected FragmentZkInfomationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView rlvData) {
    // The superclass is initialised first, and _localFieldCount sets how many observable fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvData = rlvData;
  }

  @NonNull
  public static FragmentZkInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZkInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_zk_infomation and attaches the result to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentZkInfomationBinding>inflateInternal(inflater, R.layout.fragment_zk_infomation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZkInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZkInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root has no parent layout params applied.
    return ViewDataBinding.<FragmentZkInfomationBinding>inflateInternal(inflater, R.layout.fragment_zk_infomation, null, false, component);
  }

  public static FragmentZkInfomationBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZkInfomationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_zk_infomation, since bind resolves the
    // binding by that layout id.
    return (FragmentZkInfomationBinding)bind(component, view, R.layout.fragment_zk_infomation);
  }
}
