/*
 * Declares only static final int constants and int arrays, with no methods, so every lookup
 * happens in the calling code. A caller takes an array STYLEABLE_n and reads the element at the
 * position held in a matching INDEX field, or passes the whole array to code that walks it by
 * position. The arrays are the only shared state: they are built once, when the class is
 * initialized, and no array refers to another, so their order of declaration has no effect on
 * their contents. Meaning lives in position, so adding or removing an array element moves every
 * later entry, and the INDEX fields for those positions must move with it.
 */
package db;

/**
 * Styleable attribute id arrays, each followed in use by the index fields
 * STYLEABLE_n_INDEX_i that give the position of an attribute within array STYLEABLE_n.
 */
public abstract class ResourceIds {
   /**
    * Index fields for different arrays are declared in an interleaved order rather than grouped by
    * array; for static final constants with literal values the order of declaration has no effect.
    * In each INDEX field of this class, the value equals the number after INDEX in its name.
    * Because the initializer is a literal, the field is a compile-time constant that javac copies
    * into every class that reads it. Changing the value therefore only takes effect in those
    * classes once they are recompiled. Worked example: STYLEABLE_30[STYLEABLE_30_INDEX_3] is
    * STYLEABLE_30[3], which is 16842923.
    */
   public static final int STYLEABLE_30_INDEX_3 = 3;
   /**
    * STYLEABLE_33 has two elements, so 1 is its last valid position and STYLEABLE_33[1] is
    * 2130968842. Together with STYLEABLE_33_INDEX_0 further down, both positions of that array
    * have a name. A position of 2 or more would throw ArrayIndexOutOfBoundsException at run time,
    * not at compile time, because the compiler never checks an int constant against an array
    * length.
    */
   public static final int STYLEABLE_33_INDEX_1 = 1;
   public static final int STYLEABLE_78_INDEX_4 = 4;
   public static final int STYLEABLE_121_INDEX_2 = 2;
   /**
    * Counting from position 0 in STYLEABLE_133, position 18 holds 2130968980, which is the first
    * value after the run 2130968723 to 2130968733. That run fills positions 7 through 17. The
    * INDEX fields for STYLEABLE_133 cover positions 0 to 61 and 64 to 73. No field in this class
    * names positions 62 and 63, which hold 2130969767 and 2130969775, so code that reads those two
    * entries has to use a literal position.
    */
   public static final int STYLEABLE_133_INDEX_18 = 18;
   /**
    * STYLEABLE_133 has 74 elements, so valid positions run from 0 to 73. Position 72 holds
    * 2130969886, and STYLEABLE_133_INDEX_73, declared next, reaches the last element, 2130969887.
    * If an entry is inserted before position 72, both fields must rise by one, or they will select
    * the value that now sits where the old one was.
    */
   public static final int STYLEABLE_133_INDEX_72 = 72;
   public static final int STYLEABLE_30_INDEX_4 = 4;
   public static final int STYLEABLE_78_INDEX_5 = 5;
   public static final int STYLEABLE_121_INDEX_3 = 3;
   public static final int STYLEABLE_133_INDEX_19 = 19;
   public static final int STYLEABLE_133_INDEX_73 = 73;
   public static final int STYLEABLE_30_INDEX_5 = 5;
   /**
    * STYLEABLE_34 has three elements, and INDEX fields 0, 1 and 2 name all of them.
    * STYLEABLE_34[1] is 2130969488, which is also the only element of STYLEABLE_108. The same
    * value can therefore be read through two different array and index pairs, and each pair
    * depends only on its own array's layout.
    */
   public static final int STYLEABLE_34_INDEX_0 = 0;
   public static final int STYLEABLE_78_INDEX_6 = 6;
   public static final int STYLEABLE_121_INDEX_4 = 4;
   public static final int STYLEABLE_133_INDEX_20 = 20;
   public static final int STYLEABLE_30_INDEX_6 = 6;
   public static final int STYLEABLE_34_INDEX_1 = 1;
   public static final int STYLEABLE_78_INDEX_7 = 7;
   public static final int STYLEABLE_121_INDEX_5 = 5;
   public static final int STYLEABLE_133_INDEX_21 = 21;
   /**
    * STYLEABLE_134[0] is 16842804. That value is also at position 0 of STYLEABLE_17, 18, 30, 87,
    * 114, 115 and 136, so STYLEABLE_30_INDEX_0 and STYLEABLE_134_INDEX_0 happen to select the same
    * number from different arrays. Readers should not use a constant with an array other than the
    * one in its name, even when the result coincides like this.
    */
   public static final int STYLEABLE_134_INDEX_0 = 0;
   public static final int STYLEABLE_30_INDEX_7 = 7;
   public static final int STYLEABLE_34_INDEX_2 = 2;
   /**
    * INDEX fields 0 through 6 cover all seven elements of STYLEABLE_74. For example,
    * STYLEABLE_74[STYLEABLE_74_INDEX_2] is 2130969068. It follows the two smaller values 16843296
    * and 16843916 at positions 0 and 1.
    */
   public static final int STYLEABLE_74_INDEX_0 = 0;
   public static final int STYLEABLE_78_INDEX_8 = 8;
   public static final int STYLEABLE_121_INDEX_6 = 6;
   public static final int STYLEABLE_133_INDEX_22 = 22;
   public static final int STYLEABLE_134_INDEX_1 = 1;
   public static final int STYLEABLE_30_INDEX_8 = 8;
   public static final int STYLEABLE_74_INDEX_1 = 1;
   public static final int STYLEABLE_78_INDEX_9 = 9;
   public static final int STYLEABLE_121_INDEX_7 = 7;
   public static final int STYLEABLE_133_INDEX_23 = 23;
   public static final int STYLEABLE_134_INDEX_2 = 2;
   public static final int STYLEABLE_30_INDEX_9 = 9;
   public static final int STYLEABLE_74_INDEX_2 = 2;
   public static final int STYLEABLE_121_INDEX_8 = 8;
   public static final int STYLEABLE_133_INDEX_24 = 24;
   /**
    * STYLEABLE_21 has ten elements, and this class declares INDEX fields for positions 1 to 9
    * only. Position 0, which holds 16843065, has no named constant. Worked example:
    * STYLEABLE_21_INDEX_1 selects 2130969224, and STYLEABLE_21_INDEX_9 selects the last element,
    * 2130970087.
    */
   public static final int STYLEABLE_21_INDEX_1 = 1;
   public static final int STYLEABLE_30_INDEX_10 = 10;
   public static final int STYLEABLE_74_INDEX_3 = 3;
   /**
    * STYLEABLE_79 has thirteen elements. INDEX fields name positions 0 to 7, 11 and 12, and
    * nothing in this class names positions 8 to 10. STYLEABLE_79[STYLEABLE_79_INDEX_0] is
    * 16843237, the only value in that array below two billion.
    */
   public static final int STYLEABLE_79_INDEX_0 = 0;
   public static final int STYLEABLE_121_INDEX_9 = 9;
   public static final int STYLEABLE_133_INDEX_25 = 25;
   public static final int STYLEABLE_21_INDEX_2 = 2;
   public static final int STYLEABLE_30_INDEX_11 = 11;
   public static final int STYLEABLE_74_INDEX_4 = 4;
   public static final int STYLEABLE_79_INDEX_1 = 1;
   public static final int STYLEABLE_133_INDEX_26 = 26;
   public static final int STYLEABLE_21_INDEX_3 = 3;
   public static final int STYLEABLE_30_INDEX_12 = 12;
   public static final int STYLEABLE_74_INDEX_5 = 5;
   public static final int STYLEABLE_79_INDEX_2 = 2;
   public static final int STYLEABLE_133_INDEX_27 = 27;
   public static final int STYLEABLE_21_INDEX_4 = 4;
   public static final int STYLEABLE_30_INDEX_13 = 13;
   public static final int STYLEABLE_74_INDEX_6 = 6;
   public static final int STYLEABLE_79_INDEX_3 = 3;
   public static final int STYLEABLE_133_INDEX_28 = 28;
   public static final int STYLEABLE_21_INDEX_5 = 5;
   public static final int STYLEABLE_30_INDEX_14 = 14;
   public static final int STYLEABLE_79_INDEX_4 = 4;
   public static final int STYLEABLE_133_INDEX_29 = 29;
   public static final int STYLEABLE_21_INDEX_6 = 6;
   public static final int STYLEABLE_30_INDEX_15 = 15;
   /**
    * STYLEABLE_75 has 22 elements. Its INDEX fields name positions 0 through 16 and 19 through 21.
    * Positions 17 and 18 hold 2130969767 and 2130969775 and have no constant here. Worked example:
    * STYLEABLE_75_INDEX_16 selects 2130969725, and STYLEABLE_75_INDEX_19 selects 2130969872.
    */
   public static final int STYLEABLE_75_INDEX_0 = 0;
   public static final int STYLEABLE_79_INDEX_5 = 5;
   public static final int STYLEABLE_133_INDEX_30 = 30;
   public static final int STYLEABLE_21_INDEX_7 = 7;
   public static final int STYLEABLE_30_INDEX_16 = 16;
   public static final int STYLEABLE_75_INDEX_1 = 1;
   public static final int STYLEABLE_79_INDEX_6 = 6;
   public static final int STYLEABLE_133_INDEX_31 = 31;
   public static final int STYLEABLE_21_INDEX_8 = 8;
   public static final int STYLEABLE_30_INDEX_17 = 17;
   public static final int STYLEABLE_75_INDEX_2 = 2;
   public static final int STYLEABLE_79_INDEX_7 = 7;
   public static final int STYLEABLE_133_INDEX_32 = 32;
   public static final int STYLEABLE_21_INDEX_9 = 9;
   public static final int STYLEABLE_30_INDEX_18 = 18;
   public static final int STYLEABLE_75_INDEX_3 = 3;
   /**
    * The named positions in STYLEABLE_79 jump from 7 to 11. STYLEABLE_79[11] is 2130969872, the
    * same value that sits at position 19 of STYLEABLE_75. A shared value does not imply a shared
    * position, so each array must be indexed only with its own constants.
    */
   public static final int STYLEABLE_79_INDEX_11 = 11;
   public static final int STYLEABLE_133_INDEX_33 = 33;
   public static final int STYLEABLE_30_INDEX_19 = 19;
   public static final int STYLEABLE_75_INDEX_4 = 4;
   public static final int STYLEABLE_79_INDEX_12 = 12;
   public static final int STYLEABLE_133_INDEX_34 = 34;
   public static final int STYLEABLE_30_INDEX_20 = 20;
   public static final int STYLEABLE_75_INDEX_5 = 5;
   public static final int STYLEABLE_133_INDEX_35 = 35;
   public static final int STYLEABLE_30_INDEX_21 = 21;
   public static final int STYLEABLE_75_INDEX_6 = 6;
   /**
    * STYLEABLE_80 has eleven elements, and INDEX fields are declared for every position except 5,
    * which holds 2130968754. STYLEABLE_80[10], reached through STYLEABLE_80_INDEX_10, is
    * 2130970114. That same value is STYLEABLE_83[1] and the only element of STYLEABLE_128.
    */
   public static final int STYLEABLE_80_INDEX_0 = 0;
   /**
    * STYLEABLE_131 has sixteen elements. Its INDEX fields name positions 0 to 10, 12 and 14, which
    * leaves 11, 13 and 15 without a name. Worked example: STYLEABLE_131_INDEX_12 selects
    * 2130969184, the first of the larger values, because positions 0 to 11 hold the twelve values
    * between 16842901 and 16844165.
    */
   public static final int STYLEABLE_131_INDEX_0 = 0;
   public static final int STYLEABLE_133_INDEX_36 = 36;
   /**
    * STYLEABLE_24 has 24 elements, and INDEX fields cover positions 0 to 21 and 23. Position 22
    * holds 2130969775 and has no constant. STYLEABLE_24_INDEX_0 selects 16843039, and
    * STYLEABLE_24_INDEX_23 selects the last element, 2130969779.
    */
   public static final int STYLEABLE_24_INDEX_0 = 0;
   public static final int STYLEABLE_30_INDEX_22 = 22;
   public static final int STYLEABLE_75_INDEX_7 = 7;
   public static final int STYLEABLE_80_INDEX_1 = 1;
   public static final int STYLEABLE_108_INDEX_0 = 0;
   public static final int STYLEABLE_131_INDEX_1 = 1;
   public static final int STYLEABLE_133_INDEX_37 = 37;
   public static final int STYLEABLE_24_INDEX_1 = 1;
   public static final int STYLEABLE_30_INDEX_23 = 23;
   /**
    * STYLEABLE_49[0] is 2130968700. That same number is the only element of STYLEABLE_51, which
    * STYLEABLE_51_INDEX_0 reaches. Removing or reordering an entry in one of these arrays leaves
    * the other unchanged, because each new int[] initializer creates its own array object.
    */
   public static final int STYLEABLE_49_INDEX_0 = 0;
   public static final int STYLEABLE_75_INDEX_8 = 8;
   public static final int STYLEABLE_80_INDEX_2 = 2;
   public static final int STYLEABLE_131_INDEX_2 = 2;
   public static final int STYLEABLE_133_INDEX_38 = 38;
   public static final int STYLEABLE_24_INDEX_2 = 2;
   public static final int STYLEABLE_30_INDEX_24 = 24;
   public static final int STYLEABLE_49_INDEX_1 = 1;
   public static final int STYLEABLE_75_INDEX_9 = 9;
   public static final int STYLEABLE_80_INDEX_3 = 3;
   public static final int STYLEABLE_131_INDEX_3 = 3;
   public static final int STYLEABLE_133_INDEX_39 = 39;
   public static final int STYLEABLE_24_INDEX_3 = 3;
   public static final int STYLEABLE_30_INDEX_25 = 25;
   public static final int STYLEABLE_75_INDEX_10 = 10;
   public static final int STYLEABLE_80_INDEX_4 = 4;
   public static final int STYLEABLE_131_INDEX_4 = 4;
   public static final int STYLEABLE_133_INDEX_40 = 40;
   public static final int STYLEABLE_24_INDEX_4 = 4;
   public static final int STYLEABLE_30_INDEX_26 = 26;
   public static final int STYLEABLE_75_INDEX_11 = 11;
   public static final int STYLEABLE_80_INDEX_6 = 6;
   /**
    * STYLEABLE_111 has twelve elements, but position 0 is the only one named in this class.
    * STYLEABLE_111[0] is 16842948.
    */
   public static final int STYLEABLE_111_INDEX_0 = 0;
   public static final int STYLEABLE_131_INDEX_5 = 5;
   public static final int STYLEABLE_133_INDEX_41 = 41;
   public static final int STYLEABLE_24_INDEX_5 = 5;
   public static final int STYLEABLE_30_INDEX_27 = 27;
   public static final int STYLEABLE_51_INDEX_0 = 0;
   public static final int STYLEABLE_75_INDEX_12 = 12;
   public static final int STYLEABLE_80_INDEX_7 = 7;
   public static final int STYLEABLE_131_INDEX_6 = 6;
   public static final int STYLEABLE_133_INDEX_42 = 42;
   public static final int STYLEABLE_24_INDEX_6 = 6;
   public static final int STYLEABLE_30_INDEX_28 = 28;
   public static final int STYLEABLE_75_INDEX_13 = 13;
   public static final int STYLEABLE_80_INDEX_8 = 8;
   public static final int STYLEABLE_131_INDEX_7 = 7;
   public static final int STYLEABLE_133_INDEX_43 = 43;
   public static final int STYLEABLE_24_INDEX_7 = 7;
   public static final int STYLEABLE_30_INDEX_29 = 29;
   /**
    * STYLEABLE_52 has seven elements, and INDEX fields are declared only for positions 0 and 1.
    * Those positions hold 2130969301 and 2130969405.
    */
   public static final int STYLEABLE_52_INDEX_0 = 0;
   public static final int STYLEABLE_75_INDEX_14 = 14;
   public static final int STYLEABLE_80_INDEX_9 = 9;
   /**
    * STYLEABLE_113 holds a single element, 2130968707. That makes 0 its only valid position:
    * reading STYLEABLE_113[1] would throw ArrayIndexOutOfBoundsException.
    */
   public static final int STYLEABLE_113_INDEX_0 = 0;
   public static final int STYLEABLE_131_INDEX_8 = 8;
   public static final int STYLEABLE_133_INDEX_44 = 44;
   public static final int STYLEABLE_24_INDEX_8 = 8;
   public static final int STYLEABLE_30_INDEX_30 = 30;
   public static final int STYLEABLE_52_INDEX_1 = 1;
   public static final int STYLEABLE_75_INDEX_15 = 15;
   public static final int STYLEABLE_80_INDEX_10 = 10;
   public static final int STYLEABLE_131_INDEX_9 = 9;
   public static final int STYLEABLE_133_INDEX_45 = 45;
   public static final int STYLEABLE_24_INDEX_9 = 9;
   public static final int STYLEABLE_30_INDEX_31 = 31;
   public static final int STYLEABLE_75_INDEX_16 = 16;
   public static final int STYLEABLE_131_INDEX_10 = 10;
   public static final int STYLEABLE_133_INDEX_46 = 46;
   public static final int STYLEABLE_24_INDEX_10 = 10;
   public static final int STYLEABLE_30_INDEX_32 = 32;
   public static final int STYLEABLE_75_INDEX_19 = 19;
   public static final int STYLEABLE_131_INDEX_12 = 12;
   public static final int STYLEABLE_133_INDEX_47 = 47;
   public static final int STYLEABLE_24_INDEX_11 = 11;
   public static final int STYLEABLE_30_INDEX_33 = 33;
   public static final int STYLEABLE_75_INDEX_20 = 20;
   /**
    * INDEX fields 0 through 9 cover all ten elements of STYLEABLE_116. The values rise by one per
    * position until position 4 holds 2130968973. Position 5 then holds 2130968975, so from there
    * on the value cannot be worked out as the first value plus the position. Each lookup has to go
    * through the array.
    */
   public static final int STYLEABLE_116_INDEX_0 = 0;
   public static final int STYLEABLE_131_INDEX_14 = 14;
   public static final int STYLEABLE_133_INDEX_48 = 48;
   public static final int STYLEABLE_24_INDEX_12 = 12;
   public static final int STYLEABLE_30_INDEX_34 = 34;
   public static final int STYLEABLE_55_INDEX_0 = 0;
   public static final int STYLEABLE_75_INDEX_21 = 21;
   public static final int STYLEABLE_83_INDEX_0 = 0;
   public static final int STYLEABLE_116_INDEX_1 = 1;
   public static final int STYLEABLE_133_INDEX_49 = 49;
   public static final int STYLEABLE_24_INDEX_13 = 13;
   public static final int STYLEABLE_30_INDEX_35 = 35;
   public static final int STYLEABLE_55_INDEX_1 = 1;
   public static final int STYLEABLE_83_INDEX_1 = 1;
   public static final int STYLEABLE_116_INDEX_2 = 2;
   /**
    * STYLEABLE_132 has the single element 2130970001, so this 0 is its only valid position.
    */
   public static final int STYLEABLE_132_INDEX_0 = 0;
   public static final int STYLEABLE_133_INDEX_50 = 50;
   public static final int STYLEABLE_24_INDEX_14 = 14;
   public static final int STYLEABLE_30_INDEX_36 = 36;
   public static final int STYLEABLE_55_INDEX_2 = 2;
   public static final int STYLEABLE_76_INDEX_0 = 0;
   public static final int STYLEABLE_116_INDEX_3 = 3;
   public static final int STYLEABLE_133_INDEX_51 = 51;
   public static final int STYLEABLE_24_INDEX_15 = 15;
   public static final int STYLEABLE_30_INDEX_37 = 37;
   public static final int STYLEABLE_76_INDEX_1 = 1;
   public static final int STYLEABLE_84_INDEX_0 = 0;
   public static final int STYLEABLE_116_INDEX_4 = 4;
   public static final int STYLEABLE_133_INDEX_0 = 0;
   public static final int STYLEABLE_133_INDEX_52 = 52;
   public static final int STYLEABLE_24_INDEX_16 = 16;
   public static final int STYLEABLE_30_INDEX_39 = 39;
   public static final int STYLEABLE_76_INDEX_2 = 2;
   public static final int STYLEABLE_84_INDEX_1 = 1;
   public static final int STYLEABLE_116_INDEX_5 = 5;
   public static final int STYLEABLE_133_INDEX_1 = 1;
   public static final int STYLEABLE_133_INDEX_53 = 53;
   public static final int STYLEABLE_24_INDEX_17 = 17;
   public static final int STYLEABLE_30_INDEX_40 = 40;
   public static final int STYLEABLE_76_INDEX_3 = 3;
   public static final int STYLEABLE_116_INDEX_6 = 6;
   public static final int STYLEABLE_133_INDEX_2 = 2;
   public static final int STYLEABLE_133_INDEX_54 = 54;
   /**
    * INDEX fields 0 through 8 cover all nine elements of STYLEABLE_11. STYLEABLE_11_INDEX_3
    * selects 2130969076. That value is also the only element of STYLEABLE_47 and sits at position
    * 6 of STYLEABLE_121, where STYLEABLE_121_INDEX_6 reaches it.
    */
   public static final int STYLEABLE_11_INDEX_0 = 0;
   public static final int STYLEABLE_24_INDEX_18 = 18;
   public static final int STYLEABLE_30_INDEX_41 = 41;
   public static final int STYLEABLE_116_INDEX_7 = 7;
   public static final int STYLEABLE_133_INDEX_3 = 3;
   public static final int STYLEABLE_133_INDEX_55 = 55;
   public static final int STYLEABLE_11_INDEX_1 = 1;
   public static final int STYLEABLE_24_INDEX_19 = 19;
   /**
    * STYLEABLE_77 has eleven elements. INDEX fields name positions 1 to 5 and 7 to 10, while
    * position 0 (16843277) and position 6 (2130969610) have no constant. STYLEABLE_77_INDEX_10
    * selects the final entry, 2130970152.
    */
   public static final int STYLEABLE_77_INDEX_1 = 1;
   public static final int STYLEABLE_86_INDEX_0 = 0;
   public static final int STYLEABLE_116_INDEX_8 = 8;
   public static final int STYLEABLE_133_INDEX_4 = 4;
   public static final int STYLEABLE_133_INDEX_56 = 56;
   public static final int STYLEABLE_11_INDEX_2 = 2;
   public static final int STYLEABLE_24_INDEX_20 = 20;
   public static final int STYLEABLE_31_INDEX_0 = 0;
   public static final int STYLEABLE_77_INDEX_2 = 2;
   public static final int STYLEABLE_86_INDEX_1 = 1;
   public static final int STYLEABLE_116_INDEX_9 = 9;
   public static final int STYLEABLE_133_INDEX_5 = 5;
   public static final int STYLEABLE_133_INDEX_57 = 57;
   public static final int STYLEABLE_11_INDEX_3 = 3;
   public static final int STYLEABLE_24_INDEX_21 = 21;
   public static final int STYLEABLE_31_INDEX_1 = 1;
   public static final int STYLEABLE_77_INDEX_3 = 3;
   public static final int STYLEABLE_86_INDEX_2 = 2;
   public static final int STYLEABLE_133_INDEX_6 = 6;
   public static final int STYLEABLE_133_INDEX_58 = 58;
   public static final int STYLEABLE_11_INDEX_4 = 4;
   public static final int STYLEABLE_24_INDEX_23 = 23;
   public static final int STYLEABLE_31_INDEX_2 = 2;
   public static final int STYLEABLE_77_INDEX_4 = 4;
   public static final int STYLEABLE_133_INDEX_7 = 7;
   public static final int STYLEABLE_133_INDEX_59 = 59;
   public static final int STYLEABLE_11_INDEX_5 = 5;
   public static final int STYLEABLE_31_INDEX_3 = 3;
   public static final int STYLEABLE_77_INDEX_5 = 5;
   public static final int STYLEABLE_87_INDEX_0 = 0;
   /**
    * STYLEABLE_118 has eight elements, and only positions 2 to 6 are named here.
    * STYLEABLE_118_INDEX_2 selects 16843840, and STYLEABLE_118_INDEX_6 selects 2130969767. The
    * last entry, 2130969775 at position 7, has no constant.
    */
   public static final int STYLEABLE_118_INDEX_2 = 2;
   public static final int STYLEABLE_133_INDEX_8 = 8;
   public static final int STYLEABLE_133_INDEX_60 = 60;
   public static final int STYLEABLE_11_INDEX_6 = 6;
   public static final int STYLEABLE_31_INDEX_4 = 4;
   public static final int STYLEABLE_77_INDEX_7 = 7;
   public static final int STYLEABLE_87_INDEX_1 = 1;
   public static final int STYLEABLE_118_INDEX_3 = 3;
   public static final int STYLEABLE_133_INDEX_9 = 9;
   public static final int STYLEABLE_133_INDEX_61 = 61;
   public static final int STYLEABLE_11_INDEX_7 = 7;
   public static final int STYLEABLE_31_INDEX_5 = 5;
   public static final int STYLEABLE_77_INDEX_8 = 8;
   public static final int STYLEABLE_87_INDEX_2 = 2;
   public static final int STYLEABLE_118_INDEX_4 = 4;
   public static final int STYLEABLE_133_INDEX_10 = 10;
   public static final int STYLEABLE_133_INDEX_64 = 64;
   public static final int STYLEABLE_11_INDEX_8 = 8;
   /**
    * STYLEABLE_27 has thirteen elements, and this is its only named position. STYLEABLE_27[3] is
    * 2130968769; the entries before it are 16843071, 16843072 and 2130968768.
    */
   public static final int STYLEABLE_27_INDEX_3 = 3;
   public static final int STYLEABLE_31_INDEX_6 = 6;
   public static final int STYLEABLE_77_INDEX_9 = 9;
   public static final int STYLEABLE_118_INDEX_5 = 5;
   public static final int STYLEABLE_133_INDEX_11 = 11;
   public static final int STYLEABLE_133_INDEX_65 = 65;
   public static final int STYLEABLE_77_INDEX_10 = 10;
   public static final int STYLEABLE_118_INDEX_6 = 6;
   public static final int STYLEABLE_133_INDEX_12 = 12;
   public static final int STYLEABLE_133_INDEX_66 = 66;
   /**
    * STYLEABLE_28 holds the eleven consecutive values from 2130968780 to 2130968790. In this one
    * array, the value at a position equals 2130968780 plus that position, so STYLEABLE_28[0] is
    * 2130968780. That arithmetic holds only while the run stays unbroken.
    */
   public static final int STYLEABLE_28_INDEX_0 = 0;
   public static final int STYLEABLE_32_INDEX_0 = 0;
   public static final int STYLEABLE_89_INDEX_0 = 0;
   public static final int STYLEABLE_133_INDEX_13 = 13;
   public static final int STYLEABLE_133_INDEX_67 = 67;
   /**
    * INDEX fields 0, 1 and 2 cover all three elements of STYLEABLE_13, which are the consecutive
    * values 2130969395 to 2130969397.
    */
   public static final int STYLEABLE_13_INDEX_0 = 0;
   public static final int STYLEABLE_32_INDEX_1 = 1;
   public static final int STYLEABLE_78_INDEX_0 = 0;
   public static final int STYLEABLE_89_INDEX_1 = 1;
   public static final int STYLEABLE_133_INDEX_14 = 14;
   public static final int STYLEABLE_133_INDEX_68 = 68;
   public static final int STYLEABLE_13_INDEX_1 = 1;
   public static final int STYLEABLE_32_INDEX_2 = 2;
   /**
    * INDEX fields 0 to 2 name all three elements of STYLEABLE_70. STYLEABLE_70[0] is 2130969263,
    * and STYLEABLE_70[2] is 2130970086.
    */
   public static final int STYLEABLE_70_INDEX_0 = 0;
   public static final int STYLEABLE_78_INDEX_1 = 1;
   public static final int STYLEABLE_89_INDEX_2 = 2;
   public static final int STYLEABLE_133_INDEX_15 = 15;
   public static final int STYLEABLE_133_INDEX_69 = 69;
   public static final int STYLEABLE_13_INDEX_2 = 2;
   /**
    * STYLEABLE_30 has 42 elements, and INDEX fields name every position except 2 and 38.
    * STYLEABLE_30_INDEX_0 selects 16842804. STYLEABLE_30_INDEX_41 selects the last element,
    * 2130970011.
    */
   public static final int STYLEABLE_30_INDEX_0 = 0;
   public static final int STYLEABLE_70_INDEX_1 = 1;
   public static final int STYLEABLE_78_INDEX_2 = 2;
   public static final int STYLEABLE_89_INDEX_3 = 3;
   /**
    * INDEX fields 0 to 9 cover all ten elements of STYLEABLE_121. STYLEABLE_121_INDEX_0 selects
    * 16843039, and STYLEABLE_121_INDEX_9 selects 2130969775.
    */
   public static final int STYLEABLE_121_INDEX_0 = 0;
   public static final int STYLEABLE_133_INDEX_16 = 16;
   public static final int STYLEABLE_133_INDEX_70 = 70;
   public static final int STYLEABLE_30_INDEX_1 = 1;
   public static final int STYLEABLE_33_INDEX_0 = 0;
   public static final int STYLEABLE_70_INDEX_2 = 2;
   public static final int STYLEABLE_78_INDEX_3 = 3;
   public static final int STYLEABLE_89_INDEX_4 = 4;
   public static final int STYLEABLE_121_INDEX_1 = 1;
   public static final int STYLEABLE_133_INDEX_17 = 17;
   public static final int STYLEABLE_133_INDEX_71 = 71;
   /**
    * The arrays are public static final, but final fixes only the reference, not the elements. A
    * write such as STYLEABLE_1[0] = 5 would change what every reader of this field sees from then
    * on, so callers must treat each array as read-only. STYLEABLE_1 holds 29 values in ascending
    * order, so its valid positions are 0 to 28, and no INDEX field in this class refers to it.
    */
   public static final int[] STYLEABLE_1 = new int[]{
      2130968665,
      2130968673,
      2130968674,
      2130968950,
      2130968951,
      2130968952,
      2130968953,
      2130968954,
      2130968955,
      2130969000,
      2130969033,
      2130969034,
      2130969076,
      2130969219,
      2130969227,
      2130969235,
      2130969236,
      2130969240,
      2130969264,
      2130969290,
      2130969423,
      2130969605,
      2130969688,
      2130969697,
      2130969698,
      2130969880,
      2130969884,
      2130970046,
      2130970060
   };
   /**
    * A one-element array, so 0 is its only valid position. The same value, 16842931, is also the
    * first element of STYLEABLE_44, 69 and 102.
    */
   public static final int[] STYLEABLE_2 = new int[]{16842931};
   public static final int[] STYLEABLE_3 = new int[]{16843071};
   /**
    * An empty array: its length is 0, a loop over it runs zero times, and reading any position
    * throws ArrayIndexOutOfBoundsException. STYLEABLE_14 is declared the same way but is a
    * separate object. The two compare equal with Arrays.equals but not with ==.
    */
   public static final int[] STYLEABLE_4 = new int[0];
   /**
    * STYLEABLE_5 shares five of its six values with STYLEABLE_1, but at different positions. For
    * example, 2130969219 is position 3 here and position 13 in STYLEABLE_1. Positions are only
    * meaningful within the array they index.
    */
   public static final int[] STYLEABLE_5 = new int[]{
      2130968665,
      2130968673,
      2130968850,
      2130969219,
      2130969884,
      2130970060
   };
   public static final int[] STYLEABLE_6 = new int[]{2130969106, 2130969271};
   public static final int[] STYLEABLE_7 = new int[]{
      16842994,
      2130968746,
      2130968749,
      2130969411,
      2130969412,
      2130969600,
      2130969791,
      2130969809
   };
   /**
    * Same six values, in the same order, as STYLEABLE_124. Because each initializer creates a new
    * array, the two fields refer to distinct objects, and a change to one array's contents does
    * not carry over to the other.
    */
   public static final int[] STYLEABLE_8 = new int[]{
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533
   };
   public static final int[] STYLEABLE_9 = new int[]{16842960, 16843161};
   public static final int[] STYLEABLE_10 = new int[]{
      16843161,
      16843849,
      16843850,
      16843851
   };
   /**
    * STYLEABLE_11 puts its three values below two billion first, at positions 0 to 2. The larger
    * values follow from position 3 through 8, so adding a small value at the front would shift all
    * nine named positions by one.
    */
   public static final int[] STYLEABLE_11 = new int[]{
      16842964,
      16843919,
      16844096,
      2130969076,
      2130969107,
      2130969400,
      2130969401,
      2130969402,
      2130969853
   };
   public static final int[] STYLEABLE_12 = new int[]{
      2130969844,
      2130969845,
      2130969849,
      2130969850
   };
   public static final int[] STYLEABLE_13 = new int[]{2130969395, 2130969396, 2130969397};
   public static final int[] STYLEABLE_14 = new int[0];
   public static final int[] STYLEABLE_15 = new int[]{
      16843033,
      2130969832,
      2130970043,
      2130970044
   };
   public static final int[] STYLEABLE_16 = new int[]{
      16843074,
      2130970036,
      2130970037,
      2130970038
   };
   public static final int[] STYLEABLE_17 = new int[]{
      16842804,
      16843117,
      16843118,
      16843119,
      16843120,
      16843666,
      16843667
   };
   public static final int[] STYLEABLE_18 = new int[]{
      16842804,
      2130968657,
      2130968658,
      2130968659,
      2130968660,
      2130968661,
      2130969056,
      2130969057,
      2130969058,
      2130969059,
      2130969061,
      2130969062,
      2130969063,
      2130969064,
      2130969080,
      2130969141,
      2130969184,
      2130969193,
      2130969319,
      2130969404,
      2130969951,
      2130970006
   };
   /**
    * STYLEABLE_19 is the longest array in this class, with 127 elements. The values 16842839 and
    * 16842926 take positions 0 and 1, and 125 larger values follow in ascending order. No INDEX
    * field in this class names any of its positions.
    */
   public static final int[] STYLEABLE_19 = new int[]{
      16842839,
      16842926,
      2130968579,
      2130968580,
      2130968581,
      2130968582,
      2130968583,
      2130968584,
      2130968585,
      2130968586,
      2130968587,
      2130968588,
      2130968589,
      2130968590,
      2130968591,
      2130968593,
      2130968594,
      2130968595,
      2130968596,
      2130968597,
      2130968598,
      2130968599,
      2130968600,
      2130968601,
      2130968602,
      2130968603,
      2130968604,
      2130968605,
      2130968606,
      2130968607,
      2130968608,
      2130968609,
      2130968610,
      2130968611,
      2130968617,
      2130968622,
      2130968623,
      2130968624,
      2130968625,
      2130968648,
      2130968716,
      2130968738,
      2130968739,
      2130968740,
      2130968741,
      2130968742,
      2130968751,
      2130968752,
      2130968796,
      2130968807,
      2130968863,
      2130968864,
      2130968865,
      2130968867,
      2130968868,
      2130968869,
      2130968870,
      2130968895,
      2130968897,
      2130968919,
      2130968965,
      2130969030,
      2130969031,
      2130969032,
      2130969036,
      2130969041,
      2130969069,
      2130969070,
      2130969073,
      2130969074,
      2130969075,
      2130969235,
      2130969253,
      2130969407,
      2130969408,
      2130969409,
      2130969410,
      2130969413,
      2130969414,
      2130969415,
      2130969416,
      2130969417,
      2130969418,
      2130969419,
      2130969420,
      2130969421,
      2130969634,
      2130969635,
      2130969636,
      2130969687,
      2130969689,
      2130969706,
      2130969708,
      2130969709,
      2130969710,
      2130969758,
      2130969761,
      2130969762,
      2130969763,
      2130969819,
      2130969820,
      2130969905,
      2130969974,
      2130969976,
      2130969977,
      2130969978,
      2130969980,
      2130969981,
      2130969982,
      2130969983,
      2130969994,
      2130969995,
      2130970063,
      2130970064,
      2130970067,
      2130970068,
      2130970121,
      2130970135,
      2130970136,
      2130970137,
      2130970138,
      2130970139,
      2130970140,
      2130970141,
      2130970142,
      2130970143,
      2130970144
   };
   public static final int[] STYLEABLE_20 = new int[]{
      2130968646,
      2130968666,
      2130968677,
      2130968678,
      2130968679,
      2130968680,
      2130968681,
      2130968683,
      2130968684,
      2130968685,
      2130968686,
      2130968687,
      2130968688,
      2130968689,
      2130968690,
      2130968691,
      2130968692,
      2130968693,
      2130969237,
      2130969238,
      2130969318,
      2130969510,
      2130969515,
      2130969612,
      2130969614,
      2130970119,
      2130970120
   };
   public static final int[] STYLEABLE_21 = new int[]{
      16843065,
      2130969224,
      2130969265,
      2130969270,
      2130969544,
      2130969783,
      2130969785,
      2130970077,
      2130970080,
      2130970087
   };
   public static final int[] STYLEABLE_22 = new int[]{
      2130968621,
      2130968675,
      2130969076,
      2130969125,
      2130969126,
      2130969127,
      2130969128,
      2130969129,
      2130969130,
      2130969131,
      2130969228,
      2130969539,
      2130969604,
      2130969626,
      2130969628,
      2130969629,
      2130969720
   };
   public static final int[] STYLEABLE_23 = new int[]{
      16843072,
      2130968940,
      2130969284,
      2130969767,
      2130969775
   };
   public static final int[] STYLEABLE_24 = new int[]{
      16843039,
      16843040,
      16843840,
      2130968675,
      2130968702,
      2130968703,
      2130968704,
      2130968705,
      2130968706,
      2130968708,
      2130968709,
      2130968710,
      2130968711,
      2130969211,
      2130969449,
      2130969450,
      2130969451,
      2130969626,
      2130969628,
      2130969629,
      2130969633,
      2130969767,
      2130969775,
      2130969779
   };
   public static final int[] STYLEABLE_25 = new int[]{2130968626};
   public static final int[] STYLEABLE_26 = new int[]{2130969705, 2130969778};
   public static final int[] STYLEABLE_27 = new int[]{
      16843071,
      16843072,
      2130968768,
      2130968769,
      2130968770,
      2130968774,
      2130968775,
      2130968778,
      2130968956,
      2130968957,
      2130968959,
      2130968960,
      2130968962
   };
   public static final int[] STYLEABLE_28 = new int[]{
      2130968780,
      2130968781,
      2130968782,
      2130968783,
      2130968784,
      2130968785,
      2130968786,
      2130968787,
      2130968788,
      2130968789,
      2130968790
   };
   public static final int[] STYLEABLE_29 = new int[]{16843016, 2130968793, 2130968794, 2130968795};
   /**
    * The 42 entries, in ascending order. The seven smaller values fill positions 0 to 6, and
    * position 7 starts the larger range with 2130968799. Around the end, position 37 is 2130969767
    * and position 38 is 2130969775, the second of the two positions without a constant.
    */
   public static final int[] STYLEABLE_30 = new int[]{
      16842804,
      16842901,
      16842904,
      16842923,
      16843039,
      16843087,
      16843237,
      2130968799,
      2130968800,
      2130968804,
      2130968805,
      2130968808,
      2130968809,
      2130968810,
      2130968812,
      2130968813,
      2130968814,
      2130968815,
      2130968816,
      2130968817,
      2130968818,
      2130968823,
      2130968824,
      2130968825,
      2130968827,
      2130968843,
      2130968844,
      2130968845,
      2130968846,
      2130968847,
      2130968848,
      2130968849,
      2130969092,
      2130969225,
      2130969241,
      2130969245,
      2130969725,
      2130969767,
      2130969775,
      2130969788,
      2130969996,
      2130970011
   };
   public static final int[] STYLEABLE_31 = new int[]{
      2130968798,
      2130968819,
      2130968820,
      2130968821,
      2130969764,
      2130969810,
      2130969811
   };
   public static final int[] STYLEABLE_32 = new int[]{
      2130969266,
      2130969268,
      2130969269
   };
   public static final int[] STYLEABLE_33 = new int[]{2130968839, 2130968842};
   public static final int[] STYLEABLE_34 = new int[]{
      2130968840,
      2130969488,
      2130969765
   };
   public static final int[] STYLEABLE_35 = new int[]{
      2130968854,
      2130968855,
      2130968856,
      2130968963,
      2130969109,
      2130969110,
      2130969111,
      2130969112,
      2130969113,
      2130969114,
      2130969115,
      2130969116,
      2130969124,
      2130969195,
      2130969514,
      2130969747,
      2130969749,
      2130969854,
      2130970046,
      2130970048,
      2130970049,
      2130970056,
      2130970059,
      2130970062
   };
   public static final int[] STYLEABLE_36 = new int[]{2130969333, 2130969334};
   public static final int[] STYLEABLE_37 = new int[]{
      16843173,
      16843551,
      16844359,
      2130968627,
      2130969314
   };
   public static final int[] STYLEABLE_38 = new int[]{
      16843015,
      2130968743,
      2130968754,
      2130968755
   };
   /**
    * STYLEABLE_39, STYLEABLE_40 and STYLEABLE_42 share a long run of values, but each starts it at
    * a different position because each has a different set of smaller values in front. For
    * example, 2130969335 is STYLEABLE_39[55] but STYLEABLE_40[57]. An index taken from one of
    * these arrays cannot be reused on another.
    */
   public static final int[] STYLEABLE_39 = new int[]{
      16842948,
      16842960,
      16842972,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843701,
      16843702,
      16843770,
      16843840,
      2130968632,
      2130968635,
      2130968697,
      2130968698,
      2130968699,
      2130968792,
      2130968945,
      2130968946,
      2130969055,
      2130969164,
      2130969165,
      2130969166,
      2130969167,
      2130969168,
      2130969169,
      2130969170,
      2130969171,
      2130969172,
      2130969173,
      2130969174,
      2130969175,
      2130969176,
      2130969178,
      2130969179,
      2130969180,
      2130969181,
      2130969182,
      2130969215,
      2130969335,
      2130969336,
      2130969337,
      2130969338,
      2130969339,
      2130969340,
      2130969341,
      2130969342,
      2130969343,
      2130969344,
      2130969345,
      2130969346,
      2130969347,
      2130969348,
      2130969349,
      2130969350,
      2130969351,
      2130969352,
      2130969353,
      2130969354,
      2130969355,
      2130969356,
      2130969357,
      2130969358,
      2130969359,
      2130969360,
      2130969361,
      2130969362,
      2130969363,
      2130969364,
      2130969365,
      2130969366,
      2130969367,
      2130969368,
      2130969369,
      2130969370,
      2130969371,
      2130969372,
      2130969373,
      2130969374,
      2130969375,
      2130969376,
      2130969377,
      2130969378,
      2130969379,
      2130969380,
      2130969382,
      2130969383,
      2130969384,
      2130969385,
      2130969386,
      2130969387,
      2130969388,
      2130969389,
      2130969390,
      2130969393,
      2130969399,
      2130969594,
      2130969595,
      2130969642,
      2130969671,
      2130969680,
      2130969700,
      2130969701,
      2130969702,
      2130970090,
      2130970092,
      2130970094,
      2130970126
   };
   public static final int[] STYLEABLE_40 = new int[]{
      16842948,
      16842965,
      16842966,
      16842967,
      16842968,
      16842969,
      16842972,
      16842996,
      16842997,
      16842998,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843699,
      16843700,
      16843701,
      16843702,
      16843840,
      16844091,
      16844092,
      2130968697,
      2130968698,
      2130968699,
      2130968792,
      2130968831,
      2130968832,
      2130968833,
      2130968834,
      2130968835,
      2130968942,
      2130968945,
      2130968946,
      2130969164,
      2130969165,
      2130969166,
      2130969167,
      2130969168,
      2130969169,
      2130969170,
      2130969171,
      2130969172,
      2130969173,
      2130969174,
      2130969175,
      2130969176,
      2130969178,
      2130969179,
      2130969180,
      2130969181,
      2130969182,
      2130969215,
      2130969327,
      2130969335,
      2130969336,
      2130969337,
      2130969338,
      2130969339,
      2130969340,
      2130969341,
      2130969342,
      2130969343,
      2130969344,
      2130969345,
      2130969346,
      2130969347,
      2130969348,
      2130969349,
      2130969350,
      2130969351,
      2130969352,
      2130969353,
      2130969354,
      2130969355,
      2130969356,
      2130969357,
      2130969358,
      2130969359,
      2130969360,
      2130969361,
      2130969362,
      2130969363,
      2130969364,
      2130969365,
      2130969366,
      2130969367,
      2130969368,
      2130969369,
      2130969370,
      2130969371,
      2130969372,
      2130969373,
      2130969374,
      2130969375,
      2130969376,
      2130969377,
      2130969378,
      2130969379,
      2130969380,
      2130969382,
      2130969383,
      2130969384,
      2130969385,
      2130969386,
      2130969387,
      2130969388,
      2130969389,
      2130969390,
      2130969393,
      2130969394,
      2130969399
   };
   public static final int[] STYLEABLE_41 = new int[]{2130968948, 2130969676};
   public static final int[] STYLEABLE_42 = new int[]{
      16842948,
      16842960,
      16842972,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843039,
      16843040,
      16843071,
      16843072,
      16843189,
      16843190,
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843701,
      16843702,
      16843770,
      16843840,
      2130968632,
      2130968635,
      2130968697,
      2130968698,
      2130968699,
      2130968792,
      2130968941,
      2130968945,
      2130968946,
      2130969028,
      2130969055,
      2130969164,
      2130969165,
      2130969166,
      2130969167,
      2130969168,
      2130969169,
      2130969170,
      2130969171,
      2130969172,
      2130969173,
      2130969174,
      2130969175,
      2130969176,
      2130969178,
      2130969179,
      2130969180,
      2130969181,
      2130969182,
      2130969215,
      2130969335,
      2130969336,
      2130969337,
      2130969338,
      2130969339,
      2130969340,
      2130969341,
      2130969342,
      2130969343,
      2130969344,
      2130969345,
      2130969346,
      2130969347,
      2130969348,
      2130969349,
      2130969350,
      2130969351,
      2130969352,
      2130969354,
      2130969355,
      2130969356,
      2130969357,
      2130969358,
      2130969359,
      2130969360,
      2130969361,
      2130969362,
      2130969363,
      2130969364,
      2130969365,
      2130969366,
      2130969367,
      2130969368,
      2130969369,
      2130969370,
      2130969371,
      2130969372,
      2130969373,
      2130969374,
      2130969375,
      2130969377,
      2130969378,
      2130969379,
      2130969380,
      2130969382,
      2130969383,
      2130969384,
      2130969385,
      2130969386,
      2130969387,
      2130969388,
      2130969389,
      2130969390,
      2130969393,
      2130969399,
      2130969594,
      2130969595,
      2130969642,
      2130969671,
      2130969680,
      2130969702,
      2130970092,
      2130970094
   };
   public static final int[] STYLEABLE_43 = new int[]{2130969313, 2130969852};
   public static final int[] STYLEABLE_44 = new int[]{
      16842931,
      2130969330,
      2130969331,
      2130969332,
      2130969381,
      2130969391,
      2130969392
   };
   public static final int[] STYLEABLE_45 = new int[]{
      2130968645,
      2130968994,
      2130968995,
      2130968996,
      2130968997,
      2130968998,
      2130968999,
      2130969001,
      2130969002,
      2130969003,
      2130969541
   };
   public static final int[] STYLEABLE_46 = new int[]{
      2130968643,
      2130968644,
      2130968694,
      2130968862,
      2130969060,
      2130969210,
      2130969818,
      2130970017
   };
   /**
    * A single-element array holding 2130969076, so only position 0 is valid. That same value
    * appears inside more than half a dozen other arrays, including STYLEABLE_1, 11, 22, 48 and
    * 121.
    */
   public static final int[] STYLEABLE_47 = new int[]{2130969076};
   public static final int[] STYLEABLE_48 = new int[]{
      2130968853,
      2130969076,
      2130969117,
      2130969118,
      2130969225,
      2130969788,
      2130969801
   };
   public static final int[] STYLEABLE_49 = new int[]{2130968700, 2130968701};
   public static final int[] STYLEABLE_50 = new int[]{
      16842766,
      2130968675,
      2130968676,
      2130968715,
      2130969076,
      2130969092,
      2130969132,
      2130969133,
      2130969225,
      2130969239,
      2130969513,
      2130969695,
      2130969725,
      2130969767,
      2130969775,
      2130969788,
      2130970112
   };
   /**
    * One element, 2130968700, equal to STYLEABLE_49[0]. Here it is read with STYLEABLE_51_INDEX_0,
    * which is 0.
    */
   public static final int[] STYLEABLE_51 = new int[]{2130968700};
   public static final int[] STYLEABLE_52 = new int[]{
      2130969301,
      2130969405,
      2130969939,
      2130969940,
      2130969941,
      2130969945,
      2130969946
   };
   public static final int[] STYLEABLE_53 = new int[]{
      2130969185,
      2130969186,
      2130969187,
      2130969188,
      2130969189,
      2130969190,
      2130969191
   };
   public static final int[] STYLEABLE_54 = new int[]{
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969183,
      2130969192,
      2130969193,
      2130969194,
      2130970100
   };
   public static final int[] STYLEABLE_55 = new int[]{
      16843017,
      16843264,
      2130969197
   };
   /**
    * STYLEABLE_56 is {16842755, 16842960, 16842961}, and STYLEABLE_57 is the same array without
    * the middle value. As a result, position 1 gives 16842960 in STYLEABLE_56 but 16842961 in
    * STYLEABLE_57.
    */
   public static final int[] STYLEABLE_56 = new int[]{16842755, 16842960, 16842961};
   public static final int[] STYLEABLE_57 = new int[]{16842755, 16842961};
   public static final int[] STYLEABLE_58 = new int[]{
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
   };
   public static final int[] STYLEABLE_59 = new int[]{16843173, 16844052};
   public static final int[] STYLEABLE_60 = new int[]{
      2130968629,
      2130968712,
      2130968736,
      2130968964,
      2130968988,
      2130969254,
      2130969255,
      2130969256,
      2130969257,
      2130969624,
      2130969740,
      2130969741,
      2130969743,
      2130970128
   };
   public static final int[] STYLEABLE_61 = new int[]{
      2130969449,
      2130969450,
      2130969451,
      2130969626,
      2130969628,
      2130969629,
      2130969631,
      2130969633
   };
   public static final int[] STYLEABLE_62 = new int[]{
      16843551,
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130968993,
      2130969205,
      2130969594,
      2130969596,
      2130970090,
      2130970092,
      2130970094
   };
   /**
    * STYLEABLE_63 and STYLEABLE_65 both have 21 elements and match up to position 15. After that
    * they diverge: position 16 is 2130970130 here but 2130970129 in STYLEABLE_65, so a shared
    * prefix does not make the two arrays interchangeable.
    */
   public static final int[] STYLEABLE_63 = new int[]{
      16843551,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130968993,
      2130969205,
      2130969594,
      2130969596,
      2130970092,
      2130970094,
      2130970130,
      2130970131,
      2130970132,
      2130970133,
      2130970134
   };
   public static final int[] STYLEABLE_64 = new int[]{
      2130968993,
      2130969055,
      2130969205,
      2130969311,
      2130969596,
      2130969642,
      2130969648,
      2130969649,
      2130969650,
      2130969651,
      2130969812,
      2130970092
   };
   public static final int[] STYLEABLE_65 = new int[]{
      16843551,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130968993,
      2130969205,
      2130969594,
      2130969596,
      2130970092,
      2130970094,
      2130970129,
      2130970130,
      2130970131,
      2130970132,
      2130970133
   };
   public static final int[] STYLEABLE_66 = new int[]{
      2130969205,
      2130969596,
      2130969597,
      2130969598,
      2130969615,
      2130969617,
      2130969618,
      2130970096,
      2130970097,
      2130970098,
      2130970123,
      2130970124,
      2130970125
   };
   public static final int[] STYLEABLE_67 = new int[]{
      16842948,
      16842996,
      16842997,
      16842999,
      16843000,
      16843001,
      16843002,
      16843701,
      16843702,
      2130968697,
      2130968698,
      2130968699,
      2130968792,
      2130968945,
      2130968946,
      2130969215,
      2130969335,
      2130969336,
      2130969337,
      2130969338,
      2130969339,
      2130969340,
      2130969341,
      2130969342,
      2130969343,
      2130969344,
      2130969345,
      2130969346,
      2130969347,
      2130969348,
      2130969349,
      2130969350,
      2130969351,
      2130969352,
      2130969353,
      2130969354,
      2130969355,
      2130969356,
      2130969357,
      2130969358,
      2130969359,
      2130969360,
      2130969361,
      2130969362,
      2130969363,
      2130969364,
      2130969365,
      2130969366,
      2130969367,
      2130969368,
      2130969370,
      2130969371,
      2130969372,
      2130969373,
      2130969374,
      2130969375,
      2130969376,
      2130969377,
      2130969378,
      2130969379,
      2130969380,
      2130969382,
      2130969383,
      2130969384,
      2130969385,
      2130969386,
      2130969387,
      2130969388,
      2130969389,
      2130969390,
      2130969393,
      2130969399,
      2130969511,
      2130969517,
      2130969543,
      2130969547
   };
   public static final int[] STYLEABLE_68 = new int[]{
      16842927,
      16842948,
      16843046,
      16843047,
      16843048,
      2130969034,
      2130969039,
      2130969537,
      2130969786
   };
   public static final int[] STYLEABLE_69 = new int[]{
      16842931,
      16842996,
      16842997,
      16843137
   };
   public static final int[] STYLEABLE_70 = new int[]{2130969263, 2130969267, 2130970086};
   public static final int[] STYLEABLE_71 = new int[]{16843436, 16843437};
   public static final int[] STYLEABLE_72 = new int[]{
      2130968668,
      2130968669,
      2130968670,
      2130968671,
      2130968675
   };
   public static final int[] STYLEABLE_73 = new int[]{
      2130969460,
      2130969461,
      2130969462,
      2130969463,
      2130969464,
      2130969465
   };
   public static final int[] STYLEABLE_74 = new int[]{
      16843296,
      16843916,
      2130969068,
      2130969805,
      2130969806,
      2130969807,
      2130969808
   };
   public static final int[] STYLEABLE_75 = new int[]{
      16842964,
      16843191,
      16843192,
      16843193,
      16843194,
      16843237,
      2130968675,
      2130968676,
      2130968974,
      2130969076,
      2130969240,
      2130969242,
      2130969243,
      2130969244,
      2130969246,
      2130969247,
      2130969725,
      2130969767,
      2130969775,
      2130969872,
      2130969873,
      2130970061
   };
   public static final int[] STYLEABLE_76 = new int[]{
      16842766,
      2130968797,
      2130969764,
      2130969811
   };
   /**
    * The last element, 2130970152, still fits in a Java int: it is below Integer.MAX_VALUE, which
    * is 2147483647, by 17513131. None of the values in this class carries a minus sign, so no
    * element is negative.
    */
   public static final int[] STYLEABLE_77 = new int[]{
      16843277,
      2130968675,
      2130969015,
      2130969016,
      2130969017,
      2130969018,
      2130969610,
      2130969707,
      2130970150,
      2130970151,
      2130970152
   };
   public static final int[] STYLEABLE_78 = new int[]{
      16843191,
      16843192,
      16843193,
      16843194,
      2130969282,
      2130969294,
      2130969295,
      2130969302,
      2130969303,
      2130969308
   };
   public static final int[] STYLEABLE_79 = new int[]{
      16843237,
      2130968771,
      2130968799,
      2130968801,
      2130968802,
      2130968803,
      2130968804,
      2130969725,
      2130969767,
      2130969775,
      2130969846,
      2130969872,
      2130969873
   };
   public static final int[] STYLEABLE_80 = new int[]{
      16843015,
      2130968743,
      2130968745,
      2130968747,
      2130968748,
      2130968754,
      2130968791,
      2130968806,
      2130969095,
      2130969102,
      2130970114
   };
   public static final int[] STYLEABLE_81 = new int[]{2130969847, 2130969848};
   public static final int[] STYLEABLE_82 = new int[]{
      2130969035,
      2130969037,
      2130969038,
      2130969040,
      2130969320
   };
   public static final int[] STYLEABLE_83 = new int[]{2130968754, 2130970114};
   /**
    * Two elements, 2130969767 and 2130969775, named by STYLEABLE_84_INDEX_0 and
    * STYLEABLE_84_INDEX_1. The same pair appears next to each other in many larger arrays, for
    * example at positions 62 and 63 of STYLEABLE_133.
    */
   public static final int[] STYLEABLE_84 = new int[]{2130969767, 2130969775};
   public static final int[] STYLEABLE_85 = new int[]{
      2130970021,
      2130970022,
      2130970023,
      2130970024,
      2130970081,
      2130970082,
      2130970083
   };
   /**
    * STYLEABLE_86 and STYLEABLE_87 both end with 16844159 and 2130969404 at positions 1 and 2.
    * They differ only at position 0, where STYLEABLE_86 holds 16843958 and STYLEABLE_87 holds
    * 16842804.
    */
   public static final int[] STYLEABLE_86 = new int[]{16843958, 16844159, 2130969404};
   public static final int[] STYLEABLE_87 = new int[]{16842804, 16844159, 2130969404};
   public static final int[] STYLEABLE_88 = new int[]{2130968675, 2130968841, 2130969312};
   public static final int[] STYLEABLE_89 = new int[]{
      2130969424,
      2130969426,
      2130969604,
      2130969881,
      2130970047
   };
   public static final int[] STYLEABLE_90 = new int[]{
      16842766,
      16842960,
      16843156,
      16843230,
      16843231,
      16843232
   };
   public static final int[] STYLEABLE_91 = new int[]{
      16842754,
      16842766,
      16842960,
      16843014,
      16843156,
      16843230,
      16843231,
      16843233,
      16843234,
      16843235,
      16843236,
      16843237,
      16843375,
      2130968592,
      2130968612,
      2130968614,
      2130968628,
      2130968949,
      2130969246,
      2130969247,
      2130969613,
      2130969784,
      2130970070
   };
   public static final int[] STYLEABLE_92 = new int[]{
      16842926,
      16843052,
      16843053,
      16843054,
      16843055,
      16843056,
      16843057,
      2130969694,
      2130969874
   };
   public static final int[] STYLEABLE_93 = new int[]{
      2130969548,
      2130969549,
      2130969550,
      2130969551,
      2130969552,
      2130969553
   };
   public static final int[] STYLEABLE_94 = new int[]{
      2130968632,
      2130968635,
      2130969055,
      2130969593,
      2130969595,
      2130969642,
      2130969700,
      2130969701,
      2130969702,
      2130970092
   };
   public static final int[] STYLEABLE_95 = new int[]{2130969616, 2130969619};
   public static final int[] STYLEABLE_96 = new int[]{
      2130968640,
      2130968990,
      2130969327,
      2130969554,
      2130969594,
      2130969789
   };
   public static final int[] STYLEABLE_97 = new int[]{2130969019, 2130969328};
   public static final int[] STYLEABLE_98 = new int[]{
      2130969947,
      2130969948,
      2130969949
   };
   public static final int[] STYLEABLE_99 = new int[]{
      16843093,
      16843097,
      16843173,
      2130969448,
      2130969767
   };
   public static final int[] STYLEABLE_100 = new int[]{
      2130968615,
      2130968675,
      2130969076,
      2130969280,
      2130969281,
      2130969286,
      2130969287,
      2130969291,
      2130969292,
      2130969293,
      2130969305,
      2130969306,
      2130969307,
      2130969308,
      2130969317,
      2130969538
   };
   public static final int[] STYLEABLE_101 = new int[]{
      2130969218,
      2130969289,
      2130969540,
      2130969626,
      2130969631,
      2130969633,
      2130969767,
      2130969775
   };
   public static final int[] STYLEABLE_102 = new int[]{
      16842931,
      16842964,
      16842973,
      16843039,
      2130968718,
      2130969037,
      2130969038,
      2130969066,
      2130969076,
      2130969218,
      2130969281,
      2130969283,
      2130969285,
      2130969286,
      2130969287,
      2130969288,
      2130969293,
      2130969294,
      2130969295,
      2130969296,
      2130969297,
      2130969298,
      2130969299,
      2130969300,
      2130969304,
      2130969306,
      2130969308,
      2130969309,
      2130969538,
      2130969767,
      2130969775,
      2130969875,
      2130969876,
      2130969877,
      2130969878,
      2130970071
   };
   public static final int[] STYLEABLE_103 = new int[]{2130968838, 2130969936};
   public static final int[] STYLEABLE_104 = new int[]{
      2130968647,
      2130969052,
      2130969053,
      2130969054,
      2130969403,
      2130969507,
      2130969516,
      2130969599,
      2130969608,
      2130969621,
      2130969739,
      2130969827,
      2130969828,
      2130969829,
      2130969830,
      2130969831,
      2130970072,
      2130970073,
      2130970074
   };
   public static final int[] STYLEABLE_105 = new int[]{
      16843126,
      16843465,
      2130969623
   };
   public static final int[] STYLEABLE_106 = new int[]{2130969843};
   public static final int[] STYLEABLE_107 = new int[]{
      16842972,
      16843551,
      2130969369,
      2130969594,
      2130970126
   };
   /**
    * One element, 2130969488, which is also STYLEABLE_34[1]. The only valid position here is
    * STYLEABLE_108_INDEX_0, which is 0.
    */
   public static final int[] STYLEABLE_108 = new int[]{2130969488};
   public static final int[] STYLEABLE_109 = new int[]{2130969545, 2130970118};
   public static final int[] STYLEABLE_110 = new int[]{2130969625, 2130969632};
   public static final int[] STYLEABLE_111 = new int[]{
      16842948,
      16842987,
      16842993,
      2130969134,
      2130969135,
      2130969136,
      2130969137,
      2130969138,
      2130969329,
      2130969724,
      2130969817,
      2130969833
   };
   public static final int[] STYLEABLE_112 = new int[]{2130969273};
   public static final int[] STYLEABLE_113 = new int[]{2130968707};
   public static final int[] STYLEABLE_114 = new int[]{
      16842804,
      16843087,
      16843088,
      2130968675,
      2130969020,
      2130969023,
      2130969076,
      2130969196,
      2130969226,
      2130969604,
      2130969872,
      2130969873,
      2130970045
   };
   public static final int[] STYLEABLE_115 = new int[]{
      16842804,
      16842970,
      16843039,
      16843087,
      16843088,
      16843296,
      16843364,
      2130968633,
      2130968634,
      2130968656,
      2130968664,
      2130968675,
      2130968843,
      2130968938,
      2130969022,
      2130969213,
      2130969218,
      2130969226,
      2130969248,
      2130969326,
      2130969703,
      2130969704,
      2130969755,
      2130969756,
      2130969757,
      2130969879,
      2130969888,
      2130970113,
      2130970127
   };
   public static final int[] STYLEABLE_116 = new int[]{
      2130968969,
      2130968970,
      2130968971,
      2130968972,
      2130968973,
      2130968975,
      2130968976,
      2130968977,
      2130968978,
      2130968979
   };
   public static final int[] STYLEABLE_117 = new int[]{
      2130968956,
      2130968957,
      2130968958,
      2130968959,
      2130968960,
      2130968961,
      2130968962,
      2130969767,
      2130969775,
      2130969872,
      2130969873
   };
   public static final int[] STYLEABLE_118 = new int[]{
      16843039,
      16843040,
      16843840,
      2130968675,
      2130968702,
      2130968968,
      2130969767,
      2130969775
   };
   public static final int[] STYLEABLE_119 = new int[]{
      16842766,
      16842788,
      16843078,
      16843486,
      16843487,
      2130969216,
      2130969217,
      2130969315,
      2130969316,
      2130969546,
      2130970018,
      2130970019,
      2130970020,
      2130970025,
      2130970026,
      2130970027,
      2130970031,
      2130970032,
      2130970033,
      2130970034,
      2130970035,
      2130970039,
      2130970040,
      2130970041,
      2130970077,
      2130970078,
      2130970079,
      2130970084,
      2130970085,
      2130970086
   };
   public static final int[] STYLEABLE_120 = new int[]{
      2130969814,
      2130969815,
      2130969816
   };
   public static final int[] STYLEABLE_121 = new int[]{
      16843039,
      2130968613,
      2130968636,
      2130968672,
      2130968675,
      2130968676,
      2130969076,
      2130969508,
      2130969767,
      2130969775
   };
   public static final int[] STYLEABLE_122 = new int[]{
      16842930,
      16843126,
      16843131,
      16843362,
      2130969688
   };
   public static final int[] STYLEABLE_123 = new int[]{16842960, 2130968947};
   /**
    * This array has the same contents as STYLEABLE_8 but is a separate object. Reordering one of
    * them leaves the other's positions unchanged.
    */
   public static final int[] STYLEABLE_124 = new int[]{
      16843036,
      16843156,
      16843157,
      16843158,
      16843532,
      16843533
   };
   public static final int[] STYLEABLE_125 = new int[]{16843161};
   public static final int[] STYLEABLE_126 = new int[]{2130969024};
   public static final int[] STYLEABLE_127 = new int[]{
      16843044,
      16843045,
      16843074,
      2130969790,
      2130969826,
      2130969903,
      2130969904,
      2130969906,
      2130970028,
      2130970029,
      2130970030,
      2130970076,
      2130970088,
      2130970089
   };
   public static final int[] STYLEABLE_128 = new int[]{2130970114};
   public static final int[] STYLEABLE_129 = new int[]{
      16842754,
      16842994,
      16843087
   };
   public static final int[] STYLEABLE_130 = new int[]{
      2130969907,
      2130969908,
      2130969909,
      2130969910,
      2130969911,
      2130969912,
      2130969913,
      2130969914,
      2130969915,
      2130969916,
      2130969917,
      2130969918,
      2130969919,
      2130969920,
      2130969921,
      2130969922,
      2130969923,
      2130969924,
      2130969925,
      2130969926,
      2130969927,
      2130969928,
      2130969930,
      2130969931,
      2130969933,
      2130969934,
      2130969935
   };
   public static final int[] STYLEABLE_131 = new int[]{
      16842901,
      16842902,
      16842903,
      16842904,
      16842906,
      16842907,
      16843105,
      16843106,
      16843107,
      16843108,
      16843692,
      16844165,
      2130969184,
      2130969193,
      2130969951,
      2130970006
   };
   public static final int[] STYLEABLE_132 = new int[]{2130970001};
   /**
    * STYLEABLE_133 holds 74 values in ascending order, so its positions run from 0 to 73. Seven
    * values below two billion fill positions 0 to 6, and the larger values start at position 7
    * with 2130968723.
    */
   public static final int[] STYLEABLE_133 = new int[]{
      16842766,
      16842906,
      16843039,
      16843071,
      16843088,
      16843095,
      16843098,
      2130968723,
      2130968724,
      2130968725,
      2130968726,
      2130968727,
      2130968728,
      2130968729,
      2130968730,
      2130968731,
      2130968732,
      2130968733,
      2130968980,
      2130968981,
      2130968982,
      2130968983,
      2130968984,
      2130968985,
      2130968991,
      2130968992,
      2130969082,
      2130969083,
      2130969084,
      2130969085,
      2130969086,
      2130969087,
      2130969088,
      2130969089,
      2130969096,
      2130969097,
      2130969098,
      2130969099,
      2130969100,
      2130969101,
      2130969103,
      2130969104,
      2130969108,
      2130969220,
      2130969221,
      2130969222,
      2130969223,
      2130969231,
      2130969232,
      2130969233,
      2130969234,
      2130969637,
      2130969638,
      2130969639,
      2130969640,
      2130969641,
      2130969673,
      2130969674,
      2130969675,
      2130969691,
      2130969692,
      2130969693,
      2130969767,
      2130969775,
      2130969836,
      2130969837,
      2130969838,
      2130969839,
      2130969840,
      2130969841,
      2130969842,
      2130969885,
      2130969886,
      2130969887
   };
   /**
    * INDEX fields 0 to 2 name all three elements: 16842804, 2130969090 and 2130969091.
    */
   public static final int[] STYLEABLE_134 = new int[]{16842804, 2130969090, 2130969091};
   public static final int[] STYLEABLE_135 = new int[]{
      16842927,
      16843072,
      2130968744,
      2130968851,
      2130968852,
      2130968950,
      2130968951,
      2130968952,
      2130968953,
      2130968954,
      2130968955,
      2130969423,
      2130969425,
      2130969509,
      2130969538,
      2130969602,
      2130969603,
      2130969688,
      2130969880,
      2130969882,
      2130969883,
      2130970046,
      2130970050,
      2130970051,
      2130970052,
      2130970053,
      2130970054,
      2130970055,
      2130970057,
      2130970058
   };
   public static final int[] STYLEABLE_136 = new int[]{
      16842804,
      16842904,
      16842965,
      16842998,
      16843071,
      16843072,
      16843087,
      2130968675,
      2130969787
   };
   public static final int[] STYLEABLE_137 = new int[]{
      16843552,
      16843553,
      16843554,
      16843555,
      16843556,
      16843557,
      16843558,
      16843559,
      16843560,
      16843770,
      16843840,
      2130970090
   };
   public static final int[] STYLEABLE_138 = new int[]{
      16842960,
      2130968662,
      2130968943,
      2130968944,
      2130969071,
      2130969328,
      2130969591,
      2130969642,
      2130969834,
      2130970091,
      2130970093
   };
   public static final int[] STYLEABLE_139 = new int[]{
      2130968947,
      2130969716,
      2130969717,
      2130969718,
      2130969719
   };
   public static final int[] STYLEABLE_140 = new int[]{
      16842752,
      16842970,
      2130969627,
      2130969630,
      2130970016
   };
   public static final int[] STYLEABLE_141 = new int[]{
      16842964,
      2130968675,
      2130968676
   };
   public static final int[] STYLEABLE_142 = new int[]{16842948};
   /**
    * The last array in the class has three elements, 16842960, 16842994 and 16842995, and no INDEX
    * field in this class refers to it. Its valid positions are 0 to 2.
    */
   public static final int[] STYLEABLE_143 = new int[]{
      16842960,
      16842994,
      16842995
   };
}
