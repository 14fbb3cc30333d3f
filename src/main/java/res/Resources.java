/*
 * Holds fixed integer values in static fields, grouped by nested class so that callers write a
 * qualified name such as Resources.Color.a instead of the number. The code has no methods and no
 * logic. Values within most groups rise as the field names advance through a fixed sequence: a to
 * z, then A to Z, then a0 to z0, A0 to Z0, and so on. Styleable is the one group that refers back
 * to another: its two arrays hold the same numbers as fields of Attr, and its index fields pick
 * elements out of those arrays. Because no field is final, the values are read from the fields at
 * run time rather than copied into calling code when it is compiled.
 */
package res;

/**
 * The outer class has no fields or methods of its own and serves as a namespace. Each nested class
 * is static, so code reaches a value without creating any instance. Under the Java rules, a nested
 * class is initialized on first use of one of its fields, separately from the others. Reading
 * Resources.Color.a does not initialize Resources.Dimen.
 */
public final class Resources {
    /**
     * Six values that rise from a to f but are not contiguous. d is 2130771999 and e is
     * 2130772001, so 2130772000 is skipped. Code must not derive one field by adding an offset to
     * another; read each field by name.
     */
    public final static class Animation {
        /**
         * The field is public, static and not final, as is every field in this file. As a result
         * it is not a compile-time constant: it cannot be a case label in a switch or an
         * annotation element value. An assignment anywhere in the program changes what every later
         * reader sees.
         */
        public static int a = 2130771996;
        public static int b = 2130771997;
        public static int c = 2130771998;
        public static int d = 2130771999;
        public static int e = 2130772001;
        public static int f = 2130772002;
    }

    /**
     * Ten contiguous values, from a = 2130903040 up to j = 2130903049 in steps of one. Unlike
     * Animation, these have no gap.
     */
    public final static class Array {
        /**
         * Lowest value in Array. The other nine follow it one by one, so j is exactly 9 above a.
         */
        public static int a = 2130903040;
        public static int b = 2130903041;
        public static int c = 2130903042;
        public static int d = 2130903043;
        public static int e = 2130903044;
        public static int f = 2130903045;
        public static int g = 2130903046;
        public static int h = 2130903047;
        public static int i = 2130903048;
        public static int j = 2130903049;
    }

    /**
     * Eighteen values, a through r, rising in name order. Nine of them, a to g plus q and r, are
     * repeated in order in Styleable.ColorSwatchIds. The other nine, h to p, are repeated in
     * Styleable.ItemIds. Those arrays hold literal copies rather than references to these fields.
     * If a value here changes and the matching array element is not edited too, the two drift
     * apart.
     */
    public final static class Attr {
        /**
         * Equals element 0 of Styleable.ColorSwatchIds, the element chosen by Styleable.b.
         */
        public static int a = 2130968578;
        public static int b = 2130968897;
        public static int c = 2130968898;
        public static int d = 2130968899;
        public static int e = 2130968976;
        public static int f = 2130969165;
        public static int g = 2130969544;
        /**
         * h through p run contiguously from 2130969586 to 2130969594, nine values in all. They
         * match Styleable.ItemIds element by element: h is element 0 and p is element 8.
         */
        public static int h = 2130969586;
        public static int i = 2130969587;
        public static int j = 2130969588;
        public static int k = 2130969589;
        public static int l = 2130969590;
        public static int m = 2130969591;
        public static int n = 2130969592;
        public static int o = 2130969593;
        public static int p = 2130969594;
        /**
         * q (2130969660) and r (2130969823) break the contiguous h-to-p run. In
         * Styleable.ColorSwatchIds they sit after g, at indices 7 and 8. Styleable.i and
         * Styleable.j select them.
         */
        public static int q = 2130969660;
        public static int r = 2130969823;
    }

