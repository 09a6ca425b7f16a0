/*
 * Connects this module's Android layout resources to their ViewDataBinding classes, so that the
 * data binding library can build a binding for a view already inflated from one of those layouts.
 * A static SparseIntArray turns a resource id into a small local constant. getDataBinder switches
 * on that constant and checks the root view's tag string before it constructs the binding class. A
 * second table maps the same tag strings back to resource ids for getLayoutId, and a third maps
 * binding-variable ids to their names for convertBrIdToString. collectDependencies returns the
 * mappers of other modules, which the library can consult alongside this one. Every table is
 * filled in a static initializer and only read afterwards.
 */
package com.dranerio.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.list.databinding.FragmentBaseDyListBindingImpl;
import com.dranerio.list.databinding.ItemAdvisoryListImgItemBindingImpl;
import com.dranerio.list.databinding.ItemAdvisorySingleImgItemBindingImpl;
import com.dranerio.list.databinding.ItemCircleImgListItemItemBindingImpl;
import com.dranerio.list.databinding.ItemDynamicActivityItemBindingImpl;
import com.dranerio.list.databinding.ItemDynamicAdvImgListItemItemBindingImpl;
import com.dranerio.list.databinding.ItemDynamicH5ItemBindingImpl;
import com.dranerio.list.databinding.ItemDynamicImgItemBindingImpl;
import com.dranerio.list.databinding.ItemDynamicListImgItemBindingImpl;
import com.dranerio.list.databinding.ItemDynamicTextItemBindingImpl;
import com.dranerio.list.databinding.ItemDynamicVideoItemBindingImpl;
import com.dranerio.list.databinding.ItemHomeBannerBindingImpl;
import com.dranerio.list.databinding.ItemHomeToolBindingImpl;
import com.dranerio.list.databinding.ItemIncildeDynamicInterestedPeopleBindingImpl;
import com.dranerio.list.databinding.ItemIncludeAdvCommentBindingImpl;
import com.dranerio.list.databinding.ItemIncludeCircleHeadTitleBindingImpl;
import com.dranerio.list.databinding.ItemIncludeCircleInterestedPeopleBindingImpl;
import com.dranerio.list.databinding.ItemIncludeCircleTopicBindingImpl;
import com.dranerio.list.databinding.ItemIncludeDynamicActivityBindingImpl;
import com.dranerio.list.databinding.ItemIncludeDynamicCircleLabelBindingImpl;
import com.dranerio.list.databinding.ItemIncludeDynamicH5BindingImpl;
import com.dranerio.list.databinding.ItemIncludeDynamicLikeBindingImpl;
import com.dranerio.list.databinding.ItemIncludeDynamicSingeImageBindingImpl;
import com.dranerio.list.databinding.ItemIncludeDynamicSucceedBindingImpl;
import com.dranerio.list.databinding.ItemIncludeDynamicTextBindingImpl;
import com.dranerio.list.databinding.ItemIncludeDynamicTopUserInfoBindingImpl;
import com.dranerio.list.databinding.ItemIncludeDynamicTopicBindingImpl;
import com.dranerio.list.databinding.ItemIncludeDynamicVideoBindingImpl;
import com.dranerio.list.databinding.ItemPopupwindowPinhnToolsBindingImpl;
import com.dranerio.list.databinding.ItemPopupwindowPinhnToolsItemBindingImpl;
import com.dranerio.list.databinding.ListFilterActivitiesFragmentBindingImpl;
import com.dranerio.list.databinding.ListFragmentAttentionCompanyBindingImpl;
import com.dranerio.list.databinding.ListFragmentCompanyBindingImpl;
import com.dranerio.list.databinding.ListFragmentHeadPositionBindingImpl;
import com.dranerio.list.databinding.ListFragmentNewPositionBindingImpl;
import com.dranerio.list.databinding.ListFragmentPositionBindingImpl;
import com.dranerio.list.databinding.ListItemActivitiesListBindingImpl;
import com.dranerio.list.databinding.ListItemAttentionCompanyBindingImpl;
import com.dranerio.list.databinding.ListItemBaseActivitiesBindingImpl;
import com.dranerio.list.databinding.ListItemBaseInformationMultiImgBindingImpl;
import com.dranerio.list.databinding.ListItemBaseInformationNoImgBindingImpl;
import com.dranerio.list.databinding.ListItemBaseInformationSingleImgBindingImpl;
import com.dranerio.list.databinding.ListItemCompanyBindingImpl;
import com.dranerio.list.databinding.ListItemPositionBindingImpl;
import com.dranerio.list.databinding.ListItemPositionInCompanyBindingImpl;
import com.dranerio.list.databinding.ListItemPositionTagBindingImpl;
import com.dranerio.list.databinding.ListPopActivityStatusBindingImpl;
import com.dranerio.list.databinding.ViewMyDynamicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and is used through that base type. It holds
 * no instance state, so every instance answers identically from the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 48, and zero is left unused. SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as "this layout is not handled here". Any new
   * constant must be positive and distinct from the others.
   */
  private static final int LAYOUT_FRAGMENTBASEDYLIST = 1;

  private static final int LAYOUT_ITEMADVISORYLISTIMGITEM = 2;

  private static final int LAYOUT_ITEMADVISORYSINGLEIMGITEM = 3;

  private static final int LAYOUT_ITEMCIRCLEIMGLISTITEMITEM = 4;

  private static final int LAYOUT_ITEMDYNAMICACTIVITYITEM = 5;

  private static final int LAYOUT_ITEMDYNAMICADVIMGLISTITEMITEM = 6;

  private static final int LAYOUT_ITEMDYNAMICH5ITEM = 7;

  private static final int LAYOUT_ITEMDYNAMICIMGITEM = 8;

  private static final int LAYOUT_ITEMDYNAMICLISTIMGITEM = 9;

  private static final int LAYOUT_ITEMDYNAMICTEXTITEM = 10;

  private static final int LAYOUT_ITEMDYNAMICVIDEOITEM = 11;

  private static final int LAYOUT_ITEMHOMEBANNER = 12;

  private static final int LAYOUT_ITEMHOMETOOL = 13;

  private static final int LAYOUT_ITEMINCILDEDYNAMICINTERESTEDPEOPLE = 14;

  private static final int LAYOUT_ITEMINCLUDEADVCOMMENT = 15;

  private static final int LAYOUT_ITEMINCLUDECIRCLEHEADTITLE = 16;

  private static final int LAYOUT_ITEMINCLUDECIRCLEINTERESTEDPEOPLE = 17;

  private static final int LAYOUT_ITEMINCLUDECIRCLETOPIC = 18;

  private static final int LAYOUT_ITEMINCLUDEDYNAMICACTIVITY = 19;

  private static final int LAYOUT_ITEMINCLUDEDYNAMICCIRCLELABEL = 20;

  private static final int LAYOUT_ITEMINCLUDEDYNAMICH5 = 21;

  private static final int LAYOUT_ITEMINCLUDEDYNAMICLIKE = 22;

  private static final int LAYOUT_ITEMINCLUDEDYNAMICSINGEIMAGE = 23;

  private static final int LAYOUT_ITEMINCLUDEDYNAMICSUCCEED = 24;

  private static final int LAYOUT_ITEMINCLUDEDYNAMICTEXT = 25;

  /**
   * This constant is 27 while the next one is 26. The values serve only as switch labels and
   * lookup values, so they need to be unique, and declaration order may differ from numeric order.
   */
  private static final int LAYOUT_ITEMINCLUDEDYNAMICTOPIC = 27;

  private static final int LAYOUT_ITEMINCLUDEDYNAMICTOPUSERINFO = 26;

  private static final int LAYOUT_ITEMINCLUDEDYNAMICVIDEO = 28;

  private static final int LAYOUT_ITEMPOPUPWINDOWPINHNTOOLS = 29;

  private static final int LAYOUT_ITEMPOPUPWINDOWPINHNTOOLSITEM = 30;

  private static final int LAYOUT_LISTFILTERACTIVITIESFRAGMENT = 31;

  private static final int LAYOUT_LISTFRAGMENTATTENTIONCOMPANY = 32;

  private static final int LAYOUT_LISTFRAGMENTCOMPANY = 33;

  private static final int LAYOUT_LISTFRAGMENTHEADPOSITION = 34;

  private static final int LAYOUT_LISTFRAGMENTNEWPOSITION = 35;

  private static final int LAYOUT_LISTFRAGMENTPOSITION = 36;

  private static final int LAYOUT_LISTITEMACTIVITIESLIST = 37;

  private static final int LAYOUT_LISTITEMATTENTIONCOMPANY = 38;

  private static final int LAYOUT_LISTITEMBASEACTIVITIES = 39;

  private static final int LAYOUT_LISTITEMBASEINFORMATIONMULTIIMG = 40;

  private static final int LAYOUT_LISTITEMBASEINFORMATIONNOIMG = 41;

  private static final int LAYOUT_LISTITEMBASEINFORMATIONSINGLEIMG = 42;

  private static final int LAYOUT_LISTITEMCOMPANY = 43;

  private static final int LAYOUT_LISTITEMPOSITION = 44;

  private static final int LAYOUT_LISTITEMPOSITIONINCOMPANY = 45;

  private static final int LAYOUT_LISTITEMPOSITIONTAG = 46;

  private static final int LAYOUT_LISTPOPACTIVITYSTATUS = 47;

  /**
   * 48 is the highest local id and equals the number of constants, so the range 1..48 has no gaps.
   */
  private static final int LAYOUT_VIEWMYDYNAMIC = 48;

  /**
   * Keyed by the module's R.layout resource ids, which are large, scattered integers, so a sparse
   * map is used instead of an array indexed by id. The 48 is only a starting capacity; the map
   * would grow if more entries were added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each put
    // pairs one resource id with one local constant, and a repeated resource id would overwrite
    // the earlier pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.fragment_base_dy_list, LAYOUT_FRAGMENTBASEDYLIST);
    // The keys come from R and are assigned outside this class, while the values are the fixed
    // constants above, so the switch labels in getDataBinder do not depend on the resource id
    // numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_advisory_list_img_item, LAYOUT_ITEMADVISORYLISTIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_advisory_single_img_item, LAYOUT_ITEMADVISORYSINGLEIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_circle_img_list_item_item, LAYOUT_ITEMCIRCLEIMGLISTITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_dynamic_activity_item, LAYOUT_ITEMDYNAMICACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_dynamic_adv_img_list_item_item, LAYOUT_ITEMDYNAMICADVIMGLISTITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_dynamic_h5_item, LAYOUT_ITEMDYNAMICH5ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_dynamic_img_item, LAYOUT_ITEMDYNAMICIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_dynamic_list_img_item, LAYOUT_ITEMDYNAMICLISTIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_dynamic_text_item, LAYOUT_ITEMDYNAMICTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_dynamic_video_item, LAYOUT_ITEMDYNAMICVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_home_tool, LAYOUT_ITEMHOMETOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_incilde_dynamic_interested_people, LAYOUT_ITEMINCILDEDYNAMICINTERESTEDPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_include_adv_comment, LAYOUT_ITEMINCLUDEADVCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_include_circle_head_title, LAYOUT_ITEMINCLUDECIRCLEHEADTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_include_circle_interested_people, LAYOUT_ITEMINCLUDECIRCLEINTERESTEDPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_include_circle_topic, LAYOUT_ITEMINCLUDECIRCLETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_include_dynamic_activity, LAYOUT_ITEMINCLUDEDYNAMICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_include_dynamic_circle_label, LAYOUT_ITEMINCLUDEDYNAMICCIRCLELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_include_dynamic_h5, LAYOUT_ITEMINCLUDEDYNAMICH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_include_dynamic_like, LAYOUT_ITEMINCLUDEDYNAMICLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_include_dynamic_singe_image, LAYOUT_ITEMINCLUDEDYNAMICSINGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_include_dynamic_succeed, LAYOUT_ITEMINCLUDEDYNAMICSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_include_dynamic_text, LAYOUT_ITEMINCLUDEDYNAMICTEXT);
    // The top-user-info layout maps to 26 and the topic layout on the next line maps to 27,
    // matching the constants above despite their declaration order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_include_dynamic_top_user_info, LAYOUT_ITEMINCLUDEDYNAMICTOPUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_include_dynamic_topic, LAYOUT_ITEMINCLUDEDYNAMICTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_include_dynamic_video, LAYOUT_ITEMINCLUDEDYNAMICVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_popupwindow_pinhn_tools, LAYOUT_ITEMPOPUPWINDOWPINHNTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.item_popupwindow_pinhn_tools_item, LAYOUT_ITEMPOPUPWINDOWPINHNTOOLSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_filter_activities_fragment, LAYOUT_LISTFILTERACTIVITIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_fragment_attention_company, LAYOUT_LISTFRAGMENTATTENTIONCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_fragment_company, LAYOUT_LISTFRAGMENTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_fragment_head_position, LAYOUT_LISTFRAGMENTHEADPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_fragment_new_position, LAYOUT_LISTFRAGMENTNEWPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_fragment_position, LAYOUT_LISTFRAGMENTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_item_activities_list, LAYOUT_LISTITEMACTIVITIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_item_attention_company, LAYOUT_LISTITEMATTENTIONCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_item_base_activities, LAYOUT_LISTITEMBASEACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_item_base_information_multi_img, LAYOUT_LISTITEMBASEINFORMATIONMULTIIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_item_base_information_no_img, LAYOUT_LISTITEMBASEINFORMATIONNOIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_item_base_information_single_img, LAYOUT_LISTITEMBASEINFORMATIONSINGLEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_item_company, LAYOUT_LISTITEMCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_item_position, LAYOUT_LISTITEMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_item_position_in_company, LAYOUT_LISTITEMPOSITIONINCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_item_position_tag, LAYOUT_LISTITEMPOSITIONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.list_pop_activity_status, LAYOUT_LISTPOPACTIVITYSTATUS);
    // This is the last of 48 entries, one per local constant, so every constant can be reached
    // from a resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.list.R.layout.view_my_dynamic, LAYOUT_VIEWMYDYNAMIC);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is translated into a local
   * constant, and the view's tag is compared with the tag string expected for that layout. The
   * binding class is constructed only when the tag matches. Returns null when the id belongs to no
   * layout of this module, and throws when the id is known but the tag is absent or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never put in the static table, get yields 0, for example a layout
    // from one of the modules listed in collectDependencies, so the whole block below is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values name a layout of this module. The check also keeps 0 away from the
    // switch, which has no case for it.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is confirmed to be handled here, so views of other
      // modules' layouts never need to carry a tag for this method.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. Returning null would
      // make callers read it as "not handled here", so this throws instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local constant from 1 to 48 has a case, so once the guard above passes, control
      // always leaves through a return or a throw inside the switch.
      switch(localizedLayoutId) {
        // Example: a view inflated from fragment_base_dy_list gives local id 1. If the root's tag
        // is "layout/fragment_base_dy_list_0", a FragmentBaseDyListBindingImpl wraps the view;
        // otherwise the throw below runs.
        case  LAYOUT_FRAGMENTBASEDYLIST: {
          // The string literal receives the equals call, so a tag of another type, such as an
          // Integer, compares false and reaches the exception instead of causing a
          // ClassCastException.
          if ("layout/fragment_base_dy_list_0".equals(tag)) {
            // The component and the view go straight to the binding's constructor; this method
            // never inspects the component.
            return new FragmentBaseDyListBindingImpl(component, view);
          }
          // The message includes the received tag, so a view from a different layout variant, or a
          // reused view with an unexpected tag, can be identified from the log.
          throw new IllegalArgumentException("The tag for fragment_base_dy_list is invalid. Received: " + tag);
        }
        // Each remaining case follows the same check, construct or throw pattern. The tag literal
        // in a case must match exactly the key registered for that layout in InnerLayoutIdLookup,
        // or getLayoutId and this method will disagree about the layout.
        case  LAYOUT_ITEMADVISORYLISTIMGITEM: {
          if ("layout/item_advisory_list_img_item_0".equals(tag)) {
            return new ItemAdvisoryListImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advisory_list_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVISORYSINGLEIMGITEM: {
          if ("layout/item_advisory_single_img_item_0".equals(tag)) {
            return new ItemAdvisorySingleImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advisory_single_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEIMGLISTITEMITEM: {
          if ("layout/item_circle_img_list_item_item_0".equals(tag)) {
            return new ItemCircleImgListItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_img_list_item_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICACTIVITYITEM: {
          if ("layout/item_dynamic_activity_item_0".equals(tag)) {
            return new ItemDynamicActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_activity_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICADVIMGLISTITEMITEM: {
          if ("layout/item_dynamic_adv_img_list_item_item_0".equals(tag)) {
            return new ItemDynamicAdvImgListItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_adv_img_list_item_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICH5ITEM: {
          if ("layout/item_dynamic_h5_item_0".equals(tag)) {
            return new ItemDynamicH5ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_h5_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICIMGITEM: {
          if ("layout/item_dynamic_img_item_0".equals(tag)) {
            return new ItemDynamicImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICLISTIMGITEM: {
          if ("layout/item_dynamic_list_img_item_0".equals(tag)) {
            return new ItemDynamicListImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_list_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICTEXTITEM: {
          if ("layout/item_dynamic_text_item_0".equals(tag)) {
            return new ItemDynamicTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICVIDEOITEM: {
          if ("layout/item_dynamic_video_item_0".equals(tag)) {
            return new ItemDynamicVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOOL: {
          if ("layout/item_home_tool_0".equals(tag)) {
            return new ItemHomeToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tool is invalid. Received: " + tag);
        }
        // The layout name is spelled incilde in the tag string, the resource id and the binding
        // class alike. Changing one spelling without the others breaks the match.
        case  LAYOUT_ITEMINCILDEDYNAMICINTERESTEDPEOPLE: {
          if ("layout/item_incilde_dynamic_interested_people_0".equals(tag)) {
            return new ItemIncildeDynamicInterestedPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incilde_dynamic_interested_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCLUDEADVCOMMENT: {
          if ("layout/item_include_adv_comment_0".equals(tag)) {
            return new ItemIncludeAdvCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_include_adv_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCLUDECIRCLEHEADTITLE: {
          if ("layout/item_include_circle_head_title_0".equals(tag)) {
            return new ItemIncludeCircleHeadTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_include_circle_head_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCLUDECIRCLEINTERESTEDPEOPLE: {
          if ("layout/item_include_circle_interested_people_0".equals(tag)) {
            return new ItemIncludeCircleInterestedPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_include_circle_interested_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCLUDECIRCLETOPIC: {
          if ("layout/item_include_circle_topic_0".equals(tag)) {
            return new ItemIncludeCircleTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_include_circle_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCLUDEDYNAMICACTIVITY: {
          if ("layout/item_include_dynamic_activity_0".equals(tag)) {
            return new ItemIncludeDynamicActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_include_dynamic_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCLUDEDYNAMICCIRCLELABEL: {
          if ("layout/item_include_dynamic_circle_label_0".equals(tag)) {
            return new ItemIncludeDynamicCircleLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_include_dynamic_circle_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCLUDEDYNAMICH5: {
          if ("layout/item_include_dynamic_h5_0".equals(tag)) {
            return new ItemIncludeDynamicH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_include_dynamic_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCLUDEDYNAMICLIKE: {
          if ("layout/item_include_dynamic_like_0".equals(tag)) {
            return new ItemIncludeDynamicLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_include_dynamic_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCLUDEDYNAMICSINGEIMAGE: {
          if ("layout/item_include_dynamic_singe_image_0".equals(tag)) {
            return new ItemIncludeDynamicSingeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_include_dynamic_singe_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCLUDEDYNAMICSUCCEED: {
          if ("layout/item_include_dynamic_succeed_0".equals(tag)) {
            return new ItemIncludeDynamicSucceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_include_dynamic_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCLUDEDYNAMICTEXT: {
          if ("layout/item_include_dynamic_text_0".equals(tag)) {
            return new ItemIncludeDynamicTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_include_dynamic_text is invalid. Received: " + tag);
        }
        // Cases are ordered by constant value, so 26 (top user info) comes before 27 (topic) even
        // though the constants are declared the other way round.
        case  LAYOUT_ITEMINCLUDEDYNAMICTOPUSERINFO: {
          if ("layout/item_include_dynamic_top_user_info_0".equals(tag)) {
            return new ItemIncludeDynamicTopUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_include_dynamic_top_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCLUDEDYNAMICTOPIC: {
          if ("layout/item_include_dynamic_topic_0".equals(tag)) {
            return new ItemIncludeDynamicTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_include_dynamic_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCLUDEDYNAMICVIDEO: {
          if ("layout/item_include_dynamic_video_0".equals(tag)) {
            return new ItemIncludeDynamicVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_include_dynamic_video is invalid. Received: " + tag);
        }
        // The tools popup layout and its item layout are separate entries. A view inflated from
        // the item layout must carry the item tag, not the parent layout's tag.
        case  LAYOUT_ITEMPOPUPWINDOWPINHNTOOLS: {
          if ("layout/item_popupwindow_pinhn_tools_0".equals(tag)) {
            return new ItemPopupwindowPinhnToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popupwindow_pinhn_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPWINDOWPINHNTOOLSITEM: {
          if ("layout/item_popupwindow_pinhn_tools_item_0".equals(tag)) {
            return new ItemPopupwindowPinhnToolsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popupwindow_pinhn_tools_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFILTERACTIVITIESFRAGMENT: {
          if ("layout/list_filter_activities_fragment_0".equals(tag)) {
            return new ListFilterActivitiesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_filter_activities_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFRAGMENTATTENTIONCOMPANY: {
          if ("layout/list_fragment_attention_company_0".equals(tag)) {
            return new ListFragmentAttentionCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_fragment_attention_company is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFRAGMENTCOMPANY: {
          if ("layout/list_fragment_company_0".equals(tag)) {
            return new ListFragmentCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_fragment_company is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFRAGMENTHEADPOSITION: {
          if ("layout/list_fragment_head_position_0".equals(tag)) {
            return new ListFragmentHeadPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_fragment_head_position is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFRAGMENTNEWPOSITION: {
          if ("layout/list_fragment_new_position_0".equals(tag)) {
            return new ListFragmentNewPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_fragment_new_position is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFRAGMENTPOSITION: {
          if ("layout/list_fragment_position_0".equals(tag)) {
            return new ListFragmentPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_fragment_position is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMACTIVITIESLIST: {
          if ("layout/list_item_activities_list_0".equals(tag)) {
            return new ListItemActivitiesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_activities_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMATTENTIONCOMPANY: {
          if ("layout/list_item_attention_company_0".equals(tag)) {
            return new ListItemAttentionCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_attention_company is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBASEACTIVITIES: {
          if ("layout/list_item_base_activities_0".equals(tag)) {
            return new ListItemBaseActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_base_activities is invalid. Received: " + tag);
        }
        // Three information layouts, with multiple images, no image and a single image, each have
        // their own constant, tag and binding class. The choice among them is made by whoever
        // inflates the view; this method only receives the resource id of the layout that was
        // actually inflated.
        case  LAYOUT_LISTITEMBASEINFORMATIONMULTIIMG: {
          if ("layout/list_item_base_information_multi_img_0".equals(tag)) {
            return new ListItemBaseInformationMultiImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_base_information_multi_img is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBASEINFORMATIONNOIMG: {
          if ("layout/list_item_base_information_no_img_0".equals(tag)) {
            return new ListItemBaseInformationNoImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_base_information_no_img is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBASEINFORMATIONSINGLEIMG: {
          if ("layout/list_item_base_information_single_img_0".equals(tag)) {
            return new ListItemBaseInformationSingleImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_base_information_single_img is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOMPANY: {
          if ("layout/list_item_company_0".equals(tag)) {
            return new ListItemCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOSITION: {
          if ("layout/list_item_position_0".equals(tag)) {
            return new ListItemPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_position is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOSITIONINCOMPANY: {
          if ("layout/list_item_position_in_company_0".equals(tag)) {
            return new ListItemPositionInCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_position_in_company is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOSITIONTAG: {
          if ("layout/list_item_position_tag_0".equals(tag)) {
            return new ListItemPositionTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_position_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPOPACTIVITYSTATUS: {
          if ("layout/list_pop_activity_status_0".equals(tag)) {
            return new ListPopActivityStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_pop_activity_status is invalid. Received: " + tag);
        }
        // Local id 48 is the last case. Adding a layout requires four changes together: a
        // constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case here and a tag entry in
        // InnerLayoutIdLookup.
        case  LAYOUT_VIEWMYDYNAMIC: {
          if ("layout/view_my_dynamic_0".equals(tag)) {
            return new ViewMyDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_dynamic is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not in the table, because every known id either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. It validates its inputs in the
   * same order as the single-view method. It has no cases for any layout, so it returns null for
   * every id once the checks pass.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; 0 means the layout is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Maps a root-view tag string back to its resource id, the reverse of the tag check in
   * getDataBinder. Returns 0 for a null or unknown tag, the same "not found" value the rest of the
   * class uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same result as any tag that is not a
    // key.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The ternary below turns that null into 0, so a
    // null Integer is never unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/list_item_company_0" returns the value of R.layout.list_item_company, while
    // "layout/list_item_company_1" is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name through InnerBrLookup. Ids outside 0..3 give
   * null, because SparseArray.get returns null for missing keys, and that null is passed on
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 1 gives "bean", 3 gives "viewModel" and 7 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules whose layouts and variables this module's bindings may
   * rely on. Each call builds a new list holding new mapper instances, so callers may keep or
   * change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six entries added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the data binding library's own base-adapters mapper. The remaining five
    // are the mappers of other modules, added in a fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.dranerio.common.DataBinderMapperImpl());
    result.add(new com.dranerio.core.DataBinderMapperImpl());
    result.add(new com.dranerio.emoji.DataBinderMapperImpl());
    result.add(new com.dranerio.inisland.filter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name table is built the first time sKeys is accessed rather than when the
   * outer class loads. Java's class initialization guarantees that this build happens once, even
   * under concurrent first use.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the binding-variable ids 0..3 and the values are their names; capacity 4 equals the
     * entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all", and ids 1 to 3 name the variables "bean", "position" and
      // "viewModel". convertBrIdToString depends on these exact pairings.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "position");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table read by getLayoutId. Like InnerBrLookup, it is
   * initialized on the first access of its sKeys field.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 48, HashMap allocates 64 buckets and resizes only after more
     * than 48 entries (threshold 64 × 0.75 = 48), so these 48 puts never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key has the form "layout/" + layout name + "_0", the same literal that the matching
      // case in getDataBinder compares against. The value is that layout's resource id.
      sKeys.put("layout/fragment_base_dy_list_0", com.dranerio.list.R.layout.fragment_base_dy_list);
      sKeys.put("layout/item_advisory_list_img_item_0", com.dranerio.list.R.layout.item_advisory_list_img_item);
      sKeys.put("layout/item_advisory_single_img_item_0", com.dranerio.list.R.layout.item_advisory_single_img_item);
      sKeys.put("layout/item_circle_img_list_item_item_0", com.dranerio.list.R.layout.item_circle_img_list_item_item);
      sKeys.put("layout/item_dynamic_activity_item_0", com.dranerio.list.R.layout.item_dynamic_activity_item);
      sKeys.put("layout/item_dynamic_adv_img_list_item_item_0", com.dranerio.list.R.layout.item_dynamic_adv_img_list_item_item);
      sKeys.put("layout/item_dynamic_h5_item_0", com.dranerio.list.R.layout.item_dynamic_h5_item);
      sKeys.put("layout/item_dynamic_img_item_0", com.dranerio.list.R.layout.item_dynamic_img_item);
      sKeys.put("layout/item_dynamic_list_img_item_0", com.dranerio.list.R.layout.item_dynamic_list_img_item);
      sKeys.put("layout/item_dynamic_text_item_0", com.dranerio.list.R.layout.item_dynamic_text_item);
      sKeys.put("layout/item_dynamic_video_item_0", com.dranerio.list.R.layout.item_dynamic_video_item);
      sKeys.put("layout/item_home_banner_0", com.dranerio.list.R.layout.item_home_banner);
      sKeys.put("layout/item_home_tool_0", com.dranerio.list.R.layout.item_home_tool);
      sKeys.put("layout/item_incilde_dynamic_interested_people_0", com.dranerio.list.R.layout.item_incilde_dynamic_interested_people);
      sKeys.put("layout/item_include_adv_comment_0", com.dranerio.list.R.layout.item_include_adv_comment);
      sKeys.put("layout/item_include_circle_head_title_0", com.dranerio.list.R.layout.item_include_circle_head_title);
      sKeys.put("layout/item_include_circle_interested_people_0", com.dranerio.list.R.layout.item_include_circle_interested_people);
      sKeys.put("layout/item_include_circle_topic_0", com.dranerio.list.R.layout.item_include_circle_topic);
      sKeys.put("layout/item_include_dynamic_activity_0", com.dranerio.list.R.layout.item_include_dynamic_activity);
      sKeys.put("layout/item_include_dynamic_circle_label_0", com.dranerio.list.R.layout.item_include_dynamic_circle_label);
      sKeys.put("layout/item_include_dynamic_h5_0", com.dranerio.list.R.layout.item_include_dynamic_h5);
      sKeys.put("layout/item_include_dynamic_like_0", com.dranerio.list.R.layout.item_include_dynamic_like);
      sKeys.put("layout/item_include_dynamic_singe_image_0", com.dranerio.list.R.layout.item_include_dynamic_singe_image);
      sKeys.put("layout/item_include_dynamic_succeed_0", com.dranerio.list.R.layout.item_include_dynamic_succeed);
      sKeys.put("layout/item_include_dynamic_text_0", com.dranerio.list.R.layout.item_include_dynamic_text);
      // The order of the puts does not matter, since HashMap lookup goes by key; only the key
      // strings and the resource ids must be correct.
      sKeys.put("layout/item_include_dynamic_top_user_info_0", com.dranerio.list.R.layout.item_include_dynamic_top_user_info);
      sKeys.put("layout/item_include_dynamic_topic_0", com.dranerio.list.R.layout.item_include_dynamic_topic);
      sKeys.put("layout/item_include_dynamic_video_0", com.dranerio.list.R.layout.item_include_dynamic_video);
      sKeys.put("layout/item_popupwindow_pinhn_tools_0", com.dranerio.list.R.layout.item_popupwindow_pinhn_tools);
      sKeys.put("layout/item_popupwindow_pinhn_tools_item_0", com.dranerio.list.R.layout.item_popupwindow_pinhn_tools_item);
      sKeys.put("layout/list_filter_activities_fragment_0", com.dranerio.list.R.layout.list_filter_activities_fragment);
      sKeys.put("layout/list_fragment_attention_company_0", com.dranerio.list.R.layout.list_fragment_attention_company);
      sKeys.put("layout/list_fragment_company_0", com.dranerio.list.R.layout.list_fragment_company);
      sKeys.put("layout/list_fragment_head_position_0", com.dranerio.list.R.layout.list_fragment_head_position);
      sKeys.put("layout/list_fragment_new_position_0", com.dranerio.list.R.layout.list_fragment_new_position);
      sKeys.put("layout/list_fragment_position_0", com.dranerio.list.R.layout.list_fragment_position);
      sKeys.put("layout/list_item_activities_list_0", com.dranerio.list.R.layout.list_item_activities_list);
      sKeys.put("layout/list_item_attention_company_0", com.dranerio.list.R.layout.list_item_attention_company);
      sKeys.put("layout/list_item_base_activities_0", com.dranerio.list.R.layout.list_item_base_activities);
      sKeys.put("layout/list_item_base_information_multi_img_0", com.dranerio.list.R.layout.list_item_base_information_multi_img);
      sKeys.put("layout/list_item_base_information_no_img_0", com.dranerio.list.R.layout.list_item_base_information_no_img);
      sKeys.put("layout/list_item_base_information_single_img_0", com.dranerio.list.R.layout.list_item_base_information_single_img);
      sKeys.put("layout/list_item_company_0", com.dranerio.list.R.layout.list_item_company);
      sKeys.put("layout/list_item_position_0", com.dranerio.list.R.layout.list_item_position);
      sKeys.put("layout/list_item_position_in_company_0", com.dranerio.list.R.layout.list_item_position_in_company);
      sKeys.put("layout/list_item_position_tag_0", com.dranerio.list.R.layout.list_item_position_tag);
      sKeys.put("layout/list_pop_activity_status_0", com.dranerio.list.R.layout.list_pop_activity_status);
      // This is the last of 48 entries, one for every layout in INTERNAL_LAYOUT_ID_LOOKUP, so
      // every tag that getDataBinder accepts can also be resolved here.
      sKeys.put("layout/view_my_dynamic_0", com.dranerio.list.R.layout.view_my_dynamic);
    }
  }
}
