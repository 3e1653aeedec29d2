/*
 * Shows one report, chosen by the reportId extra, and lets the user edit it or add follow-ups.
 * initData fetches the detail using params(), stores it in bean and draws it with showReport.
 * Edits go through input(), which opens a text dialog and passes the entered value to submit().
 * Both submit and the confirm-look action reload the detail on success, so the screen redraws from
 * the server's answer. Phone fields open the dialer, and the building and coupon rows open the
 * property page through ARouter.
 */
package com.vallerex.network.child.notice.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallerex.network.child.R;
import com.vallerex.network.child.notice.adapter.ReportRecordAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.child.ReportBean;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;

/**
 * 报备详情：楼盘、到访、客户、报备人、进度与跟进记录；isShow 时显示底部操作栏
 */
@Route(path = "/child/report/detail")
public class ReportedDetailsActivity extends BaseTitleActivity {
    @BindView(R.id.reported_details_build_name)
    TextView buildName;
    @BindView(R.id.reported_details_visit_time)
    TextView visitTime;
    @BindView(R.id.reported_details_user_name)
    TextView userName;
    @BindView(R.id.reported_details_reported_name)
    TextView reportedName;
    @BindView(R.id.reported_details_reported_phone)
    TextView reportedPhone;
    @BindView(R.id.reported_details_number_visit)
    TextView numberVisit;
    @BindView(R.id.reported_details_checking_service)
    TextView checkingService;
    @BindView(R.id.look_tag_tv)
    TextView lookTv;
    @BindView(R.id.reported_tag_tv)
    TextView reportedTv;
    @BindView(R.id.look_sign_tv)
    TextView signTv;
    @BindView(R.id.look_contract_tv)
    TextView contractTv;
    @BindView(R.id.look_servants_tv)
    TextView servantsTv;
    @BindView(R.id.status_ly)
    LinearLayout statusLy;
    @BindView(R.id.reported_audit_tv)
    TextView reportedAuditTv;
    @BindView(R.id.reported_discount_coupon_ly)
    LinearLayout couponLy;
    @BindView(R.id.reported_discount_coupon_count)
    TextView couponCount;
    @BindView(R.id.reported_discount_coupon_line)
    View couponLine;
    @BindView(R.id.remark_report_tv)
    TextView remarkTv;
    @BindView(R.id.look_report_tv)
    TextView lookReportTv;
    @BindView(R.id.add_report_tv)
    TextView addReportTv;
    @BindView(R.id.follow_up_tv)
    TextView followUpTv;
    @BindView(R.id.take_report_tv)
    TextView takeReportTv;
    @BindView(R.id.report_recycler_view)
    RecyclerView recyclerView;

    /**
     * 0 when the extra is absent; sent as id in every request.
     */
    private int reportId;
    /**
     * Null until the detail request first succeeds, then replaced on every reload; the call, edit
     * and navigation handlers read it.
     */
    private ReportBean bean;
    private ReportRecordAdapter recordAdapter;

    @Override
    protected int getContentView() {
        return R.layout.child_reported_details;
    }