    /**
     * Values rise with the name sequence rather than with the declaration order shown. a to z come
     * first, then A to Z, then a0 to z0, A0 to Z0, a1 to z1, and so on up to a5 to e5. For
     * example, z is 2131099706, A is 2131099707, z0 is 2131099787 and A0 is 2131099788. The
     * sequence has gaps: R2 is 2131099957 and S2 jumps to 2131100557.
     */
    public final static class Color {
        /**
         * A (2131099707) follows z (2131099706) directly in value, even though it is declared
         * first. Sorting the fields alphabetically gives a different order from sorting them by
         * value.
         */
        public static int A = 2131099707;
        public static int A0 = 2131099788;
        public static int A1 = 2131099886;
        public static int A2 = 2131099940;
        public static int A3 = 2131100648;
        public static int A4 = 2131100720;
        public static int B = 2131099708;
        public static int B0 = 2131099789;
        public static int B1 = 2131099887;
        public static int B2 = 2131099941;
        public static int B3 = 2131100649;
        public static int B4 = 2131100721;
        public static int C = 2131099709;
        public static int C0 = 2131099790;
        public static int C1 = 2131099888;
        public static int C2 = 2131099942;
        public static int C3 = 2131100650;
        public static int C4 = 2131100722;
        public static int D = 2131099710;
        public static int D0 = 2131099791;
        public static int D1 = 2131099889;
        public static int D2 = 2131099943;
        public static int D3 = 2131100651;
        public static int D4 = 2131100723;
        public static int E = 2131099711;
        public static int E0 = 2131099792;
        public static int E1 = 2131099890;
        public static int E2 = 2131099944;
        public static int E3 = 2131100652;
        public static int E4 = 2131100724;
        public static int F = 2131099712;
        public static int F0 = 2131099793;
        public static int F1 = 2131099891;
        public static int F2 = 2131099945;
        public static int F3 = 2131100653;
        public static int F4 = 2131100725;
        public static int G = 2131099713;
        public static int G0 = 2131099794;
        public static int G1 = 2131099892;
        public static int G2 = 2131099946;
        public static int G3 = 2131100654;
        public static int G4 = 2131100726;
        public static int H = 2131099714;
        public static int H0 = 2131099795;
        public static int H1 = 2131099893;
        public static int H2 = 2131099947;
        public static int H3 = 2131100655;
        public static int H4 = 2131100727;
        public static int I = 2131099715;
        public static int I0 = 2131099796;
        public static int I1 = 2131099894;
        public static int I2 = 2131099948;
        public static int I3 = 2131100656;
        public static int I4 = 2131100728;
        public static int J = 2131099716;
        public static int J0 = 2131099797;
        public static int J1 = 2131099895;
        public static int J2 = 2131099949;
        public static int J3 = 2131100657;
        public static int J4 = 2131100729;
        public static int K = 2131099717;
        public static int K0 = 2131099798;
        public static int K1 = 2131099896;
        public static int K2 = 2131099950;
        public static int K3 = 2131100658;
        public static int K4 = 2131100730;
        public static int L = 2131099718;
        public static int L0 = 2131099799;
        public static int L1 = 2131099897;
        public static int L2 = 2131099951;
        public static int L3 = 2131100659;
        public static int L4 = 2131100731;
        public static int M = 2131099719;
        public static int M0 = 2131099800;
        public static int M1 = 2131099898;
        public static int M2 = 2131099952;
        public static int M3 = 2131100660;
        /**
         * M4 is 2131100734 while L4 is 2131100731, so the uppercase 4-suffix run is not contiguous
         * here.
         */
        public static int M4 = 2131100734;
        public static int N = 2131099720;
        public static int N0 = 2131099801;
        public static int N1 = 2131099899;
        public static int N2 = 2131099953;
        /**
         * N3 (2131100669) is 9 above M3 (2131100660), one of several gaps inside the otherwise
         * stepwise runs.
         */
        public static int N3 = 2131100669;
        public static int N4 = 2131100735;
        public static int O = 2131099727;
        public static int O0 = 2131099802;
        public static int O1 = 2131099902;
        public static int O2 = 2131099954;
        public static int O3 = 2131100670;
        public static int O4 = 2131100736;
        public static int P = 2131099728;
        public static int P0 = 2131099803;
        public static int P1 = 2131099903;
        public static int P2 = 2131099955;
        public static int P3 = 2131100671;
        public static int P4 = 2131100737;
        public static int Q = 2131099729;
        public static int Q0 = 2131099804;
        public static int Q1 = 2131099904;
        public static int Q2 = 2131099956;
        public static int Q3 = 2131100672;
        public static int Q4 = 2131100738;
        public static int R = 2131099730;
        public static int R0 = 2131099805;
        public static int R1 = 2131099905;
        public static int R2 = 2131099957;
        public static int R3 = 2131100673;
        public static int R4 = 2131100739;
        public static int S = 2131099731;
        public static int S0 = 2131099806;
        public static int S1 = 2131099906;
        /**
         * S2 is 2131100557, 600 above R2 (2131099957). Code that iterates over a range of values
         * by adding one would pass through hundreds of numbers that no field in this class holds.
         */
        public static int S2 = 2131100557;
        public static int S3 = 2131100674;
        public static int S4 = 2131100740;
        public static int T = 2131099732;
        public static int T0 = 2131099807;
        public static int T1 = 2131099907;
        public static int T2 = 2131100615;
        public static int T3 = 2131100675;
        public static int T4 = 2131100741;
        public static int U = 2131099733;
        public static int U0 = 2131099808;
        public static int U1 = 2131099908;
        public static int U2 = 2131100616;
        public static int U3 = 2131100676;
        public static int U4 = 2131100742;
        public static int V = 2131099734;
        public static int V0 = 2131099809;
        public static int V1 = 2131099909;
        public static int V2 = 2131100617;
        public static int V3 = 2131100677;
        public static int V4 = 2131100743;
        public static int W = 2131099735;
        public static int W0 = 2131099810;
        public static int W1 = 2131099910;
        public static int W2 = 2131100618;
        public static int W3 = 2131100678;
        public static int W4 = 2131100744;
        public static int X = 2131099736;
        public static int X0 = 2131099811;
        public static int X1 = 2131099911;
        public static int X2 = 2131100619;
        public static int X3 = 2131100679;
        public static int X4 = 2131100745;
        public static int Y = 2131099749;
        public static int Y0 = 2131099812;
        public static int Y1 = 2131099912;
        public static int Y2 = 2131100620;
        public static int Y3 = 2131100680;
        public static int Y4 = 2131100746;
        public static int Z = 2131099750;
        public static int Z0 = 2131099813;
        public static int Z1 = 2131099913;
        public static int Z2 = 2131100621;
        public static int Z3 = 2131100681;
        public static int Z4 = 2131100747;
        /**
         * Lowest value in Color, the start of the name sequence that ends at e5.
         */
        public static int a = 2131099675;
        public static int a0 = 2131099751;
        public static int a1 = 2131099814;
        public static int a2 = 2131099914;
        public static int a3 = 2131100622;
        public static int a4 = 2131100682;
        /**
         * The a5 to e5 run holds the highest values in Color: a5 is 2131100748 and e5 is
         * 2131100752. The sequence stops at e5, so f5 and later names do not exist.
         */
        public static int a5 = 2131100748;
        public static int b = 2131099676;
        public static int b0 = 2131099752;
        public static int b1 = 2131099815;
        public static int b2 = 2131099915;
        public static int b3 = 2131100623;
        public static int b4 = 2131100683;
        public static int b5 = 2131100749;
        public static int c = 2131099677;
        public static int c0 = 2131099753;
        public static int c1 = 2131099816;
        public static int c2 = 2131099916;
        public static int c3 = 2131100624;
        public static int c4 = 2131100684;
        public static int c5 = 2131100750;
        public static int d = 2131099678;
        public static int d0 = 2131099754;
        public static int d1 = 2131099817;
        public static int d2 = 2131099917;
        public static int d3 = 2131100625;
        public static int d4 = 2131100685;
        public static int d5 = 2131100751;
        public static int e = 2131099679;
        public static int e0 = 2131099755;
        public static int e1 = 2131099818;
        public static int e2 = 2131099918;
        public static int e3 = 2131100626;
        public static int e4 = 2131100686;
        public static int e5 = 2131100752;
        public static int f = 2131099680;
        public static int f0 = 2131099756;
        public static int f1 = 2131099819;
        public static int f2 = 2131099919;
        public static int f3 = 2131100627;
        public static int f4 = 2131100687;
        public static int g = 2131099681;
        public static int g0 = 2131099757;
        /**
         * g1 (2131099862) is 43 above f1 (2131099819), so lowercase 1-suffix values are not
         * contiguous across f1 and g1.
         */
        public static int g1 = 2131099862;
        public static int g2 = 2131099920;
        public static int g3 = 2131100628;
        public static int g4 = 2131100688;
        public static int h = 2131099682;
        public static int h0 = 2131099758;
        public static int h1 = 2131099867;
        public static int h2 = 2131099921;
        public static int h3 = 2131100629;
        public static int h4 = 2131100689;
        public static int i = 2131099683;
        public static int i0 = 2131099759;
        public static int i1 = 2131099868;
        public static int i2 = 2131099922;
        public static int i3 = 2131100630;
        public static int i4 = 2131100690;
        public static int j = 2131099684;
        public static int j0 = 2131099760;
        public static int j1 = 2131099869;
        public static int j2 = 2131099923;
        public static int j3 = 2131100631;
        public static int j4 = 2131100691;
        public static int k = 2131099685;
        public static int k0 = 2131099761;
        public static int k1 = 2131099870;
        public static int k2 = 2131099924;
        public static int k3 = 2131100632;
        public static int k4 = 2131100692;
        public static int l = 2131099686;
        public static int l0 = 2131099762;
        public static int l1 = 2131099871;
        public static int l2 = 2131099925;
        public static int l3 = 2131100633;
        public static int l4 = 2131100693;
        public static int m = 2131099687;
        public static int m0 = 2131099763;
        public static int m1 = 2131099872;
        public static int m2 = 2131099926;
        public static int m3 = 2131100634;
        public static int m4 = 2131100694;
        public static int n = 2131099688;
        public static int n0 = 2131099764;
        public static int n1 = 2131099873;
        public static int n2 = 2131099927;
        public static int n3 = 2131100635;
        public static int n4 = 2131100695;
        public static int o = 2131099695;
        public static int o0 = 2131099765;
        public static int o1 = 2131099874;
        public static int o2 = 2131099928;
        public static int o3 = 2131100636;
        public static int o4 = 2131100696;
        public static int p = 2131099696;
        public static int p0 = 2131099777;
        public static int p1 = 2131099875;
        public static int p2 = 2131099929;
        public static int p3 = 2131100637;
        public static int p4 = 2131100697;
        public static int q = 2131099697;
        public static int q0 = 2131099778;
        public static int q1 = 2131099876;
        public static int q2 = 2131099930;
        public static int q3 = 2131100638;
        public static int q4 = 2131100698;
        public static int r = 2131099698;
        public static int r0 = 2131099779;
        public static int r1 = 2131099877;
        public static int r2 = 2131099931;
        public static int r3 = 2131100639;
        /**
         * r4 is 2131100701 and s4 is 2131100706, another gap inside the lowercase 4-suffix run.
         */
        public static int r4 = 2131100701;
        public static int s = 2131099699;
        public static int s0 = 2131099780;
        public static int s1 = 2131099878;
        public static int s2 = 2131099932;
        public static int s3 = 2131100640;
        public static int s4 = 2131100706;
        public static int t = 2131099700;
        public static int t0 = 2131099781;
        public static int t1 = 2131099879;
        public static int t2 = 2131099933;
        public static int t3 = 2131100641;
        public static int t4 = 2131100707;
        public static int u = 2131099701;
        public static int u0 = 2131099782;
        public static int u1 = 2131099880;
        public static int u2 = 2131099934;
        public static int u3 = 2131100642;
        public static int u4 = 2131100708;
        public static int v = 2131099702;
        public static int v0 = 2131099783;
        public static int v1 = 2131099881;
        public static int v2 = 2131099935;
        public static int v3 = 2131100643;
        public static int v4 = 2131100709;
        public static int w = 2131099703;
        public static int w0 = 2131099784;
        public static int w1 = 2131099882;
        public static int w2 = 2131099936;
        public static int w3 = 2131100644;
        public static int w4 = 2131100710;
        public static int x = 2131099704;
        public static int x0 = 2131099785;
        public static int x1 = 2131099883;
        public static int x2 = 2131099937;
        public static int x3 = 2131100645;
        public static int x4 = 2131100711;
        public static int y = 2131099705;
        public static int y0 = 2131099786;
        public static int y1 = 2131099884;
        public static int y2 = 2131099938;
        public static int y3 = 2131100646;
        public static int y4 = 2131100718;
        public static int z = 2131099706;
        public static int z0 = 2131099787;
        public static int z1 = 2131099885;
        public static int z2 = 2131099939;
        public static int z3 = 2131100647;
        public static int z4 = 2131100719;
    }

