/*
 * Stateless handle whose instances come only from create().
 */
package bbnr.a;

public final class KeyHandler {

    private KeyHandler() {
    }

    public static KeyHandler create() {
        return new KeyHandler();
    }
}
