/*
 * Covers buying points. The type screen sends paid purchases to PointActivity, and sends free cash
 * to the offerwall once permissions are granted. The two store screens turn a purchase token into
 * credited points. The server credits a token only if it was registered with registerPurchase
 * beforehand, and only once. So each test registers a token, sets it as the billing class's next
 * purchase, and then clicks a product row. The static pay helper lets other tests credit points
 * without any screen.
 */
package com.lantafen.android.page.Setting.point;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.android.vending.billing.PlayStoreBilling;
import com.igaworks.adpopcorn.OfferwallActivity;
import com.lantafen.android.R;
import com.lantafen.android.ServerRule;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.api.payment.PaymentRs;
import com.lantafen.android.api.userData.UserDataRs;
import com.lantafen.android.util.permission.PermissionHandler;
import com.onestore.iap.OneStoreBilling;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import stubserver.StubServer;

import static com.lantafen.android.page.Screens.click;
import static com.lantafen.android.page.Screens.next;
import static com.lantafen.android.page.Screens.signIn;
import static com.lantafen.android.page.Screens.waitToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** Records a paid Play store purchase of productId for the signed-in user (purchase data as the store stand-in writes it). */
    public static PaymentRs pay(StubServer server, String productId) {
        // A random token per call keeps repeated payments from hitting the server's once-per-token
        // rule.
        String token = UUID.randomUUID().toString();
        server.registerPurchase(token);
        return ServerRule.call(l -> new UserRequestUtil(RuntimeEnvironment.getApplication()).PaymentRequest(
                "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + token + "\"}", "", l));
    }

    @Test
    public void typeChoiceOpensStoreOrOfferwallAfterPermission() {
        PointTypeActivity activity = Robolectric.buildActivity(PointTypeActivity.class).setup().get();

        click(activity, R.id.layFee);
        next(activity, PointActivity.class);

        // free cash asks the adpopcorn permissions first and opens nothing yet
        click(activity, R.id.layFree);
        // The request code shows the permission request came from the handler's account-permission
        // path.
        assertEquals(PermissionHandler.GET_ACCOUNT_PERMISSION_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Robolectric records the permission request as a started activity. Once that is consumed
        // nothing else is queued, so the offerwall waits for the grant.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Granting at the application level makes any permission check run after the callback find
        // both permissions held.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Calls the result callback by hand to play the system's answer; a result of 0 is
        // PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(PermissionHandler.GET_ACCOUNT_PERMISSION_CODE,
                new String[]{Manifest.permission.GET_ACCOUNTS}, new int[]{0});
        next(activity, OfferwallActivity.class);
    }

    @Test
    public void playStorePurchaseRecordsPaymentAndShowsPoint() {
        signIn("buyer1", "buyer1");
        PointActivity activity = Robolectric.buildActivity(PointActivity.class).setup().get();
        TextView point = activity.findViewById(R.id.txtUserPoint);
        ServerRule.idleUntil(() -> point.getText().toString().equals("0"));

        // With no purchase prepared on PlayStoreBilling, the click ends in the not-completed toast
        // right away.
        click(activity, R.id.lay1000Heart);
        assertEquals("결제가 완료되지 않았습니다.", ShadowToast.getTextOfLatestToast());

        // the server credits only a purchase that the store made, and each once
        PlayStoreBilling.setPurchase("play-token-1");
        // This token was never registered, so the server rejects it and the generic error toast
        // appears.
        click(activity, R.id.lay500Heart);
        waitToast("일시적인 오류가 발생하였습니다. 잠시 후 다시 시도해주세요.");
        // Registering the token and setting it again makes the same purchase valid, and the point
        // then reads 500.
        server.server.registerPurchase("play-token-1");
        PlayStoreBilling.setPurchase("play-token-1");
        click(activity, R.id.lay500Heart);
        ServerRule.idleUntil(() -> point.getText().toString().equals("500"));
        // Reusing the spent token is rejected.
        PlayStoreBilling.setPurchase("play-token-1");
        click(activity, R.id.lay500Heart);
        waitToast("일시적인 오류가 발생하였습니다. 잠시 후 다시 시도해주세요.");
        // The server-side point is still 500, so the repeated token credited nothing.
        assertEquals(500, ((UserDataRs) ServerRule.call(l -> new UserRequestUtil(activity).getUserInfoRequest("", "", l))).getPoint());
    }

    @Test
    public void oneStorePurchaseRecordsPaymentAndShowsPoint() {
        signIn("buyer2", "buyer2");
        PointOnestoreActivity activity = Robolectric.buildActivity(PointOnestoreActivity.class).setup().get();
        TextView point = activity.findViewById(R.id.txtUserPoint);
        ServerRule.idleUntil(() -> point.getText().toString().equals("0"));

        // The OneStore screen follows the same order of register, set, then click, and the 3000
        // row credits 3000.
        server.server.registerPurchase("one-1");
        OneStoreBilling.setPurchase("one-1");
        click(activity, R.id.lay3000Heart);
        ServerRule.idleUntil(() -> point.getText().toString().equals("3000"));
    }
}
