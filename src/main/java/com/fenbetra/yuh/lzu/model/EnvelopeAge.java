package com.fenbetra.yuh.lzu.model;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class EnvelopeAge {
    public int postage;
    public boolean state;
    public String msg;

    /** state and msg under the names the composer reads. */
    public boolean isSuccess() {
        return state;
    }

    public String getMessage() {
        return msg;
    }
}
