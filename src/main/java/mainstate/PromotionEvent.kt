package mainstate

/** The promotion sheet, under the name the main screen's state handler reads. */
typealias PromotionEvent = app.main.ShowPromotionSheet
