/*
 * Holds a fixed table of 210 colors as static long fields. Each field is built once by Compose's
 * Color(Long) factory when the class is first initialized, and each is exposed both directly and
 * through a matching static getter. The static initializer is the only writer, so after
 * initialization every field is read-only and each getter returns the same value on every call.
 * Nothing here computes or selects a color: callers pick a slot by its number. Many slots share
 * one literal, so the slot number, not the value, tells one use from another.
 */
package app.ui.palette;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Declared abstract with no constructor of its own, so it cannot be instantiated, and every member
 * is static. The first read of a field or the first call of a getter triggers class
 * initialization. That runs the static block at the end of the class before any value is handed
 * out.
 */
public abstract class ColorPalette {
    /**
     * Each field is a blank static final, so Java requires it to be assigned exactly once in the
     * static initializer. A new field that is not assigned there, or is assigned twice, fails to
     * compile. Its value comes from a method call rather than a constant expression, so it is not
     * a compile-time constant and is not inlined into callers. Every read goes through this class
     * at run time.
     */
    public static final long color1;
    public static final long color2;
    public static final long color3;
    /**
     * color1 through color16 form four runs of four slots. The second slot of each run (color2,
     * color6, color10 and color14) is assigned the same literal, while the other three slots of
     * each run get their own.
     */
    public static final long color4;
    public static final long color5;
    public static final long color6;
    public static final long color7;
    public static final long color8;
    public static final long color9;
    public static final long color10;
    public static final long color11;
    public static final long color12;
    public static final long color13;
    public static final long color14;
    public static final long color15;
    public static final long color16;
    public static final long color17;
    public static final long color18;
    public static final long color19;
    public static final long color20;
    public static final long color21;
    public static final long color22;
    public static final long color23;
    public static final long color24;
    public static final long color25;
    public static final long color26;
    public static final long color27;
    public static final long color28;
    public static final long color29;
    public static final long color30;
    public static final long color31;
    public static final long color32;
    public static final long color33;
    public static final long color34;
    public static final long color35;
    /**
     * From color36 to color51 the slots alternate. Each even-numbered slot gets its own literal,
     * and the odd-numbered slot after it gets the literal shared with color2. The sixteen slots
     * therefore form eight pairs of one varying value and one repeated value.
     */
    public static final long color36;
    public static final long color37;
    public static final long color38;
    public static final long color39;
    public static final long color40;
    public static final long color41;
    public static final long color42;
    public static final long color43;
    public static final long color44;
    public static final long color45;
    public static final long color46;
    public static final long color47;
    public static final long color48;
    public static final long color49;
    public static final long color50;
    public static final long color51;
    public static final long color52;
    public static final long color53;
    public static final long color54;
    public static final long color55;
    public static final long color56;
    public static final long color57;
    public static final long color58;
    public static final long color59;
    public static final long color60;
    public static final long color61;
    public static final long color62;
    public static final long color63;
    public static final long color64;
    public static final long color65;
    public static final long color66;
    public static final long color67;
    public static final long color68;
    public static final long color69;
    public static final long color70;
    /**
     * color71 to color86 repeat the alternation of color36 to color51, shifted by one. Here the
     * odd slots hold their own literals and the even slots hold the literal shared with color2.
     */
    public static final long color71;
    public static final long color72;
    public static final long color73;
    public static final long color74;
    public static final long color75;
    public static final long color76;
    public static final long color77;
    public static final long color78;
    public static final long color79;
    public static final long color80;
    public static final long color81;
    public static final long color82;
    public static final long color83;
    public static final long color84;
    public static final long color85;
    public static final long color86;
    public static final long color87;
    public static final long color88;
    public static final long color89;
    public static final long color90;
    public static final long color91;
    public static final long color92;
    public static final long color93;
    public static final long color94;
    public static final long color95;
    public static final long color96;
    public static final long color97;
    public static final long color98;
    public static final long color99;
    public static final long color100;
    public static final long color101;
    public static final long color102;
    public static final long color103;
    public static final long color104;
    public static final long color105;
    public static final long color106;
    /**
     * color107 to color122 again run in fours. In each of the first four runs, the second and
     * third slots repeat, in swapped order, the fourth and third slots of the matching run among
     * color1 to color16. For example, color108 equals color4, color109 equals color3, and color112
     * equals color8.
     */
    public static final long color107;
    public static final long color108;
    public static final long color109;
    public static final long color110;
    public static final long color111;
    public static final long color112;
    public static final long color113;
    public static final long color114;
    public static final long color115;
    public static final long color116;
    public static final long color117;
    public static final long color118;
    public static final long color119;
    public static final long color120;
    public static final long color121;
    public static final long color122;
    public static final long color123;
    public static final long color124;
    public static final long color125;
    public static final long color126;
    public static final long color127;
    public static final long color128;
    public static final long color129;
    public static final long color130;
    public static final long color131;
    public static final long color132;
    public static final long color133;
    public static final long color134;
    public static final long color135;
    public static final long color136;
    public static final long color137;
    public static final long color138;
    public static final long color139;
    public static final long color140;
    /**
     * From color141 to color156 the slots run in fours. The last slot of each run (color144,
     * color148, color152 and color156) takes the literal also used by color25.
     */
    public static final long color141;
    public static final long color142;
    public static final long color143;
    public static final long color144;
    public static final long color145;
    public static final long color146;
    public static final long color147;
    public static final long color148;
    public static final long color149;
    public static final long color150;
    public static final long color151;
    public static final long color152;
    public static final long color153;
    public static final long color154;
    public static final long color155;
    public static final long color156;
    public static final long color157;
    public static final long color158;
    public static final long color159;
    public static final long color160;
    public static final long color161;
    public static final long color162;
    public static final long color163;
    public static final long color164;
    public static final long color165;
    public static final long color166;
    public static final long color167;
    public static final long color168;
    public static final long color169;
    public static final long color170;
    public static final long color171;
    public static final long color172;
    public static final long color173;
    public static final long color174;
    public static final long color175;
    /**
     * From color176 to color191 the runs of four move the color25 literal to the second slot
     * (color177, color181, color185 and color189) instead of the last.
     */
    public static final long color176;
    public static final long color177;
    public static final long color178;
    public static final long color179;
    public static final long color180;
    public static final long color181;
    public static final long color182;
    public static final long color183;
    public static final long color184;
    public static final long color185;
    public static final long color186;
    public static final long color187;
    public static final long color188;
    public static final long color189;
    public static final long color190;
    public static final long color191;
    public static final long color192;
    public static final long color193;
    public static final long color194;
    public static final long color195;
    public static final long color196;
    public static final long color197;
    public static final long color198;
    public static final long color199;
    public static final long color200;
    public static final long color201;
    public static final long color202;
    public static final long color203;
    public static final long color204;
    public static final long color205;
    public static final long color206;
    public static final long color207;
    public static final long color208;
    public static final long color209;
    /**
     * color210 is the last slot. A new slot needs a field here, an assignment in the static block
     * (without it the blank final does not compile), and a getter if callers use getters rather
     * than the public field.
     */
    public static final long color210;

