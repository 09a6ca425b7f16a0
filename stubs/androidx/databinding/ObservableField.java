// Stand-in for androidx.databinding's runtime, written for this project because the library is not served.
package androidx.databinding;

/** A value that tells its observers when it is replaced by another object. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