    /**
     * Follows the same naming order as Color: a to z from 2131165265 to 2131165291, A to Z from
     * 2131165292, then a0, b0 and c0. Gaps occur. d is 2131165268 and e is 2131165270, L jumps to
     * 2131165367, and M jumps to 2131166004.
     */
    public final static class Dimen {
        public static int A = 2131165292;
        public static int B = 2131165293;
        public static int C = 2131165294;
        public static int D = 2131165295;
        public static int E = 2131165296;
        public static int F = 2131165297;
        public static int G = 2131165298;
        public static int H = 2131165299;
        public static int I = 2131165300;
        public static int J = 2131165301;
        public static int K = 2131165302;
        /**
         * L is 2131165367, 65 above K. Values from here upward do not continue the contiguous
         * A-to-K run.
         */
        public static int L = 2131165367;
        public static int M = 2131166004;
        public static int N = 2131166005;
        public static int O = 2131166021;
        public static int P = 2131166022;
        public static int Q = 2131166023;
        public static int R = 2131166024;
        public static int S = 2131166025;
        public static int T = 2131166026;
        public static int U = 2131166027;
        public static int V = 2131166028;
        public static int W = 2131166029;
        public static int X = 2131166030;
        public static int Y = 2131166031;
        public static int Z = 2131166032;
        /**
         * Lowest value in Dimen. c0 (2131166043) is the highest and the last name in the sequence.
         */
        public static int a = 2131165265;
        public static int a0 = 2131166033;
        public static int b = 2131165266;
        public static int b0 = 2131166042;
        public static int c = 2131165267;
        public static int c0 = 2131166043;
        public static int d = 2131165268;
        public static int e = 2131165270;
        public static int f = 2131165271;
        public static int g = 2131165272;
        public static int h = 2131165273;
        public static int i = 2131165274;
        public static int j = 2131165275;
        public static int k = 2131165276;
        public static int l = 2131165277;
        public static int m = 2131165278;
        public static int n = 2131165279;
        public static int o = 2131165280;
        public static int p = 2131165281;
        public static int q = 2131165282;
        public static int r = 2131165283;
        public static int s = 2131165284;
        public static int t = 2131165285;
        public static int u = 2131165286;
        public static int v = 2131165287;
        public static int w = 2131165288;
        public static int x = 2131165289;
        public static int y = 2131165290;
        public static int z = 2131165291;
    }

