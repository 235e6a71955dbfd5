/*
 * Supplies one coupon-detail page per CouponTab to a ViewPager, building each page from its tab
 * and the shared compact flag. When tabsVisible is false the pager reports no pages, so no page
 * fragment is ever built.
 */
package coupon2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tt.order.coupon.data.datamodel.CouponTab;

import app.coupon.ui.CouponDetailFragment2;

import java.util.ArrayList;

public class CouponPagerAdapter extends FragmentStatePagerAdapter {

    ArrayList<CouponTab> tabs;
    private boolean tabsVisible = false;
    private boolean compact = false;


    public CouponPagerAdapter(FragmentManager fm, Activity activity, ArrayList<CouponTab> tabs, boolean tabsVisible, boolean compact) {
        super(fm);
        this.tabs = tabs;
        this.tabsVisible = tabsVisible;
        this.compact = compact;
    }

    @Override
    public int getCount() {

        // The visibility flag is fixed at construction, so this count cannot change later without
        // a new adapter.
        if (tabsVisible) {
            return tabs.size();
        } else {
            return 0;

        }
    }

    @Override
    public Fragment getItem(int position) {
        // Position indexes straight into tabs, which is valid because getCount returned
        // tabs.size() for the pager.
        return CouponDetailFragment2.newInstance(tabs.get(position), compact);
    }
}
