/*
 * Shows the home list and reloads it through HomePresenter. initViews() attaches the adapter and
 * starts a refresh, and the refresh listener calls home(). The presenter reports back through
 * homeSuccess or homeFaild, and both end the refresh indicator. A plate click opens the list
 * screen for that plate's key, and a product click opens the detail screen with its URL and show
 * flag.
 */
package com.minonex.solomon.ui.home;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.minonex.solomon.R;
import com.minonex.solomon.base.BaseFragment;
import com.minonex.solomon.bean.Product;
import com.minonex.solomon.net.resp.Home;
import com.minonex.solomon.ui.detail.DetailActivity;
import com.minonex.solomon.ui.list.ListActivity;
import com.minonex.solomon.widget.SpanItemDecoration;

public class HomeFragment extends BaseFragment<HomePresenter>
        implements HomeContarct.View, HomeAdapter.OnHomeChildClickListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    HomeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        adapter = new HomeAdapter(getContext(), this);
        recyclerView.addItemDecoration(new SpanItemDecoration(getContext(), 12, false));
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        // Loading more on pull-up is off, so the list is only ever reloaded as a whole.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.home());
    }

    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void homeSuccess(Home home) {
        adapter.setHome(home);
        // true marks the refresh as successful; the failure path passes false and keeps the
        // adapter's previous data.
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void homeFaild(String msg) {
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void onLanweiClick(Home.PlateInfoBean plateInfoBean) {
        ListActivity.start(getActivity(), plateInfoBean.getPlateKey());
    }

    @Override
    public void onPinjamClick(Product product) {
        DetailActivity.start(getActivity(), product.getDirectUrl(), product.isIsShow());
    }
}
