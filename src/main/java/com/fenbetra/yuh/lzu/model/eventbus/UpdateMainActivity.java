/*
 * Carries one update flag given to the constructor; Lombok @Data adds accessors.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

@Data
public class UpdateMainActivity {

    public boolean update;

    public UpdateMainActivity(boolean update) {
        this.update = update;
    }

}
