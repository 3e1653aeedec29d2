/*
 * Binds each project contact into a member row. Glide loads the avatar and falls back to the app
 * logo on failure, then the row shows the name with the role, the company and the phone.
 */
package details.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.model_housing_details.R;

import java.util.List;

import lmy.com.utilslib.bean.child.WorkerBean;

/**
 * 项目联系人
 */
public class TotalCompanyAdapter extends BaseQuickAdapter<WorkerBean, BaseViewHolder> {

    public TotalCompanyAdapter(List<WorkerBean> data) {
        super(R.layout.de_item_company_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerBean item) {
        Glide.with(mContext).load(item.getAvatar()).error(R.mipmap.app_logo).into((ImageView) helper.getView(R.id.member_avatar));
        // A null type name becomes empty so the name line never ends in the word null; two spaces
        // separate name and role.
        helper.setText(R.id.member_name, item.getUserName() + "  " + (item.getTypeName() == null ? "" : item.getTypeName()))
                .setText(R.id.member_company, item.getCompanyName())
                .setText(R.id.member_phone, item.getPhone());
    }
}
