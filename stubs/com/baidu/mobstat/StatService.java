// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat), which no registry here serves: a plain
// analytics stand-in that records nothing and sends nothing.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {
    private StatService() {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
