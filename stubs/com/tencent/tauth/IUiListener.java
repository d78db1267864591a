// Stand-in for the QQ Connect SDK (com.tencent.tauth), which no registry here serves: receives the answer of a
// sign-in.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
