package gw.internal.xml;

import gw.internal.xml.ws.server.marshal.MarshalContext;
import gw.internal.xml.ws.server.marshal.UnmarshalContext;
import gw.lang.reflect.IType;
import gw.xml.XmlElement;

/**
 * Turns the values of web-service parameters and results into elements and back.
 */
public interface IMarshaller {

  /** Writes obj, a value of the given type, as the content of parameterElement. */
  void marshal( XmlElement parameterElement, IType type, Object obj, MarshalContext context );

  /** Reads the content of parameterElement as a value of the given type. */
  Object unmarshal( IType type, XmlElement parameterElement, UnmarshalContext context );
}
