/*
 * Maps this module's data binding layouts to their binding classes, so that a binding can be built
 * for an inflated view. A layout resource id is first turned into a small local number through a
 * sparse lookup. The view's tag, a string of the form layout/<name>_0, must then match that same
 * layout before its binding class is constructed. The reverse path turns a tag back into a
 * resource id, and a separate table turns a property number into its name. Layout ids, tags and
 * numbers that are not in these tables yield null or zero rather than an error.
 */
package com.dranerio.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.common.databinding.ActivityBaseTextSubBindingImpl;
import com.dranerio.common.databinding.ActivityHomeSecondBindingImpl;
import com.dranerio.common.databinding.ActivitySplashBindingImpl;
import com.dranerio.common.databinding.BaseIncludeLoadingNewBindingImpl;
import com.dranerio.common.databinding.BaseWebviewBindingImpl;
import com.dranerio.common.databinding.CommonActivityBaseTitleBindingImpl;
import com.dranerio.common.databinding.CommonBottomSheetBindingImpl;
import com.dranerio.common.databinding.CommonFragmentBaseListBindingImpl;
import com.dranerio.common.databinding.FragmentBaseTabBindingImpl;
import com.dranerio.common.databinding.IncludeIssueTitlebarBindingImpl;
import com.dranerio.common.databinding.IncludeTitlebarBindingImpl;
import com.dranerio.common.databinding.IncludeWhiteTitleBarBindingImpl;
import com.dranerio.common.databinding.ModuleStatusViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYBASETEXTSUB = 1;

  private static final int LAYOUT_ACTIVITYHOMESECOND = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_BASEINCLUDELOADINGNEW = 4;

  private static final int LAYOUT_BASEWEBVIEW = 5;

  private static final int LAYOUT_COMMONACTIVITYBASETITLE = 6;

  private static final int LAYOUT_COMMONBOTTOMSHEET = 7;

  private static final int LAYOUT_COMMONFRAGMENTBASELIST = 8;

  private static final int LAYOUT_FRAGMENTBASETAB = 9;

  private static final int LAYOUT_INCLUDEISSUETITLEBAR = 10;

  private static final int LAYOUT_INCLUDETITLEBAR = 11;

  private static final int LAYOUT_INCLUDEWHITETITLEBAR = 12;

  private static final int LAYOUT_MODULESTATUSVIEWLAYOUT = 13;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above, sized for the thirteen
   * layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // A layout needs an entry here, an entry in InnerLayoutIdLookup and a case in the switch of
    // getDataBinder; if this entry is missing, getDataBinder returns null for that layout even
    // when its tag is correct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.common.R.layout.activity_base_text_sub, LAYOUT_ACTIVITYBASETEXTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.common.R.layout.activity_home_second, LAYOUT_ACTIVITYHOMESECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.common.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.common.R.layout.base_include_loading_new, LAYOUT_BASEINCLUDELOADINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.common.R.layout.base_webview, LAYOUT_BASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.common.R.layout.common_activity_base_title, LAYOUT_COMMONACTIVITYBASETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.common.R.layout.common_bottom_sheet, LAYOUT_COMMONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.common.R.layout.common_fragment_base_list, LAYOUT_COMMONFRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.common.R.layout.fragment_base_tab, LAYOUT_FRAGMENTBASETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.common.R.layout.include_issue_titlebar, LAYOUT_INCLUDEISSUETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.common.R.layout.include_titlebar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.common.R.layout.include_white_title_bar, LAYOUT_INCLUDEWHITETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranerio.common.R.layout.module_status_view_layout, LAYOUT_MODULESTATUSVIEWLAYOUT);
  }

  /**
   * Builds the binding for one root view. The resource id is mapped to a local number, and any id
   * not in the table falls through to the final null. Example: R.layout.base_webview maps to 5, so
   * the tag must equal layout/base_webview_0 and a BaseWebviewBindingImpl is returned; the same id
   * with a tag of layout/base_webview_1 throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so an untagged view of some
      // other layout gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout; any other tag, even one naming the
      // same layout, is rejected, and its value is put in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASETEXTSUB: {
          if ("layout/activity_base_text_sub_0".equals(tag)) {
            return new ActivityBaseTextSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_text_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESECOND: {
          if ("layout/activity_home_second_0".equals(tag)) {
            return new ActivityHomeSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_second is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEINCLUDELOADINGNEW: {
          if ("layout/base_include_loading_new_0".equals(tag)) {
            return new BaseIncludeLoadingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_include_loading_new is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEWEBVIEW: {
          if ("layout/base_webview_0".equals(tag)) {
            return new BaseWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITYBASETITLE: {
          if ("layout/common_activity_base_title_0".equals(tag)) {
            return new CommonActivityBaseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_base_title is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONBOTTOMSHEET: {
          if ("layout/common_bottom_sheet_0".equals(tag)) {
            return new CommonBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTBASELIST: {
          if ("layout/common_fragment_base_list_0".equals(tag)) {
            return new CommonFragmentBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASETAB: {
          if ("layout/fragment_base_tab_0".equals(tag)) {
            return new FragmentBaseTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEISSUETITLEBAR: {
          if ("layout/include_issue_titlebar_0".equals(tag)) {
            return new IncludeIssueTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_issue_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_titlebar_0".equals(tag)) {
            return new IncludeTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWHITETITLEBAR: {
          if ("layout/include_white_title_bar_0".equals(tag)) {
            return new IncludeWhiteTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_white_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULESTATUSVIEWLAYOUT: {
          if ("layout/module_status_view_layout_0".equals(tag)) {
            return new ModuleStatusViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_status_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array returns null before any
   * lookup, and only the first view's tag is checked.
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
      // No case is listed, so a known layout id with a tagged first view still reaches the null
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as layout/include_titlebar_0 gives
   * R.layout.include_titlebar, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so an absent key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the number up in InnerBrLookup; a number with no entry gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding fresh instances of the base adapters mapper and the
    // com.dranerio.core mapper, in that order; the capacity matches these two.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dranerio.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that its table is filled on the first call to convertBrIdToString,
   * not when the outer class loads; only ids 0 and 1 have names here.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key must equal the string literal in the
   * matching switch case, or getLayoutId would return an id whose binding getDataBinder then
   * rejects.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_base_text_sub_0", com.dranerio.common.R.layout.activity_base_text_sub);
      sKeys.put("layout/activity_home_second_0", com.dranerio.common.R.layout.activity_home_second);
      sKeys.put("layout/activity_splash_0", com.dranerio.common.R.layout.activity_splash);
      sKeys.put("layout/base_include_loading_new_0", com.dranerio.common.R.layout.base_include_loading_new);
      sKeys.put("layout/base_webview_0", com.dranerio.common.R.layout.base_webview);
      sKeys.put("layout/common_activity_base_title_0", com.dranerio.common.R.layout.common_activity_base_title);
      sKeys.put("layout/common_bottom_sheet_0", com.dranerio.common.R.layout.common_bottom_sheet);
      sKeys.put("layout/common_fragment_base_list_0", com.dranerio.common.R.layout.common_fragment_base_list);
      sKeys.put("layout/fragment_base_tab_0", com.dranerio.common.R.layout.fragment_base_tab);
      sKeys.put("layout/include_issue_titlebar_0", com.dranerio.common.R.layout.include_issue_titlebar);
      sKeys.put("layout/include_titlebar_0", com.dranerio.common.R.layout.include_titlebar);
      sKeys.put("layout/include_white_title_bar_0", com.dranerio.common.R.layout.include_white_title_bar);
      sKeys.put("layout/module_status_view_layout_0", com.dranerio.common.R.layout.module_status_view_layout);
    }
  }
}
