/*
 * Builds the binding for item_select_topic by finding its four views in an inflated tree and
 * handing three of them to the parent class. One dirty-flag field tracks pending work. The
 * constructor ends with invalidateAll, which sets the flag and requests a rebind. executeBindings
 * later clears it, and hasPendingBindings reports whether that has happened yet.
 */
package com.dranerio.inisland.pulse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.bean.TopicBean;
import com.dranerio.common.widget.ZKFakeBoldTextView;
import com.dranerio.inisland.pulse.BR;
import com.dranerio.inisland.pulse.R;

public class ItemSelectTopicBindingImpl extends ItemSelectTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills, and slot 0 is left for
    // the root RelativeLayout. For example, R.id.topicSelect goes to slot 3 and reaches the parent
    // as bindings[3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvNumber, 2);
    sViewsWithIds.put(R.id.topicSelect, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags;

  // --------------------------------------------------
  // Constructor
  // --------------------------------------------------

  public ItemSelectTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 4 covers slot 0 plus the three ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSelectTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (ZKFakeBoldTextView) bindings[1]);
    // All bits start set, and invalidateAll, run at the end of this constructor, replaces this
    // value.
    this.mDirtyFlags = -1L;

    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags happens under this object's lock.
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      // Any object passed for BR.bean is cast to TopicBean, so a value of another type throws
      // ClassCastException.
      setBean((TopicBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBean(@Nullable TopicBean Bean) {
    // Only stores the bean; no flag is set and no rebind is requested here.
    this.mBean = Bean;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given 0 observable fields, so no change is ever reported.
    return false;
  }
}
