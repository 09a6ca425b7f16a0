/*
 * Turns a layout resource and its inflated root view into the matching binding class for nine
 * screens. getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * number, with 0 for unknown. It then checks the root's tag against the one expected string before
 * building the binding. getLayoutId goes the other way, from tag to resource, and
 * convertBrIdToString names the ids in BR. collectDependencies lists other modules' mappers, which
 * a caller can consult for layouts this one does not know.
 */
package com.netease.nim.uikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.databinding.ActivityImTeamInfoBindingImpl;
import com.netease.nim.uikit.databinding.ActivityRemoveTeamMemberBindingImpl;
import com.netease.nim.uikit.databinding.ActivitySelectFriendBindingImpl;
import com.netease.nim.uikit.databinding.ActivityTeamClassInfoBindingImpl;
import com.netease.nim.uikit.databinding.ActivityTeamFriendListBindingImpl;
import com.netease.nim.uikit.databinding.ActivityTeamIntroduceBindingImpl;
import com.netease.nim.uikit.databinding.ActivityTeamLabelBindingImpl;
import com.netease.nim.uikit.databinding.ActivityTransferTeamMemberBindingImpl;
import com.netease.nim.uikit.databinding.ImTitlebarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the UI kit's data-binding layouts (the group screens); the module mappers depend on it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYIMTEAMINFO = 1;

  private static final int LAYOUT_ACTIVITYREMOVETEAMMEMBER = 2;

  private static final int LAYOUT_ACTIVITYSELECTFRIEND = 3;

  private static final int LAYOUT_ACTIVITYTEAMCLASSINFO = 4;

  private static final int LAYOUT_ACTIVITYTEAMFRIENDLIST = 5;

  private static final int LAYOUT_ACTIVITYTEAMINTRODUCE = 6;

  private static final int LAYOUT_ACTIVITYTEAMLABEL = 7;

  private static final int LAYOUT_ACTIVITYTRANSFERTEAMMEMBER = 8;

  private static final int LAYOUT_IMTITLEBAR = 9;

  /**
   * R ids of a library module are not compile-time constants, so they cannot be switch labels;
   * this table maps them to the constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_team_info, LAYOUT_ACTIVITYIMTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_team_member, LAYOUT_ACTIVITYREMOVETEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_friend, LAYOUT_ACTIVITYSELECTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_class_info, LAYOUT_ACTIVITYTEAMCLASSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_friend_list, LAYOUT_ACTIVITYTEAMFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_introduce, LAYOUT_ACTIVITYTEAMINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_label, LAYOUT_ACTIVITYTEAMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_team_member, LAYOUT_ACTIVITYTRANSFERTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_titlebar, LAYOUT_IMTITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0 and falls through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root without a tag is an error, not an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMTEAMINFO: {
          // Only the exact tag string passes; any other tag on a known layout throws instead of
          // returning null.
          if ("layout/activity_im_team_info_0".equals(tag)) {
            return new ActivityImTeamInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_team_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVETEAMMEMBER: {
          if ("layout/activity_remove_team_member_0".equals(tag)) {
            return new ActivityRemoveTeamMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remove_team_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFRIEND: {
          if ("layout/activity_select_friend_0".equals(tag)) {
            return new ActivitySelectFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMCLASSINFO: {
          if ("layout/activity_team_class_info_0".equals(tag)) {
            return new ActivityTeamClassInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_class_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMFRIENDLIST: {
          if ("layout/activity_team_friend_list_0".equals(tag)) {
            return new ActivityTeamFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMINTRODUCE: {
          if ("layout/activity_team_introduce_0".equals(tag)) {
            return new ActivityTeamIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMLABEL: {
          if ("layout/activity_team_label_0".equals(tag)) {
            return new ActivityTeamLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERTEAMMEMBER: {
          if ("layout/activity_transfer_team_member_0".equals(tag)) {
            return new ActivityTransferTeamMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_team_member is invalid. Received: " + tag);
        }
        case  LAYOUT_IMTITLEBAR: {
          if ("layout/im_titlebar_0".equals(tag)) {
            return new ImTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_titlebar is invalid. Received: " + tag);
        }
      }
    }
    // Null when the layout is not one of the nine, so the caller can try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of roots gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only a missing tag throws; after the check the method still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The null check avoids unboxing a missing key; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dranerio.common.DataBinderMapperImpl());
    result.add(new com.dranerio.core.DataBinderMapperImpl());
    result.add(new com.dranerio.emoji.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class is initialized on first use, so this table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Its keys are the same tag strings getDataBinder checks, so getLayoutId and the tag check
   * always agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_im_team_info_0", com.netease.nim.uikit.R.layout.activity_im_team_info);
      sKeys.put("layout/activity_remove_team_member_0", com.netease.nim.uikit.R.layout.activity_remove_team_member);
      sKeys.put("layout/activity_select_friend_0", com.netease.nim.uikit.R.layout.activity_select_friend);
      sKeys.put("layout/activity_team_class_info_0", com.netease.nim.uikit.R.layout.activity_team_class_info);
      sKeys.put("layout/activity_team_friend_list_0", com.netease.nim.uikit.R.layout.activity_team_friend_list);
      sKeys.put("layout/activity_team_introduce_0", com.netease.nim.uikit.R.layout.activity_team_introduce);
      sKeys.put("layout/activity_team_label_0", com.netease.nim.uikit.R.layout.activity_team_label);
      sKeys.put("layout/activity_transfer_team_member_0", com.netease.nim.uikit.R.layout.activity_transfer_team_member);
      sKeys.put("layout/im_titlebar_0", com.netease.nim.uikit.R.layout.im_titlebar);
    }
  }
}
