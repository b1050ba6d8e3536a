package app.capture

import app.printer.DrawerCommand
import app.printer.PrinterCommand

/**
 * Kind 12: one printer document. [content] gathers the printer and drawer commands in the order
 * they are added.
 */
class AppEventBase(val kind: Int) {
    val content: LinkedHashMap<String, Any> = linkedMapOf("contents" to ArrayList<Any>())

    fun appendCommand(builder: PrinterCommand) {
        (content["contents"] as MutableList<Any>).add(builder.command)
    }

    fun addDrawerCommand(drawer: DrawerCommand) {
        (content["contents"] as MutableList<Any>).add(drawer.getCommand())
    }
}
