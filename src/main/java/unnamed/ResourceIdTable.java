/*
 * Holds only static data and no behavior: a long run of int constants whose values lie between 0
 * and 122, and ten int arrays of 32-bit ids. Every array lists its ids in strictly ascending
 * numeric order with no repeats, so each position names exactly one id. The largest constant, 122,
 * is the last index of resIdArray01, which has 123 entries. The class is abstract and declares no
 * methods, so nothing needs to be called in any order. Because every int field is a static final
 * compile-time constant, the compiler copies its value into each class that reads it, so a changed
 * value only reaches callers that are recompiled.
 */
package unnamed;

// Attribute index constants and attribute id arrays of a generated resource table.
abstract public class ResourceIdTable {

    /**
     * Read as an index, 0 always selects the first entry of an array. In resIdArray01 that is
     * 0x010100c4, which is also the first entry of resIdArray02, resIdArray03 and resIdArray05.
     * Blank lines between runs only group the source and mean nothing to the compiler. Values
     * repeat across runs: 0 appears again at resIdConst016 and resIdConst022, and 17 appears again
     * at resIdConst196.
     */
    public static final int resIdConst001 = 0x00; // 0
    public static final int resIdConst002 = 0x11; // 17
    public static final int resIdConst003 = 0x03; // 3

    /**
     * Values in this run range from 6 to 103. As an index, 103 lies inside resIdArray01 (123
     * entries), resIdArray02 (114) and resIdArray03 (107). It lies past the end of resIdArray05
     * (75 entries, last index 74), where Java would throw ArrayIndexOutOfBoundsException. For
     * example, resIdArray01[103] is that array's 104th entry, 0x7f030232.
     */
    public static final int resIdConst004 = 0x1e; // 30
    public static final int resIdConst005 = 0x0f; // 15
    public static final int resIdConst006 = 0x67; // 103
    public static final int resIdConst007 = 0x4c; // 76
    public static final int resIdConst008 = 0x06; // 6
    public static final int resIdConst009 = 0x37; // 55
    public static final int resIdConst010 = 0x59; // 89
    public static final int resIdConst011 = 0x0d; // 13
    public static final int resIdConst012 = 0x4a; // 74
    public static final int resIdConst013 = 0x3c; // 60
    public static final int resIdConst014 = 0x3b; // 59

    /**
     * resIdConst348 has the value 3, as do resIdConst009, resIdConst167, resIdConst182,
     * resIdConst322, resIdConst327, resIdConst379 and resIdConst380. Equal values in separate
     * constants do not track each other, so editing one leaves the others unchanged.
     */
    public static final int resIdConst348 = 0x03; // 3
    public static final int resIdConst016 = 0x00; // 0
    public static final int resIdConst017 = 0x46; // 70
    public static final int resIdConst018 = 0x21; // 33

    /**
     * As indices into resIdArray01, 104 selects 0x7f030233 and 105 selects 0x7f030234. A position
     * that is one off lands on the neighbouring id and raises no error, so an index that is too
     * high or too low by one goes unnoticed here.
     */
    public static final int resIdConst349 = 0x48; // 72
    public static final int resIdConst020 = 0x02; // 2
    public static final int resIdConst021 = 0x41; // 65
    public static final int resIdConst022 = 0x00; // 0
    public static final int resIdConst023 = 0x69; // 105
    public static final int resIdConst024 = 0x68; // 104
    public static final int resIdConst025 = 0x01; // 1
    public static final int resIdConst026 = 0x08; // 8
    public static final int resIdConst027 = 0x17; // 23
    public static final int resIdConst028 = 0x1e; // 30
    public static final int resIdConst029 = 0x3e; // 62
    public static final int resIdConst030 = 0x17; // 23
    public static final int resIdConst031 = 0x51; // 81
    public static final int resIdConst032 = 0x57; // 87
    public static final int resIdConst033 = 0x2e; // 46
    public static final int resIdConst034 = 0x0a; // 10
    /**
     * 110 fits resIdArray01 and resIdArray02, whose last index is 113. It is past the end of
     * resIdArray03, whose last index is 106, and past the end of resIdArray05.
     */
    public static final int resIdConst035 = 0x6e; // 110
    public static final int resIdConst036 = 0x49; // 73
    public static final int resIdConst037 = 0x1d; // 29
    public static final int resIdConst038 = 0x08; // 8
    public static final int resIdConst039 = 0x0a; // 10

    /**
     * Every value here is at most 106, so each one is in range for resIdArray03. However, 97, 100
     * and 103 exceed 74, the last index of resIdArray05.
     */
    public static final int resIdConst350 = 0x67; // 103
    public static final int resIdConst041 = 0x22; // 34
    public static final int resIdConst351 = 0x61; // 97
    public static final int resIdConst043 = 0x39; // 57
    public static final int resIdConst044 = 0x64; // 100
    public static final int resIdConst045 = 0x1f; // 31

