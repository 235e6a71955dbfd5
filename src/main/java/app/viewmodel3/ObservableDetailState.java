/*
 * Holds a label, an HTML-derived Spanned text and a caption as ObservableFields for data binding.
 * Each getter returns the same field instance every time, so calling set on a field updates bound
 * views without notifyPropertyChanged.
 */
package app.viewmodel3;

import android.text.Spanned;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class ObservableDetailState extends BaseObservable {

    private ObservableField<String> label = new ObservableField<>();
    private ObservableField<Spanned> htmlText = new ObservableField<>();
    private ObservableField<String> caption = new ObservableField<>();

    @Bindable
    public ObservableField<Spanned> getHtmlText() {
        return htmlText;
    }

    @Bindable
    public ObservableField<String> getCaption() {
        return caption;
    }

    @Bindable
    public ObservableField<String> getLabel() {
        return label;
    }
}