    /**
     * Same name sequence as Color. a (2131230842) to z (2131230910), then A (2131230911) to Z
     * (2131230947), then a0 (2131230948) to q0 (2131231039). The last group ends at q0, so there
     * is no r0. Names that are neighbours in the sequence can still differ by more than one, for
     * example d to e jumps from 2131230845 to 2131230854.
     */
    public final static class Drawable {
        public static int A = 2131230911;
        public static int B = 2131230912;
        public static int C = 2131230913;
        public static int D = 2131230914;
        public static int E = 2131230915;
        public static int F = 2131230917;
        public static int G = 2131230918;
        public static int H = 2131230919;
        public static int I = 2131230923;
        public static int J = 2131230924;
        public static int K = 2131230929;
        public static int L = 2131230930;
        public static int M = 2131230932;
        public static int N = 2131230933;
        public static int O = 2131230934;
        public static int P = 2131230935;
        public static int Q = 2131230937;
        public static int R = 2131230938;
        public static int S = 2131230939;
        public static int T = 2131230940;
        public static int U = 2131230941;
        public static int V = 2131230942;
        public static int W = 2131230943;
        public static int X = 2131230944;
        public static int Y = 2131230945;
        public static int Z = 2131230947;
        public static int a = 2131230842;
        public static int a0 = 2131230948;
        public static int b = 2131230843;
        public static int b0 = 2131230949;
        public static int c = 2131230844;
        public static int c0 = 2131230950;
        public static int d = 2131230845;
        /**
         * d0 (2131231010) is 60 above c0 (2131230950), the largest step in this class.
         */
        public static int d0 = 2131231010;
        public static int e = 2131230854;
        public static int e0 = 2131231024;
        public static int f = 2131230855;
        public static int f0 = 2131231025;
        public static int g = 2131230856;
        public static int g0 = 2131231026;
        public static int h = 2131230857;
        public static int h0 = 2131231027;
        public static int i = 2131230882;
        public static int i0 = 2131231028;
        public static int j = 2131230883;
        public static int j0 = 2131231029;
        public static int k = 2131230884;
        public static int k0 = 2131231030;
        public static int l = 2131230885;
        public static int l0 = 2131231031;
        public static int m = 2131230886;
        public static int m0 = 2131231032;
        public static int n = 2131230889;
        public static int n0 = 2131231033;
        public static int o = 2131230890;
        public static int o0 = 2131231037;
        public static int p = 2131230892;
        public static int p0 = 2131231038;
        public static int q = 2131230893;
        public static int q0 = 2131231039;
        public static int r = 2131230894;
        public static int s = 2131230895;
        public static int t = 2131230896;
        public static int u = 2131230897;
        public static int v = 2131230904;
        public static int w = 2131230905;
        public static int x = 2131230906;
        public static int y = 2131230907;
        public static int z = 2131230910;
    }

