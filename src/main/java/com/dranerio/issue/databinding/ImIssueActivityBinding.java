/*
 * Exposes the views of the im_issue_activity layout as typed fields. Three of those fields are not
 * views but bindings of included layouts: includeActivity, includeLink and toolbars. Instances
 * come from inflating the layout or binding an existing root. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to their deprecated twins, which pass the layout
 * id to ViewDataBinding. ViewDataBinding then creates the concrete binding that supplies every
 * field through the protected constructor.
 */
package com.dranerio.issue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dranerio.common.databinding.IncludeIssueTitlebarBinding;
import com.dranerio.emoji.EmoticonPickerView;
import com.dranerio.issue.R;

public abstract class ImIssueActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCircle;

  @NonNull
  public final LinearLayout bottoms;

  @NonNull
  public final TextView circleName;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final ImageView delCircle;

  @NonNull
  public final ImageView delSite;

  /**
   * The only EditText among these fields.
   */
  @NonNull
  public final EditText editcontent;

  /**
   * Custom picker type from outside this package. It is held here only as a view reference, and
   * nothing in this class configures it.
   */
  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView iconSite;

  @NonNull
  public final ImageView imDel;

  /**
   * RoundedImageView comes from the makeramen library rather than the platform, so it is a
   * separate type from the plain ImageView fields.
   */
  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgDel;

  /**
   * A nested binding, not a view. Views inside the included layout are reached through its own
   * fields, for example includeActivity.getRoot().
   */
  @NonNull
  public final IncludeActivityBinding includeActivity;

  /**
   * Another nested binding, for the included link layout. Read its views through its fields rather
   * than through this class.
   */
  @NonNull
  public final IncludeLinkBinding includeLink;

  @NonNull
  public final LinearLayout issuebottom;

  @NonNull
  public final ImageView jin;

  @NonNull
  public final RelativeLayout layoutAddCircle;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCircle;

  @NonNull
  public final RelativeLayout layoutSite;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final TextView loactionName;

  @NonNull
  public final TextView name;

  /**
   * Holds only the RecyclerView reference. No adapter or layout manager is set in this class, so
   * callers must supply both.
   */
  @NonNull
  public final RecyclerView potohRecyclerView;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final RelativeLayout relativelayoutshow;

  @NonNull
  public final RelativeLayout rlPoto;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlsite;

  @NonNull
  public final RelativeLayout rlsiteName;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Its type lives in the com.dranerio.common.databinding package, so changes to that title bar
   * layout alter this field's members from another module.
   */
  @NonNull
  public final IncludeIssueTitlebarBinding toolbars;

  /**
   * A second RecyclerView, distinct from potohRecyclerView. Like that one, it needs its adapter
   * and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView topicRecyclerView;

  @NonNull
  public final ImageView towards;

  @NonNull
  public final ImageView viderPlay;

  /**
   * Parameters are positional, in the ASCII-sorted order of the field names, and many neighbours
   * share a type, such as runs of ImageView or RelativeLayout. Any change must keep this list and
   * the concrete subclass's super call aligned, because a swap of same-typed arguments compiles
   * and silently crosses two fields.
   */
  protected ImIssueActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCircle, LinearLayout bottoms, TextView circleName, TextView contentNum,
      ImageView delCircle, ImageView delSite, EditText editcontent,
      EmoticonPickerView emoticonPickerView, ImageView head, ImageView iconSite, ImageView imDel,
      RoundedImageView img, ImageView imgDel, IncludeActivityBinding includeActivity,
      IncludeLinkBinding includeLink, LinearLayout issuebottom, ImageView jin,
      RelativeLayout layoutAddCircle, LinearLayout layoutBottom, RelativeLayout layoutCircle,
      RelativeLayout layoutSite, LinearLayout llTopic, TextView loactionName, TextView name,
      RecyclerView potohRecyclerView, RelativeLayout relativelayout,
      RelativeLayout relativelayoutshow, RelativeLayout rlPoto, RelativeLayout rlVideo,
      RelativeLayout rlsite, RelativeLayout rlsiteName, NestedScrollView scrollview,
      IncludeIssueTitlebarBinding toolbars, RecyclerView topicRecyclerView, ImageView towards,
      ImageView viderPlay) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields for the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCircle = addCircle;
    this.bottoms = bottoms;
    this.circleName = circleName;
    this.contentNum = contentNum;
    this.delCircle = delCircle;
    this.delSite = delSite;
    this.editcontent = editcontent;
    this.emoticonPickerView = emoticonPickerView;
    this.head = head;
    this.iconSite = iconSite;
    this.imDel = imDel;
    this.img = img;
    this.imgDel = imgDel;
    this.includeActivity = includeActivity;
    this.includeLink = includeLink;
    this.issuebottom = issuebottom;
    this.jin = jin;
    this.layoutAddCircle = layoutAddCircle;
    this.layoutBottom = layoutBottom;
    this.layoutCircle = layoutCircle;
    this.layoutSite = layoutSite;
    this.llTopic = llTopic;
    this.loactionName = loactionName;
    this.name = name;
    this.potohRecyclerView = potohRecyclerView;
    this.relativelayout = relativelayout;
    this.relativelayoutshow = relativelayoutshow;
    this.rlPoto = rlPoto;
    this.rlVideo = rlVideo;
    this.rlsite = rlsite;
    this.rlsiteName = rlsiteName;
    this.scrollview = scrollview;
    // The nested bindings are stored as given, and this class never rebinds them.
    this.toolbars = toolbars;
    this.topicRecyclerView = topicRecyclerView;
    this.towards = towards;
    this.viderPlay = viderPlay;
  }

  @NonNull
  public static ImIssueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless an app installed one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImIssueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated root view parent-derived layout params. With attachToRoot
    // true, the view is also added to root.
    return ViewDataBinding.<ImIssueActivityBinding>inflateInternal(inflater, R.layout.im_issue_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ImIssueActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImIssueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the result fits
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ImIssueActivityBinding>inflateInternal(inflater, R.layout.im_issue_activity, null, false, component);
  }

  public static ImIssueActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImIssueActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from im_issue_activity, or the cast to this binding type
    // cannot hold.
    return (ImIssueActivityBinding)bind(component, view, R.layout.im_issue_activity);
  }
}
