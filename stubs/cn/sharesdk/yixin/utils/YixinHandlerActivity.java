// Plain stand-in for ShareSDK's Yixin handler activity, which no reachable registry serves.
// When Yixin opens it with a message, it hands the message to onReceiveMessageFromYX and finishes.
package cn.sharesdk.yixin.utils;

import android.app.Activity;
import android.os.Bundle;

public class YixinHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            onReceiveMessageFromYX(new YXMessage(extras));
        }
        finish();
    }

    public void onReceiveMessageFromYX(YXMessage message) {
    }
}
