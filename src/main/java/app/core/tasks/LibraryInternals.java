package app.core.tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches a library's private member, for the handler cases that are copies of that library's own
 * lambdas (the library gives no public way to them).
 */
public final class LibraryInternals {
    private LibraryInternals() {
    }

    public static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object call(Object owner, String name, Class<?> type, Object argument) {
        try {
            Method method = owner.getClass().getDeclaredMethod(name, type);
            method.setAccessible(true);
            return method.invoke(owner, argument);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
