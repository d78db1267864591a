/*
 * Four text fields describe one bill entry, and money stays unparsed text.
 */
package com.fenbetra.yuh.lzu.model;

public class BillMoney {
    public String name;
    public String time;
    public String money;
    public String state;
}
