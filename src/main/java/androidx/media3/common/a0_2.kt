package androidx.media3.common

/** The video size under the short name the renderer events use. */
typealias a0_2 = VideoSize
