// Stand-in for androidx.databinding's runtime, written for this project because the library is not served.
package androidx.databinding;

/** Holds instance binding adapters; this project has none, so it declares nothing. */
public interface DataBindingComponent {
}
