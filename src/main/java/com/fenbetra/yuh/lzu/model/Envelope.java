/*
 * Holds one posted item with its text, images, label, vote lists, counters and author profile.
 * Lombok @Data generates accessors for every field. The voter accessors below read and write the
 * same upVotes and downVotes lists under a second name, so a change through either name is seen by
 * both.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class Envelope {
    public long id;
    public Date createdDate;        //创建时间
    public Date lastUpVoteDate;     //上次收到点赞时间
    public Date emailNoticeDate;    //上次发送邮件通知的时间

    public String subject;
    public String content;
    public String contentMin;

    public String label;
    public List<String> images;

    public List<Long> upVotes;
    public List<Long> downVotes;
    public int pv, see;

    public boolean anonymous;
    /**
     * Boxed and private, so a missing id stays null. Lombok's generated getUserPublicId returns
     * that raw value, while getUserId maps it to 0.
     */
    private Long userPublicId;

    public String nickName;
    public String avatar;
    public String approve;
    public int sex;

    public boolean top;
    public int heat;

    /** The voters under the names the list uses. */
    public List<Long> getUpVoters() {
        return upVotes;
    }

    public void setUpVoters(List<Long> voters) {
        upVotes = voters;
    }

    public List<Long> getDownVoters() {
        return downVotes;
    }

    public void setDownVoters(List<Long> voters) {
        downVotes = voters;
    }

    /** The author's id; 0 when the server gives none. */
    public long getUserId() {
        // The null check must come first, because unboxing a null Long to long throws
        // NullPointerException.
        return userPublicId == null ? 0 : userPublicId;
    }
}
