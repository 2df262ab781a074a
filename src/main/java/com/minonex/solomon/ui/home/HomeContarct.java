/*
 * Pairs the home screen's view callbacks with its presenter: home() starts a load, and its outcome
 * arrives as homeSuccess or homeFaild.
 */
package com.minonex.solomon.ui.home;

import com.minonex.solomon.base.BaseContract;
import com.minonex.solomon.net.resp.Home;

public class HomeContarct {
    public interface View extends BaseContract.BaseView {
        void homeSuccess(Home home);

        void homeFaild(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

        void home();
    }
}
