/*
 * Activity that receives Yixin callbacks through its inherited handler and ignores any message it
 * receives.
 */
package com.valvomex.packet.go.yxapi;

import cn.sharesdk.yixin.utils.YXMessage;
import cn.sharesdk.yixin.utils.YixinHandlerActivity;

public class YXEntryActivity extends YixinHandlerActivity {
    @Override
    public void onReceiveMessageFromYX(YXMessage message) {
    }
}
