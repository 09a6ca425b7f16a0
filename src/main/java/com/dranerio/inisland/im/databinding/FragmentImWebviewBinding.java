/*
 * Wraps the fragment_im_webview layout, whose only handle is a WebView, in inflate and bind entry
 * points. Each of them ends in a call that carries that layout id and a binding component, the
 * default one when the caller gives none.
 */
package com.dranerio.inisland.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.im.R;

public abstract class FragmentImWebviewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, so the same WebView instance stays with this binding for its
   * whole life.
   */
  @NonNull
  public final WebView webview;

  protected FragmentImWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static FragmentImWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImWebviewBinding>inflateInternal(inflater, R.layout.fragment_im_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is detached.
    return ViewDataBinding.<FragmentImWebviewBinding>inflateInternal(inflater, R.layout.fragment_im_webview, null, false, component);
  }

  public static FragmentImWebviewBinding bind(@NonNull View view) {
    // Works on a view tree already inflated from this layout and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImWebviewBinding)bind(component, view, R.layout.fragment_im_webview);
  }
}
