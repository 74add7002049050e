package gw.internal.xml.xsd.typeprovider;

import gw.lang.reflect.LocationInfo;
import gw.xml.XmlElement;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A {@link LocationMap} that keeps the location given for each element, while the element lives.
 */
public class SimpleLocationMap implements LocationMap {

  /**
   * Weak keys let an element and its location drop out once nothing else references the element.
   * The map is synchronized because put and get may come from different threads.
   */
  private final Map<XmlElement, LocationInfo> _locations = Collections.synchronizedMap( new WeakHashMap<XmlElement, LocationInfo>() );

  @Override
  public void put( XmlElement element, LocationInfo info ) {
    _locations.put( element, info );
  }

  @Override
  public LocationInfo get( XmlElement element ) {
    return _locations.get( element );
  }
}