    /**
     * This run ranges from 8 to 100. The value 8 also belongs to resIdConst026, resIdConst038 and
     * others, which shows a value is not unique to one name.
     */
    public static final int resIdConst352 = 0x10; // 16
    public static final int resIdConst047 = 0x08; // 8
    public static final int resIdConst048 = 0x5a; // 90
    public static final int resIdConst353 = 0x3d; // 61
    public static final int resIdConst050 = 0x63; // 99
    public static final int resIdConst051 = 0x42; // 66
    public static final int resIdConst052 = 0x0b; // 11
    public static final int resIdConst053 = 0x64; // 100

    /**
     * 107 is the smallest value in the class that falls past the end of resIdArray03 and
     * resIdArray05. It still lies inside resIdArray01 and resIdArray02, where it selects
     * 0x7f030235 and 0x7f030233 respectively.
     */
    public static final int resIdConst354 = 0x01; // 1
    public static final int resIdConst055 = 0x6b; // 107
    public static final int resIdConst056 = 0x04; // 4

    /**
     * All of these values, from 1 to 94, are in range for every one of the four long arrays except
     * resIdArray05, which cannot take 94 or 91.
     */
    public static final int resIdConst355 = 0x3b; // 59
    public static final int resIdConst058 = 0x2b; // 43
    public static final int resIdConst059 = 0x01; // 1
    public static final int resIdConst060 = 0x04; // 4
    public static final int resIdConst061 = 0x40; // 64
    public static final int resIdConst062 = 0x5e; // 94
    public static final int resIdConst063 = 0x20; // 32
    public static final int resIdConst064 = 0x5b; // 91

    /**
     * Within this run, 66 also appears at resIdConst051 and resIdConst074, and 55 also appears at
     * resIdConst009 and resIdConst087.
     */
    public static final int resIdConst356 = 0x37; // 55
    public static final int resIdConst066 = 0x10; // 16
    public static final int resIdConst067 = 0x42; // 66
    public static final int resIdConst068 = 0x2d; // 45
    public static final int resIdConst069 = 0x3c; // 60
    public static final int resIdConst070 = 0x50; // 80

    /**
     * resIdConst072 and resIdConst073 both hold 54, so two neighbouring names here share one
     * value.
     */
    public static final int resIdConst357 = 0x47; // 71
    public static final int resIdConst072 = 0x36; // 54
    public static final int resIdConst073 = 0x36; // 54
    public static final int resIdConst074 = 0x42; // 66
    public static final int resIdConst075 = 0x04; // 4
    public static final int resIdConst076 = 0x55; // 85
    public static final int resIdConst077 = 0x4e; // 78
    public static final int resIdConst078 = 0x02; // 2

    /**
     * 67 and 79 both lie inside resIdArray05 as well, since that array's last index is 74 only for
     * values up to 74. 79 does not fit resIdArray05, but 67 does.
     */
    public static final int resIdConst358 = 0x43; // 67
    public static final int resIdConst359 = 0x4f; // 79

    /**
     * This run stays between 4 and 47, inside every array that has at least 48 entries.
     */
    public static final int resIdConst081 = 0x04; // 4
    public static final int resIdConst082 = 0x2f; // 47
    public static final int resIdConst360 = 0x16; // 22
    public static final int resIdConst084 = 0x05; // 5
    public static final int resIdConst085 = 0x09; // 9

    /**
     * 0 reappears here. 93 fits all of the long arrays except resIdArray05.
     */
    public static final int resIdConst086 = 0x00; // 0
    public static final int resIdConst087 = 0x37; // 55
    public static final int resIdConst088 = 0x1b; // 27
    public static final int resIdConst089 = 0x41; // 65
    public static final int resIdConst090 = 0x5d; // 93

    /**
     * 109 at resIdConst093 fits only resIdArray01 and resIdArray02 of the arrays here. In
     * resIdArray02 it selects 0x7f030237.
     */
    public static final int resIdConst091 = 0x57; // 87
    public static final int resIdConst092 = 0x52; // 82
    public static final int resIdConst093 = 0x6d; // 109
    public static final int resIdConst094 = 0x0e; // 14
    public static final int resIdConst095 = 0x04; // 4
    public static final int resIdConst096 = 0x20; // 32
    public static final int resIdConst097 = 0x19; // 25
    public static final int resIdConst098 = 0x0f; // 15
    public static final int resIdConst099 = 0x56; // 86
    public static final int resIdConst100 = 0x58; // 88
    public static final int resIdConst101 = 0x6a; // 106

