package app.resources.ids2;

/**
 * Field ids used by data binding; viewModelId is passed to notifyPropertyChanged.
 */
public class DataBindingIds {

    public static final int viewModelId = 114;
    /** The same id under the name the contact form binding uses. */
    public static final int viewModel = viewModelId;
    public static final int NONE = 0;
}
