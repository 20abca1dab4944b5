/*
 * Loads the sprite sheet /p.png and cuts menu item and scroll arrow images from it into static
 * fields for other screens. The load happens in clinit, which initClass runs on the first access
 * through any accessor, the constructor or sliceImages. DisplayManager.initialize then calls
 * sliceImages to fill the six image fields. initHandlers builds a Vector holding one KeyHandler on
 * first use, and cleanup clears everything so the next access loads the sheet again.
 */
package bbnr.a.org.pook;

import runtime.ClassInitHelper;

import bbnr.a.KeyHandler;
import bbnr.a.ResourceLoader;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class MenuImages {

    /**
     * Created in clinit and used there to report a failed image load.
     */
    private static ResourceLoader resourceLoader;
    private static Image spriteSheet;
    public static Image menuItem1;
    public static Image menuItem2;
    public static Image menuItem3;
    public static Image menuItem4;
    public static Image menuItem5;
    public static Image scrollArrow;

    public static Vector handlers;

    /**
     * Called only from initClass. An IOException from the load is reported and ends the VM, while
     * any other exception reaches initClass, which marks setup as failed.
     */
    public static void clinit() {
        resourceLoader = ResourceLoader.load( "MenuImages" );
        try {
            spriteSheet = ClassInitHelper.loadImage( "/p.png", -81, 0 );
            Image.createImage( spriteSheet, 0, 152, 220, 60,
                    Sprite.TRANS_NONE );
        } catch ( IOException e ) {
            resourceLoader.reportError( e,
                    "" );
            // The exit after reporting means clinit returns normally only when the sheet has
            // loaded.
            System.exit( 0 );
        }
    }

    /**
     * Each region is x, y, width, height in sheet pixels: menuItem4 is 120x22 at (179,31), so it
     * spans x 179 to 298 and needs a sheet at least 299 pixels wide, otherwise createImage throws
     * IllegalArgumentException. The five menu items share the 120x22 size, and scrollArrow is 15x9
     * at (178,57).
     */
    public static final void sliceImages() {
        // Makes sure clinit has loaded spriteSheet before it is sliced.
        initClass();
        menuItem1 = Image.createImage( MenuImages.spriteSheet, 6, 3, 120, 22,
                Sprite.TRANS_NONE );
        menuItem2 = Image.createImage( MenuImages.spriteSheet, 6, 32, 120, 22,
                Sprite.TRANS_NONE );
        menuItem3 = Image.createImage( MenuImages.spriteSheet, 5, 56, 120, 22,
                Sprite.TRANS_NONE );
        menuItem4 = Image.createImage( MenuImages.spriteSheet, 179, 31, 120, 22,
                Sprite.TRANS_NONE );
        menuItem5 = Image.createImage( MenuImages.spriteSheet, 179, 4, 120, 22,
                Sprite.TRANS_NONE );
        scrollArrow = Image.createImage( MenuImages.spriteSheet, 178, 57, 15, 9,
                Sprite.TRANS_NONE );
    }

    public static void initHandlers() {
        initClass();
        // Built only once; later calls keep whatever non-null Vector is present, including one
        // passed to setHandlers.
        if ( handlers == null ) {
            handlers = new Vector();

            handlers.addElement( KeyHandler.create() );
        }
    }

    /**
     * Uses the same states as DisplayManager: 0 not started, 1 running, 2 finished, 3 failed.
     */
    public static int initState;
    public static Thread initThread;

    public MenuImages() {
        initClass();
    }

    public static final ResourceLoader getResourceLoader() {
        initClass();
        return resourceLoader;
    }

    public static final void setResourceLoader( ResourceLoader loader ) {
        initClass();
        resourceLoader = loader;
    }

    public static final Image getSpriteSheet() {
        initClass();
        return spriteSheet;
    }

    public static final void setSpriteSheet( Image image ) {
        initClass();
        spriteSheet = image;
    }

    public static final Image getMenuItem1() {
        initClass();
        return menuItem1;
    }

    public static final void setMenuItem1( Image image ) {
        initClass();
        menuItem1 = image;
    }

    public static final Image getMenuItem2() {
        initClass();
        return menuItem2;
    }

    public static final void setMenuItem2( Image image ) {
        initClass();
        menuItem2 = image;
    }

    public static final Image getMenuItem3() {
        initClass();
        return menuItem3;
    }

    public static final void setMenuItem3( Image image ) {
        initClass();
        menuItem3 = image;
    }

    public static final Image getMenuItem4() {
        initClass();
        return menuItem4;
    }

    public static final void setMenuItem4( Image image ) {
        initClass();
        menuItem4 = image;
    }

    public static final Image getMenuItem5() {
        initClass();
        return menuItem5;
    }

    public static final void setMenuItem5( Image image ) {
        initClass();
        menuItem5 = image;
    }

    public static final Image getScrollArrow() {
        initClass();
        return scrollArrow;
    }

    public static final void setScrollArrow( Image image ) {
        initClass();
        scrollArrow = image;
    }

    public static final Vector getHandlers() {
        initClass();
        return handlers;
    }

    public static final void setHandlers( Vector vector ) {
        initClass();
        handlers = vector;
    }

    // Runs the class initialisation once, waiting while another thread is doing it.
    public static void initClass() {
        try {
            if ( initState == 2 ) {
                return;
            }
            // Accessors called from inside clinit return here and see the fields as clinit has set
            // them so far.
            if ( initThread == Thread.currentThread() ) {
                return;
            }
            Class lock = ClassInitHelper.loadClass(
                    "bbnr.a.org.pook.MenuImages", -81, 0 );
            synchronized ( lock ) {
                // Waits while another thread runs clinit; interrupts are ignored and the loop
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
                // Claims setup before releasing the lock, so later threads wait until clinit
                // finishes.
                initState = 1;
                initThread = Thread.currentThread();
            }
            try {
                // Runs outside the lock; threads arriving meanwhile release the monitor in wait
                // until notified.
                clinit();
            } catch ( Exception e ) {
                // The failure is recorded and printed. The check below then wakes the waiting
                // threads and throws, and every later caller throws at the state 3 check.
                initState = 3;
                e.printStackTrace();
            }
            if ( initState == 3 ) {
                synchronized ( lock ) {
                    initThread = null;
                    lock.notifyAll();
                }
                throw new RuntimeException();
            }
            // Marks setup as finished and wakes the threads blocked in the wait loop.
            synchronized ( lock ) {
                initState = 2;
                lock.notifyAll();
            }
            ClassInitHelper.markInitialized( 6, -81, 0 );
            initThread = null;
        } catch ( Throwable undeclared ) {
            // The plain Exception thrown for state 3 leaves unwrapped through rethrow.
            throw rethrow( undeclared );
        }
    }

    /**
     * After this, the next access runs clinit again, but the image fields stay null until
     * sliceImages runs again.
     */
    public static void cleanup() {
        resourceLoader = null;
        spriteSheet = null;
        menuItem1 = null;
        menuItem2 = null;
        menuItem3 = null;
        menuItem4 = null;
        menuItem5 = null;
        scrollArrow = null;
        handlers = null;
        initState = 0;
        initThread = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        throw ( T ) thrown;
    }
}
