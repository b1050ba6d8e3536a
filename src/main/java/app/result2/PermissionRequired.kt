/*
 * AppError pairing a list of permissions of any element type with a request code.
 */
package app.result2

data class PermissionRequired(val permissions : List<*>, val requestCode: Int) : AppError
