/*
 * Holds a fixed catalog of decorative TextArt constants, all created once when the class is first
 * initialized and then shared by every caller. Each constant is a public static final field with a
 * matching static getter that returns that same field, so reading either gives one object. Most
 * templates carry the literal token <PLACEHOLDER> exactly once, with decoration on either side;
 * the others are complete pieces with no token. The class is abstract and declares no instance
 * members, so it is used only through its static members.
 */
package app.decor;

import art.TextArt;

// Each entry takes a short text and an optional full text; without one the full text is the short text.
public abstract class TextDecorations {

    /**
     * Declaring the getters above the fields is harmless: static initializers run in textual
     * order, and a call from another class first completes initialization of every field below.
     * Every getter returns the identical object on each call, so all callers share it.
     */
    public static final TextArt getTriangleBanner() {
        return triangleBanner;
    }

    public static final TextArt getBlockBarsBanner() {
        return blockBarsBanner;
    }

    public static final TextArt getPipeBanner() {
        return pipeBanner;
    }

    public static final TextArt getStarDotsBanner() {
        return starDotsBanner;
    }

    public static final TextArt getMusicBanner() {
        return musicBanner;
    }

    public static final TextArt getPixelBoxBanner() {
        return pixelBoxBanner;
    }

    public static final TextArt getBoxTopBanner() {
        return boxTopBanner;
    }

    public static final TextArt getBoxBottomBanner() {
        return boxBottomBanner;
    }

    public static final TextArt getProgress20() {
        return progress20;
    }

    public static final TextArt getProgress40() {
        return progress40;
    }

    public static final TextArt getProgress60() {
        return progress60;
    }

    public static final TextArt getProgress80() {
        return progress80;
    }

    public static final TextArt getProgress100() {
        return progress100;
    }

    public static final TextArt getVolumeBanner() {
        return volumeBanner;
    }

    public static final TextArt getZigzagBanner() {
        return zigzagBanner;
    }

    public static final TextArt getShadeBanner() {
        return shadeBanner;
    }

    public static final TextArt getVictoryBanner() {
        return victoryBanner;
    }

    public static final TextArt getSparkleBanner() {
        return sparkleBanner;
    }

    public static final TextArt getStarSparkleBanner() {
        return starSparkleBanner;
    }

    public static final TextArt getFlowerBanner() {
        return flowerBanner;
    }

    public static final TextArt getWavyBanner() {
        return wavyBanner;
    }

    public static final TextArt getStarBanner() {
        return starBanner;
    }

    public static final TextArt getRootBanner() {
        return rootBanner;
    }

    public static final TextArt getSnowBanner() {
        return snowBanner;
    }

    public static final TextArt getHeartBanner() {
        return heartBanner;
    }

    public static final TextArt getStarsBanner() {
        return starsBanner;
    }

    public static final TextArt getGoodNightBanner() {
        return goodNightBanner;
    }

    public static final TextArt getHeartsLineBanner() {
        return heartsLineBanner;
    }

    public static final TextArt getLotusBanner() {
        return lotusBanner;
    }

    public static final TextArt getSleepBanner() {
        return sleepBanner;
    }

    public static final TextArt getDoubleLineBanner() {
        return doubleLineBanner;
    }

    public static final TextArt getKissBanner() {
        return kissBanner;
    }

    public static final TextArt getGrillBanner() {
        return grillBanner;
    }

    public static final TextArt getOrnateBanner() {
        return ornateBanner;
    }

    public static final TextArt getDualBanner() {
        return dualBanner;
    }

    public static final TextArt getStarPairBanner() {
        return starPairBanner;
    }

    public static final TextArt getCircleBanner() {
        return circleBanner;
    }

    public static final TextArt getTriangleCornerBanner() {
        return triangleCornerBanner;
    }

    public static final TextArt getDotPairBanner() {
        return dotPairBanner;
    }

    public static final TextArt getGunBanner() {
        return gunBanner;
    }

    public static final TextArt getDotBanner() {
        return dotBanner;
    }

    public static final TextArt getBracketBanner() {
        return bracketBanner;
    }

    public static final TextArt getRopeBanner() {
        return ropeBanner;
    }

    public static final TextArt getMakeWishBanner() {
        return makeWishBanner;
    }

    public static final TextArt getSnowflakeBanner() {
        return snowflakeBanner;
    }

    public static final TextArt getBubbleBanner() {
        return bubbleBanner;
    }

    public static final TextArt getStarDustBanner() {
        return starDustBanner;
    }

    public static final TextArt getMusicNoteBanner() {
        return musicNoteBanner;
    }

    public static final TextArt getBirthdayBanner() {
        return birthdayBanner;
    }

