// Plain stand-in for ShareSDK's Yixin message, which no reachable registry serves.
// It holds the extras that Yixin sent.
package cn.sharesdk.yixin.utils;

import android.os.Bundle;

public class YXMessage {
    final Bundle extras;

    YXMessage(Bundle extras) {
        this.extras = extras;
    }
}
