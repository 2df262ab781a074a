/*
 * Login screen that takes a phone number, checks it and a privacy-consent toggle, and passes the
 * number to the injected presenter. Clicks reach the bound handler methods. The presenter answers
 * through loginSuccess or loginFaild. On success the returned uid and mobile are stored on the App
 * singleton, the main screen is started and this screen is closed.
 */
package com.minonex.solomon.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.minonex.solomon.App;
import com.minonex.solomon.R;
import com.minonex.solomon.base.BaseActivity;
import com.minonex.solomon.net.resp.Login;
import com.minonex.solomon.ui.detail.DetailActivity;
import com.minonex.solomon.ui.main.MainActivity;
import com.minonex.solomon.utils.ToastUtils;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContarct.View {


  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.mobile)
  EditText mobile;
  @BindView(R.id.checkProvacy)
  LinearLayout checkProvacy;
  @BindView(R.id.checkbox)
  ImageView checkbox;

  /**
   * Starts true, so consent is ticked by default. initViews draws the matching icon and
   * checkProvacyClick flips the value.
   */
  boolean checkedProvacy = true;


  public static void start(Activity context) {
    Intent intent = new Intent(context, LoginActivity.class);
    context.startActivity(intent);
  }


  @Override
  protected void initViews() {
    // Sets the icon from the starting flag value so the image matches the state before the first
    // tap.
    checkbox.setImageResource(checkedProvacy?R.drawable.login_checked:R.drawable.login_check);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_login;
  }

  @Override
  protected void initEventAndData(Bundle savedInstanceState) {

  }

  @Override
  protected void initInjector() {
    getActivityComponent().inject(this);
  }



  @OnClick(R.id.checkProvacy)
  public void checkProvacyClick(View view){
      checkedProvacy=!checkedProvacy;
    checkbox.setImageResource(checkedProvacy?R.drawable.login_checked:R.drawable.login_check);
  }

  @OnClick(R.id.privacy)
  public void privacyClick(View view){
    DetailActivity.start(this, "https://app.example/s/privacy.html");
  }

  @OnClick(R.id.login)
  public void loginClick(View view){
    String mobileStr = mobile.getText().toString().trim();
      // The number is trimmed first, and anything shorter than seven characters is rejected
      // locally. For example, "123456" shows the hint and sends no request. There is no upper
      // bound and no digit check here.
      if(TextUtils.isEmpty(mobileStr)||mobileStr.length()<7){
          ToastUtils.show(R.string.veri_mobile_hint);
          return;
      }
      // Consent is checked only after the number passes, so when both fail the number hint is
      // shown.
      if(!checkedProvacy){
          ToastUtils.show(R.string.veri_provacy_hint);
          return;
      }
    mPresenter.login(mobileStr);
  }


  @Override
  public void loginSuccess(Login login) {
    App.getInstance().setUid(login.getUid());
    App.getInstance().setMobile(login.getMobile());
    MainActivity.start(LoginActivity.this);
    // Closing this screen after starting the main one means Back from the main screen does not
    // return to login.
    finish();
  }

  @Override
  public void loginFaild(String errorMessage) {
      ToastUtils.show(errorMessage);
  }
}