    /**
     * 117 at resIdConst103 exceeds 113, the last index of resIdArray02. Among the arrays here,
     * only resIdArray01 can take it as an index, and there it selects 0x7f0302ed.
     */
    public static final int resIdConst361 = 0x47; // 71
    public static final int resIdConst103 = 0x75; // 117
    public static final int resIdConst104 = 0x54; // 84
    public static final int resIdConst105 = 0x19; // 25
    public static final int resIdConst106 = 0x3f; // 63
    public static final int resIdConst107 = 0x0e; // 14
    public static final int resIdConst108 = 0x3f; // 63
    public static final int resIdConst109 = 0x3b; // 59
    public static final int resIdConst110 = 0x43; // 67
    public static final int resIdConst111 = 0x2a; // 42
    public static final int resIdConst112 = 0x30; // 48
    public static final int resIdConst113 = 0x12; // 18
    public static final int resIdConst114 = 0x4d; // 77
    public static final int resIdConst115 = 0x36; // 54
    public static final int resIdConst116 = 0x69; // 105
    public static final int resIdConst117 = 0x45; // 69
    /**
     * 111 fits resIdArray01, where it gives 0x7f0302a9, and resIdArray02, where it gives
     * 0x7f03023b.
     */
    public static final int resIdConst118 = 0x6f; // 111
    public static final int resIdConst119 = 0x0e; // 14
    public static final int resIdConst120 = 0x60; // 96
    public static final int resIdConst121 = 0x68; // 104
    public static final int resIdConst122 = 0x5a; // 90
    public static final int resIdConst123 = 0x02; // 2
    public static final int resIdConst124 = 0x15; // 21
    /**
     * 112 at resIdConst125 and again at resIdConst154 selects 0x7f0302a8 in resIdArray01 and
     * 0x7f03023c in resIdArray02.
     */
    public static final int resIdConst125 = 0x70; // 112
    public static final int resIdConst126 = 0x02; // 2
    public static final int resIdConst127 = 0x58; // 88
    public static final int resIdConst362 = 0x4a; // 74
    public static final int resIdConst129 = 0x3b; // 59
    public static final int resIdConst130 = 0x46; // 70
    public static final int resIdConst131 = 0x3e; // 62
    public static final int resIdConst132 = 0x17; // 23
    public static final int resIdConst133 = 0x00; // 0
    public static final int resIdConst134 = 0x6c; // 108
    public static final int resIdConst135 = 0x18; // 24
    public static final int resIdConst136 = 0x44; // 68
    public static final int resIdConst137 = 0x0b; // 11
    public static final int resIdConst138 = 0x43; // 67
    public static final int resIdConst139 = 0x4f; // 79
    public static final int resIdConst140 = 0x58; // 88
    public static final int resIdConst141 = 0x39; // 57
    public static final int resIdConst363 = 0x20; // 32
    public static final int resIdConst143 = 0x16; // 22
    public static final int resIdConst144 = 0x63; // 99
    public static final int resIdConst145 = 0x3f; // 63

    /**
     * Values 26 to 78. Each is below 107, so each is valid for resIdArray03 too, but 76 and 78
     * exceed the last index of resIdArray05.
     */
    public static final int resIdConst146 = 0x49; // 73
    public static final int resIdConst147 = 0x1b; // 27
    public static final int resIdConst364 = 0x4e; // 78
    public static final int resIdConst149 = 0x1a; // 26
    public static final int resIdConst150 = 0x4c; // 76

    public static final int resIdConst151 = 0x44; // 68

    /**
     * 115 at resIdConst156 is past the end of resIdArray02. In resIdArray01 it selects 0x7f0302db.
     */
    public static final int resIdConst152 = 0x38; // 56
    public static final int resIdConst153 = 0x06; // 6
    public static final int resIdConst154 = 0x70; // 112
    public static final int resIdConst155 = 0x1c; // 28
    public static final int resIdConst156 = 0x73; // 115
    public static final int resIdConst157 = 0x40; // 64
    public static final int resIdConst158 = 0x39; // 57
    public static final int resIdConst159 = 0x24; // 36
    public static final int resIdConst160 = 0x44; // 68
    public static final int resIdConst161 = 0x5c; // 92
    public static final int resIdConst162 = 0x3c; // 60
    public static final int resIdConst163 = 0x51; // 81
    public static final int resIdConst164 = 0x05; // 5
    public static final int resIdConst165 = 0x45; // 69
    public static final int resIdConst166 = 0x5f; // 95
    public static final int resIdConst167 = 0x03; // 3
    public static final int resIdConst168 = 0x56; // 86
    public static final int resIdConst169 = 0x08; // 8
    public static final int resIdConst170 = 0x69; // 105
    public static final int resIdConst365 = 0x53; // 83
    public static final int resIdConst172 = 0x5f; // 95
    public static final int resIdConst173 = 0x01; // 1
    public static final int resIdConst366 = 0x4e; // 78
    public static final int resIdConst367 = 0x50; // 80
    public static final int resIdConst176 = 0x27; // 39
    public static final int resIdConst177 = 0x4b; // 75

