/*
 * Binds a ReportedDetailsActivity's fields to views found by resource id under a root view, and
 * sends clicks on ten of those views to the activity's handler methods through Butter Knife's
 * Unbinder contract. The constructor finds each view, assigns it to the matching activity field,
 * and for each clickable view attaches a DebouncingOnClickListener and keeps a private reference
 * to that view. unbind undoes this in one pass: it clears the activity's fields, detaches every
 * listener and drops the kept references. It works only once per instance.
 */
package com.vallerex.network.child.notice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallerex.network.child.R;

public class ReportedDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so a null value means the bindings are already
     * released.
     */
    private ReportedDetailsActivity target;

    /**
     * These ten fields are the only way unbind can reach the clickable views to remove their
     * listeners. The visit-time row has no activity field of its own, so for that row this
     * reference is the only handle.
     */
    private View view2131493899;
    private View view2131493895;
    private View view2131493894;
    private View view2131493909;
    private View view2131493873;
    private View view2131493558;
    private View view2131492955;
    private View view2131493336;
    private View view2131494068;
    private View view2131493906;

    @UiThread
    public ReportedDetailsActivity_ViewBinding(ReportedDetailsActivity target) {
        // Uses the window's decor view as the search root, so every id in the activity's window
        // can be found. The content view must already be set; otherwise the lookups find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportedDetailsActivity_ViewBinding(final ReportedDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.buildName = Utils.findRequiredViewAsType(source, R.id.reported_details_build_name, "field 'buildName'", TextView.class);
        target.visitTime = Utils.findRequiredViewAsType(source, R.id.reported_details_visit_time, "field 'visitTime'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.reported_details_user_name, "field 'userName'", TextView.class);
        target.reportedName = Utils.findRequiredViewAsType(source, R.id.reported_details_reported_name, "field 'reportedName'", TextView.class);
        // Looked up once as a plain View and then cast, because the same view fills the
        // reportedPhone field and also receives the callPhone click listener; castView checks that
        // it really is a TextView.
        view = Utils.findRequiredView(source, R.id.reported_details_reported_phone, "field 'reportedPhone' and method 'callPhone'");
        target.reportedPhone = Utils.castView(view, R.id.reported_details_reported_phone, "field 'reportedPhone'", TextView.class);
        view2131493899 = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap calls callPhone once. The anonymous class captures
        // target, and this is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.callPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.reported_details_number_visit, "field 'numberVisit' and method 'number'");
        target.numberVisit = Utils.castView(view, R.id.reported_details_number_visit, "field 'numberVisit'", TextView.class);
        view2131493895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.number();
            }
        });
        view = Utils.findRequiredView(source, R.id.reported_details_checking_service, "field 'checkingService' and method 'service'");
        target.checkingService = Utils.castView(view, R.id.reported_details_checking_service, "field 'checkingService'", TextView.class);
        view2131493894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.service();
            }
        });
        // These views are display-only: they get fields but no listeners, so unbind only nulls
        // them.
        target.lookTv = Utils.findRequiredViewAsType(source, R.id.look_tag_tv, "field 'lookTv'", TextView.class);
        target.reportedTv = Utils.findRequiredViewAsType(source, R.id.reported_tag_tv, "field 'reportedTv'", TextView.class);
        target.signTv = Utils.findRequiredViewAsType(source, R.id.look_sign_tv, "field 'signTv'", TextView.class);
        target.contractTv = Utils.findRequiredViewAsType(source, R.id.look_contract_tv, "field 'contractTv'", TextView.class);
        target.servantsTv = Utils.findRequiredViewAsType(source, R.id.look_servants_tv, "field 'servantsTv'", TextView.class);
        target.statusLy = Utils.findRequiredViewAsType(source, R.id.status_ly, "field 'statusLy'", LinearLayout.class);
        target.reportedAuditTv = Utils.findRequiredViewAsType(source, R.id.reported_audit_tv, "field 'reportedAuditTv'", TextView.class);
        // The coupon row binds as a LinearLayout, so the whole row is the tap target for coupon,
        // not just its count text.
        view = Utils.findRequiredView(source, R.id.reported_discount_coupon_ly, "field 'couponLy' and method 'coupon'");
        target.couponLy = Utils.castView(view, R.id.reported_discount_coupon_ly, "field 'couponLy'", LinearLayout.class);
        view2131493909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.coupon();
            }
        });
        target.couponCount = Utils.findRequiredViewAsType(source, R.id.reported_discount_coupon_count, "field 'couponCount'", TextView.class);
        // No cast here, so any view type under this id is accepted as couponLine.
        target.couponLine = Utils.findRequiredView(source, R.id.reported_discount_coupon_line, "field 'couponLine'");
        view = Utils.findRequiredView(source, R.id.remark_report_tv, "field 'remarkTv' and method 'remark'");
        target.remarkTv = Utils.castView(view, R.id.remark_report_tv, "field 'remarkTv'", TextView.class);
        view2131493873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.remark();
            }
        });
        view = Utils.findRequiredView(source, R.id.look_report_tv, "field 'lookReportTv' and method 'look'");
        target.lookReportTv = Utils.castView(view, R.id.look_report_tv, "field 'lookReportTv'", TextView.class);
        view2131493558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.look();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_report_tv, "field 'addReportTv' and method 'add'");
        target.addReportTv = Utils.castView(view, R.id.add_report_tv, "field 'addReportTv'", TextView.class);
        view2131492955 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.add();
            }
        });
        view = Utils.findRequiredView(source, R.id.follow_up_tv, "field 'followUpTv' and method 'followUp'");
        target.followUpTv = Utils.castView(view, R.id.follow_up_tv, "field 'followUpTv'", TextView.class);
        view2131493336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.followUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.take_report_tv, "field 'takeReportTv' and method 'take'");
        target.takeReportTv = Utils.castView(view, R.id.take_report_tv, "field 'takeReportTv'", TextView.class);
        view2131494068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.take();
            }
        });
        // The RecyclerView is bound as a field only; its adapter and contents are set up
        // elsewhere.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.report_recycler_view, "field 'recyclerView'", RecyclerView.class);
        // This row gets a click handler but no field. The activity's visitTime field bound earlier
        // is a separate TextView, so visitTime() here is a method sharing that name, not the
        // field.
        view = Utils.findRequiredView(source, R.id.reported_details_visit_time_ly, "method 'visitTime'");
        view2131493906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.visitTime();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local, checks it, then clears the field before anything else, so a
        // second unbind call throws instead of running again on released views.
        ReportedDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that touches these fields hits a NullPointerException, so
        // it must not run after unbind.
        target.buildName = null;
        target.visitTime = null;
        target.userName = null;
        target.reportedName = null;
        target.reportedPhone = null;
        target.numberVisit = null;
        target.checkingService = null;
        target.lookTv = null;
        target.reportedTv = null;
        target.signTv = null;
        target.contractTv = null;
        target.servantsTv = null;
        target.statusLy = null;
        target.reportedAuditTv = null;
        target.couponLy = null;
        target.couponCount = null;
        target.couponLine = null;
        target.remarkTv = null;
        target.lookReportTv = null;
        target.addReportTv = null;
        target.followUpTv = null;
        target.takeReportTv = null;
        target.recyclerView = null;

        // Removing each listener drops the last link from these views back to the activity through
        // the captured target, so a view that outlives the activity does not keep it reachable.
        // The ten listener views are handled in the same order they were bound.
        view2131493899.setOnClickListener(null);
        view2131493899 = null;
        view2131493895.setOnClickListener(null);
        view2131493895 = null;
        view2131493894.setOnClickListener(null);
        view2131493894 = null;
        view2131493909.setOnClickListener(null);
        view2131493909 = null;
        view2131493873.setOnClickListener(null);
        view2131493873 = null;
        view2131493558.setOnClickListener(null);
        view2131493558 = null;
        view2131492955.setOnClickListener(null);
        view2131492955 = null;
        view2131493336.setOnClickListener(null);
        view2131493336 = null;
        view2131494068.setOnClickListener(null);
        view2131494068 = null;
        view2131493906.setOnClickListener(null);
        // Each kept view reference is nulled straight after its listener is removed, so this
        // binding object holds no views once unbind returns.
        view2131493906 = null;
    }
}
