/*
 * Turns an inflated root view and an Android layout resource id into the matching data-binding
 * object for the twenty-one layouts listed here. It also answers two reverse questions: which
 * resource id a root tag names, and which name a variable id has. getDataBinder first folds the
 * resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the exact string expected for that layout before constructing the binding.
 * getLayoutId goes the other way through InnerLayoutIdLookup, and collectDependencies supplies the
 * mappers of other modules. Every lookup table is filled once in a static initializer and only
 * read afterwards.
 */
package com.dranerio.inisland.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.home.databinding.ActivityAddAllFollowBindingImpl;
import com.dranerio.inisland.home.databinding.ActivityCompleteIndustryBindingImpl;
import com.dranerio.inisland.home.databinding.ActivityCompleteInformationBindingImpl;
import com.dranerio.inisland.home.databinding.ActivityCompleteOccupationBindingImpl;
import com.dranerio.inisland.home.databinding.ActivityDisagreePromtBindingImpl;
import com.dranerio.inisland.home.databinding.ActivityGuideBindingImpl;
import com.dranerio.inisland.home.databinding.ActivityPinghHomeBindingImpl;
import com.dranerio.inisland.home.databinding.ActivityQueryIndustryBindingImpl;
import com.dranerio.inisland.home.databinding.ActivitySeachCompanyBindingImpl;
import com.dranerio.inisland.home.databinding.ActivitySeachDisciplineBindingImpl;
import com.dranerio.inisland.home.databinding.ActivitySeachSchoolBindingImpl;
import com.dranerio.inisland.home.databinding.ActivitySelectPostBindingImpl;
import com.dranerio.inisland.home.databinding.ActivityTestBindingImpl;
import com.dranerio.inisland.home.databinding.ActivityWarmPromtBindingImpl;
import com.dranerio.inisland.home.databinding.FragmentMine2BindingImpl;
import com.dranerio.inisland.home.databinding.FragmentPinhnHomeBindingImpl;
import com.dranerio.inisland.home.databinding.ItemAddAllFollowBindingImpl;
import com.dranerio.inisland.home.databinding.ItemPostBindingImpl;
import com.dranerio.inisland.home.databinding.ItemQueryIndustryBindingImpl;
import com.dranerio.inisland.home.databinding.ItemSeachNameIdBindingImpl;
import com.dranerio.inisland.home.databinding.ItemSectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean a layout that does not belong here. Each code needs both a matching put in the
   * static block and a case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDALLFOLLOW = 1;

  private static final int LAYOUT_ACTIVITYCOMPLETEINDUSTRY = 2;

  private static final int LAYOUT_ACTIVITYCOMPLETEINFORMATION = 3;

  private static final int LAYOUT_ACTIVITYCOMPLETEOCCUPATION = 4;

  private static final int LAYOUT_ACTIVITYDISAGREEPROMT = 5;

  private static final int LAYOUT_ACTIVITYGUIDE = 6;

  private static final int LAYOUT_ACTIVITYPINGHHOME = 7;

  private static final int LAYOUT_ACTIVITYQUERYINDUSTRY = 8;

  private static final int LAYOUT_ACTIVITYSEACHCOMPANY = 9;

  private static final int LAYOUT_ACTIVITYSEACHDISCIPLINE = 10;

  private static final int LAYOUT_ACTIVITYSEACHSCHOOL = 11;

  private static final int LAYOUT_ACTIVITYSELECTPOST = 12;

  private static final int LAYOUT_ACTIVITYTEST = 13;

  private static final int LAYOUT_ACTIVITYWARMPROMT = 14;

  private static final int LAYOUT_FRAGMENTMINE2 = 15;

  private static final int LAYOUT_FRAGMENTPINHNHOME = 16;

  private static final int LAYOUT_ITEMADDALLFOLLOW = 17;

  private static final int LAYOUT_ITEMPOST = 18;

  private static final int LAYOUT_ITEMQUERYINDUSTRY = 19;

  private static final int LAYOUT_ITEMSEACHNAMEID = 20;

  private static final int LAYOUT_ITEMSECTION = 21;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The initial capacity of
   * 21 equals the number of entries put below, and a lookup of any other id yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put pairs a layout resource with its local code. A layout left out here is never
    // matched by getDataBinder, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_all_follow, LAYOUT_ACTIVITYADDALLFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_industry, LAYOUT_ACTIVITYCOMPLETEINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_information, LAYOUT_ACTIVITYCOMPLETEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_occupation, LAYOUT_ACTIVITYCOMPLETEOCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disagree_promt, LAYOUT_ACTIVITYDISAGREEPROMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pingh_home, LAYOUT_ACTIVITYPINGHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query_industry, LAYOUT_ACTIVITYQUERYINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seach_company, LAYOUT_ACTIVITYSEACHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seach_discipline, LAYOUT_ACTIVITYSEACHDISCIPLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seach_school, LAYOUT_ACTIVITYSEACHSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_post, LAYOUT_ACTIVITYSELECTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warm_promt, LAYOUT_ACTIVITYWARMPROMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine2, LAYOUT_FRAGMENTMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pinhn_home, LAYOUT_FRAGMENTPINHNHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_all_follow, LAYOUT_ITEMADDALLFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_query_industry, LAYOUT_ITEMQUERYINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seach_name_id, LAYOUT_ITEMSEACHNAMEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section, LAYOUT_ITEMSECTION);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when layoutId is not one of this
   * module's layouts. For example, R.layout.item_post maps to code 18, the root tag must equal
   * "layout/item_post_0", and an ItemPostBindingImpl is returned. Any other tag value for that
   * layout throws IllegalArgumentException instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so an unknown resource id skips the whole
    // block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule: the tag must be exactly the layout's name wrapped as
      // "layout/<name>_0". This is the same string that InnerLayoutIdLookup uses as its key.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDALLFOLLOW: {
          // Calling equals on the literal rather than on tag means a non-String tag simply
          // compares false and falls through to the exception.
          if ("layout/activity_add_all_follow_0".equals(tag)) {
            return new ActivityAddAllFollowBindingImpl(component, view);
          }
          // A known layout whose root carries a different tag is treated as an error, not as a
          // miss, so the caller gets an exception rather than null.
          throw new IllegalArgumentException("The tag for activity_add_all_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEINDUSTRY: {
          if ("layout/activity_complete_industry_0".equals(tag)) {
            return new ActivityCompleteIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEINFORMATION: {
          if ("layout/activity_complete_information_0".equals(tag)) {
            return new ActivityCompleteInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEOCCUPATION: {
          if ("layout/activity_complete_occupation_0".equals(tag)) {
            return new ActivityCompleteOccupationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_occupation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISAGREEPROMT: {
          if ("layout/activity_disagree_promt_0".equals(tag)) {
            return new ActivityDisagreePromtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disagree_promt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINGHHOME: {
          if ("layout/activity_pingh_home_0".equals(tag)) {
            return new ActivityPinghHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pingh_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUERYINDUSTRY: {
          if ("layout/activity_query_industry_0".equals(tag)) {
            return new ActivityQueryIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_query_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEACHCOMPANY: {
          if ("layout/activity_seach_company_0".equals(tag)) {
            return new ActivitySeachCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seach_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEACHDISCIPLINE: {
          if ("layout/activity_seach_discipline_0".equals(tag)) {
            return new ActivitySeachDisciplineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seach_discipline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEACHSCHOOL: {
          if ("layout/activity_seach_school_0".equals(tag)) {
            return new ActivitySeachSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seach_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPOST: {
          if ("layout/activity_select_post_0".equals(tag)) {
            return new ActivitySelectPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWARMPROMT: {
          if ("layout/activity_warm_promt_0".equals(tag)) {
            return new ActivityWarmPromtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warm_promt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE2: {
          if ("layout/fragment_mine2_0".equals(tag)) {
            return new FragmentMine2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPINHNHOME: {
          if ("layout/fragment_pinhn_home_0".equals(tag)) {
            return new FragmentPinhnHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pinhn_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDALLFOLLOW: {
          if ("layout/item_add_all_follow_0".equals(tag)) {
            return new ItemAddAllFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_all_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOST: {
          if ("layout/item_post_0".equals(tag)) {
            return new ItemPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUERYINDUSTRY: {
          if ("layout/item_query_industry_0".equals(tag)) {
            return new ItemQueryIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_query_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEACHNAMEID: {
          if ("layout/item_seach_name_id_0".equals(tag)) {
            return new ItemSeachNameIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seach_name_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTION: {
          if ("layout/item_section_0".equals(tag)) {
            return new ItemSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local code was 0, because every code from 1 to 21 has a case that
    // either returns a binding or throws.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views, taking the tag from the first of them.
   * The switch below has no cases, so a known layout with a tagged first view still yields null.
   * An unknown layout, or an empty or null array, also yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; a null first element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its layout resource id, returning 0 for a null tag or a tag not
   * listed in InnerLayoutIdLookup. For example, "layout/item_section_0" returns
   * R.layout.item_section, while "layout/item_section_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss, so this early return gives the same 0 without touching
    // InnerLayoutIdLookup and thus without loading that class.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, since unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under localId in InnerBrLookup, or null when that id has no
   * entry, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one new mapper for each of seven other modules, built afresh in a new list on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the number of adds that follow.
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
   * Holds the id-to-name table for convertBrIdToString. Because it is a nested class, its static
   * block runs on the first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Five entries, keyed 0 to 4, with _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "position");
      sKeys.put(3, "user");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId; its static block runs on the first lookup
   * by tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that getDataBinder compares against, and values
     * are the R.layout ids. A tag accepted there therefore maps back to the resource id that
     * selected it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);
    static {
      // The resource ids are written fully qualified but name the same R class as the unqualified
      // references in the outer static block.
      sKeys.put("layout/activity_add_all_follow_0", com.dranerio.inisland.home.R.layout.activity_add_all_follow);
      sKeys.put("layout/activity_complete_industry_0", com.dranerio.inisland.home.R.layout.activity_complete_industry);
      sKeys.put("layout/activity_complete_information_0", com.dranerio.inisland.home.R.layout.activity_complete_information);
      sKeys.put("layout/activity_complete_occupation_0", com.dranerio.inisland.home.R.layout.activity_complete_occupation);
      sKeys.put("layout/activity_disagree_promt_0", com.dranerio.inisland.home.R.layout.activity_disagree_promt);
      sKeys.put("layout/activity_guide_0", com.dranerio.inisland.home.R.layout.activity_guide);
      sKeys.put("layout/activity_pingh_home_0", com.dranerio.inisland.home.R.layout.activity_pingh_home);
      sKeys.put("layout/activity_query_industry_0", com.dranerio.inisland.home.R.layout.activity_query_industry);
      sKeys.put("layout/activity_seach_company_0", com.dranerio.inisland.home.R.layout.activity_seach_company);
      sKeys.put("layout/activity_seach_discipline_0", com.dranerio.inisland.home.R.layout.activity_seach_discipline);
      sKeys.put("layout/activity_seach_school_0", com.dranerio.inisland.home.R.layout.activity_seach_school);
      sKeys.put("layout/activity_select_post_0", com.dranerio.inisland.home.R.layout.activity_select_post);
      sKeys.put("layout/activity_test_0", com.dranerio.inisland.home.R.layout.activity_test);
      sKeys.put("layout/activity_warm_promt_0", com.dranerio.inisland.home.R.layout.activity_warm_promt);
      sKeys.put("layout/fragment_mine2_0", com.dranerio.inisland.home.R.layout.fragment_mine2);
      sKeys.put("layout/fragment_pinhn_home_0", com.dranerio.inisland.home.R.layout.fragment_pinhn_home);
      sKeys.put("layout/item_add_all_follow_0", com.dranerio.inisland.home.R.layout.item_add_all_follow);
      sKeys.put("layout/item_post_0", com.dranerio.inisland.home.R.layout.item_post);
      sKeys.put("layout/item_query_industry_0", com.dranerio.inisland.home.R.layout.item_query_industry);
      sKeys.put("layout/item_seach_name_id_0", com.dranerio.inisland.home.R.layout.item_seach_name_id);
      sKeys.put("layout/item_section_0", com.dranerio.inisland.home.R.layout.item_section);
    }
  }
}
