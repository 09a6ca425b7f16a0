/*
 * Typed access to the views of the fragment_postdescribe layout: an EditText, a NestedScrollView
 * and two TextViews. The static inflate and bind overloads all use that one layout id. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms.
 * The protected constructor sets each final field once, from views a subclass has located.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.R;

public abstract class FragmentPostdescribeBinding extends ViewDataBinding {

  @NonNull
  public final EditText etPostDesc;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  /**
   * Arguments follow field order. tvNumber and tvSave are both TextViews, so swapping them would
   * still compile but wire the wrong views.
   */
  protected FragmentPostdescribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPostDesc, NestedScrollView scrollView, TextView tvNumber,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPostDesc = etPostDesc;
    this.scrollView = scrollView;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
  }

  /**
   * root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPostdescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostdescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostdescribeBinding>inflateInternal(inflater, R.layout.fragment_postdescribe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller adds the returned view.
   */
  @NonNull
  public static FragmentPostdescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostdescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostdescribeBinding>inflateInternal(inflater, R.layout.fragment_postdescribe, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_postdescribe. The cast relies on that layout.
   */
  public static FragmentPostdescribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostdescribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostdescribeBinding)bind(component, view, R.layout.fragment_postdescribe);
  }
}