    /**
     * 101 fits resIdArray01, resIdArray02 and resIdArray03, but not resIdArray05.
     */
    public static final int resIdConst178 = 0x0d; // 13
    public static final int resIdConst179 = 0x65; // 101
    public static final int resIdConst180 = 0x4d; // 77

    public static final int resIdConst181 = 0x50; // 80
    public static final int resIdConst182 = 0x03; // 3
    public static final int resIdConst368 = 0x12; // 18
    public static final int resIdConst369 = 0x49; // 73

    /**
     * 122 is the largest value in the class and exactly the last index of resIdArray01, where it
     * selects 0x7f0303f5. If that array had one entry fewer, this value would no longer be in
     * range.
     */
    public static final int resIdConst185 = 0x7a; // 122
    public static final int resIdConst370 = 0x01; // 1
    public static final int resIdConst187 = 0x5d; // 93
    public static final int resIdConst188 = 0x14; // 20
    public static final int resIdConst189 = 0x60; // 96
    public static final int resIdConst190 = 0x68; // 104
    public static final int resIdConst191 = 0x5a; // 90

    public static final int resIdConst192 = 0x40; // 64
    /**
     * 113 is the last index of resIdArray02, whose final entry is 0x7f030242. In resIdArray01 the
     * same index gives 0x7f0302d4.
     */
    public static final int resIdConst371 = 0x71; // 113
    public static final int resIdConst194 = 0x23; // 35
    public static final int resIdConst195 = 0x00; // 0
    public static final int resIdConst196 = 0x11; // 17
    public static final int resIdConst197 = 0x3f; // 63
    public static final int resIdConst198 = 0x18; // 24
    public static final int resIdConst199 = 0x18; // 24
    public static final int resIdConst200 = 0x5f; // 95
    public static final int resIdConst201 = 0x07; // 7
    public static final int resIdConst202 = 0x00; // 0
    public static final int resIdConst203 = 0x1e; // 30
    public static final int resIdConst204 = 0x53; // 83
    public static final int resIdConst205 = 0x16; // 22

    /**
     * This run stays between 7 and 50, so it is in range for all four long arrays.
     */
    public static final int resIdConst206 = 0x07; // 7
    public static final int resIdConst207 = 0x19; // 25
    public static final int resIdConst208 = 0x25; // 37
    public static final int resIdConst209 = 0x32; // 50

    /**
     * 0x0c is 12 and 0x05 is 5, the decimal forms that the neighbouring lines note in comments.
     */
    public static final int resIdConst210 = 0x0c;
    public static final int resIdConst211 = 0x05;
    public static final int resIdConst212 = 0x13; // 19
    public static final int resIdConst213 = 0x01; // 1
    public static final int resIdConst372 = 0x23; // 35
    public static final int resIdConst215 = 0x38; // 56
    public static final int resIdConst216 = 0x66; // 102
    public static final int resIdConst217 = 0x64; // 100
    public static final int resIdConst218 = 0x15; // 21
    public static final int resIdConst219 = 0x07; // 7
    public static final int resIdConst220 = 0x40; // 64
    public static final int resIdConst221 = 0x5c; // 92
    public static final int resIdConst222 = 0x3d; // 61
    public static final int resIdConst223 = 0x0f; // 15

    public static final int resIdConst224 = 0x05; // 5
    public static final int resIdConst225 = 0x5e; // 94
    public static final int resIdConst226 = 0x01; // 1
    public static final int resIdConst227 = 0x45; // 69
    public static final int resIdConst228 = 0x4a; // 74
    /**
     * 113 appears again here, the same value as resIdConst371.
     */
    public static final int resIdConst373 = 0x71; // 113
    public static final int resIdConst230 = 0x19; // 25
    public static final int resIdConst231 = 0x06; // 6
    public static final int resIdConst232 = 0x04; // 4
    public static final int resIdConst233 = 0x09; // 9
    public static final int resIdConst234 = 0x1a; // 26
    public static final int resIdConst235 = 0x04; // 4

    public static final int resIdConst236 = 0x09; // 9
    public static final int resIdConst237 = 0x2c; // 44
    public static final int resIdConst238 = 0x67; // 103
    public static final int resIdConst239 = 0x05; // 5
    public static final int resIdConst240 = 0x3a; // 58
    public static final int resIdConst241 = 0x1f; // 31
    public static final int resIdConst242 = 0x59; // 89

