/*
 * Feeds a view pager three pages, each an IconFragment built with one drawable id from tabIds.
 */
package tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.login.nav.IconFragment;
import app.res3.ResourceIds;

public class TabPagerAdapter extends FragmentPagerAdapter
{
    /**
     * Array order is tab order, since getItem indexes it by position directly.
     */
    private int   tabIds[] = {ResourceIds.drawableThree,
                                ResourceIds.drawableOne,ResourceIds.drawableTwo};

    public TabPagerAdapter(@NonNull FragmentManager fm)
    {
        super(fm);
    }


    // Builds the page fragment for the given tab position
    @NonNull
    @Override
    public Fragment getItem(int position)
    {
        return new IconFragment(tabIds[position]);
    }

    // Number of tabs
    @Override
    public int getCount()
    {
        // Fixed at 3, which has to match tabIds.length or getItem fails for a position.
        return 3;
    }
}
