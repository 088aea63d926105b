package utils.math.extensions

/** Rounds an amount to two decimal places (half up), as amounts in rupees are shown. */
fun Double.getRoundOff(): Double = Math.round(this * 100) / 100.0
