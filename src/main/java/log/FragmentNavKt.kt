/*
 * Looks up the NavController for a view id in the fragment's host activity, or returns null when
 * the fragment has no activity.
 */
package log

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

fun findNavController(fragment: Fragment, @IdRes id: Int): NavController? {
    return fragment.activity?.let {
        Navigation.findNavController(it, id)
    }
}
