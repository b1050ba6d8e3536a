package targets

/** The support page the reader guide's trouble action opens: the card reader FAQ. */
typealias SupportTarget = app.shop.target.CardReaderFaq
