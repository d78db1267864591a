/*
 * Lazily creates one shared holder through double-checked locking in getInstance. The holder's
 * single NativeADFactory is what NativeAD uses to build platform ads.
 */
package com.zh.pocket.ads.nativ;

public class NativeADFactoryHelper {

    public static NativeADFactoryHelper instance;
    public final INativeADFactory mNativeADFactory;


    public NativeADFactoryHelper() {
        mNativeADFactory = new NativeADFactory();
    }

    public static NativeADFactoryHelper getInstance() {
        if (instance == null) {
            synchronized (NativeADFactoryHelper.class) {
                if (instance == null) {
                    instance = new NativeADFactoryHelper();
                }
            }
        }
        return instance;
    }

    public INativeADFactory getNativeADFactory() {
        return mNativeADFactory;
    }
}
