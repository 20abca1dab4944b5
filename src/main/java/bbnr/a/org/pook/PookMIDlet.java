package bbnr.a.org.pook;

import runtime.DisplayWrapper;
import runtime.BaseMidlet;

import bbnr.a.MainScreen;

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
        DisplayManager.initialize( this );
        DisplayWrapper.forMidlet( this ).setCurrent( new MainScreen() );
    }
}
