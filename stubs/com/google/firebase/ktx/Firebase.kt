// Stand-in for Firebase's Kotlin entry point `Firebase` (Firebase is not served here): the receiver
// of the Kotlin extensions (Firebase.analytics).
package com.google.firebase.ktx

import com.google.firebase.FirebaseApp

object Firebase

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
