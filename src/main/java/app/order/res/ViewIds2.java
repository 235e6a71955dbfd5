/*
 * Holds 228 int constants and nothing else, in one block per letter a to z. For a letter such as c
 * the block has resIdLowerC, resIdUpperC, resIdC0 to resIdC2 and resIdLowerC0 to resIdLowerC3;
 * letters u to z stop at the Lower2 entry. The families occupy separate value ranges, rising in
 * this order: Lower, Upper, Lower0, digit 0, Lower1, digit 1, Lower2, digit 2, Lower3. Within a
 * family, values rise from a to z, so no two fields share a value. Static final literals are
 * inlined into readers, so a changed value needs them recompiled.
 */
package app.order.res;

public final class ViewIds2 {
	/**
	 * Block a holds the lowest value of each family; resIdLowerA, at 2131558428, is the smallest
	 * value in the class.
	 */
	public static final int resIdLowerA = 2131558428;
	public static final int resIdUpperA = 2131558476;
	public static final int resIdA0 = 2131558593;
	public static final int resIdA1 = 2131558708;
	public static final int resIdA2 = 2131558846;
	public static final int resIdLowerA0 = 2131558529;
	public static final int resIdLowerA1 = 2131558634;
	public static final int resIdLowerA2 = 2131558756;
	/**
	 * The Lower3 family begins at 2131558899, two above the highest digit-2 value, resIdZ2 at
	 * 2131558897.
	 */
	public static final int resIdLowerA3 = 2131558899;
	/**
	 * Values are not consecutive across letters: resIdLowerB is 2131558432, four above
	 * resIdLowerA, so no field can be computed from a neighbour.
	 */
	public static final int resIdLowerB = 2131558432;
	public static final int resIdUpperB = 2131558477;
	public static final int resIdB0 = 2131558594;
	public static final int resIdB1 = 2131558709;
	public static final int resIdB2 = 2131558849;
	public static final int resIdLowerB0 = 2131558531;
	public static final int resIdLowerB1 = 2131558635;
	public static final int resIdLowerB2 = 2131558757;
	public static final int resIdLowerB3 = 2131558901;
	/**
	 * Spacing differs by family: resIdLowerC is one above resIdLowerB, but resIdLowerC2 is 39
	 * above resIdLowerB2.
	 */
	public static final int resIdLowerC = 2131558433;
	public static final int resIdUpperC = 2131558478;
	public static final int resIdC0 = 2131558595;
	public static final int resIdC1 = 2131558710;
	public static final int resIdC2 = 2131558851;
	public static final int resIdLowerC0 = 2131558533;
	public static final int resIdLowerC1 = 2131558636;
	public static final int resIdLowerC2 = 2131558796;
	public static final int resIdLowerC3 = 2131558909;
	/**
	 * resIdD1 is 2131558713, three above resIdC1, while resIdD2 is only one above resIdC2.
	 */
	public static final int resIdLowerD = 2131558435;
	public static final int resIdUpperD = 2131558479;
	public static final int resIdD0 = 2131558597;
	public static final int resIdD1 = 2131558713;
	public static final int resIdD2 = 2131558852;
	public static final int resIdLowerD0 = 2131558534;
	public static final int resIdLowerD1 = 2131558637;
	public static final int resIdLowerD2 = 2131558797;
	public static final int resIdLowerD3 = 2131558911;
	/**
	 * resIdLowerE is 2131558441, six above resIdLowerD; every e field still lies below its f
	 * counterpart.
	 */
	public static final int resIdLowerE = 2131558441;
	public static final int resIdUpperE = 2131558480;
	public static final int resIdE0 = 2131558598;
	public static final int resIdE1 = 2131558714;
	public static final int resIdE2 = 2131558853;
	public static final int resIdLowerE0 = 2131558535;
	public static final int resIdLowerE1 = 2131558638;
	public static final int resIdLowerE2 = 2131558799;
	public static final int resIdLowerE3 = 2131558912;
	/**
	 * resIdUpperF is 2131558488, eight above resIdUpperE, and no field of this class holds a value
	 * in between.
	 */
	public static final int resIdLowerF = 2131558442;
	public static final int resIdUpperF = 2131558488;
	public static final int resIdF0 = 2131558599;
	public static final int resIdF1 = 2131558715;
	public static final int resIdF2 = 2131558854;
	public static final int resIdLowerF0 = 2131558536;
	public static final int resIdLowerF1 = 2131558640;
	public static final int resIdLowerF2 = 2131558800;
	public static final int resIdLowerF3 = 2131558913;
	/**
	 * Block g keeps to the family ranges: resIdLowerG, at 2131558443, is below every Upper value,
	 * the lowest of which is resIdUpperA at 2131558476.
	 */
	public static final int resIdLowerG = 2131558443;
	public static final int resIdUpperG = 2131558489;
	public static final int resIdG0 = 2131558601;
	public static final int resIdG1 = 2131558716;
	public static final int resIdG2 = 2131558855;
	public static final int resIdLowerG0 = 2131558538;
	public static final int resIdLowerG1 = 2131558641;
	public static final int resIdLowerG2 = 2131558801;
	public static final int resIdLowerG3 = 2131558914;
	/**
	 * resIdLowerH3 is 2131558926, twelve above resIdLowerG3, the widest step in the Lower3 family
	 * apart from r to s.
	 */
	public static final int resIdLowerH = 2131558448;
	public static final int resIdUpperH = 2131558490;
	public static final int resIdH0 = 2131558602;
	public static final int resIdH1 = 2131558717;
	public static final int resIdH2 = 2131558856;
	public static final int resIdLowerH0 = 2131558543;
	public static final int resIdLowerH1 = 2131558642;
	public static final int resIdLowerH2 = 2131558802;
	public static final int resIdLowerH3 = 2131558926;
	/**
	 * resIdLowerI1 is 2131558647, five above resIdLowerH1; larger Lower1 steps follow from j to k
	 * and from k to l.
	 */
	public static final int resIdLowerI = 2131558449;
	public static final int resIdUpperI = 2131558491;
	public static final int resIdI0 = 2131558603;
	public static final int resIdI1 = 2131558718;
	public static final int resIdI2 = 2131558857;
	public static final int resIdLowerI0 = 2131558544;
	public static final int resIdLowerI1 = 2131558647;
	public static final int resIdLowerI2 = 2131558803;
	public static final int resIdLowerI3 = 2131558931;
	/**
	 * resIdJ2 is 2131558867, ten above resIdI2, the largest step in the digit-2 family.
	 */
	public static final int resIdLowerJ = 2131558450;
	public static final int resIdUpperJ = 2131558492;
	public static final int resIdJ0 = 2131558605;
	public static final int resIdJ1 = 2131558719;
	public static final int resIdJ2 = 2131558867;
	public static final int resIdLowerJ0 = 2131558546;
	public static final int resIdLowerJ1 = 2131558651;
	public static final int resIdLowerJ2 = 2131558804;
	public static final int resIdLowerJ3 = 2131558932;
	/**
	 * resIdLowerK1 is 2131558672, 21 above resIdLowerJ1, the largest step in the Lower1 family.
	 */
	public static final int resIdLowerK = 2131558451;
	public static final int resIdUpperK = 2131558493;
	public static final int resIdK0 = 2131558606;
	public static final int resIdK1 = 2131558721;
	public static final int resIdK2 = 2131558868;
	public static final int resIdLowerK0 = 2131558547;
	public static final int resIdLowerK1 = 2131558672;
	public static final int resIdLowerK2 = 2131558806;
	public static final int resIdLowerK3 = 2131558934;
	/**
	 * resIdLowerL2 is 2131558811, five above resIdLowerK2; the next entry, resIdLowerM2, is 14
	 * higher still.
	 */
	public static final int resIdLowerL = 2131558452;
	public static final int resIdUpperL = 2131558494;
	public static final int resIdL0 = 2131558608;
	public static final int resIdL1 = 2131558722;
	public static final int resIdL2 = 2131558870;
	public static final int resIdLowerL0 = 2131558551;
	public static final int resIdLowerL1 = 2131558687;
	public static final int resIdLowerL2 = 2131558811;
	public static final int resIdLowerL3 = 2131558935;
	/**
	 * resIdUpperM skips one value after resIdUpperL, going from 2131558494 to 2131558496.
	 */
	public static final int resIdLowerM = 2131558453;
	public static final int resIdUpperM = 2131558496;
	public static final int resIdM0 = 2131558609;
	public static final int resIdM1 = 2131558723;
	public static final int resIdM2 = 2131558871;
	public static final int resIdLowerM0 = 2131558552;
	public static final int resIdLowerM1 = 2131558688;
	public static final int resIdLowerM2 = 2131558825;
	public static final int resIdLowerM3 = 2131558939;
	/**
	 * resIdN1 is 2131558726, three above resIdM1, the same step as from resIdC1 to resIdD1.
	 */
	public static final int resIdLowerN = 2131558455;
	public static final int resIdUpperN = 2131558497;
	public static final int resIdN0 = 2131558610;
	public static final int resIdN1 = 2131558726;
	public static final int resIdN2 = 2131558872;
	public static final int resIdLowerN0 = 2131558555;
	public static final int resIdLowerN1 = 2131558689;
	public static final int resIdLowerN2 = 2131558826;
	public static final int resIdLowerN3 = 2131558941;
	/**
	 * resIdLowerO0 is 2131558557, and resIdLowerP0 is 17 higher, the largest step in the Lower0
	 * family.
	 */
	public static final int resIdLowerO = 2131558457;
	public static final int resIdUpperO = 2131558498;
	public static final int resIdO0 = 2131558611;
	public static final int resIdO1 = 2131558728;
	public static final int resIdO2 = 2131558874;
	public static final int resIdLowerO0 = 2131558557;
	public static final int resIdLowerO1 = 2131558690;
	public static final int resIdLowerO2 = 2131558827;
	public static final int resIdLowerO3 = 2131558942;
	/**
	 * resIdLowerP is 2131558463, six above resIdLowerO, the same step as from resIdLowerD to
	 * resIdLowerE.
	 */
	public static final int resIdLowerP = 2131558463;
	public static final int resIdUpperP = 2131558499;
	public static final int resIdP0 = 2131558612;
	public static final int resIdP1 = 2131558729;
	public static final int resIdP2 = 2131558877;
	public static final int resIdLowerP0 = 2131558574;
	public static final int resIdLowerP1 = 2131558695;
	public static final int resIdLowerP2 = 2131558828;
	public static final int resIdLowerP3 = 2131558943;
	/**
	 * Every value in block q lies one to three above its counterpart in block p.
	 */
	public static final int resIdLowerQ = 2131558464;
	public static final int resIdUpperQ = 2131558500;
	public static final int resIdQ0 = 2131558613;
	public static final int resIdQ1 = 2131558730;
	public static final int resIdQ2 = 2131558879;
	public static final int resIdLowerQ0 = 2131558577;
	public static final int resIdLowerQ1 = 2131558696;
	public static final int resIdLowerQ2 = 2131558829;
	public static final int resIdLowerQ3 = 2131558945;
	/**
	 * resIdUpperR is 2131558501, and resIdUpperS follows 20 higher, the widest step in the Upper
	 * family.
	 */
	public static final int resIdLowerR = 2131558465;
	public static final int resIdUpperR = 2131558501;
	public static final int resIdR0 = 2131558614;
	public static final int resIdR1 = 2131558731;
	public static final int resIdR2 = 2131558880;
	public static final int resIdLowerR0 = 2131558578;
	public static final int resIdLowerR1 = 2131558697;
	public static final int resIdLowerR2 = 2131558831;
	public static final int resIdLowerR3 = 2131558946;
	/**
	 * resIdLowerS3 is 2131558969, 23 above resIdLowerR3, and resIdS1 is 15 above resIdR1.
	 */
	public static final int resIdLowerS = 2131558468;
	public static final int resIdUpperS = 2131558521;
	public static final int resIdS0 = 2131558616;
	public static final int resIdS1 = 2131558746;
	public static final int resIdS2 = 2131558881;
	public static final int resIdLowerS0 = 2131558579;
	public static final int resIdLowerS1 = 2131558698;
	public static final int resIdLowerS2 = 2131558834;
	public static final int resIdLowerS3 = 2131558969;
	/**
	 * resIdLowerT3, at 2131558970, is the largest value in the class and the last Lower3 field.
	 */
	public static final int resIdLowerT = 2131558469;
	public static final int resIdUpperT = 2131558522;
	public static final int resIdT0 = 2131558617;
	public static final int resIdT1 = 2131558748;
	public static final int resIdT2 = 2131558882;
	public static final int resIdLowerT0 = 2131558583;
	public static final int resIdLowerT1 = 2131558699;
	public static final int resIdLowerT2 = 2131558835;
	public static final int resIdLowerT3 = 2131558970;
	/**
	 * Blocks u through z have seven fields each, ending at the Lower2 entry.
	 */
	public static final int resIdLowerU = 2131558470;
	public static final int resIdUpperU = 2131558523;
	public static final int resIdU0 = 2131558623;
	public static final int resIdU1 = 2131558749;
	public static final int resIdU2 = 2131558886;
	public static final int resIdLowerU0 = 2131558585;
	public static final int resIdLowerU1 = 2131558700;
	public static final int resIdLowerU2 = 2131558839;
	/**
	 * resIdV2 is 2131558890, four above resIdU2, just as resIdU2 is four above resIdT2.
	 */
	public static final int resIdLowerV = 2131558471;
	public static final int resIdUpperV = 2131558524;
	public static final int resIdV0 = 2131558624;
	public static final int resIdV1 = 2131558750;
	public static final int resIdV2 = 2131558890;
	public static final int resIdLowerV0 = 2131558587;
	public static final int resIdLowerV1 = 2131558701;
	public static final int resIdLowerV2 = 2131558840;
	/**
	 * resIdLowerW0 is 2131558589, two above resIdLowerV0, and resIdLowerW1 likewise sits two above
	 * resIdLowerV1.
	 */
	public static final int resIdLowerW = 2131558472;
	public static final int resIdUpperW = 2131558525;
	public static final int resIdW0 = 2131558625;
	public static final int resIdW1 = 2131558751;
	public static final int resIdW2 = 2131558891;
	public static final int resIdLowerW0 = 2131558589;
	public static final int resIdLowerW1 = 2131558703;
	public static final int resIdLowerW2 = 2131558842;
	/**
	 * resIdX2 is 2131558895, four above resIdW2, while resIdX1 is only one above resIdW1.
	 */
	public static final int resIdLowerX = 2131558473;
	public static final int resIdUpperX = 2131558526;
	public static final int resIdX0 = 2131558626;
	public static final int resIdX1 = 2131558752;
	public static final int resIdX2 = 2131558895;
	public static final int resIdLowerX0 = 2131558590;
	public static final int resIdLowerX1 = 2131558704;
	public static final int resIdLowerX2 = 2131558843;
	/**
	 * Most values in block y sit one above block x; the exceptions are resIdY0, four above
	 * resIdX0, and resIdLowerY1, two above resIdLowerX1.
	 */
	public static final int resIdLowerY = 2131558474;
	public static final int resIdUpperY = 2131558527;
	public static final int resIdY0 = 2131558630;
	public static final int resIdY1 = 2131558753;
	public static final int resIdY2 = 2131558896;
	public static final int resIdLowerY0 = 2131558591;
	public static final int resIdLowerY1 = 2131558706;
	public static final int resIdLowerY2 = 2131558844;
	/**
	 * Block z holds the highest value of each of its families; resIdLowerZ2, at 2131558845, sits
	 * just below resIdA2 at 2131558846.
	 */
	public static final int resIdLowerZ = 2131558475;
	public static final int resIdUpperZ = 2131558528;
	public static final int resIdZ0 = 2131558631;
	public static final int resIdZ1 = 2131558754;
	public static final int resIdZ2 = 2131558897;
	public static final int resIdLowerZ0 = 2131558592;
	public static final int resIdLowerZ1 = 2131558707;
	public static final int resIdLowerZ2 = 2131558845;
}