    /**
     * Spacing around the token is part of each literal and differs between entries; here nothing
     * precedes the token and one space follows it, so editing that padding changes how surrounding
     * text lines up.
     */
    public static final TextArt triangleBanner = new TextArt(
            "◄ ▲ ► ▼ ◄ ▲ ► ▼<PLACEHOLDER> ◄ ▲ ► ▼ ◄ ▲ ► ▼ ◄ ▲ ▼"
    );

    /**
     * The bars step up toward the token and step down after it in the same order reversed, so the
     * piece mirrors around the inserted text.
     */
    public static final TextArt blockBarsBanner = new TextArt(
            "▁ ▂ ▄ ▅ ▆ ▇ █ <PLACEHOLDER> █ ▇ ▆ ▅ ▄ ▂ ▁"
    );

    public static final TextArt pipeBanner = new TextArt(
            "▌│█║▌║▌║ <PLACEHOLDER> ║▌║▌║█│▌"
    );

    /**
     * Four dots sit on each side of the token, while longer dot runs separate the outer stars.
     */
    public static final TextArt starDotsBanner = new TextArt(
            "☆.........★.........☆....<PLACEHOLDER>....★.........☆.........★"
    );

    public static final TextArt musicBanner = new TextArt(
            "♫ . ♫ . ♫ ██╠♥╣██╠<PLACEHOLDER>╣██ ♥╣██ ♫"
    );

    /**
     * This entry and the heart and make-wish entries pass an explicit full text, so their full text replaces the default.
     */
    public static final TextArt pixelBoxBanner = new TextArt(
            "▄ █ ▄ █ ▄ ▄ █ ▄ █ ▄ █",
            "\u2584 \u2588 \u2584 \u2588 \u2584 \u2584 \u2588 \u2584 \u2588 \u2584 \u2588\n\u250a\u3000\u3000\u250a\u3000\u3000\u250a\u3000\u3000\u250a\n\u250a\u3000\u3000\u250a\u3000\u3000\u250a\u3000\u3000\u2605\n\u250a\u3000\u3000\u250a\u3000\u3000\u2606\n\u250a\u3000\u3000\u2605\n\u2606\n"
    );

    /**
     * The top and bottom box lines share the same middle and differ only in their corner
     * characters, so an edit to one should be mirrored in the other to keep both lines the same
     * width.
     */
    public static final TextArt boxTopBanner = new TextArt(
            "╔═════ஜ۩۞۩ஜ═════╗"
    );

    public static final TextArt boxBottomBanner = new TextArt(
            "╚═════ஜ۩۞۩ஜ═════╝"
    );

    /**
     * The progress entries hold no token, so each level is baked into its own literal; bar length
     * follows percent / 20 + 1 blocks, so 20 gives 2, 60 gives 4 and 100 gives 6. Another level
     * needs a new constant.
     */
    public static final TextArt progress20 = new TextArt(
            "██ 20%"
    );

    public static final TextArt progress40 = new TextArt(
            "███ 40%"
    );

    public static final TextArt progress60 = new TextArt(
            "████ 60%"
    );

    public static final TextArt progress80 = new TextArt(
            "█████ 80%"
    );

    public static final TextArt progress100 = new TextArt(
            "██████ 100%"
    );

    /**
     * The literal begins with a newline, so this text starts on a fresh line wherever it is
     * appended; its volume reading is fixed at 100 %.
     */
    public static final TextArt volumeBanner = new TextArt(
            "\nMusic♩♪♫♬ Volume= ▁ ▂ ▃ ▄ ▅ ▆ █ 100 %"
    );

    /**
     * The two-character pair repeats three times on each side, with no space touching the token.
     */
    public static final TextArt zigzagBanner = new TextArt(
            "▄▀▄▀▄▀<PLACEHOLDER>▄▀▄▀▄▀"
    );

    /**
     * The shade characters run in one order toward the token and the reverse order after it, each
     * side touching the token through a period.
     */
    public static final TextArt shadeBanner = new TextArt(
            "███▓▒░░.<PLACEHOLDER>.░░▒▓███"
    );

    /**
     * This entry and the next three are fixed strings with no token, written largely as escapes.
     */
    public static final TextArt victoryBanner = new TextArt(
            "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550V\u2550i\u2550c\u2550t\u2550o\u2550r\u2550\u2550V\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550"
    );

    public static final TextArt sparkleBanner = new TextArt(
            "*\u02db\u02da \u2591\u064c\u064c\u064c\u04c7\u2591\u064c\u064c\u064c\u019b\u2591\u064c\u064c\u064c\u01a4\u2591\u064c\u064c\u064c\u01a4\u2591\u064c\u064c\u064c\u01b3 \u2591\u064c\u064c\u064c\u2591\u064c\u064c\u064c\u019d\u2591\u064c\u064c\u064c\u0404\u2591\u064c\u064c\u064c\u019c\u2591\u064c\u064c\u064c\u2591\u064c\u064c\u064c \u01b3\u2591\u064c\u064c\u064c\u0404\u2591\u064c\u064c\u064c\u019b\u2591\u064c\u064c\u064c\u01a6\u2591\u064c\u064c\u064c!\u2591\u02da \u2730* \u2605"
    );

