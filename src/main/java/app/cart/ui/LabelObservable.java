/*
 * Wraps one bound string label: the constructor, setLabel and applyLabel each store the given text
 * unchanged in the same ObservableField, null included.
 */
package app.cart.ui;

import androidx.databinding.ObservableField;

import java.util.Observable;

public class LabelObservable extends Observable {

    private ObservableField<String> label = new ObservableField<>();

    public LabelObservable(String price) {
        applyLabel(price);
    }

    public ObservableField<String> getLabel() {
        return label;
    }

    public void setLabel(String price) {
        applyLabel(price);
    }

    public void applyLabel(String price) {
        label.set(price);
    }
}
