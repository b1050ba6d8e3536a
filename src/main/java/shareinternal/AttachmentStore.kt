package shareinternal

import android.graphics.Bitmap
import android.net.Uri
import com.facebook.internal.NativeAppCallAttachmentStore
import java.util.UUID

/** A file or bitmap a share call hands to the native app. */
typealias Attachment = NativeAppCallAttachmentStore.Attachment

/** The share call's attachments, kept by the Facebook SDK's attachment store. */
object AttachmentStore {
    fun createBitmapAttachment(callId: UUID, bitmap: Bitmap): Attachment =
        NativeAppCallAttachmentStore.createAttachment(callId, bitmap)

    fun createUriAttachment(callId: UUID, uri: Uri): Attachment =
        NativeAppCallAttachmentStore.createAttachment(callId, uri)

    fun addAttachments(attachments: Collection<Attachment>) = NativeAppCallAttachmentStore.addAttachments(attachments)
}
