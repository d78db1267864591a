// Stand-in for the Bmob Android SDK (cn.bmob.v3), which no registry here serves: a row of the table named
// after the subclass, saved and updated in BmobLocalStore instead of Bmob's cloud.
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

public class BmobObject {
    private String objectId;
    private String createdAt;
    private String updatedAt;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    void stamp(String objectId, String createdAt, String updatedAt) {
        this.objectId = objectId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /** Stores this object as a new row; the listener gets its new objectId on the main thread. */
    public void save(SaveListener<String> listener) {
        BmobException error = null;
        String id = null;
        try {
            // The row is stored before save returns and only the listener waits for the main
            // thread, while the SDK first sends the object over the network.
            id = BmobLocalStore.insert(this);
        } catch (BmobException e) {
            error = e;
        }
        final String objectId = id;
        final BmobException e = error;
        BmobLocalStore.post(() -> listener.done(objectId, e));
    }

    /** Writes the fields set on this object into the stored row objectId. */
    public void update(String objectId, UpdateListener listener) {
        BmobException error = null;
        try {
            BmobLocalStore.update(this, objectId);
        } catch (BmobException e) {
            error = e;
        }
        final BmobException e = error;
        BmobLocalStore.post(() -> listener.done(e));
    }
}
