package bbnr.a;

public interface WaitScreenControl {

    public void close();

    public void setResultCallback( ResultCallback callback );

}
