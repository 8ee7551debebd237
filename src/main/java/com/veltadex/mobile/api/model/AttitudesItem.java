/*
 * Gson-mapped record that pairs an Integer id with name and jsonfile strings, read from the JSON
 * keys "id", "jsonfile" and "name". The copy constructor copies all three immutable values, so the
 * copy shares nothing mutable with its source.
 */
package com.veltadex.mobile.api.model;

import com.google.gson.annotations.SerializedName;

public class AttitudesItem {

    @SerializedName("id")
    private Integer id;
    @SerializedName("jsonfile")
    private String jsonfile;
    @SerializedName("name")
    private String name;

    public AttitudesItem() {
    }

    public AttitudesItem(AttitudesItem obj) {
        this.id = obj.getId();
        this.jsonfile = obj.getJsonfile();
        this.name = obj.getName();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getJsonfile() {
        return jsonfile;
    }

    public void setJsonfile(String jsonfile) {
        this.jsonfile = jsonfile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
