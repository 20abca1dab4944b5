/*
 * Static helpers that resolve a class by name, load an image from a resource path, and record
 * class numbers in a shared table.
 */
package runtime;

import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class ClassInitHelper {

    private static final Hashtable initialized = new Hashtable();

    private ClassInitHelper() {
    }

    public static Class loadClass( String name, int key, int offset )
            throws ClassNotFoundException {
        return Class.forName( name );
    }

    public static Image loadImage( String path, int key, int offset )
            throws IOException {
        return Image.createImage( path );
    }

    public static void markInitialized( int classNumber, int key, int offset ) {
        // Marking the same number again just replaces its entry, so the table holds each number
        // once.
        initialized.put( new Integer( classNumber ), Boolean.TRUE );
    }
}
