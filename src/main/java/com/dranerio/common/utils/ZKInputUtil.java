/*
 * Static helpers that set a window's soft input mode and show or hide the on-screen keyboard
 * through InputMethodManager. Exceptions in show and hide are printed, not thrown.
 */
package com.dranerio.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ZKInputUtil {
  public static void updateSoftInputMethod(Activity activity, int mode) {
    if (activity == null || activity.isFinishing()) return;
    WindowManager.LayoutParams params = activity.getWindow().getAttributes();

    // The window attributes are written back only when the mode actually changes.
    if (params.softInputMode != mode) {
      params.softInputMode = mode;
      activity.getWindow().setAttributes(params);
    }
  }

  /**
   * 隐藏输入法
   */
  public static void hideInputMethod(Context act, EditText etext) {
    try {
      InputMethodManager imm = (InputMethodManager) act.getSystemService(Activity.INPUT_METHOD_SERVICE);
      // Hides the keyboard for the window that holds the given field.
      imm.hideSoftInputFromWindow(etext.getWindowToken(), 0);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void showInputMethod(Context act, View mEditView) {
    InputMethodManager imm;
    try {
      // Focus is requested first because showSoftInput acts on the focused view.
      mEditView.requestFocus();
      imm = (InputMethodManager) act.getSystemService(Activity.INPUT_METHOD_SERVICE);
      imm.showSoftInput(mEditView, 0);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
