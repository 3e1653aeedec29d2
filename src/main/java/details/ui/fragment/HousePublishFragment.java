/*
 * Shared base for the house-publishing forms. A subclass registers its widgets in setup(), and
 * this class supplies photo upload, estate picking, multi-select tags, phone checking and the
 * final submit. Field values gather in a HouseForm keyed by request field name. Chip lists read
 * and write their selections there, and photo URLs stay in pics until submit adds them to the
 * request. initView builds the form and calls setup before any fill, so fill can use the photo
 * adapter and chip lists that setup creates; an existing house given through setHouse turns submit
 * into a save carrying its id.
 */
package details.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.model_housing_details.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.base.ui.fragment.BaseFragment;
import lmy.com.utilslib.bean.EstateListBean;
import lmy.com.utilslib.listener.oss.PublicOss;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.DateUtils;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.view.AutoLineFeedLayoutManager;

/**
 * 发布/编辑房源表单（住宅、商铺、写字楼）的共同部分：照片上传、选小区、标签多选、提交
 */
public abstract class HousePublishFragment extends BaseFragment {
    /**
     * Request code that matches the image-picker result in onActivityResult to the launch from the
     * photo footer.
     */
    private static final int PHOTO = 11;
    protected HouseForm form;
    /**
     * Uploaded image URLs in display order; it is also the photo adapter's backing list, so
     * changes show only after notifyDataSetChanged.
     */
    private final List<String> pics = new ArrayList<>();
    /**
     * Every list passed to chips(), each tagged with its form key, so fill can copy those keys
     * from the house and redraw the lists.
     */
    private final List<RecyclerView> chipLists = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> photoAdapter;
    /**
     * House being edited, or null for a new one; it decides between publish and save in submit and
     * where the rent flag comes from.
     */
    private JsonObject house;

    /** 登记表单控件 */
    protected abstract void setup();

    /** 1 住宅 2 商铺 3 写字楼 */
    protected abstract int houseType();

    @Override
    protected void initView() {
        // The form must exist before setup, because subclasses register their widgets on it there.
        form = new HouseForm(mContext);
        setup();
        // setHouse may have run before the view existed; the data then waits in house and is
        // filled once setup has built the widgets.
        if (house != null) {
            fill();
        }
    }

    @Override
    protected void initData() {
    }

    /** 编辑已有房源：回填表单 */
    public void setHouse(JsonObject house) {
        this.house = house;
        // If the view is already built, fill at once; otherwise initView fills later.
        if (form != null) {
            fill();
        }
    }

    /**
     * Fills fields through the form, replaces the photo URLs with the house's, then copies each
     * chip key from the house into the form and redraws, since chip cells read their state only
     * from the form. onFilled runs last so subclasses can restore state the form does not hold.
     */
    private void fill() {
        form.fill(house);
        pics.clear();
        if (house.has("pics")) {
            for (JsonElement pic : house.getAsJsonArray("pics")) {
                pics.add(pic.getAsString());
            }
        }
        photoAdapter.notifyDataSetChanged();
        for (RecyclerView list : chipLists) {
            form.put((String) list.getTag(), HouseForm.string(house, (String) list.getTag()));
            list.getAdapter().notifyDataSetChanged();
        }
        onFilled(house);
    }

    /**
     * Hook called at the end of fill; does nothing by default.
     */
    protected void onFilled(JsonObject house) {
    }

    /**
     * True only when the hosting activity was started with extra "tag" equal to "rent"; any other
     * or missing value means sale.
     */
    protected boolean isRent() {
        return "rent".equals(getActivity().getIntent().getStringExtra("tag"));
    }

