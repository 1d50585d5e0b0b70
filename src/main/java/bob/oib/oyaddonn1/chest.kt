/*
 * Switches one container between a HomeFragment and an ItemListFragment from icon taps. The icons
 * form two visible pairs: in the home state the home and list icons show, and in the list state
 * the selected-list and profile icons show. Each switch clears the back stack and replaces
 * whatever fills the container. Both fragments are created once per activity and reused on every
 * switch.
 */
package bob.oib.oyaddonn1

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class chest : AppCompatActivity() {
    private lateinit var profileIcon: ImageView
    private lateinit var listIcon: ImageView
    private lateinit var homeIcon: ImageView
    private lateinit var listSelectedIcon: ImageView

    /**
     * The same instances are passed to replace each time, so switching back shows the same
     * fragment object again.
     */
    private val homeFragment: Fragment = HomeFragment()
    private val listFragment: Fragment = ItemListFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chest)

        listSelectedIcon = findViewById(R.id.list_selected_icon)
        listIcon = findViewById(R.id.list_icon)
        homeIcon = findViewById(R.id.home_icon)
        profileIcon = findViewById(R.id.profile_icon)


        // This is the home-state icon pair, matching the home fragment shown at the end of
        // onCreate.
        listSelectedIcon.visibility = View.GONE
        homeIcon.visibility = View.VISIBLE
        listIcon.visibility = View.VISIBLE
        profileIcon.visibility = View.GONE

        listIcon.setOnClickListener {
            switchFragment(listFragment)
            // Moves to the list-state pair: the selected-list variant replaces the list icon, and
            // the profile icon replaces the home icon.
            listSelectedIcon.visibility = View.VISIBLE
            listIcon.visibility = View.GONE
            homeIcon.visibility = View.GONE
            profileIcon.visibility = View.VISIBLE
        }

        listSelectedIcon.setOnClickListener {
            switchFragment(homeFragment)
            listSelectedIcon.visibility = View.GONE
            homeIcon.visibility = View.VISIBLE
            listIcon.visibility = View.VISIBLE
            profileIcon.visibility = View.GONE
        }

        homeIcon.setOnClickListener {

        }

        profileIcon.setOnClickListener {

        }



        switchFragment(homeFragment)
    }

    /**
     * Returns true once a transaction is committed, or false for a null fragment, which changes
     * nothing.
     */
    private fun switchFragment(fragment: Fragment?): Boolean {
        if (fragment != null) {
            // Runs any still-queued commit first, so the pop and replace below act on the
            // up-to-date stack.
            supportFragmentManager.executePendingTransactions()
            // Clears the whole back stack before showing the new fragment.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // Nothing is added to the back stack, so Back cannot return to the previous fragment.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
            return true
        }
        return false
    }
}
