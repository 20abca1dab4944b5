/*
 * Hears how a wait screen ended: true on timeout, false when closed.
 */
package bbnr.a;

public interface ResultCallback {

    public void onResult( boolean timedOut );

}
