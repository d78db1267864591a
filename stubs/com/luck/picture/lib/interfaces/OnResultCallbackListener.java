// Stand-in for PictureSelector v3 (com.luck.picture.lib.interfaces), which no registry here serves: the v3
// result listener; the served v2 selector is reached through an adapter to its own listener.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
