package coil

/** A dialog button's handler that does nothing beyond closing the dialog; kind names the button. */
class f_2(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
