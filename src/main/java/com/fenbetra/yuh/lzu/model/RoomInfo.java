package com.fenbetra.yuh.lzu.model;

import lombok.Data;

@Data
public class RoomInfo {
    long roomId;
    String roomType;
    String roomName;

    /** A row head of the roll-call table: student number, name, id. */
    public RoomInfo(int roomId, String roomType, String roomName) {
        this.roomId = roomId;
        this.roomType = roomType;
        this.roomName = roomName;
    }
}