    public static final TextArt starSparkleBanner = new TextArt(
            " \u2605 *\u02db \u02da\u2665\u2665* \u2730\u3002\u02da \u02da\u10e6\u3002* \u02db\u02da \u2665\u2665 \u3002\u2730\u02da* \u02da \u2605\u10e6 \u02da \u3002\u2730 \u2022* \u02da \u2665\u2665"
    );

    public static final TextArt flowerBanner = new TextArt(
            "\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f\u273f"
    );

    /**
     * A hyphen joins each side to the token without spaces.
     */
    public static final TextArt wavyBanner = new TextArt(
            ",.-~*´¨¯¨`*·~-.¸-<PLACEHOLDER>-,.-~*´¨¯¨`*·~-.¸"
    );

    public static final TextArt starBanner = new TextArt(
            "彡☆彡★彡☆彡★彡 <PLACEHOLDER> 彡☆彡★彡☆彡★彡"
    );

    public static final TextArt rootBanner = new TextArt(
            "v^\u221a\u221av^\u2500\u2500\u221av^<PLACEHOLDER>\u221av^\u2500\u2500\u221av^\u221a\u221av^\u2500\u2500"
    );

    public static final TextArt snowBanner = new TextArt(
            "\u2746\u2746\u2745\u2749 <PLACEHOLDER> \u2603\u2603\u2603\u2745\u2745\u2746\u2746"
    );

    /**
     * The full text has three lines joined by \n, and the middle line equals the short text, so
     * the token appears in both forms; the full text also opens and closes with a literal double
     * quote.
     */
    public static final TextArt heartBanner = new TextArt(
            "♥«´¨`•°..<PLACEHOLDER>..°•´¨`»♥",
            "\"´*•.¸(*•.¸♥¸.•*´)¸.•*´\n♥«´¨`•°..<PLACEHOLDER>..°•´¨`»♥\n.¸.•*(¸.•*´♥`*•.¸)`*•.\""
    );

    /**
     * Neither this entry nor goodNightBanner contains the token, so each is a complete line on its
     * own.
     */
    public static final TextArt starsBanner = new TextArt(
            "☆ ☆ ☆ ƓƠƠƊ ƝƖƓӇƬ ☆ ☆ ☆"
    );

    public static final TextArt goodNightBanner = new TextArt("▓▒ GOOD NIGHT ▒▓");

    public static final TextArt heartsLineBanner = new TextArt(
            "¸✿.¸¸.☆.¸.•*❤ ❤ ❤ ❤ ❤ ❤ ❤"
    );

    /**
     * One five-character group is repeated five times, giving 25 chars with no token; change the
     * group in all five places to keep the pattern.
     */
    public static final TextArt lotusBanner = new TextArt(
            "\u0b9c\u06e9\u06de\u06e9\u0b9c\u0b9c\u06e9\u06de\u06e9\u0b9c\u0b9c\u06e9\u06de\u06e9\u0b9c\u0b9c\u06e9\u06de\u06e9\u0b9c\u0b9c\u06e9\u06de\u06e9\u0b9c"
    );

    public static final TextArt sleepBanner = new TextArt(
            "(= (◡‿◡) want to sleep...... (◡‿◡)"
    );

    /**
     * The decoration after the token is longer than the one before it, so inserted text does not
     * sit centred.
     */
    public static final TextArt doubleLineBanner = new TextArt(
            "━═★<PLACEHOLDER>★═━ ¸.✿¨¯`✿´¸¸.✿¨¯`✿"
    );

    /**
     * The same escaped segment appears on both sides with one space each, so the token sits
     * between identical ends.
     */
    public static final TextArt kissBanner = new TextArt(
            "\u03b5[-\u0e34\u0e34_\u0e34]\u0437 <PLACEHOLDER> \u03b5[-\u0e34\u0e34_\u0e34]\u0437"
    );

    /**
     * Both sides are the identical parenthesised run of escapes, separated from the token by one
     * space each.
     */
    public static final TextArt grillBanner = new TextArt(
            "( \u0332\u0305=\u0332\u0305=\u0332\u0305=\u0332\u0305[\u0332\u0305 \u0332\u0305]\u0332\u0305=\u0332\u0305=\u0332\u0305=\u0332\u0305 ) <PLACEHOLDER> ( \u0332\u0305=\u0332\u0305=\u0332\u0305=\u0332\u0305[\u0332\u0305 \u0332\u0305]\u0332\u0305=\u0332\u0305=\u0332\u0305=\u0332\u0305 )"
    );

