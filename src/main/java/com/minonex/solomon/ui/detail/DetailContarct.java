/*
 * Pairs the detail screen's View and Presenter contracts, neither adding anything to its base
 * contract type.
 */
package com.minonex.solomon.ui.detail;

import com.minonex.solomon.base.BaseContract;

public class DetailContarct {

    public interface View extends BaseContract.BaseView {
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
    }

}
