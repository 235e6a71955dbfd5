/*
 * Exposes a plain String and an ObservableField for data binding. Only changes made through the
 * ObservableField notify bound views by themselves.
 */
package app.viewmodel3;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class ObservableFormState extends BaseObservable {

    private String text;
    private ObservableField<String> observableText;


    @Bindable
    public String getText() {
        return text;
    }

    @Bindable
    public ObservableField<String> getObservableText() {
        return observableText;
    }
}
