// Stand-in for com.lx.permission, which no registry serves: a small working replacement written
// from SplashActivity's calls. It asks Android through the activity's result registry.
package com.lx.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionUtil {

    private static String[] lastPermissions;
    private static SuccessCallback successCallback;
    private static FailedCallBack failedCallBack;
    private static int requests;

    /**
     * Asks for those of the permissions not yet granted; onPermissionGranted runs at once when
     * none is missing, else when the user has granted them all.
     */
    public static void request(ComponentActivity activity, String[] permissions, SuccessCallback callback) {
        lastPermissions = permissions;
        successCallback = callback;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onPermissionGranted();
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("com.lx.permission#" + requests++,
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                launcher[0].unregister();
                onResult(activity, missing, result, callback);
            });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    /**
     * A requested permission is granted only when the answer says so; one the answer leaves out
     * (a cancelled request) is denied.
     */
    private static void onResult(Activity activity, List<String> requested, Map<String, Boolean> result,
                                 SuccessCallback callback) {
        List<String> rational = new ArrayList<>();
        List<String> rejected = new ArrayList<>();
        for (String permission : requested) {
            if (!Boolean.TRUE.equals(result.get(permission))) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    rational.add(permission);
                } else {
                    rejected.add(permission);
                }
            }
        }
        if (rational.isEmpty() && rejected.isEmpty()) {
            callback.onPermissionGranted();
            return;
        }
        if (!rational.isEmpty() && failedCallBack != null) {
            failedCallBack.shouldShowRational(rational.toArray(new String[0]), true);
        }
        if (!rejected.isEmpty()) {
            if (failedCallBack != null) {
                failedCallBack.onPermissonReject(rejected.toArray(new String[0]));
            } else {
                callback.onPermissonReject(rejected.toArray(new String[0]));
            }
        }
    }

    public static void setFailedCallBack(FailedCallBack callBack) {
        failedCallBack = callBack;
    }

    /**
     * Asks again for the permissions of the last request, with its callback.
     */
    public static void requestAgain(ComponentActivity activity) {
        request(activity, lastPermissions, successCallback);
    }

    public static void showDialog(Activity activity, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, listener)
            .show();
    }

    public static void showDialog(Activity activity, String message, String negativeText,
                                  String positiveText, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(negativeText, (dialog, which) -> dialog.dismiss())
            .setPositiveButton(positiveText, listener)
            .show();
    }

    /**
     * Opens this app's details page in the system settings.
     */
    public static void startSettingsActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
