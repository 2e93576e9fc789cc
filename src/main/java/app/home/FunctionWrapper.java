package app.home;

import j$.util.function.Function;

/**
 * apply casts the wrapped function's result to String. A non-String result throws
 * ClassCastException, while null passes through.
 */
public final class FunctionWrapper implements Function {

    public final wb.l_2 function;

    public FunctionWrapper(wb.l_2 function) {
        this.function = function;
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        return (String) this.function.invoke(obj);
    }
}
