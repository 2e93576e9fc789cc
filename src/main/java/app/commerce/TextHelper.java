/*
 * Two static helpers: one starts a StringBuilder holding a single character; the other null-checks
 * two arguments and then returns the flag's isSet value.
 */
package app.commerce;

import runtime.Checks;

import state.Flag;
import state.Owner;

public final class TextHelper {
    public static StringBuilder charToBuilder(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * str and str2 are only the names reported by the checks; they are not themselves checked.
     */
    public static boolean validateAndCheck(Owner owner, String str, Flag flag, String str2) {
        Checks.checkNotNullParameter(owner, str);
        Checks.checkNotNullParameter(flag, str2);
        return flag.isSet();
    }
}