    /**
     * Returns the stored field unchanged, with no computation and no bounds or range check.
     * Calling a static method triggers class initialization first, so the value returned is the
     * one assigned in the static block. The field and its getter always give the same value, so
     * callers can use either.
     */
    public static final long getColor1() {
        return color1;
    }

    /**
     * Returns a value equal, by ==, to getColor6, getColor10, getColor14 and every other slot
     * built from the same literal. A result therefore cannot be mapped back to the getter that
     * produced it.
     */
    public static final long getColor2() {
        return color2;
    }

    /**
     * Equal to getColor109, because both slots are assigned the same literal; changing one
     * assignment would make them differ.
     */
    public static final long getColor3() {
        return color3;
    }

    /**
     * Equal to getColor108, the swapped partner of getColor3 in the later run of four.
     */
    public static final long getColor4() {
        return color4;
    }

    public static final long getColor5() {
        return color5;
    }

    public static final long getColor6() {
        return color6;
    }

    public static final long getColor7() {
        return color7;
    }

    public static final long getColor8() {
        return color8;
    }

    public static final long getColor9() {
        return color9;
    }

    public static final long getColor10() {
        return color10;
    }

    /**
     * getColor11 equals getColor117, and getColor12 equals getColor116, by the same swapped
     * pairing between the runs that start at color9 and color115.
     */
    public static final long getColor11() {
        return color11;
    }

