/*
 * Bundles a report file's name, extension and download URL as one immutable value.
 */
package report

data class ReportFileData(
    val fileName: String,
    val extension: String,
    val downloadUrl: String
)
