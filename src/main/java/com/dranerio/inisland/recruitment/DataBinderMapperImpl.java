/*
 * Turns Android layout resource ids and root-view tags into concrete data-binding objects for the
 * 55 layouts of this package, and turns binding-variable ids back into names. A layout id first
 * goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 55. getDataBinder
 * switches on that number, checks the root view's tag string and constructs the matching
 * BindingImpl class. getLayoutId runs the other way, from tag string to layout id, through the
 * InnerLayoutIdLookup map, and convertBrIdToString reads names from InnerBrLookup.
 * collectDependencies hands back seven mappers from other packages, which a caller can consult for
 * ids this class answers with null, 0 or no name. Every table is filled in a static initializer
 * and only read afterwards, so the methods need no particular call order.
 */
package com.dranerio.inisland.recruitment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranerio.inisland.recruitment.databinding.ActivityAddDevelopHistoryBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityAllFansBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityAverageSalaryBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityChangeBackgroundBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyClaimBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyHomepageBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyIntroductionBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyLicenseBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyLicenseSubmitBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyListBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyPhotoBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityCompanyVerifyRealNameBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityCreateCompanyBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityDevelopHistoryBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityEditCompanyAddressBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityInfoDisplayBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityInputCompanyInfoBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityMapdistributionBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityMapworkBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityMoreCompanyBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityPersonDevelopHistoryBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityRecruitmentBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivitySalaryReportBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityTalentInfoBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityTalentSearchBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityTalentVitaePreviewBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityWorkaroundBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityZkCompanyDetailBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ActivityZkJobDetailBindingImpl;
import com.dranerio.inisland.recruitment.databinding.AdapterIndustryBindingImpl;
import com.dranerio.inisland.recruitment.databinding.AdapterMorecompanyBindingImpl;
import com.dranerio.inisland.recruitment.databinding.AdapterWorkaroundBindingImpl;
import com.dranerio.inisland.recruitment.databinding.DialogQueryIndustryBindingImpl;
import com.dranerio.inisland.recruitment.databinding.FragmentCompanyHotListBindingImpl;
import com.dranerio.inisland.recruitment.databinding.FragmentIndustryBindingImpl;
import com.dranerio.inisland.recruitment.databinding.FragmentJobWantedBindingImpl;
import com.dranerio.inisland.recruitment.databinding.FragmentOpenopsitionBindingImpl;
import com.dranerio.inisland.recruitment.databinding.FragmentPmBindingImpl;
import com.dranerio.inisland.recruitment.databinding.FragmentPostdescribeBindingImpl;
import com.dranerio.inisland.recruitment.databinding.FragmentRecruitmentBindingImpl;
import com.dranerio.inisland.recruitment.databinding.FragmentTalentBindingImpl;
import com.dranerio.inisland.recruitment.databinding.FragmentZkPostTalentBindingImpl;
import com.dranerio.inisland.recruitment.databinding.IncludeCompanyInfonationBindingImpl;
import com.dranerio.inisland.recruitment.databinding.IncludeJobBindingImpl;
import com.dranerio.inisland.recruitment.databinding.IncludeJobTabBindingImpl;
import com.dranerio.inisland.recruitment.databinding.IncludeTitleSearchBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ItemCompanyAuthenticateInputCompanyBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ItemCompanyHotBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ItemCompanyPhotoBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ItemCompanyPostLayoutBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ItemPositionPopularBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ItemSelectIndustryBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ItemTalentHomeLayoutBindingImpl;
import com.dranerio.inisland.recruitment.databinding.ItemTalentSearchContentLayoutBindingImpl;
import com.dranerio.inisland.recruitment.databinding.RecycleFansItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer here comes from three fixed tables and one switch, so adding a layout means adding
 * its constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with the exact tag string and
 * an InnerLayoutIdLookup entry; leaving out any one of these makes the tag-to-id direction and the
 * id-to-binding direction disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 55 with no gaps. The value 0 is deliberately left unused
   * because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads any
   * result that is not above 0 as a layout outside this class. The numbers follow the alphabetical
   * order of the layout names, and activity layouts take 1 to 29.
   */
  private static final int LAYOUT_ACTIVITYADDDEVELOPHISTORY = 1;

  /**
   * Used in the worked example under getDataBinder: R.layout.activity_all_fans looks up to this
   * value 2.
   */
  private static final int LAYOUT_ACTIVITYALLFANS = 2;

  private static final int LAYOUT_ACTIVITYAVERAGESALARY = 3;

  private static final int LAYOUT_ACTIVITYCHANGEBACKGROUND = 4;

  private static final int LAYOUT_ACTIVITYCOMPANYCLAIM = 5;

  private static final int LAYOUT_ACTIVITYCOMPANYHOMEPAGE = 6;

  private static final int LAYOUT_ACTIVITYCOMPANYINTRODUCTION = 7;

  private static final int LAYOUT_ACTIVITYCOMPANYLICENSE = 8;

  private static final int LAYOUT_ACTIVITYCOMPANYLICENSESUBMIT = 9;

  private static final int LAYOUT_ACTIVITYCOMPANYLIST = 10;

  private static final int LAYOUT_ACTIVITYCOMPANYPHOTO = 11;

  private static final int LAYOUT_ACTIVITYCOMPANYVERIFYREALNAME = 12;

  private static final int LAYOUT_ACTIVITYCREATECOMPANY = 13;

  private static final int LAYOUT_ACTIVITYDEVELOPHISTORY = 14;

  private static final int LAYOUT_ACTIVITYEDITCOMPANYADDRESS = 15;

  private static final int LAYOUT_ACTIVITYINFODISPLAY = 16;

  private static final int LAYOUT_ACTIVITYINPUTCOMPANYINFO = 17;

  private static final int LAYOUT_ACTIVITYMAPDISTRIBUTION = 18;

  private static final int LAYOUT_ACTIVITYMAPWORK = 19;

  private static final int LAYOUT_ACTIVITYMORECOMPANY = 20;

  private static final int LAYOUT_ACTIVITYPERSONDEVELOPHISTORY = 21;

  private static final int LAYOUT_ACTIVITYRECRUITMENT = 22;

  private static final int LAYOUT_ACTIVITYSALARYREPORT = 23;

  private static final int LAYOUT_ACTIVITYTALENTINFO = 24;

  private static final int LAYOUT_ACTIVITYTALENTSEARCH = 25;

  private static final int LAYOUT_ACTIVITYTALENTVITAEPREVIEW = 26;

  private static final int LAYOUT_ACTIVITYWORKAROUND = 27;

  private static final int LAYOUT_ACTIVITYZKCOMPANYDETAIL = 28;

  private static final int LAYOUT_ACTIVITYZKJOBDETAIL = 29;

  /**
   * Adapter layouts take the numbers 30 to 32, directly after the last activity layout.
   */
  private static final int LAYOUT_ADAPTERINDUSTRY = 30;

  private static final int LAYOUT_ADAPTERMORECOMPANY = 31;

  private static final int LAYOUT_ADAPTERWORKAROUND = 32;

  /**
   * The single dialog layout takes number 33.
   */
  private static final int LAYOUT_DIALOGQUERYINDUSTRY = 33;

  /**
   * Fragment layouts take the numbers 34 to 42.
   */
  private static final int LAYOUT_FRAGMENTCOMPANYHOTLIST = 34;

  private static final int LAYOUT_FRAGMENTINDUSTRY = 35;

  private static final int LAYOUT_FRAGMENTJOBWANTED = 36;

  private static final int LAYOUT_FRAGMENTOPENOPSITION = 37;

  private static final int LAYOUT_FRAGMENTPM = 38;

  private static final int LAYOUT_FRAGMENTPOSTDESCRIBE = 39;

  private static final int LAYOUT_FRAGMENTRECRUITMENT = 40;

  private static final int LAYOUT_FRAGMENTTALENT = 41;

  private static final int LAYOUT_FRAGMENTZKPOSTTALENT = 42;

  /**
   * Include layouts take the numbers 43 to 46.
   */
  private static final int LAYOUT_INCLUDECOMPANYINFONATION = 43;

  private static final int LAYOUT_INCLUDEJOB = 44;

  private static final int LAYOUT_INCLUDEJOBTAB = 45;

  private static final int LAYOUT_INCLUDETITLESEARCH = 46;

  /**
   * Item layouts take the numbers 47 to 54.
   */
  private static final int LAYOUT_ITEMCOMPANYAUTHENTICATEINPUTCOMPANY = 47;

  private static final int LAYOUT_ITEMCOMPANYHOT = 48;

  private static final int LAYOUT_ITEMCOMPANYPHOTO = 49;

  private static final int LAYOUT_ITEMCOMPANYPOSTLAYOUT = 50;

  private static final int LAYOUT_ITEMPOSITIONPOPULAR = 51;

  private static final int LAYOUT_ITEMSELECTINDUSTRY = 52;

  private static final int LAYOUT_ITEMTALENTHOMELAYOUT = 53;

  private static final int LAYOUT_ITEMTALENTSEARCHCONTENTLAYOUT = 54;

  /**
   * 55 is the highest local number and equals the initial capacity of both lookup tables. A new
   * layout would take 56 and needs its own switch case, its own put below and its own
   * InnerLayoutIdLookup entry.
   */
  private static final int LAYOUT_RECYCLEFANSITEM = 55;

  /**
   * Keys are R.layout resource ids, which are large and scattered ints. Values are the dense local
   * numbers above. The capacity of 55 matches the number of put calls in the static block, so
   * filling the table does not grow its arrays. SparseIntArray keeps its keys sorted and finds one
   * by binary search, which takes at most 6 comparisons for 55 keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // The static block runs once, when the class is initialized and before any method can read the
    // table. A layout that has a switch case but no put here is never reached by the switch,
    // because its lookup yields 0 and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_develop_history, LAYOUT_ACTIVITYADDDEVELOPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_fans, LAYOUT_ACTIVITYALLFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_average_salary, LAYOUT_ACTIVITYAVERAGESALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_background, LAYOUT_ACTIVITYCHANGEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_claim, LAYOUT_ACTIVITYCOMPANYCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_homepage, LAYOUT_ACTIVITYCOMPANYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_introduction, LAYOUT_ACTIVITYCOMPANYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_license, LAYOUT_ACTIVITYCOMPANYLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_license_submit, LAYOUT_ACTIVITYCOMPANYLICENSESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_list, LAYOUT_ACTIVITYCOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_photo, LAYOUT_ACTIVITYCOMPANYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_verify_real_name, LAYOUT_ACTIVITYCOMPANYVERIFYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_company, LAYOUT_ACTIVITYCREATECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_develop_history, LAYOUT_ACTIVITYDEVELOPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_company_address, LAYOUT_ACTIVITYEDITCOMPANYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_display, LAYOUT_ACTIVITYINFODISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_company_info, LAYOUT_ACTIVITYINPUTCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mapdistribution, LAYOUT_ACTIVITYMAPDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mapwork, LAYOUT_ACTIVITYMAPWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_company, LAYOUT_ACTIVITYMORECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_develop_history, LAYOUT_ACTIVITYPERSONDEVELOPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruitment, LAYOUT_ACTIVITYRECRUITMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_salary_report, LAYOUT_ACTIVITYSALARYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talent_info, LAYOUT_ACTIVITYTALENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talent_search, LAYOUT_ACTIVITYTALENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talent_vitae_preview, LAYOUT_ACTIVITYTALENTVITAEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workaround, LAYOUT_ACTIVITYWORKAROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zk_company_detail, LAYOUT_ACTIVITYZKCOMPANYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zk_job_detail, LAYOUT_ACTIVITYZKJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_industry, LAYOUT_ADAPTERINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_morecompany, LAYOUT_ADAPTERMORECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_workaround, LAYOUT_ADAPTERWORKAROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_query_industry, LAYOUT_DIALOGQUERYINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_hot_list, LAYOUT_FRAGMENTCOMPANYHOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_industry, LAYOUT_FRAGMENTINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_wanted, LAYOUT_FRAGMENTJOBWANTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_openopsition, LAYOUT_FRAGMENTOPENOPSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pm, LAYOUT_FRAGMENTPM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_postdescribe, LAYOUT_FRAGMENTPOSTDESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruitment, LAYOUT_FRAGMENTRECRUITMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_talent, LAYOUT_FRAGMENTTALENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zk_post_talent, LAYOUT_FRAGMENTZKPOSTTALENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_company_infonation, LAYOUT_INCLUDECOMPANYINFONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_job, LAYOUT_INCLUDEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_job_tab, LAYOUT_INCLUDEJOBTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_search, LAYOUT_INCLUDETITLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_authenticate_input_company, LAYOUT_ITEMCOMPANYAUTHENTICATEINPUTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_hot, LAYOUT_ITEMCOMPANYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_photo, LAYOUT_ITEMCOMPANYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_post_layout, LAYOUT_ITEMCOMPANYPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_position_popular, LAYOUT_ITEMPOSITIONPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_industry, LAYOUT_ITEMSELECTINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talent_home_layout, LAYOUT_ITEMTALENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talent_search_content_layout, LAYOUT_ITEMTALENTSEARCHCONTENTLAYOUT);
    // Last of the 55 entries. The constants, these puts, the switch cases and the
    // InnerLayoutIdLookup entries all have to stay in step, one for one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_fans_item, LAYOUT_RECYCLEFANSITEM);
  }

  /**
   * Builds a binding for a single root view. It returns a new binding object when the layout is
   * one of the 55 known here and the root's tag matches exactly. It returns null when the layout
   * id is unknown, and it throws when a known layout's root has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: a view inflated from R.layout.activity_all_fans gives 2 here, which selects
    // case LAYOUT_ACTIVITYALLFANS. A layout id from another package's R class is absent from the
    // table and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The lookup is done before the tag is read. As a result, a view from an unknown layout
    // returns null even when it has no tag; only this class's own layouts are required to carry
    // one.
    if(localizedLayoutId > 0) {
      // The view has to be non-null, since calling getTag on a null reference throws
      // NullPointerException before any check here runs.
      final Object tag = view.getTag();
      // A known layout with an untagged root fails here with a RuntimeException, before any
      // binding constructor runs. This is a different exception type from the
      // IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests the tag against a literal of the form "layout/<layout name>_0" by calling
      // equals on the literal. Because of this, a tag of another type, such as an Integer, simply
      // fails the match and reaches the throw, and its toString goes into the message. There is no
      // default branch. Every value from 1 to 55 has a case that returns or throws, and the table
      // holds no other values.
      switch(localizedLayoutId) {
        // Worked example: a tag of "layout/activity_add_develop_history_0" yields a new
        // ActivityAddDevelopHistoryBindingImpl built from the caller's component and view, passed
        // on unchanged. A tag of "layout/activity_add_develop_history_1" does not match and ends
        // in the IllegalArgumentException below.
        case  LAYOUT_ACTIVITYADDDEVELOPHISTORY: {
          if ("layout/activity_add_develop_history_0".equals(tag)) {
            return new ActivityAddDevelopHistoryBindingImpl(component, view);
          }
          // Each case ends in a throw rather than a break. A tag mismatch therefore never falls
          // through into the next case, and it never reaches the return null at the end of the
          // method.
          throw new IllegalArgumentException("The tag for activity_add_develop_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLFANS: {
          if ("layout/activity_all_fans_0".equals(tag)) {
            return new ActivityAllFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVERAGESALARY: {
          if ("layout/activity_average_salary_0".equals(tag)) {
            return new ActivityAverageSalaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_average_salary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEBACKGROUND: {
          if ("layout/activity_change_background_0".equals(tag)) {
            return new ActivityChangeBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYCLAIM: {
          if ("layout/activity_company_claim_0".equals(tag)) {
            return new ActivityCompanyClaimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_claim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYHOMEPAGE: {
          if ("layout/activity_company_homepage_0".equals(tag)) {
            return new ActivityCompanyHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYINTRODUCTION: {
          if ("layout/activity_company_introduction_0".equals(tag)) {
            return new ActivityCompanyIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYLICENSE: {
          if ("layout/activity_company_license_0".equals(tag)) {
            return new ActivityCompanyLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYLICENSESUBMIT: {
          if ("layout/activity_company_license_submit_0".equals(tag)) {
            return new ActivityCompanyLicenseSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_license_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYLIST: {
          if ("layout/activity_company_list_0".equals(tag)) {
            return new ActivityCompanyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYPHOTO: {
          if ("layout/activity_company_photo_0".equals(tag)) {
            return new ActivityCompanyPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYVERIFYREALNAME: {
          if ("layout/activity_company_verify_real_name_0".equals(tag)) {
            return new ActivityCompanyVerifyRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_verify_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECOMPANY: {
          if ("layout/activity_create_company_0".equals(tag)) {
            return new ActivityCreateCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVELOPHISTORY: {
          if ("layout/activity_develop_history_0".equals(tag)) {
            return new ActivityDevelopHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_develop_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCOMPANYADDRESS: {
          if ("layout/activity_edit_company_address_0".equals(tag)) {
            return new ActivityEditCompanyAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_company_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFODISPLAY: {
          if ("layout/activity_info_display_0".equals(tag)) {
            return new ActivityInfoDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTCOMPANYINFO: {
          if ("layout/activity_input_company_info_0".equals(tag)) {
            return new ActivityInputCompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPDISTRIBUTION: {
          if ("layout/activity_mapdistribution_0".equals(tag)) {
            return new ActivityMapdistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mapdistribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPWORK: {
          if ("layout/activity_mapwork_0".equals(tag)) {
            return new ActivityMapworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mapwork is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORECOMPANY: {
          if ("layout/activity_more_company_0".equals(tag)) {
            return new ActivityMoreCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONDEVELOPHISTORY: {
          if ("layout/activity_person_develop_history_0".equals(tag)) {
            return new ActivityPersonDevelopHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_develop_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECRUITMENT: {
          if ("layout/activity_recruitment_0".equals(tag)) {
            return new ActivityRecruitmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recruitment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALARYREPORT: {
          if ("layout/activity_salary_report_0".equals(tag)) {
            return new ActivitySalaryReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_salary_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTALENTINFO: {
          if ("layout/activity_talent_info_0".equals(tag)) {
            return new ActivityTalentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_talent_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTALENTSEARCH: {
          if ("layout/activity_talent_search_0".equals(tag)) {
            return new ActivityTalentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_talent_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTALENTVITAEPREVIEW: {
          if ("layout/activity_talent_vitae_preview_0".equals(tag)) {
            return new ActivityTalentVitaePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_talent_vitae_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKAROUND: {
          if ("layout/activity_workaround_0".equals(tag)) {
            return new ActivityWorkaroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workaround is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZKCOMPANYDETAIL: {
          if ("layout/activity_zk_company_detail_0".equals(tag)) {
            return new ActivityZkCompanyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zk_company_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZKJOBDETAIL: {
          if ("layout/activity_zk_job_detail_0".equals(tag)) {
            return new ActivityZkJobDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zk_job_detail is invalid. Received: " + tag);
        }
        // The adapter cases apply the same exact-tag rule. Across every case, the binding class
        // name copies the layout name segment by segment, so adapter_morecompany pairs with
        // AdapterMorecompanyBindingImpl.
        case  LAYOUT_ADAPTERINDUSTRY: {
          if ("layout/adapter_industry_0".equals(tag)) {
            return new AdapterIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMORECOMPANY: {
          if ("layout/adapter_morecompany_0".equals(tag)) {
            return new AdapterMorecompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_morecompany is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWORKAROUND: {
          if ("layout/adapter_workaround_0".equals(tag)) {
            return new AdapterWorkaroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_workaround is invalid. Received: " + tag);
        }
        // This is the only dialog case, number 33, and it is checked in the same way as the
        // others.
        case  LAYOUT_DIALOGQUERYINDUSTRY: {
          if ("layout/dialog_query_industry_0".equals(tag)) {
            return new DialogQueryIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_query_industry is invalid. Received: " + tag);
        }
        // Fragment cases run from 34 to 42. Worked example: R.layout.fragment_pm gives 38, and a
        // root tagged "layout/fragment_pm_0" then yields a FragmentPmBindingImpl.
        case  LAYOUT_FRAGMENTCOMPANYHOTLIST: {
          if ("layout/fragment_company_hot_list_0".equals(tag)) {
            return new FragmentCompanyHotListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_hot_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDUSTRY: {
          if ("layout/fragment_industry_0".equals(tag)) {
            return new FragmentIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBWANTED: {
          if ("layout/fragment_job_wanted_0".equals(tag)) {
            return new FragmentJobWantedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_wanted is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENOPSITION: {
          if ("layout/fragment_openopsition_0".equals(tag)) {
            return new FragmentOpenopsitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_openopsition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPM: {
          if ("layout/fragment_pm_0".equals(tag)) {
            return new FragmentPmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTDESCRIBE: {
          if ("layout/fragment_postdescribe_0".equals(tag)) {
            return new FragmentPostdescribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_postdescribe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECRUITMENT: {
          if ("layout/fragment_recruitment_0".equals(tag)) {
            return new FragmentRecruitmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recruitment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTALENT: {
          if ("layout/fragment_talent_0".equals(tag)) {
            return new FragmentTalentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_talent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZKPOSTTALENT: {
          if ("layout/fragment_zk_post_talent_0".equals(tag)) {
            return new FragmentZkPostTalentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zk_post_talent is invalid. Received: " + tag);
        }
        // Include cases run from 43 to 46. The layout id, not the tag, picks the case. So a root
        // tagged "layout/include_job_tab_0" that is passed with R.layout.include_job lands in case
        // 44 and throws, even though that tag would be accepted by case 45.
        case  LAYOUT_INCLUDECOMPANYINFONATION: {
          if ("layout/include_company_infonation_0".equals(tag)) {
            return new IncludeCompanyInfonationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_company_infonation is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEJOB: {
          if ("layout/include_job_0".equals(tag)) {
            return new IncludeJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_job is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEJOBTAB: {
          if ("layout/include_job_tab_0".equals(tag)) {
            return new IncludeJobTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_job_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLESEARCH: {
          if ("layout/include_title_search_0".equals(tag)) {
            return new IncludeTitleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_search is invalid. Received: " + tag);
        }
        // Item cases run from 47 to 54, and each one follows the same match-or-throw shape.
        case  LAYOUT_ITEMCOMPANYAUTHENTICATEINPUTCOMPANY: {
          if ("layout/item_company_authenticate_input_company_0".equals(tag)) {
            return new ItemCompanyAuthenticateInputCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_authenticate_input_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYHOT: {
          if ("layout/item_company_hot_0".equals(tag)) {
            return new ItemCompanyHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYPHOTO: {
          if ("layout/item_company_photo_0".equals(tag)) {
            return new ItemCompanyPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYPOSTLAYOUT: {
          if ("layout/item_company_post_layout_0".equals(tag)) {
            return new ItemCompanyPostLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_post_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSITIONPOPULAR: {
          if ("layout/item_position_popular_0".equals(tag)) {
            return new ItemPositionPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_position_popular is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTINDUSTRY: {
          if ("layout/item_select_industry_0".equals(tag)) {
            return new ItemSelectIndustryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_industry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTALENTHOMELAYOUT: {
          if ("layout/item_talent_home_layout_0".equals(tag)) {
            return new ItemTalentHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_talent_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTALENTSEARCHCONTENTLAYOUT: {
          if ("layout/item_talent_search_content_layout_0".equals(tag)) {
            return new ItemTalentSearchContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_talent_search_content_layout is invalid. Received: " + tag);
        }
        // This is the last case, number 55. If a layout were added to the lookup table without a
        // case here, its number would fall out of the switch and the method would return null
        // instead of throwing.
        case  LAYOUT_RECYCLEFANSITEM: {
          if ("layout/recycle_fans_item_0".equals(tag)) {
            return new RecycleFansItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_fans_item is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the lookup gave 0, that is, when the layout id is not one of this class's
    // 55 layouts, because every case inside the switch returns or throws.
    return null;
  }

  /**
   * This is the overload for several root views. It returns null for a null or empty array. For a
   * known layout, it checks only the first view's tag and throws if that tag is null. In every
   * case that does not throw, it returns null, because this overload has no switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard has to come before views[0] is read, so that an empty array returns null instead
    // of throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, so an unknown layout id gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is read, and the remaining elements are never inspected. A null first element
      // makes getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the known-layout path with a tagged first view end here
    // with null.
    return null;
  }

  /**
   * Reverses the switch: it maps a root tag string back to its R.layout id, and returns 0 for null
   * or for any tag not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also keeps the first null call from loading InnerLayoutIdLookup. The
    // map holds no null key, so it would give 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer, so
    // the map is built on the first call here and not when the outer class loads. Keys are matched
    // exactly and case-sensitively. For example, "layout/fragment_pm_0" gives
    // R.layout.fragment_pm, while "layout/fragment_pm_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before the Integer is unboxed, because unboxing null throws
    // NullPointerException. Android resource ids are never 0, so 0 cannot be mistaken for a real
    // layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id. Worked examples: 5 gives "viewModel" and 0
   * gives "_all". Any id outside 0 to 5 gives null, because SparseArray.get returns null for a key
   * it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read here runs InnerBrLookup's static initializer, so that table is built lazily
    // on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on every call. Nothing is cached, so two calls
   * return separate lists whose elements compare as different objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of add calls below, so the list never grows while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry is the data binding library's own base-adapters mapper. The list keeps
    // insertion order, so a caller walking it sees that mapper before the six from other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.dranerio.common.DataBinderMapperImpl());
    result.add(new com.dranerio.core.DataBinderMapperImpl());
    result.add(new com.dranerio.emoji.DataBinderMapperImpl());
    result.add(new com.dranerio.inisland.filter.DataBinderMapperImpl());
    result.add(new com.dranerio.list.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class, it is initialized
   * only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six puts below. Ids 0 to 5 are dense, so the sorted key array
     * holds exactly those six values.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all". The ids after it rise with their names in alphabetical order, ending
      // at 5 for "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "aroundBean");
      sKeys.put(2, "bean");
      sKeys.put(3, "dot");
      sKeys.put(4, "position");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder. Each key is the literal tested in one
   * switch case, and each value is the layout id whose INTERNAL_LAYOUT_ID_LOOKUP entry leads to
   * that same case. So feeding getLayoutId(tag) back into getDataBinder with a view carrying that
   * tag selects the case that accepts it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 55 gives a 64-slot table with
     * a threshold of 48. While the 55 entries are added, the map resizes once to 128 slots, which
     * happens entirely inside the static block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Worked round trip: "layout/activity_add_develop_history_0" gives
      // R.layout.activity_add_develop_history. That id gives local number 1, and case 1 accepts
      // exactly this tag string.
      sKeys.put("layout/activity_add_develop_history_0", R.layout.activity_add_develop_history);
      sKeys.put("layout/activity_all_fans_0", R.layout.activity_all_fans);
      sKeys.put("layout/activity_average_salary_0", R.layout.activity_average_salary);
      sKeys.put("layout/activity_change_background_0", R.layout.activity_change_background);
      sKeys.put("layout/activity_company_claim_0", R.layout.activity_company_claim);
      sKeys.put("layout/activity_company_homepage_0", R.layout.activity_company_homepage);
      sKeys.put("layout/activity_company_introduction_0", R.layout.activity_company_introduction);
      sKeys.put("layout/activity_company_license_0", R.layout.activity_company_license);
      sKeys.put("layout/activity_company_license_submit_0", R.layout.activity_company_license_submit);
      sKeys.put("layout/activity_company_list_0", R.layout.activity_company_list);
      sKeys.put("layout/activity_company_photo_0", R.layout.activity_company_photo);
      sKeys.put("layout/activity_company_verify_real_name_0", R.layout.activity_company_verify_real_name);
      sKeys.put("layout/activity_create_company_0", R.layout.activity_create_company);
      sKeys.put("layout/activity_develop_history_0", R.layout.activity_develop_history);
      sKeys.put("layout/activity_edit_company_address_0", R.layout.activity_edit_company_address);
      sKeys.put("layout/activity_info_display_0", R.layout.activity_info_display);
      sKeys.put("layout/activity_input_company_info_0", R.layout.activity_input_company_info);
      sKeys.put("layout/activity_mapdistribution_0", R.layout.activity_mapdistribution);
      sKeys.put("layout/activity_mapwork_0", R.layout.activity_mapwork);
      sKeys.put("layout/activity_more_company_0", R.layout.activity_more_company);
      sKeys.put("layout/activity_person_develop_history_0", R.layout.activity_person_develop_history);
      sKeys.put("layout/activity_recruitment_0", R.layout.activity_recruitment);
      sKeys.put("layout/activity_salary_report_0", R.layout.activity_salary_report);
      sKeys.put("layout/activity_talent_info_0", R.layout.activity_talent_info);
      sKeys.put("layout/activity_talent_search_0", R.layout.activity_talent_search);
      sKeys.put("layout/activity_talent_vitae_preview_0", R.layout.activity_talent_vitae_preview);
      sKeys.put("layout/activity_workaround_0", R.layout.activity_workaround);
      sKeys.put("layout/activity_zk_company_detail_0", R.layout.activity_zk_company_detail);
      sKeys.put("layout/activity_zk_job_detail_0", R.layout.activity_zk_job_detail);
      sKeys.put("layout/adapter_industry_0", R.layout.adapter_industry);
      sKeys.put("layout/adapter_morecompany_0", R.layout.adapter_morecompany);
      sKeys.put("layout/adapter_workaround_0", R.layout.adapter_workaround);
      sKeys.put("layout/dialog_query_industry_0", R.layout.dialog_query_industry);
      sKeys.put("layout/fragment_company_hot_list_0", R.layout.fragment_company_hot_list);
      sKeys.put("layout/fragment_industry_0", R.layout.fragment_industry);
      sKeys.put("layout/fragment_job_wanted_0", R.layout.fragment_job_wanted);
      sKeys.put("layout/fragment_openopsition_0", R.layout.fragment_openopsition);
      sKeys.put("layout/fragment_pm_0", R.layout.fragment_pm);
      sKeys.put("layout/fragment_postdescribe_0", R.layout.fragment_postdescribe);
      sKeys.put("layout/fragment_recruitment_0", R.layout.fragment_recruitment);
      sKeys.put("layout/fragment_talent_0", R.layout.fragment_talent);
      sKeys.put("layout/fragment_zk_post_talent_0", R.layout.fragment_zk_post_talent);
      sKeys.put("layout/include_company_infonation_0", R.layout.include_company_infonation);
      sKeys.put("layout/include_job_0", R.layout.include_job);
      sKeys.put("layout/include_job_tab_0", R.layout.include_job_tab);
      sKeys.put("layout/include_title_search_0", R.layout.include_title_search);
      sKeys.put("layout/item_company_authenticate_input_company_0", R.layout.item_company_authenticate_input_company);
      sKeys.put("layout/item_company_hot_0", R.layout.item_company_hot);
      sKeys.put("layout/item_company_photo_0", R.layout.item_company_photo);
      sKeys.put("layout/item_company_post_layout_0", R.layout.item_company_post_layout);
      sKeys.put("layout/item_position_popular_0", R.layout.item_position_popular);
      sKeys.put("layout/item_select_industry_0", R.layout.item_select_industry);
      sKeys.put("layout/item_talent_home_layout_0", R.layout.item_talent_home_layout);
      sKeys.put("layout/item_talent_search_content_layout_0", R.layout.item_talent_search_content_layout);
      // Last of the 55 entries. It must stay in step with the last INTERNAL_LAYOUT_ID_LOOKUP put
      // and with case LAYOUT_RECYCLEFANSITEM, or getLayoutId and getDataBinder would disagree
      // about recycle_fans_item.
      sKeys.put("layout/recycle_fans_item_0", R.layout.recycle_fans_item);
    }
  }
}
