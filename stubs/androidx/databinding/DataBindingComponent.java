// Stand-in for the androidx data binding runtime (not served; only databinding-common is): the
// component type that carries binding adapters into bindings. This project's layouts use none.
package androidx.databinding;

public interface DataBindingComponent {
}
