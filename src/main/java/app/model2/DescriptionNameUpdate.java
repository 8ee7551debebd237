package app.model2;

import f9.c_2;

/**
 * Outgoing payload with setters only. A field never set stays null.
 */
public class DescriptionNameUpdate {
    @c_2("description")
    private String description;
    @c_2("name")
    private String name;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }
}
