/*
 * Startup contract: the presenter's init call reports to the view's initSuccess with the parsed
 * data, or to initFaild with a message.
 */
package com.minonex.solomon.ui.splash;

import com.minonex.solomon.base.BaseContract;
import com.minonex.solomon.net.resp.Init;

public class SplashContarct {
    public interface View extends BaseContract.BaseView {


        void initSuccess(Init init);
        void initFaild(String messge);

    }

    public interface Presenter extends BaseContract.BasePresenter<SplashContarct.View> {

        void init();
    }
}
