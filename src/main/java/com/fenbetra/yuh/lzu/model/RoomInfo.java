package com.fenbetra.yuh.lzu.model;

import lombok.Data;

@Data
public class RoomInfo {
    long roomId;
    String roomType;
    String roomName;
}
