/*
 * Checks that writes into getBuffer's array show up in toByteArray and that setCount sets size.
 */
package bece.stream;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExposedByteStreamTest {

    @Test
    public void bufferIsTheStreamsOwnAndSetCountSetsTheSize() {
        ExposedByteStream stream = new ExposedByteStream( 8 );
        stream.write( 7 );
        stream.getBuffer()[0] = 9;
        assertEquals( 9, stream.toByteArray()[0] );
        // write(7) left the count at 1; setCount(5) then takes in index 4, which was written
        // straight into the buffer.
        stream.getBuffer()[4] = 5;
        stream.setCount( 5 );
        assertEquals( 5, stream.size() );
        assertEquals( 5, stream.toByteArray()[4] );
    }
}
