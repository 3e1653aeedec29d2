/*
 * Builds a two-column district and street picker for the dynamic filter. The left list shows a
 * no-limit row plus the districts; the right list shows the chosen district's streets under an all
 * row. Choosing a district only fills the streets. The listener fires when no-limit is chosen on
 * the left, with four empty strings, or when a street row is chosen, with the district's and the
 * optional street's ids and names. getMoreView must run before setData; the district field ties
 * the two lists together.
 */
package com.vallerex.network.child.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import lmy.com.utilslib.bean.child.DynamicBean;
import lmy.com.utilslib.utils.Utils;

/**
 * 动态筛选“区域”：左边区域，右边所选区域的街道；选“不限”或一条街道即回调
 */
public class FindDynamicDisticts {
    private OnDistictsClick onDistictsClick;
    private List<DynamicBean.Districts> districts = new ArrayList<>();
    /**
     * The district whose streets are shown on the right; null means no limit and leaves the street
     * list empty.
     */
    private DynamicBean.Districts district;
    private ListView districtList;
    private ListView streetList;

    public View getMoreView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(Color.WHITE);
        districtList = new ListView(context);
        streetList = new ListView(context);
        // Both lists split the width equally and are 240dp high.
        layout.addView(districtList, new LinearLayout.LayoutParams(0, Utils.dip2px(240), 1));
        layout.addView(streetList, new LinearLayout.LayoutParams(0, Utils.dip2px(240), 1));
        districtList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        streetList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        districtList.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                district = null;
                showStreets();
                // Clearing the district here also empties the street list, so no street click can
                // follow with a null district.
                onDistictsClick.onDistictsCity("", "", "", "");
                return;
            }
            district = districts.get(position - 1);
            showStreets();
        });
        streetList.setOnItemClickListener((parent, view, position, id) -> {
            // The all row (0) reports the district with an empty street id and name; row 2 maps to
            // the district's second street.
            DynamicBean.Districts street = position == 0 ? null : district.getStreets().get(position - 1);
            onDistictsClick.onDistictsCity(district.getId(), district.getName(),
                    street == null ? "" : street.getId(), street == null ? "" : street.getName());
        });
        setData(null);
        return layout;
    }

    /** 换一批区域（如换了城市）时，原选的区域不在其中就回到“不限”；null 留下区域，选择回到“不限” */
    public void setData(List<DynamicBean.Districts> data) {
        if (data == null) {
            district = null;
        } else {
            districts = data;
        }
        List<String> names = new ArrayList<>();
        names.add("不限");
        int checked = 0;
        for (DynamicBean.Districts d : districts) {
            names.add(d.getName());
            // Matches by id rather than object identity and swaps in the new object, so its street
            // list is the one shown; a match at list index 2 gives checked row 3.
            if (district != null && d.getId().equals(district.getId())) {
                district = d;
                checked = names.size() - 1;
            }
        }
        // No match leaves checked at 0, so the previous district is dropped and no-limit is
        // checked.
        if (checked == 0) {
            district = null;
        }
        districtList.setAdapter(new ArrayAdapter<>(districtList.getContext(), android.R.layout.simple_list_item_activated_1, names));
        districtList.setItemChecked(checked, true);
        showStreets();
    }

    private void showStreets() {
        List<String> names = new ArrayList<>();
        if (district != null) {
            // The all row is added only when a district is chosen, which offsets street rows by
            // one.
            names.add("全部");
            // A district with null streets still gets the all row.
            if (district.getStreets() != null) {
                for (DynamicBean.Districts street : district.getStreets()) {
                    names.add(street.getName());
                }
            }
        }
        streetList.setAdapter(new ArrayAdapter<>(streetList.getContext(), android.R.layout.simple_list_item_activated_1, names));
    }

    public void setOnDistictsClick(OnDistictsClick onDistictsClick) {
        this.onDistictsClick = onDistictsClick;
    }

    public interface OnDistictsClick {
        void onDistictsCity(String distictId, String distictName, String streetId, String streetName);
    }
}
