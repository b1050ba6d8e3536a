/*
 * A UI event carrying a java.io.File to upload; File.equals compares abstract pathnames, not file
 * contents, so two objects for one path are equal.
 */
package app.receipts

import events.UiEvent
import java.io.File

class UploadFileAction(val file: File) : UiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.receipts.UploadFileAction) return false
        if (file != other.file) return false
        return true
    }
    override fun hashCode(): Int = file.hashCode()
    override fun toString(): String = "UploadFile(file=$file)"
}