    protected void photos(RecyclerView list) {
        // Four photos per row, with the add tile kept after the last photo as a footer.
        list.setLayoutManager(new GridLayoutManager(mContext, 4));
        photoAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_publish_photo, pics) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.publish_photo_img));
            }
        };
        View add = LayoutInflater.from(mContext).inflate(R.layout.item_publish_photo, list, false);
        ((TextView) add.findViewById(R.id.publish_photo_add)).setText("+");
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens any app that returns an image; its result comes back to onActivityResult
                // with request code PHOTO.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PHOTO);
            }
        });
        photoAdapter.addFooterView(add);
        list.setAdapter(photoAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other requests, cancelled picks and results without a content URI.
        if (requestCode != PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Copies the picked content into a cache file so the uploader gets a file path; the
        // millisecond timestamp keeps names of separate picks distinct.
        File file = new File(mContext.getCacheDir(), "publish_" + System.currentTimeMillis() + ".jpg");
        // Both streams close through try-with-resources; any read or write failure shows a toast
        // and returns before uploading.
        try (InputStream in = mContext.getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            ToastUtils.showShortToast("图片读取失败");
            return;
        }
        // Uploads with a progress dialog; the grid gains the returned image URL only in the
        // success callback.
        PublicOss oss = new PublicOss(null, file.getPath()).showDialog(mContext);
        oss.setOnPublicOssListener(new PublicOss.OnPublicOssListener() {
            @Override
            public void onOssFileSuccess(String videoPath, String imagePath) {
                pics.add(imagePath);
                photoAdapter.notifyDataSetChanged();
            }
        });
        oss.initOss();
    }

    /** 多选标签，值为选中项以 "-" 连接 */
    protected void chips(final String key, RecyclerView list, String... options) {
        list.setTag(key);
        chipLists.add(list);
        list.setLayoutManager(new AutoLineFeedLayoutManager(mContext, false));
        final List<String> items = java.util.Arrays.asList(options);
        final BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_re_home_tag, items) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Selection is recomputed from the form on every bind, so the form value is the
                // only selection state.
                boolean on = chosen(key).contains(item);
                helper.setText(R.id.re_home_tag_tv, item);
                helper.setTextColor(R.id.re_home_tag_tv, on ? 0xFFFFFFFF : 0xFF2F71F6);
                helper.setBackgroundRes(R.id.re_home_tag_tv, on ? R.drawable.bg_709fff_corners_2dp : R.drawable.bg_tag);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                List<String> on = chosen(key);
                // remove returns false when the label was not selected, so one tap toggles it;
                // removing the last one stores an empty string.
                if (!on.remove(items.get(position))) {
                    on.add(items.get(position));
                }
                form.put(key, android.text.TextUtils.join("-", on));
                adapter.notifyDataSetChanged();
            }
        });
        list.setAdapter(adapter);
    }

    /**
     * Splits the stored value on "-"; null or empty gives an empty list. Each call builds a new
     * list, so callers may change it.
     */
    private List<String> chosen(String key) {
        String value = form.get(key);
        List<String> on = new ArrayList<>();
        if (value != null && !value.isEmpty()) {
            java.util.Collections.addAll(on, value.split("-"));
        }
        return on;
    }

    /** 小区名（选择结果）；选"添加小区"时去添加 */
    protected void estate(TextView view) {
        // The chosen estate name is registered under key estateName.
        form.text("estateName", view);
        view.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // "添加小区" is the extra last entry that chooseEstate offers; picking it clears the
                // text so it is not kept as a name, then opens the add-community page.
                if ("添加小区".equals(s.toString())) {
                    s.clear();
                    ARouter.getInstance().build("/details/add_community_info").navigation();
                }
            }
        });
    }

    protected void chooseEstate(final TextView view) {
        // Loads the community list with an empty JSON body, then offers every name plus the add
        // entry in a picker titled 选择小区.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getCommunityList(Api.postJson("{}")))
                .bindLifecycle(bindToLifecycle()).showProgress(true, mContext)
                .subscriber(new ProgressSubscriber<List<EstateListBean>>() {
                    @Override
                    protected void onLoadSuccess(List<EstateListBean> list) {
                        // One slot more than the list for the add entry: 3 estates give
                        // names[0..2] and names[3] = "添加小区".
                        String[] names = new String[list.size() + 1];
                        for (int i = 0; i < list.size(); i++) {
                            names[i] = list.get(i).name;
                        }
                        names[list.size()] = "添加小区";
                        form.choose(view, "选择小区", names);
                    }

                    @Override
                    protected void onLoadError(String message) {
                    }
                });
    }

    /**
     * Returns false with a toast when the trimmed text fails DateUtils.isMobileNO, true otherwise.
     */
    protected boolean phone(TextView view) {
        if (!DateUtils.isMobileNO(view.getText().toString().trim())) {
            ToastUtils.showShortToast("请填写正确的手机号");
            return false;
        }
        return true;
    }

    /** 提交：新房源发布，已有房源保存修改 */
    protected void submit() {
        // The HashMap copy keeps the extra request keys below out of the form.
        Map<String, Object> map = new HashMap<>(form.values());
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        map.put("cityId", SPUtils.getCityId());
        map.put("type", houseType());
        // A new house takes its rent flag from the launching intent; an edited one keeps the flag
        // stored with it.
        map.put("isRent", house == null ? isRent() : house.get("isRent").getAsBoolean());
        map.put("pics", pics);
        // The id is what makes the request a save of an existing house rather than a new publish.
        if (house != null) {
            map.put("id", house.get("id").getAsInt());
        }
        // The whole map goes out as one JSON body, with a progress dialog and bound to the
        // fragment's lifecycle.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().publishHouse(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindToLifecycle()).showProgress(true, mContext)
                .subscriber(new ProgressSubscriber<Object>() {
                    @Override
                    protected void onLoadSuccess(Object o) {
                        // After success the hosting activity is finished.
                        ToastUtils.showShortToast(house == null ? "发布成功" : "保存成功");
                        getActivity().finish();
                    }

                    @Override
                    protected void onLoadError(String message) {
                    }
                });
    }
}
