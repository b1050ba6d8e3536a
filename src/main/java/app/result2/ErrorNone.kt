package app.result2

/** No error: the terminal's error flow rests on this between errors. */
object ErrorNone : AppError

/** Location services are off, so the card reader can't be set up. */
object LocationPermissionDenied : AppError
