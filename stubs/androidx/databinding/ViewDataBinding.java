// Stand-in for the data binding runtime.
package androidx.databinding;

public abstract class ViewDataBinding {
    public abstract boolean setVariable(int variableId, Object value);
}
