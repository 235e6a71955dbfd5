package navigation;

import java.util.Observable;

import app.home.nav.NavigationTab;

/**
 * The bottom tab picked on the order screens. Observers get the NavigationTab whose ordinal was
 * selected, when the selection asks for it.
 */
public class TabNavigator extends Observable {
    private static TabNavigator instance;
    private NavigationTab selectedTab;

    public static synchronized TabNavigator getInstance() {
        if (instance == null) {
            instance = new TabNavigator();
        }
        return instance;
    }

    public void selectTab(int position, boolean notify) {
        selectedTab = NavigationTab.values()[position];
        if (notify) {
            setChanged();
            notifyObservers(selectedTab);
        }
    }
}
