/*
 * Checks menu art sizes, arrow movement, wait-screen handover and timeout, alert display, handler
 * setup and image reinitialisation. All of these run against static state in DisplayManager and
 * MenuImages that one running MIDlet shares across tests. Display changes happen asynchronously,
 * so tests poll with await rather than checking at once.
 */
package bbnr.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.clear.ui.MiniClearAlert;
import bbnr.a.org.pook.DisplayManager;
import bbnr.a.org.pook.MenuImages;
import bbnr.a.org.pook.PookMIDlet;

import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Runs PookMIDlet in MicroEmulator's Headless phone; the exit test runs after all others.
public class PookMIDletTest {

    @BeforeClass
    public static void startMidlet() {
        // Headless.main starts the MIDlet, but the main screen appears asynchronously, so the
        // class waits for it before any test runs.
        Headless.main( new String[] { "--appclassloader", "system", "bbnr.a.org.pook.PookMIDlet" } );
        await( () -> current() instanceof MainScreen );
    }

    private static Displayable current() {
        return Display.getDisplay( MIDletBridge.getCurrentMIDlet() ).getCurrent();
    }

    private static void await( BooleanSupplier condition ) {
        // Polls for up to 10000 ms and fails with "timed out" once the deadline passes;
        // Thread.yield lets emulator threads progress between checks.
        long end = System.currentTimeMillis() + 10000;
        while ( !condition.getAsBoolean() ) {
            assertTrue( "timed out", System.currentTimeMillis() < end );
            Thread.yield();
        }
    }

    private static ResultCallback recordInto( final Vector heard ) {
        // Each call appends its timedOut flag in order, so tests can count the calls and read each
        // result.
        return timedOut -> heard.addElement( Boolean.valueOf( timedOut ) );
    }

    @Test
    public void startSlicesMenuArtAndShowsMainMenu() {
        assertTrue( MIDletBridge.getCurrentMIDlet() instanceof PookMIDlet );
        Image[] items = { MenuImages.menuItem1, MenuImages.menuItem2, MenuImages.menuItem3,
                MenuImages.menuItem4, MenuImages.menuItem5 };
        for ( Image item : items ) {
            assertEquals( 120, item.getWidth() );
            assertEquals( 22, item.getHeight() );
        }
        assertEquals( 15, MenuImages.scrollArrow.getWidth() );
        assertEquals( 9, MenuImages.scrollArrow.getHeight() );
    }

    // Whether the arrow's middle pixel, left of item i, is painted in the art's colour.
    private static boolean arrowAt( MainScreen screen, int i ) {
        // Paints into an offscreen image the size of the screen so its pixels can be read back.
        Image shot = Image.createImage( screen.getWidth(), screen.getHeight() );
        screen.paint( shot.getGraphics() );
        int[] pixel = new int[1];
        // Item left is (width - 120) / 2 and the arrow's right edge is 6 left of that, so 8
        // further left lands on column 7 of its 15. The y is 6 plus 28 per item plus 11, giving 45
        // for item 1.
        shot.getRGB( pixel, 0, 1, ( screen.getWidth() - 120 ) / 2 - 6 - 8, 6 + i * 28 + 11, 1, 1 );
        // Painting starts from white, so any other colour at that pixel means the arrow was drawn
        // there.
        return ( pixel[0] & 0xFFFFFF ) != 0xFFFFFF;
    }

    @Test
    public void upAndDownMoveTheArrowWithinTheMenu() {
        MainScreen screen = DisplayManager.screen;
        // Pressing UP at index 0 leaves the selection unchanged and skips the repaint; arrowAt
        // paints afresh, so it still sees item 0.
        screen.keyPressed( screen.getKeyCode( Canvas.UP ) );
        assertTrue( arrowAt( screen, 0 ) );
        screen.keyPressed( screen.getKeyCode( Canvas.DOWN ) );
        assertTrue( arrowAt( screen, 1 ) );
        assertTrue( !arrowAt( screen, 0 ) );
        screen.keyPressed( screen.getKeyCode( Canvas.UP ) );
        assertTrue( arrowAt( screen, 0 ) );
    }

    @Test
    public void secondWaitScreenClosesTheFirst() {
        Vector heard = new Vector();
        DisplayManager.showWaitScreen( "First", "one", recordInto( heard ) );
        await( () -> "First".equals( current().getTitle() ) );
        DisplayManager.showWaitScreen( "Second", "two", recordInto( heard ) );
        await( () -> "Second".equals( current().getTitle() ) );
        // Showing the second screen closed the first one, whose callback was heard once with false
        // rather than a timeout.
        assertEquals( 1, heard.size() );
        assertEquals( Boolean.FALSE, heard.elementAt( 0 ) );
        WaitScreen shown = ( WaitScreen ) current();
        assertEquals( "two", ( ( StringItem ) shown.get( 0 ) ).getText() );
        // Closing the second screen cancels its timer, so it cannot time out during later tests.
        shown.close();
    }

    @Test
    public void waitScreenTimeoutIsHeardOnce() {
        Vector heard = new Vector();
        WaitScreen waitScreen = new WaitScreen( "", "", 500L );
        waitScreen.setResultCallback( recordInto( heard ) );
        await( () -> heard.size() == 1 );
        assertEquals( Boolean.TRUE, heard.elementAt( 0 ) );
        // A close after the timeout finds the screen already ended, so the count stays at 1.
        waitScreen.close();
        assertEquals( 1, heard.size() );
    }

    @Test
    public void showMakesMiniClearAlertCurrent() {
        DisplayManager.show( new MiniClearAlert( "Mini Clear" ) );
        await( () -> current() instanceof MiniClearAlert );
        Alert alert = ( Alert ) current();
        assertEquals( "Mini Clear", alert.getTitle() );
        assertTrue( alert.getString().startsWith( "This is the Mini Clear information.\n" ) );
        assertEquals( Alert.FOREVER, alert.getTimeout() );
    }

    @Test
    public void oneViewHandlerAndOneKeyHandler() {
        ViewHandler viewHandler = DisplayManager.getViewHandler();
        assertNotNull( viewHandler );
        assertSame( viewHandler, DisplayManager.getViewHandler() );
        // Calling initHandlers twice must still leave exactly one KeyHandler in the shared vector.
        MenuImages.initHandlers();
        MenuImages.initHandlers();
        assertEquals( 1, MenuImages.handlers.size() );
        assertTrue( MenuImages.handlers.elementAt( 0 ) instanceof KeyHandler );
    }

    @Test
    public void cleanupThenSliceInitialisesAgain() {
        // cleanup resets initState to 0 and clears the sliced images; sliceImages brings it back
        // to 2, with a sprite sheet and fresh 120-wide slices.
        MenuImages.cleanup();
        assertEquals( 0, MenuImages.initState );
        assertNull( MenuImages.menuItem1 );
        MenuImages.sliceImages();
        assertEquals( 2, MenuImages.initState );
        assertNotNull( MenuImages.getSpriteSheet() );
        assertEquals( 120, MenuImages.menuItem1.getWidth() );
    }

    @AfterClass
    public static void exitAppEndsTheMidlet() {
        // Ends the MIDlet, then waits until the emulator no longer reports PookMIDlet as current.
        DisplayManager.exitApp();
        await( () -> !( MIDletBridge.getCurrentMIDlet() instanceof PookMIDlet ) );
    }
}
