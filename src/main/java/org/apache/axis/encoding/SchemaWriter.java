package org.apache.axis.encoding;

import org.apache.axis.wsdl.fromJava.Emitter;
import org.apache.axis.wsdl.fromJava.Types;
import org.w3c.dom.Element;

/**
 * Writes the XML schema of a platform type into the types section of a WSDL.
 */
public interface SchemaWriter {

  /**
   * @param type the type to describe
   * @param types the types section being written
   * @param context the emitter writing the WSDL
   * @return the schema element describing the type
   */
  Element writeSchema(Object type, Types types, Emitter context) throws Exception;
}