    /**
     * Five contiguous values, 2131296256 to 2131296260, named a to e.
     */
    public final static class Font {
        public static int a = 2131296256;
        public static int b = 2131296257;
        public static int c = 2131296258;
        public static int d = 2131296259;
        public static int e = 2131296260;
    }

    /**
     * Follows the same name sequence as Color, starting at a = 2131361806 and ending at l4 =
     * 2131362575, the highest value. Lowercase 4-suffix names stop at l4, so m4 and later do not
     * exist, and there is no suffix 5. Steps between neighbouring names vary from 1 to several
     * dozen. For example, h is 2131361813 and i jumps to 2131361871.
     */
    public final static class Id {
        public static int A = 2131361923;
        public static int A0 = 2131362097;
        public static int A1 = 2131362210;
        public static int A2 = 2131362349;
        public static int A3 = 2131362505;
        public static int B = 2131361927;
        public static int B0 = 2131362098;
        public static int B1 = 2131362211;
        public static int B2 = 2131362350;
        public static int B3 = 2131362508;
        public static int C = 2131361928;
        public static int C0 = 2131362099;
        public static int C1 = 2131362212;
        public static int C2 = 2131362351;
        public static int C3 = 2131362509;
        public static int D = 2131361929;
        public static int D0 = 2131362104;
        public static int D1 = 2131362237;
        public static int D2 = 2131362352;
        public static int D3 = 2131362510;
        public static int E = 2131361930;
        public static int E0 = 2131362105;
        public static int E1 = 2131362238;
        public static int E2 = 2131362353;
        public static int E3 = 2131362512;
        public static int F = 2131361932;
        public static int F0 = 2131362109;
        public static int F1 = 2131362239;
        public static int F2 = 2131362354;
        public static int F3 = 2131362513;
        public static int G = 2131361941;
        public static int G0 = 2131362111;
        public static int G1 = 2131362240;
        public static int G2 = 2131362356;
        public static int G3 = 2131362525;
        public static int H = 2131361944;
        public static int H0 = 2131362113;
        public static int H1 = 2131362241;
        public static int H2 = 2131362357;
        public static int H3 = 2131362526;
        public static int I = 2131361945;
        public static int I0 = 2131362117;
        public static int I1 = 2131362242;
        public static int I2 = 2131362358;
        public static int I3 = 2131362527;
        public static int J = 2131361946;
        public static int J0 = 2131362118;
        public static int J1 = 2131362243;
        public static int J2 = 2131362359;
        public static int J3 = 2131362528;
        public static int K = 2131361947;
        public static int K0 = 2131362119;
        public static int K1 = 2131362244;
        public static int K2 = 2131362360;
        public static int K3 = 2131362529;
        public static int L = 2131361950;
        public static int L0 = 2131362120;
        public static int L1 = 2131362245;
        public static int L2 = 2131362361;
        public static int L3 = 2131362530;
        public static int M = 2131361955;
        public static int M0 = 2131362124;
        public static int M1 = 2131362246;
        public static int M2 = 2131362362;
        public static int M3 = 2131362531;
        public static int N = 2131361959;
        public static int N0 = 2131362126;
        public static int N1 = 2131362247;
        public static int N2 = 2131362363;
        public static int N3 = 2131362532;
        public static int O = 2131361961;
        public static int O0 = 2131362127;
        public static int O1 = 2131362248;
        public static int O2 = 2131362364;
        public static int O3 = 2131362537;
        public static int P = 2131361962;
        public static int P0 = 2131362135;
        public static int P1 = 2131362249;
        public static int P2 = 2131362365;
        public static int P3 = 2131362539;
        public static int Q = 2131361963;
        public static int Q0 = 2131362138;
        public static int Q1 = 2131362250;
        public static int Q2 = 2131362366;
        public static int Q3 = 2131362540;
        public static int R = 2131361964;
        public static int R0 = 2131362139;
        public static int R1 = 2131362251;
        public static int R2 = 2131362367;
        public static int R3 = 2131362541;
        public static int S = 2131361965;
        public static int S0 = 2131362140;
        public static int S1 = 2131362258;
        public static int S2 = 2131362373;
        public static int S3 = 2131362542;
        public static int T = 2131361973;
        public static int T0 = 2131362141;
        public static int T1 = 2131362260;
        public static int T2 = 2131362374;
        public static int T3 = 2131362543;
        public static int U = 2131361974;
        public static int U0 = 2131362142;
        public static int U1 = 2131362261;
        public static int U2 = 2131362375;
        public static int U3 = 2131362544;
        public static int V = 2131361975;
        public static int V0 = 2131362143;
        public static int V1 = 2131362262;
        public static int V2 = 2131362376;
        public static int V3 = 2131362547;
        public static int W = 2131361978;
        public static int W0 = 2131362144;
        public static int W1 = 2131362266;
        public static int W2 = 2131362377;
        public static int W3 = 2131362556;
        public static int X = 2131361981;
        public static int X0 = 2131362145;
        public static int X1 = 2131362269;
        public static int X2 = 2131362378;
        public static int X3 = 2131362557;
        public static int Y = 2131361998;
        public static int Y0 = 2131362146;
        public static int Y1 = 2131362270;
        public static int Y2 = 2131362379;
        public static int Y3 = 2131362558;
        public static int Z = 2131361999;
        public static int Z0 = 2131362148;
        public static int Z1 = 2131362274;
        public static int Z2 = 2131362380;
        public static int Z3 = 2131362559;
        public static int a = 2131361806;
        public static int a0 = 2131362008;
        public static int a1 = 2131362149;
        /**
         * a2 (2131362313) is 39 above Z1 (2131362274), showing that the jump between groups can be
         * larger than within one.
         */
        public static int a2 = 2131362313;
        public static int a3 = 2131362383;
        /**
         * a4 begins the last group. a4 (2131362560) directly follows Z3 (2131362559) in value.
         */
        public static int a4 = 2131362560;
        public static int b = 2131361807;
        public static int b0 = 2131362018;
        public static int b1 = 2131362150;
        public static int b2 = 2131362315;
        public static int b3 = 2131362405;
        public static int b4 = 2131362562;
        public static int c = 2131361808;
        public static int c0 = 2131362019;
        public static int c1 = 2131362151;
        public static int c2 = 2131362317;
        public static int c3 = 2131362408;
        public static int c4 = 2131362564;
        public static int d = 2131361809;
        public static int d0 = 2131362025;
        public static int d1 = 2131362152;
        public static int d2 = 2131362318;
        public static int d3 = 2131362409;
        public static int d4 = 2131362565;
        public static int e = 2131361810;
        public static int e0 = 2131362034;
        public static int e1 = 2131362153;
        public static int e2 = 2131362319;
        public static int e3 = 2131362410;
        public static int e4 = 2131362566;
        public static int f = 2131361811;
        public static int f0 = 2131362035;
        public static int f1 = 2131362154;
        public static int f2 = 2131362320;
        public static int f3 = 2131362417;
        public static int f4 = 2131362567;
        public static int g = 2131361812;
        public static int g0 = 2131362036;
        public static int g1 = 2131362155;
        public static int g2 = 2131362321;
        public static int g3 = 2131362418;
        public static int g4 = 2131362570;
        public static int h = 2131361813;
        public static int h0 = 2131362054;
        public static int h1 = 2131362156;
        public static int h2 = 2131362322;
        public static int h3 = 2131362422;
        public static int h4 = 2131362571;
        public static int i = 2131361871;
        public static int i0 = 2131362056;
        public static int i1 = 2131362157;
        public static int i2 = 2131362323;
        public static int i3 = 2131362428;
        public static int i4 = 2131362572;
        public static int j = 2131361872;
        public static int j0 = 2131362059;
        public static int j1 = 2131362158;
        public static int j2 = 2131362327;
        public static int j3 = 2131362432;
        public static int j4 = 2131362573;
        public static int k = 2131361873;
        public static int k0 = 2131362060;
        public static int k1 = 2131362159;
        public static int k2 = 2131362328;
        public static int k3 = 2131362435;
        public static int k4 = 2131362574;
        public static int l = 2131361874;
        public static int l0 = 2131362062;
        public static int l1 = 2131362161;
        public static int l2 = 2131362329;
        public static int l3 = 2131362448;
        public static int l4 = 2131362575;
        public static int m = 2131361875;
        public static int m0 = 2131362063;
        public static int m1 = 2131362163;
        public static int m2 = 2131362332;
        public static int m3 = 2131362449;
        public static int n = 2131361876;
        public static int n0 = 2131362064;
        public static int n1 = 2131362165;
        public static int n2 = 2131362333;
        public static int n3 = 2131362452;
        public static int o = 2131361877;
        public static int o0 = 2131362065;
        public static int o1 = 2131362166;
        public static int o2 = 2131362334;
        public static int o3 = 2131362453;
        public static int p = 2131361878;
        public static int p0 = 2131362066;
        public static int p1 = 2131362168;
        public static int p2 = 2131362335;
        public static int p3 = 2131362458;
        public static int q = 2131361886;
        public static int q0 = 2131362067;
        public static int q1 = 2131362169;
        public static int q2 = 2131362339;
        public static int q3 = 2131362460;
        public static int r = 2131361900;
        public static int r0 = 2131362068;
        public static int r1 = 2131362170;
        public static int r2 = 2131362340;
        public static int r3 = 2131362475;
        public static int s = 2131361904;
        public static int s0 = 2131362069;
        public static int s1 = 2131362193;
        public static int s2 = 2131362341;
        public static int s3 = 2131362476;
        public static int t = 2131361905;
        public static int t0 = 2131362079;
        public static int t1 = 2131362196;
        public static int t2 = 2131362342;
        public static int t3 = 2131362493;
        public static int u = 2131361906;
        public static int u0 = 2131362080;
        public static int u1 = 2131362204;
        public static int u2 = 2131362343;
        public static int u3 = 2131362495;
        public static int v = 2131361907;
        public static int v0 = 2131362081;
        public static int v1 = 2131362205;
        public static int v2 = 2131362344;
        public static int v3 = 2131362496;
        public static int w = 2131361908;
        public static int w0 = 2131362085;
        public static int w1 = 2131362206;
        public static int w2 = 2131362345;
        public static int w3 = 2131362499;
        public static int x = 2131361910;
        public static int x0 = 2131362091;
        public static int x1 = 2131362207;
        public static int x2 = 2131362346;
        public static int x3 = 2131362500;
        public static int y = 2131361911;
        public static int y0 = 2131362092;
        public static int y1 = 2131362208;
        public static int y2 = 2131362347;
        public static int y3 = 2131362503;
        public static int z = 2131361912;
        public static int z0 = 2131362093;
        public static int z1 = 2131362209;
        public static int z2 = 2131362348;
        public static int z3 = 2131362504;
    }

