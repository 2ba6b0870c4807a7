/*
 * Holds a single boxed Boolean switch, set to false, which IgnoreErrorHandler returns to decide
 * whether anything is logged.
 */
package app.bootstrap;

public final class Flags {
    public static final Boolean defaultFlag = false;
}