    /**
     * 120 is valid only for resIdArray01 among the arrays here, selecting 0x7f0303de.
     */
    public static final int resIdConst243 = 0x78; // 120
    public static final int resIdConst244 = 0x52; // 82
    public static final int resIdConst245 = 0x61; // 97
    public static final int resIdConst246 = 0x46; // 70
    public static final int resIdConst247 = 0x09; // 9
    public static final int resIdConst248 = 0x02; // 2
    public static final int resIdConst374 = 0x54; // 84

    public static final int resIdConst250 = 0x31; // 49
    public static final int resIdConst251 = 0x4c; // 76
    public static final int resIdConst252 = 0x02; // 2
    public static final int resIdConst253 = 0x51; // 81
    public static final int resIdConst254 = 0x3d; // 61
    public static final int resIdConst255 = 0x41; // 65
    public static final int resIdConst256 = 0x10; // 16

    public static final int resIdConst257 = 0x0d; // 13
    public static final int resIdConst258 = 0x5d; // 93
    public static final int resIdConst259 = 0x35; // 53
    public static final int resIdConst260 = 0x22; // 34
    public static final int resIdConst261 = 0x26; // 38
    public static final int resIdConst262 = 0x38; // 56
    public static final int resIdConst263 = 0x5e; // 94
    public static final int resIdConst264 = 0x06; // 6
    public static final int resIdConst375 = 0x1a; // 26

    /**
     * 121 selects 0x7f0303e0 in resIdArray01 and exceeds the length of every other array here.
     */
    public static final int resIdConst266 = 0x79; // 121
    public static final int resIdConst267 = 0x07; // 7
    public static final int resIdConst268 = 0x41; // 65
    public static final int resIdConst269 = 0x0a; // 10
    public static final int resIdConst270 = 0x13; // 19

    public static final int resIdConst376 = 0x61; // 97
    public static final int resIdConst272 = 0x02; // 2
    public static final int resIdConst273 = 0x57; // 87
    public static final int resIdConst274 = 0x37; // 55
    public static final int resIdConst377 = 0x08; // 8
    /**
     * 118 selects 0x7f0302ee in resIdArray01 and exceeds resIdArray02's last index of 113.
     */
    public static final int resIdConst276 = 0x76; // 118
    public static final int resIdConst277 = 0x35; // 53
    public static final int resIdConst278 = 0x6c; // 108
    public static final int resIdConst279 = 0x34; // 52
    public static final int resIdConst280 = 0x33; // 51

    public static final int resIdConst281 = 0x6b; // 107
    public static final int resIdConst282 = 0x59; // 89
    public static final int resIdConst283 = 0x6f; // 111
    public static final int resIdConst284 = 0x46; // 70
    public static final int resIdConst285 = 0x1f; // 31
    public static final int resIdConst286 = 0x65; // 101
    public static final int resIdConst287 = 0x4f; // 79
    public static final int resIdConst288 = 0x1c; // 28
    public static final int resIdConst289 = 0x07; // 7
    public static final int resIdConst290 = 0x4b; // 75

    public static final int resIdConst291 = 0x00; // 0
    public static final int resIdConst292 = 0x08; // 8
    public static final int resIdConst293 = 0x54; // 84
    public static final int resIdConst294 = 0x63; // 99
    public static final int resIdConst295 = 0x43; // 67

    public static final int resIdConst296 = 0x11; // 17
    /**
     * 110 again: in range for resIdArray01 and resIdArray02 only.
     */
    public static final int resIdConst297 = 0x6e; // 110
    public static final int resIdConst298 = 0x5b; // 91
    public static final int resIdConst299 = 0x65; // 101
    public static final int resIdConst300 = 0x15; // 21
    public static final int resIdConst301 = 0x29; // 41
    public static final int resIdConst378 = 0x4b; // 75

