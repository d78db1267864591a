/*
 * Five string fields read through Lombok getters, with no setters.
 */
package com.fenbetra.yuh.lzu.model.config;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class VacationPlan {
    String subTitle;
    String day;
    String newDay;
    String pattern;
    String url;

}
