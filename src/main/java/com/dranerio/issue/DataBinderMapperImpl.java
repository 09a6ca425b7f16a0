/*
 * Resolves this module's nine layout resources to binding classes, and tag strings back to layout
 * ids. getDataBinder folds a layout id to a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag against that layout's tag string, and builds the matching binding.
 * getLayoutId goes from a tag string back to a resource id through InnerLayoutIdLookup.
 * convertBrIdToString maps small ints to names through InnerBrLookup, and collectDependencies
 * lists four mappers from other packages. All three tables are filled once in static initialisers
 * and are only read afterwards.
 */
package com.dranerio.issue;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.issue.databinding.ActivitySelectLinkBindingImpl;
import com.dranerio.issue.databinding.ActivitySelectSiteListBindingImpl;
import com.dranerio.issue.databinding.BaseGvFilterVideoBindingImpl;
import com.dranerio.issue.databinding.ImFragmentCircleImgItemItemBindingImpl;
import com.dranerio.issue.databinding.ImIssueActivityBindingImpl;
import com.dranerio.issue.databinding.ImTopicItemBindingImpl;
import com.dranerio.issue.databinding.IncludeActivityBindingImpl;
import com.dranerio.issue.databinding.IncludeLinkBindingImpl;
import com.dranerio.issue.databinding.ItemSelectSiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can mean
   * the layout id is not one of this mapper's nine.
   */
  private static final int LAYOUT_ACTIVITYSELECTLINK = 1;

  private static final int LAYOUT_ACTIVITYSELECTSITELIST = 2;

  private static final int LAYOUT_BASEGVFILTERVIDEO = 3;

  private static final int LAYOUT_IMFRAGMENTCIRCLEIMGITEMITEM = 4;

  private static final int LAYOUT_IMISSUEACTIVITY = 5;

  private static final int LAYOUT_IMTOPICITEM = 6;

  private static final int LAYOUT_INCLUDEACTIVITY = 7;

  private static final int LAYOUT_INCLUDELINK = 8;

  private static final int LAYOUT_ITEMSELECTSITE = 9;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // A layout added here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; without all three, one of the lookups fails for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_link, LAYOUT_ACTIVITYSELECTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_site_list, LAYOUT_ACTIVITYSELECTSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_gv_filter_video, LAYOUT_BASEGVFILTERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_fragment_circle_img_item_item, LAYOUT_IMFRAGMENTCIRCLEIMGITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_issue_activity, LAYOUT_IMISSUEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_topic_item, LAYOUT_IMTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_activity, LAYOUT_INCLUDEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_link, LAYOUT_INCLUDELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_site, LAYOUT_ITEMSELECTSITE);
  }

  /**
   * Returns null for a layout id that is not in the table, throws RuntimeException for an untagged
   * view, and throws IllegalArgumentException for a wrong tag. Example: R.layout.include_link maps
   * to 8, the tag must equal "layout/include_link_0", and an IncludeLinkBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views from other layouts need no tag to get
      // the null answer.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSELECTLINK: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the exception.
          if ("layout/activity_select_link_0".equals(tag)) {
            return new ActivitySelectLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSITELIST: {
          if ("layout/activity_select_site_list_0".equals(tag)) {
            return new ActivitySelectSiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_site_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEGVFILTERVIDEO: {
          if ("layout/base_gv_filter_video_0".equals(tag)) {
            return new BaseGvFilterVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_gv_filter_video is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRAGMENTCIRCLEIMGITEMITEM: {
          if ("layout/im_fragment_circle_img_item_item_0".equals(tag)) {
            return new ImFragmentCircleImgItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_fragment_circle_img_item_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMISSUEACTIVITY: {
          if ("layout/im_issue_activity_0".equals(tag)) {
            return new ImIssueActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_issue_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_IMTOPICITEM: {
          if ("layout/im_topic_item_0".equals(tag)) {
            return new ImTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEACTIVITY: {
          if ("layout/include_activity_0".equals(tag)) {
            return new IncludeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELINK: {
          if ("layout/include_link_0".equals(tag)) {
            return new IncludeLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTSITE: {
          if ("layout/item_select_site_0".equals(tag)) {
            return new ItemSelectSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_site is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For roots made of several views, only the tag of views[0] is checked; a null or empty array
   * returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch holds no cases, so for any of the nine ids a tagged first view still ends in
      // the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/im_topic_item_0" to R.layout.im_topic_item; a null tag or an
   * unknown string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer, which becomes 0 here; unboxing that null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 gives "position". Any id without an entry gives null, since SparseArray.get
    // returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, in the fixed order below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dranerio.common.DataBinderMapperImpl());
    result.add(new com.dranerio.core.DataBinderMapperImpl());
    result.add(new com.dranerio.emoji.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder class, so this table is built on the first call to convertBrIdToString
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "position");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Uses the same holder pattern, keyed by tag; its nine tags must match the ones tested in
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_select_link_0", com.dranerio.issue.R.layout.activity_select_link);
      sKeys.put("layout/activity_select_site_list_0", com.dranerio.issue.R.layout.activity_select_site_list);
      sKeys.put("layout/base_gv_filter_video_0", com.dranerio.issue.R.layout.base_gv_filter_video);
      sKeys.put("layout/im_fragment_circle_img_item_item_0", com.dranerio.issue.R.layout.im_fragment_circle_img_item_item);
      sKeys.put("layout/im_issue_activity_0", com.dranerio.issue.R.layout.im_issue_activity);
      sKeys.put("layout/im_topic_item_0", com.dranerio.issue.R.layout.im_topic_item);
      sKeys.put("layout/include_activity_0", com.dranerio.issue.R.layout.include_activity);
      sKeys.put("layout/include_link_0", com.dranerio.issue.R.layout.include_link);
      sKeys.put("layout/item_select_site_0", com.dranerio.issue.R.layout.item_select_site);
    }
  }
}
