/*
 * One schedule entry holding time, place and a free note, all kept as unparsed text.
 */
package com.fenbetra.yuh.lzu.model;

public class BusTime {
    public String time;
    public String place;
    public String other;

    @Override
    public String toString() {
        return "BusTime{" +
                "time='" + time + '\'' +
                ", place='" + place + '\'' +
                ", other='" + other + '\'' +
                '}';
    }
}
