package catalog

import app.fonts.style.CombiningStyle
import app.fonts.style.FrameStyle
import app.fonts.style.GlyphsStyle
import app.fonts.style.GothicStyle
import app.fonts.style.GreatStyle
import app.fonts.style.InfinityStyle
import app.fonts.style.InvertedStyle
import app.fonts.style.SimpleGlyphStyle
import app.fonts.style.Symbols2Style
import app.fonts.style.Symbols3Style
import app.fonts.style.SymbolsStyle
import app.fonts.style.TildeStyle
import app.fonts.style.UnderlineStyle
import app.fonts.style.UnderlinedStyle
import app.fonts.style.WavesStyle
import app.glyph.FontBase

/** Every font style the app offers. */
val alphabets: List<FontBase> = listOf(
    CombiningStyle.INSTANCE,
    FrameStyle.INSTANCE,
    GlyphsStyle.INSTANCE,
    GothicStyle.INSTANCE,
    GreatStyle.INSTANCE,
    InfinityStyle.INSTANCE,
    InvertedStyle.INSTANCE,
    SimpleGlyphStyle.INSTANCE,
    Symbols2Style.INSTANCE,
    Symbols3Style.INSTANCE,
    SymbolsStyle.INSTANCE,
    TildeStyle.INSTANCE,
    UnderlineStyle.INSTANCE,
    UnderlinedStyle.INSTANCE,
    WavesStyle.INSTANCE,
)
