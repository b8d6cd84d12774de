// Stand-in for Firebase Analytics' Kotlin extensions (Firebase is not served here):
// Firebase.analytics and FirebaseAnalytics.logEvent(name) { param(...) }.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    val builder = ParametersBuilder()
    builder.block()
    logEvent(name, builder.bundle)
}

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) = bundle.putString(key, value)
}
