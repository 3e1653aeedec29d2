/*
 * Shows and edits the signed-in user's profile. Every onResume fetches the account by the stored
 * id and token, and show fills the rows, a completeness percentage, the membership date, the
 * balance and the inviter. Tapping a row opens one of these: a gallery picker, another screen, a
 * sex popup, a date picker or a four-level area picker. Sex and birthday go through the
 * presenter's certification call; home and avatar go through its update call; the chat code goes
 * straight to its own endpoint. updateSuc shows a toast and fetches the account again, so the
 * screen shows what the server now holds.
 */
package com.vallerex.network.child.mine.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vallerex.network.broker.V3GorgetPasswordActivity;
import com.vallerex.network.broker.popwidow.ChangeDatePopwindow;
import com.vallerex.network.child.R;
import com.vallerex.network.child.popwidow.SexPopwindow;
import com.vallerex.network.child.presenter.NickNamePersonter;
import com.vallerex.network.child.view.NickNameView;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observable;
import lmy.com.utilslib.base.ui.activity.BaseMvpTitleActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.login.login.AccountBean;
import lmy.com.utilslib.listener.oss.PublicOss;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;
import lmy.com.utilslib.view.RoundAngleImageView;

/**
 * Description：个人档案
 */
public class PersonalDataActivity extends BaseMvpTitleActivity<NickNameView, NickNamePersonter<NickNameView>> implements NickNameView {
    @BindView(R.id.personal_data_head)
    RoundAngleImageView personalDataHead;
    @BindView(R.id.personal_data_nick_name)
    TextView personalDataNickName;
    @BindView(R.id.personal_data_sex)
    TextView personalDataSex;
    @BindView(R.id.personal_data_birthday)
    TextView personalDataBirthday;
    @BindView(R.id.personal_data_phone)
    TextView personalDataPhone;
    @BindView(R.id.personal_data_home)
    TextView personalDataHome;
    @BindView(R.id.personal_data_companies)
    TextView personalDataCompanies;
    @BindView(R.id.belongs_invite_name)
    TextView inviteNameTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.personal_data_pb)
    ProgressBar personalPb;
    @BindView(R.id.personal_data_schedule_tv)
    TextView personalScheduleTv;
    @BindView(R.id.personal_chat_code)
    TextView chatCodeTv;
    @BindView(R.id.et1)
    TextView et1;
    @BindView(R.id.et2)
    TextView et2;

    /**
     * The inviter from the last fetched account, or null when there is none; invite() checks it
     * before opening the inviter screen.
     */
    AccountBean.Account.Invite invite;

    @Override
    protected NickNamePersonter<NickNameView> createPresent() {
        return new NickNamePersonter<>(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.child_personal_data_activity;
    }

    @Override
    protected String setTextTitle() {
        return "个人档案";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Labels the two rows whose values show fills: et1 gets the membership date and et2 the
        // balance.
        tv1.setText("会员到期");
        tv2.setText("账户余额");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume makes changes made on screens launched from here, such as the
        // nickname or phone screens, appear on return.
        getByAccountId();
    }

    private void getByAccountId() {
        Map<String, String> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("loginToken", SPUtils.getLoginToKen());
        // The body is the JSON of the account id and token. The request is bound to DESTROY, and
        // an error is ignored, so the rows keep their previous values.
        HttpUtil.getInstance().getBuilder().create(Api.getDefault().getByAccountId(Api.postJson(new Gson().toJson(map))))
                .bindLifecycle(bindUntilEvent(ActivityEvent.DESTROY))
                .subscriber(new ProgressSubscriber<AccountBean>() {
                    @Override
                    protected void onLoadSuccess(AccountBean bean) {
                        if (bean != null) {
                            show(bean.getAccount());
                        }
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    private void show(AccountBean.Account account) {
        // The user object is used without a null check, so every account passed in must carry one.
        AccountBean.Account.User user = account.getYyUser();
        if (!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(mContext).load(user.getAvatar()).override(Utils.dip2px(50), Utils.dip2px(50)).into(personalDataHead);
        }
        // "1" maps to male and "2" to female. Any other value, including null, gives an empty
        // string, which then counts as unfilled.
        String sex = "1".equals(user.getSex()) ? "男" : "2".equals(user.getSex()) ? "女" : "";
        String company = account.getCompany() == null ? "" : account.getCompany().getCompanyname();
        // Seven values count toward completeness. The avatar counts but has no text row, so views
        // holds null at the same index.
        String[] values = {user.getAvatar(), user.getUserName(), sex, user.getBirthday(), account.getHiddenPhone(), user.getHome(), company};
        TextView[] views = {null, personalDataNickName, personalDataSex, personalDataBirthday, personalDataPhone, personalDataHome, personalDataCompanies};
        int filled = 0;
        for (int i = 0; i < values.length; i++) {
            if (!TextUtils.isEmpty(values[i])) {
                filled++;
            }
            if (views[i] != null) {
                // Empty values show the not-filled placeholder, but still count as unfilled above.
                views[i].setText(TextUtils.isEmpty(values[i]) ? "未填写" : values[i]);
            }
        }
        // Integer division truncates: with 5 of 7 filled, 500 / 7 = 71, so the bar and the label
        // both show 71%; all 7 filled give exactly 100.
        personalPb.setProgress(filled * 100 / values.length);
        personalScheduleTv.setText("资料完善度" + filled * 100 / values.length + "%");
        chatCodeTv.setText(TextUtils.isEmpty(user.getChatCode()) ? "未设置" : user.getChatCode());
        // Shows the not-opened text when there is no membership date.
        et1.setText(TextUtils.isEmpty(account.getMemberDate()) ? "未开通" : account.getMemberDate());
        et2.setText(Utils.rvZeroAndDot(account.getBalance()) + "元");
        invite = account.getInvite();
        // Shows the none text when the account has no inviter.
        inviteNameTv.setText(invite == null ? "无" : invite.getUserName());
    }

    @OnClick({R.id.personal_data_head_ly, R.id.personal_data_nick_name_ly, R.id.personal_data_sex_ly, R.id.personal_data_birthday_ly,
            R.id.personal_data_phone_ly, R.id.personal_data_home_ly, R.id.personal_data_companies_ly})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.personal_data_head_ly) {
            // Request code 1 is the only code onActivityResult acts on.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        } else if (id == R.id.personal_data_nick_name_ly) {
            Bundle bundle = new Bundle();
            bundle.putString("nikeName", personalDataNickName.getText().toString());
            startNextActivity(bundle, NickNameActivity.class);
        } else if (id == R.id.personal_data_sex_ly) {
            new SexPopwindow(mContext).setSexListener(new SexPopwindow.OnSexListener() {
                @Override
                public void onSexClick(String sex) {
                    // Only the middle argument is set. Any choice other than the male label
                    // becomes "2".
                    mPresent.certification("", "男".equals(sex) ? "1" : "2", "");
                }
            });
        } else if (id == R.id.personal_data_birthday_ly) {
            Calendar c = Calendar.getInstance();
            new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker picker, int year, int month, int day) {
                    // The picker's month is zero-based, so 1 is added: year 1994, month 0, day 1
                    // becomes "1994-01-01". The dialog opens on January 1, thirty years before the
                    // current year.
                    mPresent.certification("", "", String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
                }
            }, c.get(Calendar.YEAR) - 30, 0, 1).show();
        } else if (id == R.id.personal_data_phone_ly) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "绑定手机");
            // Phone binding reuses that screen, with the title passed as an extra.
            startNextActivity(bundle, V3GorgetPasswordActivity.class);
        } else if (id == R.id.personal_data_home_ly) {
            pickHome();
        }
        //所属公司由公司认证决定，这里只显示
    }

    @OnClick(R.id.belongs_invite_ly)
    public void invite() {
        if (invite == null) {
            ToastUtils.showShortToast("暂无邀请人");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("inviteName", invite.getUserName());
        bundle.putString("inviteAvatar", invite.getAvatar());
        // Passes the invite's unbind time and id under the time and id keys as they are.
        bundle.putString("inviteTime", invite.getUnbindTime());
        bundle.putString("inviteId", invite.getUnbindId());
        startNextActivity(bundle, BelongsInviteActivity.class);
    }

    @OnClick(R.id.chat_code_ly)
    public void updateChatCode() {
        // The key "chatCode" makes save use the dedicated endpoint instead of the presenter.
        input("聊天号", "chatCode");
    }

    /** 家乡：省、市、区、街道逐级从服务器取，确定后保存 */
    private void pickHome() {
        final ChangeDatePopwindow popwindow = new ChangeDatePopwindow(mContext);
        popwindow.setOnFindSearchListener(new ChangeDatePopwindow.OnFindSearchListener() {
            @Override
            public void onLoadData(String pid) {
                // Each level's selected id loads the next level into the popup: province to city,
                // city to county, county to town.
                loadArea(Api.getDefault().getAreaCity(areaBody(pid)), popwindow::setCData);
            }

            @Override
            public void onCityData(String cid) {
                loadArea(Api.getDefault().getAreaCounty(areaBody(cid)), popwindow::setCoutryData);
            }

            @Override
            public void onCountryData(String counID) {
                loadArea(Api.getDefault().getAreaTown(areaBody(counID)), popwindow::setTownData);
            }
        });
        popwindow.setCityListener((provinceName, cityName, districtName, streetName, provinceCode, cityCode, districtCode, streetCode)
                -> save("home", provinceName + cityName + districtName + streetName));
        // The listeners are registered first, so they exist when this first load (pid "0", the top
        // level) returns.
        loadArea(Api.getDefault().getAreaProvince(areaBody("0")), popwindow::setPData);
    }

    private static okhttp3.RequestBody areaBody(String pid) {
        // The body is the JSON object with one key, pid.
        return Api.postJson(new Gson().toJson(Collections.singletonMap("pid", pid)));
    }

    /**
     * Passes the returned list straight to the popup setter. On error nothing is called, so that
     * level stays as it was.
     */
    private <T> void loadArea(Observable<BaseHttpResult<List<T>>> observable, final AreaLoaded<T> loaded) {
        HttpUtil.getInstance().getBuilder().create(observable).bindLifecycle(bindUntilEvent(ActivityEvent.DESTROY))
                .subscriber(new ProgressSubscriber<List<T>>() {
                    @Override
                    protected void onLoadSuccess(List<T> list) {
                        loaded.show(list);
                    }

                    @Override
                    protected void onLoadError(String msg) {
                    }
                });
    }

    private interface AreaLoaded<T> {
        void show(List<T> list);
    }

    private void input(String title, final String key) {
        final EditText editText = new EditText(mContext);
        new AlertDialog.Builder(mContext).setTitle(title).setView(editText).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saves the trimmed text, even when it is empty.
                        save(key, editText.getText().toString().trim());
                    }
                }).show();
    }

    private void save(String key, String value) {
        if ("chatCode".equals(key)) {
            Map<String, String> map = new HashMap<>();
            map.put("accountId", SPUtils.getAccountId());
            map.put("chatCode", value);
            HttpUtil.getInstance().getBuilder().create(Api.getDefault().updateChatCode(Api.postJson(new Gson().toJson(map))))
                    .bindLifecycle(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscriber(new ProgressSubscriber<Object>() {
                        @Override
                        protected void onLoadSuccess(Object o) {
                            // A chat-code change reports success through the same updateSuc, which
                            // fetches the account again.
                            updateSuc();
                        }

                        @Override
                        protected void onLoadError(String msg) {
                        }
                    });
        } else {
            // The one-entry map is copied into a HashMap, which, unlike a singleton map, can be
            // modified.
            mPresent.update(new HashMap<>(Collections.singletonMap(key, value)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result without a URI.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = null;
        // Turns the picked content URI into a file path using the DATA column of the first row,
        // then closes the cursor.
        Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        // Without a path nothing is uploaded.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        PublicOss oss = new PublicOss(null, path);
        oss.setOnPublicOssListener(new PublicOss.OnPublicOssListener() {
            @Override
            public void onOssFileSuccess(String videoPath, String imagePath) {
                // After the upload, the image URL is stored under "user_iocn" and also sent to the
                // server as the avatar.
                SPUtils.putString("user_iocn", imagePath);
                mPresent.update(new HashMap<>(Collections.singletonMap("avatar", imagePath)));
            }
        });
        oss.showDialog(mContext).initOss();
    }

    @Override
    public void updateSuc() {
        ToastUtils.showShortToast("修改成功");
        getByAccountId();
    }

    @Override
    public void updateError(String e) {
        ToastUtils.showShortToast(e);
    }

    @Override
    public Context onContext() {
        return mContext;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // The same DESTROY binding that this screen's own requests use.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onLoadError() {
    }
}
