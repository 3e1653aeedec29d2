package com.vallerex.network.child.client.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallerex.network.child.R;

import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.child.PrivateWorkStaffBean;

/**
 * 客户详情：列表传来的客户（"workStaff"）
 */
public class ClientPersonDetailActivity extends BaseTitleActivity {

    @Override
    protected int getContentView() {
        return R.layout.child_client_detail_activity;
    }

    @Override
    protected String setTextTitle() {
        return "客户详情";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        PrivateWorkStaffBean bean = (PrivateWorkStaffBean) getIntent().getSerializableExtra("workStaff");
        if (bean == null) {
            return;
        }
        String[][] rows = {{"姓名", bean.getName()}, {"电话", bean.getPhone()}, {"性别", bean.getSex()},
                {"婚姻状况", bean.getMarital()}, {"客户类型", bean.getType()}, {"客户等级", bean.getGrade()},
                {"所在行业", bean.getIndustry()}, {"户籍", bean.getCensus()}, {"居住区域", bean.getAbode()},
                {"工作区域", bean.getWorking()}, {"置业动机", bean.getMotives()}, {"名下房产", bean.getProperty()},
                {"贷款情况", bean.getLoans()}, {"意向楼盘", bean.getHouses()}, {"购房意向", bean.getIntention()},
                {"推荐人", bean.getReferrer()}, {"佣金", bean.getBrokerage()}, {"录入人", bean.getAccountName()},
                {"录入时间", bean.getCreateTime()}};
        LinearLayout layout = findViewById(R.id.client_detail_ly);
        for (String[] row : rows) {
            View item = LayoutInflater.from(this).inflate(R.layout.child_client_detail_item, layout, false);
            ((TextView) item.findViewById(R.id.client_detail_label)).setText(row[0]);
            ((TextView) item.findViewById(R.id.client_detail_value)).setText(TextUtils.isEmpty(row[1]) ? "-" : row[1]);
            layout.addView(item);
        }
    }
}
