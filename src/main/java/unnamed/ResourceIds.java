/*
 * Holds fixed integer tables: 168 int constants and 22 int arrays, all public static final, with
 * no methods and nothing that changes them from inside the class. Callers read a constant by name
 * or take a value by its position in an array, and the class itself ties no constant to any array.
 * Every array keeps its values in ascending order, and several values recur in more than one array
 * at different positions, so a position is only meaningful within its own array.
 */
package unnamed;

/**
 * Being abstract with no declared constructor, it cannot be created with new; every member is
 * static and is read through the class name.
 */
public abstract class ResourceIds {
   /**
    * Each of these fields is a Java constant expression, so code that reads one takes in the value
    * at its own build; changing a number here does not reach those callers until they are rebuilt
    * too.
    */
   public static final int constant01 = 5;
   public static final int constant02 = 14;
   public static final int constant03 = 16;
   public static final int constant04 = 22;
   public static final int constant05 = 3;
   public static final int constant06 = 26;
   public static final int constant07 = 12;
   public static final int constant08 = 7;
   /**
    * Many constants share a value, such as constant05 and constant09 both being 3, so code cannot
    * tell them apart by value, and using both as case labels in one switch would not compile.
    */
   public static final int constant09 = 3;
   public static final int constant10 = 8;
   public static final int constant11 = 2;
   public static final int constant12 = 4;
   public static final int constant13 = 19;
   /**
    * Zero is the most repeated value (constant14, constant15, constant18, constant27 and more) and
    * is also the default of an unset int field, so reading 0 does not show which constant, if any,
    * was meant.
    */
   public static final int constant14 = 0;
   public static final int constant15 = 0;
   public static final int constant16 = 15;
   public static final int constant17 = 1;
   public static final int constant18 = 0;
   public static final int constant19 = 13;
   public static final int constant20 = 10;
   public static final int constant21 = 2;
   public static final int constant22 = 12;
   public static final int constant23 = 11;
   public static final int constant24 = 4;
   public static final int constant25 = 19;
   public static final int constant26 = 15;
   public static final int constant27 = 0;
   public static final int constant28 = 25;
   public static final int constant29 = 4;
   public static final int constant30 = 2;
   public static final int constant31 = 3;
   public static final int constant32 = 4;
   public static final int constant33 = 21;
   public static final int constant34 = 29;
   public static final int constant35 = 1;
   public static final int constant36 = 5;
   public static final int constant37 = 18;
   public static final int constant38 = 11;
   public static final int constant39 = 0;
   public static final int constant40 = 18;
   public static final int constant41 = 11;
   public static final int constant42 = 12;
   public static final int constant43 = 1;
   public static final int constant44 = 0;
   public static final int constant45 = 13;
   public static final int constant46 = 0;
   public static final int constant47 = 8;
   public static final int constant48 = 9;
   public static final int constant49 = 4;
   public static final int constant50 = 27;
   public static final int constant51 = 2;
   public static final int constant52 = 27;
   public static final int constant53 = 15;
   public static final int constant54 = 7;
   public static final int constant55 = 7;
   public static final int constant56 = 20;
   public static final int constant57 = 6;
   public static final int constant58 = 6;
   public static final int constant59 = 4;
   public static final int constant60 = 14;
   public static final int constant61 = 2;
   public static final int constant62 = 0;
   public static final int constant63 = 17;
   public static final int constant64 = 4;
   public static final int constant65 = 5;
   public static final int constant66 = 3;
   public static final int constant67 = 2;
   public static final int constant68 = 0;
   public static final int constant69 = 5;
   public static final int constant70 = 10;
   public static final int constant71 = 17;
   public static final int constant72 = 8;
   public static final int constant73 = 0;
   public static final int constant74 = 0;
   public static final int constant75 = 2;
   public static final int constant76 = 2;
   public static final int constant77 = 1;
   public static final int constant78 = 21;
   public static final int constant79 = 6;
   public static final int constant80 = 10;
   public static final int constant81 = 8;
   public static final int constant82 = 9;
   public static final int constant83 = 1;
   public static final int constant84 = 13;
   public static final int constant85 = 1;
   public static final int constant86 = 1;
   public static final int constant87 = 0;
   public static final int constant88 = 13;
   public static final int constant89 = 3;
   public static final int constant90 = 9;
   public static final int constant91 = 12;
   public static final int constant92 = 0;
   public static final int constant93 = 9;
   public static final int constant94 = 1;
   public static final int constant95 = 11;
   public static final int constant96 = 14;
   public static final int constant97 = 0;
   public static final int constant98 = 15;
   public static final int constant99 = 3;
   public static final int constant100 = 26;
   public static final int constant101 = 1;
   public static final int constant102 = 2;
   public static final int constant103 = 5;
   public static final int constant104 = 0;
   public static final int constant105 = 15;
   public static final int constant106 = 24;
   public static final int constant107 = 16;
   public static final int constant108 = 1;
   public static final int constant109 = 20;
   public static final int constant110 = 1;
   public static final int constant111 = 0;
   public static final int constant112 = 2;
   public static final int constant113 = 28;
   public static final int constant114 = 12;
   public static final int constant115 = 6;
   public static final int constant116 = 1;
   public static final int constant117 = 10;
   public static final int constant118 = 7;
   public static final int constant119 = 2;
   public static final int constant120 = 5;
   public static final int constant121 = 22;
   public static final int constant122 = 5;
   public static final int constant123 = 7;
   public static final int constant124 = 14;
   public static final int constant125 = 16;
   public static final int constant126 = 2;
   /**
    * At 117 this is the only value above 29; the other 167 constants all fall between 0 and 29.
    */
   public static final int constant127 = 117;
   public static final int constant128 = 6;
   public static final int constant129 = 3;
   public static final int constant130 = 17;
   public static final int constant131 = 3;
   public static final int constant132 = 4;
   public static final int constant133 = 23;
   public static final int constant134 = 8;
   public static final int constant135 = 28;
   public static final int constant136 = 7;
   public static final int constant137 = 1;
   public static final int constant138 = 25;
   public static final int constant139 = 5;
   public static final int constant140 = 10;
   public static final int constant141 = 9;
   public static final int constant142 = 13;
   public static final int constant143 = 2;
   public static final int constant144 = 19;
   public static final int constant145 = 0;
   public static final int constant146 = 5;
   public static final int constant147 = 5;
   public static final int constant148 = 1;
   public static final int constant149 = 7;
   public static final int constant150 = 4;
   public static final int constant151 = 0;
   public static final int constant152 = 14;
   public static final int constant153 = 1;
   public static final int constant154 = 11;
   public static final int constant155 = 20;
   public static final int constant156 = 2;
   public static final int constant157 = 3;
   public static final int constant158 = 13;
   public static final int constant159 = 3;
   public static final int constant160 = 10;
   public static final int constant161 = 6;
   public static final int constant162 = 2;
   public static final int constant163 = 3;
   public static final int constant164 = 15;
   public static final int constant165 = 3;
   public static final int constant166 = 22;
   public static final int constant167 = 8;
   public static final int constant168 = 18;

