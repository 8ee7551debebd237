package app.model2;

import f9.c_2;

/**
 * Holds one key with no accessor, so its value cannot be read through this class.
 */
public class Position {
    @c_2("position_type")
    private String positionType;
}
