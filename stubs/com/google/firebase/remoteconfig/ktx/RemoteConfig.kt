// Stand-in for firebase-config-ktx (not on Maven Central): Kotlin access to the remote config stand-in.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

class RemoteConfigSettingsScope internal constructor(private val builder: FirebaseRemoteConfigSettings.Builder) {
    var minimumFetchIntervalInSeconds: Long
        get() = builder.minimumFetchIntervalInSeconds
        set(value) { builder.setMinimumFetchIntervalInSeconds(value) }
}

/**
 * Only minimumFetchIntervalInSeconds can be set in this block; the library's block runs on the
 * Builder itself, where fetchTimeoutInSeconds can be set too.
 */
fun remoteConfigSettings(init: RemoteConfigSettingsScope.() -> Unit): FirebaseRemoteConfigSettings {
    val builder = FirebaseRemoteConfigSettings.Builder()
    RemoteConfigSettingsScope(builder).init()
    return builder.build()
}
