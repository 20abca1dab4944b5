package bbnr.a;

public interface TitleSettable {

    public void setTitle( String title );

}
