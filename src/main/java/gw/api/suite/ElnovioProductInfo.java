/*
 * Immutable name and URL pair whose URL is kept without trailing slashes.
 */
package gw.api.suite;

public class ElnovioProductInfo {
  private final String _name;
  private final String _url;

  public ElnovioProductInfo( String name, String urlString ) {
    _name = name;
    while( urlString.endsWith( "/" ) ) {
      urlString = urlString.substring( 0, urlString.length() - 1 );
    }
    _url = urlString;
  }

  public String getName() {
    return _name;
  }

  public String getUrl() {
    return _url;
  }
}
