/*
 * Groups integer resource ids by kind (attributes, strings, dimensions, drawables, views,
 * animations, layouts, menus and styles) in nested holder classes, plus int arrays of attribute
 * ids and plain index fields. Nothing here computes anything; other code reads these fields by
 * name. Each field is a public static non-final int or int[], so none is a compile-time constant.
 * Readers load the current value at run time instead of having it inlined, and any code can
 * reassign a field or write into an array.
 */
package app.res;

public final class AppResourceIds {

    /**
     * Values rise in declaration order, and several reappear inside the StyleableIds arrays. For
     * example, attrAppearance is the fourth entry of buttonStyleable and attrBackground is the
     * sixth entry of shapeStyleable.
     */
    public static final class AttrIds {
        public static int attrAppearance = 2130968623;

        public static int attrBackground = 2130969105;

        public static int attrCornerRadius = 2130969107;

        public static int attrElevation = 2130969108;

        public static int attrHeight = 2130969109;

        public static int attrIcon = 2130969110;

        public static int attrMargin = 2130969111;

        public static int attrPadding = 2130969112;

        public static int attrStroke = 2130969114;

        public static int attrText = 2130969115;

        public static int attrTint = 2130969116;

        public static int attrWidth = 2130969827;
    }

    public static final class StringIds {
        public static int stringIdA = 2131100613;

        public static int stringIdB = 2131100614;

        public static int stringIdC = 2131100700;

        public static int stringIdD = 2131100703;
    }

    /**
     * Two consecutive runs: dimenIdA to dimenIdG step by one from 2131165309 to 2131165315, and
     * dimenIdH to dimenIdV step by one from 2131166006 to 2131166020.
     */
    public static final class DimenIds {
        public static int dimenIdA = 2131165309;

        public static int dimenIdB = 2131165310;

        public static int dimenIdC = 2131165311;

        public static int dimenIdD = 2131165312;

        public static int dimenIdE = 2131165313;

        public static int dimenIdF = 2131165314;

        public static int dimenIdG = 2131165315;

        public static int dimenIdH = 2131166006;

        public static int dimenIdI = 2131166007;

        public static int dimenIdJ = 2131166008;

        public static int dimenIdK = 2131166009;

        public static int dimenIdL = 2131166010;

        public static int dimenIdM = 2131166011;

        public static int dimenIdN = 2131166012;

        public static int dimenIdO = 2131166013;

        public static int dimenIdP = 2131166014;

        public static int dimenIdQ = 2131166015;

        public static int dimenIdR = 2131166016;

        public static int dimenIdS = 2131166017;

        public static int dimenIdT = 2131166018;

        public static int dimenIdU = 2131166019;

        public static int dimenIdV = 2131166020;
    }

    /**
     * Consecutive except for one skipped value between drawableIdH (2131231018) and drawableIdI
     * (2131231020).
     */
    public static final class DrawableIds {
        public static int drawableIdA = 2131231011;

        public static int drawableIdB = 2131231012;

        public static int drawableIdC = 2131231013;

        public static int drawableIdD = 2131231014;

        public static int drawableIdE = 2131231015;

        public static int drawableIdF = 2131231016;

        public static int drawableIdG = 2131231017;

        public static int drawableIdH = 2131231018;

        public static int drawableIdI = 2131231020;

        public static int drawableIdJ = 2131231021;

        public static int drawableIdK = 2131231022;

        public static int drawableIdL = 2131231023;
    }

    /**
     * Not sorted: viewIdUpper and viewIdUpperB come first, although their values exceed every
     * entry from viewIdA through viewIdZ.
     */
    public static final class ViewIds {
        public static int viewIdUpper = 2131362494;

        public static int viewIdUpperB = 2131362497;

        public static int viewIdA = 2131361858;

        public static int viewIdB = 2131361860;

        public static int viewIdC = 2131361861;

        public static int viewIdD = 2131361867;

        public static int viewIdE = 2131361868;

        public static int viewIdF = 2131361893;

        public static int viewIdG = 2131361909;

        public static int viewIdH = 2131361948;

        public static int viewIdI = 2131362055;

        public static int viewIdJ = 2131362094;

        public static int viewIdK = 2131362095;

        public static int viewIdL = 2131362110;

        public static int viewIdM = 2131362115;

