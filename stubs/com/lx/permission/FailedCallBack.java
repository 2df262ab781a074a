// Stand-in for com.lx.permission, which no registry serves: written from SplashActivity's calls.
package com.lx.permission;

public interface FailedCallBack {

    /**
     * The denied permissions that Android would explain before asking again.
     */
    void shouldShowRational(String[] permissions, boolean shouldRational);

    /**
     * The permissions denied for good: only the system settings can grant them now.
     */
    void onPermissonReject(String[] permissions);
}
