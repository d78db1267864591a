/*
 * Carries an update flag, two ints named type and position, and an Envelope, all four set by the
 * single constructor.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import com.fenbetra.yuh.lzu.model.Envelope;

import lombok.Data;

@Data
public class EBLdrEnvelope {

    public boolean update;

    public int type;

    public int position;

    public Envelope envelope;

    public EBLdrEnvelope(boolean b, int type, int position, Envelope envelope) {
        this.update = b;
        this.type = type;
        this.position = position;
        this.envelope = envelope;
    }

}