    public static final TextArt ornateBanner = new TextArt(
            "\u0e51\u06e9\u06de\u06e9\u0e51 <PLACEHOLDER> \u0e51\u06e9\u06de\u06e9\u0e51"
    );

    /**
     * From here through dotPairBanner each template is the same short group, one space, the token,
     * one space and the group again.
     */
    public static final TextArt dualBanner = new TextArt(
            "۞۞ <PLACEHOLDER> ۞۞"
    );

    public static final TextArt starPairBanner = new TextArt(
            "★★ <PLACEHOLDER> ★★"
    );

    public static final TextArt circleBanner = new TextArt(
            "㋛㋛ <PLACEHOLDER> ㋛㋛"
    );

    public static final TextArt triangleCornerBanner = new TextArt(
            "◣_◢ <PLACEHOLDER> ◣_◢"
    );

    public static final TextArt dotPairBanner = new TextArt(
            "●● <PLACEHOLDER> ●●"
    );

    /**
     * The escaped group is repeated unchanged on both sides of the token, each separated by a
     * single space.
     */
    public static final TextArt gunBanner = new TextArt(
            "\ufe3b\u2533\u2550\u4e00 <PLACEHOLDER> \ufe3b\u2533\u2550\u4e00"
    );

    public static final TextArt dotBanner = new TextArt(
            "\u25cf\u0e4b <PLACEHOLDER> \u25cf\u0e4b"
    );

    public static final TextArt bracketBanner = new TextArt(
            "[\u0332\u0305\u0259\u0332\u0305\u0668\u0332\u0305\u0665\u0332\u0305\u0666\u0332\u0305] <PLACEHOLDER> [\u0332\u0305\u0259\u0332\u0305\u0668\u0332\u0305\u0665\u0332\u0305\u0666\u0332\u0305"
    );

    /**
     * The token touches the escape runs directly on both sides, with no spaces.
     */
    public static final TextArt ropeBanner = new TextArt(
            "(\u0305_\u0305_\u0305(\u0332\u0332\u0332\u0332\u0332\u0305\u0305\u0305\u0305\u0305\u0305(\u0305_\u0305_\u0332\u0332\u0332\u0305\u0305\u0305<PLACEHOLDER>_\u0305_\u0305_\u0305()"
    );

    /**
     * Neither the short nor the full text contains the token; the full text spans three lines
     * joined by \n and ends with three escaped double quotes.
     */
    public static final TextArt makeWishBanner = new TextArt(
            "/▌*˛˚ ░M░A░K░E░ - ░W░I░S░H░ ˚ ✰* ★",
            "\u263b/\u10e6\u02da \u2022\u3002*  \u02da \u02da\u2730\u02da \u02db\u2605* \u3002 \u10e6\u02db\u00b0 \u3002* \u00b0 \u02da \u2022 \u2605 *\u02da .\u10e6 \u3002\n/\u258c*\u02db\u02da \u2591M\u2591A\u2591K\u2591E\u2591 - \u2591W\u2591I\u2591S\u2591H\u2591 \u02da \u2730* \u2605\n/  \u02da. \u2605 *\u02db \u02da* \u2730\u3002\u02da \u02da\u10e6\u3002* \u02db\u02da  \u3002\u2730\u02da* \u02da \u2605\u10e6 \u02da \u3002\u2730 \u2022* \u02da \u2665\u2665\"\"\""
    );

    public static final TextArt snowflakeBanner = new TextArt(
            "•¤❅¤•.•°˚˚°•. <PLACEHOLDER> .•°˚˚°•.•¤❅¤•."
    );

    /**
     * The same decoration is placed on both sides of the token, one space apart.
     */
    public static final TextArt bubbleBanner = new TextArt(
            "˜”*°••°*”˜ <PLACEHOLDER> ˜”*°••°*”˜"
    );

    public static final TextArt starDustBanner = new TextArt(
            ".,-,*\u00b4`'*\u00b0\u2606 <PLACEHOLDER> \u2606 = \u2744\u3000\u00b0\u2745"
    );

    /**
     * Two spaces precede the token and one follows it, and the left decoration includes a star the
     * right one lacks.
     */
    public static final TextArt musicNoteBanner = new TextArt(
            "♫ ...•* ★¨`*•♫.•´*.¸.•´ ♫  <PLACEHOLDER> ♫ ...•* ¨`*•♫.•´*.¸.•´"
    );

    /**
     * Fixed text with no token, so the greeting is written in full inside the literal.
     */
    public static final TextArt birthdayBanner = new TextArt(
            "¸¸.•*¨*•♫♪ ░H░A░P░P░Y░ ♫•*¨*•.¸¸♫♪░B░I░R░T░H░D░A░Y░ ♪♫•*¨*•.¸¸♫♪"
    );
}
