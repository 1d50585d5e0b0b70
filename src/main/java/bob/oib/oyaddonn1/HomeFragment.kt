/*
 * An empty Fragment subclass that inflates no layout and adds no behaviour.
 */
package bob.oib.oyaddonn1

import androidx.fragment.app.Fragment

class HomeFragment : Fragment()