    /**
     * Holds a single field, a. The class name Integer shadows java.lang.Integer for code written
     * inside Resources. Such code must write java.lang.Integer to reach the standard class, for
     * example to call parseInt.
     */
    public final static class Integer {
        public static int a = 2131427330;
    }

    /**
     * a to z run from 2131558428 to 2131558471, then A to H from 2131558479 to 2131558543. Only
     * eight uppercase names exist, so the sequence ends at H. a to v are contiguous, but w jumps
     * to 2131558468, 19 above v.
     */
    public final static class Layout {
        public static int A = 2131558479;
        public static int B = 2131558526;
        public static int C = 2131558527;
        public static int D = 2131558535;
        public static int E = 2131558539;
        public static int F = 2131558541;
        public static int G = 2131558542;
        public static int H = 2131558543;
        public static int a = 2131558428;
        public static int b = 2131558429;
        public static int c = 2131558430;
        public static int d = 2131558431;
        public static int e = 2131558432;
        public static int f = 2131558433;
        public static int g = 2131558434;
        public static int h = 2131558435;
        public static int i = 2131558436;
        public static int j = 2131558437;
        public static int k = 2131558438;
        public static int l = 2131558439;
        public static int m = 2131558440;
        public static int n = 2131558441;
        public static int o = 2131558442;
        public static int p = 2131558443;
        public static int q = 2131558444;
        public static int r = 2131558445;
        public static int s = 2131558446;
        public static int t = 2131558447;
        public static int u = 2131558448;
        public static int v = 2131558449;
        public static int w = 2131558468;
        public static int x = 2131558469;
        public static int y = 2131558470;
        public static int z = 2131558471;
    }

