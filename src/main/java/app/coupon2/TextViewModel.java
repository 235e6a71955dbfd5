/*
 * Holds a single observable string, which setText overwrites in place.
 */
package app.coupon2;

import androidx.databinding.ObservableField;

import java.util.Observable;

public class TextViewModel extends Observable {
    private ObservableField<String> text = new ObservableField<>();

    public void setText(String text) {
        this.text.set(text);
    }
}
