/*
 * Robolectric tests of two pages reached from the home screen for city 1: the nearby map, which
 * sorts the city's buildings by distance from the lat/lng extras, and the hot activity list, which
 * keeps only activities of the "typeId" extra.
 */
package com.valdalia.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valdalia.R;
import com.valdalia.adapter.ReHomeAdapter;
import com.vallerex.network.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import lmy.com.utilslib.app.InitApplication;
import lmy.com.utilslib.bean.kotlin.home.HousingHomeBean;

import static org.junit.Assert.assertEquals;

public class RouteTargetsTest extends AppTestCase {

    @Test
    public void mapListsTheCitysBuildingsNearestFirst() {
        InitApplication.cityId = 1;
        // The lat and lng extras are the point from which distances are measured.
        Intent intent = new Intent().putExtra("lat", 30.241).putExtra("lng", 120.129);
        NearbyMapActivity activity = Robolectric.buildActivity(NearbyMapActivity.class, intent).setup().get();
        ReHomeAdapter adapter = (ReHomeAdapter) ((RecyclerView) activity.findViewById(R.id.recycle_view)).getAdapter();
        // All 19 of the city's buildings are listed.
        waitFor("buildings", () -> adapter.getData().size() == 19);
        assertEquals("湖畔云庐", adapter.getData().get(0).getName());
        // The nearest building comes first, with its distance shown as "147m".
        assertEquals("147m", adapter.getData().get(0).getDistance());
    }

    @Test
    public void hotActivitiesFollowTheMenusType() {
        InitApplication.cityId = 1;
        // typeId 2 leaves exactly one activity.
        Intent intent = new Intent().putExtra("typeId", 2);
        HotActivityListActivity activity = Robolectric.buildActivity(HotActivityListActivity.class, intent).setup().get();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) activity.findViewById(R.id.recycle_view)).getAdapter();
        waitFor("activities", () -> adapter.getData().size() == 1);
        // The raw BaseQuickAdapter returns Object items, hence the cast to the bean type.
        assertEquals("经纪人带看大赛", ((HousingHomeBean.ActivityListBean) adapter.getData().get(0)).getTitle());
    }
}
