/*
 * Holds a network account's status fields, each initialised to -1 or an empty string, plus two
 * message strings that the only constructor sets. Lombok @Data adds accessors, equals, hashCode
 * and toString.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

@Data
public class LzuNet {
    public Long sum_bytes=-1L;// 剩余流量
    public String billing_name="";// 贝壳月花费
    public String products_name="";// 套餐名称
    public String online_ip="";// 登录ip
    public String error="";// 错误原因
    public String user_mac="";
    public String user_name="";// 上网账号

    public String mainMsg ;
    public String dialogMsg;

    public LzuNet(String mainMsg,String dialogMsg){
        this.mainMsg=mainMsg;
        this.dialogMsg=dialogMsg;
    }

}
