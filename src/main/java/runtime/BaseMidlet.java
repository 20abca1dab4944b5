package runtime;

import javax.microedition.midlet.MIDlet;

/**
 * Base for the MIDlets; the constructor ignores both arguments.
 */
public abstract class BaseMidlet extends MIDlet {

    // The two numbers are the same pair that the ClassInitHelper calls pass.
    protected BaseMidlet( int key, int offset ) {
    }
}
