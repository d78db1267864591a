/*
 * Carries the subject, content, images, a notice time as a long and two flags. The Lombok all-args
 * constructor takes all seven fields in declaration order.
 */
package com.fenbetra.yuh.lzu.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
public class EnvelopeContent {
    Long id;
    String subject;
    String content;
    List<String> images;
    long emailNoticeDate;

    boolean anonymous;
    boolean open;
}
