package io.branch.referral

/** Error of a deep-link session start; b is its code (-118 already initialised, -113 no connection). */
class l_2(val a: String, val b: Int)
