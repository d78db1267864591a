/*
 * Holds one course summary: names, descriptions, a rating, vote, comment and view counts, two
 * flags and dates; Lombok getters, only pvSize settable.
 */
package com.fenbetra.yuh.lzu.model.evaluateCourse;

import java.util.Date;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class EvaluateCourse {
    private Long id;
    String courseName,courseDes, courseDesMin;
    public double rate;
    private Date lastRepliedDate;
    public long upVoteSize,downVoteSize,commentSize,pvSize;
    private boolean top,highLight;
    private Date createdDate,lastModifiedDate;

    public void setPvSize(long pvSize) {
        this.pvSize = pvSize;
    }

}
