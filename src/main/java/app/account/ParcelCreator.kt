/*
 * Recreates objects from a Parcel through one Parcelable.Creator whose constructor argument picks
 * the branch: codes 0 to 28 each map to one type, and any other code builds a
 * MediaDescriptionCompat. createFromParcel either reads fields itself in a fixed order or hands
 * the parcel to the target type's own CREATOR, and newArray returns a typed array for the same
 * code, so the two when blocks must keep the same numbering. An instance holds no state beyond
 * type, so one instance per code can serve every parcel of that type. Parcels are read
 * sequentially, so each branch must consume fields in exactly the order they were written.
 */
package app.account

import android.media.MediaDescription
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.e_2
import android.support.v4.media.f_2
import android.support.v4.media.session.h_2

import androidx.media3.extractor.metadata.dvbsi.AppInfoTable
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.media3.extractor.metadata.flac.PictureFrame
import androidx.media3.extractor.metadata.flac.VorbisComment
import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.extractor.metadata.icy.IcyInfo
import androidx.media3.extractor.metadata.id3.ApicFrame
import androidx.media3.extractor.metadata.id3.BinaryFrame
import androidx.media3.extractor.metadata.id3.ChapterFrame
import androidx.media3.extractor.metadata.id3.ChapterTocFrame
import androidx.media3.extractor.metadata.id3.CommentFrame
import androidx.media3.extractor.metadata.id3.GeobFrame
import androidx.media3.extractor.metadata.id3.InternalFrame
import androidx.media3.extractor.metadata.id3.MlltFrame
import androidx.media3.extractor.metadata.id3.PrivFrame
import androidx.media3.extractor.metadata.id3.TextInformationFrame
import androidx.media3.extractor.metadata.id3.UrlLinkFrame
import androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata
import androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry
import androidx.media3.extractor.metadata.scte35.PrivateCommand
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand

import coil.memory.MemoryCache

import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.state.OAuthRegistrationData
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.state.VerificationDeepLinkModel
import com.domain.domain.model.config.CountryDomainModel
import com.google.common.collect.ImmutableList

/**
 * One [Parcelable.Creator] shared by several parcelable types; [type] selects the type that is created.
 */
