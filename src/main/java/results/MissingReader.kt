package results

import app.result2.AppError

/** No card reader to take the payment: the terminal screens offer to close (missingReaderCTA). */
object MissingReader : AppError
