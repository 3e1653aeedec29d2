/*
 * Shows a fixed layout under the house-details title, with no setup or data loading; its route
 * sits under the baselibary path rather than details.
 */
package details.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.model_housing_details.R;

import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;

/**
 * 房源打不开时的提示页
 */
@Route(path = "/baselibary/house_fault")
public class HouseFaultActivity extends BaseTitleActivity {

    @Override
    protected int getContentView() {
        return R.layout.de_house_fault_activity;
    }

    @Override
    protected String setTextTitle() {
        return "房源详情";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }
}
