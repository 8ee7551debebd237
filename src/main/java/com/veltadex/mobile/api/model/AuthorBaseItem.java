/*
 * Gson-mapped holder for a single author_uid string. The copy constructor shares that immutable
 * String, and obj must be non-null.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class AuthorBaseItem {

    @SerializedName("author_uid")
    private String authorUid;

    public AuthorBaseItem() {
    }

    public AuthorBaseItem(AuthorBaseItem obj) {
        this.authorUid = obj.getAuthorUid();
    }

    public String getAuthorUid() {
        return authorUid;
    }

    public void setAuthorUid(String authorUid) {
        this.authorUid = authorUid;
    }

}
