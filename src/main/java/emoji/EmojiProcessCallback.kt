package emoji

import android.text.Spannable

/** Called for each emoji found in a text; [getResult] gives what the walk built. */
interface EmojiProcessCallback {
    fun handleEmoji(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean

    fun getResult(): Any?
}

/** One emoji's metadata; flag 4 marks an emoji that gets no span. */
class EmojiMetadata(@JvmField val flags: Int)

/** The span set over one emoji. */
class EmojiSpan(@JvmField val metadata: EmojiMetadata)

/** The spannable text the emoji spans are set on. */
class EmojiSpannable(text: Spannable) : Spannable by text