    public static final int resIdConst303 = 0x21; // 33
    public static final int resIdConst304 = 0x4d; // 77
    public static final int resIdConst305 = 0x66; // 102
    public static final int resIdConst306 = 0x21; // 33
    public static final int resIdConst307 = 0x55; // 85
    public static final int resIdConst308 = 0x10; // 16
    public static final int resIdConst309 = 0x5b; // 91
    public static final int resIdConst310 = 0x00; // 0
    public static final int resIdConst311 = 0x04; // 4
    public static final int resIdConst379 = 0x03; // 3
    public static final int resIdConst313 = 0x6a; // 106
    public static final int resIdConst314 = 0x48; // 72
    public static final int resIdConst315 = 0x60; // 96
    public static final int resIdConst316 = 0x6a; // 106
    public static final int resIdConst317 = 0x1a; // 26
    public static final int resIdConst318 = 0x44; // 68
    public static final int resIdConst319 = 0x1c; // 28
    public static final int resIdConst320 = 0x07; // 7
    public static final int resIdConst321 = 0x06; // 6
    public static final int resIdConst322 = 0x03; // 3
    public static final int resIdConst323 = 0x52; // 82
    public static final int resIdConst324 = 0x47; // 71
    public static final int resIdConst380 = 0x03; // 3
    public static final int resIdConst326 = 0x48; // 72
    public static final int resIdConst327 = 0x03; // 3
    public static final int resIdConst328 = 0x56; // 86
    public static final int resIdConst381 = 0x1d; // 29
    public static final int resIdConst330 = 0x00; // 0
    /**
     * 119 selects 0x7f0303dc in resIdArray01 and is past the end of every other array here.
     */
    public static final int resIdConst331 = 0x77; // 119
    public static final int resIdConst332 = 0x28; // 40
    public static final int resIdConst333 = 0x05; // 5
    public static final int resIdConst334 = 0x12; // 18
    public static final int resIdConst382 = 0x62; // 98
    public static final int resIdConst336 = 0x42; // 66
    public static final int resIdConst337 = 0x14; // 20
    public static final int resIdConst338 = 0x1d; // 29
    /**
     * 116 selects 0x7f0302ec in resIdArray01. It is above 113, so it does not fit resIdArray02.
     */
    public static final int resIdConst339 = 0x74; // 116
    public static final int resIdConst340 = 0x06; // 6
    public static final int resIdConst383 = 0x11; // 17
    public static final int resIdConst342 = 0x3a; // 58
    public static final int resIdConst343 = 0x3a; // 58
    public static final int resIdConst344 = 0x0f; // 15
    public static final int resIdConst345 = 0x01; // 1
    public static final int resIdConst346 = 0x62; // 98
    public static final int resIdConst347 = 0x01; // 1

    /**
     * 123 entries in ascending order. The 27 ids whose top 16 bits are 0x0101 sort first, followed
     * by 96 ids beginning 0x7f03, because the order is plain numeric. An array initializer is not
     * a compile-time constant, so this array is built once when the class is initialized, and
     * every reader gets the same object. The trailing comma after the last entry is allowed in
     * Java and does not add an element. Inserting an id in the middle shifts every later position,
     * so any index that pointed past it would then name a different id.
     */
    public static final int[] resIdArray01 = new int[] {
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
            0x7f030031,
            0x7f030032,
            0x7f030051,
            0x7f030052,
            0x7f030053,
            0x7f03009a,
            0x7f0300f3,
            0x7f0300f4,
            0x7f03013d,
            0x7f03017e,
            0x7f03017f,
            0x7f030180,
            0x7f030181,
            0x7f030182,
            0x7f030183,
            0x7f030184,
            0x7f030185,
            0x7f030186,
            0x7f030187,
            0x7f030188,
            0x7f030189,
            0x7f03018a,
            0x7f03018c,
            0x7f03018d,
            0x7f03018e,
            0x7f03018f,
            0x7f030190,
            0x7f030200,
            0x7f030201,
            0x7f030202,
            0x7f030203,
            0x7f030204,
            0x7f030205,
            0x7f030206,
            0x7f030207,
            0x7f030208,
            0x7f030209,
            0x7f03020a,
            0x7f03020b,
            0x7f03020c,
            0x7f03020d,
            0x7f03020e,
            0x7f03020f,
            0x7f030210,
            0x7f030211,
            0x7f030212,
            0x7f030213,
            0x7f030214,
            0x7f030215,
            0x7f030216,
            0x7f030217,
            0x7f030218,
            0x7f030219,
            0x7f03021a,
            0x7f03021b,
            0x7f03021c,
            0x7f03021d,
            0x7f03021e,
            0x7f03021f,
            0x7f030220,
            0x7f030221,
            0x7f030222,
            0x7f030223,
            0x7f030224,
            0x7f030225,
            0x7f030226,
            0x7f030227,
            0x7f030228,
            0x7f030229,
            0x7f03022a,
            0x7f03022b,
            0x7f03022c,
            0x7f03022d,
            0x7f03022f,
            0x7f030230,
            0x7f030231,
            0x7f030232,
            0x7f030233,
            0x7f030234,
            0x7f030235,
            0x7f030236,
            0x7f030237,
            0x7f03023b,
            0x7f030242,
            0x7f0302a8,
            0x7f0302a9,
            0x7f0302d4,
            0x7f0302db,
            0x7f0302e0,
            0x7f0302ec,
            0x7f0302ed,
            0x7f0302ee,
            0x7f0303dc,
            0x7f0303de,
            0x7f0303e0,
            0x7f0303f5,
    };