   /**
    * final fixes only the array reference, not its elements, so a write to any slot would be seen
    * by every reader of the class. This array has 29 values, indices 0 to 28, in ascending order;
    * adding a value in its sorted place shifts the position of each later one.
    */
   public static final int[] attrArray01 = new int[]{
      2130903106, 2130903113, 2130903114, 2130903288,
      2130903289, 2130903290, 2130903291, 2130903292,
      2130903293, 2130903332, 2130903349, 2130903350,
      2130903374, 2130903464, 2130903471, 2130903477,

      2130903478, 2130903482, 2130903499, 2130903517,
      2130903643, 2130903730, 2130903779, 2130903786,
      2130903787, 2130903885, 2130903889, 2130903996,

      2130904008
   };

   /**
    * A one-element array, so index 0 is its only valid position.
    */
   public static final int[] attrArray02 = new int[]{
      16842931
   };

   /**
    * Also one element long; it shares no value with attrArray02.
    */
   public static final int[] attrArray03 = new int[]{
      16843071
   };

   /**
    * Each of these six values also appears in attrArray01 at a different index: 2130903889 sits at
    * index 4 here but at 26 there, and 2130903464 at 3 here but at 13 there.
    */
   public static final int[] attrArray04 = new int[]{
      2130903106, 2130903113,
      2130903248, 2130903464,
      2130903889, 2130904008
   };

