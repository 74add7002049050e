package gw.internal.xml.xsd;

import gw.internal.xml.xsd.typeprovider.LocationMap;

import java.io.InputStream;

/**
 * Where the text of a schema comes from, when it is not simply a file: the schema document, and
 * where in the source its elements stand.
 */
public interface XmlSchemaSource {

  /** The schema document; isLocal asks for the form that refers to other schemas locally. */
  InputStream getInputStream( boolean isLocal );

  /** A map to record, for each element of the schema document, where it comes from. */
  LocationMap createLocationMap();
}
