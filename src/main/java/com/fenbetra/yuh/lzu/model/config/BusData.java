/*
 * Holds a start date, an end date and four BusTime lists, the yz and cg lists each with a Jq
 * counterpart. Lombok generates getters, equals, hashCode and toString.
 */
package com.fenbetra.yuh.lzu.model.config;

import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class BusData {

    Date startDate;
    Date endDate;
    List<BusTime> yzBusTimes;
    List<BusTime> cgBusTimes;

    List<BusTime> yzJqBusTimes;
    List<BusTime> cgJqBusTimes;

}
