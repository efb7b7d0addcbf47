package app.card

import app.data.WhereAreAll

/**
 * Handles a tap on a title-list row; the row binding calls [function] with the row's item.
 */
class CardClickHandler(@JvmField val function: (WhereAreAll) -> Unit)
