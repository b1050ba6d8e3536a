package mediacodec

import android.media.MediaCodecInfo

/** The device's media codecs, listed by index, and what each supports or requires. */
interface MediaCodecInfoProvider {
    fun getCodecInfo(index: Int): MediaCodecInfo

    fun getCodecCount(): Int

    fun supportsFeature(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean

    fun requiresFeature(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean

    fun isSeekable(): Boolean
}
