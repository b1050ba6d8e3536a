package emojiwidget

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat

/** The one Editable.Factory all emoji EditTexts share; [watcherClass] is the framework's DynamicLayout watcher, if found. */
class EditableFactory : Editable.Factory() {
    companion object {
        @JvmField var instance: EditableFactory? = null
        @JvmField val lock = Any()
        @JvmField var watcherClass: Class<*>? = null
    }
}

/** Puts emoji spans on the text typed into an EditText once EmojiCompat has loaded. */
class ChangeWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s is Spannable && EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(s, start, start + count)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