        public static int viewIdN = 2131362132;

        public static int viewIdO = 2131362133;

        public static int viewIdP = 2131362272;

        public static int viewIdQ = 2131362275;

        public static int viewIdR = 2131362276;

        public static int viewIdS = 2131362277;

        public static int viewIdT = 2131362371;

        public static int viewIdU = 2131362372;

        public static int viewIdV = 2131362471;

        public static int viewIdW = 2131362472;

        public static int viewIdX = 2131362473;

        public static int viewIdY = 2131362477;

        public static int viewIdZ = 2131362478;
    }

    public static final class AnimIds {
        public static int animIdA = 2131427397;
    }

    public static final class LayoutIds {
        public static int layoutIdA = 2131558528;

        public static int layoutIdB = 2131558529;

        public static int layoutIdC = 2131558530;

        public static int layoutIdD = 2131558531;

        public static int layoutIdE = 2131558532;

        public static int layoutIdF = 2131558533;
    }

    public static final class MenuIds {
        public static int menuIdA = 2131951831;
    }

    public static final class StyleIds {
        public static int styleIdA = 2132017624;

        public static int styleIdB = 2132017625;

        public static int styleIdC = 2132017626;

        public static int styleIdD = 2132017627;

        public static int styleIdE = 2132017628;

        public static int styleIdF = 2132017989;

        public static int styleIdG = 2132017990;
    }

    /**
     * Holds attribute-id arrays and int positions within such arrays. Fields declared without an
     * initializer (indexA, indexN, styleableB, styleableH, styleableP) are 0 by Java's default for
     * static ints, so each is the first position of its run.
     */
    public static final class StyleableIds {
        public static int[] buttonStyleable = {16843173, 16843551, 16844359, 2130968623, 2130969213};

        /**
         * Seven entries: the first six equal attrCornerRadius through attrPadding in order. The
         * seventh, 2130969113, sits between attrPadding and attrStroke but has no AttrIds field.
         */
        public static int[] cardViewStyleable = {2130969107, 2130969108, 2130969109, 2130969110, 2130969111,
                2130969112, 2130969113};

        /**
         * indexA through indexL run 0 to 11, with indexFirstB as 1, which is the same count as the
         * twelve entries of toolbarStyleable.
         */
        public static int indexA;

        public static int indexC = 2;

        public static int indexD = 3;

        public static int indexE = 4;

        public static int indexF = 5;

        public static int indexFirstB = 1;

        public static int indexG = 6;

        public static int indexH = 7;

        public static int indexI = 8;

        public static int indexJ = 9;

        public static int indexK = 10;

        public static int indexL = 11;

        /**
         * indexN and indexO are 0 and 1, the two positions of viewStyleable.
         */
        public static int indexN;

        public static int indexO = 1;

        /**
         * styleableB to styleableF run 0 to 4, the five positions of buttonStyleable.
         */
        public static int styleableB;

        public static int styleableC = 1;

        public static int styleableD = 2;

        public static int styleableE = 3;

        public static int styleableF = 4;

        /**
         * styleableH to styleableN run 0 to 6, the seven positions of cardViewStyleable.
         */
        public static int styleableH;

        public static int styleableI = 1;

        public static int styleableJ = 2;

        public static int styleableK = 3;

        public static int styleableL = 4;

        public static int styleableM = 5;

        public static int styleableN = 6;

        /**
         * styleableP to styleableY run 0 to 9, the ten positions of shapeStyleable.
         */
        public static int styleableP;

        public static int styleableQ = 1;

        public static int styleableR = 2;

        public static int styleableS = 3;

        public static int styleableT = 4;

        public static int styleableU = 5;

        public static int styleableV = 6;

        public static int styleableW = 7;

        public static int styleableX = 8;

        public static int styleableY = 9;

        /**
         * Ten entries; the last five equal attrBackground, attrStroke, attrText, attrTint and
         * attrWidth, in that order.
         */
        public static int[] shapeStyleable = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969105,
                2130969114, 2130969115, 2130969116, 2130969827};

        /**
         * Twelve entries, none of which matches an AttrIds field.
         */
        public static int[] toolbarStyleable = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        /**
         * Two entries; the first value also opens buttonStyleable.
         */
        public static int[] viewStyleable = {16843173, 16844052};
    }
}
