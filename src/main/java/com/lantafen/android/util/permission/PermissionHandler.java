/*
 * At construction, reads every permission the app's manifest requests and keeps those not yet
 * granted in mPermissionList. The get methods report a group as granted when none of its members
 * is in that list. The set methods ask the system for the missing members of a group. The list is
 * a snapshot taken once and never refreshed, so a new handler is needed to see later grants.
 * Results of requests arrive through the activity's permission-result callback with the request
 * code used.
 */
package com.lantafen.android.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionHandler {

    private List<String> mPermissionList;

    /**
     * Public request codes; GET_ACCOUNT_PERMISSION_CODE is used by setAdpopcornPermission, and the
     * others are for callers to pass to the setters.
     */
    public static int
            CAMERA_ALBUM_PERMISSIN_CODE = 1,
            GALLERY_ALBUM_PERMISSIN_CODE = 2,
            GET_ACCOUNT_PERMISSION_CODE = 3,
            GET_DEVICE_PERMISSION_CODE = 4;

    /**
     * Location requests always use code 0.
     */
    private int LOCATION_PERMISSION_CODE = 0;


    private Activity mActivity;

    public PermissionHandler(Activity activity) {

        mActivity = activity;

        getPermission();
    }

    /**
     * Each manifest entry is checked with checkSelfPermission; e.g. CAMERA granted and
     * READ_PHONE_STATE denied leaves the list as [READ_PHONE_STATE]. Any exception is swallowed.
     */
    private void getPermission() {
        try {
            PackageInfo info = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), PackageManager.GET_PERMISSIONS);
            mPermissionList = new ArrayList<>();

            for (String permission : info.requestedPermissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permission);
                }
            }

        } catch (Exception e) { }
    }

    /**
     * Below Android 9 it returns true without checking; from 9 on it returns false while
     * READ_PHONE_STATE is in the missing list.
     */
    public boolean getDevicePermission(){
        boolean result = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { //안드로이드 9 이상일 때만 확인

            String[] permissionList = new String[mPermissionList.size()];
            mPermissionList.toArray(permissionList);

            result = true;

            for (String permission : permissionList) {
                if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                    result = false; //권한을 획득하지 못했다고 함.
                }
            }
        }

        return result;
    }

    /**
     * Asks only for READ_PHONE_STATE, and only when it is missing; otherwise no dialog is shown.
     */
    public void setDevicePermission(int requestCode){


        List<String> permissions = new ArrayList<>();

        for (String permission : mPermissionList) {
            if ( permission.equals(Manifest.permission.READ_PHONE_STATE) ) {
                permissions.add(permission);
            }
        }

        if (permissions.size() > 0) {
            String[] permissionList = new String[permissions.size()];
            permissions.toArray(permissionList);

            ActivityCompat.requestPermissions(mActivity, permissionList, requestCode);
        }

    }

    /**
     * Missing camera and storage permissions are requested together under the caller's code.
     */
    public void setCameraPermission(int requestCode) {

        List<String> permissions = new ArrayList<>();

        for (String permission : mPermissionList) {
            if ( permission.equals(Manifest.permission.CAMERA) ||
                 permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                 permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) ) {
                 permissions.add(permission);
            }
        }

        if (permissions.size() > 0) {
            String[] permissionList = new String[permissions.size()];
            permissions.toArray(permissionList);

            ActivityCompat.requestPermissions(mActivity, permissionList, requestCode);
        }


    }

    /**
     * True only when none of CAMERA, WRITE_EXTERNAL_STORAGE or READ_EXTERNAL_STORAGE is missing;
     * after a grant it keeps returning false until a new handler is built.
     */
    public boolean getCameraPermission(){

        String[] permissionList = new String[mPermissionList.size()];
        mPermissionList.toArray(permissionList);

        boolean result = true;

        for (String permission : permissionList) {
            if ( permission.equals(Manifest.permission.CAMERA) ||
                    permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) ) {
                result = false; //권한을 획득하지 못했다고 함.
            }
        }

        return result;
    }

    /* 위치정보 */
    public void setLocationPermission() {

        // The missing fine and coarse location permissions are requested under
        // LOCATION_PERMISSION_CODE.
        List<String> permissions = new ArrayList<>();

        for (String permission : mPermissionList) {
            if ( permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) ) {
                permissions.add(permission);
            }
        }

        if (permissions.size() > 0) {
            String[] permissionList = new String[permissions.size()];
            permissions.toArray(permissionList);

            ActivityCompat.requestPermissions(mActivity, permissionList, LOCATION_PERMISSION_CODE);
        }

    }

    /**
     * True when neither location permission is missing from the snapshot.
     */
    public boolean getLocaionPermission(){

        String[] permissionList = new String[mPermissionList.size()];
        mPermissionList.toArray(permissionList);

        boolean result = true;

        for (String permission : permissionList) {
            if ( permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) ) {
                result = false; //권한을 획득하지 못했다고 함.
            }
        }

        return result;
    }

    /**
     * The missing GET_ACCOUNTS and WRITE_EXTERNAL_STORAGE permissions are requested under
     * GET_ACCOUNT_PERMISSION_CODE (3).
     */
    public void setAdpopcornPermission() {

        List<String> permissions = new ArrayList<>();

        for (String permission : mPermissionList) {
            if ( permission.equals(Manifest.permission.GET_ACCOUNTS) ||
                    permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) ) {
                permissions.add(permission);
            }
        }

        if (permissions.size() > 0) {
            String[] permissionList = new String[permissions.size()];
            permissions.toArray(permissionList);

            ActivityCompat.requestPermissions(mActivity, permissionList, GET_ACCOUNT_PERMISSION_CODE);
        }

    }

    /**
     * True when neither GET_ACCOUNTS nor WRITE_EXTERNAL_STORAGE is missing from the snapshot.
     */
    public boolean getAdpopcornPermission(){

        String[] permissionList = new String[mPermissionList.size()];
        mPermissionList.toArray(permissionList);

        boolean result = true;

        for (String permission : permissionList) {
            if ( permission.equals(Manifest.permission.GET_ACCOUNTS) ||
                    permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) ) {
                result = false; //권한을 획득하지 못했다고 함.
            }
        }

        return result;
    }

}
