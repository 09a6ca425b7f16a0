/*
 * Maps each layout resource of this search module to the binding class that binds it, so a binding
 * can be built for an inflated view. A layout resource id is first turned into a small local
 * number through one lookup table. getDataBinder then switches on that number and checks the root
 * view's tag string before it builds the matching binding, so a layout's id and its tag must
 * agree. getLayoutId runs the reverse path, from tag string back to resource id, and
 * convertBrIdToString turns a numeric property id into its name. collectDependencies returns the
 * mappers of six other modules.
 */
package com.dranerio.inisland.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.search.databinding.FragmentSearchDynamicBindingImpl;
import com.dranerio.inisland.search.databinding.ItemDynamicSearchBindingImpl;
import com.dranerio.inisland.search.databinding.SearchActivityDynamicActivityBindingImpl;
import com.dranerio.inisland.search.databinding.SearchActivityInputBindingImpl;
import com.dranerio.inisland.search.databinding.SearchActivityMainBindingImpl;
import com.dranerio.inisland.search.databinding.SearchActivityPositionCompanyBindingImpl;
import com.dranerio.inisland.search.databinding.SearchFragmentComplexBindingImpl;
import com.dranerio.inisland.search.databinding.SearchFragmentInformationBindingImpl;
import com.dranerio.inisland.search.databinding.SearchFragmentSomeoneBindingImpl;
import com.dranerio.inisland.search.databinding.SearchItemActivityBindingImpl;
import com.dranerio.inisland.search.databinding.SearchItemAdvisoryListImgItemBindingImpl;
import com.dranerio.inisland.search.databinding.SearchItemAdvisoryNoImgItemBindingImpl;
import com.dranerio.inisland.search.databinding.SearchItemAdvisorySingleImgItemBindingImpl;
import com.dranerio.inisland.search.databinding.SearchItemComplexHeadBindingImpl;
import com.dranerio.inisland.search.databinding.SearchItemComplexMoreBindingImpl;
import com.dranerio.inisland.search.databinding.SearchItemFindSomeoneBindingImpl;
import com.dranerio.inisland.search.databinding.SearchItemHistoryBindingImpl;
import com.dranerio.inisland.search.databinding.SearchItemPopularBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance state. Every table is static, filled once when its class is initialised, and
 * only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean the id is not a layout of this module. They run from 1 to 18, and each has
   * exactly one case in the switch of getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTSEARCHDYNAMIC = 1;

  private static final int LAYOUT_ITEMDYNAMICSEARCH = 2;

  private static final int LAYOUT_SEARCHACTIVITYDYNAMICACTIVITY = 3;

  private static final int LAYOUT_SEARCHACTIVITYINPUT = 4;

  private static final int LAYOUT_SEARCHACTIVITYMAIN = 5;

  private static final int LAYOUT_SEARCHACTIVITYPOSITIONCOMPANY = 6;

  private static final int LAYOUT_SEARCHFRAGMENTCOMPLEX = 7;

  private static final int LAYOUT_SEARCHFRAGMENTINFORMATION = 8;

  private static final int LAYOUT_SEARCHFRAGMENTSOMEONE = 9;

  private static final int LAYOUT_SEARCHITEMACTIVITY = 10;

  private static final int LAYOUT_SEARCHITEMADVISORYLISTIMGITEM = 11;

  private static final int LAYOUT_SEARCHITEMADVISORYNOIMGITEM = 12;

  private static final int LAYOUT_SEARCHITEMADVISORYSINGLEIMGITEM = 13;

  private static final int LAYOUT_SEARCHITEMCOMPLEXHEAD = 14;

  private static final int LAYOUT_SEARCHITEMCOMPLEXMORE = 15;

  private static final int LAYOUT_SEARCHITEMFINDSOMEONE = 16;

  private static final int LAYOUT_SEARCHITEMHISTORY = 17;

  private static final int LAYOUT_SEARCHITEMPOPULAR = 18;

  /**
   * Key is the R.layout resource id and value is the local number. The capacity of 18 matches the
   * entries put below, and the table must stay in step with the cases in getDataBinder and the tag
   * table in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Translating each R.layout id into a local compile-time constant lets getDataBinder switch on
    // it with plain case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_dynamic, LAYOUT_FRAGMENTSEARCHDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_search, LAYOUT_ITEMDYNAMICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity_dynamic_activity, LAYOUT_SEARCHACTIVITYDYNAMICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity_input, LAYOUT_SEARCHACTIVITYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity_main, LAYOUT_SEARCHACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity_position_company, LAYOUT_SEARCHACTIVITYPOSITIONCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_complex, LAYOUT_SEARCHFRAGMENTCOMPLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_information, LAYOUT_SEARCHFRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_someone, LAYOUT_SEARCHFRAGMENTSOMEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_activity, LAYOUT_SEARCHITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_advisory_list_img_item, LAYOUT_SEARCHITEMADVISORYLISTIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_advisory_no_img_item, LAYOUT_SEARCHITEMADVISORYNOIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_advisory_single_img_item, LAYOUT_SEARCHITEMADVISORYSINGLEIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_complex_head, LAYOUT_SEARCHITEMCOMPLEXHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_complex_more, LAYOUT_SEARCHITEMCOMPLEXMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_find_someone, LAYOUT_SEARCHITEMFINDSOMEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_history, LAYOUT_SEARCHITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_popular, LAYOUT_SEARCHITEMPOPULAR);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: for
   * R.layout.search_item_history the table gives 17, and the view's tag must then equal
   * "layout/search_item_history_0". Any other tag throws an IllegalArgumentException that names
   * the received tag. A layoutId not in the table gives 0, skips every check and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Any layout listed here must carry a tag on its root. A missing tag throws instead of
      // returning null, so a null result only ever means the layout is not one of this module's.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSEARCHDYNAMIC: {
          // equals is called on the literal string, so a tag of any type is compared without a
          // cast. A tag that is not an equal String never matches and falls through to the throw
          // below.
          if ("layout/fragment_search_dynamic_0".equals(tag)) {
            return new FragmentSearchDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICSEARCH: {
          if ("layout/item_dynamic_search_0".equals(tag)) {
            return new ItemDynamicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIVITYDYNAMICACTIVITY: {
          if ("layout/search_activity_dynamic_activity_0".equals(tag)) {
            return new SearchActivityDynamicActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity_dynamic_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIVITYINPUT: {
          if ("layout/search_activity_input_0".equals(tag)) {
            return new SearchActivityInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity_input is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIVITYMAIN: {
          if ("layout/search_activity_main_0".equals(tag)) {
            return new SearchActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIVITYPOSITIONCOMPANY: {
          if ("layout/search_activity_position_company_0".equals(tag)) {
            return new SearchActivityPositionCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity_position_company is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENTCOMPLEX: {
          if ("layout/search_fragment_complex_0".equals(tag)) {
            return new SearchFragmentComplexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_complex is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENTINFORMATION: {
          if ("layout/search_fragment_information_0".equals(tag)) {
            return new SearchFragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENTSOMEONE: {
          if ("layout/search_fragment_someone_0".equals(tag)) {
            return new SearchFragmentSomeoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_someone is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMACTIVITY: {
          if ("layout/search_item_activity_0".equals(tag)) {
            return new SearchItemActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMADVISORYLISTIMGITEM: {
          if ("layout/search_item_advisory_list_img_item_0".equals(tag)) {
            return new SearchItemAdvisoryListImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_advisory_list_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMADVISORYNOIMGITEM: {
          if ("layout/search_item_advisory_no_img_item_0".equals(tag)) {
            return new SearchItemAdvisoryNoImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_advisory_no_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMADVISORYSINGLEIMGITEM: {
          if ("layout/search_item_advisory_single_img_item_0".equals(tag)) {
            return new SearchItemAdvisorySingleImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_advisory_single_img_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMCOMPLEXHEAD: {
          if ("layout/search_item_complex_head_0".equals(tag)) {
            return new SearchItemComplexHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_complex_head is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMCOMPLEXMORE: {
          if ("layout/search_item_complex_more_0".equals(tag)) {
            return new SearchItemComplexMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_complex_more is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMFINDSOMEONE: {
          if ("layout/search_item_find_someone_0".equals(tag)) {
            return new SearchItemFindSomeoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_find_someone is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMHISTORY: {
          if ("layout/search_item_history_0".equals(tag)) {
            return new SearchItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHITEMPOPULAR: {
          if ("layout/search_item_popular_0".equals(tag)) {
            return new SearchItemPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_popular is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the lookup table, because every local number from 1 to 18
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. A null or empty array returns null
   * before any lookup is made. For a layout listed here, the first view's tag is still checked for
   * null, but the switch has no cases, so this call returns null for every layout in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same test as in the single-view overload: an unknown layoutId gives 0 and goes straight to
    // return null without reading any tag.
    if(localizedLayoutId > 0) {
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
   * Reverses the lookup in getDataBinder, turning a tag string into an R.layout id. A null tag or
   * an unknown tag yields 0. For example, "layout/search_item_popular_0" yields
   * R.layout.search_item_popular.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The null check below guards the unboxing,
    // because unboxing a null Integer would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a numeric property id in InnerBrLookup. When the id is absent it
   * returns null, because SparseArray.get returns null for a missing key. For example, 0 gives
   * "_all" and 4 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances of the six modules' mappers, in the order
   * they are added here. The initial capacity of 6 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.dranerio.common.DataBinderMapperImpl());
    result.add(new com.dranerio.core.DataBinderMapperImpl());
    result.add(new com.dranerio.emoji.DataBinderMapperImpl());
    result.add(new com.dranerio.list.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built only when convertBrIdToString first reads it, since
   * Java initialises a nested class on its first active use.
   */
  private static class InnerBrLookup {
    /**
     * Holds four entries, ids 0 to 3, each paired with a property name string.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "position");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Also a nested holder, initialised on the first call of getLayoutId. Each key is the layout
   * name with "layout/" in front and "_0" after it. These are the same strings getDataBinder
   * compares against a root tag, so when a layout is added or renamed, this table,
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch cases must all change together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 18 matches the number of tag keys put below, one for each layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/fragment_search_dynamic_0", com.dranerio.inisland.search.R.layout.fragment_search_dynamic);
      sKeys.put("layout/item_dynamic_search_0", com.dranerio.inisland.search.R.layout.item_dynamic_search);
      sKeys.put("layout/search_activity_dynamic_activity_0", com.dranerio.inisland.search.R.layout.search_activity_dynamic_activity);
      sKeys.put("layout/search_activity_input_0", com.dranerio.inisland.search.R.layout.search_activity_input);
      sKeys.put("layout/search_activity_main_0", com.dranerio.inisland.search.R.layout.search_activity_main);
      sKeys.put("layout/search_activity_position_company_0", com.dranerio.inisland.search.R.layout.search_activity_position_company);
      sKeys.put("layout/search_fragment_complex_0", com.dranerio.inisland.search.R.layout.search_fragment_complex);
      sKeys.put("layout/search_fragment_information_0", com.dranerio.inisland.search.R.layout.search_fragment_information);
      sKeys.put("layout/search_fragment_someone_0", com.dranerio.inisland.search.R.layout.search_fragment_someone);
      sKeys.put("layout/search_item_activity_0", com.dranerio.inisland.search.R.layout.search_item_activity);
      sKeys.put("layout/search_item_advisory_list_img_item_0", com.dranerio.inisland.search.R.layout.search_item_advisory_list_img_item);
      sKeys.put("layout/search_item_advisory_no_img_item_0", com.dranerio.inisland.search.R.layout.search_item_advisory_no_img_item);
      sKeys.put("layout/search_item_advisory_single_img_item_0", com.dranerio.inisland.search.R.layout.search_item_advisory_single_img_item);
      sKeys.put("layout/search_item_complex_head_0", com.dranerio.inisland.search.R.layout.search_item_complex_head);
      sKeys.put("layout/search_item_complex_more_0", com.dranerio.inisland.search.R.layout.search_item_complex_more);
      sKeys.put("layout/search_item_find_someone_0", com.dranerio.inisland.search.R.layout.search_item_find_someone);
      sKeys.put("layout/search_item_history_0", com.dranerio.inisland.search.R.layout.search_item_history);
      sKeys.put("layout/search_item_popular_0", com.dranerio.inisland.search.R.layout.search_item_popular);
    }
  }
}
