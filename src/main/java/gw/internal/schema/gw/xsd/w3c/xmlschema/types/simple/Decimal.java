/*
 * Keeps an xs:decimal as the text of its simple value: the setter stores
 * XmlSimpleValues.make(value), and the getter parses getText() into a BigDecimal on every call.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple;

import gw.internal.xml.IXmlGeneratedClass;
import gw.internal.xml.XmlSimpleValues;
import gw.lang.reflect.IType;

/**
 * xs:decimal, whose value is a java.math.BigDecimal.
 */
public class Decimal extends AnySimpleType implements IXmlGeneratedClass {

  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.w3.org/2001/XMLSchema", "decimal", "xs" );

  public Decimal() {
  }

  protected Decimal( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  public Decimal( java.math.BigDecimal value ) {
    setValue$$gw_xsd_w3c_xmlschema_types_simple_Decimal( value );
  }

  /**
   * The class-specific suffix keeps this getter apart from those of Integer, Long, Int and Short,
   * which extend this class and return other types.
   */
  public java.math.BigDecimal getValue$$gw_xsd_w3c_xmlschema_types_simple_Decimal() {
    return (java.math.BigDecimal) XmlSimpleValues.parse( getText(), java.math.BigDecimal.class, null );
  }

  public void setValue$$gw_xsd_w3c_xmlschema_types_simple_Decimal( java.math.BigDecimal value ) {
    setSimpleValue( XmlSimpleValues.make( value ) );
  }
}
