/*
 * Shows a refreshable list of products for the plate key passed in the launch Intent, and opens a
 * detail screen when a product is tapped. initViews reads the key, attaches the adapter and starts
 * an automatic refresh. initEventAndData wires both refresh and load-more to list, which asks the
 * injected presenter to fetch. The presenter answers through listSuccess or listFaild; both stop
 * the refresh and load-more indicators, and only success replaces the adapter's rows.
 */
package com.minonex.solomon.ui.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minonex.solomon.R;
import com.minonex.solomon.base.BaseActivity;
import com.minonex.solomon.bean.Product;
import com.minonex.solomon.net.resp.List;
import com.minonex.solomon.ui.detail.DetailActivity;
import com.minonex.solomon.widget.SpanItemDecoration;

public class ListActivity extends BaseActivity<ListPresenter> implements ListContarct.View, ListAdapter.OnHomeChildClickListener {

    /**
     * Stores the key under the "plateKey" extra, the same name initViews reads back, so the two
     * strings must stay equal.
     */
    public static void start(Activity activity, String plateKey) {
        Intent starter = new Intent(activity, ListActivity.class);
        starter.putExtra("plateKey", plateKey);
        activity.startActivity(starter);
    }

    private String plateKey;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ListAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_list;
    }

    @Override
    protected void initViews() {
        initToolBar(toolbar, true, "");
        plateKey = getIntent().getStringExtra("plateKey");
        adapter = new ListAdapter(this, this);
        recyclerView.addItemDecoration(new SpanItemDecoration(this, 12, true));
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        // Load-more is switched off, so its listener stays wired but idle; only pull-to-refresh
        // and the automatic refresh reach list.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(refreshLayout -> list());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> list());
    }

    private void list() {
        mPresenter.list(plateKey);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public void listSuccess(List list) {
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadMore(true);
        // The whole adapter list is replaced by the response content, so each refresh shows only
        // the latest result.
        adapter.setData(list.getPlateProducts().getContent());
    }

    @Override
    public void listFaild(String str) {
        // Passing false marks the refresh as failed; the error text is dropped and the rows
        // already shown stay.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onPinjamClick(Product p) {
        // Hands the product's direct URL and its show flag to the detail screen.
        DetailActivity.start(this, p.getDirectUrl(), p.isIsShow());
    }
}
