/*
 * Checks b.a under Robolectric by setting the device's build tags with ShadowBuild and installing
 * a package through the shadow package manager. The test expects false with release-keys alone,
 * true with test-keys, and true again once the package of the named id is installed. The third
 * case sets release-keys again, so the installed package alone makes the difference.
 */
package com.igaworks.adpopcorn.cores.a;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class bTest {

    @Test
    public void rootSigns() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowBuild.setTags("release-keys");
        assertFalse(b.a(context));

        ShadowBuild.setTags("test-keys");
        assertTrue(b.a(context));

        ShadowBuild.setTags("release-keys");
        PackageInfo su = new PackageInfo();
        su.packageName = "eu.chainfire.supersu";
        shadowOf(context.getPackageManager()).installPackage(su);
        assertTrue(b.a(context));
    }
}
