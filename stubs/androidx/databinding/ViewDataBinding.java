// Stand-in for the data binding runtime: binds each public field of a binding to the view with its name as id.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Field;

import lombok.SneakyThrows;

public abstract class ViewDataBinding {
    @SneakyThrows
    protected static <T extends ViewDataBinding> T bind(View root, T binding) {
        for (Field field : binding.getClass().getFields()) {
            field.set(binding, root.findViewById(root.getResources().getIdentifier(field.getName(), "id", root.getContext().getPackageName())));
        }
        return binding;
    }

    public abstract boolean setVariable(int variableId, Object value);
}
