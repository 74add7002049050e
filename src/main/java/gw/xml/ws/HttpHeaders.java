package gw.xml.ws;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The HTTP headers of a web service request or response; names are matched without regard to case.
 */
public class HttpHeaders {

  /**
   * Keys are always stored lower-cased. LinkedHashMap keeps names in the order they were first
   * added.
   */
  private final Map<String, List<String>> _headers = new LinkedHashMap<String, List<String>>();

  /** The first value of the header, or null if it is not there. */
  public String getHeader( String name ) {
    // "Content-Type" and "content-type" reach the same entry. A null name throws
    // NullPointerException.
    List<String> values = _headers.get( name.toLowerCase() );
    return values == null || values.isEmpty() ? null : values.get( 0 );
  }

  public List<String> getHeaders( String name ) {
    List<String> values = _headers.get( name.toLowerCase() );
    return values == null ? Collections.<String>emptyList() : Collections.unmodifiableList( values );
  }

  public void add( String name, String value ) {
    List<String> values = _headers.get( name.toLowerCase() );
    if ( values == null ) {
      values = new ArrayList<String>();
      _headers.put( name.toLowerCase(), values );
    }
    // Values are appended, never replaced, so a repeated header keeps all its values in arrival
    // order.
    values.add( value );
  }

  public java.util.Set<String> getHeaderNames() {
    // Names come back lower-cased.
    return Collections.unmodifiableSet( _headers.keySet() );
  }
}
