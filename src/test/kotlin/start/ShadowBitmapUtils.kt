package start

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the image cropper's one call to the platform's native EGL, which Robolectric lacks (EGL loads outside
 * the sandbox, so it can't be shadowed itself): `BitmapUtils` asks EGL for the largest texture size before it loads a
 * picked image. The host has no GL display, so this answers what the cropper takes when EGL can't tell: its safe
 * minimum, 2048 pixels. Registered for every run in robolectric.properties.
 */
@Implements(className = "com.canhub.cropper.BitmapUtils", isInAndroidSdk = false)
class ShadowBitmapUtils {
    @Implementation
    fun getMaxTextureSize(): Int = 2048
}