    public static final long getColor12() {
        return color12;
    }

    public static final long getColor13() {
        return color13;
    }

    public static final long getColor14() {
        return color14;
    }

    public static final long getColor15() {
        return color15;
    }

    public static final long getColor16() {
        return color16;
    }

    /**
     * Equal to getColor30, getColor52, getColor54, getColor65, getColor87, getColor89 and
     * getColor100, which are all assigned the same literal.
     */
    public static final long getColor17() {
        return color17;
    }

    public static final long getColor18() {
        return color18;
    }

    public static final long getColor19() {
        return color19;
    }

    public static final long getColor20() {
        return color20;
    }

    public static final long getColor21() {
        return color21;
    }

    public static final long getColor22() {
        return color22;
    }

    public static final long getColor23() {
        return color23;
    }

    public static final long getColor24() {
        return color24;
    }

    /**
     * Shares its literal with seventeen other slots, more than any other literal in the table.
     * These include color60, color90, color92, color95, color130 and the fixed positions in the
     * runs of four from color141 and color176.
     */
    public static final long getColor25() {
        return color25;
    }

    public static final long getColor26() {
        return color26;
    }

    public static final long getColor27() {
        return color27;
    }

    public static final long getColor28() {
        return color28;
    }

    public static final long getColor29() {
        return color29;
    }

    public static final long getColor30() {
        return color30;
    }

    public static final long getColor31() {
        return color31;
    }

    public static final long getColor32() {
        return color32;
    }

    public static final long getColor33() {
        return color33;
    }

    public static final long getColor34() {
        return color34;
    }

    public static final long getColor35() {
        return color35;
    }

    public static final long getColor36() {
        return color36;
    }

    /**
     * Part of the alternating run from color36, so it returns the value shared with getColor2
     * rather than a value of its own.
     */
    public static final long getColor37() {
        return color37;
    }

    public static final long getColor38() {
        return color38;
    }

    public static final long getColor39() {
        return color39;
    }

    public static final long getColor40() {
        return color40;
    }

    public static final long getColor41() {
        return color41;
    }

    public static final long getColor42() {
        return color42;
    }

    public static final long getColor43() {
        return color43;
    }

    public static final long getColor44() {
        return color44;
    }

    public static final long getColor45() {
        return color45;
    }

    public static final long getColor46() {
        return color46;
    }

    public static final long getColor47() {
        return color47;
    }

    public static final long getColor48() {
        return color48;
    }

    public static final long getColor49() {
        return color49;
    }

    public static final long getColor50() {
        return color50;
    }

    public static final long getColor51() {
        return color51;
    }

    public static final long getColor52() {
        return color52;
    }

    public static final long getColor53() {
        return color53;
    }

    public static final long getColor54() {
        return color54;
    }

    public static final long getColor55() {
        return color55;
    }

    public static final long getColor56() {
        return color56;
    }

    public static final long getColor57() {
        return color57;
    }

    public static final long getColor58() {
        return color58;
    }

    public static final long getColor59() {
        return color59;
    }

    public static final long getColor60() {
        return color60;
    }

    public static final long getColor61() {
        return color61;
    }

    public static final long getColor62() {
        return color62;
    }

    public static final long getColor63() {
        return color63;
    }

    /**
     * Equal to getColor105. The two slots sit at different positions in their runs but take the
     * same literal.
     */
    public static final long getColor64() {
        return color64;
    }

    public static final long getColor65() {
        return color65;
    }

    public static final long getColor66() {
        return color66;
    }

    public static final long getColor67() {
        return color67;
    }

    public static final long getColor68() {
        return color68;
    }

    public static final long getColor69() {
        return color69;
    }

    public static final long getColor70() {
        return color70;
    }

    public static final long getColor71() {
        return color71;
    }

    public static final long getColor72() {
        return color72;
    }

    public static final long getColor73() {
        return color73;
    }

    public static final long getColor74() {
        return color74;
    }

    public static final long getColor75() {
        return color75;
    }

    public static final long getColor76() {
        return color76;
    }

    public static final long getColor77() {
        return color77;
    }

    public static final long getColor78() {
        return color78;
    }

    public static final long getColor79() {
        return color79;
    }

    public static final long getColor80() {
        return color80;
    }

    public static final long getColor81() {
        return color81;
    }

