package gw.internal.xml;

import gw.xml.XmlSerializationOptions;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Makes the {@link XMLWriter}s that exports write their documents with.
 */
public class XMLWriterFactory {

  public XMLWriterFactory() {
  }

  /** A pretty-printing UTF-8 writer with an XML declaration. */
  public XMLWriter newXMLWriter( OutputStream out ) throws IOException {
    // The same as the static default.
    return newDefaultXMLWriter( out );
  }

  public static XMLWriter newDefaultXMLWriter( OutputStream out ) throws IOException {
    return newDefaultXMLWriter( out, new XmlSerializationOptions() );
  }

  public static XMLWriter newDefaultXMLWriter( OutputStream out, XmlSerializationOptions options ) throws IOException {
    // The declaration names the same encoding the writer encodes with.
    return new XMLWriter( out, options.getEncoding(), options.getPretty(), options.getXmlDeclaration() );
  }
}
