/*
 * Gives typed access to the views of the activity_salary_report layout: a ShadowLayout card,
 * TextViews for salary, symbol, date, date tips, industry and position, LinearLayout rows for
 * industry and position, and a LineChart inside its own container. It also exposes a RecyclerView
 * named rvHot, an included title bar, and the NestedScrollView viewContent. The inflate overloads
 * build the tree from R.layout.activity_salary_report, and the bind overloads adopt one that is
 * already inflated; each yields an object whose final fields were set once in the protected
 * constructor. The title bar is exposed as its own IncludeTitlebarBinding, so its child views are
 * reached through that object's fields.
 */
package com.dranerio.inisland.recruitment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.lihang.ShadowLayout;
import com.dranerio.common.databinding.IncludeTitlebarBinding;
import com.dranerio.inisland.recruitment.R;

public abstract class ActivitySalaryReportBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardSalary;

  /**
   * A chart view from the charting library; this class only holds the reference and sets no data
   * or styling on it.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LinearLayoutCompat llChart;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView title;

  /**
   * A nested binding, not a View: it holds the included layout's views, and its own getRoot
   * returns the title bar's root view.
   */
  @NonNull
  public final IncludeTitlebarBinding titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTips;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final NestedScrollView viewContent;

  /**
   * Sixteen references in a fixed order; several parameters share a type (two LinearLayoutCompat,
   * two LinearLayout, seven TextView), so passing them in a different order would still compile
   * while binding the wrong views.
   */
  protected ActivitySalaryReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardSalary, LineChart lineChart, LinearLayoutCompat linear,
      LinearLayoutCompat llChart, LinearLayout llIndustry, LinearLayout llPosition,
      RecyclerView rvHot, TextView title, IncludeTitlebarBinding titleBar, TextView tvDate,
      TextView tvDateTips, TextView tvIndustry, TextView tvPosition, TextView tvSalary,
      TextView tvSymbol, NestedScrollView viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSalary = cardSalary;
    this.lineChart = lineChart;
    this.linear = linear;
    this.llChart = llChart;
    this.llIndustry = llIndustry;
    this.llPosition = llPosition;
    this.rvHot = rvHot;
    this.title = title;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvDateTips = tvDateTips;
    this.tvIndustry = tvIndustry;
    this.tvPosition = tvPosition;
    this.tvSalary = tvSalary;
    this.tvSymbol = tvSymbol;
    this.viewContent = viewContent;
  }

  @NonNull
  public static ActivitySalaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root while the call still returns this
    // binding.
    return ViewDataBinding.<ActivitySalaryReportBinding>inflateInternal(inflater, R.layout.activity_salary_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalaryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySalaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a parent.
    return ViewDataBinding.<ActivitySalaryReportBinding>inflateInternal(inflater, R.layout.activity_salary_report, null, false, component);
  }

  public static ActivitySalaryReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalaryReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result; the layout id identifies which layout the view is expected to
    // come from.
    return (ActivitySalaryReportBinding)bind(component, view, R.layout.activity_salary_report);
  }
}
