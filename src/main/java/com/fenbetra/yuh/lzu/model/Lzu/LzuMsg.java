/*
 * Generic Lombok envelope; code and status are primitive ints, so either one reads 0 when unset.
 */
package com.fenbetra.yuh.lzu.model.Lzu;

import lombok.Data;

/** Envelope of the school workspace API (LzuApi): success is status 1 or code 1, the value in data. */
@Data
public class LzuMsg<T> {
    int code;
    int status;
    String msg;
    T data;
}
