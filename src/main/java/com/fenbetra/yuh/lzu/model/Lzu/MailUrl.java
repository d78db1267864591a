/*
 * Single-field Lombok holder; url is null until it is set.
 */
package com.fenbetra.yuh.lzu.model.Lzu;

import lombok.Data;

/** The workspace's link into the school mailbox (LzuApi.getUnreadMail), with its sid. */
@Data
public class MailUrl {
    String url;
}
