/*
 * Constant tables of int values, each a public static final array whose values run in ascending
 * order. Many values recur across arrays: 2130903906 and 2130903909 form sharedPairAttrs and also
 * appear in maxSizeAttrs, backgroundInsetAttrs, checkableAttrs and enabledAttrs. final fixes only
 * each reference, so writing an element changes it for every reader.
 */
package unnamed;

public abstract class StyleableResources {
    /**
     * Nine values; inserting or removing one shifts the index of every later entry.
     */
    public static final int[] nineAttrs = {16843065, 2130903508, 2130903534, 2130903725, 2130903913, 2130903915,
            2130904121, 2130904124, 2130904126};

    /**
     * Nineteen values, ending with the shared pair 2130903906, 2130903909.
     */
    public static final int[] maxSizeAttrs = {16843039, 16843040, 16843840, 2130903117, 2130903131, 2130903132,
            2130903133, 2130903134, 2130903135, 2130903137, 2130903138, 2130903139, 2130903498, 2130903780, 2130903782,
            2130903783, 2130903786, 2130903906, 2130903909};

    /**
     * Thirteen values, two smaller ones followed by eleven from 2130903172 upward.
     */
    public static final int[] minSizeAttrs = {16843071, 16843072, 2130903172, 2130903173, 2130903174, 2130903176,
            2130903177, 2130903178, 2130903296, 2130903297, 2130903299, 2130903300, 2130903302};

    public static final int[] threeAttrs = {2130903535, 2130903537, 2130903538};

    public static final int[] twoAttrs = {2130903129, 2130903130};

    /**
     * Holds only the first value of twoAttrs.
     */
    public static final int[] oneAttr = {2130903129};

    public static final int[] inputTypeAttrs = {16843296};

    /**
     * Twenty-one values, among them 16843237, the value checkableAttrs starts with.
     */
    public static final int[] backgroundInsetAttrs = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130903117, 2130903118, 2130903312, 2130903391, 2130903521, 2130903523, 2130903524, 2130903525, 2130903528,
            2130903529, 2130903846, 2130903906, 2130903909, 2130903962, 2130903963};

    /**
     * Twelve values, ending with 2130903962 and 2130903963 just as backgroundInsetAttrs does.
     */
    public static final int[] checkableAttrs = {16843237, 2130903175, 2130903188, 2130903190, 2130903191, 2130903192,
            2130903846, 2130903906, 2130903909, 2130903955, 2130903962, 2130903963};

    public static final int[] pairAttrs = {2130903170, 2130904156};

    /**
     * Same two values as pairAttrs but a separate array, so writing to one leaves the other
     * unchanged.
     */
    public static final int[] pairAttrsDuplicate = {2130903170, 2130904156};

    /**
     * The pair that closes maxSizeAttrs and also sits inside backgroundInsetAttrs, checkableAttrs
     * and enabledAttrs.
     */
    public static final int[] sharedPairAttrs = {2130903906, 2130903909};

    /**
     * Shares its last two values with textAppearanceTripleAttrs; only the first value differs.
     */
    public static final int[] threeMixedAttrs = {16843958, 16844159, 2130903653};

    public static final int[] textAppearanceTripleAttrs = {16842804, 16844159, 2130903653};

    public static final int[] singleAttr = {2130903136};

    public static final int[] tenAttrs = {2130903307, 2130903308, 2130903309, 2130903310, 2130903311, 2130903313,
            2130903314, 2130903315, 2130903316, 2130903317};

    public static final int[] maxWidthAttrs = {16843039, 2130903074, 2130903094, 2130903114, 2130903117, 2130903118,
            2130903391, 2130903712};

    /**
     * Sixteen values: twelve from 16842901 to 16844165, then four from 2130903481 upward.
     */
    public static final int[] textAttrs = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 16844165, 2130903481, 2130903491, 2130904023, 2130904072};

    public static final int[] standaloneAttr = {2130904067};

    /**
     * The longest table; its first five values are the smaller ones, and the rest run upward from
     * 2130903147.
     */
    public static final int[] enabledAttrs = {16842766, 16842906, 16843039, 16843071, 16843088, 2130903147, 2130903148,
            2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157,
            2130903318, 2130903319, 2130903320, 2130903321, 2130903322, 2130903323, 2130903399, 2130903400, 2130903401,
            2130903402, 2130903403, 2130903404, 2130903410, 2130903411, 2130903412, 2130903413, 2130903414, 2130903415,
            2130903416, 2130903419, 2130903504, 2130903505, 2130903506, 2130903507, 2130903512, 2130903513, 2130903514,
            2130903515, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903805, 2130903806, 2130903807,
            2130903824, 2130903825, 2130903826, 2130903906, 2130903909, 2130903947, 2130903948, 2130903949, 2130903950,
            2130903951, 2130903975, 2130903976, 2130903977};

    /**
     * Starts with 16842804, the same first value as textAppearanceTripleAttrs.
     */
    public static final int[] textAppearanceAttrs = {16842804, 2130903405, 2130903406};
}
