/*
 * Tests the 我的 pages and the screens they open, against the server's store. Covered are
 * MineFragment's and MyHosusingFragment's entries, the VIP check, list screens, collecting a
 * building, profile edits, the home-town picker, a banner link, the title bar, nickname checking,
 * logout and feedback. Tests change account and other rows in the store before loggedInAs, so the
 * app reads the changed values, and loggedInAsVip also writes the VIP flag and roles to SPUtils.
 * open builds HousingDetailsActivity2 through DetailsTestCase, while settled and places read the
 * home-town picker's wheels by reflection.
 */
package com.vallerex.network.child.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.vallerex.network.child.MineTestCase;
import com.vallerex.network.child.R;
import com.vallerex.network.child.client.activity.ClientActivity;
import com.vallerex.network.child.mine.activity.*;
import com.vallerex.network.child.mine.fragment.MineFragment;
import com.vallerex.network.child.mine.fragment.MyHosusingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import details.ui.DetailsTestCase;
import details.ui.HousingDetailsActivity2;
import lmy.com.utilslib.dialog.BuyProductDialog;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.wheelview.WheelView;
import lmy.com.utilslib.wheelview.adapter.FindProvinceAdapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MineTest extends MineTestCase {

    private static JsonObject account(int id) {
        // Returns the store's live account row, so properties added to it are what the server
        // later answers with.
        return server.store.find("account", "id", id);
    }

    /** Logs in as a VIP (set by the test, as a paid order would) of a company. */
    private static void loggedInAsVip(int id) {
        // The store row is marked before login, and SPUtils gets isvip and the row's roles after
        // loggedInAs, so both the server's answers and the locally saved values say VIP.
        account(id).addProperty("isvip", true);
        loggedInAs(id);
        SPUtils.putBoolean("isvip", true);
        SPUtils.putString("roles", account(id).get("roles").getAsString());
    }

    @Test
    public void myPageShowsTheAccountFromTheStub() {
        // Company 2 and VIP are set before login, and once the page loads, SPUtils holds company
        // "2" and isvip true, showing that the page saves the account locally.
        account(1).addProperty("companyId", 2);
        account(1).addProperty("isvip", true);
        loggedInAs(1);
        View page = host(new MineFragment()).getView();
        // The grade text is awaited as the sign that the account has loaded; the other fields are
        // read after it.
        waitFor("the account", () -> "逐客".equals(text(page, R.id.my_user_grade_tv)));
        assertEquals("张明", text(page, R.id.my_user_name_tv));
        assertEquals("未实名认证", text(page, R.id.my_autonym_tv));
        assertEquals("2", SPUtils.getCompanyId());
        assertTrue(SPUtils.getBoolean("isvip", false));
    }

    @Test
    public void myPageEntriesOpenTheirScreens() {
        loggedInAsVip(2);
        View page = host(new MineFragment()).getView();
        // Each entry pairs a view id with the activity class passed to startedOf after that view
        // is clicked.
        Object[][] entries = {{R.id.tvDingYue, SubscribeActivity.class}, {R.id.tvWoDeShangHao, FriendsActivity.class},
                {R.id.tvXinFangYongJin, ProjectCommissionActivity.class}, {R.id.tvRongYuBang, TeamPerformanceActivity.class},
                {R.id.tvRenYuanSheZhi, ProjectPersonnelActivity.class}, {R.id.tvSheZhi, MySettingActivity.class},
                {R.id.my_user_photo, PersonalDataActivity.class}};
        for (Object[] entry : entries) {
            click(page.findViewById((Integer) entry[0]));
            startedOf((Class<?>) entry[1]);
        }
    }

    @Test
    public void brokerPageEntriesOpenTheirScreens() {
        loggedInAsVip(2);
        View page = host(new MyHosusingFragment()).getView();
        // The broker page's entries, checked the same way as the pairs above, with the VIP account
        // 2.
        Object[][] entries = {{R.id.my_collect_ry, CollectActivity.class}, {R.id.my_subscription_ry, SubscribeActivity.class},
                {R.id.my_footprint_ry, FootprintActivity.class}, {R.id.my_coupon_tv, CouponsActivity.class},
                {R.id.my_friends_tv, FriendsActivity.class}, {R.id.my_client_tv, ClientActivity.class},
                {R.id.my_target_tv, TargetActivity.class}, {R.id.my_honor_roll_tv, TeamPerformanceActivity.class},
                {R.id.reported_record_tv, ReportedRecordListActivity.class}, {R.id.my_visitor_tv, VisitorListsActivity.class},
                {R.id.my_commission_tv, ProjectCommissionActivity.class}, {R.id.my_pin_control_tv, ProjectPersonnelActivity.class},
                {R.id.my_setting_img, MySettingActivity.class}, {R.id.my_user_photo, PersonalDataActivity.class}};
        for (Object[] entry : entries) {
            click(page.findViewById((Integer) entry[0]));
            startedOf((Class<?>) entry[1]);
        }
    }

    @Test
    public void withoutVipTheEntryOffersThePurchaseInstead() {
        // Account 1 is not a VIP here, so the click shows BuyProductDialog and starts no activity.
        loggedInAs(1);
        View page = host(new MyHosusingFragment()).getView();
        click(page.findViewById(R.id.my_collect_ry));
        assertTrue(dialog() instanceof BuyProductDialog);
        assertNull(started());
    }

    @Test
    public void eachListScreenShowsTheStubsRows() {
        // Account 2 is given inviter 1 before login, for the friends screen checked below.
        account(2).addProperty("inviterId", 1);
        loggedInAs(1);
        // Detail pages for buildings 19, 2 and 19 are opened, in that order, before the list
        // screens are started.
        for (int id : new int[]{19, 2, 19}) {
            open(id);
        }
        // Each entry holds the activity, the row count passed to rows, the text view to read and
        // the expected text of the first row.
        Object[][] screens = {{CollectActivity.class, 2, R.id.today_ce_fra_collect_name, "云栖花园"},
                {FootprintActivity.class, 2, R.id.today_ce_fra_collect_name, "钱江湾壹号"},
                {CouponsActivity.class, 1, R.id.mine_item_title, "看房专享券"}, {FriendsActivity.class, 1, R.id.mine_item_title, "李娜"},
                {SubscribeActivity.class, 1, R.id.mine_item_title, "云栖花园"}, {TargetActivity.class, 1, R.id.mine_item_title, "本月成交目标"},
                {TeamPerformanceActivity.class, 1, R.id.mine_item_content, "成交 2 套"},
                {ReportedRecordListActivity.class, 3, R.id.mine_item_title, "钱先生 135****2468"}};
        for (Object[] screen : screens) {
            Activity activity = start((Class<? extends Activity>) screen[0]);
            String[] rows = rows(activity.findViewById(R.id.mine_list_recycler), (Integer) screen[1], (Integer) screen[2]);
            assertEquals(screen[3], rows[0]);
        }
    }

    /** 收藏 on a building's page puts it first in 我的收藏, whose row opens it; tapping 收藏 again takes it out. */
    @Test
    public void aBuildingCollectedOnItsPageIsListedAndOpens() {
        loggedInAs(1);
        // After building 18 is collected, it heads the three-row list ahead of the two buildings
        // collected before, and tapping its row starts HousingDetailsActivity2 with id 18.
        HousingDetailsActivity2 page = open(18);
        click(page, R.id.collection_tv);
        waitFor("collected", () -> "已收藏".equals(text(page.getWindow().getDecorView(), R.id.collection_tv)));
        RecyclerView list = start(CollectActivity.class).findViewById(R.id.mine_list_recycler);
        assertArrayEquals(new String[]{"西湖名苑", "云栖花园", "城北新苑"}, rows(list, 3, R.id.today_ce_fra_collect_name));
        click(row(list, 0));
        assertEquals(18, startedOf(HousingDetailsActivity2.class).getIntExtra("id", 0));

        // A second tap on the same page takes the building out, and a freshly started list shows
        // only the two earlier rows.
        click(page, R.id.collection_tv);
        waitFor("taken out", () -> "加入收藏".equals(text(page.getWindow().getDecorView(), R.id.collection_tv)));
        list = start(CollectActivity.class).findViewById(R.id.mine_list_recycler);
        assertArrayEquals(new String[]{"云栖花园", "城北新苑"}, rows(list, 2, R.id.today_ce_fra_collect_name));
    }

    /** A building that lost its type and sale status shows neither once the list is refreshed. */
    @Test
    public void aCollectedBuildingWithoutTypeOrSaleShowsNoneAfterARefresh() throws Exception {
        loggedInAs(1);
        Activity collect = start(CollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.mine_list_recycler);
        // The rows are awaited before reading row 0's type and sale labels.
        rows(list, 2, R.id.today_ce_fra_collect_name);
        assertEquals("住宅", text(row(list, 0), R.id.today_shop_fra_collect_name));
        assertEquals("待售", text(row(list, 0), R.id.home_text_fra_collect_pay));
        // Building 2 loses its type and its saleType field, and building 3 gets an empty saleType,
        // so both an absent and an empty sale type are covered.
        server.store.find("building", "id", 2).addProperty("buildingType", "");
        server.store.find("building", "id", 2).remove("saleType");
        server.store.find("building", "id", 3).addProperty("saleType", "");
        refresh(collect.findViewById(android.R.id.content));
        rows(list, 2, R.id.today_ce_fra_collect_name);
        assertEquals("", text(row(list, 0), R.id.today_shop_fra_collect_name));
        for (int i = 0; i < 2; i++) {
            assertEquals("", text(row(list, i), R.id.home_text_fra_collect_pay));
            // A null background shows that the sale badge's drawable is cleared, not only its
            // text.
            assertNull(row(list, i).findViewById(R.id.home_text_fra_collect_pay).getBackground());
        }
    }

    private static HousingDetailsActivity2 open(int id) {
        return DetailsTestCase.open(new Intent().putExtra("id", id).putExtra("housesTitle", ""));
    }

    @Test
    public void changedNicknameAndSexAreStoredAndShownOnReload() {
        loggedInAs(1);
        Activity data = start(PersonalDataActivity.class);
        waitFor("the profile", () -> "张明".equals(text(data.getWindow().getDecorView(), R.id.personal_data_nick_name)));
        click(data, R.id.personal_data_nick_name_ly);
        // The intent the profile page started is replayed into NickNameActivity, so the edit field
        // is prefilled from its extras with the current name.
        Activity nick = start(NickNameActivity.class, startedOf(NickNameActivity.class));
        assertEquals("张明", text(nick.getWindow().getDecorView(), R.id.nick_name_amend_edt));
        type(nick, R.id.nick_name_amend_edt, "张三丰");
        // right_tv saves, and the activity finishing marks the save; the name is then checked both
        // in the store and in SPUtils.
        click(nick, R.id.right_tv);
        waitFor("the nickname saved", nick::isFinishing);
        assertEquals("张三丰", account(1).get("userName").getAsString());
        assertEquals("张三丰", SPUtils.getUserName());

        click(data, R.id.personal_data_sex_ly);
        View sex = popup();
        click(sex.findViewById(R.id.btn_sex_woman));
        click(sex.findViewById(R.id.btn_sex_sure));
        // Picking the woman stores sex "2", and a freshly started profile shows it as 女.
        waitFor("the sex saved", () -> "2".equals(account(1).get("sex").getAsString()));

        View reloaded = start(PersonalDataActivity.class).getWindow().getDecorView();
        waitFor("the reloaded profile", () -> "女".equals(text(reloaded, R.id.personal_data_sex)));
        assertEquals("张三丰", text(reloaded, R.id.personal_data_nick_name));
    }

    /** 家乡: a province without cities, or a district without streets, is saved without the place picked before. */
    @Test
    public void aHomeTownLevelWithoutPlacesDropsTheOldOnes() {
        // A province 上海市 with pid 0 and no cities is added, and 粤海街道 is removed, which leaves its
        // district without streets.
        JsonObject shanghai = new JsonObject();
        shanghai.addProperty("pid", 0);
        shanghai.addProperty("name", "上海市");
        server.store.insert("area", shanghai);
        server.store.table("area").remove(server.store.find("area", "name", "粤海街道"));
        loggedInAs(1);
        Activity data = start(PersonalDataActivity.class);
        click(data, R.id.personal_data_home_ly);
        View picker = popup();
        settled(picker);
        ((WheelView) picker.findViewById(R.id.wv_city)).scroll(1, 0);
        // After the city wheel moves one place, 南山区 is the district shown, and it now has no
        // streets, so the saved home stops at the district.
        waitFor("南山区's streets", () -> places(picker, R.id.wv_street) == 0);
        click(picker.findViewById(R.id.btn_myinfo_sure));
        // The wait only checks the prefix, and the exact value is asserted afterwards so a failure
        // shows the whole stored string.
        waitFor("the home saved", () -> account(1).has("home") && account(1).get("home").getAsString().startsWith("广东省深圳市"));
        assertEquals("广东省深圳市南山区", account(1).get("home").getAsString());

        click(data, R.id.personal_data_home_ly);
        View again = popup();
        settled(again);
        ((WheelView) again.findViewById(R.id.wv_province)).scroll(2, 0);
        // Moving the province wheel two places reaches 上海市, which has no cities, so only the
        // province is saved.
        waitFor("上海市's cities", () -> places(again, R.id.wv_city) == 0);
        click(again.findViewById(R.id.btn_myinfo_sure));
        waitFor("the home saved", () -> account(1).get("home").getAsString().startsWith("上海市"));
        assertEquals("上海市", account(1).get("home").getAsString());
    }

    /** Waits for the picker's first places, and a second more for the requests it sent twice. */
    private static void settled(View picker) {
        // The wheels count as loaded once 天河区's two streets are shown.
        waitFor("天河区's streets", () -> places(picker, R.id.wv_street) == 2);
        // The deadline is fixed before waiting, so the wait lasts about one second from here,
        // whatever step waitFor polls at.
        long calm = System.currentTimeMillis() + 1000;
        waitFor("the picker settled", () -> System.currentTimeMillis() > calm);
    }

    /** The rows a wheel of the home-town picker holds. */
    private static int places(View picker, int wheel) {
        try {
            // WheelView keeps its adapter in a private field. -1 means no adapter has been set
            // yet, which keeps "not loaded" apart from 0, loaded but empty.
            Field adapter = WheelView.class.getDeclaredField("adapter");
            adapter.setAccessible(true);
            FindProvinceAdapter places = (FindProvinceAdapter) adapter.get(picker.findViewById(wheel));
            return places == null ? -1 : places.getItemsCount();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A house banner link with only an id opens nothing, and the page stays. */
    @Test
    public void aHouseBannerLinkWithOnlyAnIdOpensNothing() {
        // The banner of the AGENTMYPAGE slot is given a house link that carries only an id.
        server.store.find("banner", "adType", "AGENTMYPAGE").addProperty("linkUrl", "jrfw://houseDetail?id=88");
        loggedInAs(1);
        View page = host(new MineFragment()).getView();
        ViewPager pager = (ViewPager) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0);
        waitFor("the banner", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1);
        // The page is measured and laid out at 720 by 4000, so the pager has a laid-out child for
        // the click to reach.
        page.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 720, 4000);
        click(pager.getChildAt(0));
        assertNull(started());
    }

    /** Scrolled past the header, the broker page's title bar turns opaque with black text. */
    @Test
    public void theBrokerPageTitleTurnsOpaqueWithBlackText() {
        loggedInAs(1);
        MyHosusingFragment fragment = host(new MyHosusingFragment());
        View title = fragment.getView().findViewById(R.id.my_title_ff);
        // The title background starts fully transparent, with alpha 0. setAlphaValue(255) makes it
        // opaque and switches the title text to v3_black.
        assertEquals(0, title.getBackground().getAlpha());
        fragment.setAlphaValue(255);
        assertEquals(255, title.getBackground().getAlpha());
        assertEquals(fragment.getResources().getColor(R.color.v3_black), ((TextView) title.findViewById(R.id.my_title_text)).getCurrentTextColor());
    }

    @Test
    public void emptyNicknameIsRefused() {
        loggedInAs(1);
        Activity nick = start(NickNameActivity.class, new Intent().putExtra("nikeName", "张明"));
        // The clear button empties the field, so saving is refused with a toast, the page stays
        // open and the stored name is unchanged.
        click(nick, R.id.nick_name_clear_img);
        click(nick, R.id.right_tv);
        waitForToast("请输入昵称");
        assertTrue(!nick.isFinishing());
        assertEquals("张明", account(1).get("userName").getAsString());
    }

    @Test
    public void loggingOutClearsTheLogin() {
        loggedInAs(1);
        Activity setting = start(MySettingActivity.class);
        click(setting, R.id.tv_log_out);
        // The confirm button of the logout dialog finishes the settings page, and it empties
        // isLogin, the account id and the user name.
        click(dialog().findViewById(R.id.dialog_hint_ok));
        assertTrue(setting.isFinishing());
        assertEquals("", SPUtils.getString("isLogin", ""));
        assertEquals("", SPUtils.getAccountId());
        assertEquals("", SPUtils.getUserName());
    }

    @Test
    public void feedbackIsStoredOnTheStub() {
        loggedInAs(1);
        // The route passes reportId 7. An empty submit is refused first, then the typed content
        // and the id are stored in the first feedback row.
        ARouter.getInstance().build("/myHousing/feedback").withInt("reportId", 7).navigation();
        Activity feedback = start(FeedbackActivity.class, startedOf(FeedbackActivity.class));
        click(feedback, R.id.feedback_submit_tv);
        waitForToast("请输入反馈内容");
        type(feedback, R.id.feedback_content_edt, "房源信息与实际不符");
        click(feedback, R.id.feedback_submit_tv);
        waitFor("the feedback sent", feedback::isFinishing);
        JsonObject row = server.store.table("feedback").get(0);
        assertEquals("房源信息与实际不符", row.get("content").getAsString());
        assertEquals(7, row.get("reportId").getAsInt());
    }
}
