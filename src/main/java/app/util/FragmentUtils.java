/*
 * Adds, replaces and removes fragments, and pops the back stack, on an activity's support fragment
 * manager. addFragment, removeFragment and replaceFragment cast the Context to AppCompatActivity
 * and pick animations from a type code: 1 is vertical, 2 is horizontal, 4 is the default pair, and
 * any other value gives none. They commit with commitAllowingStateLoss, so a commit after the
 * state is saved does not throw. Any exception, including a failed cast, is logged and swallowed.
 * These three methods are synchronized on the class, so concurrent calls to them run one at a
 * time.
 */
package app.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import log.Logger2;

import com.danbro.app.R;

import com.tt.order.home.view.HomeActivity;

public class FragmentUtils {

    /**
     * Adds fragment to container resourceId on top of what is already there. The transaction goes
     * on the back stack under the fragment's class name, so back, or a pop by that name, undoes
     * the add.
     */
    public static  synchronized void addFragment(Context activity, Fragment fragment, int resourceId, int type) {
        try {

            FragmentTransaction transaction = ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction();
            // Checking transition animation
            switch (type) {
                case 1:
                    transaction.setCustomAnimations(R.anim.vertical_enter, R.anim.vertical_exit);
                    break;

                case 2:
                    transaction.setCustomAnimations(R.anim.horizontal_enter, R.anim.horizontal_exit);
                    break;

                case 4:
                    transaction.setCustomAnimations(R.anim.default_enter, R.anim.default_exit);
                    break;
                default:
                    break;
            }

            transaction.add(resourceId, fragment);
            transaction.addToBackStack(fragment.getClass().getName());
            // Commit a transaction
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Logger2.logError(FragmentUtils.class.getSimpleName(), e.getMessage());
        }

    }

    /**
     * Pops back to the entry at index fragment, counted from 0 at the bottom, and keeps that entry
     * because the flags are 0. For example, with three entries and index 0, the two entries above
     * it are removed. An out-of-range index is logged and nothing changes.
     */
    public static void popFragment(HomeActivity activity, int fragment) {
        try {
            activity.getSupportFragmentManager().popBackStackImmediate(activity.getSupportFragmentManager().getBackStackEntryAt(fragment).getId(), 0);
        } catch (IllegalStateException | IndexOutOfBoundsException e) {
            log.Logger2.logError(FragmentUtils.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Removes fragment as its own unnamed back-stack entry, so back re-adds it. The method then
     * runs the pending transactions at once, so the removal has taken effect when it returns.
     */
    public static synchronized void removeFragment(Context activity, Fragment fragment, int type) {
        try {
            FragmentTransaction transaction = ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction();

            // Checking transition animation
            switch (type) {
                case 1:
                    transaction.setCustomAnimations(R.anim.vertical_enter, R.anim.vertical_exit);
                    break;

                case 2:
                    transaction.setCustomAnimations(R.anim.horizontal_enter, R.anim.horizontal_exit);
                    break;

                case 4:
                    transaction.setCustomAnimations(R.anim.default_enter, R.anim.default_exit);
                    break;
                default:
                    break;
            }




            //removing the fragment
            transaction.remove(fragment);

            transaction.addToBackStack(null);

            // Commit a transaction
            transaction.commitAllowingStateLoss();

            ((AppCompatActivity)activity).getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            Logger2.logError(FragmentUtils.class.getSimpleName(), e.getMessage());
        }
    }

    public static synchronized void replaceFragment(Context activity, Fragment fragment, int resourceId, int type) {
        try {
            FragmentTransaction transaction = ((AppCompatActivity)activity).getSupportFragmentManager().beginTransaction();

            // Checking transition animation
            switch (type) {
                case 1:
                    transaction.setCustomAnimations(R.anim.vertical_enter, R.anim.vertical_exit);
                    break;

                case 2:
                    // Unlike the other cases, this one also sets pop animations, so going back
                    // from this replace plays the vertical pair.
                    transaction.setCustomAnimations(R.anim.horizontal_enter, R.anim.horizontal_exit,
                            R.anim.vertical_enter,
                            R.anim.vertical_exit);
                    break;

                case 4:
                    transaction.setCustomAnimations(R.anim.default_enter, R.anim.default_exit);
                    break;
                default:
                    break;
            }
            // replace removes every fragment in the container before adding this one, and the
            // back-stack entry lets back restore them.
            transaction.replace(resourceId, fragment);
            transaction.addToBackStack(fragment.getClass().getName());
            // Commit a transaction
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Logger2.logError(FragmentUtils.class.getSimpleName(), e.getMessage());
        }

    }


}
