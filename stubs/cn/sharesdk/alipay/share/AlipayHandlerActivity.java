// Plain stand-in for ShareSDK's Alipay handler activity, which no reachable registry serves.
// When Alipay opens it, it takes the incoming intent and finishes.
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
