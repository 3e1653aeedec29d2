/*
 * Robolectric tests of the building details page and the screens it opens, run against the test
 * server's store of JSON rows. A test logs an account in, opens the page through DetailsTestCase's
 * open, which waits until sixteen rows are in the add_lin container, then reads rows by index,
 * taps their actions and checks the dialog or started activity that follows. Some tests edit store
 * rows before opening so the page loads changed data; others read the store after a tap to see
 * what the page sent. Robolectric only records activity starts, so started screens are read with
 * nextStarted and built by hand.
 */
package details.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.model_housing_details.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import details.adapter.CommissionPlanAdapter;
import details.ui.activity.CommissionSchemeActivity;
import details.ui.activity.HouseFaultActivity;
import details.ui.activity.ProjectContactActivity;
import lmy.com.utilslib.dialog.BookingDialog;
import lmy.com.utilslib.dialog.BuyProductDialog;
import lmy.com.utilslib.dialog.CouponDialog;
import lmy.com.utilslib.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HousingDetailsTest extends DetailsTestCase {

    @Test
    public void showsTheStubsBuilding() {
        loggedInAs(1);
        HousingDetailsActivity2 activity = open(1);
        assertEquals("楼盘详情", text(activity.getWindow().getDecorView(), lmy.com.utilslib.R.id.title_tv));
        // Rows are addressed by index: 0 is the banner, 5 the coupons, 7 the contacts, 8 the news,
        // 12 the plan, 13 the score, 14 the tabs and 15 the building list; a row added to the page
        // shifts every later index used in this file.
        assertEquals("滨江悦府", text(rows(activity).getChildAt(0), R.id.de_banner_name));
        assertEquals("购房优惠券  共2张", text(rows(activity).getChildAt(5), R.id.de_row_content));
        assertEquals("楼盘动态(2)", text(rows(activity).getChildAt(8), R.id.de_row_title));
        assertEquals("4.5分", text(rows(activity).getChildAt(13), R.id.total_sc_text));
        // The right title button opens the share panel, recognised by its share_watch view rather
        // than by a dialog class.
        click(activity.findViewById(lmy.com.utilslib.R.id.right_tv));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(lmy.com.utilslib.R.id.share_watch) != null);
        // the same-price tab: 杭州's buildings within 3000 of 32000, 良渚玉鸟苑 first, 云栖花园 (30000) last, not 城北新苑 (18000)
        RecyclerView builds = (RecyclerView) rows(activity).getChildAt(15);
        assertEquals(4, builds.getAdapter().getItemCount());
        assertEquals("良渚玉鸟苑", text(item(builds, 0), R.id.today_ce_name));
        assertEquals("云栖花园", text(item(builds, 3), R.id.today_ce_name));
        // Tapping the last card starts another details page, and the recorded start carries that
        // card's building id.
        click(item(builds, 3));
        Intent next = nextStarted();
        assertEquals(HousingDetailsActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
    }

    /** Opened with the plan hidden, the page keeps the plan's row, gone, and the rows after it. */
    @Test
    public void aHiddenPlanLeavesItsRowGone() {
        loggedInAs(1);
        // Built without the housesTitle extra that open(int) adds; open still waits for all
        // sixteen rows, so a hidden plan must not drop its row.
        HousingDetailsActivity2 activity = open(new Intent().putExtra("id", 1).putExtra("isHiddenPlan", true));
        // The plan row stays in the container as GONE, which keeps the score row at index 13.
        assertEquals(View.GONE, rows(activity).getChildAt(12).getVisibility());
        assertEquals("4.5分", text(rows(activity).getChildAt(13), R.id.total_sc_text));
    }

    /** A nearby building without type or sale state, in a row that showed another building, shows neither. */
    @Test
    public void aBuildingWithoutTypeOrSaleStateShowsNone() {
        loggedInAs(1);
        // Building 20 is edited in the store before the page opens, so the page fetches an empty
        // buildingType and no saleType at all.
        JsonObject plain = server.store.find("building", "id", 20);
        plain.addProperty("buildingType", "");
        plain.remove("saleType");
        HousingDetailsActivity2 activity = open(1);
        RecyclerView builds = (RecyclerView) rows(activity).getChildAt(15);
        // The same-price tab fills the first card with a sale state first, so the card the nearby
        // tab then binds has old content to clear.
        assertEquals("在售", text(item(builds, 0), R.id.home_text_pay));
        ((TabLayout) rows(activity).getChildAt(14)).getTabAt(1).select();
        View near = item(builds, 0);
        assertEquals("滨江天街府", text(near, R.id.today_ce_name));
        // A null tag adapter and empty sale text show the rebind cleared what the earlier building
        // left instead of keeping it.
        assertEquals(null, ((RecyclerView) near.findViewById(R.id.today_shop_name)).getAdapter());
        assertEquals("", text(near, R.id.home_text_pay));
    }

    @Test
    public void favouriteAndSubscriptionAreKeptAfterReload() {
        loggedInAs(1);
        HousingDetailsActivity2 activity = open(1);
        click(activity.findViewById(R.id.collection_tv));
        // The favourite tap is asynchronous; its label changing marks the server reply.
        waitFor("collected", () -> text(activity.getWindow().getDecorView(), R.id.collection_tv).equals("已收藏"));
        click(activity.findViewById(R.id.subscription_tv));
        BookingDialog booking = dialog(BookingDialog.class);
        ((CheckBox) booking.findViewById(R.id.booking_opening_cb)).setChecked(true);
        booking.findViewById(R.id.booking_ok_tv).performClick();
        // buildGroupId is matched as the string "1", and the wait ends once the confirmed booking
        // reaches the store.
        waitFor("booking stored", () -> !server.store.where("booking", "buildGroupId", "1").isEmpty());
        JsonObject row = server.store.where("booking", "buildGroupId", "1").get(0);
        // Only the opening box was ticked, so the stored sale flag is true and news false.
        assertTrue(row.get("sale").getAsBoolean());
        assertFalse(row.get("news").getAsBoolean());

        // A second page for the same building must restore both the favourite and the subscription
        // from the server.
        HousingDetailsActivity2 again = open(1);
        assertEquals("已收藏", text(again.getWindow().getDecorView(), R.id.collection_tv));
        click(again.findViewById(R.id.subscription_tv));
        BookingDialog shown = dialog(BookingDialog.class);
        // A different dialog instance, so the ticked box comes from loaded data, not from the
        // dialog ticked above.
        assertTrue(shown != booking);
        assertTrue(((CheckBox) shown.findViewById(R.id.booking_opening_cb)).isChecked());
        assertFalse(((CheckBox) shown.findViewById(R.id.booking_news_cb)).isChecked());
        assertFalse(((CheckBox) shown.findViewById(R.id.booking_favorable_cb)).isChecked());
    }

    @Test
    public void aCouponIsTakenOnce() {
        loggedInAs(1);
        // With isvip set the coupon row opens CouponDialog; without it the same tap opens
        // BuyProductDialog, as the next test checks.
        SPUtils.putBoolean("isvip", true);
        HousingDetailsActivity2 activity = open(1);
        rowAction(activity, 5);
        CouponDialog coupons = dialog(CouponDialog.class);
        RecyclerView list = coupons.findViewById(R.id.coupon_recycler);
        click(item(list, 0).findViewById(R.id.coupon_get_tv));
        // item has already waited for the holder, so the holder is read directly while waiting for
        // its label.
        waitFor("taken", () -> text(list.findViewHolderForAdapterPosition(0).itemView, R.id.coupon_get_tv).equals("已领取"));
        // A second tap on a taken coupon must not add a row: exactly one couponTaken row for
        // coupon 1 is expected.
        click(item(list, 0).findViewById(R.id.coupon_get_tv));
        waitFor("second tap", () -> true);
        assertEquals(1, server.store.where("couponTaken", "couponId", 1).size());

        // A fresh page shows the coupon as taken, so the state comes from the server.
        rowAction(open(1), 5);
        CouponDialog again = dialog(CouponDialog.class);
        View first = item(again.findViewById(R.id.coupon_recycler), 0);
        assertEquals("已领取", text(first, R.id.coupon_get_tv));
    }

    @Test
    public void couponsAndPlanNeedAMembership() {
        loggedInAs(1);
        HousingDetailsActivity2 activity = open(1);
        // Without isvip both the coupon row and the plan row end on the purchase dialog, and no
        // coupon is recorded.
        rowAction(activity, 5);
        dialog(BuyProductDialog.class);
        rowAction(activity, 12);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyProductDialog);
        assertTrue(server.store.where("couponTaken", "couponId", 1).isEmpty());
    }

    @Test
    public void commissionTabsShowThePlanAndRules() {
        loggedInAs(1);
        SPUtils.putBoolean("isvip", true);
        // The plan row's action routes to CommissionSchemeActivity with the extras that screen
        // needs, taken from the recorded start.
        rowAction(open(1), 12);
        Intent scheme = nextStarted();
        assertEquals(CommissionSchemeActivity.class.getName(), scheme.getComponent().getClassName());
        CommissionSchemeActivity activity = Robolectric.buildActivity(CommissionSchemeActivity.class, scheme).setup().get();
        RecyclerView plan = activity.findViewById(2131493359);
        // Position 0 is a plan entry with its bonus in brackets; position 1 is the first company
        // award row.
        assertEquals("成交奖励[20000元]", text(item(plan, 0), R.id.company_award_child_scheme_name_tv));
        assertEquals("分销公司带看奖", text(item(plan, 1), R.id.total_company_award_tv));
        View rules = activity.findViewById(2131493360);
        // The rules view holds a WebView somewhere below it; the wait ends once one exists and has
        // been handed HTML through loadDataWithBaseURL, whose recorded data is then searched.
        waitFor("rules", () -> {
            WebView web = webView(rules);
            return web != null && shadowOf(web).getLastLoadDataWithBaseURL() != null;
        });
        assertTrue(shadowOf(webView(rules)).getLastLoadDataWithBaseURL().data.contains("付清首付后结佣"));
    }

    /** A plan entry with a fractional bonus shows it; a row bound again for an entry without items shows none. */
    @Test
    public void aPlanEntryWithAFractionalBonusAndNoItemsShows() {
        loggedInAs(1);
        SPUtils.putBoolean("isvip", true);
        JsonObject entry = new JsonObject();
        entry.addProperty("acceptType", 0);
        entry.addProperty("title", "推荐奖");
        entry.addProperty("bouns", "500.5");
        entry.add("list", new JsonArray());
        // The entry, with its bonus under the key bouns and an empty list, is appended to building
        // 1's stored plan before the page loads it.
        server.store.find("building", "id", 1).getAsJsonArray("plan").add(entry);
        rowAction(open(1), 12);
        CommissionSchemeActivity activity = Robolectric.buildActivity(CommissionSchemeActivity.class, nextStarted()).setup().get();
        RecyclerView plan = activity.findViewById(2131493359);
        // The two stored entries plus the added one give three.
        waitFor("the plan", () -> plan.getAdapter().getItemCount() == 3);
        // A measure and a tall layout let the list create a holder for position 2, which item then
        // finds.
        plan.measure(0, 0);
        plan.layout(0, 0, 1000, 5000);
        // 500.5 is shown as written, not rounded.
        assertEquals("推荐奖[500.5元]", text(item(plan, 2), R.id.company_award_child_scheme_name_tv));
        BaseViewHolder first = (BaseViewHolder) plan.findViewHolderForAdapterPosition(0);
        ((CommissionPlanAdapter) plan.getAdapter()).onBindViewHolder(first, 2);
        assertEquals(null, ((RecyclerView) first.itemView.findViewById(R.id.award_child_scheme_house_recycle)).getAdapter());
    }

    /**
     * Depth-first search for the first WebView at or under view, children in index order; returns
     * null when nothing below is a WebView. The loop condition checks instanceof on every pass, so
     * a view that is not a ViewGroup runs no iterations.
     */
    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView web = webView(((ViewGroup) view).getChildAt(i));
            if (web != null) {
                return web;
            }
        }
        return null;
    }

    @Test
    public void posterButtonOpensTheBuildingsPoster() {
        loggedInAs(1);
        // The poster screen is named by class string, and the building's name travels in
        // posterName.
        click(open(1).findViewById(R.id.create_poster_tv));
        Intent poster = nextStarted();
        assertEquals("details.ui.activity.GeneratePosterActivity", poster.getComponent().getClassName());
        assertEquals("滨江悦府", poster.getStringExtra("posterName"));
    }

    @Test
    public void contactRowOpensTheProjectsCompanies() {
        loggedInAs(1);
        // Tapping row 7 itself, not a de_row_more action, starts the contacts screen.
        click(rows(open(1)).getChildAt(7));
        Intent contacts = nextStarted();
        ProjectContactActivity activity = Robolectric.buildActivity(ProjectContactActivity.class, contacts).setup().get();
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.project_smart_view_pager);
        assertEquals("分销公司", pager.getAdapter().getPageTitle(0));
        // Both pager pages use the same list id, so each list is found through its page view; the
        // member text joins name and role with two spaces.
        RecyclerView distribution = pager.getChildAt(0).findViewById(R.id.de_total_company_fragment_recycler);
        assertEquals("张明  店长", text(item(distribution, 0), R.id.member_name));
        RecyclerView total = pager.getChildAt(1).findViewById(R.id.de_total_company_fragment_recycler);
        assertEquals("李娜  经纪人", text(item(total, 0), R.id.member_name));
    }

    @Test
    public void joiningTheStoreNeedsAShopOnTheServer() {
        // Account 2 has haveShop set locally, yet the server refuses and the label stays
        // unchanged, so the local flag alone does not join.
        loggedInAs(2);
        SPUtils.putBoolean("haveShop", true);
        HousingDetailsActivity2 activity = open(1);
        click(activity.findViewById(R.id.join_online_store_tv));
        waitForToast("请联系管理员开通网店");
        assertEquals("加入网店", text(activity.getWindow().getDecorView(), R.id.join_online_store_tv));

        loggedInAs(1);
        HousingDetailsActivity2 shop = open(1);
        click(shop.findViewById(R.id.join_online_store_tv));
        // For account 1 one shopBuilding row is written, and a newly opened page reads the joined
        // state back.
        waitFor("joined", () -> server.store.table("shopBuilding").size() == 1);
        assertEquals("已加入", text(open(1).getWindow().getDecorView(), R.id.join_online_store_tv));
    }

    @Test
    public void aBuildingTheServerLacksOpensTheFaultPage() {
        loggedInAs(1);
        // Built directly rather than through open, since open would wait for sixteen rows that an
        // unknown id 99 never gets.
        HousingDetailsActivity2 activity = Robolectric.buildActivity(HousingDetailsActivity2.class,
                new Intent().putExtra("id", 99)).setup().get();
        // The page finishes itself and then starts the fault screen.
        waitFor("the page closes", activity::isFinishing);
        assertEquals(HouseFaultActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
