// Stand-in for Firebase's Kotlin entry point (com.google.firebase.ktx), whose analytics, messaging and
// remote-config libraries no Maven registry serves here.
package com.google.firebase.ktx

object Firebase
