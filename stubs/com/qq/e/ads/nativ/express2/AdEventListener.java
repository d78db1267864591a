// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry here serves.
package com.qq.e.ads.nativ.express2;

public interface AdEventListener {
    void onExposed();

    void onClick();

    void onRenderSuccess();

    void onRenderFail();

    void onAdClosed();
}
