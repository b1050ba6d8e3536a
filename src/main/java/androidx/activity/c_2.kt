package androidx.activity

/** A back gesture's event. */
typealias c_2 = BackEventCompat
