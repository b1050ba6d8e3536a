/*
 * Collects unrelated static helpers that share no state and need no call order. Some link
 * constraint anchors via l_2, some build strings and collections, some add up encoded sizes for
 * protobuf writers, some read or write Parcels, and some mix hashes or compute modular indexes.
 * Each method works only on its arguments.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.ui.unit.Dp
import android.os.Parcel
import android.os.Parcelable
import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.l_2
import com.solsavan.core.base.UIRowType
import com.domain.domain.model.common.PriceDomainModel
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.icing.zzcm
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.google.crypto.tink.util.Bytes
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.stripe.android.uicore.elements.PhoneNumberFormatter
import retrofit2.Retrofit
import java.io.PrintWriter
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale

abstract class CardItemHelpers {
  companion object {
    /** Links an edge of a constrained child to [anchor] with [margin], as l_2 does; [scope] is not read. */
    @JvmStatic
    fun applyConstrainedAnchor(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int, scope: Any?) =
      l_2.c(anchorable, anchor, margin, mask)

    /**
     * The Dp counterpart of the Float overload above. Its trailing scope argument is likewise
     * ignored.
     */
    @JvmStatic
    fun applyConstrainedAnchor(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp, mask: Int, scope: Any?) =
      l_2.c(anchorable, anchor, margin, mask)

    /**
     * Horizontal anchors go through l_2.b, while the vertical overloads use l_2.c.
     */
    @JvmStatic
    fun applyConstrainedAnchor(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int, scope: Any?) =
      l_2.b(anchorable, anchor, margin, mask)

    @JvmStatic
    fun applyConstrainedAnchor(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp, mask: Int, scope: Any?) =
      l_2.b(anchorable, anchor, margin, mask)

    /**
     * Wire's tagged encoded size of value, plus i2 as a running total.
     */
    @JvmStatic
    public fun adapterEncodedSize(value: Int, protoAdapter: ProtoAdapter<Any>, tag: Int, i2: Int): Int = (protoAdapter.encodedSizeWithTag(tag, value) + i2)

    /**
     * Adds the four strings in argument order, and duplicates are kept.
     */
    @JvmStatic
    public fun addAllFour(arrayList: ArrayList<String>, str: String, str2: String, str3: String, str4: String) {
      arrayList.add(str)
      arrayList.add(str2)
      arrayList.add(str3)
      arrayList.add(str4)
    }

    /**
     * Equal strings collapse, so the set grows by zero to four entries.
     */
    @JvmStatic
    public fun addAllFourToSet(hashSet: HashSet<String>, str: String, str2: String, str3: String, str4: String) {
      hashSet.add(str)
      hashSet.add(str2)
      hashSet.add(str3)
      hashSet.add(str4)
    }

    @JvmStatic
    public fun appendAllFour(stringBuilder: StringBuilder, str: String, str2: String, str3: String, str4: String) {
      stringBuilder.append(str)
      stringBuilder.append(str2)
      stringBuilder.append(str3)
      stringBuilder.append(str4)
    }

    /**
     * The builder is not cleared, so each collected entry holds all earlier text. For example,
     * builder "a" and s "b" add "ab".
     */
    @JvmStatic
    public fun appendAndCollect(s: String, stringBuilder: StringBuilder, arrayList: ArrayList<String>) {
      stringBuilder.append(s)
      arrayList.add(stringBuilder.toString())
    }

    /**
     * The boolean is appended as text, so "x" and true give "xtrue".
     */
    @JvmStatic
    public fun appendBoolean(str: String, z: Boolean): String {
      val sb = StringBuilder(str)
      sb.append(z)
      return sb.toString()
    }

    /**
     * getName gives the binary name, such as Outer$Inner for a nested class. The result is the
     * builder's whole content, including any earlier text.
     */
    @JvmStatic
    public fun appendClassName(clazz: Class<*>, stringBuilder: StringBuilder, str: String): String {
      stringBuilder.append(clazz.getName())
      stringBuilder.append(str)
      return stringBuilder.toString()
    }

    /**
     * A null value is appended as "null".
     */
    @JvmStatic
    public fun appendObjectToString(any: Any?, str: String): String {
      val sb = StringBuilder(str)
      sb.append(any)
      return sb.toString()
    }

    /**
     * The exception's toString, usually its class name and message, sits between the two strings.
     */
    @JvmStatic
    public fun buildExceptionMessage(exc: Exception, str: String, str2: String): String {
      val sb = StringBuilder(str)
      sb.append(exc)
      sb.append(str2)
      return sb.toString()
    }

    /**
     * The varint size of i is 1 to 5 bytes. For example, 300 takes 2 bytes, so (300, 1, 2, 0)
     * gives 5. A negative i counts as unsigned and takes 5 bytes.
     */
    @JvmStatic
    public fun computeTaggedSize(i: Int, i2: Int, i3: Int, i4: Int): Int = (CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4)

    /**
     * Only serviceClass reaches retrofit.create. str and str2 are not read.
     */
    @JvmStatic
    public fun <T> createService(retrofit: Retrofit, str: String, serviceClass: Class<T>, str2: String): T = retrofit.create(serviceClass) as T

    /**
     * Arrays.copyOf pads with nulls when length exceeds args, truncates when it is shorter and
     * throws on a negative length. str2 is not read.
     */
    @JvmStatic
    public fun formatLocalized(args: Array<Any?>, length: Int, locale: Locale, str: String, str2: String): String {
      val copyOf: Array<Any?> = Arrays.copyOf(args, length)
      return String.format(locale, str, *copyOf)
    }

    /**
     * i!! throws on null. putInt needs 4 bytes remaining and advances the position. array()
     * returns the whole backing array and throws for buffers without an accessible one.
     */
    @JvmStatic
    public fun intToBytes(i: Int?, byteBuffer: ByteBuffer): Bytes {
      val putInt: ByteBuffer = byteBuffer.putInt(i!!)
      var array: ByteArray = putInt.array()
      return Bytes.copyFrom(array) as Bytes
    }

    // Links the anchorable to the anchor, then updates the scope
    @JvmStatic
    public fun linkToAnchor(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int, scope: ConstrainScope) {
      l_2.b(anchorable, anchor, margin, mask)
      scope.e(Dimension.fillToConstraints)
    }

    /**
     * The reader and string are not read, and each call returns a new empty list.
     */
    @JvmStatic
    public fun <T> newReaderList(protoReader: ProtoReader, str: String): ArrayList<T> = ArrayList<T>()

    /**
     * LinkedHashMap keeps insertion order. The arguments are not read.
     */
    @JvmStatic
    public fun <K, V> newReaderMap(protoReader: ProtoReader, str: String): LinkedHashMap<K, V> = LinkedHashMap<K, V>()

    /**
     * The formatted string is the key, and s, s2 and s3 build the metadata in that order.
     */
    @JvmStatic
    public fun pairWithMetadata(s: String, s2: String, s3: String, formatted: String): Pair<String, PhoneNumberFormatter.Metadata> = formatted to PhoneNumberFormatter.Metadata(s, s2, s3)

    /**
     * For example, i = 1, i2 = 31 and a hash of 10 give 31 * 11 = 341. Overflow wraps silently.
     */
    @JvmStatic
    public fun priceHashScaled(i: Int, i2: Int, priceDomainModel: PriceDomainModel): Int = i2 * (i + priceDomainModel.hashCode())

    /**
     * Prints the builder with str appended, then returns a new builder starting with str2. Callers
     * continue with the returned builder.
     */
    @JvmStatic
    public fun printAndReset(stringBuilder: StringBuilder, str: String, printWriter: PrintWriter, str2: String): StringBuilder {
      stringBuilder.append(str)
      printWriter.println(stringBuilder.toString())
      return StringBuilder().append(str2)
    }

    /**
     * Replaces any list already stored under key i. i2 is only the new list's initial capacity,
     * and a negative value throws.
     */
    @JvmStatic
    public fun putAndCreateList(i: Int, hashMap: HashMap<Int, ArrayList<String>>, arrayList: ArrayList<String>, i2: Int, str: String): ArrayList<String> {
      hashMap.put(i, arrayList)
      var arrayList2: ArrayList<String> = ArrayList(i2)
      arrayList2.add(str)
      return arrayList2
    }

    /**
     * The parcel is recycled after the read, so the caller must not touch it afterwards.
     */
    @JvmStatic
    public fun readBinderWrapper(parcel: Parcel): IObjectWrapper? {
      val objectWrapper: IObjectWrapper? = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
      parcel.recycle()
      return objectWrapper
    }

    /**
     * Returns i + i2 whether or not the string was new to the set. A null string can be stored.
     */
    @JvmStatic
    public fun readStringIntoSet(parcel: Parcel, linkedHashSet: LinkedHashSet<String?>, i: Int, i2: Int): Int {
      linkedHashSet.add(parcel.readString())
      return (i + i2)
    }

    /**
     * Returns only for null. Any non-null Parcelable throws a ClassCastException with no message.
     */
    @JvmStatic
    public fun requireNullParcelable(obj: Parcelable?) {
      if ((obj == null)) {
        return
      }
      throw ClassCastException()
    }

    /**
     * The count is written before the caller writes the elements, so a reader can read the count
     * first.
     */
    @JvmStatic
    public fun writeSizeAndIterate(set: Set<*>, parcel: Parcel): Iterator<*> {
      parcel.writeInt(set.size)
      return set.iterator()
    }

    /**
     * Same mix as priceHashScaled: i2 * (i + hash), with silent overflow.
     */
    @JvmStatic
    public fun rowTypeHashScaled(uIRowType: UIRowType, i: Int, i2: Int): Int = i2 * (i + uIRowType.hashCode())

    /**
     * Adds zzcm.zzw(i) to the other three values.
     */
    @JvmStatic
    public fun varintSizeOfFour(i: Int, i2: Int, i3: Int, i4: Int): Int = (i2 + i3 + i4 + zzcm.zzw(i))

    @JvmStatic
    public fun varintSizeOfThree(i: Int, i2: Int, i3: Int): Int = (i2 + i3 + zzcm.zzw(i))

    /**
     * Kotlin's % keeps the dividend's sign. For example, (1, 3, 0, 5) gives -2, not 3. i4 = 0
     * throws ArithmeticException.
     */
    @JvmStatic
    public fun wrapIndexMinus(i: Int, i2: Int, i3: Int, i4: Int): Int = ((i - i2 - i3) % i4)

    /**
     * For example, (2, 4, 1, 5) gives 5 % 5 = 0.
     */
    @JvmStatic
    public fun wrapIndexPlus(i: Int, i2: Int, i3: Int, i4: Int): Int = ((i + i2 - i3) % i4)
  }
}
