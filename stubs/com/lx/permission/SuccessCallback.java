// Stand-in for com.lx.permission, which no registry serves: written from SplashActivity's calls.
package com.lx.permission;

public interface SuccessCallback {

    void onPermissionGranted();

    /**
     * The permissions denied for good, when no FailedCallBack is set.
     */
    void onPermissonReject(String[] permissions);
}
