/*
 * Event object wrapping one Post, set by the constructor and kept in a public field.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import com.fenbetra.yuh.lzu.forum.model.Post;

public class RefreshPost {

    public Post post;

    public RefreshPost(Post post) {
        this.post = post;
    }


}