    public static final long getColor82() {
        return color82;
    }

    public static final long getColor83() {
        return color83;
    }

    public static final long getColor84() {
        return color84;
    }

    public static final long getColor85() {
        return color85;
    }

    public static final long getColor86() {
        return color86;
    }

    public static final long getColor87() {
        return color87;
    }

    /**
     * Equal to getColor18, getColor20, getColor53 and getColor137, which all take one literal.
     */
    public static final long getColor88() {
        return color88;
    }

    public static final long getColor89() {
        return color89;
    }

    public static final long getColor90() {
        return color90;
    }

    public static final long getColor91() {
        return color91;
    }

    public static final long getColor92() {
        return color92;
    }

    public static final long getColor93() {
        return color93;
    }

    public static final long getColor94() {
        return color94;
    }

    public static final long getColor95() {
        return color95;
    }

    public static final long getColor96() {
        return color96;
    }

    public static final long getColor97() {
        return color97;
    }

    public static final long getColor98() {
        return color98;
    }

    public static final long getColor99() {
        return color99;
    }

    public static final long getColor100() {
        return color100;
    }

    public static final long getColor101() {
        return color101;
    }

    public static final long getColor102() {
        return color102;
    }

    public static final long getColor103() {
        return color103;
    }

    public static final long getColor104() {
        return color104;
    }

    public static final long getColor105() {
        return color105;
    }

    public static final long getColor106() {
        return color106;
    }

    public static final long getColor107() {
        return color107;
    }

    public static final long getColor108() {
        return color108;
    }

    public static final long getColor109() {
        return color109;
    }

    public static final long getColor110() {
        return color110;
    }

    public static final long getColor111() {
        return color111;
    }

    public static final long getColor112() {
        return color112;
    }

    public static final long getColor113() {
        return color113;
    }

    public static final long getColor114() {
        return color114;
    }

    public static final long getColor115() {
        return color115;
    }

    public static final long getColor116() {
        return color116;
    }

    public static final long getColor117() {
        return color117;
    }

    public static final long getColor118() {
        return color118;
    }

    public static final long getColor119() {
        return color119;
    }

    public static final long getColor120() {
        return color120;
    }

    public static final long getColor121() {
        return color121;
    }

    public static final long getColor122() {
        return color122;
    }

    public static final long getColor123() {
        return color123;
    }

    public static final long getColor124() {
        return color124;
    }

    public static final long getColor125() {
        return color125;
    }

    public static final long getColor126() {
        return color126;
    }

    public static final long getColor127() {
        return color127;
    }

    public static final long getColor128() {
        return color128;
    }

    public static final long getColor129() {
        return color129;
    }

    public static final long getColor130() {
        return color130;
    }

    /**
     * Equal to getColor35, getColor103, getColor123, getColor125, getColor158, getColor166,
     * getColor193 and getColor201, which all take one literal.
     */
    public static final long getColor131() {
        return color131;
    }

    public static final long getColor132() {
        return color132;
    }

    public static final long getColor133() {
        return color133;
    }

    public static final long getColor134() {
        return color134;
    }

    public static final long getColor135() {
        return color135;
    }

    public static final long getColor136() {
        return color136;
    }

    public static final long getColor137() {
        return color137;
    }

    public static final long getColor138() {
        return color138;
    }

    /**
     * Equal to getColor167; both take the literal that sits in the middle of the increasing run
     * from color136.
     */
    public static final long getColor139() {
        return color139;
    }

    public static final long getColor140() {
        return color140;
    }

    public static final long getColor141() {
        return color141;
    }

    public static final long getColor142() {
        return color142;
    }

    public static final long getColor143() {
        return color143;
    }

    public static final long getColor144() {
        return color144;
    }

    public static final long getColor145() {
        return color145;
    }

    public static final long getColor146() {
        return color146;
    }

    public static final long getColor147() {
        return color147;
    }

    public static final long getColor148() {
        return color148;
    }

    public static final long getColor149() {
        return color149;
    }

    public static final long getColor150() {
        return color150;
    }

    public static final long getColor151() {
        return color151;
    }

    public static final long getColor152() {
        return color152;
    }

    public static final long getColor153() {
        return color153;
    }

    public static final long getColor154() {
        return color154;
    }

