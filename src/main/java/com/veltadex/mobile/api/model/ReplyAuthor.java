/*
 * Wraps the author of a reply as a SimpleUserItem under the author key.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class ReplyAuthor {

    @SerializedName("author")
    private SimpleUserItem author;

    public ReplyAuthor() {
    }

    /**
     * Passes the author to the SimpleUserItem copy constructor without a null check first.
     */
    public ReplyAuthor(ReplyAuthor replyAuthor) {
        this.author = new SimpleUserItem(replyAuthor.getAuthor());
    }

    public SimpleUserItem getAuthor() {
        return author;
    }

    public void setAuthor(SimpleUserItem author) {
        this.author = author;
    }
}
