/*
 * Shows a house's position as longitude and latitude text from the "lng" and "lat" extras, under a
 * fixed title; it loads nothing.
 */
package details.ui.activity.list;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.model_housing_details.R;

import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;

/**
 * 房源位置：地图上标出 extra lat、lng
 */
@Route(path = "/map/map")
public class HouseMapActivity extends BaseTitleActivity {

    @Override
    protected int getContentView() {
        return R.layout.de_activity_house_map;
    }

    @Override
    protected String setTextTitle() {
        return "房源位置";
    }

    /**
     * Missing extras show as 0.0, so an unset coordinate looks the same as a real zero.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.house_map_location_tv)).setText("经度 " + getIntent().getDoubleExtra("lng", 0)
                + "  纬度 " + getIntent().getDoubleExtra("lat", 0));
    }

    /**
     * Left empty because everything shown comes from the intent in init.
     */
    @Override
    protected void initData() {
    }
}
