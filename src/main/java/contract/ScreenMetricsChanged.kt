package contract

import app.velvelix.base.CalculateColumns

/** The screen's width in pixels and density, handed to the shop grid to size its columns. */
fun ScreenMetricsChanged(density: Float, widthPixel: Int): CalculateColumns = CalculateColumns(density, widthPixel)