    public static final long getColor155() {
        return color155;
    }

    public static final long getColor156() {
        return color156;
    }

    public static final long getColor157() {
        return color157;
    }

    public static final long getColor158() {
        return color158;
    }

    public static final long getColor159() {
        return color159;
    }

    public static final long getColor160() {
        return color160;
    }

    public static final long getColor161() {
        return color161;
    }

    public static final long getColor162() {
        return color162;
    }

    public static final long getColor163() {
        return color163;
    }

    public static final long getColor164() {
        return color164;
    }

    public static final long getColor165() {
        return color165;
    }

    public static final long getColor166() {
        return color166;
    }

    public static final long getColor167() {
        return color167;
    }

    /**
     * Equal to getColor203. That is one of the slots where the run from color192 lines up again
     * with the run from color157.
     */
    public static final long getColor168() {
        return color168;
    }

    public static final long getColor169() {
        return color169;
    }

    public static final long getColor170() {
        return color170;
    }

    public static final long getColor171() {
        return color171;
    }

    public static final long getColor172() {
        return color172;
    }

    public static final long getColor173() {
        return color173;
    }

    public static final long getColor174() {
        return color174;
    }

    public static final long getColor175() {
        return color175;
    }

    public static final long getColor176() {
        return color176;
    }

    public static final long getColor177() {
        return color177;
    }

    public static final long getColor178() {
        return color178;
    }

    public static final long getColor179() {
        return color179;
    }

    /**
     * Equal to getColor176; these two slots share a literal.
     */
    public static final long getColor180() {
        return color180;
    }

    public static final long getColor181() {
        return color181;
    }

    public static final long getColor182() {
        return color182;
    }

    public static final long getColor183() {
        return color183;
    }

    public static final long getColor184() {
        return color184;
    }

    public static final long getColor185() {
        return color185;
    }

    public static final long getColor186() {
        return color186;
    }

    public static final long getColor187() {
        return color187;
    }

    public static final long getColor188() {
        return color188;
    }

    public static final long getColor189() {
        return color189;
    }

    public static final long getColor190() {
        return color190;
    }

    public static final long getColor191() {
        return color191;
    }

    public static final long getColor192() {
        return color192;
    }

    public static final long getColor193() {
        return color193;
    }

    public static final long getColor194() {
        return color194;
    }

    public static final long getColor195() {
        return color195;
    }

    public static final long getColor196() {
        return color196;
    }

    public static final long getColor197() {
        return color197;
    }

    public static final long getColor198() {
        return color198;
    }

    public static final long getColor199() {
        return color199;
    }

    public static final long getColor200() {
        return color200;
    }

    public static final long getColor201() {
        return color201;
    }

    public static final long getColor202() {
        return color202;
    }

    public static final long getColor203() {
        return color203;
    }

    public static final long getColor204() {
        return color204;
    }

    public static final long getColor205() {
        return color205;
    }

    public static final long getColor206() {
        return color206;
    }

    public static final long getColor207() {
        return color207;
    }

    public static final long getColor208() {
        return color208;
    }

    public static final long getColor209() {
        return color209;
    }

    /**
     * The last getter. No method in this class takes a slot number, so selecting a color by index
     * means naming the getter or field directly.
     */
    public static final long getColor210() {
        return color210;
    }

