/*
 * Maps a non-null pay type string to the IPay channel that handles it.
 */
package com.zh.pocket.base.pay.factory;

import androidx.annotation.NonNull;

import com.zh.pocket.base.pay.impl.IPay;

public interface IPayFactory {
    IPay createPay(@NonNull String payType);
}
