/*
 * Opens the notice screen and waits until its list adapter holds the two notices the server
 * serves. It then renders the first row with getView and checks its title and content.
 */
package com.lantafen.android.page.Setting.notice;

import android.widget.ListView;
import android.widget.TextView;

import com.lantafen.android.R;
import com.lantafen.android.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void noticesAreListed() {
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listNotice);
        ServerRule.idleUntil(() -> list.getAdapter().getCount() == 2);

        // getView with no convert view inflates a new row, so this check does not depend on the
        // list having been laid out.
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("서비스 이용 안내", ((TextView) row.findViewById(R.id.txtNoticeTitle)).getText().toString());
        assertEquals("건전한 대화 문화를 만들어 주세요.", ((TextView) row.findViewById(R.id.txtNoticeContent)).getText().toString());
    }
}
