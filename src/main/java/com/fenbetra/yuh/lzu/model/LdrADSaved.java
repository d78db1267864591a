/*
 * Records, per id, how often and when an item was last shown or closed.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

@Data
public class LdrADSaved {
    public Long id;

    public Long lastShownDate;
    public Long lastClosedDate;
    public Integer shownTimes;
    public Integer closedTimes;
}
