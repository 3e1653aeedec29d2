/*
 * Connects the views of the add-client screen to AddClientPersonActivity with ButterKnife. The
 * constructor looks up eighteen text and edit views by resource id and writes them into the
 * activity's fields. It then finds thirteen clickable views and routes each one's click to one
 * activity method. The target field and the thirteen view fields are the only state, kept so that
 * unbind can undo the work. The binding must be built after the activity's layout is in place, and
 * unbind may run once; a second call throws.
 */
package com.vallerex.network.child.client.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

public class AddClientPersonActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a later unbind call knows
   * the bindings are already cleared.
   */
  private AddClientPersonActivity target;

  /**
   * Each of these View fields keeps one click target found in the constructor, used only so unbind
   * can remove its listener and drop the reference.
   */
  private View view2131492936;

  private View view2131492943;

  private View view2131492941;

  private View view2131492931;

  private View view2131492922;

  private View view2131492925;

  private View view2131492944;

  private View view2131492933;

  private View view2131492920;

  private View view2131492917;

  private View view2131492946;

  private View view2131492938;

  private View view2131492929;

  @UiThread
  public AddClientPersonActivity_ViewBinding(AddClientPersonActivity target) {
    // Searches from the window's decor view, so it only works once the activity's content view has
    // been set; before that the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClientPersonActivity_ViewBinding(final AddClientPersonActivity target, View source) {
    // Stored first so unbind can reach the activity later; the anonymous click listeners capture
    // the final parameter, not this field.
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is not in the source tree or the view is
    // not of the requested class; the quoted text only names the field in that error message. Some
    // targets are EditText and some TextView, so changing a widget's type in the layout must be
    // matched here.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.add_client_name_edt, "field 'mNameTv'", EditText.class);
    target.mHousesTv = Utils.findRequiredViewAsType(source, R.id.add_client_houses_edt, "field 'mHousesTv'", EditText.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.add_client_phone_edt, "field 'mPhoneTv'", EditText.class);
    target.mSexTv = Utils.findRequiredViewAsType(source, R.id.add_client_sex_tv, "field 'mSexTv'", TextView.class);
    target.mGradeTv = Utils.findRequiredViewAsType(source, R.id.add_client_grade_tv, "field 'mGradeTv'", TextView.class);
    target.mMaritalTv = Utils.findRequiredViewAsType(source, R.id.add_client_marital_tv, "field 'mMaritalTv'", TextView.class);
    target.mIndustryTv = Utils.findRequiredViewAsType(source, R.id.add_client_industry_tv, "field 'mIndustryTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.add_client_type_tv, "field 'mTypeTv'", TextView.class);
    target.mCensusTv = Utils.findRequiredViewAsType(source, R.id.add_client_census_tv, "field 'mCensusTv'", TextView.class);
    target.mAbodeTv = Utils.findRequiredViewAsType(source, R.id.add_client_abode_tv, "field 'mAbodeTv'", TextView.class);
    target.mWorkingTv = Utils.findRequiredViewAsType(source, R.id.add_client_working_tv, "field 'mWorkingTv'", TextView.class);
    target.mMotivesTv = Utils.findRequiredViewAsType(source, R.id.add_client_motives_tv, "field 'mMotivesTv'", TextView.class);
    target.mPropertyTv = Utils.findRequiredViewAsType(source, R.id.add_client_property_tv, "field 'mPropertyTv'", TextView.class);
    target.mLoansTv = Utils.findRequiredViewAsType(source, R.id.add_client_loans_tv, "field 'mLoansTv'", TextView.class);
    target.mIntentionTv = Utils.findRequiredViewAsType(source, R.id.add_client_intention_edt, "field 'mIntentionTv'", EditText.class);
    target.mReferrerTv = Utils.findRequiredViewAsType(source, R.id.add_client_referrer_edt, "field 'mReferrerTv'", EditText.class);
    target.mBrokerageTv = Utils.findRequiredViewAsType(source, R.id.add_client_brokerage_edt, "field 'mBrokerageTv'", EditText.class);
    target.mIntentionNum = Utils.findRequiredViewAsType(source, R.id.add_client_intention_num_tv, "field 'mIntentionNum'", TextView.class);
    // The local view is reused for each click target; it is copied into its own field before the
    // listener is set, because unbind needs every one of them later.
    view = Utils.findRequiredView(source, R.id.add_client_person_tv, "method 'addClientPerson'");
    view2131492936 = view;
    // DebouncingOnClickListener disables itself on a click and re-enables on a posted step, so a
    // second tap delivered before that step runs is dropped instead of calling addClientPerson
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addClientPerson();
      }
    });
    // The submit view is bound only as a plain View, with no activity field, because nothing but
    // its click is used.
    view = Utils.findRequiredView(source, R.id.add_client_submit_edt, "method 'submitClientPerson'");
    view2131492943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.submitClientPerson();
      }
    });
    // From here on, each _ly view forwards its click to a method on the activity; the _tv views
    // bound above are separate fields, so a click on the row and a read of its text go through
    // different views.
    view = Utils.findRequiredView(source, R.id.add_client_sex_ly, "method 'sexClientPerson'");
    view2131492941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sexClientPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_client_marital_ly, "method 'maritalClientPerson'");
    view2131492931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.maritalClientPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_client_grade_ly, "method 'gradeClientPerson'");
    view2131492922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.gradeClientPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_client_industry_ly, "method 'industryClientPerson'");
    view2131492925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.industryClientPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_client_type_ly, "method 'typeClientPerson'");
    view2131492944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.typeClientPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_client_motives_ly, "method 'motivesClientPerson'");
    view2131492933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.motivesClientPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_client_census_ly, "method 'censusClientPerson'");
    view2131492920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.censusClientPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_client_abode_ly, "method 'abodeClientPerson'");
    view2131492917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.abodeClientPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_client_working_ly, "method 'workingClientPerson'");
    view2131492946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.workingClientPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_client_property_ly, "method 'propertyClientPerson'");
    view2131492938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.propertyClientPerson();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_client_loans_ly, "method 'loansClientPerson'");
    view2131492929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loansClientPerson();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddClientPersonActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references into the bound view tree; reading any of these
    // fields after unbind yields null.
    target.mNameTv = null;
    target.mHousesTv = null;
    target.mPhoneTv = null;
    target.mSexTv = null;
    target.mGradeTv = null;
    target.mMaritalTv = null;
    target.mIndustryTv = null;
    target.mTypeTv = null;
    target.mCensusTv = null;
    target.mAbodeTv = null;
    target.mWorkingTv = null;
    target.mMotivesTv = null;
    target.mPropertyTv = null;
    target.mLoansTv = null;
    target.mIntentionTv = null;
    target.mReferrerTv = null;
    target.mBrokerageTv = null;
    target.mIntentionNum = null;

    // The listeners hold the activity through their captured target, so each is removed from its
    // view before the field is dropped; otherwise the views would keep the activity reachable.
    view2131492936.setOnClickListener(null);
    view2131492936 = null;
    view2131492943.setOnClickListener(null);
    view2131492943 = null;
    view2131492941.setOnClickListener(null);
    view2131492941 = null;
    view2131492931.setOnClickListener(null);
    view2131492931 = null;
    view2131492922.setOnClickListener(null);
    view2131492922 = null;
    view2131492925.setOnClickListener(null);
    view2131492925 = null;
    view2131492944.setOnClickListener(null);
    view2131492944 = null;
    view2131492933.setOnClickListener(null);
    view2131492933 = null;
    view2131492920.setOnClickListener(null);
    view2131492920 = null;
    view2131492917.setOnClickListener(null);
    view2131492917 = null;
    view2131492946.setOnClickListener(null);
    view2131492946 = null;
    view2131492938.setOnClickListener(null);
    view2131492938 = null;
    view2131492929.setOnClickListener(null);
    view2131492929 = null;
  }
}
