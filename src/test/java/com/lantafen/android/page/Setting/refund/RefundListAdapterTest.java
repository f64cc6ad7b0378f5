/*
 * Feeds RefundListAdapter three refunds parsed from JSON, one for each status, and checks how
 * getView fills and reuses a row. Dates are shown as two-digit year, month and day, and each
 * status code maps to its label. The completion block is hidden for the waiting status and shown
 * for the other two.
 */
package com.lantafen.android.page.Setting.refund;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantafen.android.R;
import com.lantafen.android.api.refundList.RefundListVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RefundListAdapterTest {

    /**
     * Returns the text of the TextView with the given id inside a row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowStatusAndCompletion() {
        List<RefundListVo> items = new Gson().fromJson("["
                + "{\"applyDate\":\"2024-03-05T12:00:00Z\",\"payment\":3000,\"status\":\"ING\"},"
                + "{\"applyDate\":\"2024-03-06T12:00:00Z\",\"payment\":5000,\"status\":\"OK\",\"completeDate\":\"2024-03-09T12:00:00Z\"},"
                + "{\"applyDate\":\"2024-03-07T12:00:00Z\",\"payment\":4000,\"status\":\"NO\",\"completeDate\":\"2024-03-10T12:00:00Z\"}]",
                new TypeToken<List<RefundListVo>>() { }.getType());
        RefundListAdapter adapter = new RefundListAdapter(RuntimeEnvironment.getApplication());
        adapter.setItems(items);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // Position 1 is the completed refund. Its apply and completion dates are cut to the short
        // date form, and the payment is shown as a plain integer.
        View row = adapter.getView(1, null, parent);
        assertEquals("24-03-06", text(row, R.id.txtRefundDate));
        assertEquals("5000", text(row, R.id.txtRefundCash));
        assertEquals("환급완료", text(row, R.id.txtRefundStatus));
        assertEquals(View.VISIBLE, row.findViewById(R.id.layComplete).getVisibility());
        assertEquals("24-03-09", text(row, R.id.txtCompleteDate));

        // The recycled row hides the completion of a waiting refund.
        assertEquals(row, adapter.getView(0, row, parent));
        assertEquals("환급대기중", text(row, R.id.txtRefundStatus));
        assertEquals(View.GONE, row.findViewById(R.id.layComplete).getVisibility());

        // Reusing the same row for the error entry shows the block again, so getView sets the
        // visibility both ways on every bind.
        row = adapter.getView(2, row, parent);
        assertEquals("환급오류", text(row, R.id.txtRefundStatus));
        assertEquals(View.VISIBLE, row.findViewById(R.id.layComplete).getVisibility());
    }
}
