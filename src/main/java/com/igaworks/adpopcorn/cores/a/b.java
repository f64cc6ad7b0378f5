/*
 * Decides whether the device looks rooted by running three checks in turn and stopping at the
 * first one that matches: known su binaries or superuser files on disk, then installed packages
 * from a fixed list, then the build tags. All checks are static and keep no state between calls,
 * and only the package check uses the context.
 */
package com.igaworks.adpopcorn.cores.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

public class b {

    /**
     * Build.TAGS contains "test-keys" on builds signed with test keys; any exception while reading
     * it is treated as not rooted.
     */
    private static boolean a() {
        try {
            String tags = Build.TAGS;
            return tags != null && tags.contains("test-keys");
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Short-circuits: the file check runs first, and the package and tag checks only run while
     * nothing has matched yet.
     */
    public static boolean a(Context context){
        boolean isRooted = b(context);
        if(!isRooted)
            isRooted = c(context);

        if(!isRooted)
            isRooted = a();

        return isRooted;
    }

    private static boolean b(Context context){
        File[] suBinarys = {
                new File("/system/bin/su"),
                new File("/system/xbin/su"),
                new File("/system/app/SuperUser.apk"),
                new File("/sbin/su"),
                new File("/data/local/bin/su"),
                new File("/system/sd/xbin/su"),
                new File("/system/app/Superuser.apk"),
                new File("/system/su"),
                new File("/system/bin/.ext/.su"),
                new File("/system/usr/we-need-root/su-backup"),
                new File("/system/xbin/mu"),
                new File("data/data/com.noshufou.android.su")
        };

        boolean isExistSu = false;
        for(File file :suBinarys){
            // Only a regular file counts, so a directory at one of these paths does not mark the
            // device as rooted.
            if(file != null && file.exists() && file.isFile()) {
                isExistSu = true;
                break;
            }
        }

        return isExistSu;
    }

    private static boolean c(Context context){
        PackageManager pm = context.getPackageManager();
        String[] packages = new String[]{
                "com.noshufou.android.su",
                "com.speedsoftware.rootexplorer",
                "com.tegrak.lagfix",
                "com.devadvance.rootcloakplus",
                "com.devadvance.rootcloak",
                "eu.chainfire.supersu",
                "com.thirdparty.superuser",
                "com.koushikdutta.superuser",
                "com.zachspong.temprootremovejb",
                "com.ramdroid.appquarantine",
                "com.cyanogenmod.filemanager"
        };

        boolean isExistRootApp = false;
        for(String packageName : packages){
            try{
                // getApplicationInfo throws when the package is not installed, so reaching the
                // next line means a match; the first hit ends the loop.
                pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                isExistRootApp = true;
                break;
            }catch (Exception e){
                // package not installed, try the next one
            }
        }

        return isExistRootApp;
    }

}
