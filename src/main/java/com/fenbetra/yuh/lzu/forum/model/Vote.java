/*
 * Plain data holder for one vote record, with public fields set directly and a toString that
 * renders them for logging.
 */
package com.fenbetra.yuh.lzu.forum.model;

public class Vote {

    public String createdDate;
    public long id;
    public String lastModifiedDate;
    public String state;
    public long targetId;
    public long userId;
    public String votedType;

    /**
     * String fields are wrapped in single quotes and numeric ones are not, so a null date prints
     * as 'null' while an unset id prints as 0.
     */
    @Override
    public String toString() {
        return "Vote{" +
                "createdDate='" + createdDate + '\'' +
                ", id=" + id +
                ", lastModifiedDate='" + lastModifiedDate + '\'' +
                ", state='" + state + '\'' +
                ", targetId=" + targetId +
                ", userId=" + userId +
                ", votedType='" + votedType + '\'' +
                '}';
    }
}
