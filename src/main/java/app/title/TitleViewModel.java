package app.title;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Model of a title row (ImageTextBinding / TitleTextBinding): the text the row's title view shows.
 */
public class TitleViewModel extends ViewModel {
    public final MutableLiveData<String> title = new MutableLiveData<>();
}
