/*
 * Lists related news items by headline only, binding each HtmlBean news entry into the
 * item_news_list layout through the generic recycler adapter.
 */
package lmy.com.utilslib.huselist;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import lmy.com.utilslib.R;
import lmy.com.utilslib.bean.HtmlBean;
import lmy.com.utilslib.view.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;

/**
 * 资讯详情下方的相关资讯
 */
public class NewsListRecyclerViewAdapter extends BaseRecyclerViewAdapter<HtmlBean.ContentBean.NewsListBean> {

    public NewsListRecyclerViewAdapter(Context context, List<HtmlBean.ContentBean.NewsListBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_news_list;
    }

    /**
     * Only the headline is bound; the entry's other fields are not shown in this row.
     */
    @Override
    protected void bind(ViewHolder holder, HtmlBean.ContentBean.NewsListBean item, int position) {
        ((TextView) holder.get(R.id.news_item_title)).setText(item.getHeadline());
    }
}
