// Stand-in for the scripting language's runtime (not the maker's code): where a feature is declared (line, column, file).
package gw.lang.reflect;

import java.net.URL;

public class LocationInfo
{
  public static final LocationInfo EMPTY = new LocationInfo( -1, -1, null );

  private final int _line;
  private final int _column;
  private final URL _fileUrl;

  public LocationInfo( int line, int column, URL fileUrl )
  {
    _line = line;
    _column = column;
    _fileUrl = fileUrl;
  }

  public int getLine()
  {
    return _line;
  }

  public int getColumn()
  {
    return _column;
  }

  public URL getFileUrl()
  {
    return _fileUrl;
  }

  public boolean hasLocation()
  {
    return _line >= 0;
  }
}
