package com.fenbetra.yuh.lzu.model.eventbus;

import lombok.Data;

/**
 * 此类用作事件通知传递作用，add homework
 */
@Data
public class EBAddHomeWork {

    public boolean AddHomeWork;

    /**
     * Only constructor, so every instance must be given the flag explicitly.
     */
    public EBAddHomeWork(boolean b){
        // b = true add success
        this.AddHomeWork = b;
    }

}
