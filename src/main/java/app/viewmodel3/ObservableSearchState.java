/*
 * Exposes one ObservableField of text for data binding, and bound views follow its set calls.
 */
package app.viewmodel3;

import androidx.databinding.Bindable;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class ObservableSearchState extends BaseObservable {

    private ObservableField<String> observableText;


    @Bindable
    public ObservableField<String> getObservableText() {
        return observableText;
    }
}
