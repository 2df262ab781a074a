/*
 * Shows the personal screen by binding three text rows from its layout. The mobile row is filled
 * from the app singleton. The contact row opens a placeholder dialog, and the logout row calls the
 * app's logout and then returns to the login screen. The presenter is supplied through the
 * fragment component in initInjector.
 */
package com.minonex.solomon.ui.personal;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.minonex.solomon.App;
import com.minonex.solomon.R;
import com.minonex.solomon.base.BaseFragment;
import com.minonex.solomon.ui.login.LoginActivity;

public class PersonalFragment extends BaseFragment<PersonalPresenter> implements PersonalContarct.View {

    @BindView(R.id.mobile)
     TextView mobile;
    @BindView(R.id.contactUs)
     TextView contactUs;
    @BindView(R.id.logout)
     TextView logout;

    @Override
    protected void initViews() {
        // The text shown is whatever the app singleton currently holds as the mobile value.
        mobile.setText(App.getInstance().getMobile());
    }


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {


        // The dialog's single button only dismisses it; no other action follows.
        contactUs.setOnClickListener(v -> new AlertDialog.Builder(getActivity()).setMessage("Fitur ini belum dikembangkan").setPositiveButton("Batalkan", (dialogInterface, i) -> dialogInterface.dismiss()).show());

        // The order matters: logout runs first, then login is started from the host activity, and
        // then that activity finishes so Back cannot return to it.
        logout.setOnClickListener(v -> {
            App.getInstance().logout();
            LoginActivity.start(getActivity());
            getActivity().finish();
        });



    }


    @Override
    protected void initInjector() {
        // Asks the fragment component to fill the injected presenter field for this fragment.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }


}
