/*
 * Models a WSDL message element whose name attribute and repeated part children are reached by
 * property name through the runtime type in TYPE. The part children are TMessage_Part elements,
 * whose own $QNAME equals $ELEMENT_QNAME_Part here, so the list getter and setter exchange whole
 * lists of those objects.
 */
package gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * A message: the parts a request, response or header is made of.
 */
public class TDefinitions_Message extends XmlElement implements IXmlGeneratedClass {

  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  /**
   * Child element names, unlike attribute names, are qualified with the WSDL namespace.
   */
  public static final QName $ELEMENT_QNAME_Part = new QName( "http://schemas.xmlsoap.org/wsdl/", "part", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/", "message", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Message" );
    }
  };

  /**
   * Wraps a fresh AnyType as the content; the chained constructor passes null as the
   * schema-defined instance type, unlike classes that declare a narrower instance type.
   */
  public TDefinitions_Message() {
    this( new AnyType() );
  }

  public TDefinitions_Message( AnyType typeInstance ) {
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected TDefinitions_Message( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @SuppressWarnings("unchecked")
  public String Name() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TMessage_Part> Part() {
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TMessage_Part>) TYPE.get().getTypeInfo().getProperty( "Part" ).getAccessor().getValue( this );
  }

  /**
   * Hands the whole list to the accessor in one call rather than adding parts one by one.
   */
  public void setPart$( java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TMessage_Part> param ) {
    TYPE.get().getTypeInfo().getProperty( "Part" ).getAccessor().setValue( this, param );
  }

}
