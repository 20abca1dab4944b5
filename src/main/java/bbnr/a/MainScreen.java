/*
 * Menu canvas painting five menu images stacked on white, with an arrow beside the selected one;
 * up and down game keys move the selection and repaint.
 */
package bbnr.a;

import bbnr.a.org.pook.MenuImages;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainScreen extends Canvas {

    private static final int ITEM_HEIGHT = 22;
    private static final int GAP = 6;

    private int selected;

    protected void paint( Graphics g ) {
        Image[] items = { MenuImages.menuItem1, MenuImages.menuItem2,
                MenuImages.menuItem3, MenuImages.menuItem4, MenuImages.menuItem5 };
        g.setColor( 0xFFFFFF );
        g.fillRect( 0, 0, getWidth(), getHeight() );
        int x = ( getWidth() - items[0].getWidth() ) / 2;
        int y = GAP;
        for ( int i = 0; i < items.length; i++ ) {
            g.drawImage( items[i], x, y, Graphics.TOP | Graphics.LEFT );
            if ( i == selected ) {
                // The arrow's right edge sits GAP left of the item and its centre at the item's
                // middle: item 1 starts at y 6 + 28 = 34, so the arrow centres at 34 + 11 = 45.
                g.drawImage( MenuImages.scrollArrow, x - GAP, y + ITEM_HEIGHT / 2,
                        Graphics.VCENTER | Graphics.RIGHT );
            }
            y += ITEM_HEIGHT + GAP;
        }
    }

    protected void keyPressed( int keyCode ) {
        int action = getGameAction( keyCode );
        if ( action == UP && selected > 0 ) {
            selected--;
        } else if ( action == DOWN && selected < 4 ) {
            selected++;
        } else {
            return;
        }
        repaint();
    }
}
