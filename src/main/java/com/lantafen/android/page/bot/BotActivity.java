/*
 * Screen that only inflates the activity_bot layout after BaseActivity's own setup, and adds no
 * further behavior.
 */
package com.lantafen.android.page.bot;

import android.os.Bundle;

import com.lantafen.android.R;
import com.lantafen.android.page.Base.BaseActivity;

public class BotActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bot);

    }
}
