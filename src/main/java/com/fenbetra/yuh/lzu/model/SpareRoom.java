/*
 * Serializable room record whose seats and room kind are kept as text; Lombok builds accessors
 * from the capitalised field names.
 */
package com.fenbetra.yuh.lzu.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SpareRoom implements Serializable {
    public String ClassRoomName;
    //大约 90个座位
    public String SeatsNum;
    //  部分座位
    public String SeatsType;
    //    普通教室
    public String ClassRoomType;
    public List<Integer> ClassRoomTime;
}