    static {
        // Runs once, in textual order, when the JVM initializes the class, and other threads
        // touching the class wait until it finishes. Each call passes a Long literal to Compose's
        // Color(Long), which reads only the low 32 bits as ARGB. Every literal here is at most
        // 4294967295L, so none is cut. The returned long is Compose's packed form, not the literal
        // itself. Compare fields with each other or with other Color results rather than with
        // these numbers.
        color1 = ColorKt.Color(4282474385L);
        // The L suffix is required. Literals like this one exceed Integer.MAX_VALUE, so without it
        // the line fails to compile. The suffix also selects the Long overload of Color rather
        // than the Int one.
        color2 = ColorKt.Color(4294967295L);
        color3 = ColorKt.Color(4292273151L);
        color4 = ColorKt.Color(4280829815L);
        color5 = ColorKt.Color(4283850609L);
        color6 = ColorKt.Color(4294967295L);
        color7 = ColorKt.Color(4292535033L);
        color8 = ColorKt.Color(4282271577L);
        color9 = ColorKt.Color(4285551989L);
        color10 = ColorKt.Color(4294967295L);
        color11 = ColorKt.Color(4294629629L);
        color12 = ColorKt.Color(4283907676L);
        color13 = ColorKt.Color(4290386458L);
        color14 = ColorKt.Color(4294967295L);
        color15 = ColorKt.Color(4294957782L);
        color16 = ColorKt.Color(4287823882L);
        color17 = ColorKt.Color(4294572543L);
        color18 = ColorKt.Color(4279835680L);
        color19 = ColorKt.Color(4293848817L);
        color20 = ColorKt.Color(4279835680L);
        color21 = ColorKt.Color(4292928236L);
        color22 = ColorKt.Color(4282664782L);
        color23 = ColorKt.Color(4285822847L);
        color24 = ColorKt.Color(4291086032L);
        // This literal is the smallest in the table, and it recurs in seventeen later assignments.
        // Editing it here alters color25 alone.
        color25 = ColorKt.Color(4278190080L);
        color26 = ColorKt.Color(4281217078L);
        color27 = ColorKt.Color(4293980407L);
        color28 = ColorKt.Color(4289382399L);
        color29 = ColorKt.Color(4292467168L);
        color30 = ColorKt.Color(4294572543L);
        // color31 to color35 take strictly decreasing literals, starting from the value shared
        // with color2.
        color31 = ColorKt.Color(4294967295L);
        color32 = ColorKt.Color(4294177786L);
        color33 = ColorKt.Color(4293783028L);
        color34 = ColorKt.Color(4293388526L);
        color35 = ColorKt.Color(4293059305L);
        color36 = ColorKt.Color(4279449189L);
        color37 = ColorKt.Color(4294967295L);
        color38 = ColorKt.Color(4283461024L);
        color39 = ColorKt.Color(4294967295L);
        color40 = ColorKt.Color(4281218631L);
        color41 = ColorKt.Color(4294967295L);
        color42 = ColorKt.Color(4284771712L);
        color43 = ColorKt.Color(4294967295L);
        color44 = ColorKt.Color(4282723914L);
        color45 = ColorKt.Color(4294967295L);
        color46 = ColorKt.Color(4286538884L);
        color47 = ColorKt.Color(4294967295L);
        color48 = ColorKt.Color(4285792262L);
        color49 = ColorKt.Color(4294967295L);
        color50 = ColorKt.Color(4291767335L);
        color51 = ColorKt.Color(4294967295L);
        // color52 to color65 reuse many literals from color17 to color30 at the same offset.
        // color52, color53, color56, color60, color61, color62, color63 and color65 match color17,
        // color18, color21, color25, color26, color27, color28 and color30. The remaining slots
        // differ.
        color52 = ColorKt.Color(4294572543L);
        color53 = ColorKt.Color(4279835680L);
        color54 = ColorKt.Color(4294572543L);
        color55 = ColorKt.Color(4279177494L);
        color56 = ColorKt.Color(4292928236L);
        color57 = ColorKt.Color(4281546302L);
        color58 = ColorKt.Color(4283388506L);
        color59 = ColorKt.Color(4285164917L);
        color60 = ColorKt.Color(4278190080L);
        color61 = ColorKt.Color(4281217078L);
        color62 = ColorKt.Color(4293980407L);
        color63 = ColorKt.Color(4289382399L);
        color64 = ColorKt.Color(4291151565L);
        color65 = ColorKt.Color(4294572543L);
        // color66 to color70 are another strictly decreasing run from the shared top value, but
        // with different steps than color31 to color35. The two runs share only color67 with
        // color32 and color68 with color34.
        color66 = ColorKt.Color(4294967295L);
        color67 = ColorKt.Color(4294177786L);
        color68 = ColorKt.Color(4293388526L);
        color69 = ColorKt.Color(4292664547L);
        color70 = ColorKt.Color(4291940824L);
        color71 = ColorKt.Color(4278397787L);
        color72 = ColorKt.Color(4294967295L);
        color73 = ColorKt.Color(4280961402L);
        color74 = ColorKt.Color(4294967295L);
        color75 = ColorKt.Color(4280495165L);
        color76 = ColorKt.Color(4294967295L);
        color77 = ColorKt.Color(4282468699L);
        color78 = ColorKt.Color(4294967295L);
        color79 = ColorKt.Color(4282000448L);
        color80 = ColorKt.Color(4294967295L);
        color81 = ColorKt.Color(4284039262L);
        color82 = ColorKt.Color(4294967295L);
        color83 = ColorKt.Color(4284481540L);
        color84 = ColorKt.Color(4294967295L);
        color85 = ColorKt.Color(4288151562L);
        color86 = ColorKt.Color(4294967295L);
        // color87 to color100 follow the color17 run more loosely. color87, color88, color91,
        // color95, color96, color98 and color100 match color17, color18, color21, color25,
        // color26, color28 and color30. In addition, color90 and color92 also take the color25
        // literal, and color89 takes the color17 literal.
        color87 = ColorKt.Color(4294572543L);
        color88 = ColorKt.Color(4279835680L);
        color89 = ColorKt.Color(4294572543L);
        color90 = ColorKt.Color(4278190080L);
        color91 = ColorKt.Color(4292928236L);
        color92 = ColorKt.Color(4278190080L);
        color93 = ColorKt.Color(4280888371L);
        color94 = ColorKt.Color(4282796369L);
        color95 = ColorKt.Color(4278190080L);
        color96 = ColorKt.Color(4281217078L);
        color97 = ColorKt.Color(4294967295L);
        color98 = ColorKt.Color(4289382399L);
        color99 = ColorKt.Color(4290295999L);
        color100 = ColorKt.Color(4294572543L);
        // color101 to color106 form another strictly decreasing run. Its last literal is the one
        // used by color28, and color103 and color105 reuse the literals of color35 and color64.
        color101 = ColorKt.Color(4294967295L);
        color102 = ColorKt.Color(4293980407L);
        color103 = ColorKt.Color(4293059305L);
        color104 = ColorKt.Color(4292072667L);
        color105 = ColorKt.Color(4291151565L);
        color106 = ColorKt.Color(4289382399L);
        color107 = ColorKt.Color(4278857823L);
        color108 = ColorKt.Color(4280829815L);
        color109 = ColorKt.Color(4292273151L);
        color110 = ColorKt.Color(4290692828L);
        color111 = ColorKt.Color(4280824129L);
        color112 = ColorKt.Color(4282271577L);
        color113 = ColorKt.Color(4292535033L);
        color114 = ColorKt.Color(4292721888L);
        color115 = ColorKt.Color(4282329156L);
        color116 = ColorKt.Color(4283907676L);
        color117 = ColorKt.Color(4294629629L);
        color118 = ColorKt.Color(4294948011L);
        color119 = ColorKt.Color(4285071365L);
        color120 = ColorKt.Color(4287823882L);
        color121 = ColorKt.Color(4294957782L);
        // Introduces the literal that recurs in color134, color157, color159, color169, color192,
        // color194 and color204.
        color122 = ColorKt.Color(4279309080L);
        color123 = ColorKt.Color(4293059305L);
        color124 = ColorKt.Color(4280099114L);
        color125 = ColorKt.Color(4293059305L);
        color126 = ColorKt.Color(4282664782L);
        color127 = ColorKt.Color(4291086032L);
        color128 = ColorKt.Color(4287533209L);
        color129 = ColorKt.Color(4282664782L);
        color130 = ColorKt.Color(4278190080L);
        color131 = ColorKt.Color(4293059305L);
        color132 = ColorKt.Color(4281217078L);
        color133 = ColorKt.Color(4282474385L);
        color134 = ColorKt.Color(4279309080L);
        color135 = ColorKt.Color(4281809214L);
        // color136 to color140 take strictly increasing literals. Within that run, color137,
        // color138 and color139 reuse the literals of color18, color207 and color167.
        color136 = ColorKt.Color(4278980115L);
        color137 = ColorKt.Color(4279835680L);
        color138 = ColorKt.Color(4280098852L);
        color139 = ColorKt.Color(4280822319L);
        color140 = ColorKt.Color(4281546042L);
        color141 = ColorKt.Color(4291681791L);
        color142 = ColorKt.Color(4278199633L);
        color143 = ColorKt.Color(4285829575L);
        color144 = ColorKt.Color(4278190080L);
        color145 = ColorKt.Color(4292140274L);
        color146 = ColorKt.Color(4280100406L);
        color147 = ColorKt.Color(4287140261L);
        color148 = ColorKt.Color(4278190080L);
        color149 = ColorKt.Color(4294169335L);
        color150 = ColorKt.Color(4281539897L);
        color151 = ColorKt.Color(4288972713L);
        color152 = ColorKt.Color(4278190080L);
        color153 = ColorKt.Color(4294955724L);
        color154 = ColorKt.Color(4283695107L);
        color155 = ColorKt.Color(4294923337L);
        color156 = ColorKt.Color(4278190080L);
        // color157 to color170 mostly reuse earlier literals. color158 and color166 take
        // color35's, color161 takes color22's, color164 takes color128's, color165 takes color25's
        // and color167 takes color139's.
        color157 = ColorKt.Color(4279309080L);
        color158 = ColorKt.Color(4293059305L);
        color159 = ColorKt.Color(4279309080L);
        color160 = ColorKt.Color(4294967295L);
        color161 = ColorKt.Color(4282664782L);
        color162 = ColorKt.Color(4292533478L);
        color163 = ColorKt.Color(4289704635L);
        color164 = ColorKt.Color(4287533209L);
        color165 = ColorKt.Color(4278190080L);
        color166 = ColorKt.Color(4293059305L);
        color167 = ColorKt.Color(4280822319L);
        color168 = ColorKt.Color(4280895608L);
        color169 = ColorKt.Color(4279309080L);
        color170 = ColorKt.Color(4282598474L);
        // color171 to color175 take strictly increasing literals, as color136 to color140 do, but
        // from different values.
        color171 = ColorKt.Color(4278585100L);
        color172 = ColorKt.Color(4279967266L);
        color173 = ColorKt.Color(4280690733L);
        color174 = ColorKt.Color(4281414200L);
        color175 = ColorKt.Color(4282138179L);
        // color176 and color180 take the same literal. The first two runs of four here start alike
        // but differ in their third and fourth slots.
        color176 = ColorKt.Color(4293652735L);
        color177 = ColorKt.Color(4278190080L);
        color178 = ColorKt.Color(4289119228L);
        color179 = ColorKt.Color(4278192928L);
        color180 = ColorKt.Color(4293652735L);
        color181 = ColorKt.Color(4278190080L);
        color182 = ColorKt.Color(4290429912L);
        color183 = ColorKt.Color(4278389530L);
        color184 = ColorKt.Color(4294961663L);
        color185 = ColorKt.Color(4278190080L);
        color186 = ColorKt.Color(4292393180L);
        color187 = ColorKt.Color(4279632925L);
        color188 = ColorKt.Color(4294962409L);
        color189 = ColorKt.Color(4278190080L);
        color190 = ColorKt.Color(4294946468L);
        color191 = ColorKt.Color(4280418305L);
        // color192 to color196 copy color157 to color161 in order, then the two runs diverge.
        // color200, color201, color203 and color204 line up again with color165, color166,
        // color168 and color169.
        color192 = ColorKt.Color(4279309080L);
        color193 = ColorKt.Color(4293059305L);
        color194 = ColorKt.Color(4279309080L);
        color195 = ColorKt.Color(4294967295L);
        color196 = ColorKt.Color(4282664782L);
        color197 = ColorKt.Color(4294967295L);
        color198 = ColorKt.Color(4293849081L);
        color199 = ColorKt.Color(4290822860L);
        color200 = ColorKt.Color(4278190080L);
        color201 = ColorKt.Color(4293059305L);
        color202 = ColorKt.Color(4278190080L);
        color203 = ColorKt.Color(4280895608L);
        color204 = ColorKt.Color(4279309080L);
        color205 = ColorKt.Color(4283322454L);
        // color206 to color210 close the table with strictly increasing literals. color207 and
        // color208 reuse the literals of color138 and color26.
        color206 = ColorKt.Color(4278190080L);
        color207 = ColorKt.Color(4280098852L);
        color208 = ColorKt.Color(4281217078L);
        color209 = ColorKt.Color(4281940801L);
        // No assignment in this block reads another field. Reordering these lines therefore
        // changes no value, though keeping them in slot order keeps them easy to match with the
        // fields.
        color210 = ColorKt.Color(4282730316L);
    }
}
