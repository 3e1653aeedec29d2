/*
 * Shows a full-screen, dimmed popup with four cascading wheels (province, city, district, street)
 * and hands the chosen names and codes to an OnCityListener when the confirm button is pressed.
 * Data comes in level by level. Each set...Data method fills one wheel, stores entry 0 as the
 * current pick and passes that entry's id to OnFindSearchListener to request the next level, which
 * then arrives through the next set...Data method. Finishing a scroll on a wheel stores that pick
 * and requests the next level the same way, except on the street wheel, which is the last level.
 * The eight name and code fields are the state shared by the set...Data methods, the scroll
 * callbacks and the confirm click.
 */
package com.vallerex.network.broker.popwidow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.getui.demo.R;

import java.util.ArrayList;
import java.util.List;

import lmy.com.utilslib.bean.child.FindCityMoreBean;
import lmy.com.utilslib.bean.child.FindCountyMoreBean;
import lmy.com.utilslib.bean.child.FindProvinceMoreBean;
import lmy.com.utilslib.bean.child.FindTownMoreBean;
import lmy.com.utilslib.wheelview.OnWheelScrollListener;
import lmy.com.utilslib.wheelview.WheelView;
import lmy.com.utilslib.wheelview.adapter.FindCityAdapter;
import lmy.com.utilslib.wheelview.adapter.FindCoutryAdapter;
import lmy.com.utilslib.wheelview.adapter.FindProvinceAdapter;
import lmy.com.utilslib.wheelview.adapter.FindTownAdapter;

public class ChangeDatePopwindow extends PopupWindow implements View.OnClickListener {

    WheelView wvProvince;
    WheelView wvCity;
    WheelView wvDistrict;
    WheelView wvStreet;
    TextView btnSure;
    TextView btnCancel;

    private int maxTextSize = 14;
    private int minTextSize = 14;

    /**
     * The current pick per level, where "" means none. These are written by the set...Data methods
     * and scroll callbacks and read only by the confirm click.
     */
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";
    private String streetName = "";
    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String streetCode = "";

    private Context context;

    /**
     * Each adapter is null until its set...Data method has run, so scrolling that wheel earlier
     * throws NullPointerException.
     */
    FindProvinceAdapter findProvinceAdapter;
    FindCityAdapter findCityAdapter;
    FindCoutryAdapter findCoutryAdapter;
    FindTownAdapter findTownAdapter;
    /**
     * Must be set before setPData is called with non-empty data, and before any of the first three
     * wheels is scrolled. Both paths call it without a null check.
     */
    private OnFindSearchListener mOnFindSearchListener;

    Unbinder unbinder;
    // 创建回调
    private OnCityListener onCityListener;

    public void setCityListener(OnCityListener onCityListener) {
        this.onCityListener = onCityListener;
    }


