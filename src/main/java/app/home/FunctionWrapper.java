/*
 * Adapts a Kotlin Function1 to java.util.function.Function: apply forwards to invoke and casts the
 * result to String.
 */
package app.home;

import java.util.function.Function;

public final class FunctionWrapper implements Function {

    public final kotlin.jvm.functions.Function1 function;

    public FunctionWrapper(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return (String) this.function.invoke(obj);
    }
}
