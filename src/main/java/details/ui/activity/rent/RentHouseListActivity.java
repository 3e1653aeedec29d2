/*
 * Reuses the second-hand list screen for rentals, but hands filters, paging and menu requests to a
 * RentHouseListPresenter instead of the parent's request map. filter routes each key to a
 * presenter setter, load passes the city and page, and screen asks the presenter for menu data.
 * The parent's search box, menus, load-more and pull-to-refresh still call these overrides.
 */
package details.ui.activity.rent;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vallerex.network.child.view.SecondHouseListView;

import details.ui.activity.second.SecondHouseListActivity;
import lmy.com.utilslib.bean.EstateListBean;
import lmy.com.utilslib.utils.SPUtils;

/**
 * 租房列表：筛选条件和请求交给 RentHouseListPresenter
 */
@Route(path = "/details/RENT_HOUSE_LIST/list")
public class RentHouseListActivity extends SecondHouseListActivity {
    private RentHouseListPresenter<SecondHouseListView> mPresenter;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Created before super.init so the presenter exists before any callback set up there can
        // reach filter or load.
        mPresenter = new RentHouseListPresenter<>(this);
        super.init(savedInstanceState);
        // Set after super.init. The parent's door-model menu uses this label's current text as its
        // reset name, so choosing the first entry brings back "方式".
        mDoorModelScreenTv.setText("方式");
    }

    @Override
    protected void open(EstateListBean bean) {
        // Rental items always open the rent detail page rather than the parent's sale page.
        ARouter.getInstance().build("/details/rent")
                .withInt("showType", bean.getType())
                .withInt("releaseId", bean.getReleaseId())
                .withLong("houseId", bean.getId())
                .navigation();
    }

    @Override
    protected void filter(String key, String value) {
        // Keys come from the parent's search box and menus. A null value from a reset goes to the
        // presenter as is, because the parent's map and its null removal are bypassed.
        switch (key) {
            case "buildingGroupName":
                mPresenter.setOrderMap(value);
                break;
            case "districtId":
                mPresenter.setAreaMap(true, value, "");
                break;
            case "roomNum":
                mPresenter.setModuleType(value);
                break;
            case "eachPrice":
                mPresenter.setPriceType(value);
                break;
            case "moreIds":
                mPresenter.setMoreIds(value);
                break;
            // Reached by the sort menu's "orderBy" key and by any key not listed above.
            default:
                mPresenter.setSortId(value);
        }
    }

    @Override
    protected void load(boolean isFresh) {
        // A stored city id of "0" leaves the presenter's city as it was.
        if (!"0".equals(SPUtils.getCityId())) {
            mPresenter.setCityId(SPUtils.getCityId());
        }
        // pageNo is the parent's counter: reload sets it to 1 and load-more raises it before
        // calling here.
        mPresenter.getInitData(pageNo, isFresh);
    }

    @Override
    protected void screen(int type) {
        // Applies the same "0" rule as load, but sends null instead of skipping the value.
        mPresenter.areaScreenDate(SPUtils.getCityId().equals("0") ? null : SPUtils.getCityId(), type);
    }
}
