/*
 * Declares an activity that inherits all of its behavior from the Alipay share handler activity.
 */
package com.valvomex.packet.go.apshare;

import cn.sharesdk.alipay.share.AlipayHandlerActivity;

public class ShareEntryActivity extends AlipayHandlerActivity {
}
