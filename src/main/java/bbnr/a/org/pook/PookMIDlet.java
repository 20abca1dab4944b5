/*
 * On each start, builds the shared display state through DisplayManager.initialize only while the
 * main screen is null, then shows that screen.
 */
package bbnr.a.org.pook;

import runtime.DisplayWrapper;
import runtime.BaseMidlet;

public class PookMIDlet extends BaseMidlet {

    public PookMIDlet() {
        super( -81, 0 );
    }

    protected void pauseApp() {
    }

    protected void destroyApp( final boolean unconditional ) {
        System.gc();
    }

    protected void startApp() {
        if ( DisplayManager.screen == null ) {
            DisplayManager.initialize( this );
        }
        DisplayWrapper.forMidlet( this ).setCurrent( DisplayManager.screen );
    }
}