   /**
    * One value below the 2130903000 range comes first, then three above it, which keeps the
    * ascending order shared by every array here.
    */
   public static final int[] attrArray05 = new int[]{
      16843033, 2130903864,
      2130903994, 2130903995
   };

   /**
    * 16842804 opens both this array and attrArray07, so it is at index 0 in each; the other six
    * values are found only here.
    */
   public static final int[] attrArray06 = new int[]{
      16842804, 16843117,
      16843118, 16843119,
      16843120, 16843666,
      16843667
   };

   /**
    * Its last four values, 2130903443, 2130903452, 2130903931 and 2130903965, also close
    * attrArray19, but here they sit at indices 16, 17, 20 and 21 while there they fill 12 to 15.
    */
   public static final int[] attrArray07 = new int[]{
      16842804, 2130903100,
      2130903101, 2130903102,
      2130903103, 2130903104,
      2130903358, 2130903359,
      2130903360, 2130903361,
      2130903363, 2130903364,
      2130903365, 2130903366,
      2130903377, 2130903420,
      2130903443, 2130903452,
      2130903539, 2130903622,
      2130903931, 2130903965
   };

   /**
    * The largest array, with 129 values (indices 0 to 128): two small values first, then 127
    * larger ones in ascending order. 2130903477 is at index 71 here and at 15 in attrArray01.
    */
   public static final int[] attrArray08 = new int[]{
      16842839, 16842926,
      2130903043, 2130903044,
      2130903045, 2130903046,
      2130903047, 2130903048,
      2130903049, 2130903050,
      2130903051, 2130903052,
      2130903053, 2130903054,
      2130903055, 2130903057,
      2130903058, 2130903059,
      2130903060, 2130903061,
      2130903062, 2130903063,
      2130903064, 2130903065,
      2130903066, 2130903067,
      2130903068, 2130903069,
      2130903070, 2130903071,
      2130903072, 2130903073,
      2130903074, 2130903075,
      2130903079, 2130903080,
      2130903081, 2130903082,
      2130903083, 2130903099,
      2130903146, 2130903163,
      2130903164, 2130903165,
      2130903166, 2130903167,
      2130903172, 2130903173,
      2130903198, 2130903207,
      2130903256, 2130903257,
      2130903258, 2130903259,
      2130903260, 2130903261,
      2130903262, 2130903269,
      2130903270, 2130903276,
      2130903303, 2130903346,
      2130903347, 2130903348,
      2130903351, 2130903353,
      2130903368, 2130903369,
      2130903371, 2130903372,
      2130903373, 2130903477,
      2130903493, 2130903625,
      2130903626, 2130903627,
      2130903628, 2130903631,
      2130903632, 2130903633,
      2130903634, 2130903635,
      2130903636, 2130903637,
      2130903638, 2130903639,
      2130903756, 2130903757,
      2130903758, 2130903778,
      2130903780, 2130903794,
      2130903796, 2130903797,
      2130903798, 2130903822,
      2130903823, 2130903824,
      2130903825, 2130903856,
      2130903857, 2130903898,
      2130903942, 2130903944,
      2130903945, 2130903946,
      2130903948, 2130903949,
      2130903950, 2130903951,
      2130903959, 2130903960,
      2130904010, 2130904011,
      2130904012, 2130904013,
      2130904048, 2130904062,
      2130904063, 2130904064,
      2130904065, 2130904066,
      2130904067, 2130904068,
      2130904069, 2130904070,
      2130904071
   };

   /**
    * Another single-value array; index 0 is its only slot.
    */
   public static final int[] attrArray09 = new int[]{
      2130903085
   };

   /**
    * Four values, 16843015 first and three larger ones after it in ascending order.
    */
   public static final int[] attrArray10 = new int[]{
      16843015, 2130903168,
      2130903174, 2130903175
   };

