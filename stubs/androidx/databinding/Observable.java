// Stand-in for androidx.databinding's runtime, written for this project because the library is not served.
package androidx.databinding;

/** An object whose properties can be watched; property id 0 (BR._all) means "everything changed". */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
