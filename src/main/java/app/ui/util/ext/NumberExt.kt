package app.ui.util.ext

import app.ui.util.ThreadUtil

/** The amount with one decimal, as shown next to a price. */
val Number.oneDecimal: String
    get() = ThreadUtil.formatOneDecimal(this)
