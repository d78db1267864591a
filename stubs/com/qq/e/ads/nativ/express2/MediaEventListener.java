// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry here serves.
package com.qq.e.ads.nativ.express2;

public interface MediaEventListener {
    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError();

    void onVideoResume();

    void onVideoCache();
}
