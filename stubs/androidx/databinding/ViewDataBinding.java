// Stand-in for the data binding runtime's ViewDataBinding, the base of the generated bindings.
package androidx.databinding;

public abstract class ViewDataBinding {
    public abstract boolean setVariable(int variableId, Object value);
}
