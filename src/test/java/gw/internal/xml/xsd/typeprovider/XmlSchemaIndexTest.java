/*
 * Builds an XmlSchemaIndex over an in-memory XmlSchemaSource. It checks that the index's schema
 * stream source yields exactly the bytes the source supplies, here an empty XML Schema document.
 * The source makes a new stream on each call, so it can be read more than once.
 */
package gw.internal.xml.xsd.typeprovider;

import gw.internal.xml.xsd.XmlSchemaSource;
import gw.util.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class XmlSchemaIndexTest {

  @Test
  public void theStreamSourceOfASchemaBuiltFromASourceReadsTheDocumentTheSourceWrites() throws Exception {
    final String document = "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"/>";
    XmlSchemaIndex<Object> index = new XmlSchemaIndex<Object>( null, "gx.model", new XmlSchemaSource() {
      public InputStream getInputStream( boolean isLocal ) {
        return new ByteArrayInputStream( document.getBytes() );
      }
      public LocationMap createLocationMap() {
        return null;
      }
    }, null );
    assertEquals( document, new String( StreamUtil.getContent( index.getSchemaStreamSource().getInputStream() ) ) );
  }
}
