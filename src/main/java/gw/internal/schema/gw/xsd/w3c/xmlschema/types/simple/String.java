/*
 * Keeps an xs:string as the text of its simple value: the setter stores
 * XmlSimpleValues.make(value), and the getter parses getText() as a java.lang.String on each read.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.internal.xml.XmlSimpleValues;
import gw.lang.reflect.IType;

/**
 * xs:string, whose value is a java.lang.String.
 */
public class String extends AnySimpleType implements IXmlGeneratedClass {

  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.w3.org/2001/XMLSchema", "string", "xs" );

  public String() {
  }

  protected String( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  public String( java.lang.String value ) {
    setValue( value );
  }

  /**
   * Unlike the other simple types here, the accessors carry no class suffix.
   */
  public java.lang.String getValue() {
    return (java.lang.String) XmlSimpleValues.parse( getText(), java.lang.String.class, null );
  }

  public void setValue( java.lang.String value ) {
    setSimpleValue( XmlSimpleValues.make( value ) );
  }
}
