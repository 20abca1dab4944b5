/*
 * Interface declaring one no-argument, void method for implementers to supply.
 */
package bece.stream;

public interface HandlerUIIFace {

    public void startPoint();

}
