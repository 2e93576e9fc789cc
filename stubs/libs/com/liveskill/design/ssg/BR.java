// Stand-in for the BR class the data-binding compiler generates for the app (not run in this build): the ids of
// the bindable variables of the app's data-binding layouts.
package com.liveskill.design.ssg;

public class BR {
    public static final int _all = 0;
    public static final int course = 1;
}
