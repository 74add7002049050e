package gw.internal.xml.xsd.typeprovider;

import gw.lang.reflect.LocationInfo;
import gw.xml.XmlElement;

/**
 * Where each element of a schema document was read from.
 */
public interface LocationMap {

  void put( XmlElement element, LocationInfo info );

  /**
   * SimpleLocationMap returns null for an element with nothing recorded.
   */
  LocationInfo get( XmlElement element );
}
