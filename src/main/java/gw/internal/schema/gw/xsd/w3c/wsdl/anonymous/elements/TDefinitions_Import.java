/*
 * Models a WSDL import element whose namespace and location attributes are read and written by
 * property name through the runtime type held in TYPE, not through fields. Every constructor and
 * accessor calls TYPE.get(), so the type is looked up on first use of the class.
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
 * An import of another WSDL document.
 */
public class TDefinitions_Import extends XmlElement implements IXmlGeneratedClass {

  /**
   * Attribute names carry an empty namespace URI, which matches attributes written without a
   * prefix.
   */
  public static final QName $ATTRIBUTE_QNAME_Location = new QName( "", "location", "" );
  public static final QName $ATTRIBUTE_QNAME_Namespace = new QName( "", "namespace", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/", "import", "" );

  /**
   * The looked-up name omits the internal.schema segment of this package, so a move of either the
   * class or the type must be mirrored in the string.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Import" );
    }
  };

  public TDefinitions_Import() {
    this( new AnyType() );
  }

  public TDefinitions_Import( AnyType typeInstance ) {
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected TDefinitions_Import( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The property name is a plain string that is checked only at run time; the cast assumes the
   * property holds a URI.
   */
  @SuppressWarnings("unchecked")
  public java.net.URI Namespace() {
    return (java.net.URI) TYPE.get().getTypeInfo().getProperty( "Namespace" ).getAccessor().getValue( this );
  }

  public void setNamespace$( java.net.URI param ) {
    TYPE.get().getTypeInfo().getProperty( "Namespace" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public java.net.URI Location() {
    return (java.net.URI) TYPE.get().getTypeInfo().getProperty( "Location" ).getAccessor().getValue( this );
  }

  public void setLocation$( java.net.URI param ) {
    TYPE.get().getTypeInfo().getProperty( "Location" ).getAccessor().setValue( this, param );
  }

}
