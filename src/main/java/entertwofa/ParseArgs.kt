package entertwofa

import android.os.Bundle

/** The 2FA screen's arguments as its result dispatcher hands them in. */
fun ParseArgs(bundle: Bundle) = app.action.ParseArgs(bundle)
