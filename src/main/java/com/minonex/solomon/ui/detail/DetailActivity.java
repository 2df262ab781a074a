/*
 * Shows a URL in a WebView and routes the links the page opens. Tel, market, mailto, Play Store
 * and .apk links become intents for other apps, other http(s) links load in place, and any other
 * scheme goes to callJs. The caller picks a start overload, which sets the static isShowTitle flag
 * that initViews reads to show or hide the toolbar. A spinner is shown as each page starts loading
 * and hidden when it finishes, and back steps through WebView history before closing.
 */
package com.minonex.solomon.ui.detail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.minonex.solomon.R;
import com.minonex.solomon.base.BaseActivity;
import com.minonex.solomon.bean.JsCall;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc 详情页
 */
public class DetailActivity extends BaseActivity<DetailPresenter> implements DetailContarct.View {

    /**
     * Shown from onPageStarted; dismissed in onPageFinished and onDestroy.
     */
    private ProgressDialog loadingDialog;
    private String url;
    /**
     * Because this is static, initViews reads whatever value the most recent start call wrote.
     */
    private static boolean isShowTitle;

    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tbToolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.wvContent)
    protected WebView wvContent;

    public static void start(Activity activity, String url, boolean isRepair) {
        isShowTitle = false;
        if (!isRepair) {
            url += "&pop=false";
        }
        Intent it = new Intent(activity, DetailActivity.class);
        it.putExtra("url", url);
        activity.startActivity(it);
    }

    public static void start(Activity activity, String url) {
        isShowTitle = true;
        Intent it = new Intent(activity, DetailActivity.class);
        it.putExtra("url", url);
        activity.startActivity(it);
    }

    @Override
    protected void initViews() {
        // Stored for getUrl, which initEventAndData passes to loadUrl.
        url = getIntent().getStringExtra("url");
        initToolBar(toolbar, true, "");
        // GONE rather than INVISIBLE, so a hidden toolbar takes no layout space.
        if (isShowTitle) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        WebSettings webSettings = wvContent.getSettings();
        // JavaScript and DOM storage are on so the page's scripts run, and scripts may open
        // windows without a user gesture.
        webSettings.setJavaScriptEnabled(true);//开启Js
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A secure (https) page loads no plain-http resources.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //设置WebChromeClient
        wvContent.setWebChromeClient(mWebChromeClient);
        //设置WebViewClient
        wvContent.setWebViewClient(mWebViewClient);
        //加载url
        wvContent.loadUrl(getUrl());
        // The dialog is created only after loadUrl, so onPageStarted null-checks it before
        // showing.
        initLoading();
        long usedTime = System.currentTimeMillis() - startTime;
        Log.e("Info", "init used time:" + usedTime);
    }

    /**
     * 打电话
     */
    private void callPhone(Context context, String url) {
        // Empty or null input does nothing. Otherwise ACTION_DIAL opens the dialer with the number
        // filled in but places no call, and NEW_TASK lets a non-Activity context start it.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 初始化Loading
     */
    private void initLoading() {
        loadingDialog = new ProgressDialog(this);
        // Neither back nor an outside touch can dismiss it, so only the page callbacks or
        // onDestroy close it.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setIndeterminate(true);
    }

    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                callPhone(DetailActivity.this, url);
                return true;
            } else if (url.startsWith("market:")) {
                String urlNew = null;
                try {
                    urlNew = URLDecoder.decode(url, "UTF-8");
                    Log.e("urlurlurl", urlNew);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Uri uri = Uri.parse(urlNew);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(uri);
                // Goes through this class's startActivity override, so a link no app can handle is
                // logged instead of crashing.
                startActivity(intent);
                return true;
            } else if (url.startsWith("mailto:")) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(uri);
                startActivity(intent);
                return true;
            } else if (url.contains("play.google.com")) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(uri);
                startActivity(intent);
                return true;
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                if (url.endsWith(".apk") || url.contains(".apk?")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                } else {
                    // The default returns false, so the WebView loads the link itself.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            } else {
                // Any other scheme goes to callJs and is never loaded by the WebView, even when
                // callJs matches nothing.
                Uri uri = Uri.parse(url);
                callJs(uri);
                return true;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("onPageStarted", url);
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
        }
    };


    private void callJs(Uri uri) {
        if (uri.getScheme().equals("wode-schema") && uri.getHost().equals("appInfo")) {
            String callback = uri.getQueryParameter("callback");
            quickCallJs(callback, JsCall.toJson());
        } else if (uri.getScheme().equals("wode-schema") && uri.getHost().equals("productDetail")) {
            String productDetailData = uri.getQueryParameter("data");
            String url = null;
            try {
                // Malformed data or a missing url key throws JSONException, which is logged, and
                // nothing opens.
                JSONObject jsonObject = new JSONObject(productDetailData);
                url = jsonObject.getString("url");
                url = URLDecoder.decode(url);
                DetailActivity.start(this, url, true);
                wvContent.stopLoading();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (uri.getScheme().equals("wode-schema") && uri.getHost().equals("closeNewWebview")) {
            finish();
        }
    }

    /**
     * Runs "method(bean)" in the page: on older releases through a javascript: URL via loadUrl,
     * otherwise via evaluateJavascript with its result ignored. Both arguments are pasted in as
     * source text, so bean must be a valid JavaScript expression such as a JSON object.
     */
    public void quickCallJs(String method, String bean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            wvContent.loadUrl("javascript: " + method + "(" + bean + ")");
        } else {
            wvContent.evaluateJavascript("javascript: " + method + "(" + bean + ")", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    /**
     * url监听，apk和Google Play的链接交给浏览器打开
     */
    private void urlIntercept(WebView view, String url) {
        Log.e("拦截", url);
        if (url.contains("apk") || url.contains("play.google.com")) {
            view.stopLoading();
            openBrower(url);
        }
    }


    public String getUrl() {
        return url;
    }

    @Override
    protected void initInjector() {
        // The activity component injects this activity's members, including the DetailPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to onBackPressed, so WebView history is walked
        // first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (wvContent != null && wvContent.canGoBack()) {
            wvContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        if (wvContent != null) {
            wvContent.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (wvContent != null) {
            wvContent.onResume();
        }
        super.onResume();
    }

    /**
     * A link that no installed app can open is dropped, and the page stays open.
     */
    @Override
    public void startActivity(Intent intent) {
        try {
            super.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed while the window still exists, and the WebView is destroyed
        // before the activity finishes tearing down.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (null != wvContent) {
            wvContent.destroy();
        }
        super.onDestroy();
    }

    private void openBrower(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_detail;
    }
}
