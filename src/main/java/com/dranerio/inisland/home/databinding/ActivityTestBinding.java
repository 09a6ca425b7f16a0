/*
 * Holds typed references to the 32 views of the activity_test layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Those views are 25
 * buttons, a radio group with four radio buttons, a text view and a scroll view. Each factory ends
 * in a ViewDataBinding helper given R.layout.activity_test, and the helper builds the concrete
 * subclass. That subclass collects the views from the tree and hands them to the protected
 * constructor. No bindable variables are declared, so a built instance only carries view
 * references.
 */
package com.dranerio.inisland.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.home.R;

/**
 * Every view field is final and marked non-null, so it is set once in the constructor and callers
 * read it without a null check.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final Button addAllFollow;

    @NonNull
    public final Button addWork;

    @NonNull
    public final Button companyLicense;

    @NonNull
    public final Button companyRealNameAuthenticate;

    @NonNull
    public final Button createCompany;

    @NonNull
    public final Button createCompany2;

    @NonNull
    public final Button detailBtn;

    @NonNull
    public final Button developHistory;

    @NonNull
    public final Button dynamicList;

    @NonNull
    public final Button editPersonal;

    @NonNull
    public final Button fullError;

    @NonNull
    public final Button fullLoading;

    @NonNull
    public final Button industry;

    @NonNull
    public final Button information;

    @NonNull
    public final Button loading;

    @NonNull
    public final Button myshares;

    @NonNull
    public final Button pickerTimeView;

    @NonNull
    public final Button pickerView;

    @NonNull
    public final RadioButton radio0;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioButton radio3;

    @NonNull
    public final RadioGroup radioGroup1;

    @NonNull
    public final Button saveChange;

    @NonNull
    public final Button searchCompany;

    @NonNull
    public final Button showMore;

    @NonNull
    public final Button siteBtn;

    @NonNull
    public final Button testBtn;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final Button textsubtext;

    @NonNull
    public final Button topicBtn;

    @NonNull
    public final ScrollView viewContent;

    /**
     * Parameters follow the field names in ASCII order, which is why textView1 comes before
     * textsubtext. A subclass must pass its views in exactly this order. Most parameters share the
     * type Button, so two swapped arguments would still compile but wire the wrong button.
     * _localFieldCount tells the base class how many observable fields it tracks.
     */
    protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button addAllFollow, Button addWork, Button companyLicense, Button companyRealNameAuthenticate,
        Button createCompany, Button createCompany2, Button detailBtn, Button developHistory,
        Button dynamicList, Button editPersonal, Button fullError, Button fullLoading,
        Button industry, Button information, Button loading, Button myshares,
        Button pickerTimeView, Button pickerView, RadioButton radio0, RadioButton radio1,
        RadioButton radio2, RadioButton radio3, RadioGroup radioGroup1, Button saveChange,
        Button searchCompany, Button showMore, Button siteBtn, Button testBtn, TextView textView1,
        Button textsubtext, Button topicBtn, ScrollView viewContent) {
        // The base constructor must run first so the root view and binding component are stored
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addAllFollow = addAllFollow;
        this.addWork = addWork;
        this.companyLicense = companyLicense;
        this.companyRealNameAuthenticate = companyRealNameAuthenticate;
        this.createCompany = createCompany;
        this.createCompany2 = createCompany2;
        this.detailBtn = detailBtn;
        this.developHistory = developHistory;
        this.dynamicList = dynamicList;
        this.editPersonal = editPersonal;
        this.fullError = fullError;
        this.fullLoading = fullLoading;
        this.industry = industry;
        this.information = information;
        this.loading = loading;
        this.myshares = myshares;
        this.pickerTimeView = pickerTimeView;
        this.pickerView = pickerView;
        this.radio0 = radio0;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radioGroup1 = radioGroup1;
        this.saveChange = saveChange;
        this.searchCompany = searchCompany;
        this.showMore = showMore;
        this.siteBtn = siteBtn;
        this.testBtn = testBtn;
        this.textView1 = textView1;
        this.textsubtext = textsubtext;
        this.topicBtn = topicBtn;
        this.viewContent = viewContent;
    }

    /**
     * Uses the process-wide default component. When attachToRoot is true, the inflated tree is
     * added to root. When it is false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_test through the data binding library and
        // returns the binding typed by the explicit type argument.
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
    }

    /**
     * With no parent given, the inflated root receives no layout parameters from a container until
     * the caller adds it somewhere.
     */
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false inflates a detached tree. The caller must add binding.getRoot()
        // to a parent or set it as content.
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
    }

    /**
     * Use this for a view tree that was already inflated from activity_test, for example by
     * setContentView, to get its binding without inflating again.
     */
    public static ActivityTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id given here, since the base bind returns the untyped
        // binding for that layout.
        return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
    }
}
