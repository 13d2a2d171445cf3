// Stand-in for the data binding runtime: binds each public field of a binding to the view with its name as id.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Field;

public abstract class ViewDataBinding {
    protected static <T extends ViewDataBinding> T bind(View root, T binding) {
        for (Field field : binding.getClass().getFields()) {
            try {
                field.set(binding, root.findViewById(root.getResources().getIdentifier(field.getName(), "id", root.getContext().getPackageName())));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return binding;
    }

    public abstract boolean setVariable(int variableId, Object value);
}
