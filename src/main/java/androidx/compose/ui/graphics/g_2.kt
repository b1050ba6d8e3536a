package androidx.compose.ui.graphics

import android.graphics.Bitmap

/** The app's short name for a bitmap drawn as a Compose image. */
fun g_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
