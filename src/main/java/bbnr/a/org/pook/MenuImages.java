package bbnr.a.org.pook;

import runtime.ClassInitHelper;

import bbnr.a.KeyHandler;
import bbnr.a.ResourceLoader;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class MenuImages {

    private static ResourceLoader resourceLoader;
    private static Image spriteSheet;
    public static Image menuItem1;
    public static Image menuItem2;
    public static Image menuItem3;
    public static Image menuItem4;
    public static Image menuItem5;
    public static Image scrollArrow;

    public static Vector handlers;

    public static void $bbnr_a_org_pook_b$clinit() {
        resourceLoader = ResourceLoader.load( "MenuImages" );
        try {
            spriteSheet = ClassInitHelper.loadImage( "/p.png", -81, 0 );
            Image.createImage( spriteSheet, 0, 152, 220, 60,
                    Sprite.TRANS_NONE );
        } catch ( IOException e ) {
            resourceLoader.reportError( e,
                    "" );
            System.exit( 0 );
        }
    }

    public static final void sliceImages() {
        $bbnr_a_org_pook_b$iniclass();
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
        $bbnr_a_org_pook_b$iniclass();
        if ( handlers == null ) {
            handlers = new Vector();

            handlers.addElement( KeyHandler.create() );
        }
    }

    public static int $bbnr_a_org_pook_b$state;
    public static Thread $bbnr_a_org_pook_b$thread;

    public MenuImages() {
        $bbnr_a_org_pook_b$iniclass();
    }

    public static final ResourceLoader $get$bbnr_a_org_pook_b$h$() {
        $bbnr_a_org_pook_b$iniclass();
        return resourceLoader;
    }

    public static final void $set$bbnr_a_org_pook_b$h$( ResourceLoader loader ) {
        $bbnr_a_org_pook_b$iniclass();
        resourceLoader = loader;
    }

    public static final Image $get$bbnr_a_org_pook_b$i$() {
        $bbnr_a_org_pook_b$iniclass();
        return spriteSheet;
    }

    public static final void $set$bbnr_a_org_pook_b$i$( Image image ) {
        $bbnr_a_org_pook_b$iniclass();
        spriteSheet = image;
    }

    public static final Image $get$bbnr_a_org_pook_b$a$() {
        $bbnr_a_org_pook_b$iniclass();
        return menuItem1;
    }

    public static final void $set$bbnr_a_org_pook_b$a$( Image image ) {
        $bbnr_a_org_pook_b$iniclass();
        menuItem1 = image;
    }

    public static final Image $get$bbnr_a_org_pook_b$b$() {
        $bbnr_a_org_pook_b$iniclass();
        return menuItem2;
    }

    public static final void $set$bbnr_a_org_pook_b$b$( Image image ) {
        $bbnr_a_org_pook_b$iniclass();
        menuItem2 = image;
    }

    public static final Image $get$bbnr_a_org_pook_b$c$() {
        $bbnr_a_org_pook_b$iniclass();
        return menuItem3;
    }

    public static final void $set$bbnr_a_org_pook_b$c$( Image image ) {
        $bbnr_a_org_pook_b$iniclass();
        menuItem3 = image;
    }

    public static final Image $get$bbnr_a_org_pook_b$d$() {
        $bbnr_a_org_pook_b$iniclass();
        return menuItem4;
    }

    public static final void $set$bbnr_a_org_pook_b$d$( Image image ) {
        $bbnr_a_org_pook_b$iniclass();
        menuItem4 = image;
    }

    public static final Image $get$bbnr_a_org_pook_b$e$() {
        $bbnr_a_org_pook_b$iniclass();
        return menuItem5;
    }

    public static final void $set$bbnr_a_org_pook_b$e$( Image image ) {
        $bbnr_a_org_pook_b$iniclass();
        menuItem5 = image;
    }

    public static final Image $get$bbnr_a_org_pook_b$f$() {
        $bbnr_a_org_pook_b$iniclass();
        return scrollArrow;
    }

    public static final void $set$bbnr_a_org_pook_b$f$( Image image ) {
        $bbnr_a_org_pook_b$iniclass();
        scrollArrow = image;
    }

    public static final Vector $get$bbnr_a_org_pook_b$g$() {
        $bbnr_a_org_pook_b$iniclass();
        return handlers;
    }

    public static final void $set$bbnr_a_org_pook_b$g$( Vector vector ) {
        $bbnr_a_org_pook_b$iniclass();
        handlers = vector;
    }

    // Runs the class initialisation once, waiting while another thread is doing it.
    public static void $bbnr_a_org_pook_b$iniclass() {
        try {
            if ( $bbnr_a_org_pook_b$state == 2 ) {
                return;
            }
            if ( $bbnr_a_org_pook_b$thread == Thread.currentThread() ) {
                return;
            }
            Class localClass = ClassInitHelper.loadClass(
                    "bbnr.a.org.pook.MenuImages", -81, 0 );
            synchronized ( localClass ) {
                while ( $bbnr_a_org_pook_b$state == 1 ) {
                    try {
                        localClass.wait();
                    } catch ( InterruptedException localInterruptedException ) {
                    }
                }
                if ( $bbnr_a_org_pook_b$state == 2 ) {
                    return;
                }
                if ( $bbnr_a_org_pook_b$state == 3 ) {
                    throw new Exception();
                }
                $bbnr_a_org_pook_b$state = 1;
                $bbnr_a_org_pook_b$thread = Thread.currentThread();
            }
            try {
                $bbnr_a_org_pook_b$clinit();
            } catch ( Exception localException ) {
                $bbnr_a_org_pook_b$state = 3;
                localException.printStackTrace();
            }
            if ( $bbnr_a_org_pook_b$state == 3 ) {
                synchronized ( localClass ) {
                    $bbnr_a_org_pook_b$thread = null;
                    localClass.notifyAll();
                }
                throw new RuntimeException();
            }
            synchronized ( localClass ) {
                $bbnr_a_org_pook_b$state = 2;
                localClass.notifyAll();
            }
            ClassInitHelper.markInitialized( 6, -81, 0 );
            $bbnr_a_org_pook_b$thread = null;
        } catch ( Throwable undeclared$ ) {
            throw rethrow$( undeclared$ );
        }
    }

    public static void $bbnr_a_org_pook_b$cleanup() {
        resourceLoader = null;
        spriteSheet = null;
        menuItem1 = null;
        menuItem2 = null;
        menuItem3 = null;
        menuItem4 = null;
        menuItem5 = null;
        scrollArrow = null;
        handlers = null;
        $bbnr_a_org_pook_b$state = 0;
        $bbnr_a_org_pook_b$thread = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T {
        throw ( T ) thrown;
    }
}
