package cashadvance

import io.ktor.util.pipeline.h_2

// Where the active cash advance sheet goes next: pay extra, borrow more.
object ToPayExtra : h_2()
object ToBorrowMore : h_2()
