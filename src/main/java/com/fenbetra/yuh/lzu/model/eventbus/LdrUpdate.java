/*
 * Event object bundling an update flag, a list position and a Post, with a toString that prints
 * all three for logging.
 */
package com.fenbetra.yuh.lzu.model.eventbus;

import com.fenbetra.yuh.lzu.forum.model.Post;

public class LdrUpdate {

    public boolean update;

    public int position;

    public Post post;

    public LdrUpdate(boolean update, int position, Post post) {
        this.update = update;
        this.position = position;
        this.post = post;
    }

    /**
     * Leaves update false, position 0 and post null until the public fields are assigned.
     */
    public LdrUpdate() {
    }


    @Override
    public String toString() {
        return "LdrUpdate{" +
                "update=" + update +
                ", position=" + position +
                ", post=" + post +
                '}';
    }
}
