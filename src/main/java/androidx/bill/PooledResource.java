/*
 * Wraps a Resource so that it stays locked while in use and is recycled only after it is released.
 * Instances come from a shared pool created with size 20; obtain takes one, and init marks it
 * locked and not yet recycled around the given resource. recycle and unlock may arrive in either
 * order. The wrapped resource is recycled, and this wrapper returned to the pool, only once both
 * have happened.
 */
package androidx.bill;

import androidx.core.util.Pools;

public final class PooledResource implements Resource, ObjectPools.Poolable {
    public static final Pools.Pool POOL = ObjectPools.threadSafe(20, new ObjectPools.Factory() {
        @Override
        public PooledResource create() {
            return new PooledResource();
        }
    });
    public Resource resource;
    public final StateVerifier stateVerifier = StateVerifier.create();
    public boolean locked;
    public boolean recycled;

    public static PooledResource obtain(Resource wrapped) {
        PooledResource pooledResource = (PooledResource) Preconditions.checkNotNull((PooledResource) POOL.acquire());
        pooledResource.init(wrapped);
        return pooledResource;
    }

    public final void init(Resource wrapped) {
        this.recycled = false;
        this.locked = true;
        this.resource = wrapped;
    }

    /**
     * Drops the wrapped reference before returning the wrapper to the pool; the delegating getters
     * then throw NullPointerException until init runs again.
     */
    public final void reset() {
        this.resource = null;
        POOL.release(this);
    }

    /**
     * A second unlock without a new obtain in between throws.
     */
    public synchronized void unlock() {
        this.stateVerifier.checkState();
        if (this.locked) {
            this.locked = false;
            if (this.recycled) {
                recycle();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }

    @Override
    public Class getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public Object get() {
        return this.resource.get();
    }

    @Override
    public int getSize() {
        return this.resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        this.stateVerifier.checkState();
        this.recycled = true;
        // While the wrapper is still locked, recycling is only recorded here; unlock performs it
        // later.
        if (!this.locked) {
            this.resource.recycle();
            reset();
        }
    }

    @Override
    public StateVerifier getStateVerifier() {
        return this.stateVerifier;
    }
}
