/*
 * Immutable id and name pair, Serializable so it can be carried as an Intent extra.
 */
package bob.oib.oyaddonn1

import java.io.Serializable

data class Item(val id: Int, val name: String) : Serializable
