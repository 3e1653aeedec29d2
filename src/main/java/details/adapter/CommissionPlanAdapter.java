/*
 * Binds commission plan entries to list rows, choosing between two layouts inside the same row by
 * the entry's accept type. Entries with an accept type below 1 show a titled scheme with a nested
 * list of its child items. The rest show a title, fee rule, payout target and validity period.
 * Because rows are recycled, each branch sets every text it owns and writes an empty string when a
 * value is missing.
 */
package details.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.model_housing_details.R;

import java.util.List;

import lmy.com.utilslib.bean.child.ComPlanBean;
import lmy.com.utilslib.utils.DateUtils;
import lmy.com.utilslib.utils.Utils;

public class CommissionPlanAdapter extends BaseQuickAdapter<ComPlanBean.ListType, BaseViewHolder> {

    public CommissionPlanAdapter(@Nullable List<ComPlanBean.ListType> data) {
        super(R.layout.de_commission_plan_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComPlanBean.ListType listType) {

        // The cast truncates, so an accept type of 0.9 takes this branch and 1.5 the other.
        // setGone's flag means visible, so here award_ly is hidden and house_type_ly is shown.
        if((int)listType.getAcceptType()<1){
            helper.setGone(R.id.award_ly,false)
                    .setGone(R.id.house_type_ly,true);
            if(!TextUtils.isEmpty(listType.getTitle())){
                // The bonus string after Utils.rvZeroAndDot must parse as a number, or parseDouble
                // throws. A positive bonus takes precedence over the deal rate.
                if(Double.parseDouble(Utils.rvZeroAndDot(listType.getBouns()))>0){
                    // Example: a title X with a positive bonus shows X followed by the converted
                    // bonus and the 元 suffix inside square brackets; the deal-rate form ends in %
                    // instead.
                    helper.setText(R.id.company_award_child_scheme_name_tv,listType.getTitle() + "["+Utils.rvZeroAndDot(listType.getBouns())+"元]");
                }else if(!TextUtils.isEmpty(listType.getDealRate())){
                    helper.setText(R.id.company_award_child_scheme_name_tv,listType.getTitle()+ "["+Utils.rvZeroAndDot(listType.getDealRate())+"%]");
                }else {
                    helper.setText(R.id.company_award_child_scheme_name_tv,listType.getTitle());
                }
            }else {
                helper.setText(R.id.company_award_child_scheme_name_tv,"");
            }
            RecyclerView  schemeRecycle = helper.getView(R.id.award_child_scheme_house_recycle);
            setScheme(schemeRecycle,listType.getList());
        }else {
            helper.setGone(R.id.award_ly,true)
                    .setGone(R.id.house_type_ly,false);
            if(!TextUtils.isEmpty(listType.getTitle())){
                helper.setText(R.id.total_company_award_tv,listType.getTitle());
            }else {
                helper.setText(R.id.total_company_award_tv,"");
            }
            if(!TextUtils.isEmpty(listType.getFeeRule())){
                helper.setText(R.id.total_company_rule_tv,listType.getFeeRule());
            }else {
                helper.setText(R.id.total_company_rule_tv,"");
            }

            // Accept types 1 and 2 have their own labels; any other value at or above 1 gets the
            // rule-based label.
            showType(helper,(int)listType.getAcceptType());

            String startDate = listType.getStartDate();
            String endDate = listType.getEndDate();
            String stShowDate = "";
            String edShowDate = "";
            if(!TextUtils.isEmpty(startDate)){
                // Dates arrive as numeric strings and Long.parseLong throws on anything else, so
                // only non-empty values are parsed.
                stShowDate = DateUtils.timeToDateFolat(Long.parseLong(startDate));
            }
            if(!TextUtils.isEmpty(endDate)){
                edShowDate = DateUtils.timeToDateFolat(Long.parseLong(endDate));
            }
            // The period shows only when a start date exists. With a start but no end the text
            // ends in a dash, and with no start the fallback text is shown even if an end date
            // exists.
            if(!TextUtils.isEmpty(stShowDate)){
                helper.setText(R.id.total_company_validity_tv,stShowDate +"-"+ edShowDate);
            }else {
                helper.setText(R.id.total_company_validity_tv,"不限");
            }

        }

    }
    private void showType(BaseViewHolder helper,int type){
        switch (type){
            case 1:
                helper.setText(R.id.total_company_object_snaps_tv,"分销公司");
                break;
            case 2:
                helper.setText(R.id.total_company_object_snaps_tv,"带看人");
                break;
            default:
                helper.setText(R.id.total_company_object_snaps_tv,"按结佣规则");
                break;
        }
    }
    private void setScheme(RecyclerView  schemeRecycle,List<ComPlanBean.ListType.ListType_2>list){
        // With an empty list, no layout manager is set and the reused view keeps no items.
        if(list.size()<1){
            schemeRecycle.setAdapter(null);
            return;
        }
        // A one-span grid lays the children out as a single column; a new manager and adapter are
        // set each time the recycled row is bound.
        schemeRecycle.setLayoutManager(new GridLayoutManager(mContext,1));
        schemeRecycle.setAdapter(new CommissionPlanChildChildAdapter(list));
    }

}
