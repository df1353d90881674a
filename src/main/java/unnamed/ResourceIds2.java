/*
 * Holds two kinds of constant data: a long run of int index constants and a set of int arrays of
 * attribute ids, where each index is a zero-based position inside one of those arrays. An index is
 * meaningful only together with the array it addresses, because the same id sits at different
 * positions in different arrays. The class declares no methods and no instance state, and because
 * it is abstract it cannot be instantiated directly. Indices and arrays are interleaved in
 * declaration order, and nothing in the code itself links a given index to a given array.
 */
package unnamed;

// Styleable attribute indices and the attribute id arrays they index into.
public abstract class ResourceIds2 {
    /**
     * Each index is a static final int with a constant initializer, so Java inlines its value into
     * any class that reads it at compile time; changing a value here has no effect on already
     * compiled callers until they are recompiled. Values range from 0 to 64, and many repeat (0, 1
     * and 2 occur often) because they are positions in different arrays. This value, 62, fits only
     * attrIdsGroup24, the one array in this class with more than 42 entries.
     */
    public static final int attrIndex001 = 62;
    public static final int attrIndex002 = 12;
    public static final int attrIndex003 = 7;
    public static final int attrIndex004 = 0;
    public static final int attrIndex005 = 34;
    public static final int attrIndex006 = 6;
    public static final int attrIndex007 = 1;
    public static final int attrIndex008 = 0;
    public static final int attrIndex009 = 7;
    public static final int attrIndex010 = 32;
    public static final int attrIndex011 = 2;
    public static final int attrIndex012 = 3;
    public static final int attrIndex013 = 28;
    public static final int attrIndex014 = 10;
    public static final int attrIndex015 = 5;
    public static final int attrIndex016 = 0;
    public static final int attrIndex017 = 9;
    /**
     * 59 is again past the end of every array here except attrIdsGroup24 (indices 0 to 64), so it
     * can only address that array among those shown.
     */
    public static final int attrIndex018 = 59;
    public static final int attrIndex019 = 8;
    public static final int attrIndex020 = 1;
    public static final int attrIndex021 = 20;
    public static final int attrIndex022 = 1;
    public static final int attrIndex023 = 0;
    public static final int attrIndex024 = 9;
    public static final int attrIndex025 = 3;
    public static final int attrIndex026 = 2;
    public static final int attrIndex027 = 31;
    public static final int attrIndex028 = 6;
    public static final int attrIndex029 = 57;
    public static final int attrIndex030 = 20;
    public static final int attrIndex031 = 0;
    public static final int attrIndex032 = 16;
    public static final int attrIndex033 = 1;
    public static final int attrIndex034 = 12;
    public static final int attrIndex035 = 44;
    public static final int attrIndex036 = 0;
    public static final int attrIndex037 = 24;
    public static final int attrIndex038 = 3;
    public static final int attrIndex039 = 17;
    public static final int attrIndex040 = 2;
    public static final int attrIndex041 = 8;
    public static final int attrIndex042 = 47;
    public static final int attrIndex043 = 45;
    public static final int attrIndex044 = 14;
    public static final int attrIndex045 = 10;
    public static final int attrIndex046 = 18;
    public static final int attrIndex047 = 36;
    public static final int attrIndex048 = 27;
    public static final int attrIndex049 = 13;
    public static final int attrIndex050 = 22;
    public static final int attrIndex051 = 0;
    public static final int attrIndex052 = 36;
    public static final int attrIndex053 = 23;
    public static final int attrIndex054 = 1;
    public static final int attrIndex055 = 0;
    public static final int attrIndex056 = 1;
    public static final int attrIndex057 = 13;
    public static final int attrIndex058 = 19;
    public static final int attrIndex059 = 46;
    public static final int attrIndex060 = 41;
    public static final int attrIndex061 = 41;
    public static final int attrIndex062 = 1;
    public static final int attrIndex063 = 11;
    public static final int attrIndex064 = 9;
    public static final int attrIndex065 = 3;
    public static final int attrIndex066 = 12;
    public static final int attrIndex067 = 1;
    public static final int attrIndex068 = 42;
    public static final int attrIndex069 = 9;
    public static final int attrIndex070 = 29;
    public static final int attrIndex071 = 3;
    public static final int attrIndex072 = 39;
    public static final int attrIndex073 = 19;
    public static final int attrIndex074 = 8;
    public static final int attrIndex075 = 7;
    public static final int attrIndex076 = 14;
    public static final int attrIndex077 = 35;
    public static final int attrIndex078 = 12;
    public static final int attrIndex079 = 8;
    public static final int attrIndex080 = 27;
    public static final int attrIndex081 = 2;
    public static final int attrIndex082 = 10;
    public static final int attrIndex083 = 1;
    public static final int attrIndex084 = 7;
    public static final int attrIndex085 = 1;
    public static final int attrIndex086 = 4;
    public static final int attrIndex087 = 30;
    public static final int attrIndex088 = 18;
    public static final int attrIndex089 = 26;
    public static final int attrIndex090 = 6;
    public static final int attrIndex091 = 7;
    public static final int attrIndex092 = 0;
    public static final int attrIndex093 = 25;
    public static final int attrIndex094 = 35;
    public static final int attrIndex095 = 4;
    public static final int attrIndex096 = 15;
    public static final int attrIndex097 = 9;
    public static final int attrIndex098 = 0;
    /**
     * Any value above 41 is out of range for attrIdsGroup02 (42 entries, indices 0 to 41) and for
     * every smaller array; 51 here can only address attrIdsGroup24 within this class.
     */
    public static final int attrIndex099 = 51;
    public static final int attrIndex100 = 6;
    public static final int attrIndex101 = 0;
    public static final int attrIndex102 = 16;
    public static final int attrIndex103 = 9;
    public static final int attrIndex104 = 1;
    public static final int attrIndex105 = 2;
    public static final int attrIndex106 = 5;
    public static final int attrIndex107 = 1;
    public static final int attrIndex108 = 22;
    public static final int attrIndex109 = 0;
    public static final int attrIndex110 = 26;
    public static final int attrIndex111 = 3;
    public static final int attrIndex112 = 37;
    public static final int attrIndex113 = 5;
    public static final int attrIndex114 = 2;
    public static final int attrIndex115 = 0;
    public static final int attrIndex116 = 2;
    public static final int attrIndex117 = 0;
    public static final int attrIndex118 = 48;
    public static final int attrIndex119 = 34;
    public static final int attrIndex120 = 39;
    public static final int attrIndex121 = 33;
    public static final int attrIndex122 = 4;
    public static final int attrIndex123 = 14;
    public static final int attrIndex124 = 61;
    public static final int attrIndex125 = 29;
    public static final int attrIndex126 = 8;
    public static final int attrIndex127 = 1;
    public static final int attrIndex128 = 0;
    public static final int attrIndex129 = 16;
    public static final int attrIndex130 = 58;
    public static final int attrIndex131 = 6;
    public static final int attrIndex132 = 5;
    public static final int attrIndex133 = 11;
    public static final int attrIndex134 = 13;
    public static final int attrIndex135 = 21;
    public static final int attrIndex136 = 2;
    public static final int attrIndex137 = 2;
    public static final int attrIndex138 = 0;
    public static final int attrIndex139 = 0;
    public static final int attrIndex140 = 7;
    public static final int attrIndex141 = 2;
    public static final int attrIndex142 = 0;
    public static final int attrIndex143 = 5;
    public static final int attrIndex144 = 15;
    public static final int attrIndex145 = 14;
    public static final int attrIndex146 = 54;
    public static final int attrIndex147 = 52;
    public static final int attrIndex148 = 20;
    public static final int attrIndex149 = 0;
    public static final int attrIndex150 = 4;
    public static final int attrIndex151 = 9;
    public static final int attrIndex152 = 25;
    public static final int attrIndex153 = 7;
    public static final int attrIndex154 = 0;
    public static final int attrIndex155 = 3;
    public static final int attrIndex156 = 6;
    public static final int attrIndex157 = 4;
    public static final int attrIndex158 = 4;
    public static final int attrIndex159 = 6;
    public static final int attrIndex160 = 3;
    public static final int attrIndex161 = 1;
    public static final int attrIndex162 = 8;
    public static final int attrIndex163 = 43;
    public static final int attrIndex164 = 6;
    public static final int attrIndex165 = 1;
    public static final int attrIndex166 = 50;
    /**
     * 64 is the largest index in the class and equals the last valid position of attrIdsGroup24,
     * which holds 65 ids; an index of 65 or more would throw ArrayIndexOutOfBoundsException on
     * that array.
     */
    public static final int attrIndex167 = 64;
    public static final int attrIndex168 = 32;
    public static final int attrIndex169 = 2;
    public static final int attrIndex170 = 40;
    public static final int attrIndex171 = 19;
    public static final int attrIndex172 = 23;
    public static final int attrIndex173 = 9;
    public static final int attrIndex174 = 1;
    public static final int attrIndex175 = 11;
    public static final int attrIndex176 = 15;
    public static final int attrIndex177 = 4;
    public static final int attrIndex178 = 4;
    public static final int attrIndex179 = 7;
    public static final int attrIndex180 = 21;
    public static final int attrIndex181 = 15;
    public static final int attrIndex182 = 2;
    public static final int attrIndex183 = 2;
    public static final int attrIndex184 = 6;
    public static final int attrIndex185 = 4;
    public static final int attrIndex186 = 12;
    public static final int attrIndex187 = 0;
    public static final int attrIndex188 = 5;
    public static final int attrIndex189 = 3;
    public static final int attrIndex190 = 3;
    public static final int attrIndex191 = 8;
    public static final int attrIndex192 = 53;
    public static final int attrIndex193 = 37;
    public static final int attrIndex194 = 31;
    public static final int attrIndex195 = 0;
    public static final int attrIndex196 = 2;
    public static final int attrIndex197 = 0;
    public static final int attrIndex198 = 1;
    public static final int attrIndex199 = 2;
    /**
     * Eighteen ids, so valid indices are 0 to 17. Like every array in this class, its ids are in
     * strictly ascending order with no repeats, so inserting an id shifts every later position by
     * one and any index pointing past the insertion point must be raised to match. Example:
     * 2130903831 sits at index 16 here.
     */
    public static final int[] attrIdsGroup01 = {16843039, 16843840, 2130903115, 2130903126, 2130903127, 2130903128, 2130903129, 2130903130, 2130903132, 2130903133, 2130903134, 2130903458, 2130903749, 2130903751, 2130903752, 2130903755, 2130903831, 2130903834};
    /**
     * The declaration position of an index does not tie it to the array just above it.
     * attrIndex208 below is 60, well beyond this array's last index of 17.
     */
    public static final int attrIndex200 = 8;
    public static final int attrIndex201 = 33;
    public static final int attrIndex202 = 5;
    public static final int attrIndex203 = 10;
    public static final int attrIndex204 = 1;
    public static final int attrIndex205 = 13;
    public static final int attrIndex206 = 10;
    public static final int attrIndex207 = 1;
    public static final int attrIndex208 = 60;
    public static final int attrIndex209 = 28;
    public static final int attrIndex210 = 49;
    public static final int attrIndex211 = 1;
    public static final int attrIndex212 = 24;
    public static final int attrIndex213 = 5;
    public static final int attrIndex214 = 7;
    public static final int attrIndex215 = 2;
    public static final int attrIndex216 = 38;
    public static final int attrIndex217 = 4;
    public static final int attrIndex218 = 30;
    public static final int attrIndex219 = 40;
    public static final int attrIndex220 = 5;
    public static final int attrIndex221 = 1;
    public static final int attrIndex222 = 0;
    public static final int attrIndex223 = 6;
    public static final int attrIndex224 = 2;
    public static final int attrIndex225 = 14;
    public static final int attrIndex226 = 17;
    public static final int attrIndex227 = 16;
    public static final int attrIndex228 = 11;
    /**
     * 63 is the second-to-last position of attrIdsGroup24 and is out of range for every other
     * array in the class.
     */
    public static final int attrIndex229 = 63;
    /**
     * Forty-two ids, indices 0 to 41, the second longest array here. The same id lands at
     * different positions across arrays: 2130903831 is at index 37 here but at 16 in
     * attrIdsGroup01. Likewise 16843039 is at index 4 here, 0 in attrIdsGroup01 and
     * attrIdsGroup21, and 2 in attrIdsGroup24.
     */
    public static final int[] attrIdsGroup02 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903201, 2130903202, 2130903205, 2130903206, 2130903208, 2130903209, 2130903210, 2130903212, 2130903213, 2130903214, 2130903215, 2130903216, 2130903217, 2130903218, 2130903223, 2130903224, 2130903225, 2130903227, 2130903241, 2130903242, 2130903243, 2130903244, 2130903245, 2130903246, 2130903247, 2130903387, 2130903470, 2130903483, 2130903487, 2130903809, 2130903831, 2130903834, 2130903841, 2130903961, 2130903970};
    /**
     * Seven ids, indices 0 to 6. It shares 2130903826 and 2130903848 with attrIdsGroup11, where
     * they sit at 1 and 2 instead of 4 and 6.
     */
    public static final int[] attrIdsGroup03 = {2130903200, 2130903219, 2130903220, 2130903221, 2130903826, 2130903847, 2130903848};
    /**
     * Two ids. None of them appears in attrIdsGroup05 below, even though the numbers are close.
     */
    public static final int[] attrIdsGroup04 = {2130903237, 2130903240};
    /**
     * Three ids. 2130903668 here at index 1 is the sole entry, index 0, of attrIdsGroup18.
     */
    public static final int[] attrIdsGroup05 = {2130903238, 2130903668, 2130903827};
    /**
     * attrIdsGroup07 below holds only the first id of this two-entry array, so the id 2130903124
     * is at index 0 in both.
     */
    public static final int[] attrIdsGroup06 = {2130903124, 2130903125};
    public static final int[] attrIdsGroup07 = {2130903124};
    /**
     * Two ids, indices 0 and 1.
     */
    public static final int[] attrIdsGroup08 = {2130903526, 2130903623};
    /**
     * Three ids, indices 0 to 2, with two lower ids before a single higher one.
     */
    public static final int[] attrIdsGroup09 = {16843017, 16843264, 2130903455};
    /**
     * Twenty-one ids, indices 0 to 20. It contains the four consecutive ids 16843191 to 16843194
     * at indices 1 to 4, the same run that opens attrIdsGroup13 at indices 0 to 3.
     */
    public static final int[] attrIdsGroup10 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903115, 2130903116, 2130903310, 2130903374, 2130903482, 2130903484, 2130903485, 2130903486, 2130903488, 2130903489, 2130903809, 2130903831, 2130903834, 2130903881, 2130903882};
    /**
     * Three ids. Compared with attrIdsGroup03, the first entry differs and 2130903847 is absent,
     * so 2130903848 moves from index 6 there to 2 here.
     */
    public static final int[] attrIdsGroup11 = {2130903199, 2130903826, 2130903848};
    /**
     * Ten ids, indices 0 to 9, ending in three consecutive ids at 7, 8 and 9.
     */
    public static final int[] attrIdsGroup12 = {16843277, 2130903336, 2130903337, 2130903338, 2130903339, 2130903735, 2130903795, 2130904072, 2130904073, 2130904074};
    public static final int[] attrIdsGroup13 = {16843191, 16843192, 16843193, 16843194, 2130903510, 2130903519, 2130903520, 2130903527, 2130903528, 2130903532};
    /**
     * Only the pair 2130903831 and 2130903834 at indices 0 and 1. The same two ids also appear
     * together near the end of attrIdsGroup01, attrIdsGroup02, attrIdsGroup10 and attrIdsGroup24.
     */
    public static final int[] attrIdsGroup14 = {2130903831, 2130903834};
    /**
     * Three ids. The last two, 16844159 and 2130903622, also sit at indices 1 and 2 of
     * attrIdsGroup16. Only index 0 differs between the two arrays, so a shared index of 1 or 2
     * reads the same id from either.
     */
    public static final int[] attrIdsGroup15 = {16843958, 16844159, 2130903622};
    public static final int[] attrIdsGroup16 = {16842804, 16844159, 2130903622};
    /**
     * Three ids, indices 0 to 2.
     */
    public static final int[] attrIdsGroup17 = {2130903729, 2130903886, 2130903997};
    public static final int[] attrIdsGroup18 = {2130903668};
    /**
     * Single id, so index 0 is the only valid position.
     */
    public static final int[] attrIdsGroup19 = {2130903131};
    /**
     * Ten ids, indices 0 to 9. The run skips 2130903310 between 2130903309 at index 4 and
     * 2130903311 at index 5, so position and id offset diverge from there on.
     */
    public static final int[] attrIdsGroup20 = {2130903305, 2130903306, 2130903307, 2130903308, 2130903309, 2130903311, 2130903312, 2130903313, 2130903314, 2130903315};
    /**
     * Eight ids, indices 0 to 7, opening with 16843039 at index 0.
     */
    public static final int[] attrIdsGroup21 = {16843039, 2130903077, 2130903091, 2130903112, 2130903115, 2130903116, 2130903374, 2130903674};
    /**
     * Sixteen ids, indices 0 to 15. The twelve lower ids come first, at 0 to 11, followed by four
     * higher ids at 12 to 15.
     */
    public static final int[] attrIdsGroup22 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903443, 2130903452, 2130903931, 2130903965};
    /**
     * Single id at index 0.
     */
    public static final int[] attrIdsGroup23 = {2130903963};
    /**
     * Sixty-five ids, indices 0 to 64, the longest array here and the only one that every index
     * constant in the class fits within. Counted in order, it holds five lower ids at 0 to 4 and
     * then 60 higher ids in ascending runs, so any index from 42 to 64 can only refer to this
     * array among those shown.
     */
    public static final int[] attrIdsGroup24 = {16842766, 16842906, 16843039, 16843071, 16843088, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903316, 2130903317, 2130903318, 2130903319, 2130903320, 2130903321, 2130903379, 2130903380, 2130903381, 2130903382, 2130903383, 2130903384, 2130903388, 2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903394, 2130903397, 2130903465, 2130903466, 2130903467, 2130903468, 2130903473, 2130903474, 2130903475, 2130903476, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903772, 2130903773, 2130903774, 2130903781, 2130903782, 2130903783, 2130903831, 2130903834, 2130903867, 2130903868, 2130903869, 2130903870, 2130903871, 2130903890, 2130903891, 2130903892};
    /**
     * Three ids. 16842804 at index 0 also opens attrIdsGroup02 and attrIdsGroup16 at index 0.
     */
    public static final int[] attrIdsGroup25 = {16842804, 2130903385, 2130903386};
}
