/*
 * Lombok @Data bean pairing a page url with a script type and list.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.List;

import lombok.Data;

/**
 * 用于从服务端获取相应网页需要执行的动作
 */
@Data
public class WebJs {
    String url;
    int js_type;
    List<String> jsList;
}
