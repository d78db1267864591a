/*
 * Holds one JumpLzuUrl for each of eight fixed keys, and toString nests each entry's toString,
 * printing null for unset keys.
 */
package com.fenbetra.yuh.lzu.model;

public class JumpLzuUrls {
    /**
     * Adding a site means adding a new field here and a matching entry in toString.
     */
    public JumpLzuUrl my;
    public JumpLzuUrl jwk;
    public JumpLzuUrl gms;
    public JumpLzuUrl zhXg;
    public JumpLzuUrl yjsXg;
    public JumpLzuUrl eCard;
    public JumpLzuUrl libSeat;
    public JumpLzuUrl payNet;

    @Override
    public String toString() {
        return "JumpLzuUrls{" +
                "my=" + my +
                ", jwk=" + jwk +
                ", gms=" + gms +
                ", zhXg=" + zhXg +
                ", yjsXg=" + yjsXg +
                ", eCard=" + eCard +
                ", libSeat=" + libSeat +
                ", payNet=" + payNet +
                '}';
    }
}
