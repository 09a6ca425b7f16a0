/*
 * Maps this module's 43 layout resource ids and layout tag strings to their data-binding classes,
 * and names the other mappers it relies on. A call to getDataBinder first turns the resource id
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number,
 * checks the root view's tag against the one expected string and builds the matching binding.
 * getLayoutId and convertBrIdToString read two further tables, each held in a nested class and
 * filled on first use. The constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch and
 * InnerLayoutIdLookup must all list the same layouts; a layout missing from one of them is either
 * not found or rejected.
 */
package com.dranerio.inisland.pulse;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.pulse.databinding.ActivityCircleCommentDetailsBindingImpl;
import com.dranerio.inisland.pulse.databinding.ActivityCircleDyDetailsBindingImpl;
import com.dranerio.inisland.pulse.databinding.ActivityCircleTopicSquareBindingImpl;
import com.dranerio.inisland.pulse.databinding.ActivityCreateInterestGroupBindingImpl;
import com.dranerio.inisland.pulse.databinding.ActivityInterestGroupBindingImpl;
import com.dranerio.inisland.pulse.databinding.ActivityMapselectBindingImpl;
import com.dranerio.inisland.pulse.databinding.ActivitySelectCircleBindingImpl;
import com.dranerio.inisland.pulse.databinding.ActivitySelectTopicBindingImpl;
import com.dranerio.inisland.pulse.databinding.ActivitySetGroupIntroduceBindingImpl;
import com.dranerio.inisland.pulse.databinding.ActivitySetGroupLabelBindingImpl;
import com.dranerio.inisland.pulse.databinding.ActivitySetGroupNameBindingImpl;
import com.dranerio.inisland.pulse.databinding.ActivityTopicDetailBindingImpl;
import com.dranerio.inisland.pulse.databinding.ButtonPanelCreatedActivityDetailBindingImpl;
import com.dranerio.inisland.pulse.databinding.ButtonPanelJoinActivityDetailBindingImpl;
import com.dranerio.inisland.pulse.databinding.ButtonPanelPulseActivityDetailBindingImpl;
import com.dranerio.inisland.pulse.databinding.DialogInputBindingImpl;
import com.dranerio.inisland.pulse.databinding.DialogListBindingImpl;
import com.dranerio.inisland.pulse.databinding.DialogListitemBindingImpl;
import com.dranerio.inisland.pulse.databinding.DialogMoreBindingImpl;
import com.dranerio.inisland.pulse.databinding.FragmentCircleBindingImpl;
import com.dranerio.inisland.pulse.databinding.FragmentCircleCommentBindingImpl;
import com.dranerio.inisland.pulse.databinding.FragmentCircleDyListBindingImpl;
import com.dranerio.inisland.pulse.databinding.FragmentCircleTopicSquareBindingImpl;
import com.dranerio.inisland.pulse.databinding.FragmentInterestGroupBindingImpl;
import com.dranerio.inisland.pulse.databinding.FragmentLauncheventBindingImpl;
import com.dranerio.inisland.pulse.databinding.FragmentPulseBindingImpl;
import com.dranerio.inisland.pulse.databinding.FragmentSelectFriendCreateGroupBindingImpl;
import com.dranerio.inisland.pulse.databinding.FragmentSelectLabelCreateGroupBindingImpl;
import com.dranerio.inisland.pulse.databinding.FragmentTopicDetailBindingImpl;
import com.dranerio.inisland.pulse.databinding.ItemAddAllFollowBindingImpl;
import com.dranerio.inisland.pulse.databinding.ItemCircleCommentBindingImpl;
import com.dranerio.inisland.pulse.databinding.ItemCircleTagsBindingImpl;
import com.dranerio.inisland.pulse.databinding.ItemCircleTopicSquareBindingImpl;
import com.dranerio.inisland.pulse.databinding.ItemInterestGroupHomeLayoutBindingImpl;
import com.dranerio.inisland.pulse.databinding.ItemInterestGroupLayoutBindingImpl;
import com.dranerio.inisland.pulse.databinding.ItemLauncheventBindingImpl;
import com.dranerio.inisland.pulse.databinding.ItemSelectActivityBindingImpl;
import com.dranerio.inisland.pulse.databinding.ItemSelectCircleBindingImpl;
import com.dranerio.inisland.pulse.databinding.ItemSelectFriendLayoutBindingImpl;
import com.dranerio.inisland.pulse.databinding.ItemSelectTopicBindingImpl;
import com.dranerio.inisland.pulse.databinding.LayoutActivityDetailBindingImpl;
import com.dranerio.inisland.pulse.databinding.PulseFragmentCancelJoinActivityBindingImpl;
import com.dranerio.inisland.pulse.databinding.PulseItemCancelJoinReasonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the binding library's DataBinderMapper so the runtime can ask it for bindings. Every
 * table is static and there are no instance fields, so separate instances behave the same and
 * share all lookup data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 43 with no gaps. They start at 1 because SparseIntArray.get
   * returns 0 for an unknown key, and getDataBinder only proceeds when the number is greater than
   * 0; a constant of 0 would make its layout unreachable. Each value must be distinct, since it
   * selects exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYCIRCLECOMMENTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCIRCLEDYDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCIRCLETOPICSQUARE = 3;

  private static final int LAYOUT_ACTIVITYCREATEINTERESTGROUP = 4;

  private static final int LAYOUT_ACTIVITYINTERESTGROUP = 5;

  private static final int LAYOUT_ACTIVITYMAPSELECT = 6;

  private static final int LAYOUT_ACTIVITYSELECTCIRCLE = 7;

  private static final int LAYOUT_ACTIVITYSELECTTOPIC = 8;

  private static final int LAYOUT_ACTIVITYSETGROUPINTRODUCE = 9;

  private static final int LAYOUT_ACTIVITYSETGROUPLABEL = 10;

  private static final int LAYOUT_ACTIVITYSETGROUPNAME = 11;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 12;

  private static final int LAYOUT_BUTTONPANELCREATEDACTIVITYDETAIL = 13;

  private static final int LAYOUT_BUTTONPANELJOINACTIVITYDETAIL = 14;

  private static final int LAYOUT_BUTTONPANELPULSEACTIVITYDETAIL = 15;

  private static final int LAYOUT_DIALOGINPUT = 16;

  private static final int LAYOUT_DIALOGLIST = 17;

  private static final int LAYOUT_DIALOGLISTITEM = 18;

  private static final int LAYOUT_DIALOGMORE = 19;

  /**
   * The order follows the layout names alphabetically. Nothing in the code depends on that order,
   * only on each number being unused by any other constant.
   */
  private static final int LAYOUT_FRAGMENTCIRCLE = 20;

  private static final int LAYOUT_FRAGMENTCIRCLECOMMENT = 21;

  private static final int LAYOUT_FRAGMENTCIRCLEDYLIST = 22;

  private static final int LAYOUT_FRAGMENTCIRCLETOPICSQUARE = 23;

  private static final int LAYOUT_FRAGMENTINTERESTGROUP = 24;

  private static final int LAYOUT_FRAGMENTLAUNCHEVENT = 25;

  private static final int LAYOUT_FRAGMENTPULSE = 26;

  private static final int LAYOUT_FRAGMENTSELECTFRIENDCREATEGROUP = 27;

  private static final int LAYOUT_FRAGMENTSELECTLABELCREATEGROUP = 28;

  private static final int LAYOUT_FRAGMENTTOPICDETAIL = 29;

  private static final int LAYOUT_ITEMADDALLFOLLOW = 30;

  private static final int LAYOUT_ITEMCIRCLECOMMENT = 31;

  private static final int LAYOUT_ITEMCIRCLETAGS = 32;

  private static final int LAYOUT_ITEMCIRCLETOPICSQUARE = 33;

  private static final int LAYOUT_ITEMINTERESTGROUPHOMELAYOUT = 34;

  private static final int LAYOUT_ITEMINTERESTGROUPLAYOUT = 35;

  private static final int LAYOUT_ITEMLAUNCHEVENT = 36;

  private static final int LAYOUT_ITEMSELECTACTIVITY = 37;

  private static final int LAYOUT_ITEMSELECTCIRCLE = 38;

  private static final int LAYOUT_ITEMSELECTFRIENDLAYOUT = 39;

  private static final int LAYOUT_ITEMSELECTTOPIC = 40;

  private static final int LAYOUT_LAYOUTACTIVITYDETAIL = 41;

  /**
   * The highest number, 43, equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. That capacity is only a size hint: both containers grow, so adding a 44th
   * layout still works.
   */
  private static final int LAYOUT_PULSEFRAGMENTCANCELJOINACTIVITY = 42;

  private static final int LAYOUT_PULSEITEMCANCELJOINREASON = 43;

  /**
   * Keys are R.layout ids and values are the local numbers above. The switch in getDataBinder
   * works on these small constants, so the incoming id is translated here first. A second put with
   * the same R.layout key would overwrite the first.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it.
    // Example: R.layout.activity_circle_comment_details is stored with value 1, so a later lookup
    // of that id yields LAYOUT_ACTIVITYCIRCLECOMMENTDETAILS and selects the first case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_comment_details, LAYOUT_ACTIVITYCIRCLECOMMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_dy_details, LAYOUT_ACTIVITYCIRCLEDYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_topic_square, LAYOUT_ACTIVITYCIRCLETOPICSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_interest_group, LAYOUT_ACTIVITYCREATEINTERESTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_group, LAYOUT_ACTIVITYINTERESTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mapselect, LAYOUT_ACTIVITYMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_circle, LAYOUT_ACTIVITYSELECTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_topic, LAYOUT_ACTIVITYSELECTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_group_introduce, LAYOUT_ACTIVITYSETGROUPINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_group_label, LAYOUT_ACTIVITYSETGROUPLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_group_name, LAYOUT_ACTIVITYSETGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_panel_created_activity_detail, LAYOUT_BUTTONPANELCREATEDACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_panel_join_activity_detail, LAYOUT_BUTTONPANELJOINACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_panel_pulse_activity_detail, LAYOUT_BUTTONPANELPULSEACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_listitem, LAYOUT_DIALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle, LAYOUT_FRAGMENTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_comment, LAYOUT_FRAGMENTCIRCLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_dy_list, LAYOUT_FRAGMENTCIRCLEDYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_topic_square, LAYOUT_FRAGMENTCIRCLETOPICSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interest_group, LAYOUT_FRAGMENTINTERESTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launchevent, LAYOUT_FRAGMENTLAUNCHEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pulse, LAYOUT_FRAGMENTPULSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_friend_create_group, LAYOUT_FRAGMENTSELECTFRIENDCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_label_create_group, LAYOUT_FRAGMENTSELECTLABELCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_detail, LAYOUT_FRAGMENTTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_all_follow, LAYOUT_ITEMADDALLFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_comment, LAYOUT_ITEMCIRCLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_tags, LAYOUT_ITEMCIRCLETAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_topic_square, LAYOUT_ITEMCIRCLETOPICSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_group_home_layout, LAYOUT_ITEMINTERESTGROUPHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_group_layout, LAYOUT_ITEMINTERESTGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_launchevent, LAYOUT_ITEMLAUNCHEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_activity, LAYOUT_ITEMSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_circle, LAYOUT_ITEMSELECTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_friend_layout, LAYOUT_ITEMSELECTFRIENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_topic, LAYOUT_ITEMSELECTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_detail, LAYOUT_LAYOUTACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pulse_fragment_cancel_join_activity, LAYOUT_PULSEFRAGMENTCANCELJOINACTIVITY);
    // Last of the 43 entries. A layout that has a switch case but no put here is never reached:
    // the lookup returns 0 for it, and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pulse_item_cancel_join_reason, LAYOUT_PULSEITEMCANCELJOINREASON);
  }

  /**
   * Builds the binding for a single root view in three steps: translate layoutId, require a tag on
   * the view, then require that tag to equal the exact string for that layout. Every local number
   * from 1 to 43 has a case that either returns a new binding or throws. So null comes back only
   * when layoutId is not one of this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId that no put above registered gives SparseIntArray's default of 0. The
    // method then skips the tag checks entirely and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. Views of layouts this mapper
      // does not handle are therefore never required by this method to carry a tag.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException before the switch is reached. Each case below can then
      // assume a non-null tag and only has to report a mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with the literal "layout/<name>_0" and,
      // on a match, constructs the matching BindingImpl with the given component and view.
      // Otherwise it throws IllegalArgumentException naming the layout and echoing the tag.
      // Because equals is called on the literal, a tag that is not a String never matches and ends
      // in that exception.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCIRCLECOMMENTDETAILS: {
          // The string must match in full, including the "layout/" prefix and the "_0" suffix. The
          // same strings are the keys of InnerLayoutIdLookup, so getLayoutId on a tag accepted
          // here returns the R.layout id that selected this case.
          if ("layout/activity_circle_comment_details_0".equals(tag)) {
            return new ActivityCircleCommentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_comment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEDYDETAILS: {
          if ("layout/activity_circle_dy_details_0".equals(tag)) {
            return new ActivityCircleDyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_dy_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLETOPICSQUARE: {
          if ("layout/activity_circle_topic_square_0".equals(tag)) {
            return new ActivityCircleTopicSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_topic_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEINTERESTGROUP: {
          if ("layout/activity_create_interest_group_0".equals(tag)) {
            return new ActivityCreateInterestGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_interest_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERESTGROUP: {
          if ("layout/activity_interest_group_0".equals(tag)) {
            return new ActivityInterestGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interest_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSELECT: {
          if ("layout/activity_mapselect_0".equals(tag)) {
            return new ActivityMapselectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mapselect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCIRCLE: {
          if ("layout/activity_select_circle_0".equals(tag)) {
            return new ActivitySelectCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTOPIC: {
          if ("layout/activity_select_topic_0".equals(tag)) {
            return new ActivitySelectTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETGROUPINTRODUCE: {
          if ("layout/activity_set_group_introduce_0".equals(tag)) {
            return new ActivitySetGroupIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_group_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETGROUPLABEL: {
          if ("layout/activity_set_group_label_0".equals(tag)) {
            return new ActivitySetGroupLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_group_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETGROUPNAME: {
          if ("layout/activity_set_group_name_0".equals(tag)) {
            return new ActivitySetGroupNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_group_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICDETAIL: {
          if ("layout/activity_topic_detail_0".equals(tag)) {
            return new ActivityTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONPANELCREATEDACTIVITYDETAIL: {
          if ("layout/button_panel_created_activity_detail_0".equals(tag)) {
            return new ButtonPanelCreatedActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_panel_created_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONPANELJOINACTIVITYDETAIL: {
          if ("layout/button_panel_join_activity_detail_0".equals(tag)) {
            return new ButtonPanelJoinActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_panel_join_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONPANELPULSEACTIVITYDETAIL: {
          if ("layout/button_panel_pulse_activity_detail_0".equals(tag)) {
            return new ButtonPanelPulseActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_panel_pulse_activity_detail is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.dialog_input maps to 16 above and lands here. A view tagged
        // "layout/dialog_input_0" yields a DialogInputBindingImpl. A view tagged
        // "layout/dialog_list_0" throws, with that text in the message, even though it is a valid
        // tag for another layout.
        case  LAYOUT_DIALOGINPUT: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIST: {
          if ("layout/dialog_list_0".equals(tag)) {
            return new DialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTITEM: {
          if ("layout/dialog_listitem_0".equals(tag)) {
            return new DialogListitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_listitem is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORE: {
          if ("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLE: {
          if ("layout/fragment_circle_0".equals(tag)) {
            return new FragmentCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLECOMMENT: {
          if ("layout/fragment_circle_comment_0".equals(tag)) {
            return new FragmentCircleCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEDYLIST: {
          if ("layout/fragment_circle_dy_list_0".equals(tag)) {
            return new FragmentCircleDyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_dy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLETOPICSQUARE: {
          if ("layout/fragment_circle_topic_square_0".equals(tag)) {
            return new FragmentCircleTopicSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_topic_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERESTGROUP: {
          if ("layout/fragment_interest_group_0".equals(tag)) {
            return new FragmentInterestGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interest_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAUNCHEVENT: {
          if ("layout/fragment_launchevent_0".equals(tag)) {
            return new FragmentLauncheventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launchevent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPULSE: {
          if ("layout/fragment_pulse_0".equals(tag)) {
            return new FragmentPulseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pulse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTFRIENDCREATEGROUP: {
          if ("layout/fragment_select_friend_create_group_0".equals(tag)) {
            return new FragmentSelectFriendCreateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_friend_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLABELCREATEGROUP: {
          if ("layout/fragment_select_label_create_group_0".equals(tag)) {
            return new FragmentSelectLabelCreateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_label_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICDETAIL: {
          if ("layout/fragment_topic_detail_0".equals(tag)) {
            return new FragmentTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDALLFOLLOW: {
          if ("layout/item_add_all_follow_0".equals(tag)) {
            return new ItemAddAllFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_all_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLECOMMENT: {
          if ("layout/item_circle_comment_0".equals(tag)) {
            return new ItemCircleCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLETAGS: {
          if ("layout/item_circle_tags_0".equals(tag)) {
            return new ItemCircleTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLETOPICSQUARE: {
          if ("layout/item_circle_topic_square_0".equals(tag)) {
            return new ItemCircleTopicSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_topic_square is invalid. Received: " + tag);
        }
        // item_interest_group_home_layout and item_interest_group_layout share most of their
        // names. They stay apart because each case compares the whole tag string, so neither
        // layout's tag is accepted by the other's case.
        case  LAYOUT_ITEMINTERESTGROUPHOMELAYOUT: {
          if ("layout/item_interest_group_home_layout_0".equals(tag)) {
            return new ItemInterestGroupHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest_group_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERESTGROUPLAYOUT: {
          if ("layout/item_interest_group_layout_0".equals(tag)) {
            return new ItemInterestGroupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest_group_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAUNCHEVENT: {
          if ("layout/item_launchevent_0".equals(tag)) {
            return new ItemLauncheventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_launchevent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTACTIVITY: {
          if ("layout/item_select_activity_0".equals(tag)) {
            return new ItemSelectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCIRCLE: {
          if ("layout/item_select_circle_0".equals(tag)) {
            return new ItemSelectCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTFRIENDLAYOUT: {
          if ("layout/item_select_friend_layout_0".equals(tag)) {
            return new ItemSelectFriendLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_friend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTOPIC: {
          if ("layout/item_select_topic_0".equals(tag)) {
            return new ItemSelectTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIVITYDETAIL: {
          if ("layout/layout_activity_detail_0".equals(tag)) {
            return new LayoutActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PULSEFRAGMENTCANCELJOINACTIVITY: {
          if ("layout/pulse_fragment_cancel_join_activity_0".equals(tag)) {
            return new PulseFragmentCancelJoinActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pulse_fragment_cancel_join_activity is invalid. Received: " + tag);
        }
        // Last case. A local number put into INTERNAL_LAYOUT_ID_LOOKUP without a matching case
        // would fall out of the switch and reach the null return, so every such number needs a
        // case here.
        case  LAYOUT_PULSEITEMCANCELJOINREASON: {
          if ("layout/pulse_item_cancel_join_reason_0".equals(tag)) {
            return new PulseItemCancelJoinReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pulse_item_cancel_join_reason is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this mapper does not know. Returning null rather than throwing lets
    // a caller go on to another mapper, such as those returned by collectDependencies.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. A null or empty array returns null
   * before the lookup, so views[0] is never read out of range. For a layout listed in
   * INTERNAL_LAYOUT_ID_LOOKUP, the first view must carry a tag or RuntimeException is thrown. In
   * every case that does not throw, the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using InnerLayoutIdLookup. A null tag and
   * an unknown tag both give 0, the same "absent" value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching InnerLayoutIdLookup, so that class is not
    // initialised by a call that cannot match anything.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // built on the first non-null call and reused afterwards. The Integer is unboxed only after
    // the null test, so an unknown tag yields 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id in InnerBrLookup. Any id outside 0 to 3
   * gives null, since SparseArray.get returns null for a missing key. Example: 3 gives "viewModel"
   * and 4 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns seven further mappers: one from the binding library's base adapters and six from other
   * packages, so their layouts and ids can be resolved alongside this module's. Each call builds a
   * fresh list of new instances, and the initial capacity of 7 equals the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.dranerio.common.DataBinderMapperImpl());
    result.add(new com.dranerio.core.DataBinderMapperImpl());
    result.add(new com.dranerio.emoji.DataBinderMapperImpl());
    result.add(new com.dranerio.issue.DataBinderMapperImpl());
    result.add(new com.dranerio.list.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so the table is built only when
   * convertBrIdToString first reads it and not when the outer class loads. Ids run from 0 to 3
   * with no gaps, matching the capacity of 4.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Key 0 is a real entry here, so unlike INTERNAL_LAYOUT_ID_LOOKUP this table reserves no
      // value. A missing name is signalled by null, not by 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "position");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId and the inverse of the pairing getDataBinder checks.
   * Each key is the exact tag a switch case expects, and each value is the R.layout id that leads
   * to that case. Kept in a nested class so the map is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Keys must be spelled exactly like the literals in the switch. A key that differs from its
      // case's literal would let getLayoutId find a layout whose views getDataBinder then rejects.
      sKeys.put("layout/activity_circle_comment_details_0", R.layout.activity_circle_comment_details);
      sKeys.put("layout/activity_circle_dy_details_0", R.layout.activity_circle_dy_details);
      sKeys.put("layout/activity_circle_topic_square_0", R.layout.activity_circle_topic_square);
      sKeys.put("layout/activity_create_interest_group_0", R.layout.activity_create_interest_group);
      sKeys.put("layout/activity_interest_group_0", R.layout.activity_interest_group);
      sKeys.put("layout/activity_mapselect_0", R.layout.activity_mapselect);
      sKeys.put("layout/activity_select_circle_0", R.layout.activity_select_circle);
      sKeys.put("layout/activity_select_topic_0", R.layout.activity_select_topic);
      sKeys.put("layout/activity_set_group_introduce_0", R.layout.activity_set_group_introduce);
      sKeys.put("layout/activity_set_group_label_0", R.layout.activity_set_group_label);
      sKeys.put("layout/activity_set_group_name_0", R.layout.activity_set_group_name);
      sKeys.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
      sKeys.put("layout/button_panel_created_activity_detail_0", R.layout.button_panel_created_activity_detail);
      sKeys.put("layout/button_panel_join_activity_detail_0", R.layout.button_panel_join_activity_detail);
      sKeys.put("layout/button_panel_pulse_activity_detail_0", R.layout.button_panel_pulse_activity_detail);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_listitem_0", R.layout.dialog_listitem);
      sKeys.put("layout/dialog_more_0", R.layout.dialog_more);
      sKeys.put("layout/fragment_circle_0", R.layout.fragment_circle);
      sKeys.put("layout/fragment_circle_comment_0", R.layout.fragment_circle_comment);
      sKeys.put("layout/fragment_circle_dy_list_0", R.layout.fragment_circle_dy_list);
      sKeys.put("layout/fragment_circle_topic_square_0", R.layout.fragment_circle_topic_square);
      sKeys.put("layout/fragment_interest_group_0", R.layout.fragment_interest_group);
      sKeys.put("layout/fragment_launchevent_0", R.layout.fragment_launchevent);
      sKeys.put("layout/fragment_pulse_0", R.layout.fragment_pulse);
      sKeys.put("layout/fragment_select_friend_create_group_0", R.layout.fragment_select_friend_create_group);
      sKeys.put("layout/fragment_select_label_create_group_0", R.layout.fragment_select_label_create_group);
      sKeys.put("layout/fragment_topic_detail_0", R.layout.fragment_topic_detail);
      sKeys.put("layout/item_add_all_follow_0", R.layout.item_add_all_follow);
      sKeys.put("layout/item_circle_comment_0", R.layout.item_circle_comment);
      sKeys.put("layout/item_circle_tags_0", R.layout.item_circle_tags);
      sKeys.put("layout/item_circle_topic_square_0", R.layout.item_circle_topic_square);
      sKeys.put("layout/item_interest_group_home_layout_0", R.layout.item_interest_group_home_layout);
      sKeys.put("layout/item_interest_group_layout_0", R.layout.item_interest_group_layout);
      sKeys.put("layout/item_launchevent_0", R.layout.item_launchevent);
      sKeys.put("layout/item_select_activity_0", R.layout.item_select_activity);
      sKeys.put("layout/item_select_circle_0", R.layout.item_select_circle);
      sKeys.put("layout/item_select_friend_layout_0", R.layout.item_select_friend_layout);
      sKeys.put("layout/item_select_topic_0", R.layout.item_select_topic);
      sKeys.put("layout/layout_activity_detail_0", R.layout.layout_activity_detail);
      sKeys.put("layout/pulse_fragment_cancel_join_activity_0", R.layout.pulse_fragment_cancel_join_activity);
      // Last of the 43 pairs. A layout present in INTERNAL_LAYOUT_ID_LOOKUP but missing here can
      // still be bound by id, but getLayoutId reports 0 for its tag.
      sKeys.put("layout/pulse_item_cancel_join_reason_0", R.layout.pulse_item_cancel_join_reason);
    }
  }
}
