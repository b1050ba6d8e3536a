/*
 * Carries a label string as an Action; equal labels make equal instances.
 */
package app.main

data class SaveDefaultHomeTab(val label: String) : app.event.Action()
