package mediacodec

import android.media.MediaCodecInfo

/** The device's codec list as the player reads it (ObjectHolder is the API 21+ one). */
interface MediaCodecInfoProvider {
    fun getCodecCount(): Int

    fun getCodecInfo(index: Int): MediaCodecInfo

    /** Whether secure decoders are listed under their own names. */
    fun isSeekable(): Boolean

    fun supportsFeature(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean

    fun requiresFeature(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
}
