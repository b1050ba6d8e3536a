package app.holder

/** A unit of work's stored description. */
typealias WorkSpec = androidx.work.impl.model.WorkSpec
