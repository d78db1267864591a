/*
 * Represents one forum post with its author, text, summary, profile map, flags, counters, dates,
 * topics and image links, and flattens it into an Android Parcel. writeToParcel and the Parcel
 * constructor walk the same fields in the same order. That order differs from the declaration
 * order, so any change must be made to both methods together. getPicUrls merges the separate
 * imageUrl list into picUrls the first time it is read. The framework rebuilds posts through
 * CREATOR.
 */
package com.fenbetra.yuh.lzu.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Post implements Parcelable {


    public long id;

    public int forumId;

    /**
     * Unlike most fields, this flag is carried through the Parcel, and the three-argument
     * constructor can set it.
     */
    public boolean updateUI=true;

    public String title;
    public String content;
    public String summary;
    /**
     * The profile map starts empty, so writeToParcel can call size() on a default-built post.
     */
    public Map<String, String> profile = new java.util.HashMap<>();
    public User user;
    public String subject;

    public boolean anonymous;
    public boolean sticky = false;
    public boolean highlight = false;
    public int upVote;

    public int commentSize;
    public int downVote;
    public int pv;
    public String createdDate;
    public String lastModifiedDate;
    public String lastRepliedDate;
    public String version;
    public List<String> topic;
    /**
     * imageUrl is not written to the Parcel, so a post rebuilt from one has an empty imageUrl, and
     * getPicUrls then returns picUrls unchanged.
     */
    public List<String> imageUrl=new ArrayList<>();

    public List<String> picUrls=new ArrayList<>();

    /**
     * Reads fields in writeToParcel's order: id, forumId, updateUI, strings, profile, user,
     * subject, three flags, picUrls, four counters, four strings and topic.
     */
    public Post(Parcel in) {
        id = in.readLong();
        forumId = in.readInt();
        updateUI = in.readByte() != 0;
        title = in.readString();
        content = in.readString();
        summary = in.readString();
        // profile is read as a count and then key/value pairs, so a map {k=v} is read as 1, "k",
        // "v".
        int size = in.readInt();
        profile = new HashMap<>(size);
        for(int i = 0; i < size; i++){
            String father = in.readString();
            String son = in.readString();
            profile.put(father,son);
        }
        // User's class loader lets the framework resolve the class name written by
        // writeParcelable.
        user = in.readParcelable(User.class.getClassLoader());
        subject = in.readString();
        anonymous = in.readByte() != 0;
        sticky = in.readByte() != 0;
        highlight = in.readByte() != 0;
        picUrls=in.createStringArrayList();
        upVote = in.readInt();
        commentSize = in.readInt();
        downVote = in.readInt();
        pv = in.readInt();
        createdDate = in.readString();
        lastModifiedDate = in.readString();
        lastRepliedDate = in.readString();
        version = in.readString();
        topic = in.createStringArrayList();
    }

    /**
     * Builds a lightweight post that holds only its id, forum id and updateUI flag; every other
     * field keeps its default.
     */
    public Post( long id, int forumId, boolean updateUI){
        this.id=id;
        this.forumId=forumId;
        this.updateUI=updateUI;
    }

    /**
     * Fills picUrls from imageUrl only when picUrls is empty and imageUrl is not. For example,
     * picUrls [] and imageUrl [a, b] gives [a, b]. Later calls find picUrls non-empty and skip the
     * copy. The list returned is the field itself, not a copy.
     */
    public List<String> getPicUrls() {
        if (picUrls.size()==0&&imageUrl.size()!=0){
            picUrls.addAll(imageUrl);
        }
        return picUrls;
    }

    /**
     * No-argument constructor; fields keep their declared defaults.
     */
    public Post() {
    }



    @Override
    public String toString() {
        return "Post{" +
                "id=" + id +
                ", forumId=" + forumId +
                ", updateUI=" + updateUI +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", summary='" + summary + '\'' +
                ", profile=" + profile +
                ", user=" + user +
                ", subject='" + subject + '\'' +
                ", anonymous=" + anonymous +
                ", sticky=" + sticky +
                ", highlight=" + highlight +
                ", picUrls=" + picUrls +
                ", upVote=" + upVote +
                ", commentSize=" + commentSize +
                ", downVote=" + downVote +
                ", pv=" + pv +
                ", createdDate='" + createdDate + '\'' +
                ", lastModifiedDate='" + lastModifiedDate + '\'' +
                ", lastRepliedDate='" + lastRepliedDate + '\'' +
                ", version='" + version + '\'' +
                ", topic=" + topic +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(forumId);
        dest.writeByte((byte) (updateUI ? 1 : 0));
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(summary);
        // profile is written as its size followed by each key and value, matching the read loop in
        // the constructor. profile must be non-null here.
        dest.writeInt(profile.size());
        for(Map.Entry<String, String > entry:profile.entrySet()){
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        // user is flattened by User.writeToParcel, preceded by its class name.
        dest.writeParcelable(user, flags);
        dest.writeString(subject);
        dest.writeByte((byte) (anonymous ? 1 : 0));
        dest.writeByte((byte) (sticky ? 1 : 0));
        dest.writeByte((byte) (highlight ? 1 : 0));
        dest.writeStringList(picUrls);
        dest.writeInt(upVote);
        dest.writeInt(commentSize);
        dest.writeInt(downVote);
        dest.writeInt(pv);
        dest.writeString(createdDate);
        dest.writeString(lastModifiedDate);
        dest.writeString(lastRepliedDate);
        dest.writeString(version);
        // topic is written last, so the constructor reads it last.
        dest.writeStringList(topic);
    }

    /**
     * Factory the framework calls to rebuild a Post or an array of posts from a Parcel.
     */
    public static final Parcelable.Creator<Post> CREATOR = new Parcelable.Creator<Post>() {

        @Override
        public Post createFromParcel(Parcel parcel) {
            return new Post(parcel);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };


}
