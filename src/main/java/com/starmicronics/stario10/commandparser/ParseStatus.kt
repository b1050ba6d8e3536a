/*
 * Lists three outcomes a parse can report: incomplete, success or failure.
 */
package com.starmicronics.stario10.commandparser

enum class ParseStatus {
    Incomplete,
    Success,
    Failure
}
