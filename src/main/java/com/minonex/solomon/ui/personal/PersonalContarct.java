/*
 * Pairs the personal screen's view and presenter types; neither interface adds anything to the
 * base contract.
 */
package com.minonex.solomon.ui.personal;

import com.minonex.solomon.base.BaseContract;

public class PersonalContarct {
    public interface View extends BaseContract.BaseView {

    }

    public interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
