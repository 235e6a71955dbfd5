package app.cart.ui;

import androidx.databinding.g_2;

import java.util.Observable;

/**
 * Holds one bindable label; the constructor and setLabel both route through applyLabel.
 */
public class LabelObservable extends Observable {

    private g_2<String> label = new g_2<>();

    public LabelObservable(String price) {
        applyLabel(price);
    }

    public g_2<String> getLabel() {
        return label;
    }

    public void setLabel(String price) {
        applyLabel(price);
    }

    public void applyLabel(String price) {
        label.h(price);
    }
}
