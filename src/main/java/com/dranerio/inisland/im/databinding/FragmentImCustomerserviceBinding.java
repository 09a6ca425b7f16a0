/*
 * Binds the fragment_im_customerservice layout, which exposes a ConstraintLayout viewContent and a
 * WebView webview. Static inflate methods build the layout, either standalone or under a parent,
 * and static bind methods attach to a view that already exists. Overloads without a component
 * obtain the default one from DataBindingUtil and pass it to deprecated overloads that perform the
 * inflation or binding through ViewDataBinding. The subclass hands both views to the constructor,
 * which stores them for direct access.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.im.R;

public abstract class FragmentImCustomerserviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final WebView webview;

  /**
   * The subclass passes the container and the WebView after locating them; _localFieldCount sets
   * how many observable fields are tracked.
   */
  protected FragmentImCustomerserviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout viewContent, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewContent = viewContent;
    this.webview = webview;
  }

  @NonNull
  public static FragmentImCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as parent and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentImCustomerserviceBinding>inflateInternal(inflater, R.layout.fragment_im_customerservice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImCustomerserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the new tree detached from any container.
    return ViewDataBinding.<FragmentImCustomerserviceBinding>inflateInternal(inflater, R.layout.fragment_im_customerservice, null, false, component);
  }

  public static FragmentImCustomerserviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImCustomerserviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches only when the view came from fragment_im_customerservice.
    return (FragmentImCustomerserviceBinding)bind(component, view, R.layout.fragment_im_customerservice);
  }
}
