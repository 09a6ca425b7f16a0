/*
 * Resolves this module's data-binding layouts to their binding classes, and back again.
 * getDataBinder first turns a layout resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string that layout
 * expects, and only then builds the matching binding object. getLayoutId maps the other way, from
 * tag string to resource id, and convertBrIdToString names binding variable ids. All tables are
 * static and filled in class initializers, so every instance shares them and they do not change
 * after loading; collectDependencies supplies the mappers of five other packages.
 */
package com.dranerio.inisland.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.im.databinding.ActivityImCreateTeamBindingImpl;
import com.dranerio.inisland.im.databinding.ActivityImMainBindingImpl;
import com.dranerio.inisland.im.databinding.ActivityImMyTeamListBindingImpl;
import com.dranerio.inisland.im.databinding.ActivityImSearchFriendBindingImpl;
import com.dranerio.inisland.im.databinding.AdapterReportPhotoBindingImpl;
import com.dranerio.inisland.im.databinding.FragmentImCustomerserviceBindingImpl;
import com.dranerio.inisland.im.databinding.FragmentImHomeBindingImpl;
import com.dranerio.inisland.im.databinding.FragmentImHomeInteractionBindingImpl;
import com.dranerio.inisland.im.databinding.FragmentImPersonalcenterBindingImpl;
import com.dranerio.inisland.im.databinding.FragmentImReportBindingImpl;
import com.dranerio.inisland.im.databinding.FragmentImSystemnoticBindingImpl;
import com.dranerio.inisland.im.databinding.FragmentImTalenBindingImpl;
import com.dranerio.inisland.im.databinding.FragmentImWebviewBindingImpl;
import com.dranerio.inisland.im.databinding.FragmentMessageBindingImpl;
import com.dranerio.inisland.im.databinding.ImItemHomeMessageLayoutBindingImpl;
import com.dranerio.inisland.im.databinding.ImItemInterActionBindingImpl;
import com.dranerio.inisland.im.databinding.ImItemMyTeamListLayoutBindingImpl;
import com.dranerio.inisland.im.databinding.ImItemSelectFriendLayoutBindingImpl;
import com.dranerio.inisland.im.databinding.ImItemTalentsBindingImpl;
import com.dranerio.inisland.im.databinding.ItemReportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup answers only for layouts listed in this class; an id or tag it does not know yields
 * null or 0 instead of an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 20 with no gaps and no zero, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats 0 as "not one of ours"; a new layout must take 21
   * rather than reuse a number, or two layouts would share one switch case.
   */
  private static final int LAYOUT_ACTIVITYIMCREATETEAM = 1;

  private static final int LAYOUT_ACTIVITYIMMAIN = 2;

  private static final int LAYOUT_ACTIVITYIMMYTEAMLIST = 3;

  private static final int LAYOUT_ACTIVITYIMSEARCHFRIEND = 4;

  private static final int LAYOUT_ADAPTERREPORTPHOTO = 5;

  private static final int LAYOUT_FRAGMENTIMCUSTOMERSERVICE = 6;

  private static final int LAYOUT_FRAGMENTIMHOME = 7;

  private static final int LAYOUT_FRAGMENTIMHOMEINTERACTION = 8;

  private static final int LAYOUT_FRAGMENTIMPERSONALCENTER = 9;

  private static final int LAYOUT_FRAGMENTIMREPORT = 10;

  private static final int LAYOUT_FRAGMENTIMSYSTEMNOTIC = 11;

  private static final int LAYOUT_FRAGMENTIMTALEN = 12;

  private static final int LAYOUT_FRAGMENTIMWEBVIEW = 13;

  private static final int LAYOUT_FRAGMENTMESSAGE = 14;

  private static final int LAYOUT_IMITEMHOMEMESSAGELAYOUT = 15;

  private static final int LAYOUT_IMITEMINTERACTION = 16;

  private static final int LAYOUT_IMITEMMYTEAMLISTLAYOUT = 17;

  private static final int LAYOUT_IMITEMSELECTFRIENDLAYOUT = 18;

  private static final int LAYOUT_IMITEMTALENTS = 19;

  private static final int LAYOUT_ITEMREPORT = 20;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the initial capacity of
   * 20 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each layout added here needs its own case in getDataBinder and its own tag string in
    // InnerLayoutIdLookup, and all three lists must name the same layouts, otherwise a known id
    // reaches the switch with no case and falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_create_team, LAYOUT_ACTIVITYIMCREATETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_main, LAYOUT_ACTIVITYIMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_my_team_list, LAYOUT_ACTIVITYIMMYTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_search_friend, LAYOUT_ACTIVITYIMSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report_photo, LAYOUT_ADAPTERREPORTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_customerservice, LAYOUT_FRAGMENTIMCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_home, LAYOUT_FRAGMENTIMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_home_interaction, LAYOUT_FRAGMENTIMHOMEINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_personalcenter, LAYOUT_FRAGMENTIMPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_report, LAYOUT_FRAGMENTIMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_systemnotic, LAYOUT_FRAGMENTIMSYSTEMNOTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_talen, LAYOUT_FRAGMENTIMTALEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_webview, LAYOUT_FRAGMENTIMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_item_home_message_layout, LAYOUT_IMITEMHOMEMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_item_inter_action, LAYOUT_IMITEMINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_item_my_team_list_layout, LAYOUT_IMITEMMYTEAMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_item_select_friend_layout, LAYOUT_IMITEMSELECTFRIENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_item_talents, LAYOUT_IMITEMTALENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.fragment_im_home
   * maps to 7, the view's tag must then equal "layout/fragment_im_home_0", and a
   * FragmentImHomeBindingImpl wrapping that component and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely, so an untagged view from some other layout
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for both the null check and the string comparison in the
      // chosen case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag at all fails here with RuntimeException, while a tag that is
        // present but different fails later with IllegalArgumentException naming the layout and
        // the received tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every number stored in INTERNAL_LAYOUT_ID_LOOKUP has a case below, and each case either
      // returns or throws, so for a known layout control never leaves this switch normally.
      switch(localizedLayoutId) {
        // The comparison is written as "literal".equals(tag), so a tag of any non-String type
        // simply fails the match and is reported instead of causing a cast error.
        case  LAYOUT_ACTIVITYIMCREATETEAM: {
          if("layout/activity_im_create_team_0".equals(tag)) {
            return new ActivityImCreateTeamBindingImpl(component, view);
          }
          // A tag naming another layout, such as "layout/activity_im_main_0", lands here; only the
          // exact string for this layout is accepted.
          throw new IllegalArgumentException("The tag for activity_im_create_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMMAIN: {
          if("layout/activity_im_main_0".equals(tag)) {
            return new ActivityImMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMMYTEAMLIST: {
          if("layout/activity_im_my_team_list_0".equals(tag)) {
            return new ActivityImMyTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_my_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMSEARCHFRIEND: {
          if("layout/activity_im_search_friend_0".equals(tag)) {
            return new ActivityImSearchFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_search_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPORTPHOTO: {
          if("layout/adapter_report_photo_0".equals(tag)) {
            return new AdapterReportPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_report_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMCUSTOMERSERVICE: {
          if("layout/fragment_im_customerservice_0".equals(tag)) {
            return new FragmentImCustomerserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im_customerservice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMHOME: {
          if("layout/fragment_im_home_0".equals(tag)) {
            return new FragmentImHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMHOMEINTERACTION: {
          if("layout/fragment_im_home_interaction_0".equals(tag)) {
            return new FragmentImHomeInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im_home_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPERSONALCENTER: {
          if("layout/fragment_im_personalcenter_0".equals(tag)) {
            return new FragmentImPersonalcenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im_personalcenter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMREPORT: {
          if("layout/fragment_im_report_0".equals(tag)) {
            return new FragmentImReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMSYSTEMNOTIC: {
          if("layout/fragment_im_systemnotic_0".equals(tag)) {
            return new FragmentImSystemnoticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im_systemnotic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMTALEN: {
          if("layout/fragment_im_talen_0".equals(tag)) {
            return new FragmentImTalenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im_talen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMWEBVIEW: {
          if("layout/fragment_im_webview_0".equals(tag)) {
            return new FragmentImWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_IMITEMHOMEMESSAGELAYOUT: {
          if("layout/im_item_home_message_layout_0".equals(tag)) {
            return new ImItemHomeMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_item_home_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMITEMINTERACTION: {
          if("layout/im_item_inter_action_0".equals(tag)) {
            return new ImItemInterActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_item_inter_action is invalid. Received: " + tag);
        }
        case  LAYOUT_IMITEMMYTEAMLISTLAYOUT: {
          if("layout/im_item_my_team_list_layout_0".equals(tag)) {
            return new ImItemMyTeamListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_item_my_team_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMITEMSELECTFRIENDLAYOUT: {
          if("layout/im_item_select_friend_layout_0".equals(tag)) {
            return new ImItemSelectFriendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_item_select_friend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMITEMTALENTS: {
          if("layout/im_item_talents_0".equals(tag)) {
            return new ImItemTalentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_item_talents is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout spread over several root views. It returns null for a null or empty array
   * and for every layout id, and its only other effect is to throw when a known layout's first
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only views[0] is inspected; the remaining views in the array are never read.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout id, e.g. "layout/item_report_0" yields
   * R.layout.item_report; the keys must match the case strings in getDataBinder character for
   * character.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null, the same answer an unrecognised tag gets below.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys here loads that nested class and runs its
    // static block, so the map is built only at the first tag lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a null Integer into the int return value
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name; ids 0 through 3 are known, and SparseArray.get gives
   * null for any other id, including negatives.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, this first access loads InnerBrLookup lazily.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call: one from androidx baseAdapters, one
   * from com.netease.nim.uikit and three from other com.dranerio packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the five mappers added, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.dranerio.common.DataBinderMapperImpl());
    result.add(new com.dranerio.core.DataBinderMapperImpl());
    result.add(new com.dranerio.emoji.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table, kept as a separate class so its SparseArray is built only
   * when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys run contiguously from 0 to 3, and the initial capacity of 4 matches them exactly.
      sKeys.put(0, "_all");
      sKeys.put(1, "is_follow");
      sKeys.put(2, "item");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder, mapping tag string to resource id. It holds one
   * entry per layout in INTERNAL_LAYOUT_ID_LOOKUP, 20 in all, matching its capacity.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Values use the fully qualified R, which is the same class that the unqualified R.layout
      // references above resolve to within this package.
      sKeys.put("layout/activity_im_create_team_0", com.dranerio.inisland.im.R.layout.activity_im_create_team);
      sKeys.put("layout/activity_im_main_0", com.dranerio.inisland.im.R.layout.activity_im_main);
      sKeys.put("layout/activity_im_my_team_list_0", com.dranerio.inisland.im.R.layout.activity_im_my_team_list);
      sKeys.put("layout/activity_im_search_friend_0", com.dranerio.inisland.im.R.layout.activity_im_search_friend);
      sKeys.put("layout/adapter_report_photo_0", com.dranerio.inisland.im.R.layout.adapter_report_photo);
      sKeys.put("layout/fragment_im_customerservice_0", com.dranerio.inisland.im.R.layout.fragment_im_customerservice);
      sKeys.put("layout/fragment_im_home_0", com.dranerio.inisland.im.R.layout.fragment_im_home);
      sKeys.put("layout/fragment_im_home_interaction_0", com.dranerio.inisland.im.R.layout.fragment_im_home_interaction);
      sKeys.put("layout/fragment_im_personalcenter_0", com.dranerio.inisland.im.R.layout.fragment_im_personalcenter);
      sKeys.put("layout/fragment_im_report_0", com.dranerio.inisland.im.R.layout.fragment_im_report);
      sKeys.put("layout/fragment_im_systemnotic_0", com.dranerio.inisland.im.R.layout.fragment_im_systemnotic);
      sKeys.put("layout/fragment_im_talen_0", com.dranerio.inisland.im.R.layout.fragment_im_talen);
      sKeys.put("layout/fragment_im_webview_0", com.dranerio.inisland.im.R.layout.fragment_im_webview);
      sKeys.put("layout/fragment_message_0", com.dranerio.inisland.im.R.layout.fragment_message);
      sKeys.put("layout/im_item_home_message_layout_0", com.dranerio.inisland.im.R.layout.im_item_home_message_layout);
      sKeys.put("layout/im_item_inter_action_0", com.dranerio.inisland.im.R.layout.im_item_inter_action);
      sKeys.put("layout/im_item_my_team_list_layout_0", com.dranerio.inisland.im.R.layout.im_item_my_team_list_layout);
      sKeys.put("layout/im_item_select_friend_layout_0", com.dranerio.inisland.im.R.layout.im_item_select_friend_layout);
      sKeys.put("layout/im_item_talents_0", com.dranerio.inisland.im.R.layout.im_item_talents);
      sKeys.put("layout/item_report_0", com.dranerio.inisland.im.R.layout.item_report);
    }
  }
}
