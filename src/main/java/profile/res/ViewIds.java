/*
 * Holds int constants in three families: a bare letter, a letter plus 0, and a letter plus 1,
 * where Y and Z have no 1 form. The source lists them letter by letter, but by value the order is
 * a to z then A to Z in the bare family, the same in the 0 family, then the 1 family, and the
 * values strictly increase along it, so no two are equal. As compile-time constants they are
 * inlined into every class that reads them, so a changed value needs those classes recompiled, and
 * they can be switch case labels.
 */
package profile.res;

public final class ViewIds
{

    /**
     * One above viewIdz, so the bare family's uppercase run starts exactly where its lowercase run
     * ends.
     */
    public static final int viewIdA = 2131362528;

    public static final int viewIdA0 = 2131363361;

    public static final int viewIdA1 = 2131364147;

    /**
     * viewIdB through viewIdG are six consecutive values, each one above the last.
     */
    public static final int viewIdB = 2131362657;

    public static final int viewIdB0 = 2131363362;

    public static final int viewIdB1 = 2131364148;

    public static final int viewIdC = 2131362658;

    public static final int viewIdC0 = 2131363365;

    public static final int viewIdC1 = 2131364149;

    public static final int viewIdD = 2131362659;

    public static final int viewIdD0 = 2131363367;

    public static final int viewIdD1 = 2131364150;

    public static final int viewIdE = 2131362660;

    public static final int viewIdE0 = 2131363368;

    public static final int viewIdE1 = 2131364151;

    public static final int viewIdF = 2131362661;

    public static final int viewIdF0 = 2131363369;

    public static final int viewIdF1 = 2131364153;

    public static final int viewIdG = 2131362662;

    public static final int viewIdG0 = 2131363371;

    public static final int viewIdG1 = 2131364154;

    public static final int viewIdH = 2131362673;

    public static final int viewIdH0 = 2131363372;

    public static final int viewIdH1 = 2131364155;

    public static final int viewIdI = 2131362675;

    public static final int viewIdI0 = 2131363419;

    public static final int viewIdI1 = 2131364159;

    public static final int viewIdJ = 2131362696;

    public static final int viewIdJ0 = 2131363442;

    public static final int viewIdJ1 = 2131364169;

    public static final int viewIdK = 2131362710;

    public static final int viewIdK0 = 2131363445;

    public static final int viewIdK1 = 2131364232;

    public static final int viewIdL = 2131362725;

    public static final int viewIdL0 = 2131363482;

    public static final int viewIdL1 = 2131364238;

    public static final int viewIdM = 2131362736;

    public static final int viewIdM0 = 2131363499;

    public static final int viewIdM1 = 2131364239;

    public static final int viewIdN = 2131362746;

    public static final int viewIdN0 = 2131363503;

    public static final int viewIdN1 = 2131364274;

    public static final int viewIdO = 2131362747;

    public static final int viewIdO0 = 2131363504;

    public static final int viewIdO1 = 2131364282;

    public static final int viewIdP = 2131362834;

    public static final int viewIdP0 = 2131363530;

    public static final int viewIdP1 = 2131364293;

    public static final int viewIdQ = 2131362859;

    public static final int viewIdQ0 = 2131363531;

    public static final int viewIdQ1 = 2131364303;

    public static final int viewIdR = 2131362905;

    public static final int viewIdR0 = 2131363628;

    public static final int viewIdR1 = 2131364320;

    public static final int viewIdS = 2131362907;

    public static final int viewIdS0 = 2131363629;

    /**
     * viewIdS1 through viewIdV1 are four consecutive values; viewIdR1 just before them is 61 lower
     * than viewIdS1.
     */
    public static final int viewIdS1 = 2131364381;

    public static final int viewIdT = 2131362908;

    public static final int viewIdT0 = 2131363630;

    public static final int viewIdT1 = 2131364382;

    public static final int viewIdU = 2131362909;

    /**
     * viewIdU0 through viewIdZ0, followed by viewIda1, are seven consecutive values, so the 0 and
     * 1 families meet with no gap.
     */
    public static final int viewIdU0 = 2131363646;

    public static final int viewIdU1 = 2131364383;

    public static final int viewIdV = 2131362919;

    public static final int viewIdV0 = 2131363647;

    public static final int viewIdV1 = 2131364384;

    public static final int viewIdW = 2131362936;

    public static final int viewIdW0 = 2131363648;

    public static final int viewIdW1 = 2131364399;

    public static final int viewIdX = 2131362980;

    public static final int viewIdX0 = 2131363649;

    /**
     * Largest value in the class; with no Y1 or Z1 form, the 1 family ends here.
     */
    public static final int viewIdX1 = 2131364400;

