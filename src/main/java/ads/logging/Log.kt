package ads.logging

import co.touchlab.kermit.Logger

/** Logs this value. */
fun Any?.log() = Logger.d(null, "ads") { "$this" }
