package com.soltalio.fonts3.ui.root

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.android.closestDI
import org.kodein.di.compose.withDI
import app.ui.Root

class MainActivity : ComponentActivity(), DIAware {
    companion object {
        @Composable private fun Content(activity: MainActivity) {
            // Makes the activity's DI available as LocalDI to everything composed inside Root.
            withDI(activity.di) {
                Root()
            }
        }
    }

    override val di: DI by closestDI()

    /**
     * Runs the DIAware default for its side effects, then discards its result; this always returns
     * null.
     */
    override val diTrigger: DITrigger?
        get() {
            super<DIAware>.diTrigger
            return null
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the content is set.
        enableEdgeToEdge()
        setContent {
            Content(activity = this)
        }
    }
}
