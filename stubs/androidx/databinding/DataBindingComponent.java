// Stand-in for AndroidX data binding's DataBindingComponent (androidx.databinding): the bindings' component, which this app never gives.
package androidx.databinding;

public interface DataBindingComponent {
}