    @Override
    protected String setTextTitle() {
        return "报备详情";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        reportId = getIntent().getIntExtra("reportId", 0);
        // The action bar stays hidden unless the opener passes isShow true, as the notice list
        // does.
        if (getIntent().getBooleanExtra("isShow", false)) {
            findViewById(R.id.report_action_ly).setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new ReportRecordAdapter(null);
        recyclerView.setAdapter(recordAdapter);
    }

    @Override
    protected void initData() {
        // A progress dialog shows while loading. On error nothing changes, so a failed first load
        // leaves the details layout hidden.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getReportDetail(body(params())))
                .bindLifecycle(this.bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(true, mContext)
                .subscriber(new ProgressSubscriber<ReportBean>() {
                    @Override
                    protected void onLoadSuccess(ReportBean data) {
                        bean = data;
                        showReport();
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    private void showReport() {
        // The details layout becomes visible only here, once data exists.
        findViewById(R.id.reported_details_ly).setVisibility(View.VISIBLE);
        buildName.setText(bean.getBuildingName());
        visitTime.setText(bean.getVisitTime());
        userName.setText(bean.getCustomerName() + "  " + bean.getCustomerPhone());
        reportedName.setText(bean.getReporterName());
        reportedPhone.setText(bean.getReporterPhone());
        numberVisit.setText(bean.getVisitNum() + "人");
        checkingService.setText(bean.getServiceName() + "  " + bean.getServicePhone());
        // 报备、带看、认筹、签约、结佣：已到的进度标橙色
        TextView[] tags = {reportedTv, lookTv, signTv, contractTv, servantsTv};
        // A stage is highlighted when status is greater than its index: status 2 colours the first
        // two stages and greys the last three, and status 0 greys all five.
        for (int i = 0; i < tags.length; i++) {
            tags[i].setTextColor(bean.getStatus() > i ? 0xFFE86A16 : 0xFF999999);
        }
        reportedAuditTv.setText(bean.getAuditText());
        // An empty or null audit text hides the line instead of showing a blank row.
        reportedAuditTv.setVisibility(TextUtils.isEmpty(bean.getAuditText()) ? View.GONE : View.VISIBLE);
        couponCount.setText(bean.getCouponCount() + "张");
        // With zero coupons both the row and its divider line are hidden; the line copies the
        // row's visibility.
        couponLy.setVisibility(bean.getCouponCount() > 0 ? View.VISIBLE : View.GONE);
        couponLine.setVisibility(couponLy.getVisibility());
        // With no remark the row reads 备注：点击添加, and a tap on it opens the remark dialog.
        remarkTv.setText("备注：" + (TextUtils.isEmpty(bean.getRemark()) ? "点击添加" : bean.getRemark()));
        // The confirm-look button shows only for status 0 or 1, while the second stage tag is not
        // yet highlighted.
        takeReportTv.setVisibility(bean.getStatus() < 2 ? View.VISIBLE : View.GONE);
        recordAdapter.setNewData(bean.getRecords());
    }

    /**
     * Base body for every request: account, login token and report id. Each call returns a new
     * map, so input() can add a key without touching later requests.
     */
    private Map<String, Object> params() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("id", reportId);
        return map;
    }

    private static okhttp3.RequestBody body(Map<String, Object> map) {
        return Api.postJson(new Gson().toJson(map));
    }

    /** 提交报备的修改，成功后重新加载 */
    private void submit(Observable<BaseHttpResult> observable) {
        // Every edit goes through here. On success it shows a toast and calls initData, which
        // fetches and redraws, so the screen shows what the server returns rather than the typed
        // value.
        HttpUtil.getInstance().getBuilder().create(observable)
                .bindLifecycle(this.bindUntilEvent(ActivityEvent.DESTROY))
                .showProgress(true, mContext)
                .subscriber(new ProgressSubscriber() {
                    @Override
                    protected void onLoadSuccess(Object o) {
                        ToastUtils.showShortToast("提交成功");
                        initData();
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    /** 输入框对话框，确定后把输入作为 key 提交：content 是跟进，其余是报备字段 */
    private void input(String title, String text, final String key) {
        // The dialog starts with the current value, so the user edits it rather than retyping it.
        final EditText editText = new EditText(mContext);
        editText.setText(text);
        new AlertDialog.Builder(mContext).setTitle(title).setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, Object> map = params();
                        // The trimmed text is sent as a string under key, so remark X becomes
                        // {accountId, loginToken, id, remark: X}; visitNum is also sent as text.
                        map.put(key, editText.getText().toString().trim());
                        // Only the key content goes to the follow-up call; visitNum, remark and
                        // visitTime go to the report update.
                        submit("content".equals(key) ? Api.getDefault().addReportFollow(body(map)) : Api.getDefault().updateReport(body(map)));
                    }
                }).show();
    }

    private void dial(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    @OnClick(R.id.reported_details_reported_phone)
    void callPhone() {
        dial(bean.getReporterPhone());
    }

    @OnClick(R.id.reported_details_number_visit)
    void number() {
        input("到访人数", "" + bean.getVisitNum(), "visitNum");
    }

    @OnClick(R.id.reported_details_checking_service)
    void service() {
        dial(bean.getServicePhone());
    }

    /** 优惠券在楼盘页查看和领取 */
    @OnClick(R.id.reported_discount_coupon_ly)
    void coupon() {
        look();
    }

    @OnClick(R.id.remark_report_tv)
    void remark() {
        input("备注", bean.getRemark(), "remark");
    }

    @OnClick(R.id.look_report_tv)
    void look() {
        // Opens the property page for the report's building group, passing the building name under
        // housesTitle.
        ARouter.getInstance().build("/details/property").withInt("id", bean.getBuildingGroupId()).withString("housesTitle", bean.getBuildingName()).navigation();
    }

    @OnClick(R.id.add_report_tv)
    void add() {
        // Starts a new client report; nothing from this report is passed along.
        ARouter.getInstance().build("/child/new/client").navigation();
    }

    @OnClick(R.id.follow_up_tv)
    void followUp() {
        // Starts empty because each follow-up is a new record, not an edit.
        input("跟进", "", "content");
    }

    @OnClick(R.id.take_report_tv)
    void take() {
        // Sends only the base params. On success the reload redraws the stages, and the button
        // hides once the returned status is 2 or more.
        submit(Api.getDefault().confirmReportLook(body(params())));
    }

    @OnClick(R.id.reported_details_visit_time_ly)
    void visitTime() {
        // The time is free text, sent as typed after trimming; the title only shows the expected
        // format.
        input("到访时间（如 2024-06-01 10:00）", bean.getVisitTime(), "visitTime");
    }
}
