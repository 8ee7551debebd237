/*
 * Holds fixed lookup data and no behaviour. The first part is a long series of int constants whose
 * values all lie between 0 and 0x40. The second part is a set of int arrays of 32-bit values: one
 * is empty, several have a single entry, and the longest has 127. Nothing in the class reads,
 * writes or computes anything, and every field is public and static, so other code takes the
 * values straight from the fields. No declaration here ties a given constant to a given array, so
 * a constant used as a position is valid only when it is below the length of whichever array it is
 * applied to.
 */
package app.styles;

/**
 * Declared final, so it cannot be subclassed, and every member is static. Each int field has a
 * constant initializer, which makes it a compile-time constant: the Java compiler copies its value
 * into any class that reads it. Editing a value here therefore reaches those readers only after
 * they are recompiled, and reading such a field does not by itself trigger initialization of this
 * class. The array fields are not constants: they are created during class initialization, in
 * declaration order, and read at run time through this class.
 */
public final class StyleableIds {
    /**
     * The constants with a bare letter form two runs. attrIdA through attrIdH take 4 to 0xB, and
     * attrIdM through attrIdZ take 0 to 0xD. The runs overlap, so attrIdA and attrIdQ are both 4,
     * and attrIdH and attrIdX are both 0xB. Such pairs cannot be told apart by value. Using two of
     * them as case labels in one switch is a compile-time error, because the labels would be
     * duplicates.
     */
    public static final int attrIdA = 0x00000004;
    /**
     * attrIdA0 through attrIdV0 rise by one per letter from 0x13. The exception is attrIdS0 at
     * 0x25 followed by attrIdT0 at 0x27, so 0x26 has no name in this run. Because the values are
     * not strictly consecutive, counting these names does not give the length of any array they
     * may index.
     */
    public static final int attrIdA0 = 0x00000013;
    /**
     * attrIdA2 is 0x14, one above attrIdLowerZ2 at 0x13, and it shares that value with attrIdB0
     * and attrIdG4. Elsewhere among the capital-letter names ending in 2, attrIdP2 through
     * attrIdY2 count from 0 to 9 with no gap.
     */
    public static final int attrIdA2 = 0x00000014;
    /**
     * attrIdA4 through attrIdH4 run from 0xE to 0x15, continuing where attrIdLowerZ4 at 0xD stops.
     * attrIdK4 through attrIdR4 restart at 0 and reach 7. A value such as 0x15 is a valid position
     * only in an array of at least 22 entries.
     */
    public static final int attrIdA4 = 0x0000000E;
    /**
     * attrIdA5 through attrIdD5 (0x16 to 0x19) extend the run that attrIdLowerE5 starts at 0 and
     * attrIdLowerZ5 carries to 0x15, giving 26 consecutive values. Separately, attrIdF5 through
     * attrIdP5 climb from 0 to 0xA. After that, attrIdQ5 is 0xC and attrIdR5 is 0xE, so 0xB and
     * 0xD are skipped in that stretch.
     */
    public static final int attrIdA5 = 0x00000016;
    /**
     * attrIdA6 sits inside a single run. It begins at attrIdLowerA6 (5), passes attrIdLowerZ6
     * (0x1E) and this field (0x1F), and climbs one per letter to attrIdX6 (0x36). It then jumps to
     * attrIdY6 (0x39) and ends at attrIdLowerF7 (0x40). That makes 58 constants covering 5 through
     * 0x40, with 0x37 and 0x38 left unnamed and 0 to 4 outside the run.
     */
    public static final int attrIdA6 = 0x0000001F;
    public static final int attrIdB = 0x00000005;
    public static final int attrIdB0 = 0x00000014;
    /**
     * The names ending in 1 restart from 0 several times. attrIdB1 and attrIdC1 are 0 and 1, and
     * attrIdH1 and attrIdI1 are also 0 and 1. attrIdM1 through attrIdO1 are 0 to 2 and carry on
     * into attrIdLowerA1 through attrIdLowerD1 as 3 to 6. With so many names sharing 0 and 1,
     * these values cannot serve as unique keys in a map or switch.
     */
    public static final int attrIdB1 = 0x00000000;
    public static final int attrIdB4 = 0x0000000F;
    public static final int attrIdB5 = 0x00000017;
    public static final int attrIdB6 = 0x00000020;
    public static final int attrIdC = 0x00000006;
    public static final int attrIdC0 = 0x00000015;
    public static final int attrIdC1 = 0x00000001;
    /**
     * attrIdC2, attrIdB1, attrIdM and many other constants all equal 0. As a position, 0 is the
     * first slot. Every array in this class has at least one slot except styleableSetD, so a zero
     * index fails only against that empty array, with ArrayIndexOutOfBoundsException.
     */
    public static final int attrIdC2 = 0x00000000;
    public static final int attrIdC4 = 0x00000010;
    public static final int attrIdC5 = 0x00000018;
    public static final int attrIdC6 = 0x00000021;
    public static final int attrIdD = 0x00000007;
    public static final int attrIdD0 = 0x00000016;
    public static final int attrIdD2 = 0x00000001;
    public static final int attrIdD4 = 0x00000011;
    public static final int attrIdD5 = 0x00000019;
    public static final int attrIdD6 = 0x00000022;
    public static final int attrIdE = 0x00000008;
    public static final int attrIdE0 = 0x00000017;
    public static final int attrIdE2 = 0x00000002;
    public static final int attrIdE4 = 0x00000012;
    public static final int attrIdE6 = 0x00000023;
    public static final int attrIdF = 0x00000009;
    public static final int attrIdF0 = 0x00000018;
    public static final int attrIdF1 = 0x00000000;
    public static final int attrIdF4 = 0x00000013;
    public static final int attrIdF5 = 0x00000000;
    public static final int attrIdF6 = 0x00000024;
    public static final int attrIdG = 0x0000000A;
    public static final int attrIdG0 = 0x00000019;
    public static final int attrIdG2 = 0x00000001;
    public static final int attrIdG4 = 0x00000014;
    public static final int attrIdG5 = 0x00000001;
    public static final int attrIdG6 = 0x00000025;
    public static final int attrIdH = 0x0000000B;
    public static final int attrIdH0 = 0x0000001A;
    public static final int attrIdH1 = 0x00000000;
    public static final int attrIdH2 = 0x00000002;
    public static final int attrIdH4 = 0x00000015;
    public static final int attrIdH5 = 0x00000002;
    public static final int attrIdH6 = 0x00000026;
    public static final int attrIdI0 = 0x0000001B;
    public static final int attrIdI1 = 0x00000001;
    public static final int attrIdI2 = 0x00000003;
    public static final int attrIdI5 = 0x00000003;
    public static final int attrIdI6 = 0x00000027;
    public static final int attrIdJ0 = 0x0000001C;
    public static final int attrIdJ2 = 0x00000004;
    public static final int attrIdJ5 = 0x00000004;
    public static final int attrIdJ6 = 0x00000028;
    public static final int attrIdK0 = 0x0000001D;
    /**
     * attrIdK2 is 6 while attrIdJ2 is 4, so position 5 has no name in this stretch. Together with
     * attrIdE2 at 2 being followed by attrIdG2 at 1, this shows that values here do not rise
     * steadily with the letters.
     */
    public static final int attrIdK2 = 0x00000006;
    public static final int attrIdK4 = 0x00000000;
    public static final int attrIdK5 = 0x00000005;
    public static final int attrIdK6 = 0x00000029;
    public static final int attrIdL0 = 0x0000001E;
    public static final int attrIdL2 = 0x00000007;
    public static final int attrIdL4 = 0x00000001;
    public static final int attrIdL5 = 0x00000006;
    public static final int attrIdL6 = 0x0000002A;
    public static final int attrIdM = 0x00000000;
    public static final int attrIdM0 = 0x0000001F;
    public static final int attrIdM1 = 0x00000000;
    public static final int attrIdM2 = 0x00000008;
    public static final int attrIdM4 = 0x00000002;
    public static final int attrIdM5 = 0x00000007;
    public static final int attrIdM6 = 0x0000002B;
    public static final int attrIdN = 0x00000001;
    public static final int attrIdN0 = 0x00000020;
    public static final int attrIdN1 = 0x00000001;
    public static final int attrIdN2 = 0x00000009;
    public static final int attrIdN4 = 0x00000003;
    public static final int attrIdN5 = 0x00000008;
    public static final int attrIdN6 = 0x0000002C;
    public static final int attrIdO = 0x00000002;
    public static final int attrIdO0 = 0x00000021;
    public static final int attrIdO1 = 0x00000002;
    public static final int attrIdO4 = 0x00000004;
    public static final int attrIdO5 = 0x00000009;
    public static final int attrIdO6 = 0x0000002D;
    public static final int attrIdP = 0x00000003;
    public static final int attrIdP0 = 0x00000022;
    public static final int attrIdP2 = 0x00000000;
    public static final int attrIdP4 = 0x00000005;
    public static final int attrIdP5 = 0x0000000A;
    public static final int attrIdP6 = 0x0000002E;
    public static final int attrIdQ = 0x00000004;
    public static final int attrIdQ0 = 0x00000023;
    public static final int attrIdQ2 = 0x00000001;
    public static final int attrIdQ4 = 0x00000006;
    public static final int attrIdQ5 = 0x0000000C;
    public static final int attrIdQ6 = 0x0000002F;
    public static final int attrIdR = 0x00000005;
    public static final int attrIdR0 = 0x00000024;
    public static final int attrIdR2 = 0x00000002;
    public static final int attrIdR4 = 0x00000007;
    public static final int attrIdR5 = 0x0000000E;
    public static final int attrIdR6 = 0x00000030;
    public static final int attrIdS = 0x00000006;
    public static final int attrIdS0 = 0x00000025;
    public static final int attrIdS2 = 0x00000003;
    public static final int attrIdS3 = 0x00000000;
    public static final int attrIdS6 = 0x00000031;
    public static final int attrIdT = 0x00000007;
    public static final int attrIdT0 = 0x00000027;
    public static final int attrIdT2 = 0x00000004;
    public static final int attrIdT5 = 0x00000000;
    public static final int attrIdT6 = 0x00000032;
    public static final int attrIdU = 0x00000008;
    public static final int attrIdU0 = 0x00000028;
    public static final int attrIdU2 = 0x00000005;
    public static final int attrIdU6 = 0x00000033;
    public static final int attrIdV = 0x00000009;
    public static final int attrIdV0 = 0x00000029;
    public static final int attrIdV2 = 0x00000006;
    public static final int attrIdV5 = 0x00000000;
    public static final int attrIdV6 = 0x00000034;
    public static final int attrIdW = 0x0000000A;
    public static final int attrIdW2 = 0x00000007;
    public static final int attrIdW5 = 0x00000001;
    public static final int attrIdW6 = 0x00000035;
    public static final int attrIdX = 0x0000000B;
    /**
     * attrIdX0, attrIdY0 and attrIdZ0 are 0, 1 and 2. They coincide with attrIdLowerH0,
     * attrIdLowerI0 and attrIdLowerJ0, which hold the same three values.
     */
    public static final int attrIdX0 = 0x00000000;
    public static final int attrIdX2 = 0x00000008;
    public static final int attrIdX5 = 0x00000002;
    public static final int attrIdX6 = 0x00000036;
    public static final int attrIdY = 0x0000000C;
    public static final int attrIdY0 = 0x00000001;
    public static final int attrIdY2 = 0x00000009;
    public static final int attrIdY3 = 0x00000000;
    public static final int attrIdY5 = 0x00000003;
    /**
     * attrIdY6 at 0x39 is three above attrIdX6 (0x36). As a position it needs an array of at least
     * 58 entries. Among the arrays in this class, only styleableSetU, styleableSetQ1,
     * styleableSetR1, styleableSetT1, styleableSetUpperY1 and styleableSetUpperU5 are that long.
     */
    public static final int attrIdY6 = 0x00000039;
    public static final int attrIdZ = 0x0000000D;
    public static final int attrIdZ0 = 0x00000002;
    public static final int attrIdZ5 = 0x00000004;
    public static final int attrIdZ6 = 0x0000003A;
    /**
     * attrIdLowerA0 through attrIdLowerD0 take 0xE to 0x11. attrIdLowerH0 through attrIdLowerZ0
     * run separately from 0 to 0x12. The two runs overlap, so attrIdLowerA0 and attrIdLowerV0 both
     * hold 0xE.
     */
    public static final int attrIdLowerA0 = 0x0000000E;
    public static final int attrIdLowerA1 = 0x00000003;
    public static final int attrIdLowerA5 = 0x00000000;
    public static final int attrIdLowerA6 = 0x00000005;
    public static final int attrIdLowerA7 = 0x0000003B;
    public static final int attrIdLowerB0 = 0x0000000F;
    public static final int attrIdLowerB1 = 0x00000004;
    public static final int attrIdLowerB3 = 0x00000000;
    public static final int attrIdLowerB4 = 0x00000000;
    public static final int attrIdLowerB5 = 0x00000001;
    public static final int attrIdLowerB6 = 0x00000006;
    public static final int attrIdLowerB7 = 0x0000003C;
    public static final int attrIdLowerC0 = 0x00000010;
    public static final int attrIdLowerC1 = 0x00000005;
    public static final int attrIdLowerC3 = 0x00000001;
    public static final int attrIdLowerC4 = 0x00000001;
    public static final int attrIdLowerC5 = 0x00000002;
    public static final int attrIdLowerC6 = 0x00000007;
    public static final int attrIdLowerC7 = 0x0000003D;
    public static final int attrIdLowerD0 = 0x00000011;
    public static final int attrIdLowerD1 = 0x00000006;
    public static final int attrIdLowerD4 = 0x00000002;
    public static final int attrIdLowerD6 = 0x00000008;
    public static final int attrIdLowerD7 = 0x0000003E;
    public static final int attrIdLowerE4 = 0x00000003;
    public static final int attrIdLowerE5 = 0x00000000;
    public static final int attrIdLowerE6 = 0x00000009;
    public static final int attrIdLowerE7 = 0x0000003F;
    public static final int attrIdLowerF3 = 0x00000000;
    public static final int attrIdLowerF4 = 0x00000004;
    public static final int attrIdLowerF5 = 0x00000001;
    public static final int attrIdLowerF6 = 0x0000000A;
    /**
     * attrIdLowerF7 is 0x40, the largest value among these constants, so as a position it needs at
     * least 65 entries. styleableSetUpperU5 has exactly 65, making 0x40 its final slot.
     * styleableSetUpperY1, styleableSetR1, styleableSetT1, styleableSetQ1 and styleableSetU are
     * longer.
     */
    public static final int attrIdLowerF7 = 0x00000040;
    public static final int attrIdLowerG1 = 0x00000000;
    public static final int attrIdLowerG2 = 0x00000000;
    public static final int attrIdLowerG3 = 0x00000001;
    public static final int attrIdLowerG4 = 0x00000005;
    public static final int attrIdLowerG5 = 0x00000002;
    public static final int attrIdLowerG6 = 0x0000000B;
    public static final int attrIdLowerH0 = 0x00000000;
    public static final int attrIdLowerH1 = 0x00000001;
    public static final int attrIdLowerH4 = 0x00000006;
    public static final int attrIdLowerH5 = 0x00000003;
    public static final int attrIdLowerH6 = 0x0000000C;
    /**
     * attrIdLowerH7 starts a separate group of names ending in 7. attrIdLowerH7 to attrIdLowerJ7
     * are 0 to 2, and attrIdLowerM7 to attrIdLowerT7 are 0 to 7. These are distinct from
     * attrIdLowerA7 to attrIdLowerF7, which close the 5-to-0x40 run.
     */
    public static final int attrIdLowerH7 = 0x00000000;
    public static final int attrIdLowerI0 = 0x00000001;
    public static final int attrIdLowerI2 = 0x00000000;
    public static final int attrIdLowerI3 = 0x00000000;
    public static final int attrIdLowerI4 = 0x00000007;
    public static final int attrIdLowerI5 = 0x00000004;
    public static final int attrIdLowerI6 = 0x0000000D;
    public static final int attrIdLowerI7 = 0x00000001;
    public static final int attrIdLowerJ0 = 0x00000002;
    public static final int attrIdLowerJ1 = 0x00000000;
    public static final int attrIdLowerJ2 = 0x00000001;
    public static final int attrIdLowerJ3 = 0x00000001;
    public static final int attrIdLowerJ4 = 0x00000008;
    public static final int attrIdLowerJ5 = 0x00000005;
    public static final int attrIdLowerJ6 = 0x0000000E;
    public static final int attrIdLowerJ7 = 0x00000002;
    public static final int attrIdLowerK0 = 0x00000003;
    public static final int attrIdLowerK1 = 0x00000001;
    public static final int attrIdLowerK2 = 0x00000002;
    public static final int attrIdLowerK4 = 0x00000009;
    public static final int attrIdLowerK5 = 0x00000006;
    public static final int attrIdLowerK6 = 0x0000000F;
    public static final int attrIdLowerL0 = 0x00000004;
    public static final int attrIdLowerL1 = 0x00000002;
    public static final int attrIdLowerL2 = 0x00000003;
    public static final int attrIdLowerL3 = 0x00000000;
    public static final int attrIdLowerL5 = 0x00000007;
    public static final int attrIdLowerL6 = 0x00000010;
    public static final int attrIdLowerM0 = 0x00000005;
    public static final int attrIdLowerM2 = 0x00000004;
    public static final int attrIdLowerM3 = 0x00000001;
    public static final int attrIdLowerM5 = 0x00000008;
    public static final int attrIdLowerM6 = 0x00000011;
    public static final int attrIdLowerM7 = 0x00000000;
    /**
     * attrIdLowerN, attrIdLowerO and attrIdLowerP are 0, 1 and 2, and attrIdLowerW through
     * attrIdLowerZ are 0 to 3. So attrIdLowerN, attrIdLowerW and attrIdM all share 0, and
     * attrIdLowerO and attrIdN share 1.
     */
    public static final int attrIdLowerN = 0x00000000;
    public static final int attrIdLowerN0 = 0x00000006;
    public static final int attrIdLowerN2 = 0x00000005;
    public static final int attrIdLowerN3 = 0x00000002;
    /**
     * attrIdLowerN4 is 0 and attrIdLowerO4 is 2, so 1 is skipped here. From attrIdLowerO4 the
     * values climb by one to attrIdLowerZ4 at 0xD, and attrIdA4 continues at 0xE.
     */
    public static final int attrIdLowerN4 = 0x00000000;
    public static final int attrIdLowerN5 = 0x00000009;
    public static final int attrIdLowerN6 = 0x00000012;
    public static final int attrIdLowerN7 = 0x00000001;
    public static final int attrIdLowerO = 0x00000001;
    public static final int attrIdLowerO0 = 0x00000007;
    public static final int attrIdLowerO2 = 0x00000006;
    public static final int attrIdLowerO4 = 0x00000002;
    public static final int attrIdLowerO5 = 0x0000000A;
    public static final int attrIdLowerO6 = 0x00000013;
    public static final int attrIdLowerO7 = 0x00000002;
    public static final int attrIdLowerP = 0x00000002;
    public static final int attrIdLowerP0 = 0x00000008;
    public static final int attrIdLowerP2 = 0x00000007;
    public static final int attrIdLowerP3 = 0x00000000;
    public static final int attrIdLowerP4 = 0x00000003;
    public static final int attrIdLowerP5 = 0x0000000B;
    public static final int attrIdLowerP6 = 0x00000014;
    public static final int attrIdLowerP7 = 0x00000003;
    public static final int attrIdLowerQ0 = 0x00000009;
    public static final int attrIdLowerQ2 = 0x00000008;
    public static final int attrIdLowerQ3 = 0x00000001;
    public static final int attrIdLowerQ4 = 0x00000004;
    public static final int attrIdLowerQ5 = 0x0000000C;
    public static final int attrIdLowerQ6 = 0x00000015;
    public static final int attrIdLowerQ7 = 0x00000004;
    public static final int attrIdLowerR0 = 0x0000000A;
    public static final int attrIdLowerR2 = 0x00000009;
    public static final int attrIdLowerR3 = 0x00000002;
    public static final int attrIdLowerR4 = 0x00000005;
    public static final int attrIdLowerR5 = 0x0000000D;
    public static final int attrIdLowerR6 = 0x00000016;
    public static final int attrIdLowerR7 = 0x00000005;
    public static final int attrIdLowerS0 = 0x0000000B;
    public static final int attrIdLowerS2 = 0x0000000A;
    public static final int attrIdLowerS4 = 0x00000006;
    public static final int attrIdLowerS5 = 0x0000000E;
    public static final int attrIdLowerS6 = 0x00000017;
    public static final int attrIdLowerS7 = 0x00000006;
    public static final int attrIdLowerT0 = 0x0000000C;
    public static final int attrIdLowerT2 = 0x0000000B;
    public static final int attrIdLowerT3 = 0x00000000;
    public static final int attrIdLowerT4 = 0x00000007;
    public static final int attrIdLowerT5 = 0x0000000F;
    public static final int attrIdLowerT6 = 0x00000018;
    public static final int attrIdLowerT7 = 0x00000007;
    public static final int attrIdLowerU0 = 0x0000000D;
    public static final int attrIdLowerU2 = 0x0000000C;
    public static final int attrIdLowerU3 = 0x00000001;
    public static final int attrIdLowerU4 = 0x00000008;
    public static final int attrIdLowerU5 = 0x00000010;
    public static final int attrIdLowerU6 = 0x00000019;
    public static final int attrIdLowerV0 = 0x0000000E;
    public static final int attrIdLowerV2 = 0x0000000D;
    public static final int attrIdLowerV4 = 0x00000009;
    public static final int attrIdLowerV5 = 0x00000011;
    public static final int attrIdLowerV6 = 0x0000001A;
    public static final int attrIdLowerW = 0x00000000;
    public static final int attrIdLowerW0 = 0x0000000F;
    public static final int attrIdLowerW2 = 0x0000000E;
    public static final int attrIdLowerW3 = 0x00000000;
    public static final int attrIdLowerW4 = 0x0000000A;
    public static final int attrIdLowerW5 = 0x00000012;
    public static final int attrIdLowerW6 = 0x0000001B;
    public static final int attrIdLowerX = 0x00000001;
    public static final int attrIdLowerX0 = 0x00000010;
    public static final int attrIdLowerX2 = 0x0000000F;
    public static final int attrIdLowerX3 = 0x00000001;
    public static final int attrIdLowerX4 = 0x0000000B;
    public static final int attrIdLowerX5 = 0x00000013;
    public static final int attrIdLowerX6 = 0x0000001C;
    public static final int attrIdLowerY = 0x00000002;
    public static final int attrIdLowerY0 = 0x00000011;
    public static final int attrIdLowerY2 = 0x00000010;
    public static final int attrIdLowerY3 = 0x00000002;
    public static final int attrIdLowerY4 = 0x0000000C;
    public static final int attrIdLowerY5 = 0x00000014;
    public static final int attrIdLowerY6 = 0x0000001D;
    public static final int attrIdLowerZ = 0x00000003;
    public static final int attrIdLowerZ0 = 0x00000012;
    /**
     * attrIdLowerZ2 is 0x13 while attrIdLowerY2 is 0x10, so 0x11 and 0x12 are skipped.
     * attrIdLowerI2 through attrIdLowerY2 otherwise count 0 to 0x10 without a gap.
     */
    public static final int attrIdLowerZ2 = 0x00000013;
    public static final int attrIdLowerZ4 = 0x0000000D;
    public static final int attrIdLowerZ5 = 0x00000015;
    public static final int attrIdLowerZ6 = 0x0000001E;
    /**
     * Twenty-nine entries, so the valid positions are 0 to 28 (0x1C); a constant such as attrIdA6
     * at 0x1F would be out of range here. The entries are listed in ascending order, which
     * java.util.Arrays.binarySearch requires: searching for 0x7f03017f returns 12. As with every
     * array field in this class, final fixes only the reference. The slots can still be written,
     * and since a single array object is shared by all readers, such a write would be seen by all
     * of them.
     */
    public static final int[] styleableSetA = new int[]{
            0x7f03004b,
            0x7f030052,
            0x7f030053,
            0x7f030118,
            0x7f030119,
            0x7f03011a,
            0x7f03011b,
            0x7f03011c,
            0x7f03011d,
            0x7f030146,
            0x7f03015c,
            0x7f03015d,
            0x7f03017f,
            0x7f0301ef,
            0x7f0301f7,
            0x7f0301ff,
            0x7f030200,
            0x7f030204,
            0x7f030215,
            0x7f03022d,
            0x7f0302ba,
            0x7f03032e,
            0x7f030369,
            0x7f030371,
            0x7f030372,
            0x7f030439,
            0x7f03043d,
            0x7f0304bf,
            0x7f0304cc
    };
    /**
     * A single entry, so 0 is its only valid position. Its value, 0x010100b3, also opens
     * styleableSetA2, styleableSetUpperL3 and styleableSetV1. Those are separate array objects, so
     * a change to one is not seen in the others.
     */
    public static final int[] styleableSetB = new int[]{
            0x010100b3
    };
    /**
     * One entry, 0x0101013f. The same value appears at different positions elsewhere, for instance
     * position 0 in styleableSetF0 and position 4 in styleableSetL7. A position found in one array
     * therefore cannot be reused for another.
     */
    public static final int[] styleableSetC = new int[]{
            0x0101013f
    };
    /**
     * Empty, with length 0. A for-each loop over it runs no iterations. Any index, including the 0
     * held by many constants above, throws ArrayIndexOutOfBoundsException.
     * java.util.Arrays.binarySearch on it returns -1 for any key.
     */
    public static final int[] styleableSetD = new int[]{
    };
    /**
     * Six entries, five of which also occur in styleableSetA. The first two, 0x7f03004b and
     * 0x7f030052, sit at positions 0 and 1 in both arrays. Later shared values drift apart:
     * 0x7f0301ef is at 3 here but at 13 in styleableSetA, because styleableSetA has ten more
     * entries before it. 0x7f0300da is the one value not in styleableSetA.
     */
    public static final int[] styleableSetE = new int[]{
            0x7f03004b,
            0x7f030052,
            0x7f0300da,
            0x7f0301ef,
            0x7f03043d,
            0x7f0304cc
    };
    public static final int[] styleableSetF = new int[]{
            0x7f030197,
            0x7f03021b
    };
    /**
     * Eight entries: one with the 0x0101 prefix at position 0, then seven with 0x7f03. Valid
     * positions are 0 to 7, so constants of 8 or above, such as attrIdE or attrIdU, fall outside
     * it.
     */
    public static final int[] styleableSetG = new int[]{
            0x010100f2,
            0x7f03008b,
            0x7f03008c,
            0x7f0302af,
            0x7f0302b0,
            0x7f030329,
            0x7f0303b6,
            0x7f0303c2
    };
    /**
     * Six entries with the same values, in the same order, as styleableSetUpperU4. They are still
     * two separate array objects: == compares false, java.util.Arrays.equals compares true, and
     * writing into one leaves the other unchanged.
     */
    public static final int[] styleableSetH = new int[]{
            0x0101011c,
            0x01010194,
            0x01010195,
            0x01010196,
            0x0101030c,
            0x0101030d
    };
    /**
     * 0x01010199 is at position 1 here, at position 0 in styleableSetJ, and is the only entry of
     * styleableSetUpperV4. This is an example of one value taking a different position in each
     * array.
     */
    public static final int[] styleableSetI = new int[]{
            0x010100d0,
            0x01010199
    };
    public static final int[] styleableSetJ = new int[]{
            0x01010199,
            0x01010449,
            0x0101044a,
            0x0101044b
    };
    /**
     * Eight entries, the first three with the 0x0101 prefix. Because of them, 0x7f03017f lands at
     * position 3 here, compared with 12 in styleableSetA.
     */
    public static final int[] styleableSetK = new int[]{
            0x010100d4,
            0x0101048f,
            0x01010540,
            0x7f03017f,
            0x7f030198,
            0x7f0302a3,
            0x7f0302a4,
            0x7f03042f
    };
    /**
     * Four entries that skip 0x7f03042b, so position and value offset part ways. 0x7f03042c is at
     * 2, not 3. The skipped value does appear in styleableSetUpperZ2.
     */
    public static final int[] styleableSetL = new int[]{
            0x7f030429,
            0x7f03042a,
            0x7f03042c,
            0x7f03042d
    };
    /**
     * Three consecutive values, 0x7f03029b to 0x7f03029d, so here a position equals the value
     * minus 0x7f03029b. That relation holds only for gap-free runs like this one.
     */
    public static final int[] styleableSetM = new int[]{
            0x7f03029b,
            0x7f03029c,
            0x7f03029d
    };
    public static final int[] styleableSetQ = new int[]{
            0x01010119,
            0x7f0303d8,
            0x7f0304bd,
            0x7f0304be
    };
    /**
     * Four entries. Its first value, 0x01010142, is also at position 2 of styleableSetUpperX4, two
     * places later than here.
     */
    public static final int[] styleableSetR = new int[]{
            0x01010142,
            0x7f0304b8,
            0x7f0304b9,
            0x7f0304ba
    };
    /**
     * Seven entries in ascending order, beginning with 0x01010034. The same value also opens
     * styleableSetT, styleableSetG0, styleableSetO3, styleableSetG7 and styleableSetL7. It sits at
     * position 0 in all six because it is the smallest entry in each of these ascending lists.
     */
    public static final int[] styleableSetS = new int[]{
            0x01010034,
            0x0101016d,
            0x0101016e,
            0x0101016f,
            0x01010170,
            0x01010392,
            0x01010393
    };
    /**
     * Twenty-two entries, so positions run 0 to 21 (0x15). It ends with 0x7f030469 and 0x7f0304a0,
     * which also end styleableSetUpperE5, where they sit at 14 and 15 instead of 20 and 21.
     */
    public static final int[] styleableSetT = new int[]{
            0x01010034,
            0x7f030044,
            0x7f030045,
            0x7f030046,
            0x7f030047,
            0x7f030048,
            0x7f03016c,
            0x7f03016d,
            0x7f03016e,
            0x7f03016f,
            0x7f030171,
            0x7f030172,
            0x7f030173,
            0x7f030174,
            0x7f030183,
            0x7f0301b8,
            0x7f0301d9,
            0x7f0301e2,
            0x7f03024b,
            0x7f0302a7,
            0x7f030469,
            0x7f0304a0
    };
    /**
     * At 127 entries the longest array here, indexed 0 to 126 (0x7E), so every constant in this
     * class is in range for it. The first two entries carry the 0x0101 prefix and the remaining
     * 125 carry 0x7f03, in ascending order. Values skip around: 0x7f030010 is absent, so
     * 0x7f030003 is at 2 but 0x7f030011 is at 15, not 16. A position therefore cannot be derived
     * from a value by subtraction.
     */
    public static final int[] styleableSetU = new int[]{
            0x01010057,
            0x010100ae,
            0x7f030003,
            0x7f030004,
            0x7f030005,
            0x7f030006,
            0x7f030007,
            0x7f030008,
            0x7f030009,
            0x7f03000a,
            0x7f03000b,
            0x7f03000c,
            0x7f03000d,
            0x7f03000e,
            0x7f03000f,
            0x7f030011,
            0x7f030012,
            0x7f030013,
            0x7f030014,
            0x7f030015,
            0x7f030016,
            0x7f030017,
            0x7f030018,
            0x7f030019,
            0x7f03001a,
            0x7f03001b,
            0x7f03001c,
            0x7f03001d,
            0x7f03001e,
            0x7f03001f,
            0x7f030020,
            0x7f030021,
            0x7f030022,
            0x7f030023,
            0x7f030028,
            0x7f03002c,
            0x7f03002d,
            0x7f03002e,
            0x7f03002f,
            0x7f030043,
            0x7f030071,
            0x7f030084,
            0x7f030085,
            0x7f030086,
            0x7f030087,
            0x7f030088,
            0x7f03008d,
            0x7f03008e,
            0x7f0300a7,
            0x7f0300b0,
            0x7f0300e7,
            0x7f0300e8,
            0x7f0300e9,
            0x7f0300eb,
            0x7f0300ec,
            0x7f0300ed,
            0x7f0300ee,
            0x7f0300ff,
            0x7f030101,
            0x7f03010b,
            0x7f030127,
            0x7f030159,
            0x7f03015a,
            0x7f03015b,
            0x7f030162,
            0x7f030167,
            0x7f030178,
            0x7f030179,
            0x7f03017c,
            0x7f03017d,
            0x7f03017e,
            0x7f0301ff,
            0x7f03020f,
            0x7f0302ab,
            0x7f0302ac,
            0x7f0302ad,
            0x7f0302ae,
            0x7f0302b1,
            0x7f0302b2,
            0x7f0302b3,
            0x7f0302b4,
            0x7f0302b5,
            0x7f0302b6,
            0x7f0302b7,
            0x7f0302b8,
            0x7f0302b9,
            0x7f030348,
            0x7f030349,
            0x7f03034a,
            0x7f030368,
            0x7f03036a,
            0x7f030379,
            0x7f03037b,
            0x7f03037c,
            0x7f03037d,
            0x7f03039d,
            0x7f0303a0,
            0x7f0303a1,
            0x7f0303a2,
            0x7f0303cc,
            0x7f0303cd,
            0x7f030446,
            0x7f030480,
            0x7f030482,
            0x7f030483,
            0x7f030484,
            0x7f030486,
            0x7f030487,
            0x7f030488,
            0x7f030489,
            0x7f030494,
            0x7f030495,
            0x7f0304ce,
            0x7f0304cf,
            0x7f0304d1,
            0x7f0304d2,
            0x7f0304f8,
            0x7f03051b,
            0x7f03051c,
            0x7f03051d,
            0x7f03051e,
            0x7f03051f,
            0x7f030520,
            0x7f030521,
            0x7f030522,
            0x7f030523,
            0x7f030524
    };
    public static final int[] styleableSetV = new int[]{
            0x7f03004c,
            0x7f030056,
            0x7f030057,
            0x7f030059,
            0x7f03005a,
            0x7f03005b,
            0x7f030201,
            0x7f030202,
            0x7f0302f5,
            0x7f030335,
            0x7f0304f6,
            0x7f0304f7
    };
    public static final int[] styleableSetUpperI = new int[]{
            0x01010139,
            0x7f0301f4,
            0x7f030216,
            0x7f030302,
            0x7f0303ac,
            0x7f0303ae,
            0x7f0304db,
            0x7f0304de,
            0x7f0304e0
    };
    /**
     * 0x7f030341, 0x7f030343 and 0x7f030344 close this array at positions 9 to 11. The same three
     * values sit at 13 to 15 in styleableSetUpperL and at 0 to 2 in styleableSetUpperS1, so one
     * value has three different positions across these arrays.
     */
    public static final int[] styleableSetUpperJ = new int[]{
            0x7f030054,
            0x7f03017f,
            0x7f0301a9,
            0x7f0301aa,
            0x7f0301ab,
            0x7f0301ac,
            0x7f0301ad,
            0x7f0301f8,
            0x7f03032d,
            0x7f030341,
            0x7f030343,
            0x7f030344
    };
    public static final int[] styleableSetUpperK = new int[]{
            0x01010140,
            0x7f030227
    };
    /**
     * Nineteen entries, three with the 0x0101 prefix. The run 0x7f030064 to 0x7f030068 fills
     * positions 4 to 8. Then 0x7f030069 is skipped, so 0x7f03006a lands at 9. That skipped value
     * is the sole entry of styleableSetUpperX3.
     */
    public static final int[] styleableSetUpperL = new int[]{
            0x0101011f,
            0x01010120,
            0x01010440,
            0x7f030054,
            0x7f030064,
            0x7f030065,
            0x7f030066,
            0x7f030067,
            0x7f030068,
            0x7f03006a,
            0x7f03006b,
            0x7f03006c,
            0x7f0301e8,
            0x7f030341,
            0x7f030343,
            0x7f030344,
            0x7f030347,
            0x7f0303a6,
            0x7f0303a9
    };
    public static final int[] styleableSetE0 = new int[]{
            0x7f030032
    };
    /**
     * Thirteen entries: two with the 0x0101 prefix, six from 0x7f030091 to 0x7f030097 without
     * 0x7f030094, and five from 0x7f03011e to 0x7f030124 without 0x7f030120 and 0x7f030123. Those
     * last two skipped values are present in styleableSetL4, which lists 0x7f03011e to 0x7f030124
     * with no gap.
     */
    public static final int[] styleableSetF0 = new int[]{
            0x0101013f,
            0x01010140,
            0x7f030091,
            0x7f030092,
            0x7f030093,
            0x7f030095,
            0x7f030096,
            0x7f030097,
            0x7f03011e,
            0x7f03011f,
            0x7f030121,
            0x7f030122,
            0x7f030124
    };
    /**
     * Forty-two entries, seven with the 0x0101 prefix, so positions run 0 to 41 (0x29). Constants
     * up to 0x29, such as attrIdU0 at 0x28 or attrIdV0 at 0x29, fit. Values from 0x2A upward, such
     * as attrIdL6, do not.
     */
    public static final int[] styleableSetG0 = new int[]{
            0x01010034,
            0x01010095,
            0x01010098,
            0x010100ab,
            0x0101011f,
            0x0101014f,
            0x010101e5,
            0x7f0300aa,
            0x7f0300ab,
            0x7f0300ae,
            0x7f0300af,
            0x7f0300b1,
            0x7f0300b2,
            0x7f0300b3,
            0x7f0300b5,
            0x7f0300b6,
            0x7f0300b7,
            0x7f0300b8,
            0x7f0300b9,
            0x7f0300ba,
            0x7f0300bb,
            0x7f0300c0,
            0x7f0300c1,
            0x7f0300c2,
            0x7f0300c4,
            0x7f0300d3,
            0x7f0300d4,
            0x7f0300d5,
            0x7f0300d6,
            0x7f0300d7,
            0x7f0300d8,
            0x7f0300d9,
            0x7f03018d,
            0x7f0301f6,
            0x7f030205,
            0x7f030209,
            0x7f03038c,
            0x7f0303a6,
            0x7f0303a9,
            0x7f0303b3,
            0x7f030496,
            0x7f0304a5
    };
    /**
     * Seven entries. It shares 0x7f0303a3 and 0x7f0303c4 with styleableSetUpperB2, but at
     * positions 4 and 6 here against 1 and 2 there, because this array has three more entries
     * before them and 0x7f0303c3 between them.
     */
    public static final int[] styleableSetUpperW0 = new int[]{
            0x7f0300a9,
            0x7f0300bc,
            0x7f0300bd,
            0x7f0300be,
            0x7f0303a3,
            0x7f0303c3,
            0x7f0303c4
    };
    public static final int[] styleableSetE1 = new int[]{
            0x7f030217,
            0x7f030219,
            0x7f03021a
    };
    public static final int[] styleableSetF1 = new int[]{
            0x7f0300cf,
            0x7f0300d2
    };
    /**
     * Three entries. The middle one, 0x7f0302e9, is the only entry of styleableSetUpperR3. Its
     * first, 0x7f0300d0, falls between the two values of styleableSetF1, so neither array is a
     * prefix of the other.
     */
    public static final int[] styleableSetI1 = new int[]{
            0x7f0300d0,
            0x7f0302e9,
            0x7f0303a4
    };
    /**
     * Twenty-three entries, all with the 0x7f03 prefix. Eight consecutive values, 0x7f03019a to
     * 0x7f0301a1, occupy positions 4 to 11. Outside that stretch the values are spread out, so
     * only there does a position follow from a value by subtraction.
     */
    public static final int[] styleableSetM1 = new int[]{
            0x7f0300de,
            0x7f0300df,
            0x7f0300e0,
            0x7f030125,
            0x7f03019a,
            0x7f03019b,
            0x7f03019c,
            0x7f03019d,
            0x7f03019e,
            0x7f03019f,
            0x7f0301a0,
            0x7f0301a1,
            0x7f0301a8,
            0x7f0301e4,
            0x7f0302f9,
            0x7f030393,
            0x7f030395,
            0x7f030430,
            0x7f0304bf,
            0x7f0304c1,
            0x7f0304c2,
            0x7f0304c9,
            0x7f0304cd
    };
    public static final int[] styleableSetN1 = new int[]{
            0x7f030255,
            0x7f030256
    };
    public static final int[] styleableSetO1 = new int[]{
            0x010101a5,
            0x0101031f,
            0x01010647,
            0x7f030033,
            0x7f030247
    };
    /**
     * Four entries. 0x7f03008f is at position 2 here, while it is at position 0 in both
     * styleableSetA3 and styleableSetE3.
     */
    public static final int[] styleableSetP1 = new int[]{
            0x01010107,
            0x7f030089,
            0x7f03008f,
            0x7f030090
    };
    /**
     * 124 entries. The first 27 carry the 0x0101 prefix, so the first 0x7f03 value, 0x7f030037, is
     * at position 27 and 0x7f03016b is at 35. The run from 0x7f030257 to 0x7f030284 is unbroken
     * here, 46 values in a row, starting at position 55.
     */
    public static final int[] styleableSetQ1 = new int[]{
            0x010100c4,
            0x010100d0,
            0x010100dc,
            0x010100f4,
            0x010100f5,
            0x010100f7,
            0x010100f8,
            0x010100f9,
            0x010100fa,
            0x0101011f,
            0x01010120,
            0x0101013f,
            0x01010140,
            0x0101031f,
            0x01010320,
            0x01010321,
            0x01010322,
            0x01010323,
            0x01010324,
            0x01010325,
            0x01010326,
            0x01010327,
            0x01010328,
            0x010103b5,
            0x010103b6,
            0x010103fa,
            0x01010440,
            0x7f030037,
            0x7f030038,
            0x7f03005f,
            0x7f030060,
            0x7f030061,
            0x7f0300a3,
            0x7f030113,
            0x7f030114,
            0x7f03016b,
            0x7f0301c5,
            0x7f0301c6,
            0x7f0301c7,
            0x7f0301c8,
            0x7f0301c9,
            0x7f0301ca,
            0x7f0301cb,
            0x7f0301cc,
            0x7f0301cd,
            0x7f0301ce,
            0x7f0301cf,
            0x7f0301d0,
            0x7f0301d1,
            0x7f0301d3,
            0x7f0301d4,
            0x7f0301d5,
            0x7f0301d6,
            0x7f0301d7,
            0x7f0301eb,
            0x7f030257,
            0x7f030258,
            0x7f030259,
            0x7f03025a,
            0x7f03025b,
            0x7f03025c,
            0x7f03025d,
            0x7f03025e,
            0x7f03025f,
            0x7f030260,
            0x7f030261,
            0x7f030262,
            0x7f030263,
            0x7f030264,
            0x7f030265,
            0x7f030266,
            0x7f030267,
            0x7f030268,
            0x7f030269,
            0x7f03026a,
            0x7f03026b,
            0x7f03026c,
            0x7f03026d,
            0x7f03026e,
            0x7f03026f,
            0x7f030270,
            0x7f030271,
            0x7f030272,
            0x7f030273,
            0x7f030274,
            0x7f030275,
            0x7f030276,
            0x7f030277,
            0x7f030278,
            0x7f030279,
            0x7f03027a,
            0x7f03027b,
            0x7f03027c,
            0x7f03027d,
            0x7f03027e,
            0x7f03027f,
            0x7f030280,
            0x7f030281,
            0x7f030282,
            0x7f030283,
            0x7f030284,
            0x7f030286,
            0x7f030287,
            0x7f03028b,
            0x7f03028c,
            0x7f03028d,
            0x7f03028e,
            0x7f03028f,
            0x7f030290,
            0x7f030291,
            0x7f030294,
            0x7f0302a1,
            0x7f030323,
            0x7f030324,
            0x7f030350,
            0x7f030358,
            0x7f030361,
            0x7f030373,
            0x7f030374,
            0x7f030375,
            0x7f0304e3,
            0x7f0304e5,
            0x7f0304e7,
            0x7f0304fe
    };
    /**
     * 115 entries with 25 leading 0x0101 values. It contains the same unbroken run from 0x7f030257
     * to 0x7f030284 as styleableSetQ1. More entries come before it here, so 0x7f030257 sits at 57
     * rather than 55.
     */
    public static final int[] styleableSetR1 = new int[]{
            0x010100c4,
            0x010100d5,
            0x010100d6,
            0x010100d7,
            0x010100d8,
            0x010100d9,
            0x010100dc,
            0x010100f4,
            0x010100f5,
            0x010100f6,
            0x010100f7,
            0x010100f8,
            0x010100f9,
            0x010100fa,
            0x0101011f,
            0x01010120,
            0x0101013f,
            0x01010140,
            0x010103b3,
            0x010103b4,
            0x010103b5,
            0x010103b6,
            0x01010440,
            0x0101053b,
            0x0101053c,
            0x7f03005f,
            0x7f030060,
            0x7f030061,
            0x7f0300a3,
            0x7f0300c7,
            0x7f0300c8,
            0x7f0300c9,
            0x7f0300ca,
            0x7f0300cb,
            0x7f030110,
            0x7f030113,
            0x7f030114,
            0x7f0301c5,
            0x7f0301c6,
            0x7f0301c7,
            0x7f0301c8,
            0x7f0301c9,
            0x7f0301ca,
            0x7f0301cb,
            0x7f0301cc,
            0x7f0301cd,
            0x7f0301ce,
            0x7f0301cf,
            0x7f0301d0,
            0x7f0301d1,
            0x7f0301d3,
            0x7f0301d4,
            0x7f0301d5,
            0x7f0301d6,
            0x7f0301d7,
            0x7f0301eb,
            0x7f03024e,
            0x7f030257,
            0x7f030258,
            0x7f030259,
            0x7f03025a,
            0x7f03025b,
            0x7f03025c,
            0x7f03025d,
            0x7f03025e,
            0x7f03025f,
            0x7f030260,
            0x7f030261,
            0x7f030262,
            0x7f030263,
            0x7f030264,
            0x7f030265,
            0x7f030266,
            0x7f030267,
            0x7f030268,
            0x7f030269,
            0x7f03026a,
            0x7f03026b,
            0x7f03026c,
            0x7f03026d,
            0x7f03026e,
            0x7f03026f,
            0x7f030270,
            0x7f030271,
            0x7f030272,
            0x7f030273,
            0x7f030274,
            0x7f030275,
            0x7f030276,
            0x7f030277,
            0x7f030278,
            0x7f030279,
            0x7f03027a,
            0x7f03027b,
            0x7f03027c,
            0x7f03027d,
            0x7f03027e,
            0x7f03027f,
            0x7f030280,
            0x7f030281,
            0x7f030282,
            0x7f030283,
            0x7f030284,
            0x7f030286,
            0x7f030287,
            0x7f03028b,
            0x7f03028c,
            0x7f03028d,
            0x7f03028e,
            0x7f03028f,
            0x7f030290,
            0x7f030291,
            0x7f030294,
            0x7f030299,
            0x7f0302a1
    };
    public static final int[] styleableSetS1 = new int[]{
            0x7f030116,
            0x7f03035d
    };
    /**
     * 122 entries. Compared with styleableSetQ1, it adds 0x010101b5, 0x010101b6, 0x7f03010f and
     * 0x7f030157, and leaves out six values, among them 0x7f030269 and 0x7f030280. The additions
     * come early, so shared values shift: 0x7f03016b is at 39 here and at 35 in styleableSetQ1,
     * and a position taken from one of these arrays does not carry over to the other.
     */
    public static final int[] styleableSetT1 = new int[]{
            0x010100c4,
            0x010100d0,
            0x010100dc,
            0x010100f4,
            0x010100f5,
            0x010100f7,
            0x010100f8,
            0x010100f9,
            0x010100fa,
            0x0101011f,
            0x01010120,
            0x0101013f,
            0x01010140,
            0x010101b5,
            0x010101b6,
            0x0101031f,
            0x01010320,
            0x01010321,
            0x01010322,
            0x01010323,
            0x01010324,
            0x01010325,
            0x01010326,
            0x01010327,
            0x01010328,
            0x010103b5,
            0x010103b6,
            0x010103fa,
            0x01010440,
            0x7f030037,
            0x7f030038,
            0x7f03005f,
            0x7f030060,
            0x7f030061,
            0x7f0300a3,
            0x7f03010f,
            0x7f030113,
            0x7f030114,
            0x7f030157,
            0x7f03016b,
            0x7f0301c5,
            0x7f0301c6,
            0x7f0301c7,
            0x7f0301c8,
            0x7f0301c9,
            0x7f0301ca,
            0x7f0301cb,
            0x7f0301cc,
            0x7f0301cd,
            0x7f0301ce,
            0x7f0301cf,
            0x7f0301d0,
            0x7f0301d1,
            0x7f0301d3,
            0x7f0301d4,
            0x7f0301d5,
            0x7f0301d6,
            0x7f0301d7,
            0x7f0301eb,
            0x7f030257,
            0x7f030258,
            0x7f030259,
            0x7f03025a,
            0x7f03025b,
            0x7f03025c,
            0x7f03025d,
            0x7f03025e,
            0x7f03025f,
            0x7f030260,
            0x7f030261,
            0x7f030262,
            0x7f030263,
            0x7f030264,
            0x7f030265,
            0x7f030266,
            0x7f030267,
            0x7f030268,
            0x7f03026a,
            0x7f03026b,
            0x7f03026c,
            0x7f03026d,
            0x7f03026e,
            0x7f03026f,
            0x7f030270,
            0x7f030271,
            0x7f030272,
            0x7f030273,
            0x7f030274,
            0x7f030275,
            0x7f030276,
            0x7f030277,
            0x7f030278,
            0x7f030279,
            0x7f03027a,
            0x7f03027b,
            0x7f03027c,
            0x7f03027d,
            0x7f03027e,
            0x7f03027f,
            0x7f030281,
            0x7f030282,
            0x7f030283,
            0x7f030284,
            0x7f030286,
            0x7f030287,
            0x7f03028b,
            0x7f03028c,
            0x7f03028d,
            0x7f03028e,
            0x7f03028f,
            0x7f030290,
            0x7f030291,
            0x7f030294,
            0x7f0302a1,
            0x7f030323,
            0x7f030324,
            0x7f030350,
            0x7f030358,
            0x7f030361,
            0x7f030375,
            0x7f0304e5,
            0x7f0304e7
    };
    public static final int[] styleableSetU1 = new int[]{
            0x7f030246,
            0x7f03042e
    };
    /**
     * Seven entries, starting with 0x010100b3, the single value of styleableSetB.
     */
    public static final int[] styleableSetV1 = new int[]{
            0x010100b3,
            0x7f030252,
            0x7f030253,
            0x7f030254,
            0x7f030285,
            0x7f030292,
            0x7f030293
    };
    /**
     * Eleven entries. Between 0x7f030145 and 0x7f030147 it skips 0x7f030146, which is at position
     * 9 of styleableSetA.
     */
    public static final int[] styleableSetW1 = new int[]{
            0x7f030041,
            0x7f030140,
            0x7f030141,
            0x7f030142,
            0x7f030143,
            0x7f030144,
            0x7f030145,
            0x7f030147,
            0x7f030148,
            0x7f030149,
            0x7f0302ff
    };
    public static final int[] styleableSetX1 = new int[]{
            0x7f03003f,
            0x7f030040,
            0x7f03005c,
            0x7f0300e6,
            0x7f030170,
            0x7f0301e7,
            0x7f0303cb,
            0x7f0304ac
    };
    public static final int[] styleableSetY1 = new int[]{
            0x7f03017f
    };
    /**
     * Six entries. 0x7f03017f is at position 1 here, next to position 0 in styleableSetY1, which
     * holds that value alone.
     */
    public static final int[] styleableSetZ1 = new int[]{
            0x7f0300dd,
            0x7f03017f,
            0x7f0301a2,
            0x7f0301f6,
            0x7f0303b3,
            0x7f0303c0
    };
    public static final int[] styleableSetUpperA1 = new int[]{
            0x7f030062,
            0x7f030063
    };
    /**
     * Seventeen entries: one with the 0x0101 prefix, then sixteen with 0x7f03. It too includes
     * 0x7f03017f, here at position 4.
     */
    public static final int[] styleableSetUpperD1 = new int[]{
            0x0101000e,
            0x7f030054,
            0x7f030055,
            0x7f030070,
            0x7f03017f,
            0x7f03018d,
            0x7f0301ae,
            0x7f0301af,
            0x7f0301f6,
            0x7f030203,
            0x7f0302f7,
            0x7f03036f,
            0x7f03038c,
            0x7f0303a6,
            0x7f0303a9,
            0x7f0303b3,
            0x7f0304f0
    };
    /**
     * Holds only 0x7f030062, which is also at position 0 of styleableSetUpperA1. Position 1 exists
     * there but would throw ArrayIndexOutOfBoundsException here, since this array has length 1.
     */
    public static final int[] styleableSetUpperE1 = new int[]{
            0x7f030062
    };
    public static final int[] styleableSetUpperG1 = new int[]{
            0x7f030239,
            0x7f0302a8
    };
    /**
     * Seven consecutive values, 0x7f0301da to 0x7f0301e0, so each position equals the value minus
     * 0x7f0301da.
     */
    public static final int[] styleableSetUpperJ1 = new int[]{
            0x7f0301da,
            0x7f0301db,
            0x7f0301dc,
            0x7f0301dd,
            0x7f0301de,
            0x7f0301df,
            0x7f0301e0
    };
    /**
     * Ten entries: five with the 0x0101 prefix, then five with 0x7f03, in ascending order.
     */
    public static final int[] styleableSetUpperK1 = new int[]{
            0x01010532,
            0x01010533,
            0x0101053f,
            0x0101056f,
            0x01010570,
            0x7f0301d8,
            0x7f0301e1,
            0x7f0301e2,
            0x7f0301e3,
            0x7f0304ec
    };
    public static final int[] styleableSetUpperL1 = new int[]{
            0x01010109,
            0x01010200,
            0x7f0301e5
    };
    /**
     * Twelve entries, all sharing the 0x0101 prefix. None carries 0x7f03, unlike most arrays here.
     */
    public static final int[] styleableSetUpperP1 = new int[]{
            0x0101019d,
            0x0101019e,
            0x010101a1,
            0x010101a2,
            0x010101a3,
            0x010101a4,
            0x01010201,
            0x0101020b,
            0x01010510,
            0x01010511,
            0x01010512,
            0x01010513
    };
    /**
     * Two entries. 0x010101a5 also opens styleableSetO1 and sits at position 2 of
     * styleableSetUpperI3.
     */
    public static final int[] styleableSetUpperQ1 = new int[]{
            0x010101a5,
            0x01010514
    };
    public static final int[] styleableSetUpperR1 = new int[]{
            0x7f030035,
            0x7f03006d,
            0x7f030082,
            0x7f030126,
            0x7f03013b,
            0x7f030210,
            0x7f030211,
            0x7f030212,
            0x7f030213,
            0x7f03033f,
            0x7f03038e,
            0x7f03038f,
            0x7f030391,
            0x7f030500
    };
    public static final int[] styleableSetUpperS1 = new int[]{
            0x7f030341,
            0x7f030343,
            0x7f030344,
            0x7f030347
    };
    /**
     * Nineteen entries. Positions 0 to 9 hold ten consecutive values, 0x0101031f to 0x01010328.
     * Next come 0x010103fa and 0x01010440, then seven 0x7f03 values. styleableSetU7 begins at
     * 0x01010320 and repeats those 0x0101 values through 0x01010440. Each of them sits one
     * position earlier there.
     */
    public static final int[] styleableSetUpperT1 = new int[]{
            0x0101031f,
            0x01010320,
            0x01010321,
            0x01010322,
            0x01010323,
            0x01010324,
            0x01010325,
            0x01010326,
            0x01010327,
            0x01010328,
            0x010103fa,
            0x01010440,
            0x7f03013f,
            0x7f0301e6,
            0x7f030323,
            0x7f030325,
            0x7f0304e3,
            0x7f0304e5,
            0x7f0304e7
    };
    /**
     * Twenty-one entries, whose first sixteen equal those of styleableSetUpperW1 in the same
     * order. After that, this array has 0x7f030502 to 0x7f030506 while styleableSetUpperW1 has
     * 0x7f030501 to 0x7f030505. So 0x7f030502 is at 16 here and at 17 there.
     */
    public static final int[] styleableSetUpperU1 = new int[]{
            0x0101031f,
            0x01010322,
            0x01010323,
            0x01010324,
            0x01010325,
            0x01010326,
            0x01010327,
            0x01010328,
            0x010103fa,
            0x01010440,
            0x7f03013f,
            0x7f0301e6,
            0x7f030323,
            0x7f030325,
            0x7f0304e5,
            0x7f0304e7,
            0x7f030502,
            0x7f030503,
            0x7f030504,
            0x7f030505,
            0x7f030506
    };
    public static final int[] styleableSetUpperV1 = new int[]{
            0x7f03013f,
            0x7f03016b,
            0x7f0301e6,
            0x7f030244,
            0x7f030325,
            0x7f030350,
            0x7f030352,
            0x7f030353,
            0x7f030354,
            0x7f030355,
            0x7f0303c5,
            0x7f0304e5
    };
    public static final int[] styleableSetUpperW1 = new int[]{
            0x0101031f,
            0x01010322,
            0x01010323,
            0x01010324,
            0x01010325,
            0x01010326,
            0x01010327,
            0x01010328,
            0x010103fa,
            0x01010440,
            0x7f03013f,
            0x7f0301e6,
            0x7f030323,
            0x7f030325,
            0x7f0304e5,
            0x7f0304e7,
            0x7f030501,
            0x7f030502,
            0x7f030503,
            0x7f030504,
            0x7f030505
    };
    public static final int[] styleableSetUpperX1 = new int[]{
            0x7f0301e6,
            0x7f030325,
            0x7f030326,
            0x7f030327,
            0x7f030337,
            0x7f030339,
            0x7f03033a,
            0x7f0304e9,
            0x7f0304ea,
            0x7f0304eb,
            0x7f0304fa,
            0x7f0304fb,
            0x7f0304fc
    };
    /**
     * Seventy-six entries, positions 0 to 75 (0x4B), so every constant in this class is in range.
     * Its run from 0x7f030257 onward omits 0x7f030279, which styleableSetQ1 includes. Values after
     * that gap stand one position lower than an unbroken count would put them.
     */
    public static final int[] styleableSetUpperY1 = new int[]{
            0x010100c4,
            0x010100f4,
            0x010100f5,
            0x010100f7,
            0x010100f8,
            0x010100f9,
            0x010100fa,
            0x010103b5,
            0x010103b6,
            0x7f03005f,
            0x7f030060,
            0x7f030061,
            0x7f0300a3,
            0x7f030113,
            0x7f030114,
            0x7f0301eb,
            0x7f030257,
            0x7f030258,
            0x7f030259,
            0x7f03025a,
            0x7f03025b,
            0x7f03025c,
            0x7f03025d,
            0x7f03025e,
            0x7f03025f,
            0x7f030260,
            0x7f030261,
            0x7f030262,
            0x7f030263,
            0x7f030264,
            0x7f030265,
            0x7f030266,
            0x7f030267,
            0x7f030268,
            0x7f030269,
            0x7f03026a,
            0x7f03026b,
            0x7f03026c,
            0x7f03026d,
            0x7f03026e,
            0x7f03026f,
            0x7f030270,
            0x7f030271,
            0x7f030272,
            0x7f030273,
            0x7f030274,
            0x7f030275,
            0x7f030276,
            0x7f030277,
            0x7f030278,
            0x7f03027a,
            0x7f03027b,
            0x7f03027c,
            0x7f03027d,
            0x7f03027e,
            0x7f03027f,
            0x7f030280,
            0x7f030281,
            0x7f030282,
            0x7f030283,
            0x7f030284,
            0x7f030286,
            0x7f030287,
            0x7f03028b,
            0x7f03028c,
            0x7f03028d,
            0x7f03028e,
            0x7f03028f,
            0x7f030290,
            0x7f030291,
            0x7f030294,
            0x7f0302a1,
            0x7f0302f6,
            0x7f0302fb,
            0x7f030301,
            0x7f030305
    };
    public static final int[] styleableSetUpperZ1 = new int[]{
            0x010100af,
            0x010100c4,
            0x01010126,
            0x01010127,
            0x01010128,
            0x7f03015d,
            0x7f030165,
            0x7f0302fc,
            0x7f0303b2
    };
    public static final int[] styleableSetA2 = new int[]{
            0x010100b3,
            0x010100f4,
            0x010100f5,
            0x01010181
    };
    public static final int[] styleableSetB2 = new int[]{
            0x7f030214,
            0x7f030218
    };
    public static final int[] styleableSetC2 = new int[]{
            0x010102ac,
            0x010102ad
    };
    /**
     * Four consecutive values, 0x7f03004d to 0x7f030050, so position equals value minus
     * 0x7f03004d.
     */
    public static final int[] styleableSetD2 = new int[]{
            0x7f03004d,
            0x7f03004e,
            0x7f03004f,
            0x7f030050
    };
    public static final int[] styleableSetE2 = new int[]{
            0x7f0302cd,
            0x7f0302ce,
            0x7f0302cf,
            0x7f0302d0,
            0x7f0302d1,
            0x7f0302d2
    };
    public static final int[] styleableSetF2 = new int[]{
            0x01010220
    };
    /**
     * Twenty-one entries, six with the 0x0101 prefix. Among those, 0x010101b7 to 0x010101ba are
     * consecutive at positions 1 to 4. The same four open styleableSetUpperO2 at positions 0 to 3,
     * one lower than here.
     */
    public static final int[] styleableSetH2 = new int[]{
            0x010100d4,
            0x010101b7,
            0x010101b8,
            0x010101b9,
            0x010101ba,
            0x010101e5,
            0x7f030054,
            0x7f030055,
            0x7f03012f,
            0x7f03017f,
            0x7f030204,
            0x7f030206,
            0x7f030207,
            0x7f030208,
            0x7f03020a,
            0x7f03020b,
            0x7f03038c,
            0x7f0303a6,
            0x7f0303a9,
            0x7f030431,
            0x7f030432
    };
    public static final int[] styleableSetUpperB2 = new int[]{
            0x7f0300a8,
            0x7f0303a3,
            0x7f0303c4
    };
    public static final int[] styleableSetUpperF2 = new int[]{
            0x0101020d,
            0x7f03014c,
            0x7f03014d,
            0x7f03014e,
            0x7f03014f,
            0x7f030333,
            0x7f03037a,
            0x7f030525,
            0x7f030526,
            0x7f030527
    };
    public static final int[] styleableSetUpperO2 = new int[]{
            0x010101b7,
            0x010101b8,
            0x010101b9,
            0x010101ba,
            0x7f030224,
            0x7f030232,
            0x7f030233,
            0x7f03023a,
            0x7f03023b,
            0x7f03023f
    };
    public static final int[] styleableSetUpperZ2 = new int[]{
            0x010101e5,
            0x7f030094,
            0x7f0300aa,
            0x7f0300ac,
            0x7f0300ad,
            0x7f0300ae,
            0x7f03038c,
            0x7f0303a6,
            0x7f0303a9,
            0x7f03042b,
            0x7f030431,
            0x7f030432
    };
    /**
     * Two entries equal in value and order to styleableSetE3, yet a separate array object. Its
     * 0x7f03008f is also at position 2 of styleableSetP1.
     */
    public static final int[] styleableSetA3 = new int[]{
            0x7f03008f,
            0x7f0304f1
    };
    public static final int[] styleableSetD3 = new int[]{
            0x7f03015e,
            0x7f030163,
            0x7f030164,
            0x7f030166
    };
    public static final int[] styleableSetE3 = new int[]{
            0x7f03008f,
            0x7f0304f1
    };
    public static final int[] styleableSetH3 = new int[]{
            0x7f0303a6,
            0x7f0303a9
    };
    /**
     * Three entries that differ from styleableSetO3 only at position 0: 0x010104b6 here,
     * 0x01010034 there. Positions 1 and 2 hold the same values in both.
     */
    public static final int[] styleableSetK3 = new int[]{
            0x010104b6,
            0x0101057f,
            0x7f0302a7
    };
    public static final int[] styleableSetO3 = new int[]{
            0x01010034,
            0x0101057f,
            0x7f0302a7
    };
    public static final int[] styleableSetS3 = new int[]{
            0x7f0300d1,
            0x7f030245
    };
    public static final int[] styleableSetV3 = new int[]{
            0x7f03032d,
            0x7f03043a,
            0x7f0304c0
    };
    /**
     * Five of its six values also appear in styleableSetUpperA3, each one or two positions later
     * there. For example, 0x01010194 is at 2 here and at 4 there. 0x010101e0 is the one value not
     * shared.
     */
    public static final int[] styleableSetZ3 = new int[]{
            0x0101000e,
            0x010100d0,
            0x01010194,
            0x010101de,
            0x010101df,
            0x010101e0
    };
    public static final int[] styleableSetUpperA3 = new int[]{
            0x01010002,
            0x0101000e,
            0x010100d0,
            0x01010106,
            0x01010194,
            0x010101de,
            0x010101df,
            0x010101e1,
            0x010101e2,
            0x010101e3,
            0x010101e4,
            0x010101e5,
            0x0101026f,
            0x7f030010,
            0x7f030024,
            0x7f030026,
            0x7f030034,
            0x7f030117,
            0x7f03020a,
            0x7f03020b,
            0x7f030336,
            0x7f0303ad,
            0x7f0304d4
    };
    /**
     * Nine entries. 0x010100ae at position 0 is also at position 1 of styleableSetU. Positions 1
     * to 6 hold the consecutive values 0x0101012c to 0x01010131.
     */
    public static final int[] styleableSetUpperB3 = new int[]{
            0x010100ae,
            0x0101012c,
            0x0101012d,
            0x0101012e,
            0x0101012f,
            0x01010130,
            0x01010131,
            0x7f03036e,
            0x7f030433
    };
    /**
     * Six consecutive values, 0x7f030306 to 0x7f03030b, so position equals value minus 0x7f030306.
     */
    public static final int[] styleableSetUpperC3 = new int[]{
            0x7f030306,
            0x7f030307,
            0x7f030308,
            0x7f030309,
            0x7f03030a,
            0x7f03030b
    };
    public static final int[] styleableSetUpperD3 = new int[]{
            0x7f030037,
            0x7f030038,
            0x7f03016b,
            0x7f030322,
            0x7f030324,
            0x7f030350,
            0x7f030373,
            0x7f030374,
            0x7f030375,
            0x7f0304e5
    };
    public static final int[] styleableSetUpperE3 = new int[]{
            0x7f030338,
            0x7f03033b
    };
    public static final int[] styleableSetUpperF3 = new int[]{
            0x7f03003c,
            0x7f03013c,
            0x7f03024e,
            0x7f03030c,
            0x7f030323,
            0x7f0303b4
    };
    public static final int[] styleableSetUpperG3 = new int[]{
            0x7f030150,
            0x7f03024f
    };
    public static final int[] styleableSetUpperH3 = new int[]{
            0x7f030466,
            0x7f030467,
            0x7f030468
    };
    public static final int[] styleableSetUpperI3 = new int[]{
            0x01010155,
            0x01010159,
            0x010101a5,
            0x7f0302cc,
            0x7f0303a6
    };
    public static final int[] styleableSetUpperJ3 = new int[]{
            0x7f030054,
            0x7f03017f,
            0x7f030221,
            0x7f030222,
            0x7f030229,
            0x7f03022a,
            0x7f03022e,
            0x7f03022f,
            0x7f030231,
            0x7f03023d,
            0x7f03023e,
            0x7f03023f,
            0x7f03024a,
            0x7f0302fd
    };
    public static final int[] styleableSetUpperK3 = new int[]{
            0x7f0301ee,
            0x7f03022c,
            0x7f0302fe
    };
    /**
     * Thirty-four entries, positions 0 to 33 (0x21): four with the 0x0101 prefix, then thirty with
     * 0x7f03. 0x7f03017f lands at position 8.
     */
    public static final int[] styleableSetUpperL3 = new int[]{
            0x010100b3,
            0x010100d4,
            0x010100dd,
            0x0101011f,
            0x7f030073,
            0x7f030163,
            0x7f030164,
            0x7f030176,
            0x7f03017f,
            0x7f0301ee,
            0x7f030222,
            0x7f030226,
            0x7f030228,
            0x7f030229,
            0x7f03022a,
            0x7f03022b,
            0x7f030232,
            0x7f030233,
            0x7f030234,
            0x7f030235,
            0x7f030236,
            0x7f030237,
            0x7f030238,
            0x7f03023c,
            0x7f03023f,
            0x7f030240,
            0x7f0302fd,
            0x7f0303a6,
            0x7f0303a9,
            0x7f030434,
            0x7f030435,
            0x7f030436,
            0x7f030437,
            0x7f0304d5
    };
    public static final int[] styleableSetUpperM3 = new int[]{
            0x7f0300ce,
            0x7f030464
    };
    public static final int[] styleableSetUpperN3 = new int[]{
            0x7f030042,
            0x7f030168,
            0x7f030169,
            0x7f03016a,
            0x7f0302a5,
            0x7f0302f2,
            0x7f0302fa,
            0x7f030328,
            0x7f030331,
            0x7f03033d,
            0x7f03038d,
            0x7f0303d3,
            0x7f0303d4,
            0x7f0303d5,
            0x7f0303d6,
            0x7f0303d7,
            0x7f0304d6,
            0x7f0304d7,
            0x7f0304d8
    };
    public static final int[] styleableSetUpperO3 = new int[]{
            0x01010176,
            0x010102c9,
            0x7f03033e
    };
    public static final int[] styleableSetUpperP3 = new int[]{
            0x7f030428
    };
    public static final int[] styleableSetUpperQ3 = new int[]{
            0x010100dc,
            0x0101031f,
            0x7f030279,
            0x7f030323,
            0x7f0304fe
    };
    public static final int[] styleableSetUpperR3 = new int[]{
            0x7f0302e9
    };
    public static final int[] styleableSetUpperT3 = new int[]{
            0x7f030303,
            0x7f0304f5
    };
    public static final int[] styleableSetUpperU3 = new int[]{
            0x7f030340,
            0x7f030346
    };
    public static final int[] styleableSetUpperV3 = new int[]{
            0x010100c4,
            0x010100eb,
            0x010100f1,
            0x7f0301b0,
            0x7f0301b1,
            0x7f0301b2,
            0x7f0301b3,
            0x7f0301b4,
            0x7f030250,
            0x7f03038a,
            0x7f0303ca,
            0x7f030420
    };
    public static final int[] styleableSetUpperW3 = new int[]{
            0x7f03021c
    };
    public static final int[] styleableSetUpperX3 = new int[]{
            0x7f030069
    };
    public static final int[] styleableSetUpperZ3 = new int[]{
            0x010100da,
            0x0101011f,
            0x01010220,
            0x01010264,
            0x7f0300d3,
            0x7f03010e,
            0x7f030152,
            0x7f0301e9,
            0x7f03020c,
            0x7f03024d,
            0x7f030376,
            0x7f030377,
            0x7f03039b,
            0x7f03039c,
            0x7f030438,
            0x7f030441,
            0x7f0304ff
    };
    /**
     * Ten entries in two runs of five, 0x7f03012a to 0x7f03012e and 0x7f030130 to 0x7f030134. The
     * value between them, 0x7f03012f, is skipped here and sits at position 8 of styleableSetH2.
     */
    public static final int[] styleableSetA4 = new int[]{
            0x7f03012a,
            0x7f03012b,
            0x7f03012c,
            0x7f03012d,
            0x7f03012e,
            0x7f030130,
            0x7f030131,
            0x7f030132,
            0x7f030133,
            0x7f030134
    };
    public static final int[] styleableSetL4 = new int[]{
            0x7f03011e,
            0x7f03011f,
            0x7f030120,
            0x7f030121,
            0x7f030122,
            0x7f030123,
            0x7f030124,
            0x7f0303a6,
            0x7f0303a9,
            0x7f030431,
            0x7f030432
    };
    public static final int[] styleableSetM4 = new int[]{
            0x0101000e,
            0x01010024,
            0x01010146,
            0x010102de,
            0x010102df,
            0x7f0301ec,
            0x7f0301ed,
            0x7f030248,
            0x7f030249,
            0x7f0304ad,
            0x7f0304ae,
            0x7f0304af,
            0x7f0304b0,
            0x7f0304b1,
            0x7f0304b5,
            0x7f0304b6,
            0x7f0304b7,
            0x7f0304bb,
            0x7f0304db,
            0x7f0304dc,
            0x7f0304dd,
            0x7f0304df
    };
    public static final int[] styleableSetUpperI4 = new int[]{
            0x7f0303c7,
            0x7f0303c8,
            0x7f0303c9
    };
    public static final int[] styleableSetUpperJ4 = new int[]{
            0x0101011f,
            0x7f030025,
            0x7f030039,
            0x7f030051,
            0x7f030054,
            0x7f030055,
            0x7f03017f,
            0x7f0302f3
    };
    public static final int[] styleableSetUpperS4 = new int[]{
            0x010100b2,
            0x01010176,
            0x0101017b,
            0x01010262,
            0x7f030369
    };
    public static final int[] styleableSetUpperT4 = new int[]{
            0x010100d0,
            0x7f030115
    };
    public static final int[] styleableSetUpperU4 = new int[]{
            0x0101011c,
            0x01010194,
            0x01010195,
            0x01010196,
            0x0101030c,
            0x0101030d
    };
    public static final int[] styleableSetUpperV4 = new int[]{
            0x01010199
    };
    public static final int[] styleableSetUpperW4 = new int[]{
            0x7f030153
    };
    /**
     * Fourteen entries, positions 0 to 13. Its third value, 0x01010142, is the first value of
     * styleableSetR.
     */
    public static final int[] styleableSetUpperX4 = new int[]{
            0x01010124,
            0x01010125,
            0x01010142,
            0x7f0303b5,
            0x7f0303d2,
            0x7f030444,
            0x7f030445,
            0x7f030447,
            0x7f0304b2,
            0x7f0304b3,
            0x7f0304b4,
            0x7f0304da,
            0x7f0304e1,
            0x7f0304e2
    };
    public static final int[] styleableSetUpperY4 = new int[]{
            0x7f0304f1
    };
    public static final int[] styleableSetUpperZ4 = new int[]{
            0x01010002,
            0x010100f2,
            0x0101014f
    };
    /**
     * Twenty-six entries. 0x7f030448 through 0x7f03045d fill positions 0 to 21 one for one. Then
     * 0x7f03045e and 0x7f030460 are skipped, which puts 0x7f03045f at 22 and 0x7f030461 to
     * 0x7f030463 at 23 to 25.
     */
    public static final int[] styleableSetD5 = new int[]{
            0x7f030448,
            0x7f030449,
            0x7f03044a,
            0x7f03044b,
            0x7f03044c,
            0x7f03044d,
            0x7f03044e,
            0x7f03044f,
            0x7f030450,
            0x7f030451,
            0x7f030452,
            0x7f030453,
            0x7f030454,
            0x7f030455,
            0x7f030456,
            0x7f030457,
            0x7f030458,
            0x7f030459,
            0x7f03045a,
            0x7f03045b,
            0x7f03045c,
            0x7f03045d,
            0x7f03045f,
            0x7f030461,
            0x7f030462,
            0x7f030463
    };
    /**
     * Sixteen entries: twelve with the 0x0101 prefix, then four with 0x7f03. Its last two,
     * 0x7f030469 and 0x7f0304a0, also end styleableSetT.
     */
    public static final int[] styleableSetUpperE5 = new int[]{
            0x01010095,
            0x01010096,
            0x01010097,
            0x01010098,
            0x0101009a,
            0x0101009b,
            0x01010161,
            0x01010162,
            0x01010163,
            0x01010164,
            0x010103ac,
            0x01010585,
            0x7f0301d9,
            0x7f0301e2,
            0x7f030469,
            0x7f0304a0
    };
    public static final int[] styleableSetUpperS5 = new int[]{
            0x7f03049b
    };
    /**
     * Sixty-five entries in ascending order, five with the 0x0101 prefix. Positions run 0 to 64
     * (0x40), so attrIdLowerF7 at 0x40 is its final slot, and no constant in this class exceeds
     * its range.
     */
    public static final int[] styleableSetUpperU5 = new int[]{
            0x0101000e,
            0x0101009a,
            0x0101011f,
            0x0101013f,
            0x01010150,
            0x7f030077,
            0x7f030078,
            0x7f030079,
            0x7f03007a,
            0x7f03007b,
            0x7f03007c,
            0x7f03007d,
            0x7f03007e,
            0x7f03007f,
            0x7f030080,
            0x7f030081,
            0x7f030135,
            0x7f030136,
            0x7f030137,
            0x7f030138,
            0x7f030139,
            0x7f03013a,
            0x7f030185,
            0x7f030186,
            0x7f030187,
            0x7f030188,
            0x7f030189,
            0x7f03018a,
            0x7f03018f,
            0x7f030190,
            0x7f030191,
            0x7f030192,
            0x7f030193,
            0x7f030194,
            0x7f030195,
            0x7f030199,
            0x7f0301f0,
            0x7f0301f1,
            0x7f0301f2,
            0x7f0301f3,
            0x7f0301fb,
            0x7f0301fc,
            0x7f0301fd,
            0x7f0301fe,
            0x7f03034b,
            0x7f03034c,
            0x7f03034d,
            0x7f03034e,
            0x7f03034f,
            0x7f03035a,
            0x7f03035b,
            0x7f03035c,
            0x7f03036b,
            0x7f03036c,
            0x7f03036d,
            0x7f0303a6,
            0x7f0303a9,
            0x7f030423,
            0x7f030424,
            0x7f030425,
            0x7f030426,
            0x7f030427,
            0x7f03043e,
            0x7f03043f,
            0x7f030440
    };
    public static final int[] styleableSetG7 = new int[]{
            0x01010034,
            0x7f03018b,
            0x7f03018c
    };
    /**
     * Thirty entries. 0x7f030118 to 0x7f03011d sit at positions 5 to 10 here and at 3 to 8 in
     * styleableSetA. The two arrays differ by a steady offset of two for that run, but not for
     * their other shared values.
     */
    public static final int[] styleableSetK7 = new int[]{
            0x010100af,
            0x01010140,
            0x7f03008a,
            0x7f0300db,
            0x7f0300dc,
            0x7f030118,
            0x7f030119,
            0x7f03011a,
            0x7f03011b,
            0x7f03011c,
            0x7f03011d,
            0x7f0302ba,
            0x7f0302bb,
            0x7f0302f4,
            0x7f0302fd,
            0x7f03032b,
            0x7f03032c,
            0x7f030369,
            0x7f030439,
            0x7f03043b,
            0x7f03043c,
            0x7f0304bf,
            0x7f0304c3,
            0x7f0304c4,
            0x7f0304c5,
            0x7f0304c6,
            0x7f0304c7,
            0x7f0304c8,
            0x7f0304ca,
            0x7f0304cb
    };
    public static final int[] styleableSetL7 = new int[]{
            0x01010034,
            0x01010098,
            0x010100d5,
            0x010100f6,
            0x0101013f,
            0x01010140,
            0x0101014f,
            0x7f030054
    };
    public static final int[] styleableSetU7 = new int[]{
            0x01010320,
            0x01010321,
            0x01010322,
            0x01010323,
            0x01010324,
            0x01010325,
            0x01010326,
            0x01010327,
            0x01010328,
            0x010103fa,
            0x01010440,
            0x7f0304e3
    };
    public static final int[] styleableSetV7 = new int[]{
            0x010100d0,
            0x7f030049,
            0x7f030111,
            0x7f030112,
            0x7f03017a,
            0x7f03024f,
            0x7f030320,
            0x7f030350,
            0x7f030421,
            0x7f0304e4,
            0x7f0304e6
    };
    public static final int[] styleableSetW7 = new int[]{
            0x7f030115,
            0x7f030383,
            0x7f030384,
            0x7f030385,
            0x7f030386
    };
    public static final int[] styleableSetX7 = new int[]{
            0x01010000,
            0x010100da,
            0x7f030342,
            0x7f030345,
            0x7f0304aa
    };
    public static final int[] styleableSetY7 = new int[]{
            0x010100d4,
            0x7f030054,
            0x7f030055
    };
    public static final int[] styleableSetZ7 = new int[]{
            0x010100c4
    };
    /**
     * Three entries, 0x010100d0, 0x010100f2 and 0x010100f3. 0x010100d0 also opens styleableSetI,
     * styleableSetUpperT4 and styleableSetV7. As the last array declared, it is the last one
     * created when static initializers run in textual order during class initialization.
     */
    public static final int[] styleableSetUpperA7 = new int[]{
            0x010100d0,
            0x010100f2,
            0x010100f3
    };
}
