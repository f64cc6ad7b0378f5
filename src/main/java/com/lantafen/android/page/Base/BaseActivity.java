package com.lantafen.android.page.Base;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

/**
 * Every screen extends this: the theme's action bar serves as the toolbar, and its up button
 * finishes the screen.
 */
public class BaseActivity extends AppCompatActivity {

    public void setToolbarVisible(int visibility) {
        ActionBar bar = getSupportActionBar();
        if (bar == null) {
            return;
        }
        if (visibility == View.VISIBLE) {
            bar.show();
        } else {
            bar.hide();
        }
    }

    public void setToolbarText(String text) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(text);
        }
    }

    public void setBackButtonEnable() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
