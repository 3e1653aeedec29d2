/*
 * Builds the city picker header: the located city from app-wide state, plus a chip for each stored
 * city-history entry. Tapping either reports a name and id to the view's clickSelectCity.
 */
package com.valdalia.presenter.addView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base_dao.dao.DaoCityHistory;
import com.base_dao.table.CityHistoryTable;
import com.valdalia.R;
import com.valdalia.view.IHomeCityView;

import lmy.com.utilslib.app.InitApplication;

/**
 * 城市列表的头部：当前城市与选过的城市，点击即选择
 */
public class CityHistoryViewSupply {
    private final IHomeCityView mView;

    public CityHistoryViewSupply(IHomeCityView mView) {
        this.mView = mView;
    }

    public View addNowLocationCity() {
        View view = LayoutInflater.from(mView.onContext()).inflate(R.layout.home_city_header, null);
        TextView now = view.findViewById(R.id.home_city_now);
        final String name = InitApplication.currentCityName;
        // A null current name means location failed: the hint is shown and no click handler is
        // attached, so it cannot be selected.
        now.setText(name == null ? "定位失败，请在下方选择城市" : name);
        if (name != null) {
            now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cityId is read at tap time, while the name was captured when the header was
                    // built.
                    mView.clickSelectCity(name, InitApplication.cityId);
                }
            });
        }
        ViewGroup history = view.findViewById(R.id.home_city_history);
        for (final CityHistoryTable city : DaoCityHistory.queryAll()) {
            // The chip is inflated against the container to get layout params, but is attached
            // manually below.
            TextView item = (TextView) LayoutInflater.from(mView.onContext()).inflate(R.layout.item_re_home_tag, history, false);
            item.setText(city.getCityHistoryName());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mView.clickSelectCity(city.getCityHistoryName(), city.getCityHistoryId());
                }
            });
            history.addView(item);
        }
        // The history title is hidden when no stored city produced a chip.
        view.findViewById(R.id.home_city_history_title).setVisibility(history.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        return view;
    }
}
