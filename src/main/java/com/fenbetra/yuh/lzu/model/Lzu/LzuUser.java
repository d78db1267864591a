/*
 * Lombok data holder with package-private fields, read through the generated getters.
 */
package com.fenbetra.yuh.lzu.model.Lzu;

import lombok.Data;

/** The workspace's user (LzuApi.getWorkspaceUserInfo): person id and school mail. */
@Data
public class LzuUser {
    String personId;
    String mail;
}
