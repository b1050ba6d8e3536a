package actions

/** An action run by its index; SetupActionRunner runs index 0 and ignores its failures. */
interface DefaultIndexedAction {
    fun perform(index: Int): Any?
}
