package app.inspection

// The property order sets toString, equals and hashCode; the public constructor takes the source file first.
data class SourceLocation private constructor(
    val lineNumber: Int,
    val offset: Int,
    val length: Int,
    val sourceFile: String?,
    val packageHash: Int
) {
    /**
     * Forwards every argument unchanged; a null sourceFile is kept and packageHash counts toward
     * equality.
     */
    constructor(sourceFile: String?, lineNumber: Int, offset: Int, length: Int, packageHash: Int) :
        this(lineNumber, offset, length, sourceFile, packageHash)
}
