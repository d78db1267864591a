// Stand-in for the Bmob Android SDK (cn.bmob.v3), which no registry here serves: receives the rows found on the
// main thread.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class FindListener<T> {
    public abstract void done(java.util.List<T> list, BmobException e);
}
