/*
 * Holds the display wrapper it is constructed with.
 */
package bbnr.a;

import runtime.DisplayWrapper;

public final class ViewHandler {

    private final DisplayWrapper display;

    public ViewHandler( DisplayWrapper display ) {
        this.display = display;
    }
}
