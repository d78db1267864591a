/*
 * Groups four lists of BusTime under a startDate to endDate span, and toString nests each list
 * through BusTime.toString.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.Date;
import java.util.List;

public class BusData {
    public Date startDate;
    public Date endDate;
    public List<BusTime> yzBusTimes;
    public List<BusTime> cgBusTimes;
    public List<BusTime> yzJqBusTimes;
    public List<BusTime> cgJqBusTimes;

    /**
     * The dates are quoted like strings but come from Date.toString, and null lists print as null.
     */
    @Override
    public String toString() {
        return "BusData{" +
                "startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", yzBusTimes=" + yzBusTimes +
                ", cgBusTimes=" + cgBusTimes +
                ", yzJqBusTimes=" + yzJqBusTimes +
                ", cgJqBusTimes=" + cgJqBusTimes +
                '}';
    }
}
