/*
 * Holds one account and card profile as 36 public String fields with no constructor, so each field
 * starts null until something assigns it; toString dumps every field for debugging.
 */
package com.fenbetra.yuh.lzu.model;

public class AppPersonal {
    public String eWalletId;
    public String birthday;
    public String accStatusNum;
    /**
     * This flag is kept as text rather than boolean, so callers must compare string values, and an
     * unset value is null, not false.
     */
    public String isFreezed;
    public String cardAccNum;
    public String idTypeNum;
    public String clsName;
    public String sexNum;
    public String joinDate;
    /**
     * Amounts such as balance and rechargeableAmount are text, so arithmetic needs parsing first,
     * and a null or malformed value fails at that parse, not here.
     */
    public String balance;
    public String cardStatusNum;
    public String eWalletName;
    public String clsTypeName;
    public String campusName;
    public String accTypeNum;
    public String qq;
    public String accDepNum;
    /**
     * Identity and contact fields such as idNo, phoneNo, email and qq appear verbatim in the
     * toString output.
     */
    public String idNo;
    public String mainOrViceNum;
    public String nativePlace;
    public String accDepName;
    public String perCode;
    public String clsTypeNum;
    public String rechargeableAmount;
    public String cardSid;
    /**
     * Like isFreezed, this is a text flag with no default value.
     */
    public String rechargeable;
    public String accDepFullPathName;
    public String sign;
    public String phoneNo;
    /**
     * Dates such as birthday, joinDate and disableDate are unparsed text, so their format is
     * whatever was assigned.
     */
    public String disableDate;
    public String email;
    public String accNum;
    public String cardAlias;
    public String accName;
    public String clsNum;
    public String campusId;

    /**
     * Lists all 36 fields in declaration order, each quoted, so null fields appear as 'null'; a
     * new field must also be added here or it will be missing from the output.
     */
    @Override
    public String toString() {
        return "AppPersonal{" +
                "eWalletId='" + eWalletId + '\'' +
                ", birthday='" + birthday + '\'' +
                ", accStatusNum='" + accStatusNum + '\'' +
                ", isFreezed='" + isFreezed + '\'' +
                ", cardAccNum='" + cardAccNum + '\'' +
                ", idTypeNum='" + idTypeNum + '\'' +
                ", clsName='" + clsName + '\'' +
                ", sexNum='" + sexNum + '\'' +
                ", joinDate='" + joinDate + '\'' +
                ", balance='" + balance + '\'' +
                ", cardStatusNum='" + cardStatusNum + '\'' +
                ", eWalletName='" + eWalletName + '\'' +
                ", clsTypeName='" + clsTypeName + '\'' +
                ", campusName='" + campusName + '\'' +
                ", accTypeNum='" + accTypeNum + '\'' +
                ", qq='" + qq + '\'' +
                ", accDepNum='" + accDepNum + '\'' +
                ", idNo='" + idNo + '\'' +
                ", mainOrViceNum='" + mainOrViceNum + '\'' +
                ", nativePlace='" + nativePlace + '\'' +
                ", accDepName='" + accDepName + '\'' +
                ", perCode='" + perCode + '\'' +
                ", clsTypeNum='" + clsTypeNum + '\'' +
                ", rechargeableAmount='" + rechargeableAmount + '\'' +
                ", cardSid='" + cardSid + '\'' +
                ", rechargeable='" + rechargeable + '\'' +
                ", accDepFullPathName='" + accDepFullPathName + '\'' +
                ", sign='" + sign + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", disableDate='" + disableDate + '\'' +
                ", email='" + email + '\'' +
                ", accNum='" + accNum + '\'' +
                ", cardAlias='" + cardAlias + '\'' +
                ", accName='" + accName + '\'' +
                ", clsNum='" + clsNum + '\'' +
                ", campusId='" + campusId + '\'' +
                '}';
    }
}
