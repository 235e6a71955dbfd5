package app.ui.dish;

import android.content.Context;

import java.util.Observable;

import app.home.menu.StoreMenuFragment;

/**
 * Holds a context and a fragment listener; neither field is read inside this class.
 */
public class ContextObservable extends Observable {
    
    private Context context;
    private StoreMenuFragment listener;
    public ContextObservable(Context context) {
        this.context = context;
    }

    public void setListener(StoreMenuFragment listener) {
        this.listener = listener;
    }

    /**
     * Tells the observers (HomeActivity) the new navigation state; null only wakes them.
     */
    public void update(Object state) {
        setChanged();
        notifyObservers(state);
    }
}
