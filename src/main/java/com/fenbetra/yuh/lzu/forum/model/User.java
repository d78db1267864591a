/*
 * Represents a forum account: login and identity strings, profile text, study details, authority
 * maps, nullable account-status flags, points and three day counters. It flattens all of these
 * into an Android Parcel. Several constructors fill different subsets of fields and leave the rest
 * at their defaults. writeToParcel and the Parcel constructor list the same fields in the same
 * order. Post, Comment and Reply embed a User through writeParcelable, so this layout is nested
 * inside theirs.
 */
package com.fenbetra.yuh.lzu.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class User implements Parcelable {

    public Long id;
    public String userName;
    public String password;
    public String idCard;
    public String signature;
    public String nickName;
    public String avatar="";
    public String name;
    public String college;

    public String subject;
    public String education;

    public String grade;
    public String classNo;
    public String createdDate;
    public String type;
    /**
     * Each authority is a string map. The list is written with writeList and rebuilt with
     * readList.
     */
    public List<Map<String,String>> authorities=new ArrayList<>();
    /**
     * These are Boolean objects, not primitives, so they can be null. They are written with
     * writeValue so that null survives the round trip.
     */
    public Boolean accountNonExpired;
    public Boolean accountNonLocked;
    public Boolean credentialsNonExpired;
    public Boolean enabled;
    public int point=0;

    /**
     * These three int counters default to 0. They are written after point and are not included in
     * toString.
     */
    public int getUpDays=0;
    public int getUpConsecutiveDays=0;
    public int getUpMaxDays=0;

    /**
     * Returns the boxed id, which can be null.
     */
    public Long getId() {
        return id;
    }

    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", idCard='" + idCard + '\'' +
                ", signature='" + signature + '\'' +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", name='" + name + '\'' +
                ", college='" + college + '\'' +
                ", subject='" + subject + '\'' +
                ", education='" + education + '\'' +
                ", grade='" + grade + '\'' +
                ", classNo='" + classNo + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", type='" + type + '\'' +
                ", authorities=" + authorities +
                ", accountNonExpired=" + accountNonExpired +
                ", accountNonLocked=" + accountNonLocked +
                ", credentialsNonExpired=" + credentialsNonExpired +
                ", enabled=" + enabled +
                '}';
    }

    public User() {
    }









    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Long id so a null id round-trips; writeLong would need a
        // primitive.
        dest.writeValue(id);
        dest.writeString(userName);
        dest.writeString(password);
        dest.writeString(idCard);
        dest.writeString(signature);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeString(name);
        dest.writeString(college);
        dest.writeString(subject);
        dest.writeString(education);
        dest.writeString(grade);
        dest.writeString(classNo);
        dest.writeString(createdDate);
        dest.writeString(type);
        // writeList records a type tag for each element, which readList uses with the given class
        // loader to rebuild the maps.
        dest.writeList(authorities);
        dest.writeValue(accountNonExpired);
        dest.writeValue(accountNonLocked);
        dest.writeValue(credentialsNonExpired);
        dest.writeValue(enabled);
        // The four ints close the layout, so the constructor reads them last.
        dest.writeInt(point);
        dest.writeInt(getUpDays);
        dest.writeInt(getUpConsecutiveDays);
        dest.writeInt(getUpMaxDays);
    }

    /**
     * Factory the framework calls to rebuild users and user arrays. Post, Comment and Reply reach
     * it through writeParcelable and readParcelable.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {

        @Override
        public User createFromParcel(Parcel parcel) {
            return new User(parcel);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Fills identity and study fields. signature, nickName, accountNonExpired and the other status
     * flags stay null, and avatar keeps "".
     */
    public User(Long id, String userName, String password, String idCard, String name, String college, String subject, String education, String grade, String classNo, String type, String createdDate) {
        this.id = id;
        this.userName = userName;
        this.password = password;
        this.idCard = idCard;
        this.name = name;
        this.college = college;
        this.subject = subject;
        this.education = education;
        this.grade = grade;
        this.classNo = classNo;
        this.type = type;
        this.createdDate = createdDate;
    }
    /**
     * Builds a user that carries only an id.
     */
    public User(Long id) {
        this.id = id;
    }
    /**
     * Builds a user with only an id and an avatar string. Passing null replaces the "" default
     * with null.
     */
    public User(Long id, String avatar) {
        this.id = id;
        this.avatar = avatar;

    }
    /**
     * Unlike the longer constructor, this one sets nickName but not idCard, subject, education or
     * classNo.
     */
    public User( Long id, String userName,String password,String name, String nickName, String college,  String grade, String type,  String createdDate) {
        this.id = id;
        this.userName = userName;
        this.password = password;
        this.createdDate=createdDate;
        this.name = name;
        this.nickName=nickName;
        this.college = college;
        this.grade = grade;
        this.type = type;
    }


    /**
     * Reads fields in the order writeToParcel wrote them. id and the four flags come through
     * readValue and casts, so each may be null.
     */
    public User(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        userName = in.readString();
        password = in.readString();
        idCard = in.readString();
        signature = in.readString();
        nickName = in.readString();
        avatar = in.readString();
        name = in.readString();
        college = in.readString();
        subject = in.readString();
        education = in.readString();
        grade = in.readString();
        classNo = in.readString();
        createdDate = in.readString();
        type = in.readString();
        // authorities is replaced with a fresh list before readList, so the field's earlier
        // contents are not kept.
        authorities = new ArrayList<>();
        in.readList(authorities,Map.class.getClassLoader());
        // The cast works because writeValue stored a Boolean or a null marker, matching the order
        // of the four flags on write.
        accountNonExpired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        accountNonLocked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        credentialsNonExpired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        point = in.readInt();
        getUpDays = in.readInt();
        getUpConsecutiveDays = in.readInt();
        getUpMaxDays = in.readInt();
    }
}
