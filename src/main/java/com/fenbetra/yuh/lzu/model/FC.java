/*
 * Named entry with an id, text, icon and similarity score. The constructor sets every field except
 * type, which stays 0 until setType is called.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class FC {
    public int id;
    public String name;
    public String intro;
    public int icon;
    public int type;
    public float sim;  //相似度

    public FC(int id, String name, String intro, int icon, float sim){
        this.id = id;
        this.name = name;
        this.intro = intro;
        this.icon = icon;
        this.sim = sim;
    }
}
