// Stand-in for the Bmob Android SDK (cn.bmob.v3), which no registry here serves: receives the end of an update on the
// main thread.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class UpdateListener {
    public abstract void done(BmobException e);
}
