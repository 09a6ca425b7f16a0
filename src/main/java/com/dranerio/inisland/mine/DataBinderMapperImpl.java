/*
 * Maps this module's layout resources to their data binding classes for the androidx data binding
 * runtime. A static SparseIntArray turns each R.layout id into a local number from 1 to 65. The
 * two getDataBinder overloads switch on that number, check the root view's tag against the
 * expected "layout/<name>_0" string, and construct the matching BindingImpl. Numbers above 50 are
 * dispatched through a second private method, and mine_view_position_item is the only layout also
 * built from an array of root views. getLayoutId and convertBrIdToString answer the reverse
 * questions from two lazily loaded holder classes, and collectDependencies lists the mappers of
 * seven other packages.
 */
package com.dranerio.inisland.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.mine.databinding.ActivityAboutBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityAddProjectExperienceBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityAddWorkExperienceBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityCancelAccountBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityDescribeExperienceceBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityEditEducationExperienceBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityEditPersonalInfoBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityFeedbackBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityModifyPhonePasswordBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityMyApplyPositionBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityMyCardFolderBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityMyWorkplaceCardBgBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityMyWorkplaceCardBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityPersonalResumeBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivitySettingBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityUserDynamicListBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityZkMyInteractionBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityZkPostInteractionBindingImpl;
import com.dranerio.inisland.mine.databinding.ActivityZkReceiveApplyBindingImpl;
import com.dranerio.inisland.mine.databinding.AdapterCardFolderBindingImpl;
import com.dranerio.inisland.mine.databinding.AdapterCompanyMenberBindingImpl;
import com.dranerio.inisland.mine.databinding.AdapterCompanyPhotoBindingImpl;
import com.dranerio.inisland.mine.databinding.AdapterMenberBindingImpl;
import com.dranerio.inisland.mine.databinding.AdapterMineCircleBindingImpl;
import com.dranerio.inisland.mine.databinding.AdapterPositionSubclassBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentCompanyManageBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentCompanyPhotoBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentCompanyVideoBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentCompanyinfoBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentFollowAndFollowerBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentFollowOrFollowerBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentJobWantedSettingsBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentMineBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentMineCircleBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentPositionSubclassBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentPositionWantedBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentPostDetailBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentSettingManageBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentTeamManegeBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentZkInfomationBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentZkPostInteractionBindingImpl;
import com.dranerio.inisland.mine.databinding.FragmentZkReceiveApplyBindingImpl;
import com.dranerio.inisland.mine.databinding.IncludeMyDynamicBindingImpl;
import com.dranerio.inisland.mine.databinding.IncludeMyInfoBindingImpl;
import com.dranerio.inisland.mine.databinding.ItemFeedbackImageBindingImpl;
import com.dranerio.inisland.mine.databinding.ItemFeedbackTypeBindingImpl;
import com.dranerio.inisland.mine.databinding.ItemInformationLayoutBindingImpl;
import com.dranerio.inisland.mine.databinding.ItemJobExpectationsBindingImpl;
import com.dranerio.inisland.mine.databinding.ItemMyEducationLayoutBindingImpl;
import com.dranerio.inisland.mine.databinding.ItemMyTopicLayoutBindingImpl;
import com.dranerio.inisland.mine.databinding.ItemMyWorkExperienceBindingImpl;
import com.dranerio.inisland.mine.databinding.ItemPmExperienceBindingImpl;
import com.dranerio.inisland.mine.databinding.ItemRecevieApplyLayoutBindingImpl;
import com.dranerio.inisland.mine.databinding.MineActivityFavoriteBindingImpl;
import com.dranerio.inisland.mine.databinding.MineActivityRecentBrowseBindingImpl;
import com.dranerio.inisland.mine.databinding.MineFragmentIndustryBindingImpl;
import com.dranerio.inisland.mine.databinding.MineFragmentMyActivitiesBindingImpl;
import com.dranerio.inisland.mine.databinding.MineFragmentMyActivitiesContainerBindingImpl;
import com.dranerio.inisland.mine.databinding.MineItemCorporationBindingImpl;
import com.dranerio.inisland.mine.databinding.MineItemCreatedActivityListBindingImpl;
import com.dranerio.inisland.mine.databinding.MineItemFollowBindingImpl;
import com.dranerio.inisland.mine.databinding.MineItemJoinActivityListBindingImpl;
import com.dranerio.inisland.mine.databinding.MineItemMyFavoritePositionBindingImpl;
import com.dranerio.inisland.mine.databinding.MineViewPositionItemBindingImpl;
import com.dranerio.inisland.mine.databinding.ViewWorkExperienceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout this mapper accepts appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder or internalGetViewDataBinding1,
 * and an InnerLayoutIdLookup tag entry. Leaving out the lookup entry makes getDataBinder return
 * null for that layout. Leaving out the case makes it fall through to a null result. Leaving out
 * the tag entry makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on that 0 to recognise layouts from other modules, so no constant
   * may be 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDPROJECTEXPERIENCE = 2;

  private static final int LAYOUT_ACTIVITYADDWORKEXPERIENCE = 3;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYDESCRIBEEXPERIENCECE = 5;

  private static final int LAYOUT_ACTIVITYEDITEDUCATIONEXPERIENCE = 6;

  private static final int LAYOUT_ACTIVITYEDITPERSONALINFO = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYMODIFYPHONEPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYMYAPPLYPOSITION = 10;

  private static final int LAYOUT_ACTIVITYMYCARDFOLDER = 11;

  private static final int LAYOUT_ACTIVITYMYWORKPLACECARD = 12;

  private static final int LAYOUT_ACTIVITYMYWORKPLACECARDBG = 13;

  private static final int LAYOUT_ACTIVITYPERSONALRESUME = 14;

  private static final int LAYOUT_ACTIVITYSETTING = 15;

  private static final int LAYOUT_ACTIVITYUSERDYNAMICLIST = 16;

  private static final int LAYOUT_ACTIVITYZKMYINTERACTION = 17;

  private static final int LAYOUT_ACTIVITYZKPOSTINTERACTION = 18;

  private static final int LAYOUT_ACTIVITYZKRECEIVEAPPLY = 19;

  /**
   * The values run in the alphabetical order of the layout names; numbers 20 to 25 cover the
   * adapter_ layouts, and each number must stay unique because the switches use it to pick exactly
   * one binding class.
   */
  private static final int LAYOUT_ADAPTERCARDFOLDER = 20;

  private static final int LAYOUT_ADAPTERCOMPANYMENBER = 21;

  private static final int LAYOUT_ADAPTERCOMPANYPHOTO = 22;

  private static final int LAYOUT_ADAPTERMENBER = 23;

  private static final int LAYOUT_ADAPTERMINECIRCLE = 24;

  private static final int LAYOUT_ADAPTERPOSITIONSUBCLASS = 25;

  private static final int LAYOUT_FRAGMENTCOMPANYMANAGE = 26;

  private static final int LAYOUT_FRAGMENTCOMPANYPHOTO = 27;

  private static final int LAYOUT_FRAGMENTCOMPANYVIDEO = 28;

  private static final int LAYOUT_FRAGMENTCOMPANYINFO = 29;

  private static final int LAYOUT_FRAGMENTFOLLOWANDFOLLOWER = 30;

  private static final int LAYOUT_FRAGMENTFOLLOWORFOLLOWER = 31;

  private static final int LAYOUT_FRAGMENTJOBWANTEDSETTINGS = 32;

  private static final int LAYOUT_FRAGMENTMINE = 33;

  private static final int LAYOUT_FRAGMENTMINECIRCLE = 34;

  private static final int LAYOUT_FRAGMENTPOSITIONSUBCLASS = 35;

  private static final int LAYOUT_FRAGMENTPOSITIONWANTED = 36;

  private static final int LAYOUT_FRAGMENTPOSTDETAIL = 37;

  private static final int LAYOUT_FRAGMENTSETTINGMANAGE = 38;

  private static final int LAYOUT_FRAGMENTTEAMMANEGE = 39;

  private static final int LAYOUT_FRAGMENTZKINFOMATION = 40;

  private static final int LAYOUT_FRAGMENTZKPOSTINTERACTION = 41;

  private static final int LAYOUT_FRAGMENTZKRECEIVEAPPLY = 42;

  private static final int LAYOUT_INCLUDEMYDYNAMIC = 43;

  private static final int LAYOUT_INCLUDEMYINFO = 44;

  private static final int LAYOUT_ITEMFEEDBACKIMAGE = 45;

  private static final int LAYOUT_ITEMFEEDBACKTYPE = 46;

  private static final int LAYOUT_ITEMINFORMATIONLAYOUT = 47;

  private static final int LAYOUT_ITEMJOBEXPECTATIONS = 48;

  private static final int LAYOUT_ITEMMYEDUCATIONLAYOUT = 49;

  private static final int LAYOUT_ITEMMYTOPICLAYOUT = 50;

  /**
   * Trace for 51: getDataBinder's own switch has no case for it, so control leaves that switch.
   * The tag is then checked in the first case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMMYWORKEXPERIENCE = 51;

  private static final int LAYOUT_ITEMPMEXPERIENCE = 52;

  private static final int LAYOUT_ITEMRECEVIEAPPLYLAYOUT = 53;

  private static final int LAYOUT_MINEACTIVITYFAVORITE = 54;

  private static final int LAYOUT_MINEACTIVITYRECENTBROWSE = 55;

  private static final int LAYOUT_MINEFRAGMENTINDUSTRY = 56;

  private static final int LAYOUT_MINEFRAGMENTMYACTIVITIES = 57;

  private static final int LAYOUT_MINEFRAGMENTMYACTIVITIESCONTAINER = 58;

  private static final int LAYOUT_MINEITEMCORPORATION = 59;

  private static final int LAYOUT_MINEITEMCREATEDACTIVITYLIST = 60;

  private static final int LAYOUT_MINEITEMFOLLOW = 61;

  private static final int LAYOUT_MINEITEMJOINACTIVITYLIST = 62;

  private static final int LAYOUT_MINEITEMMYFAVORITEPOSITION = 63;

  /**
   * 64 is the only number with a case in both getDataBinder overloads, because its binding class
   * is built from an array of root views; the single-view path wraps its one view into a
   * one-element array.
   */
  private static final int LAYOUT_MINEVIEWPOSITIONITEM = 64;

  /**
   * 65 is the highest number and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. Adding a layout raises the count; a capacity left lower only
   * makes the collection grow, it does not lose entries.
   */
  private static final int LAYOUT_VIEWWORKEXPERIENCE = 65;

  /**
   * Keys are the app's R.layout resource ids and values are the local numbers above. The table is
   * filled once in the static block below and only read by getDataBinder afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Each put pairs a resource id with its local number. The layout named in R.layout and the
    // suffix of the constant must name the same layout, because the switch later builds the
    // binding class chosen by the constant, not by the resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_project_experience, LAYOUT_ACTIVITYADDPROJECTEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_work_experience, LAYOUT_ACTIVITYADDWORKEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_describe_experiencece, LAYOUT_ACTIVITYDESCRIBEEXPERIENCECE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_education_experience, LAYOUT_ACTIVITYEDITEDUCATIONEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_personal_info, LAYOUT_ACTIVITYEDITPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone_password, LAYOUT_ACTIVITYMODIFYPHONEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_apply_position, LAYOUT_ACTIVITYMYAPPLYPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_card_folder, LAYOUT_ACTIVITYMYCARDFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_workplace_card, LAYOUT_ACTIVITYMYWORKPLACECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_workplace_card_bg, LAYOUT_ACTIVITYMYWORKPLACECARDBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_resume, LAYOUT_ACTIVITYPERSONALRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_dynamic_list, LAYOUT_ACTIVITYUSERDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zk_my_interaction, LAYOUT_ACTIVITYZKMYINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zk_post_interaction, LAYOUT_ACTIVITYZKPOSTINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zk_receive_apply, LAYOUT_ACTIVITYZKRECEIVEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_card_folder, LAYOUT_ADAPTERCARDFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_company_menber, LAYOUT_ADAPTERCOMPANYMENBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_company_photo, LAYOUT_ADAPTERCOMPANYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menber, LAYOUT_ADAPTERMENBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mine_circle, LAYOUT_ADAPTERMINECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_position_subclass, LAYOUT_ADAPTERPOSITIONSUBCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_manage, LAYOUT_FRAGMENTCOMPANYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_photo, LAYOUT_FRAGMENTCOMPANYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_video, LAYOUT_FRAGMENTCOMPANYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_companyinfo, LAYOUT_FRAGMENTCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_and_follower, LAYOUT_FRAGMENTFOLLOWANDFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_or_follower, LAYOUT_FRAGMENTFOLLOWORFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_wanted_settings, LAYOUT_FRAGMENTJOBWANTEDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_circle, LAYOUT_FRAGMENTMINECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_position_subclass, LAYOUT_FRAGMENTPOSITIONSUBCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_position_wanted, LAYOUT_FRAGMENTPOSITIONWANTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_detail, LAYOUT_FRAGMENTPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_manage, LAYOUT_FRAGMENTSETTINGMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_manege, LAYOUT_FRAGMENTTEAMMANEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zk_infomation, LAYOUT_FRAGMENTZKINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zk_post_interaction, LAYOUT_FRAGMENTZKPOSTINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zk_receive_apply, LAYOUT_FRAGMENTZKRECEIVEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_dynamic, LAYOUT_INCLUDEMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_info, LAYOUT_INCLUDEMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_image, LAYOUT_ITEMFEEDBACKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_type, LAYOUT_ITEMFEEDBACKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information_layout, LAYOUT_ITEMINFORMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_job_expectations, LAYOUT_ITEMJOBEXPECTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_education_layout, LAYOUT_ITEMMYEDUCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_topic_layout, LAYOUT_ITEMMYTOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_work_experience, LAYOUT_ITEMMYWORKEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pm_experience, LAYOUT_ITEMPMEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recevie_apply_layout, LAYOUT_ITEMRECEVIEAPPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_favorite, LAYOUT_MINEACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_recent_browse, LAYOUT_MINEACTIVITYRECENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_industry, LAYOUT_MINEFRAGMENTINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_my_activities, LAYOUT_MINEFRAGMENTMYACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_my_activities_container, LAYOUT_MINEFRAGMENTMYACTIVITIESCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_corporation, LAYOUT_MINEITEMCORPORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_created_activity_list, LAYOUT_MINEITEMCREATEDACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_follow, LAYOUT_MINEITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_join_activity_list, LAYOUT_MINEITEMJOINACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_my_favorite_position, LAYOUT_MINEITEMMYFAVORITEPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_view_position_item, LAYOUT_MINEVIEWPOSITIONITEM);
    // view_work_experience closes the table at 65 entries. A duplicate resource id would silently
    // overwrite the earlier number, since SparseIntArray.put replaces the value of an existing
    // key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_work_experience, LAYOUT_VIEWWORKEXPERIENCE);
  }

  /**
   * Builds the binding for a single-root layout. It translates layoutId to a local number and
   * returns null when that number is 0. Otherwise it requires a non-null tag on the root view and
   * checks that tag in the case for the number. For example, R.layout.fragment_mine maps to 33: a
   * root tagged "layout/fragment_mine_0" yields a FragmentMineBindingImpl, and any other tag
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0, which is why every local number is
    // positive.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so this method
      // never requires a tag on views from other modules' layouts.
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException rather than returning null. A caller therefore
      // cannot mistake an untagged root for a layout owned by some other mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 50 live in this switch, and each either returns a new binding or throws.
      // Control leaves the switch only for numbers it has no case for.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The constant string is the receiver of equals, so a tag that is not a String simply
          // fails the comparison. That leads to the IllegalArgumentException below instead of a
          // ClassCastException or NullPointerException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which turns a non-String tag into its toString form.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPROJECTEXPERIENCE: {
          if ("layout/activity_add_project_experience_0".equals(tag)) {
            return new ActivityAddProjectExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_project_experience is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_add_work_experience was stored as 3, so this case runs. Its tag
        // must read "layout/activity_add_work_experience_0" exactly, because String.equals
        // compares case and every character.
        case  LAYOUT_ACTIVITYADDWORKEXPERIENCE: {
          if ("layout/activity_add_work_experience_0".equals(tag)) {
            return new ActivityAddWorkExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_work_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNT: {
          if ("layout/activity_cancel_account_0".equals(tag)) {
            return new ActivityCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDESCRIBEEXPERIENCECE: {
          if ("layout/activity_describe_experiencece_0".equals(tag)) {
            return new ActivityDescribeExperienceceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_describe_experiencece is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITEDUCATIONEXPERIENCE: {
          if ("layout/activity_edit_education_experience_0".equals(tag)) {
            return new ActivityEditEducationExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_education_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPERSONALINFO: {
          if ("layout/activity_edit_personal_info_0".equals(tag)) {
            return new ActivityEditPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONEPASSWORD: {
          if ("layout/activity_modify_phone_password_0".equals(tag)) {
            return new ActivityModifyPhonePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYAPPLYPOSITION: {
          if ("layout/activity_my_apply_position_0".equals(tag)) {
            return new ActivityMyApplyPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_apply_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARDFOLDER: {
          if ("layout/activity_my_card_folder_0".equals(tag)) {
            return new ActivityMyCardFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_card_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORKPLACECARD: {
          if ("layout/activity_my_workplace_card_0".equals(tag)) {
            return new ActivityMyWorkplaceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_workplace_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORKPLACECARDBG: {
          if ("layout/activity_my_workplace_card_bg_0".equals(tag)) {
            return new ActivityMyWorkplaceCardBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_workplace_card_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALRESUME: {
          if ("layout/activity_personal_resume_0".equals(tag)) {
            return new ActivityPersonalResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDYNAMICLIST: {
          if ("layout/activity_user_dynamic_list_0".equals(tag)) {
            return new ActivityUserDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZKMYINTERACTION: {
          if ("layout/activity_zk_my_interaction_0".equals(tag)) {
            return new ActivityZkMyInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zk_my_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZKPOSTINTERACTION: {
          if ("layout/activity_zk_post_interaction_0".equals(tag)) {
            return new ActivityZkPostInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zk_post_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZKRECEIVEAPPLY: {
          if ("layout/activity_zk_receive_apply_0".equals(tag)) {
            return new ActivityZkReceiveApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zk_receive_apply is invalid. Received: " + tag);
        }
        // Cases 20 to 25 build the adapter_ bindings under the same rule as every other case. A
        // root whose tag was replaced through View.setTag before binding fails here with the
        // received value in the message.
        case  LAYOUT_ADAPTERCARDFOLDER: {
          if ("layout/adapter_card_folder_0".equals(tag)) {
            return new AdapterCardFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_card_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMPANYMENBER: {
          if ("layout/adapter_company_menber_0".equals(tag)) {
            return new AdapterCompanyMenberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_company_menber is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMPANYPHOTO: {
          if ("layout/adapter_company_photo_0".equals(tag)) {
            return new AdapterCompanyPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_company_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMENBER: {
          if ("layout/adapter_menber_0".equals(tag)) {
            return new AdapterMenberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_menber is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMINECIRCLE: {
          if ("layout/adapter_mine_circle_0".equals(tag)) {
            return new AdapterMineCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mine_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOSITIONSUBCLASS: {
          if ("layout/adapter_position_subclass_0".equals(tag)) {
            return new AdapterPositionSubclassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_position_subclass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYMANAGE: {
          if ("layout/fragment_company_manage_0".equals(tag)) {
            return new FragmentCompanyManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYPHOTO: {
          if ("layout/fragment_company_photo_0".equals(tag)) {
            return new FragmentCompanyPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYVIDEO: {
          if ("layout/fragment_company_video_0".equals(tag)) {
            return new FragmentCompanyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYINFO: {
          if ("layout/fragment_companyinfo_0".equals(tag)) {
            return new FragmentCompanyinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_companyinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWANDFOLLOWER: {
          if ("layout/fragment_follow_and_follower_0".equals(tag)) {
            return new FragmentFollowAndFollowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_and_follower is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWORFOLLOWER: {
          if ("layout/fragment_follow_or_follower_0".equals(tag)) {
            return new FragmentFollowOrFollowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_or_follower is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBWANTEDSETTINGS: {
          if ("layout/fragment_job_wanted_settings_0".equals(tag)) {
            return new FragmentJobWantedSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_wanted_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECIRCLE: {
          if ("layout/fragment_mine_circle_0".equals(tag)) {
            return new FragmentMineCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSITIONSUBCLASS: {
          if ("layout/fragment_position_subclass_0".equals(tag)) {
            return new FragmentPositionSubclassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_position_subclass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSITIONWANTED: {
          if ("layout/fragment_position_wanted_0".equals(tag)) {
            return new FragmentPositionWantedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_position_wanted is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTDETAIL: {
          if ("layout/fragment_post_detail_0".equals(tag)) {
            return new FragmentPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGMANAGE: {
          if ("layout/fragment_setting_manage_0".equals(tag)) {
            return new FragmentSettingManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEAMMANEGE: {
          if ("layout/fragment_team_manege_0".equals(tag)) {
            return new FragmentTeamManegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_team_manege is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZKINFOMATION: {
          if ("layout/fragment_zk_infomation_0".equals(tag)) {
            return new FragmentZkInfomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zk_infomation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZKPOSTINTERACTION: {
          if ("layout/fragment_zk_post_interaction_0".equals(tag)) {
            return new FragmentZkPostInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zk_post_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZKRECEIVEAPPLY: {
          if ("layout/fragment_zk_receive_apply_0".equals(tag)) {
            return new FragmentZkReceiveApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zk_receive_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMYDYNAMIC: {
          if ("layout/include_my_dynamic_0".equals(tag)) {
            return new IncludeMyDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMYINFO: {
          if ("layout/include_my_info_0".equals(tag)) {
            return new IncludeMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKIMAGE: {
          if ("layout/item_feedback_image_0".equals(tag)) {
            return new ItemFeedbackImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKTYPE: {
          if ("layout/item_feedback_type_0".equals(tag)) {
            return new ItemFeedbackTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFORMATIONLAYOUT: {
          if ("layout/item_information_layout_0".equals(tag)) {
            return new ItemInformationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_information_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBEXPECTATIONS: {
          if ("layout/item_job_expectations_0".equals(tag)) {
            return new ItemJobExpectationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_expectations is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYEDUCATIONLAYOUT: {
          if ("layout/item_my_education_layout_0".equals(tag)) {
            return new ItemMyEducationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_education_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTOPICLAYOUT: {
          if ("layout/item_my_topic_layout_0".equals(tag)) {
            return new ItemMyTopicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_topic_layout is invalid. Received: " + tag);
        }
      }
      // Layout ids above 50 are handled by the second lookup method.
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. The null result tells the
    // caller this mapper does not own the layout, so another mapper, such as one from
    // collectDependencies, can be tried.
    return null;
  }

  /**
   * Second half of the single-view dispatch. getDataBinder calls it with a local number already
   * known to be positive and a tag already known to be non-null, and it applies the same tag test
   * to numbers 51 to 65. For example, R.layout.mine_item_follow maps to 61, and a root tagged
   * "layout/mine_item_follow_0" yields a MineItemFollowBindingImpl.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        case  LAYOUT_ITEMMYWORKEXPERIENCE: {
          if ("layout/item_my_work_experience_0".equals(tag)) {
            return new ItemMyWorkExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_work_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPMEXPERIENCE: {
          if ("layout/item_pm_experience_0".equals(tag)) {
            return new ItemPmExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pm_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEVIEAPPLYLAYOUT: {
          if ("layout/item_recevie_apply_layout_0".equals(tag)) {
            return new ItemRecevieApplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recevie_apply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYFAVORITE: {
          if ("layout/mine_activity_favorite_0".equals(tag)) {
            return new MineActivityFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYRECENTBROWSE: {
          if ("layout/mine_activity_recent_browse_0".equals(tag)) {
            return new MineActivityRecentBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_recent_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTINDUSTRY: {
          if ("layout/mine_fragment_industry_0".equals(tag)) {
            return new MineFragmentIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMYACTIVITIES: {
          if ("layout/mine_fragment_my_activities_0".equals(tag)) {
            return new MineFragmentMyActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_my_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMYACTIVITIESCONTAINER: {
          if ("layout/mine_fragment_my_activities_container_0".equals(tag)) {
            return new MineFragmentMyActivitiesContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_my_activities_container is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMCORPORATION: {
          if ("layout/mine_item_corporation_0".equals(tag)) {
            return new MineItemCorporationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_corporation is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMCREATEDACTIVITYLIST: {
          if ("layout/mine_item_created_activity_list_0".equals(tag)) {
            return new MineItemCreatedActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_created_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMFOLLOW: {
          if ("layout/mine_item_follow_0".equals(tag)) {
            return new MineItemFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMJOINACTIVITYLIST: {
          if ("layout/mine_item_join_activity_list_0".equals(tag)) {
            return new MineItemJoinActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_join_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMYFAVORITEPOSITION: {
          if ("layout/mine_item_my_favorite_position_0".equals(tag)) {
            return new MineItemMyFavoritePositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_my_favorite_position is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEVIEWPOSITIONITEM: {
          if ("layout/mine_view_position_item_0".equals(tag)) {
            // This binding class takes an array of roots, so the single root is wrapped in a
            // one-element array here. The array overload of getDataBinder passes the caller's
            // array through unchanged instead.
            return new MineViewPositionItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_view_position_item is invalid. Received: " + tag);
        }
        // Case 65 is the last local number. A layout numbered after it needs both a new constant
        // and a new case in this switch.
        case  LAYOUT_VIEWWORKEXPERIENCE: {
          if ("layout/view_work_experience_0".equals(tag)) {
            return new ViewWorkExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_work_experience is invalid. Received: " + tag);
        }
    }
    // Returns null for a number with no case in this switch, the same result getDataBinder gives
    // for a layout from another module.
    return null;
  }

  /**
   * Builds the binding for a layout inflated into several root views, and only
   * mine_view_position_item is handled. A null or empty array returns null before any lookup. A
   * layout known to this module but without a case here, such as fragment_mine (33), also returns
   * null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks run first so that views[0] below cannot throw for a missing
    // element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; this method never reads the tags on the remaining roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEVIEWPOSITIONITEM: {
          if ("layout/mine_view_position_item_0".equals(tag)) {
            return new MineViewPositionItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_view_position_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for layouts from other modules and for this module's single-root layouts, since
    // neither has a case in the switch above.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root view's tag string into its R.layout id. A null tag and
   * an unknown tag both return 0, so 0 means no layout of this module. For example,
   * "layout/fragment_mine_0" returns R.layout.fragment_mine, while "layout/fragment_mine_1"
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also means a null tag never causes InnerLayoutIdLookup to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup.sKeys loads that holder class. Its 65-entry map
    // is therefore built only on the first getLayoutId call that has a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing. Converting a missing entry's null to int would otherwise
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local binding variable id into its name through InnerBrLookup. Ids 0 to 3 give "_all",
   * "bean", "position" and "viewModel". Any other id, for example 4, yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No null check is needed, because SparseArray.get returns null for a missing key and the
    // method passes that null straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one new mapper instance for each of seven other packages on every call, in the order
   * of the add calls below. A caller gathering mappers can then resolve layouts and binding ids
   * those packages own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of add calls that follow, so the list does not
    // grow while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.dranerio.common.DataBinderMapperImpl());
    result.add(new com.dranerio.core.DataBinderMapperImpl());
    result.add(new com.dranerio.emoji.DataBinderMapperImpl());
    result.add(new com.dranerio.inisland.sign.DataBinderMapperImpl());
    result.add(new com.dranerio.list.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names, kept in its own static nested class. Its SparseArray is
   * therefore filled only when convertBrIdToString first reads it, not when DataBinderMapperImpl
   * itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Key 0 is a real entry here, unlike INTERNAL_LAYOUT_ID_LOOKUP, where a 0 result means the
      // key is absent.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "position");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder for tag-to-layout lookups, loaded on first use by getLayoutId in the same way as
   * InnerBrLookup. Each key is the exact tag string the getDataBinder cases compare against, so
   * the two sets of strings must stay identical.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are R.layout ids, the inverse of the test each switch
     * case performs. A duplicate key would overwrite the earlier id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // The tag string and the resource on each line must describe the same layout as the matching
      // switch case. A typo in a key makes getLayoutId return 0 for that layout while
      // getDataBinder still works.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_project_experience_0", R.layout.activity_add_project_experience);
      sKeys.put("layout/activity_add_work_experience_0", R.layout.activity_add_work_experience);
      sKeys.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
      sKeys.put("layout/activity_describe_experiencece_0", R.layout.activity_describe_experiencece);
      sKeys.put("layout/activity_edit_education_experience_0", R.layout.activity_edit_education_experience);
      sKeys.put("layout/activity_edit_personal_info_0", R.layout.activity_edit_personal_info);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_modify_phone_password_0", R.layout.activity_modify_phone_password);
      sKeys.put("layout/activity_my_apply_position_0", R.layout.activity_my_apply_position);
      sKeys.put("layout/activity_my_card_folder_0", R.layout.activity_my_card_folder);
      sKeys.put("layout/activity_my_workplace_card_0", R.layout.activity_my_workplace_card);
      sKeys.put("layout/activity_my_workplace_card_bg_0", R.layout.activity_my_workplace_card_bg);
      sKeys.put("layout/activity_personal_resume_0", R.layout.activity_personal_resume);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_user_dynamic_list_0", R.layout.activity_user_dynamic_list);
      sKeys.put("layout/activity_zk_my_interaction_0", R.layout.activity_zk_my_interaction);
      sKeys.put("layout/activity_zk_post_interaction_0", R.layout.activity_zk_post_interaction);
      sKeys.put("layout/activity_zk_receive_apply_0", R.layout.activity_zk_receive_apply);
      sKeys.put("layout/adapter_card_folder_0", R.layout.adapter_card_folder);
      sKeys.put("layout/adapter_company_menber_0", R.layout.adapter_company_menber);
      sKeys.put("layout/adapter_company_photo_0", R.layout.adapter_company_photo);
      sKeys.put("layout/adapter_menber_0", R.layout.adapter_menber);
      sKeys.put("layout/adapter_mine_circle_0", R.layout.adapter_mine_circle);
      sKeys.put("layout/adapter_position_subclass_0", R.layout.adapter_position_subclass);
      sKeys.put("layout/fragment_company_manage_0", R.layout.fragment_company_manage);
      sKeys.put("layout/fragment_company_photo_0", R.layout.fragment_company_photo);
      sKeys.put("layout/fragment_company_video_0", R.layout.fragment_company_video);
      sKeys.put("layout/fragment_companyinfo_0", R.layout.fragment_companyinfo);
      sKeys.put("layout/fragment_follow_and_follower_0", R.layout.fragment_follow_and_follower);
      sKeys.put("layout/fragment_follow_or_follower_0", R.layout.fragment_follow_or_follower);
      sKeys.put("layout/fragment_job_wanted_settings_0", R.layout.fragment_job_wanted_settings);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_circle_0", R.layout.fragment_mine_circle);
      sKeys.put("layout/fragment_position_subclass_0", R.layout.fragment_position_subclass);
      sKeys.put("layout/fragment_position_wanted_0", R.layout.fragment_position_wanted);
      sKeys.put("layout/fragment_post_detail_0", R.layout.fragment_post_detail);
      sKeys.put("layout/fragment_setting_manage_0", R.layout.fragment_setting_manage);
      sKeys.put("layout/fragment_team_manege_0", R.layout.fragment_team_manege);
      sKeys.put("layout/fragment_zk_infomation_0", R.layout.fragment_zk_infomation);
      sKeys.put("layout/fragment_zk_post_interaction_0", R.layout.fragment_zk_post_interaction);
      sKeys.put("layout/fragment_zk_receive_apply_0", R.layout.fragment_zk_receive_apply);
      sKeys.put("layout/include_my_dynamic_0", R.layout.include_my_dynamic);
      sKeys.put("layout/include_my_info_0", R.layout.include_my_info);
      sKeys.put("layout/item_feedback_image_0", R.layout.item_feedback_image);
      sKeys.put("layout/item_feedback_type_0", R.layout.item_feedback_type);
      sKeys.put("layout/item_information_layout_0", R.layout.item_information_layout);
      sKeys.put("layout/item_job_expectations_0", R.layout.item_job_expectations);
      sKeys.put("layout/item_my_education_layout_0", R.layout.item_my_education_layout);
      sKeys.put("layout/item_my_topic_layout_0", R.layout.item_my_topic_layout);
      sKeys.put("layout/item_my_work_experience_0", R.layout.item_my_work_experience);
      sKeys.put("layout/item_pm_experience_0", R.layout.item_pm_experience);
      sKeys.put("layout/item_recevie_apply_layout_0", R.layout.item_recevie_apply_layout);
      sKeys.put("layout/mine_activity_favorite_0", R.layout.mine_activity_favorite);
      sKeys.put("layout/mine_activity_recent_browse_0", R.layout.mine_activity_recent_browse);
      sKeys.put("layout/mine_fragment_industry_0", R.layout.mine_fragment_industry);
      sKeys.put("layout/mine_fragment_my_activities_0", R.layout.mine_fragment_my_activities);
      sKeys.put("layout/mine_fragment_my_activities_container_0", R.layout.mine_fragment_my_activities_container);
      sKeys.put("layout/mine_item_corporation_0", R.layout.mine_item_corporation);
      sKeys.put("layout/mine_item_created_activity_list_0", R.layout.mine_item_created_activity_list);
      sKeys.put("layout/mine_item_follow_0", R.layout.mine_item_follow);
      sKeys.put("layout/mine_item_join_activity_list_0", R.layout.mine_item_join_activity_list);
      sKeys.put("layout/mine_item_my_favorite_position_0", R.layout.mine_item_my_favorite_position);
      sKeys.put("layout/mine_view_position_item_0", R.layout.mine_view_position_item);
      // The 65th and last entry, matching LAYOUT_VIEWWORKEXPERIENCE, so this map and
      // INTERNAL_LAYOUT_ID_LOOKUP hold the same number of layouts.
      sKeys.put("layout/view_work_experience_0", R.layout.view_work_experience);
    }
  }
}
