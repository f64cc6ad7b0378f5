// Stand-in for the IGAWorks (adpopcorn) offerwall screen: a plain screen showing "offerwall".
package com.igaworks.adpopcorn;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OfferwallActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("offerwall");
        setContentView(text);
    }
}
