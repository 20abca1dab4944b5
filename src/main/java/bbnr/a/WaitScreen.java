/*
 * Form showing one text item that ends either by its timer or by close(), whichever comes first.
 * end() lets only the first of these reach the callback, passing true for a timeout and false for
 * a close.
 */
package bbnr.a;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public class WaitScreen extends Form {

    private final StringItem textItem;
    private final Timer timer = new Timer();
    private ResultCallback callback;
    private boolean ended;

    public WaitScreen( String title, String text, long timeout ) {
        super( title );
        textItem = new StringItem( null, text );
        append( textItem );
        timer.schedule( new TimerTask() {
            public void run() {
                end( true );
            }
        }, timeout );
    }

    public void setText( String text ) {
        textItem.setText( text );
    }

    /**
     * A callback set after the screen has already ended is never called.
     */
    public synchronized void setResultCallback( ResultCallback callback ) {
        this.callback = callback;
    }

    public void close() {
        end( false );
    }

    private void end( boolean timedOut ) {
        ResultCallback heard;
        synchronized ( this ) {
            if ( ended ) {
                return;
            }
            ended = true;
            // The callback is read under the lock but invoked after it, so it runs without holding
            // this screen's monitor.
            heard = callback;
        }
        timer.cancel();
        if ( heard != null ) {
            heard.onResult( timedOut );
        }
    }
}
