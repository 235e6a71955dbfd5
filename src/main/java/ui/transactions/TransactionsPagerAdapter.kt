/*
 * Supplies a two-page fragment pager: position 0 shows the transaction list and any other position
 * shows the error list, with tab titles taken from string resources.
 */
package ui.transactions

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableListFragment
import com.danbro.app.R
import java.lang.ref.WeakReference
import com.chuckerteam.chucker.internal.ui.transaction.TransactionListFragment

// Behavior 1: only the current fragment is resumed.
class TransactionsPagerAdapter(context: Context, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, 1) {

    /**
     * The context is held weakly so the adapter does not keep it alive; once it is collected,
     * getPageTitle returns null.
     */
    private val contextRef = WeakReference(context)

    override fun getPageTitle(position: Int): CharSequence? {
        return contextRef.get()?.getString(if (position == 0) R.string.transactions_tab else R.string.errors_tab)
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            TransactionListFragment.newInstance()
        } else {
            ThrowableListFragment.newInstance()
        }
    }

    /**
     * Fixed at 2, matching the two branches in getItem and getPageTitle.
     */
    override fun getCount() = 2
}