    /**
     * 114 entries: 25 beginning 0x0101 and 89 beginning 0x7f03, ascending. It holds 0x0101053b and
     * 0x0101053c, which are higher than any 0x0101 id in resIdArray01. The blank line inside the
     * initializer has no effect on the array. Because the entries differ from resIdArray01, equal
     * positions name different ids. For example, index 26 here is 0x7f030052, while in
     * resIdArray01 index 26 is 0x01010440.
     */
    public static final int[] resIdArray02 = new int[] {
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
            0x7f030051,
            0x7f030052,
            0x7f030053,
            0x7f03009a,
            0x7f0300be,
            0x7f0300bf,
            0x7f0300c0,
            0x7f0300c1,
            0x7f0300c2,
            0x7f0300f0,
            0x7f0300f3,
            0x7f0300f4,
            0x7f03017e,
            0x7f03017f,
            0x7f030180,
            0x7f030181,
            0x7f030182,
            0x7f030183,
            0x7f030184,
            0x7f030185,
            0x7f030186,
            0x7f030187,
            0x7f030188,
            0x7f030189,
            0x7f03018a,
            0x7f03018c,
            0x7f03018d,
            0x7f03018e,
            0x7f03018f,
            0x7f030190,
            0x7f0301f5,
            0x7f030200,
            0x7f030201,
            0x7f030202,
            0x7f030203,
            0x7f030204,
            0x7f030205,
            0x7f030206,
            0x7f030207,
            0x7f030208,
            0x7f030209,
            0x7f03020a,
            0x7f03020b,
            0x7f03020c,
            0x7f03020d,
            0x7f03020e,
            0x7f03020f,
            0x7f030210,
            0x7f030211,
            0x7f030212,
            0x7f030213,
            0x7f030214,
            0x7f030215,
            0x7f030216,
            0x7f030217,
            0x7f030218,
            0x7f030219,
            0x7f03021a,
            0x7f03021b,
            0x7f03021c,
            0x7f03021d,
            0x7f03021e,
            0x7f03021f,
            0x7f030220,
            0x7f030221,
            0x7f030222,
            0x7f030223,
            0x7f030224,
            0x7f030225,
            0x7f030226,
            0x7f030227,
            0x7f030228,
            0x7f030229,
            0x7f03022a,

            0x7f03022b,
            0x7f03022c,
            0x7f03022d,
            0x7f03022f,
            0x7f030230,
            0x7f030231,
            0x7f030232,
            0x7f030233,
            0x7f030234,
            0x7f030235,
            0x7f030236,
            0x7f030237,
            0x7f03023b,
            0x7f03023c,
            0x7f030242
    };

    /**
     * 107 entries, ascending. The first 27 match resIdArray01 exactly. In the 0x7f03 part, several
     * ids that resIdArray01 has are absent here, and 0x7f0302aa is added. As a result, a shared id
     * sits at a different position: 0x7f030242 is index 110 in resIdArray01 but index 93 here. An
     * index that is right for one array therefore cannot be reused for the other.
     */
    public static final int[] resIdArray03 = new int[] {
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
            0x7f030031,
            0x7f030032,
            0x7f030051,
            0x7f030052,
            0x7f030053,
            0x7f03009a,
            0x7f0300f3,
            0x7f03013d,
            0x7f03017e,
            0x7f03017f,
            0x7f030180,
            0x7f030181,
            0x7f030182,
            0x7f030183,
            0x7f030184,
            0x7f030185,
            0x7f030186,
            0x7f030187,
            0x7f030188,
            0x7f030189,
            0x7f03018a,
            0x7f03018c,
            0x7f03018d,
            0x7f03018e,
            0x7f03018f,
            0x7f030190,
            0x7f030200,
            0x7f030201,
            0x7f030202,
            0x7f030206,
            0x7f03020a,
            0x7f03020b,
            0x7f03020c,
            0x7f03020f,
            0x7f030210,
            0x7f030211,
            0x7f030212,
            0x7f030213,
            0x7f030214,
            0x7f030215,
            0x7f030216,
            0x7f030217,
            0x7f030218,
            0x7f030219,
            0x7f03021a,
            0x7f03021d,
            0x7f030222,
            0x7f030223,
            0x7f030226,
            0x7f030227,
            0x7f030228,
            0x7f030229,
            0x7f03022a,
            0x7f03022b,
            0x7f03022c,
            0x7f03022d,
            0x7f03022f,
            0x7f030230,
            0x7f030231,
            0x7f030232,
            0x7f030233,
            0x7f030234,
            0x7f030235,
            0x7f030236,
            0x7f030237,
            0x7f03023b,
            0x7f030242,
            0x7f0302a8,
            0x7f0302a9,
            0x7f0302aa,
            0x7f0302d4,
            0x7f0302db,
            0x7f0302e0,
            0x7f0302ec,
            0x7f0302ed,
            0x7f0302ee,
            0x7f0303dc,
            0x7f0303de,
            0x7f0303e0,
            0x7f0303f5
    };

