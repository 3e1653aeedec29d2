/*
 * Builds a single-choice list for the building-type filter. Row 0 is the no-limit entry, and each
 * later row maps to buildTypes at position minus one. getMoreView creates the list and must run
 * before setData, which rebuilds the adapter and restores the checked row. A click records the row
 * and passes the type's name to the listener, which must be set before the user can tap.
 */
package com.vallerex.network.child.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import lmy.com.utilslib.bean.child.DynamicBean;

/**
 * 动态筛选“类型”：“不限”与各楼盘类型，选中即回调类型名（“不限”为空）
 */
public class FindDynamicBuildType {
    private OnDistictsTypeClick onDistictsTypeClick;
    private List<DynamicBean.BuildTypes> buildTypes = new ArrayList<>();
    private ListView typeList;
    /**
     * A row index in the shown list, not an index into buildTypes; 0 means no limit.
     */
    private int selectedPos;

    public View getMoreView(Context context) {
        typeList = new ListView(context);
        typeList.setBackgroundColor(Color.WHITE);
        typeList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        typeList.setOnItemClickListener((parent, view, position, id) -> {
            selectedPos = position;
            // Row 3 maps to buildTypes.get(2); row 0 sends an empty name.
            onDistictsTypeClick.onDistictsTypeCity(position == 0 ? "" : buildTypes.get(position - 1).getName());
        });
        // Fills the list with only the no-limit row until real data arrives.
        setData(null, 0);
        return typeList;
    }

    /** selectedPos：列表中选中的行，0 为“不限” */
    public void setData(List<DynamicBean.BuildTypes> data, int selectedPos) {
        // A null list keeps the last types, so such a call only re-applies the selection.
        if (data != null) {
            buildTypes = data;
        }
        List<String> names = new ArrayList<>();
        names.add("不限");
        for (DynamicBean.BuildTypes type : buildTypes) {
            names.add(type.getName());
        }
        // An out-of-range row falls back to 0: with 2 types there are 3 rows, so a selectedPos of
        // 5 becomes 0.
        this.selectedPos = selectedPos < names.size() ? selectedPos : 0;
        typeList.setAdapter(new ArrayAdapter<>(typeList.getContext(), android.R.layout.simple_list_item_activated_1, names));
        typeList.setItemChecked(this.selectedPos, true);
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setOnDistictsTypeClick(OnDistictsTypeClick onDistictsTypeClick) {
        this.onDistictsTypeClick = onDistictsTypeClick;
    }

    public interface OnDistictsTypeClick {
        void onDistictsTypeCity(String typeName);
    }
}
