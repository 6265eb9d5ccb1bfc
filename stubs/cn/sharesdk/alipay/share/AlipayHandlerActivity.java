// Plain stand-in for ShareSDK's Alipay handler activity, which no reachable registry serves.
// When Alipay opens it with its intent, it finishes; nothing of the intent is read here.
package cn.sharesdk.alipay.share;

import android.app.Activity;
import android.os.Bundle;

public class AlipayHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