    public static final int viewIdY = 2131362986;

    public static final int viewIdY0 = 2131363650;

    /**
     * Largest of the bare family; viewIda0, the smallest of the 0 family, is 49 higher.
     */
    public static final int viewIdZ = 2131362989;

    public static final int viewIdZ0 = 2131363651;

    /**
     * Smallest value in the class; every other constant is larger.
     */
    public static final int viewIda = 2131361870;

    public static final int viewIda0 = 2131363038;

    public static final int viewIda1 = 2131363652;

    public static final int viewIdb = 2131361871;

    public static final int viewIdb0 = 2131363078;

    public static final int viewIdb1 = 2131363657;

    public static final int viewIdc = 2131361873;

    public static final int viewIdc0 = 2131363079;

    public static final int viewIdc1 = 2131363658;

    public static final int viewIdd = 2131361875;

    public static final int viewIdd0 = 2131363080;

    public static final int viewIdd1 = 2131363659;

    public static final int viewIde = 2131361900;

    public static final int viewIde0 = 2131363135;

    public static final int viewIde1 = 2131363663;

    /**
     * viewIdf through viewIdk are six consecutive values, the same spacing as viewIdB to viewIdG.
     */
    public static final int viewIdf = 2131361912;

    public static final int viewIdf0 = 2131363137;

    public static final int viewIdf1 = 2131363829;

    public static final int viewIdg = 2131361913;

    public static final int viewIdg0 = 2131363138;

    public static final int viewIdg1 = 2131363883;

    public static final int viewIdh = 2131361914;

    public static final int viewIdh0 = 2131363165;

    public static final int viewIdh1 = 2131363884;

    public static final int viewIdi = 2131361915;

    public static final int viewIdi0 = 2131363166;

    public static final int viewIdi1 = 2131363887;

    public static final int viewIdj = 2131361916;

    public static final int viewIdj0 = 2131363169;

    public static final int viewIdj1 = 2131363888;

    public static final int viewIdk = 2131361917;

    public static final int viewIdk0 = 2131363212;

    public static final int viewIdk1 = 2131363920;

    public static final int viewIdl = 2131361998;

    public static final int viewIdl0 = 2131363213;

    public static final int viewIdl1 = 2131363921;

    public static final int viewIdm = 2131362002;

    /**
     * viewIdm0 through viewIdq0 are five consecutive values.
     */
    public static final int viewIdm0 = 2131363225;

    public static final int viewIdm1 = 2131363949;

    public static final int viewIdn = 2131362003;

    public static final int viewIdn0 = 2131363226;

    public static final int viewIdn1 = 2131363990;

    public static final int viewIdo = 2131362037;

    public static final int viewIdo0 = 2131363227;

    public static final int viewIdo1 = 2131363991;

    public static final int viewIdp = 2131362090;

    public static final int viewIdp0 = 2131363228;

    public static final int viewIdp1 = 2131364044;

    public static final int viewIdq = 2131362101;

    public static final int viewIdq0 = 2131363229;

    public static final int viewIdq1 = 2131364046;

    public static final int viewIdr = 2131362136;

    public static final int viewIdr0 = 2131363279;

    public static final int viewIdr1 = 2131364063;

    public static final int viewIds = 2131362150;

    public static final int viewIds0 = 2131363280;

    public static final int viewIds1 = 2131364078;

    public static final int viewIdt = 2131362151;

    public static final int viewIdt0 = 2131363281;

    public static final int viewIdt1 = 2131364086;

    public static final int viewIdu = 2131362215;

    public static final int viewIdu0 = 2131363286;

    public static final int viewIdu1 = 2131364088;

    public static final int viewIdv = 2131362340;

    public static final int viewIdv0 = 2131363319;

    public static final int viewIdv1 = 2131364095;

    public static final int viewIdw = 2131362495;

    /**
     * viewIdw0 through viewIdB0 are six consecutive values, crossing from the lowercase to the
     * uppercase run.
     */
    public static final int viewIdw0 = 2131363357;

    public static final int viewIdw1 = 2131364097;

    public static final int viewIdx = 2131362498;

    public static final int viewIdx0 = 2131363358;

    /**
     * viewIdx1 through viewIdE1 are eight consecutive values; viewIdF1 then sits two above
     * viewIdE1.
     */
    public static final int viewIdx1 = 2131364144;

    public static final int viewIdy = 2131362502;

    public static final int viewIdy0 = 2131363359;

    public static final int viewIdy1 = 2131364145;

    public static final int viewIdz = 2131362527;

    public static final int viewIdz0 = 2131363360;

    public static final int viewIdz1 = 2131364146;
}