    /**
     * 75 entries, ascending, so valid indices run from 0 to 74. It opens with nine 0x0101 ids and
     * ends with 0x7f03027d, 0x7f030281, 0x7f030286 and 0x7f03028a, which no other array here
     * contains. Declaring the arrays out of name order has no effect, since no field's initializer
     * reads another field.
     */
    public static final int[] resIdArray05 = new int[] {
            0x010100c4,
            0x010100f4,
            0x010100f5,
            0x010100f7,
            0x010100f8,
            0x010100f9,
            0x010100fa,
            0x010103b5,
            0x010103b6,
            0x7f030051,
            0x7f030052,
            0x7f030053,
            0x7f03009a,
            0x7f0300f3,
            0x7f0300f4,
            0x7f030200,
            0x7f030201,
            0x7f030202,
            0x7f030203,
            0x7f030204,
            0x7f030205,
            0x7f030206,
            0x7f030207,
            0x7f030208,
            0x7f030209,
            0x7f03020a,
            0x7f03020b,
            0x7f03020c,
            0x7f03020d,
            0x7f03020e,
            0x7f03020f,
            0x7f030210,
            0x7f030211,
            0x7f030212,
            0x7f030213,
            0x7f030214,
            0x7f030215,
            0x7f030216,
            0x7f030217,
            0x7f030218,
            0x7f030219,
            0x7f03021a,
            0x7f03021b,
            0x7f03021c,
            0x7f03021d,
            0x7f03021e,
            0x7f03021f,
            0x7f030220,
            0x7f030221,
            0x7f030223,
            0x7f030224,
            0x7f030225,
            0x7f030226,
            0x7f030227,
            0x7f030228,
            0x7f030229,
            0x7f03022a,
            0x7f03022b,
            0x7f03022c,
            0x7f03022d,
            0x7f03022f,
            0x7f030230,
            0x7f030231,
            0x7f030232,
            0x7f030233,
            0x7f030234,
            0x7f030235,
            0x7f030236,
            0x7f030237,
            0x7f03023b,
            0x7f030242,
            0x7f03027d,
            0x7f030281,
            0x7f030286,
            0x7f03028a,
    };

    /**
     * Only indices 0 and 1 exist. 0x010100d0 is also index 1 of resIdArray01 and resIdArray03, and
     * 0x7f0300f5 is also the first entry of resIdArray10.
     */
    public static final int[] resIdArray08 = new int[] {
            0x010100d0,
            0x7f0300f5,
    };

    /**
     * 11 entries, all beginning 0x7f03 and ascending. 0x7f03011e through 0x7f030123 are
     * consecutive, followed by 0x7f030125 to 0x7f030127. None of these ids appears in any other
     * array here.
     */
    public static final int[] resIdArray04 = new int[] {
            0x7f030039,
            0x7f03011e,
            0x7f03011f,
            0x7f030120,
            0x7f030121,
            0x7f030122,
            0x7f030123,
            0x7f030125,
            0x7f030126,
            0x7f030127,
            0x7f030285,
    };

    /**
     * 10 ascending entries. Nine of them also appear in resIdArray01, but 0x7f0302a7 does not.
     * Index 0 here is 0x7f030031, which sits at index 27 in resIdArray01.
     */
    public static final int[] resIdArray06 = new int[] {
            0x7f030031,
            0x7f030032,
            0x7f03013d,
            0x7f0302a7,
            0x7f0302a9,
            0x7f0302d4,
            0x7f0302ec,
            0x7f0302ed,
            0x7f0302ee,
            0x7f0303de,
    };

    /**
     * Five ascending entries, each also present in both resIdArray01 and resIdArray03. For
     * example, 0x7f0303f5 is index 4 here but index 122 in resIdArray01 and index 106 in
     * resIdArray03.
     */
    public static final int[] resIdArray07 = new int[] {
            0x010100dc,
            0x0101031f,
            0x7f030222,
            0x7f0302a8,
            0x7f0303f5,
    };

    /**
     * Five ascending entries: 0x7f0300f5, which it shares with resIdArray08, followed by the
     * consecutive ids 0x7f0302fc to 0x7f0302ff.
     */
    public static final int[] resIdArray10 = new int[] {
            0x7f0300f5,
            0x7f0302fc,
            0x7f0302fd,
            0x7f0302fe,
            0x7f0302ff,
    };

    /**
     * 12 ascending entries, all present in resIdArray01. The consecutive ids 0x01010320 through
     * 0x01010328 sit at indices 0 to 8 here and at indices 14 to 22 in resIdArray01, so a position
     * in this array is 14 lower for those ids.
     */
    public static final int[] resIdArray09 = new int[] {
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
            0x7f0303dc,
    };
}
