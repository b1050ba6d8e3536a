package com.facebook.login

import android.app.Activity
import android.content.Intent

/** What a login starts its activity through: the activity it runs in, and the start itself. */
interface H_2 {
    fun d(): Activity?

    fun startActivityForResult(intent: Intent, requestCode: Int)
}