   /**
    * 16842927 is at index 0 here and also at index 0 in attrArray20; 2130903350 is at index 5 here
    * but at 11 in attrArray01.
    */
   public static final int[] attrArray11 = new int[]{
      16842927, 16842948,
      16843046, 16843047,
      16843048, 2130903350,
      2130903352, 2130903682,
      2130903840
   };

   /**
    * Two adjacent values, 16843436 and 16843437, at indices 0 and 1.
    */
   public static final int[] attrArray12 = new int[]{
      16843436, 16843437
   };

   /**
    * Five of these six values also appear in attrArray14 but at later positions, for example
    * 16843156 at index 2 here and 4 there; 16843232 appears only here.
    */
   public static final int[] attrArray13 = new int[]{
      16842766, 16842960,
      16843156, 16843230,
      16843231, 16843232
   };

   /**
    * 23 values: the first 13 are the smaller kind and the last 10 the larger, so index 13 holds
    * 2130903056, the first large value.
    */
   public static final int[] attrArray14 = new int[]{
      16842754, 16842766,
      16842960, 16843014,
      16843156, 16843230,
      16843231, 16843233,
      16843234, 16843235,
      16843236, 16843237,
      16843375, 2130903056,
      2130903076, 2130903078,
      2130903087, 2130903287,
      2130903488, 2130903489,
      2130903737, 2130903838,
      2130904015
   };

   /**
    * 16842926 is at index 0 here but at index 1 in attrArray08, where 16842839 comes before it.
    */
   public static final int[] attrArray15 = new int[]{
      16842926, 16843052,
      16843053, 16843054,
      16843055, 16843056,
      16843057, 2130903784,
      2130903883
   };

   /**
    * Two small values then 2130903746, so index 2 is the only large one.
    */
   public static final int[] attrArray16 = new int[]{
      16843126, 16843465,
      2130903746
   };

   /**
    * Just two values, both in the larger range, at indices 0 and 1.
    */
   public static final int[] attrArray17 = new int[]{
      2130903748, 2130903754
   };

   /**
    * 17 values: four small ones at indices 0 to 3, then 13 larger ones from 2130903241 to
    * 2130904054.
    */
   public static final int[] attrArray18 = new int[]{
      16842970, 16843039,
      16843296, 16843364,
      2130903241, 2130903279,
      2130903341, 2130903459,
      2130903490, 2130903540,
      2130903791, 2130903792,
      2130903820, 2130903821,
      2130903884, 2130903893,
      2130904054
   };

   /**
    * 16 values: twelve small ones at indices 0 to 11, then the four large values shared with the
    * tail of attrArray07.
    */
   public static final int[] attrArray19 = new int[]{
      16842901, 16842902,
      16842903, 16842904,
      16842906, 16842907,
      16843105, 16843106,
      16843107, 16843108,
      16843692, 16844165,
      2130903443, 2130903452,
      2130903931, 2130903965
   };

   /**
    * The run 2130903288 to 2130903293 sits at indices 5 to 10 here but at 3 to 8 in attrArray01, a
    * two-place offset caused by the extra values at the front of this array.
    */
   public static final int[] attrArray20 = new int[]{
      16842927, 16843072,
      2130903169, 2130903249,
      2130903250, 2130903288,
      2130903289, 2130903290,
      2130903291, 2130903292,
      2130903293, 2130903643,
      2130903644, 2130903675,
      2130903683, 2130903727,
      2130903728, 2130903779,
      2130903885, 2130903887,
      2130903888, 2130903996,
      2130904000, 2130904001,
      2130904002, 2130904003,
      2130904004, 2130904005,
      2130904006, 2130904007
   };

   /**
    * Three values, one small at index 0 and two consecutive larger ones at 1 and 2.
    */
   public static final int[] attrArray21 = new int[]{
      16842964, 2130903115,
      2130903116
   };

   /**
    * 16842960 opens this array at index 0 and also appears at index 1 in attrArray13 and at index
    * 2 in attrArray14.
    */
   public static final int[] attrArray22 = new int[]{
      16842960, 16842994,
      16842995
   };
}
