/*
 * Shows one news article in a screen. init reads the routing extras, fetches the article from the
 * server, wraps its HTML body in a small page and loads it into a bridge WebView. It then sets the
 * like and favorite icons from the reply and lists up to three related articles. initData
 * configures that WebView and its clients. The share, favorite and like actions post to the server
 * and update their icons from the reply. House lists chosen on another screen arrive over EventBus
 * and are added to a shared list, from which num and ids are derived. init registers with EventBus
 * and onDestroy unregisters, so the two are paired.
 */
package lmy.com.utilslib.huselist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lmy.com.utilslib.R;
import lmy.com.utilslib.R2;
import lmy.com.utilslib.base.ui.activity.BaseTitleActivity;
import lmy.com.utilslib.bean.BaseHttpResult;
import lmy.com.utilslib.bean.HtmlBean;
import lmy.com.utilslib.bean.HtmlParmsBean;
import lmy.com.utilslib.bean.XinFangBean;
import lmy.com.utilslib.listener.PublicShareAction;
import lmy.com.utilslib.luntan.LunTanActivity;
import lmy.com.utilslib.net.HttpUtil;
import lmy.com.utilslib.net.ProgressSubscriber;
import lmy.com.utilslib.net.api.Api;
import lmy.com.utilslib.utils.AppUrl;
import lmy.com.utilslib.utils.SPUtils;
import lmy.com.utilslib.utils.ToastUtils;
import lmy.com.utilslib.utils.Utils;
import lmy.com.utilslib.view.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import lmy.com.utilslib.view.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;
import lmy.com.utilslib.web.js.MySonicJavaScriptInterface;
import lmy.com.utilslib.web.js.bean.H5ShareBean;
import lmy.com.utilslib.web.persenter.X5WebViewPresenterImpl;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Related-article taps navigate to this same route, so each one opens a new instance of this
 * screen for the chosen article.
 */
