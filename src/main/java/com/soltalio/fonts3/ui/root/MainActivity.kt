package com.soltalio.fonts3.ui.root

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.view.a1_2
import d.p_2
import e.i_2
import app.typetokens.al_2
import app.typetokens.bm_2
import app.typetokens.dl_2
import gn.b_2
import jn.e_2
import app.ui.Root

class MainActivity : p_2(), dl_2 {
    companion object {
        @Composable private fun Content(activity: MainActivity) {
            // Makes the value from a() available under e_2.c() to everything composed inside Root.
            CompositionLocalProvider(e_2.c() provides activity.a()) {
                Root()
            }
        }
    }

    private val di: al_2 by b_2.d()

    override fun a(): al_2 = di
    /**
     * Runs the dl_2 default for its side effects, then discards its result; this always returns
     * null.
     */
    override fun b(): bm_2? {
        super<dl_2>.b()
        return null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the content is set.
        a1_2.a(window)
        i_2.b(activity = this) {
            Content(activity = this)
        }
    }
}
