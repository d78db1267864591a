/*
 * Plain Serializable holder for one classroom: its name, seat count, seat type and room type, all
 * kept as strings, plus a list of integers for its times. It holds no logic and no validation.
 */
package com.fenbetra.yuh.lzu.model;

import java.io.Serializable;
import java.util.List;

public class ClassRoom implements Serializable {
    private String ClassRoomName;
    private String SeatsNum;
    private String SeatsType;
    private String ClassRoomType;
    /**
     * Stored and returned by reference, so the caller and this object share one list and changes
     * from either side show in both.
     */
    private List<Integer> ClassRoomTime;

    public String getClassRoomName() {
        return ClassRoomName;
    }

    public void setClassRoomName(String ClassRoomName) {
        this.ClassRoomName = ClassRoomName;
    }

    public String getSeatsNum() {
        return SeatsNum;
    }

    public void setSeatsNum(String SeatsNum) {
        this.SeatsNum = SeatsNum;
    }

    public String getSeatsType() {
        return SeatsType;
    }

    public void setSeatsType(String SeatsType) {
        this.SeatsType = SeatsType;
    }

    public String getClassRoomType() {
        return ClassRoomType;
    }

    public void setClassRoomType(String ClassRoomType) {
        this.ClassRoomType = ClassRoomType;
    }

    public List<Integer> getClassRoomTime() {
        return ClassRoomTime;
    }

    public void setClassRoomTime(List<Integer> ClassRoomTime) {
        this.ClassRoomTime = ClassRoomTime;
    }
}
