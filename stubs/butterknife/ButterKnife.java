// Stand-in for ButterKnife (com.jakewharton:butterknife): binds through a generated <Target>_ViewBinding class when one exists; this app has none, so nothing is bound.
package butterknife;

import android.view.View;

import java.lang.reflect.Constructor;

public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Object target, View source) {
        try {
            Class<?> binding = Class.forName(target.getClass().getName() + "_ViewBinding", true, target.getClass().getClassLoader());
            Constructor<?> constructor = binding.getConstructor(target.getClass(), View.class);
            return (Unbinder) constructor.newInstance(target, source);
        } catch (ClassNotFoundException | NoSuchMethodException noBinding) {
            return Unbinder.EMPTY;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create binding instance.", e);
        }
    }
}
