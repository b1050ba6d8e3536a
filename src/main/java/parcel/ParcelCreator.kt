/*
 * Rebuilds a Parcelable object from a Parcel, choosing the type by the creatorType code fixed at
 * construction. createFromParcel and newArray switch on the same codes, so code n both builds and
 * sizes arrays of one type, and every code outside 0 to 8 falls through to Profile. Code 0 parses
 * a SafeParcelReader-framed object field by field, while the other codes read in each type's own
 * order.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package parcel

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.versionedparcelable.ParcelImpl
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.facebook.Profile
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.firebase.appindexing.internal.zzb

class ParcelCreator(val creatorType: Int) : Parcelable.Creator<Any> {
	override fun createFromParcel(`in`: Parcel): Any = when (creatorType) {
		0 -> run {
			// size is the end position of the object, and the loop reads field headers until that
			// position is reached; fields never seen keep the defaults below.
			val size = SafeParcelReader.validateObjectHeader(`in`)
			var intValue = 0
			var booleanValue1 = false
			var iBinder_String: String? = null
			var iBinder_SafeParcelable_ParcelFileDescriptor: String? = null
			var iBinder_SafeParcelable_Long: ByteArray? = null
			var iBinder_SafeParcelable_FileDescriptor = false
			while (`in`.dataPosition() < size) {
				val readHeader = SafeParcelReader.readHeader(`in`)
				// Ids 1 to 6 fill the constructor arguments in order; a repeated id overwrites the
				// earlier value, and unknown ids are skipped.
				when (SafeParcelReader.getFieldId(readHeader)) {
					1 -> intValue = SafeParcelReader.readInt(`in`, readHeader)
					2 -> booleanValue1 = SafeParcelReader.readBoolean(`in`, readHeader)
					3 -> iBinder_String = SafeParcelReader.createString(`in`, readHeader)
					4 -> iBinder_SafeParcelable_ParcelFileDescriptor =
						SafeParcelReader.createString(`in`, readHeader)

					5 -> iBinder_SafeParcelable_Long =
						SafeParcelReader.createByteArray(`in`, readHeader)

					6 -> iBinder_SafeParcelable_FileDescriptor =
						SafeParcelReader.readBoolean(`in`, readHeader)

					else -> SafeParcelReader.skipUnknownField(`in`, readHeader)
				}
			}
			// Fails if reading stopped anywhere but the recorded end.
			SafeParcelReader.ensureAtEnd(`in`, size)
			zzb(
				intValue,
				booleanValue1,
				iBinder_String,
				iBinder_SafeParcelable_ParcelFileDescriptor,
				iBinder_SafeParcelable_Long,
				iBinder_SafeParcelable_FileDescriptor
			)
		}

		1 -> Requirements(`in`.readInt())
		2 -> ParcelImpl(`in`)
		3 -> AccessToken(`in`)
		4 -> AuthenticationToken(`in`)
		5 -> AuthenticationTokenClaims(`in`)
		6 -> AuthenticationTokenHeader(`in`)
		// Reads three ints and then four strings in that fixed order; the last three arguments are
		// not read from the parcel.
		7 -> FacebookRequestError(
			`in`.readInt(),
			`in`.readInt(),
			`in`.readInt(),
			`in`.readString(),
			`in`.readString(),
			`in`.readString(),
			`in`.readString(),
			null,
			null,
			false
		)

		8 -> ParcelableResourceWithMimeType<Parcelable>(`in`)
		else -> Profile(`in`)
	}

	/**
	 * Uses the same codes as createFromParcel, and the returned arrays hold only nulls.
	 */
	override fun newArray(size: Int): Array<out Any?> = when (creatorType) {
		(0) -> arrayOfNulls<zzb>(size)
		(1) -> arrayOfNulls<Requirements>(size)
		(2) -> arrayOfNulls<ParcelImpl>(size)
		(3) -> arrayOfNulls<AccessToken>(size)
		(4) -> arrayOfNulls<AuthenticationToken>(size)
		(5) -> arrayOfNulls<AuthenticationTokenClaims>(size)
		(6) -> arrayOfNulls<AuthenticationTokenHeader>(size)
		(7) -> arrayOfNulls<FacebookRequestError>(size)
		(8) -> arrayOfNulls<ParcelableResourceWithMimeType<*>>(size)
		else -> arrayOfNulls<Profile>(size)
	}
}