class ParcelCreator(val type: Int) : Parcelable.Creator<Any?> {
    /**
     * Reads one object of the type selected by type; the parcel must be positioned at the start of
     * that object's data, and afterwards it has advanced past every field this branch consumed.
     */
    override fun createFromParcel(source: Parcel): Any? {
        return when (type) {
            0 -> {
                // Six nullable strings are read in order, then a CountryDomainModel resolved with
                // this class's loader; the !! turns a null model into a NullPointerException, so
                // the country must have been written non-null.
                OAuthRegistrationData(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readParcelable<CountryDomainModel>(
                        OAuthRegistrationData::class.java.classLoader
                    )!!
                )
            }

            1 -> {
                // Three nullable strings read in constructor order; a null written for any of them
                // passes through unchanged.
                VerificationDeepLinkModel(
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            2 -> {
                // Layout is the key string, an int count, then count key-value string pairs, so a
                // count of 2 consumes four more strings.
                val key = source.readString()!!
                val extraCount = source.readInt()
                // The count presizes the map, LinkedHashMap keeps extras in read order, and a
                // negative count makes this constructor throw IllegalArgumentException.
                val extras = LinkedHashMap<String, String>(extraCount)
                for (i in 0 until extraCount) {
                    // Key is read before value on each pass; a null in either position throws from
                    // !!.
                    extras[source.readString()!!] = source.readString()!!
                }
                MemoryCache.Key(key, extras)
            }

            3 -> {
                // The name is read before the int even though the constructor takes the int first,
                // because reads are sequential; swapping these two reads would misparse the data.
                val name = source.readString()!!
                AppInfoTable(source.readInt(), name)
            }

            // From here most codes delegate to the target class's own CREATOR, which knows that
            // type's field layout.
            4 -> {
                EventMessage.CREATOR.createFromParcel(source)
            }

            5 -> {
                PictureFrame.CREATOR.createFromParcel(source)
            }

            6 -> {
                VorbisComment.CREATOR.createFromParcel(source)
            }

            7 -> {
                IcyHeaders.CREATOR.createFromParcel(source)
            }

            8 -> {
                IcyInfo.CREATOR.createFromParcel(source)
            }

            9 -> {
                ApicFrame.CREATOR.createFromParcel(source)
            }

            10 -> {
                BinaryFrame.CREATOR.createFromParcel(source)
            }

            11 -> {
                ChapterFrame.CREATOR.createFromParcel(source)
            }

            12 -> {
                ChapterTocFrame.CREATOR.createFromParcel(source)
            }

            13 -> {
                CommentFrame.CREATOR.createFromParcel(source)
            }

            14 -> {
                GeobFrame.CREATOR.createFromParcel(source)
            }

            15 -> {
                InternalFrame.CREATOR.createFromParcel(source)
            }

            16 -> {
                MlltFrame.CREATOR.createFromParcel(source)
            }

            17 -> {
                PrivFrame.CREATOR.createFromParcel(source)
            }

            18 -> {
                // The frame id must be non-null, the description may be null, and the values
                // arrive as one string array.
                val id = source.readString()!!
                val description = source.readString()
                val values = source.createStringArray()!!
                // ImmutableList.copyOf copies the array into a list and throws
                // NullPointerException if any element is null.
                TextInformationFrame(id, description, ImmutableList.copyOf(values))
            }

            19 -> {
                UrlLinkFrame.CREATOR.createFromParcel(source)
            }

            20 -> {
                MotionPhotoMetadata.CREATOR.createFromParcel(source)
            }

            21 -> {
                SmtaMetadataEntry.CREATOR.createFromParcel(source)
            }

            22 -> {
                PrivateCommand.CREATOR.createFromParcel(source)
            }

            23 -> {
                SpliceInsertCommand.CREATOR.createFromParcel(source)
            }

            24 -> {
                // Built without reading anything, so this branch leaves the parcel position
                // unchanged.
                SpliceNullCommand()
            }

            25 -> {
                SpliceScheduleCommand.CREATOR.createFromParcel(source)
            }

            26 -> {
                TimeSignalCommand.CREATOR.createFromParcel(source)
            }

            // Fully qualified because the imported VorbisComment used by code 6 is the flac one;
            // this code builds the class from the vorbis package.
            27 -> {
                androidx.media3.extractor.metadata.vorbis.VorbisComment.CREATOR.createFromParcel(source)
            }

            28 -> {
                MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(source)
            }

            else -> {
                // Any code outside 0 to 28 lands here and builds a MediaDescriptionCompat from a
                // framework MediaDescription read off the parcel.
                val mediaDescription = MediaDescription.CREATOR
                    .createFromParcel(source)

                // A null MediaDescription yields a null result and no builder call.
                if (mediaDescription == null) {
                    null
                } else {
                    val mediaId = e_2.g(mediaDescription)
                    val title = e_2.i(mediaDescription)
                    val subtitle = e_2.h(mediaDescription)
                    val description = e_2.c(mediaDescription)
                    val icon = e_2.e(mediaDescription)
                    val iconUri = e_2.f(mediaDescription)
                    var extras = e_2.d(mediaDescription)
                    var mediaUri: Uri? = null
                    // Only when extras exist is MEDIA_URI looked up, in the bundle returned by
                    // h_2.b, and cast to Uri.
                    if (extras != null) {
                        extras = h_2.b(extras)
                        mediaUri = extras
                            ?.getParcelable<Parcelable>("android.support.v4.media.description.MEDIA_URI") as Uri?
                    }
                    // When the URI came from extras the bookkeeping keys are stripped: {MEDIA_URI,
                    // NULL_BUNDLE_FLAG} becomes null extras, while {MEDIA_URI, "k"} keeps only
                    // "k".
                    if (mediaUri != null) {
                        if (extras!!
                                .containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2
                        ) {
                            extras = null
                        } else {
                            // Both keys are removed even when the flag is absent; removing a
                            // missing key has no effect, so {MEDIA_URI, flag, "k"} also ends as
                            // {"k"}.
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    } else {
                        // With no URI in extras, or no extras at all, mediaUri comes from f_2.a on
                        // the description.
                        mediaUri = f_2.a(mediaDescription)
                    }

                    // Collected fields go into the compat builder, with extras as left by the key
                    // cleanup above.
                    MediaDescriptionCompat.Builder()
                        .setMediaId(mediaId)
                        .setTitle(title)
                        .setSubtitle(subtitle)
                        .setDescription(description)
                        .setIconBitmap(icon)
                        .setIconUri(iconUri)
                        .setExtras(extras)
                        .setMediaUri(mediaUri)
                        .build()
                }
            }
        }
    }

    /**
     * Returns a null-filled array of size elements typed for the same code as createFromParcel;
     * adding or renumbering a type needs both when blocks changed together.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> {
                arrayOfNulls<OAuthRegistrationData>(size)
            }

            1 -> {
                arrayOfNulls<VerificationDeepLinkModel>(size)
            }

            2 -> {
                arrayOfNulls<MemoryCache.Key>(size)
            }

            3 -> {
                arrayOfNulls<AppInfoTable>(size)
            }

            4 -> {
                arrayOfNulls<EventMessage>(size)
            }

            5 -> {
                arrayOfNulls<PictureFrame>(size)
            }

            6 -> {
                arrayOfNulls<VorbisComment>(size)
            }

            7 -> {
                arrayOfNulls<IcyHeaders>(size)
            }

            8 -> {
                arrayOfNulls<IcyInfo>(size)
            }

            9 -> {
                arrayOfNulls<ApicFrame>(size)
            }

            10 -> {
                arrayOfNulls<BinaryFrame>(size)
            }

            11 -> {
                arrayOfNulls<ChapterFrame>(size)
            }

            12 -> {
                arrayOfNulls<ChapterTocFrame>(size)
            }

            13 -> {
                arrayOfNulls<CommentFrame>(size)
            }

            14 -> {
                arrayOfNulls<GeobFrame>(size)
            }

            15 -> {
                arrayOfNulls<InternalFrame>(size)
            }

            16 -> {
                arrayOfNulls<MlltFrame>(size)
            }

            17 -> {
                arrayOfNulls<PrivFrame>(size)
            }

            18 -> {
                arrayOfNulls<TextInformationFrame>(size)
            }

            19 -> {
                arrayOfNulls<UrlLinkFrame>(size)
            }

            20 -> {
                arrayOfNulls<MotionPhotoMetadata>(size)
            }

            21 -> {
                arrayOfNulls<SmtaMetadataEntry>(size)
            }

            22 -> {
                arrayOfNulls<PrivateCommand>(size)
            }

            23 -> {
                arrayOfNulls<SpliceInsertCommand>(size)
            }

            24 -> {
                arrayOfNulls<SpliceNullCommand>(size)
            }

            25 -> {
                arrayOfNulls<SpliceScheduleCommand>(size)
            }

            26 -> {
                arrayOfNulls<TimeSignalCommand>(size)
            }

            // Same split as in createFromParcel: code 27 is the vorbis package's VorbisComment,
            // code 6 the flac one.
            27 -> {
                arrayOfNulls<androidx.media3.extractor.metadata.vorbis.VorbisComment>(size)
            }

            28 -> {
                arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            }

            else -> {
                // Matches the else branch of createFromParcel, so any unlisted code gets a
                // MediaDescriptionCompat array.
                arrayOfNulls<MediaDescriptionCompat>(size)
            }
        }
    }
}
