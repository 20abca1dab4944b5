/*
 * Keeps the application's display, main screen, MIDlet, view handler and wait screen in static
 * fields so any code can change what is shown. initialize must run first: it slices the menu
 * images, records the MIDlet, wraps its display and builds the main screen. show, showWaitScreen
 * and exitApp then use those fields without null checks. Every accessor first calls initClass,
 * which runs a one-time class setup tracked by initState and initThread.
 */
package bbnr.a.org.pook;

import runtime.BaseMidlet;
import runtime.ClassInitHelper;
import runtime.DisplayWrapper;

import bbnr.a.MainScreen;
import bbnr.a.ResultCallback;
import bbnr.a.ViewHandler;
import bbnr.a.WaitScreen;

import javax.microedition.lcdui.Displayable;

public final class DisplayManager {

    private static DisplayWrapper display;
    public static MainScreen screen;
    private static BaseMidlet midlet;
    private static ViewHandler viewHandler;
    private static WaitScreen waitScreen;
    /**
     * Holds 0 before setup, 1 while a thread runs it, 2 once finished and 3 after a failure;
     * initClass changes it under the class lock.
     */
    public static int initState;
    /**
     * The thread currently running setup, so its own nested calls return at once instead of
     * waiting on themselves.
     */
    public static Thread initThread;

    public DisplayManager() {
        initClass();
    }

    /**
     * Resetting initState to 0 lets setup run again, and the null screen makes PookMIDlet.startApp
     * call initialize on its next start.
     */
    public static void cleanup() {
        DisplayManager.display = null;
        DisplayManager.screen = null;
        DisplayManager.midlet = null;
        DisplayManager.viewHandler = null;
        DisplayManager.waitScreen = null;
        initState = 0;
        initThread = null;
    }

    public static void initialize( BaseMidlet midlet ) {
        initClass();
        MenuImages.sliceImages();
        DisplayManager.midlet = midlet;
        // The display is stored here, before any getDisplay call, because getDisplay ends the
        // application while display is null.
        DisplayManager.display = DisplayWrapper.forMidlet( midlet );
        screen = new MainScreen();
    }

    /**
     * Synchronized so that concurrent first callers share one handler; it needs a display, so
     * initialize must have run.
     */
    public static synchronized ViewHandler getViewHandler() {
        initClass();
        if ( viewHandler == null ) {
            viewHandler = new ViewHandler( DisplayManager.getDisplay() );
        }

        return viewHandler;
    }

    public static DisplayWrapper getDisplay() {
        initClass();
        if ( display == null ) {
            // With no display the VM exits; the throw is reached only if System.exit returns.
            System.exit( 0 );
            throw new RuntimeException( "Display not open yet!" );
        }

        return display;
    }

    public static void showWaitScreen( String title, String text,
            ResultCallback callback ) {
        initClass();
        // Only one wait screen is kept, so an earlier one is closed and dropped before being
        // replaced.
        if ( waitScreen != null ) {
            waitScreen.close();
            waitScreen = null;
        }

        // The empty title and text are overwritten by setTitle and setText right after
        // construction.
        waitScreen = new WaitScreen( "", "", 60000L );
        waitScreen.setTitle( title );
        waitScreen.setText( text );
        waitScreen.setResultCallback( callback );
        // Uses the field directly, so calling this before initialize throws NullPointerException.
        display.setCurrent( waitScreen );
    }

    public static void show( Displayable dis ) {
        initClass();
        display.setCurrent( dis );
    }

    public static void exitApp() {
        initClass();
        midlet.notifyDestroyed();
    }

    /**
     * Unlike getDisplay, this returns null instead of exiting when no display is set.
     */
    public static final DisplayWrapper getDisplayOrNull() {
        initClass();
        return display;
    }

    public static final void setDisplay( DisplayWrapper display ) {
        initClass();
        DisplayManager.display = display;
    }

    public static final MainScreen getScreen() {
        initClass();
        return screen;
    }

    public static final void setScreen( MainScreen screen ) {
        initClass();
        DisplayManager.screen = screen;
    }

    public static final BaseMidlet getMidlet() {
        initClass();
        return midlet;
    }

    public static final void setMidlet( BaseMidlet midlet ) {
        initClass();
        DisplayManager.midlet = midlet;
    }

    public static final ViewHandler getViewHandlerOrNull() {
        initClass();
        return viewHandler;
    }

    public static final void setViewHandler( ViewHandler viewHandler ) {
        initClass();
        DisplayManager.viewHandler = viewHandler;
    }

    public static final WaitScreen getWaitScreen() {
        initClass();
        return waitScreen;
    }

    public static final void setWaitScreen( WaitScreen waitScreen ) {
        initClass();
        DisplayManager.waitScreen = waitScreen;
    }

    // Runs the class initialisation once, waiting while another thread is doing it.
    public static void initClass() {
        try {
            if ( initState == 2 ) {
                return;
            }
            // Accessors reached from inside the setup thread return here rather than blocking on
            // their own claim.
            if ( initThread == Thread.currentThread() ) {
                return;
            }
            Class lock = ClassInitHelper.loadClass(
                    "bbnr.a.org.pook.DisplayManager", -81, 0 );
            synchronized ( lock ) {
                // Waits while another thread runs setup; interrupts are ignored and the loop
                // checks the state again.
                while ( initState == 1 ) {
                    try {
                        lock.wait();
                    } catch ( InterruptedException interrupted ) {
                    }
                }
                if ( initState == 2 ) {
                    return;
                }
                if ( initState == 3 ) {
                    throw new Exception();
                }
                // Claims setup before leaving the lock, so threads arriving later block in the
                // wait loop above.
                initState = 1;
                initThread = Thread.currentThread();
            }
            if ( initState == 3 ) {
                synchronized ( lock ) {
                    initThread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized ( lock ) {
                initState = 2;
                lock.notifyAll();
            }
            ClassInitHelper.markInitialized( 5, -81, 0 );
            initThread = null;
        } catch ( Throwable undeclared ) {
            // The plain Exception thrown for state 3 leaves unwrapped through rethrow.
            throw rethrow( undeclared );
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause; the return
        // type allows callers to write throw rethrow(...).
        throw ( T ) thrown;
    }
}
