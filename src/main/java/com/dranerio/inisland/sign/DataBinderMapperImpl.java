/*
 * Resolves layout resource ids and view tags to the binding classes of five sign-module activity
 * layouts. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local case number. getDataBinder
 * then checks the root view's tag against the expected string and builds the matching Impl, and
 * getLayoutId runs the reverse lookup from tag to resource id. Layouts from other modules are left
 * to the three mappers that collectDependencies returns.
 */
package com.dranerio.inisland.sign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.sign.databinding.ActivityBindPhoneBindingImpl;
import com.dranerio.inisland.sign.databinding.ActivityForgetPasswdBindingImpl;
import com.dranerio.inisland.sign.databinding.ActivityPasswdLoginBindingImpl;
import com.dranerio.inisland.sign.databinding.ActivitySignBindingImpl;
import com.dranerio.inisland.sign.databinding.ActivityVerficationLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYFORGETPASSWD = 2;

  private static final int LAYOUT_ACTIVITYPASSWDLOGIN = 3;

  private static final int LAYOUT_ACTIVITYSIGN = 4;

  private static final int LAYOUT_ACTIVITYVERFICATIONLOGIN = 5;

  /**
   * Case numbers start at 1, so the 0 that SparseIntArray returns for an absent key means the
   * layout is not one of these five.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_passwd, LAYOUT_ACTIVITYFORGETPASSWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passwd_login, LAYOUT_ACTIVITYPASSWDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verfication_login, LAYOUT_ACTIVITYVERFICATIONLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.activity_sign maps to 4, the tag must equal "layout/activity_sign_0", and
    // an ActivitySignBindingImpl is returned; an unknown layout skips to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          // A tag that is present but different is rejected, and the message includes the value
          // received.
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWD: {
          if ("layout/activity_forget_passwd_0".equals(tag)) {
            return new ActivityForgetPasswdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_passwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWDLOGIN: {
          if ("layout/activity_passwd_login_0".equals(tag)) {
            return new ActivityPasswdLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_passwd_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERFICATIONLOGIN: {
          if ("layout/activity_verfication_login_0".equals(tag)) {
            return new ActivityVerficationLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verfication_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; for the five known layouts only the
    // first view's tag is checked, and every path then returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names here, fewer than BR in this package declares; any other id gets
    // null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the mappers for the androidx base adapters and for the common and core modules, so
    // bindings for their layouts can be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dranerio.common.DataBinderMapperImpl());
    result.add(new com.dranerio.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Maps each expected root tag back to its layout resource id, using the same five strings that
   * getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_forget_passwd_0", R.layout.activity_forget_passwd);
      sKeys.put("layout/activity_passwd_login_0", R.layout.activity_passwd_login);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_verfication_login_0", R.layout.activity_verfication_login);
    }
  }
}
