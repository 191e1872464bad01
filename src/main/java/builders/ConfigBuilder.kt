package builders

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Runs the caller's block on a fresh builder, then returns the settings it builds.
 */
fun config(init: FirebaseRemoteConfigSettings.Builder.() -> kotlin.Unit): FirebaseRemoteConfigSettings {
    val builder = FirebaseRemoteConfigSettings.Builder()

    // The block runs before build, so every setting it makes is in the result.
    builder.init()

    return builder.build()
}
