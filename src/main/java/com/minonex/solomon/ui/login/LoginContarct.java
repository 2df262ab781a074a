/*
 * Pairs the login view callbacks with the presenter's single login action. The view gets either
 * the parsed login data or an error message string.
 */
package com.minonex.solomon.ui.login;

import com.minonex.solomon.base.BaseContract;
import com.minonex.solomon.net.resp.Login;

public class LoginContarct {
  public interface View extends BaseContract.BaseView {
      void loginSuccess(Login login);
      void loginFaild(String errorMessage);
  }

  public interface Presenter extends BaseContract.BasePresenter<View> {
      void login(String mobile);
  }
}
