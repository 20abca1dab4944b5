/*
 * Wraps the Display obtained for a MIDlet and forwards setCurrent to it; instances come only from
 * forMidlet.
 */
package runtime;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public final class DisplayWrapper {

    private final Display display;

    private DisplayWrapper( Display display ) {
        this.display = display;
    }

    public static DisplayWrapper forMidlet( MIDlet midlet ) {
        // Display.getDisplay returns one Display per MIDlet, so wrappers made for the same MIDlet
        // share it.
        return new DisplayWrapper( Display.getDisplay( midlet ) );
    }

    public void setCurrent( Displayable dis ) {
        display.setCurrent( dis );
    }
}
