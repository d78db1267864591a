/*
 * Bundles the network configuration as lists of bus data, main dialogs, school web data,
 * lnmBaiMingDan strings, ads, vacation plans and agents, plus update data and other config. Lombok
 * adds getters, equals, hashCode, toString and an all-arguments constructor.
 */
package com.fenbetra.yuh.lzu.model.config;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 网络数据类，用于实例化网络数据
 */
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class LdrNetConfig {

    public List<BusData> lzuBusTimeList;

    public List<MainDialog> mainDialogs;

    public List<SchoolWebData> schoolWebDataList;

    public List<String> lnmBaiMingDan;

    public UpdateData updateData;

    public List<LdrAD> ldrADList;

    public OtherConfig otherConfig;


    public List<VacationPlan> vacationPlans;

    /**
     * Defaults to an empty ArrayList, but the all-arguments constructor still replaces it with
     * whatever value is passed in.
     */
    public List<String> agentList = new ArrayList<>();
}
