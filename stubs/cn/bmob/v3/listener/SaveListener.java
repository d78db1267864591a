// Stand-in for the Bmob Android SDK (cn.bmob.v3), which no registry here serves: receives the new objectId on the
// main thread.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class SaveListener<T> {
    public abstract void done(T objectId, BmobException e);
}
