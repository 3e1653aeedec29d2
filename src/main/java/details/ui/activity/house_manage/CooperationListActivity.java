/*
 * Shows the cooperating agents of one listing as plain text rows. init connects a RecyclerView to
 * an adapter over the shared rows list. initData then posts accountId and the intent's "id" as
 * JSON. On success, each returned object becomes one "userName  companyName  phone" string
 * appended to rows, and the adapter is told to redraw. init must run before initData, because the
 * success callback uses adapter.
 */
package details.ui.activity.house_manage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.model_housing_details.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import details.adapter.kotlin.CheckHouseRecordAdapter;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 房源的合作经纪人（extra id 为房源的 releaseId）
 */
@Route(path = "/details/house_manage/check_cooperation_list")
public class CooperationListActivity extends BaseTitleActivity {
    /**
     * Backing list shared with the adapter; the code here only appends to it and never clears it.
     */
    private final List<String> rows = new ArrayList<>();
    private CheckHouseRecordAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.de_activity_check_house_record;
    }

    @Override
    protected String setTextTitle() {
        return "合作经纪人";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        RecyclerView list = findViewById(R.id.cha_check_house_recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CheckHouseRecordAdapter(rows);
        list.setAdapter(adapter);
        // The empty view shows while rows has no entries: before the response arrives, and when
        // the server returns an empty list.
        adapter.setEmptyView(R.layout.recycler_empty_view, list);
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        // A missing extra falls back to 0, which is still sent.
        map.put("id", getIntent().getIntExtra("id", 0));
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getCooperationList(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindToLifecycle()).showProgress(true, this)
                .subscriber(new ProgressSubscriber<List<JsonObject>>() {
                    @Override
                    protected void onLoadSuccess(List<JsonObject> list) {
                        for (JsonObject row : list) {
                            // Fields are joined by two spaces; for example userName "A",
                            // companyName "B" and phone "1" become the row "A  B  1".
                            rows.add(row.get("userName").getAsString() + "  " + row.get("companyName").getAsString() + "  " + row.get("phone").getAsString());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onLoadError(String message) {
                    }
                });
    }
}
