/*
 * Holds one public, mutable post id, set through the constructor.
 */
package com.fenbetra.yuh.lzu.model;

/** What a tap on a notification opens: the post with this id. */
public class ClickAction {
    public String postId;

    public ClickAction(String postId) {
        this.postId = postId;
    }
}
