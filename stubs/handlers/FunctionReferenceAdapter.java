package handlers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stands for the Kotlin stdlib's {@code FunctionReferenceImpl} as R8 merged the one-argument bound
 * references of a class into one ({@code receiver::name}). The last constructor argument told the
 * merged class which body to run; here invoke calls the method named in the reference on the bound
 * receiver, so the name must match the method.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function1 {
    private final Class<?> owner;
    private Method method;

    public FunctionReferenceAdapter(int arity, Object receiver, Class<?> owner, String name, String signature,
            int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object argument) {
        try {
            final Object result = method().invoke(getBoundReceiver(), argument);
            return result != null ? result : Unit.INSTANCE;
        } catch (InvocationTargetException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // A checked exception comes wrapped here; a direct call throws it as is.
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Method method() {
        if (method == null) {
            for (Method candidate : owner.getDeclaredMethods()) {
                // Matches name and parameter count only, so of one-parameter overloads the first
                // listed runs; a compiled reference calls one fixed method.
                if (candidate.getName().equals(getName()) && candidate.getParameterTypes().length == getArity()) {
                    candidate.setAccessible(true);
                    method = candidate;
                    break;
                }
            }
            if (method == null) {
                throw new IllegalStateException("No method " + getSignature() + " in " + owner.getName());
            }
        }
        return method;
    }
}
