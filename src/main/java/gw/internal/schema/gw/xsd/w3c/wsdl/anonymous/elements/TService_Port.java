/*
 * Models a port element of a WSDL service, exposing its name attribute and a binding QName through
 * property lookups on the runtime type in TYPE. TDefinitions_Service holds a list of these under a
 * child QName equal to $QNAME here.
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
 * A port of a service: a binding at an address (the address is a child element of the protocol).
 */
public class TService_Port extends XmlElement implements IXmlGeneratedClass {

  /**
   * Binding and name are unqualified attributes; the binding value is typed as a QName, not a
   * string.
   */
  public static final QName $ATTRIBUTE_QNAME_Binding = new QName( "", "binding", "" );
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/", "port", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.wsdl.anonymous.elements.TService_Port" );
    }
  };

  /**
   * Starts with fresh AnyType content; the attributes are set afterwards through the setters.
   */
  public TService_Port() {
    this( new AnyType() );
  }

  public TService_Port( AnyType typeInstance ) {
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected TService_Port( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @SuppressWarnings("unchecked")
  public String Name() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param );
  }

  /**
   * Gives only the binding's qualified name; no binding element is looked up here.
   */
  @SuppressWarnings("unchecked")
  public QName Binding() {
    return (QName) TYPE.get().getTypeInfo().getProperty( "Binding" ).getAccessor().getValue( this );
  }

  /**
   * Writes the QName through the same Binding property accessor that the getter reads.
   */
  public void setBinding$( QName param ) {
    TYPE.get().getTypeInfo().getProperty( "Binding" ).getAccessor().setValue( this, param );
  }

}
