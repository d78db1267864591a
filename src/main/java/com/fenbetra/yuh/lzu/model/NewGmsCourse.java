/*
 * Mirrors a course-list response in which content holds Data entries, each wrapping one Kc course
 * that carries its own list of Js sessions (teacher, session, time, place). The toString methods
 * nest, so printing a Data prints its Kc and every Js through List.toString.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.List;

@lombok.Data
public class NewGmsCourse {
    List<Data> content;

    public class Data {
        Kc kc;

        @Override
        public String toString() {
            return "Data{" +
                    "kc=" + kc +
                    '}';
        }
    }

    public class Kc {
        String kcMc;
        List<Js> jss;
        String id;
        String xf;

        @Override
        public String toString() {
            return "Kc{" +
                    "kcMc='" + kcMc + '\'' +
                    ", jss=" + jss +
                    ", id='" + id + '\'' +
                    ", xf='" + xf + '\'' +
                    '}';
        }
    }

    public class Js {
        String js_Xm;// 老师
        String skzc_Dm;// 第xx次上课
        String skzc_Mc;
        String sjms;// 具体上课时间
        String jsmc;// 上课地点

        @Override
        public String toString() {
            return "Js{" +
                    "js_Xm='" + js_Xm + '\'' +
                    ", skzc_Dm='" + skzc_Dm + '\'' +
                    ", skzc_Mc='" + skzc_Mc + '\'' +
                    ", sjms='" + sjms + '\'' +
                    ", jsmc='" + jsmc + '\'' +
                    '}';
        }
    }

}
