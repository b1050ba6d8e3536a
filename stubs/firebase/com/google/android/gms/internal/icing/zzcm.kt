// Stand-in for the app-indexing library's protobuf writer (com.google.android.gms.internal.icing), which no
// Maven registry serves here: only the size, in bytes, of an int written as a varint.
package com.google.android.gms.internal.icing

object zzcm {
    @JvmStatic
    fun zzw(value: Int): Int {
        var size = 1
        var rest = value ushr 7
        while (rest != 0) {
            size++
            rest = rest ushr 7
        }
        return size
    }
}
