package app.resources.ids2;

/**
 * Field ids used by data binding; viewModelId is passed to notifyPropertyChanged.
 */
public class DataBindingIds {

    public static final int viewModelId = 114;
    public static final int NONE = 0;
}
