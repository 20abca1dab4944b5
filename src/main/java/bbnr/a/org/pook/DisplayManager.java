package bbnr.a.org.pook;

import runtime.BaseMidlet;
import runtime.ClassInitHelper;
import runtime.DisplayWrapper;

import bbnr.a.MainScreen;
import bbnr.a.ResultCallback;
import bbnr.a.TitleSettable;
import bbnr.a.ViewHandler;
import bbnr.a.WaitScreen;
import bbnr.a.WaitScreenControl;

import javax.microedition.lcdui.Displayable;

public final class DisplayManager {

    private static DisplayWrapper display;
    public static MainScreen screen;
    private static BaseMidlet midlet;
    private static ViewHandler viewHandler;
    private static WaitScreen waitScreen;
    public static int $bbnr_a_org_pook_a$state;
    public static Thread $bbnr_a_org_pook_a$thread;

    public DisplayManager() {
        $bbnr_a_org_pook_a$iniclass();
    }

    public static void $bbnr_a_org_pook_a$cleanup() {
        DisplayManager.display = null;
        DisplayManager.screen = null;
        DisplayManager.midlet = null;
        DisplayManager.viewHandler = null;
        DisplayManager.waitScreen = null;
        $bbnr_a_org_pook_a$state = 0;
        $bbnr_a_org_pook_a$thread = null;
    }

    public static void initialize( BaseMidlet midlet ) {
        $bbnr_a_org_pook_a$iniclass();
        MenuImages.sliceImages();
        DisplayManager.midlet = midlet;
        DisplayManager.display = DisplayWrapper.forMidlet( midlet );
        screen = new MainScreen();
    }

    public static synchronized ViewHandler getViewHandler() {
        $bbnr_a_org_pook_a$iniclass();
        if ( viewHandler == null ) {
            viewHandler = new ViewHandler( DisplayManager.getDisplay() );
        }

        return viewHandler;
    }

    public static DisplayWrapper getDisplay() {
        $bbnr_a_org_pook_a$iniclass();
        if ( display == null ) {
            System.exit( 0 );
            throw new RuntimeException( "Display not open yet!" );
        }

        return display;
    }

    public static void showWaitScreen( String title, String text,
            ResultCallback callback ) {
        $bbnr_a_org_pook_a$iniclass();
        if ( waitScreen != null ) {
            ( ( WaitScreenControl ) waitScreen ).close();
            waitScreen = null;
        }

        waitScreen = new WaitScreen( "", "", 60000L );
        ( ( TitleSettable ) waitScreen ).setTitle( title );
        waitScreen.setText( text );
        ( ( WaitScreenControl ) waitScreen ).setResultCallback( callback );
        display.setCurrent( waitScreen );
    }

    public static void show( Displayable dis ) {
        $bbnr_a_org_pook_a$iniclass();
        display.setCurrent( dis );
    }

    public static void exitApp() {
        $bbnr_a_org_pook_a$iniclass();
        midlet.notifyDestroyed();
    }

    public static final DisplayWrapper $get$bbnr_a_org_pook_a$b$() {
        $bbnr_a_org_pook_a$iniclass();
        return display;
    }

    public static final void $set$bbnr_a_org_pook_a$b$( DisplayWrapper display ) {
        $bbnr_a_org_pook_a$iniclass();
        DisplayManager.display = display;
    }

    public static final MainScreen $get$bbnr_a_org_pook_a$a$() {
        $bbnr_a_org_pook_a$iniclass();
        return screen;
    }

    public static final void $set$bbnr_a_org_pook_a$a$( MainScreen screen ) {
        $bbnr_a_org_pook_a$iniclass();
        DisplayManager.screen = screen;
    }

    public static final BaseMidlet $get$bbnr_a_org_pook_a$c$() {
        $bbnr_a_org_pook_a$iniclass();
        return midlet;
    }

    public static final void $set$bbnr_a_org_pook_a$c$( BaseMidlet midlet ) {
        $bbnr_a_org_pook_a$iniclass();
        DisplayManager.midlet = midlet;
    }

    public static final ViewHandler $get$bbnr_a_org_pook_a$d$() {
        $bbnr_a_org_pook_a$iniclass();
        return viewHandler;
    }

    public static final void $set$bbnr_a_org_pook_a$d$( ViewHandler viewHandler ) {
        $bbnr_a_org_pook_a$iniclass();
        DisplayManager.viewHandler = viewHandler;
    }

    public static final WaitScreen $get$bbnr_a_org_pook_a$e$() {
        $bbnr_a_org_pook_a$iniclass();
        return waitScreen;
    }

    public static final void $set$bbnr_a_org_pook_a$e$( WaitScreen waitScreen ) {
        $bbnr_a_org_pook_a$iniclass();
        DisplayManager.waitScreen = waitScreen;
    }

    // Runs the class initialisation once, waiting while another thread is doing it.
    public static void $bbnr_a_org_pook_a$iniclass() {
        try {
            if ( $bbnr_a_org_pook_a$state == 2 ) {
                return;
            }
            if ( $bbnr_a_org_pook_a$thread == Thread.currentThread() ) {
                return;
            }
            Class localClass = ClassInitHelper.loadClass(
                    "bbnr.a.org.pook.DisplayManager", -81, 0 );
            synchronized ( localClass ) {
                while ( $bbnr_a_org_pook_a$state == 1 ) {
                    try {
                        localClass.wait();
                    } catch ( InterruptedException interrupted ) {
                    }
                }
                if ( $bbnr_a_org_pook_a$state == 2 ) {
                    return;
                }
                if ( $bbnr_a_org_pook_a$state == 3 ) {
                    throw new Exception();
                }
                $bbnr_a_org_pook_a$state = 1;
                $bbnr_a_org_pook_a$thread = Thread.currentThread();
            }
            if ( $bbnr_a_org_pook_a$state == 3 ) {
                synchronized ( localClass ) {
                    $bbnr_a_org_pook_a$thread = null;
                    localClass.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized ( localClass ) {
                $bbnr_a_org_pook_a$state = 2;
                localClass.notifyAll();
            }
            ClassInitHelper.markInitialized( 5, -81, 0 );
            $bbnr_a_org_pook_a$thread = null;
        } catch ( Throwable undeclared$ ) {
            throw rethrow$( undeclared$ );
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T {
        throw ( T ) thrown;
    }
}
