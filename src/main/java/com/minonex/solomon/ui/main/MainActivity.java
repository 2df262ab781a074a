/*
 * Main screen with a tab bar that switches a single container between a home fragment and a
 * personal fragment. Each fragment is created the first time its tab is shown and added under a
 * fixed tag. After that it is only shown or hidden, never replaced, so it keeps its state while
 * the other tab is visible. initViews shows tab 0 at start, and the tab listener calls
 * showFragment for later selections.
 */
package com.minonex.solomon.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.minonex.solomon.R;
import com.minonex.solomon.base.BaseActivity;
import com.minonex.solomon.ui.home.HomeFragment;
import com.minonex.solomon.ui.personal.PersonalFragment;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContarct.View {

  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  /**
   * The tags let showFragment find fragments the FragmentManager restored after the activity was
   * recreated, when the fields are null again.
   */
  private static final String TAG_HOME = "HomeFragment";
  private static final String TAG_PERSONAL = "PersonalFragment";

  private HomeFragment mHomeFragment;

  private PersonalFragment mPersonalFragment;

  public static void start(Activity context) {
    Intent intent = new Intent(context, MainActivity.class);
    context.startActivity(intent);
  }


  @Override
  protected void initViews() {
    showFragment(0);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_main;
  }

  @Override
  protected void initEventAndData(Bundle savedInstanceState) {
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Only a change of selection switches fragments, because onTabReselected is empty.
        showFragment(tab.getPosition());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  @Override
  protected void initInjector() {
    getActivityComponent().inject(this);
  }


  /**
   * Runs one transaction per call. When the chosen fragment's field is null, any restored fragment
   * with the same tag is removed before a new one is added, so no two fragments share a tag.
   * Positions other than 0 and 1 commit an empty transaction.
   */
  private void showFragment(int pos) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    switch (pos) {
      case 0: {
        if (mHomeFragment == null) {
          Fragment fragment = fragmentManager.findFragmentByTag(TAG_HOME);
          if (fragment != null) {
            fragmentTransaction.remove(fragment);
          }
          mHomeFragment = new HomeFragment();
          fragmentTransaction.add(R.id.container, mHomeFragment, TAG_HOME);
        }
        fragmentTransaction.show(mHomeFragment);
        // The other tab is hidden only if it exists and is currently visible. A restored personal
        // fragment with no field reference is removed; tab 1 adds a fresh one when selected.
        if(null!=mPersonalFragment&&!mPersonalFragment.isHidden()){
          fragmentTransaction.hide(mPersonalFragment);
        } else if (mPersonalFragment == null) {
          Fragment fragment = fragmentManager.findFragmentByTag(TAG_PERSONAL);
          if (fragment != null) {
            fragmentTransaction.remove(fragment);
          }
        }

        break;
      }
      case 1: {
        if (mPersonalFragment == null) {
          Fragment fragment = fragmentManager.findFragmentByTag(TAG_PERSONAL);
          if (fragment != null) {
            fragmentTransaction.remove(fragment);
          }
          mPersonalFragment = new PersonalFragment();
          fragmentTransaction.add(R.id.container, mPersonalFragment, TAG_PERSONAL);
        }
        fragmentTransaction.show(mPersonalFragment);
        // Unlike case 0, this branch does not remove a restored home fragment that has no field
        // reference. Since initViews shows tab 0 first, mHomeFragment is normally set by the time
        // tab 1 is chosen.
        if(null!=mHomeFragment&&!mHomeFragment.isHidden()){
          fragmentTransaction.hide(mHomeFragment);
        }

        break;
      }
      default:break;
    }
    // This commits even after the activity's state has been saved, but a switch made then is lost
    // if the activity is later restored from that state.
    fragmentTransaction.commitAllowingStateLoss();
  }


}