    /**
     * Two contiguous values, a = 2131689472 and b = 2131689473.
     */
    public final static class Mipmap {
        public static int a = 2131689472;
        public static int b = 2131689473;
    }

    /**
     * Two contiguous values, a = 2131755008 and b = 2131755009.
     */
    public final static class Raw {
        public static int a = 2131755008;
        public static int b = 2131755009;
    }

    /**
     * Fourteen values, a to n, rising in name order with irregular gaps, for example f is
     * 2131951711 and g is 2131951822. The class name String shadows java.lang.String for code
     * written inside Resources. A field or local declared there with type String would get this
     * nested class. Such code must write java.lang.String to mean the standard text type.
     */
    public final static class String {
        public static int a = 2131951644;
        public static int b = 2131951645;
        public static int c = 2131951683;
        public static int d = 2131951693;
        public static int e = 2131951706;
        public static int f = 2131951711;
        /**
         * g to i (2131951822 to 2131951824) and j to n (2131951832 to 2131951836) form two
         * contiguous runs separated by a gap of 8.
         */
        public static int g = 2131951822;
        public static int h = 2131951823;
        public static int i = 2131951824;
        public static int j = 2131951832;
        public static int k = 2131951833;
        public static int l = 2131951834;
        public static int m = 2131951835;
        public static int n = 2131951836;
    }

