/*
 * Shows short, long, centred or custom-view toasts. Exceptions are logged instead of thrown, and a
 * null context is ignored. Only show moves work to the main thread when called from another
 * thread; the centred and custom variants run on the calling thread.
 */
package com.dranerio.common.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.dranerio.core.log.ZKLog;

/**
 * 显示Toast的工具类
 */

public class ZKToastUtils {


  /**
   * Bound to the main looper so toasts requested from background threads are posted to the UI
   * thread.
   */
  private static Handler mHandler = new Handler(Looper.getMainLooper());

  public static void showShort(Context context, CharSequence message) {
    show(context, message, Toast.LENGTH_SHORT);
  }

  public static void showShort(Context context, int message) {
    // The resource id is resolved to text first, so it uses context before show gets to check it
    // for null.
    showShort(context, context.getResources().getText(message));
  }


  public static void showLong(Context context, CharSequence message) {
    show(context, message, Toast.LENGTH_LONG);
  }


  public static void showLong(Context context, int message) {
  }

  public static void show(final Context context, final CharSequence message, final int duration) {
    if (context == null) {
      return;
    }
    try {
      // Compares threads to decide between showing directly and posting through mHandler.
      if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
        //当前线程为主线程
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {//Build.VERSION_CODES.R=30
          // Below API 30 the toast is created with empty text and the message is set afterwards;
          // from API 30 the message is passed directly.
          Toast toast = Toast.makeText(context, "", duration);
          toast.setText(message);
          toast.show();
        } else {
          Toast.makeText(context, message, duration).show();
        }
      } else {
        //当前线程不为主线程,切换到主线程更新UI，这时候需要使用到handler
        mHandler.post(() -> {
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {//Build.VERSION_CODES.R=30
            Toast toast = Toast.makeText(context, "", duration);
            toast.setText(message);
            toast.show();
          } else {
            Toast.makeText(context, message, duration).show();
          }
        });
      }
    } catch (Exception e) {
      ZKLog.e(e.getMessage());
    }
  }

  /**
   * 弹出的Toast保持在屏幕中心
   */
  public static void showShortCenter(final Context context, CharSequence message) {
    if (context == null) {
      return;
    }
    try {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {//Build.VERSION_CODES.R=30
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        toast.setText(message);
        // Gravity is applied only on the pre-API-30 path; on API 30 and above the toast shows at
        // its default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
      } else {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
      }
    } catch (Exception e) {
      ZKLog.e(e.getMessage());
    }

  }

  /**
   * 使用自定义布局的自定义Toast
   *
   * @param view     自定义布局
   * @param duration 显示时长
   * @param gravity  显示位置
   * @param xOffset  x的偏移量
   * @param yOffset  y的偏移量
   */
  public static void showCustomToast(final Context context, View view, int duration, int gravity, int xOffset, int yOffset) {
    if (context == null) {
      return;
    }
    try {
      // A toast built with new Toast and setView shows the caller's layout instead of a text
      // message.
      Toast toast = new Toast(context);
      toast.setDuration(duration);
      toast.setView(view);
      toast.setGravity(gravity, xOffset, yOffset);
      toast.show();
    } catch (Exception e) {
      ZKLog.e(e.getMessage());
    }

  }
}
