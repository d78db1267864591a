/*
 * Lombok data holder; the explicit constructor means there is no no-arg one, and downloading
 * starts false until its setter is called.
 */
package com.fenbetra.yuh.lzu.model;

import lombok.Data;

/**
 * An attachment of a mail: its decoded name, the file it is saved to, whether it was saved, and
 * whether a download of it is running.
 */
@Data
public class MailItem {
    private String name;
    private String path;
    private boolean read;
    private boolean downloading;

    public MailItem(String name, String path, boolean read) {
        this.name = name;
        this.path = path;
        this.read = read;
    }
}
