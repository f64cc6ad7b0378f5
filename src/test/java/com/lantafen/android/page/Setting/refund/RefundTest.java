/*
 * Checks the refund screens against the server. The main refund screen shows the held point and
 * opens certification, enrollment and history. Enrollment refuses more than the user holds,
 * records an allowed request, deducts it, and lists it as waiting. Points come from PointTest.pay,
 * so no store screen is involved.
 */
package com.lantafen.android.page.Setting.refund;

import android.widget.ListView;
import android.widget.TextView;

import com.lantafen.android.R;
import com.lantafen.android.ServerRule;
import com.lantafen.android.page.Screens;
import com.lantafen.android.page.Setting.point.PointTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void refundScreenShowsPointAndOpensItsScreens() {
        Screens.signIn("refund1", "refund1");
        // cash_500 credits 500 points, which the screen must show once loaded.
        PointTest.pay(server.server, "cash_500");
        RefundActivity activity = Robolectric.buildActivity(RefundActivity.class).setup().get();
        TextView point = activity.findViewById(R.id.txtPoint);
        ServerRule.idleUntil(() -> point.getText().toString().equals("500"));

        Screens.click(activity, R.id.layCertification);
        Screens.next(activity, CertificationActivity.class);
        Screens.click(activity, R.id.layRefund);
        Screens.next(activity, RefundEnrollActivity.class);
        Screens.click(activity, R.id.layRefundHistory);
        Screens.next(activity, RefundListActivity.class);

        // The certification screens are built directly, to check that each sets up and that the
        // first one opens the detail screen.
        CertificationActivity certification = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        Screens.click(certification, R.id.btnOk);
        Screens.next(certification, CertificationDetailActivity.class);
        Robolectric.buildActivity(CertificationDetailActivity.class).setup();
    }

    @Test
    public void enrollRefusesMoreThanOwnThenAppliesAndListsIt() {
        Screens.signIn("refund2", "refund2");
        // Two payments give 3500 points, so 4000 is refused and 3000 fits.
        PointTest.pay(server.server, "cash_3000");
        PointTest.pay(server.server, "cash_500");
        RefundEnrollActivity enroll = Robolectric.buildActivity(RefundEnrollActivity.class).setup().get();

        Screens.click(enroll, R.id.lay4000);
        Screens.waitToast("환전을 신청한 캐시가 현재 보유한 캐시보다 많습니다.");
        // A refused request leaves the screen open.
        assertFalse(enroll.isFinishing());

        Screens.click(enroll, R.id.lay3000);
        // After 3000 is accepted the screen finishes, and the balance falls from 3500 to 500.
        ServerRule.idleUntil(enroll::isFinishing);
        assertEquals("환전 신청이 완료되었습니다.", ShadowToast.getTextOfLatestToast());

        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class).setup().get();
        TextView point = refund.findViewById(R.id.txtPoint);
        ServerRule.idleUntil(() -> point.getText().toString().equals("500"));

        ActivityController<RefundListActivity> list = Robolectric.buildActivity(RefundListActivity.class).setup();
        ListView rows = list.get().findViewById(R.id.refundList);
        ServerRule.idleUntil(() -> rows.getAdapter().getCount() == 1);
        // The list must be visible and laid out before getChildAt returns a row. The bounds given
        // leave room for it.
        list.visible();
        rows.layout(0, 0, 480, 800);
        TextView cash = rows.getChildAt(0).findViewById(R.id.txtRefundCash);
        TextView status = rows.getChildAt(0).findViewById(R.id.txtRefundStatus);
        assertEquals("3000", cash.getText().toString());
        assertEquals("환급대기중", status.getText().toString());
    }
}
