/*
 * Holds a name and prints errors to standard error prefixed with it, as "name: message exception".
 */
package bbnr.a;

public final class ResourceLoader {

    private final String name;

    private ResourceLoader( String name ) {
        this.name = name;
    }

    public static ResourceLoader load( String name ) {
        return new ResourceLoader( name );
    }

    public void reportError( Exception e, String message ) {
        System.err.println( name + ": " + message + " " + e );
    }
}
