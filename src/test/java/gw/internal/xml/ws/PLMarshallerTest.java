/*
 * Marshals a String array into a return element with PLMarshaller and writes the element as text.
 * It parses that text again, unmarshals it as String[], and expects the same values in the same
 * order. Marshal and unmarshal must therefore agree on the element layout.
 */
package gw.internal.xml.ws;

import gw.internal.xml.ws.server.marshal.MarshalContext;
import gw.internal.xml.ws.server.marshal.UnmarshalContext;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

public class PLMarshallerTest {

  @Test
  public void arrayGoesIntoElementAndBack() {
    PLMarshaller marshaller = new PLMarshaller();
    XmlElement element = new XmlElement( "return" );
    marshaller.marshal( element, TypeSystem.get( String[].class ), new String[]{"a", "b"}, new MarshalContext() );
    XmlElement read = XmlElement.parse( element.asUTFString() );
    Object value = marshaller.unmarshal( TypeSystem.get( String[].class ), read, new UnmarshalContext() );
    assertArrayEquals( new String[]{"a", "b"}, (Object[]) value );
  }
}