@Route(path = "/app/web/news_view")
public class MyNewsAppWebView extends BaseTitleActivity {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_right_title)
    ImageView tvRightTitle;
    @BindView(R2.id.homeTitleView)
    RelativeLayout homeTitleView;
    /**
     * ARouter fills this field when inject runs, but init then overwrites newsid and webTitle from
     * getIntents. The injected values only matter through getIntents.
     */
    @Autowired
    String newsid;
    @Autowired
    String webTitle;
    @BindView(R2.id.web_progress)
    ProgressBar webProgress;
    @BindView(R2.id.recyclerview)
    PullToRefreshRecyclerView recyclerview;
    @BindView(R2.id.ll_fang_u_yuan)
    LinearLayout llFangUYuan;
    @BindView(R2.id.iv_shou_cang)
    ImageView ivShouCang;
    @BindView(R2.id.iv_dian_zan)
    ImageView ivDianZan;
    @BindView(R2.id.ll_ping_lun)
    LinearLayout llPingLun;
    @BindView(R2.id.ll_yao_qing)
    LinearLayout llYaoQing;
    @BindView(R2.id.ll_more)
    LinearLayout llMore;
    @BindView(R2.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R2.id.recyclerview_news)
    RecyclerView recyclerviewNews;
    private X5WebViewPresenterImpl webViewVideo;
    private BridgeWebView webView;
    /**
     * Holds the pagerUrl extra. The page content comes from the server response, not from loading
     * this URL; here it is only logged.
     */
    private String webUrl;
    private String webHouse;
    /**
     * Number of houses currently selected, kept equal to arrayList.size() and handed to
     * HouseListActivity under the key "num".
     */
    public int num;
    private ImmersionBar immersionBar;
    private H5ShareBean shareBean;
    /**
     * Article content from the last successful load, null until then. That is why the comment,
     * favorite and like handlers check it before using getNews().
     */
    HtmlBean.ContentBean bean;
    /**
     * Accumulates every accepted house selection. The house adapter is built over this same list,
     * so notifyDataSetChanged shows later additions without a new adapter.
     */
    ArrayList<XinFangBean.ContentBean> arrayList = new ArrayList<>();
    NewActivityHouseListRecyclerViewAdapter newActivityHouseListRecyclerViewAdapter;
    /**
     * Set from the content response. While it is null, tapping the share icon does nothing.
     */
    HtmlBean.ContentBean.ShareInfoBean shareInfo;
    String shareUrl;
    /**
     * Rebuilt after each accepted batch as a dash-prefixed join of the selected ids; for ids 5 and
     * 9 it becomes "-5-9".
     */
    String ids = "";
    @Autowired
    String buttonStr;

    @Override
    protected int getContentView() {
        return R.layout.activity_news_web_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // EventBus refuses to register the same subscriber twice, so the check keeps a repeated
        // init from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Injection runs before the getIntents reads below, so those reads decide the final values
        // of newsid and webTitle.
        ARouter.getInstance().inject(this);
        SPUtils.putString("buildingGroupId","");
        SPUtils.putBoolean("isTeam",false);
        webUrl = getIntents("pagerUrl");
        newsid = getIntents("newsid");
        webTitle = getIntents("webTitle");
        Log.e("消息id", webTitle + "..");
        webHouse = getIntents("pagerHouses");
        toolbarLl.setVisibility(View.GONE);
        TextView textView = findViewById(R.id.tvTitle1);
        // Titles longer than 15 characters are cut to their first 14 via substring(0,14). A
        // 20-character title shows characters 0 to 13, while a 15-character title is shown whole.
        if (webTitle.length()>15){
            textView.setText(""+webTitle.substring(0,14));
        }else{
            textView.setText(""+webTitle);
        }

        // Share tap: opens the share action with the title, description, image and URL from
        // shareInfo. It then posts a share record with targetType 2 (a number) and the current
        // newsid; errors from that post are ignored.
        tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareInfo != null) {
                    new PublicShareAction(mContext).setShareUrl(shareInfo.getUrl(), shareInfo.getTitle(), shareInfo.getDescription(), shareInfo.getImageUrl());
                    Map<String, Object> map = new HashMap<>();
                    map.put("accountId", SPUtils.getAccountId());
                    map.put("targetType", 2);
                    map.put("targetId", newsid);
                    String jsons = new Gson().toJson(map);
                    Log.e("发布看房确认单", jsons);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsons);
                    Observable<BaseHttpResult<Object>> observable = Api.getDefault().addShareSort(body);
                    HttpUtil.getInstance().getBuilder().create(observable).showProgress(false, MyNewsAppWebView.this)
                            .subscriber(new ProgressSubscriber() {
                        @Override
                        protected void onLoadSuccess(Object result) {
                            ToastUtils.showShortToast("发布成功");
                        }

                        @Override
                        protected void onLoadError(String msg) {

                        }
                    });

                }
            }
        });
        // Assigned here and dereferenced by initData, onKeyDown and onDestroy, so those rely on
        // init having run first.
        webView = findViewById(R.id.webview);

        // Request parameters for the article: the logged-in account id, app "2" and the article id
        // taken from the intent.
        HtmlParmsBean bean = new HtmlParmsBean();
        bean.setAccountId(SPUtils.getAccountId());
        bean.setApp("2");
        bean.setId(newsid);
        Log.e("新闻数据", bean.toString());
        Observable<BaseHttpResult<HtmlBean.ContentBean>> observable = Api.getDefault().getHtmlContent(bean);
        HttpUtil.getInstance().getBuilder().create(observable).showProgress(false, MyNewsAppWebView.this)
                .subscriber(new ProgressSubscriber<HtmlBean.ContentBean>() {
            @Override
            protected void onLoadSuccess(HtmlBean.ContentBean result) {
                MyNewsAppWebView.this.bean = result;
                shareInfo = result.getShareInfo();
                Log.e("新闻数据", result.getNews().getContent());
                // The server returns only a body fragment. The viewport meta pins the page to
                // device width with no user scaling, and the img rule keeps pictures from
                // overflowing that width.
                String web = "<html><head>" +
                        "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">" +
                        "<style type=\"text/css\">img{display: inline-block;max-width:100%}</style></head>" +
                        "<body>" + result.getNews().getContent() + "</body></html>";
                // With a null base URL, Android gives the page about:blank as its origin, so
                // relative paths inside the fragment have no server to resolve against.
                webView.loadDataWithBaseURL(null, web, "text/html", "utf-8", null);
                Log.e("网站", webUrl);
                // Both icons start from the server's like and favorite flags for this account.
                if (result.isLikeStatus()) {
                    ivDianZan.setImageResource(R.mipmap.zan);
                } else {
                    ivDianZan.setImageResource(R.mipmap.unzan);
                }
                // This listener is attached only after a successful load, so until then tapping
                // "more" opens nothing from here.
                llMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ARouter.getInstance().build("/homeddd/head/news").navigation();
                    }
                });
                if (result.isIsFavorite()) {
                    ivShouCang.setImageResource(R.mipmap.shoucanhg);
                } else {
                    ivShouCang.setImageResource(R.mipmap.unshoucang);
                }


                List<HtmlBean.ContentBean.NewsListBean> newsList = result.getNewsList();
                Log.e("newsList数据", newsList.size()+"");
                // Only the first three related items are shown; with five items, subList(0, 3)
                // keeps indexes 0 to 2 as a view of the response list.
                if (newsList.size()>3){
                    newsList = newsList.subList(0, 3);

                }
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
                recyclerviewNews.setLayoutManager(linearLayoutManager2);
                linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                NewsListRecyclerViewAdapter newsListRecyclerViewAdapter=new NewsListRecyclerViewAdapter(mContext,newsList);
                recyclerviewNews.setAdapter(newsListRecyclerViewAdapter);
                // newsList is reassigned above, so a final copy is needed for the anonymous click
                // listener to capture it.
                final List<HtmlBean.ContentBean.NewsListBean> finalNewsList = newsList;
                newsListRecyclerViewAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Opens the related article with the same extras this screen reads: a URL
                        // built from ECONOMIC_HEADLINE plus the id, pagerHouses "yes", its
                        // headline as title, and its id as a string.
                        ARouter.getInstance().build("/app/web/news_view")
                                .withString("pagerUrl", AppUrl.ECONOMIC_HEADLINE+ finalNewsList.get(position).getId())
                                .withString("pagerHouses", "yes")
                                .withString("webTitle", finalNewsList.get(position).getHeadline())
                                .withString("newsid", finalNewsList.get(position).getId()+"")
                                .navigation();
                    }
                });
            }

            // Load failures are ignored, so the WebView stays empty and the icons keep their
            // layout defaults.
            @Override
            protected void onLoadError(String msg) {

            }
        });

    }

    @Override
    @SuppressLint("JavascriptInterface")
    protected void initData() {
        // JavaScript must be on for the bridge and for the object exposed to page scripts under
        // the name "JSInterface".
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.addJavascriptInterface(new MySonicJavaScriptInterface(webView), "JSInterface");
        // NARROW_COLUMNS together with wide viewport and overview mode fit the content to the
        // screen width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);// 支持缩放
        webView.getSettings().setBuiltInZoomControls(true);// 设置内置的缩放控件,若为false,则该WebView不可缩放
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        webView.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片

        webView.getSettings().setSupportMultipleWindows(false);


        /**
         * 打开本地缓存提供JS调用
         */
        webView.getSettings().setDatabaseEnabled(true);
        // A WebView holds one chrome client at a time, so the client set further down replaces
        // this one.
        webView.setWebChromeClient(new WebChromeClient());


        //启用地理定位
        webView.getSettings().setGeolocationEnabled(true);


        webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);

        String userAgentString = webView.getSettings().getUserAgentString();
        Log.e("网址", userAgentString + "; jrfwAndroid_fjj");

        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Extends BridgeWebViewClient so jsbridge message handling keeps working; each override
        // calls super first for that reason.
        webView.setWebViewClient(new BridgeWebViewClient(webView) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Measure specs of size 0 with UNSPECIFIED mode let the WebView compute its
                // natural size from the finished page.
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                Log.e("高度", widthMeasureSpec + ",,,,,,,,,," + heightMeasureSpec);
                view.measure(widthMeasureSpec, heightMeasureSpec);
                // The progress bar is shown in onPageStarted and hidden here, so it covers one
                // page load at a time.
                webProgress.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // URLs are percent-decoded before the hook sees them. If decoding fails, the
                    // original string continues unchanged.
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // The hook returns false in this class, so every URL falls through to the bridge
                // client; a subclass can override it to take over certain URLs.
                if (onCustomShouldOverrideUrlLoading(url)) {
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }


        });


        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsConfirm(WebView view, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(view, s, s1, jsResult);
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // Empty override, so page titles never replace the header text set in init.
            @Override
            public void onReceivedTitle(WebView view, String s) {
            }


            public void openFileChooser(ValueCallback<Uri> uploadFile,
                                        String acceptType, String capture) {
            }

            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             com.tencent.smtt.sdk.WebChromeClient.FileChooserParams fileChooserParams) {
                return true;
            }

        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history and only leaves the screen once there is none. The
        // cache mode switched here to LOAD_NO_CACHE stays in effect for later loads.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//用法参看Android官方文档
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initTitleBar() {

    }

    /**
     * 拦截处理
     */
    public boolean onCustomShouldOverrideUrlLoading(String url) {
        return false;
    }

    @OnClick(R2.id.ll_fang_u_yuan)
    public void onLlFangUYuanClicked() {
        // Passes the current selection count to the house list screen.
        Intent intent = new Intent(mContext, HouseListActivity.class);
        intent.putExtra("num", num);
        startActivity(intent);
    }

    /**
     * 接收选中的楼盘列表，已选过的楼盘不能重复添加
     *
     * @param arrayList
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusCheckBean(final ArrayList<XinFangBean.ContentBean> arrayList) {

        // A whole incoming batch is rejected if any of its ids matches a house already held. For
        // example, with 3 and 7 held, an incoming batch of 7 and 8 shows the toast and adds
        // nothing, not even 8.
        for (int i = 0; i < this.arrayList.size(); i++) {
            for (int j = 0; j < arrayList.size(); j++) {
                if (arrayList.get(j).getId() == this.arrayList.get(i).getId()) {
                    ToastUtils.showLongToast("不能选择相同楼盘");
                    return;
                }
            }
        }
        this.arrayList.addAll(arrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Pull-to-refresh and load-more are turned off because this list only shows local
        // selections. The layout manager is set again on every accepted event.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(false);
        recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter is created once over this.arrayList; later events only notify it, relying on
        // it holding that same list instance.
        if (newActivityHouseListRecyclerViewAdapter == null) {
            newActivityHouseListRecyclerViewAdapter = new NewActivityHouseListRecyclerViewAdapter(mContext, this.arrayList);
            recyclerview.setAdapter(newActivityHouseListRecyclerViewAdapter);
        } else {
            newActivityHouseListRecyclerViewAdapter.notifyDataSetChanged();
        }
        num = this.arrayList.size();
        // ids is cleared before rebuilding so earlier selections are not appended twice.
        ids = "";
        for (int j = 0; j < this.arrayList.size(); j++) {
            ids = ids + "-" + this.arrayList.get(j).getId();

        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed and the EventBus registration from init is removed, so no
        // events arrive after the screen is gone.
        super.onDestroy();
        webView.destroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R2.id.ll_ping_lun)
    public void onViewClicked() {
        // Needs the loaded article and a logged-in user. It passes the article id and its
        // headline, under the key "tittle" as spelled here, to the forum screen.
        if (bean != null && Utils.isLogin()) {
            Intent intent = new Intent(mContext, LunTanActivity.class);
            intent.putExtra("newsid", newsid);
            intent.putExtra("tittle", bean.getNews().getHeadline());
            startActivity(intent);
        }
    }

    @OnClick(R2.id.ll_yao_qing)
    public void onLlYaoQingClicked() {

    }

    @OnClick(R2.id.iv_back)
    public void onIvBackClicked() {
        finish();
    }

    @OnClick(R2.id.iv_shou_cang)
    public void onIvShouCangClicked() {
        // Favorite and like both need the loaded article for its id and a logged-in user.
        if (bean != null && Utils.isLogin()) {
            giveShouCang();
        }

    }

    @OnClick(R2.id.iv_dian_zan)
    public void onIvDianZanClicked() {
        if (bean != null && Utils.isLogin()) {
            giveALike();
        }
    }

    /**
     * Posts a favorite request with the article id from the loaded content and targetType "2" as a
     * string. A reply of "1" shows the favorited icon and any other reply the plain one, so the
     * icon follows the state the server reports.
     */
    public void giveShouCang() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("targetId", bean.getNews().getId());
        map.put("targetType", "2");
        String json = new Gson().toJson(map);
        Observable<BaseHttpResult<String>> o = Api.getDefault().newbuildGroupFavorite(Api.postJson(json));
        HttpUtil.getInstance().getBuilder().create(o).subscriber(new ProgressSubscriber<String>() {
            @Override
            protected void onLoadSuccess(String result) {
                Log.e("数据", result);
                if (result.equals("1")) {
                    ivShouCang.setImageResource(R.mipmap.shoucanhg);
                } else {
                    ivShouCang.setImageResource(R.mipmap.unshoucang);
                }
            }

            @Override
            protected void onLoadError(String msg) {

            }
        });
    }

    /**
     * Same request shape as giveShouCang but sent to the like endpoint. A reply of "1" shows the
     * liked icon and anything else the unliked icon.
     */
    public void giveALike() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", SPUtils.getAccountId());
        map.put("targetId", bean.getNews().getId());
        map.put("targetType", "2");
        String json = new Gson().toJson(map);
        Observable<BaseHttpResult<String>> o = Api.getDefault().newAddLikes(Api.postJson(json));
        HttpUtil.getInstance().getBuilder().create(o).subscriber(new ProgressSubscriber<String>() {
            @Override
            protected void onLoadSuccess(String result) {
                Log.e("数据", result);
                if (result.equals("1")) {
                    ivDianZan.setImageResource(R.mipmap.zan);
                } else {
                    ivDianZan.setImageResource(R.mipmap.unzan);
                }
            }

            @Override
            protected void onLoadError(String msg) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void check() {
    }

    @OnClick(R2.id.tv_right_title)
    public void onTvRightTitleClicked() {

    }
}
