/*
 * Holds a content list of Data rows, each with the strings kcmc, lrbzname, cj and xqmc, an int jh
 * and a float xf. Lombok generates getters, equals, hashCode and toString for both classes.
 */
package com.fenbetra.yuh.lzu.model.Lzu;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class YjsJwScore {

    public
    List<com.fenbetra.yuh.lzu.model.Lzu.YjsJwScore.Data> content;

    @Getter
    @EqualsAndHashCode
    @ToString
    public class Data {
        public String kcmc;
        public String lrbzname;
        public String cj;
        public String xqmc;
        public int jh;
        public float xf;
    }
}
