package com.fenbetra.yuh.lzu.model;

import lombok.Data;

/** A notice on the app's server. */
@Data
public class Notice {
    private Long id;
    private String title;
    private String content;
}