    public ChangeDatePopwindow(Context context) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.my_dialog_city, null);
        wvProvince = view.findViewById(R.id.wv_province);
        wvCity = view.findViewById(R.id.wv_city);
        wvDistrict = view.findViewById(R.id.wv_district);
        wvStreet = view.findViewById(R.id.wv_street);
        btnSure = view.findViewById(R.id.btn_myinfo_sure);
        btnCancel = view.findViewById(R.id.btn_myinfo_cancel);
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        unbinder = ButterKnife.bind(this, view);
        setContentView(view);
        // The popup is shown here, before the wheels have scroll listeners or adapters. They are
        // filled later through the set...Data methods.
        initPopwindow();
        initWheelView();
    }

    private void initWheelView() {
        //  筛选事件
        wvProvince.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // The pick is read from the wheel's current item. An empty label returns early,
                // leaving the stored pick unchanged and sending no request.
                String provinceId = findProvinceAdapter.getPid(wheel.getCurrentItem());
                String item = (String) findProvinceAdapter.getItemText(wheel.getCurrentItem());
                if (TextUtils.isEmpty(item)) {
                    return;
                }
                provinceName = item;
                provinceCode = provinceId;
                // Requests the cities for the new province, which starts the refresh of the lower
                // levels.
                mOnFindSearchListener.onLoadData(provinceId);
            }
        });
        wvCity.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String cityId = findCityAdapter.getPid(wheel.getCurrentItem());
                String item = (String) findCityAdapter.getItemText(wheel.getCurrentItem());
                if (TextUtils.isEmpty(item)) {
                    return;
                }
                cityName = item;
                cityCode = cityId;
                mOnFindSearchListener.onCityData(cityId);
            }
        });
        wvDistrict.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String coutryId = findCoutryAdapter.getPid(wheel.getCurrentItem());
                String item = (String) findCoutryAdapter.getItemText(wheel.getCurrentItem());
                if (TextUtils.isEmpty(item)) {
                    return;
                }
                districtName = item;
                districtCode = coutryId;
                mOnFindSearchListener.onCountryData(coutryId);
            }
        });
        wvStreet.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // The street wheel only records the pick, since there is no lower level to
                // request.
                String townId = findTownAdapter.getPid(wheel.getCurrentItem());
                String item = (String) findTownAdapter.getItemText(wheel.getCurrentItem());
                if (TextUtils.isEmpty(item)) {
                    return;
                }
                streetName = item;
                streetCode = townId;
            }
        });
    }

    private void initPopwindow() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        showAtLocation(((android.app.Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Cancel closes without reporting. Confirm sends all eight values, which are "" for levels
        // that had no data, then closes; with no OnCityListener set, confirm only closes.
        switch (v.getId()) {
            case R.id.btn_myinfo_cancel:
                dismiss();
                break;
            case R.id.btn_myinfo_sure:
                if (onCityListener != null) {
                    onCityListener.onClick(provinceName, cityName, districtName, streetName, provinceCode, cityCode, districtCode, streetCode);
                }
                dismiss();
                break;
            default:
                break;

        }
    }


    /**
     * Receives the four names, then the four codes, each in province, city, district, street
     * order.
     */
    public interface OnCityListener {
        void onClick(String provinceName, String cityName, String districtName, String streetName, String provinceCode, String cityCode, String districtCode, String streetCode);
    }


    public void setPData(List<FindProvinceMoreBean> data) {
        // Unlike the lower levels, empty province data clears nothing: provinceName and
        // provinceCode keep their old values and no request is made.
        if (data.size() > 0) {
            mOnFindSearchListener.onLoadData(data.get(0).id);
        }
        ArrayList<String> cities = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Each entry joins name and id with "@", so name "A" and id "12" give "A@12". After
            // the loop, the stored pick is entry 0.
            cities.add(data.get(i).name + "@" + data.get(i).id);
            provinceName = data.get(0).name;
            provinceCode = data.get(0).id;
        }
        findProvinceAdapter = new FindProvinceAdapter(context, cities, 0, maxTextSize, minTextSize);
        wvProvince.setViewAdapter(findProvinceAdapter);
    }

    public void setCData(List<FindCityMoreBean> data) {
        // Resets to the first row, which matches the entry 0 pick stored below.
        wvCity.setCurrentItem(0);
        if (data.size() > 0) {
            // The request for entry 0's districts goes out before this wheel gets its new adapter.
            mOnFindSearchListener.onCityData(data.get(0).id);
        } else {
            // No cities: the old city, its districts and streets are dropped.
            cityName = "";
            cityCode = "";
            // The cascade works like this: setCoutryData with an empty list clears the district
            // and calls setTownData with an empty list, which clears the street.
            setCoutryData(new ArrayList<FindCountyMoreBean>());
        }
        ArrayList<String> cities = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            cities.add(data.get(i).name + "@" + data.get(i).id);
            cityName = data.get(0).name;
            cityCode = data.get(0).id;
        }
        findCityAdapter = new FindCityAdapter(context, cities, 0, maxTextSize, minTextSize);
        wvCity.setViewAdapter(findCityAdapter);
        wvCity.scroll(0, 1000);
    }

    public void setCoutryData(List<FindCountyMoreBean> data) {
        wvDistrict.setCurrentItem(0);
        // Same pattern as setCData, one level down. Non-empty data requests the streets for entry
        // 0, and empty data clears both the district and the street.
        if (data.size() > 0) {
            mOnFindSearchListener.onCountryData(data.get(0).id);
        } else {
            districtName = "";
            districtCode = "";
            setTownData(new ArrayList<FindTownMoreBean>());
        }
        ArrayList<String> cities = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            cities.add(data.get(i).name + "@" + data.get(i).id);
            districtName = data.get(0).name;
            districtCode = data.get(0).id;
        }
        findCoutryAdapter = new FindCoutryAdapter(context, cities, 0, maxTextSize, minTextSize);
        wvDistrict.setViewAdapter(findCoutryAdapter);
    }

    /**
     * Towns are the last level: the wheel is filled and entry 0 (or none) is stored, but no further
     * request is made.
     */
    public void setTownData(List<FindTownMoreBean> data) {
        wvStreet.setCurrentItem(0);
        // Cleared first, so an empty list leaves no stale street.
        streetName = "";
        streetCode = "";
        ArrayList<String> cities = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            cities.add(data.get(i).name + "@" + data.get(i).id);
            streetName = data.get(0).name;
            streetCode = data.get(0).id;
        }
        findTownAdapter = new FindTownAdapter(context, cities, 0, maxTextSize, minTextSize);
        wvStreet.setViewAdapter(findTownAdapter);
    }


    public void setOnFindSearchListener(OnFindSearchListener onFindListener) {
        this.mOnFindSearchListener = onFindListener;
    }

    /**
     * Callbacks for the three levels that have a level below them. Each receives the id of the
     * chosen province, city or district.
     */
    public interface OnFindSearchListener {
        void onLoadData(String pid);

        void onCityData(String cid);

        void onCountryData(String counID);

    }


}
