/*
 * Empty view and presenter contracts that only link the main screen to the base contract types.
 */
package com.minonex.solomon.ui.main;

import com.minonex.solomon.base.BaseContract;

public class MainContarct {
  public interface View extends BaseContract.BaseView {
  }

  public interface Presenter extends BaseContract.BasePresenter<View> {

  }
}
