// Stand-in for the androidx.databinding runtime (not served): the component handed to bindings (no binding adapters here).
package androidx.databinding;

public interface DataBindingComponent {
}
