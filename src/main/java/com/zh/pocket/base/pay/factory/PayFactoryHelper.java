/*
 * Holds one process-wide IPayFactory, SimplePayFactory by default, which callers may replace
 * before requesting payments.
 */
package com.zh.pocket.base.pay.factory;

public class PayFactoryHelper {
	public static PayFactoryHelper sInstance;
	public IPayFactory mPayFactory;

	public PayFactoryHelper() {
		mPayFactory = new SimplePayFactory();
	}

	public static PayFactoryHelper getInstance() {
		if (sInstance == null) {
			synchronized (PayFactoryHelper.class) {
				if (sInstance == null) {
					sInstance = new PayFactoryHelper();
				}
			}
		}

		return sInstance;
	}

	public IPayFactory getPayFactory() {
		return mPayFactory;
	}

	/**
	 * Since the helper is shared, the new factory serves every later getPayFactory call in the
	 * process.
	 */
	public void setPayFactory(IPayFactory payFactory) {
		mPayFactory = payFactory;
	}
}
