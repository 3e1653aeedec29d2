/*
 * Turns the second-hand detail page into a rental page by overriding the parent's display
 * callbacks. setCurrentStyle switches sections for the rental layout. getHouseInfo lets the parent
 * fill its views, then replaces the price and fills the rental fields. getSupportingList adds a
 * facility grid. After the values are set, lease rows with no value are hidden.
 */
package details.ui.activity.second;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.model_housing_details.R;

import java.util.ArrayList;
import java.util.List;

import lmy.com.utilslib.bean.SecondHouseDetailBean;
import lmy.com.utilslib.view.NoScrollGridView;

/**
 * 出租房源详情：与二手房详情同一套页面，价格为月租，另有租赁信息和公共设施
 */
@Route(path = "/details/rent")
public class RentHouseShowActivity extends BusinessHouseShowActivity {
    TextView tvLiangDian1, tvLiangDian2, tvLiangDian3, tvZhuanRangFei, tvQiZuQi, tvZhuangTai, tvWuYeFei, tvZhuangXiu,
            tvMianKuan, tvShengYuZuQi, tvManZuQi, tv1, tv2, tv3, tvLouCeng, tvJinShen, tvZongCengGao, tvJingYingFanWei,
            tvFenGe, tvZhiFu, tvDuLi, tvGongGong;
    LinearLayout LLZhuZhaiXiangQing, LLZhuZhaiBG, LLZhuZhai, LLGongGong, LLDuLi, LLDuLiYanSe, llZuLin, LLGongGongYanSe;
    NoScrollGridView gvGongGong, gvDuLi;

    @Override
    public void setCurrentStyle(int type) {
        // Stores the type in the parent's field. The residential blocks show only for type 1; for
        // every type the sale rows are hidden and the lease block is shown.
        showType = type;
        mTvAddress.setText("小区信息");
        mTvSellTitle.setText("房源亮点");
        mSecondHouseDetailsLl.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.secondhouse_sale_rows).setVisibility(View.GONE);
        LLZhuZhai.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        llZuLin.setVisibility(View.VISIBLE);
    }

    @Override
    public void getHouseInfo(SecondHouseDetailBean.House bean) {
        // Must run first: the parent fills shared views, and the lines below overwrite the price
        // and total-price views it set.
        super.getHouseInfo(bean);
        mTvPrice.setText(bean.getRentPrice() + "元/月");
        // Only "2" shows 合租; any other value, including null, shows 整租.
        mTvTotalPrice.setText("2".equals(bean.getRentType()) ? "合租" : "整租");
        tv3.setText(bean.getHouseArea() + "㎡");
        tv2.setText(bean.getLookType() == 1 ? "随时看房" : "提前预约");
        tvZhuangXiu.setText(bean.getRenovationName());
        tvLouCeng.setText(bean.getFloor() + "/" + bean.getTotalFloor() + "层");
        tvWuYeFei.setText(bean.getPropertyPrice());
        tvMianKuan.setText(bean.getWidth());
        tvJinShen.setText(bean.getDeep());
        tvJingYingFanWei.setText(bean.getOperation());
        tvShengYuZuQi.setText(bean.getLeaseMonth());
        tvFenGe.setText(bean.getDivision() ? "是" : "否");
        TextView[] points = {tvLiangDian1, tvLiangDian2, tvLiangDian3};
        // Highlights arrive as one "-"-separated string; a null or empty string gives no tags.
        String[] tags = TextUtils.isEmpty(bean.getCharacteristic()) ? new String[0] : bean.getCharacteristic().split("-");
        // Fills at most three slots. For "a-b", the first two slots show a and b and the third is
        // hidden; any tag after the third is dropped.
        for (int i = 0; i < points.length; i++) {
            points[i].setText(i < tags.length ? tags[i] : "");
            points[i].setVisibility(i < tags.length ? View.VISIBLE : View.GONE);
        }
        // Runs after every value is set. The loop starts at child 1, so child 0 is never hidden.
        // Every other child must be a ViewGroup whose child 1 is a TextView, and the row is hidden
        // when that text is empty.
        for (int i = 1; i < llZuLin.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) llZuLin.getChildAt(i);
            row.setVisibility(TextUtils.isEmpty(((TextView) row.getChildAt(1)).getText()) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void getSupportingList(List<SecondHouseDetailBean.Supporting> assortList) {
        super.getSupportingList(assortList);
        List<String> names = new ArrayList<>();
        for (SecondHouseDetailBean.Supporting supporting : assortList) {
            names.add(supporting.getName());
        }
        // Hides the facility section when the list is empty; the grid still gets its adapter
        // either way.
        LLGongGong.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        gvGongGong.setAdapter(new ArrayAdapter<>(this, R.layout.item_re_home_tag, names));
    }

    @Override
    public void getLoan(String loan) {
    }
}
