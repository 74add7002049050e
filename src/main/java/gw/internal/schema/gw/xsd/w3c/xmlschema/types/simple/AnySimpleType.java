package gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;

import javax.xml.namespace.QName;

/**
 * xs:anySimpleType, the root of the simple types: content that is a single value and no child
 * elements.
 */
public class AnySimpleType extends AnyType implements IXmlGeneratedClass {

  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "anySimpleType", "xs" );

  /**
   * Leaves the type unset, so getIntrinsicType falls back to this class's runtime type.
   */
  public AnySimpleType() {
  }

  /**
   * For subclasses bound to a runtime type.
   */
  protected AnySimpleType( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }
}