    /**
     * Twenty-two values, a to v, rising in name order. a to d are contiguous from 2132017163, and
     * f to j are contiguous from 2132017444. The rest are spaced irregularly, ending at v =
     * 2132017801.
     */
    public final static class Style {
        public static int a = 2132017163;
        public static int b = 2132017164;
        public static int c = 2132017165;
        public static int d = 2132017166;
        public static int e = 2132017276;
        public static int f = 2132017444;
        public static int g = 2132017445;
        public static int h = 2132017446;
        public static int i = 2132017447;
        public static int j = 2132017448;
        public static int k = 2132017452;
        public static int l = 2132017453;
        public static int m = 2132017454;
        public static int n = 2132017455;
        public static int o = 2132017456;
        public static int p = 2132017457;
        public static int q = 2132017458;
        public static int r = 2132017459;
        public static int s = 2132017460;
        public static int t = 2132017495;
        public static int u = 2132017496;
        public static int v = 2132017801;
    }

    /**
     * The one group whose contents depend on another group. Its two arrays hold numbers equal to
     * fields of Attr, and its int fields are positions within those arrays. Its field names b to j
     * and l to t do not match the Attr letters of the elements they select. For example,
     * Styleable.c selects the element equal to Attr.b.
     */
    public final static class Styleable {
        /**
         * Nine elements, equal in order to Attr a, b, c, d, e, f, g, q and r, and in ascending
         * order. The array object is shared and its elements can be overwritten by any code. A
         * write such as ColorSwatchIds[0] = 0 would be seen by every later reader.
         */
        public static int[] ColorSwatchIds = new int[]{2130968578,
                2130968897, 2130968898, 2130968899, 2130968976, 2130969165,
                2130969544, 2130969660, 2130969823};

        // indices into ColorSwatchIds
        public static int b = 0;
        /**
         * ColorSwatchIds[c] is ColorSwatchIds[1], which is 2130968897, the same value as Attr.b.
         */
        public static int c = 1;
        public static int d = 2;
        public static int e = 3;
        /**
         * ColorSwatchIds[f] is ColorSwatchIds[4], which is 2130968976, equal to Attr.e.
         */
        public static int f = 4;
        public static int g = 5;
        public static int h = 6;
        /**
         * ColorSwatchIds[i] is ColorSwatchIds[7], which is 2130969660, equal to Attr.q rather than
         * Attr.h. This is because the array skips Attr h through p.
         */
        public static int i = 7;
        /**
         * 8 is the last valid position, since ColorSwatchIds has nine elements. An index of 9
         * would throw ArrayIndexOutOfBoundsException. If an element is added or removed, these
         * index fields must be renumbered to match.
         */
        public static int j = 8;

        /**
         * Nine elements, equal in order to Attr h through p, contiguous from 2130969586 to
         * 2130969594. Like ColorSwatchIds, the array can be changed element by element, and the
         * change is visible to all readers.
         */
        public static int[] ItemIds = new int[]{2130969586,
                2130969587, 2130969588, 2130969589, 2130969590, 2130969591,
                2130969592, 2130969593, 2130969594};

        // indices into ItemIds
        public static int l = 0;
        /**
         * ItemIds[m] is ItemIds[1], which is 2130969587, the same value as Attr.i.
         */
        public static int m = 1;
        public static int n = 2;
        public static int o = 3;
        /**
         * ItemIds[p] is ItemIds[4], which is 2130969590, equal to Attr.l. Because ItemIds is
         * contiguous, ItemIds[k] equals 2130969586 plus k for k from 0 to 8.
         */
        public static int p = 4;
        public static int q = 5;
        public static int r = 6;
        public static int s = 7;
        /**
         * 8 is the last valid position in ItemIds, which selects 2130969594, equal to Attr.p. The
         * letters l to t continue after j, skipping k, so these names do not clash with the
         * ColorSwatchIds index fields b to j.
         */
        public static int t = 8;
    }

    /**
     * Three contiguous values, a = 2132148224 to c = 2132148226. These are the highest values in
     * the file.
     */
    public final static class Xml {
        public static int a = 2132148224;
        public static int b = 2132148225;
        public static int c = 2132148226;
    }
}
