/*
 * Holds the content of an xs:complexContent element, whose one property here is its extension
 * child. TYPE is looked up by full name, SCHEMAINFO is derived from TYPE, and the public
 * constructor passes both to AnyType.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Content of the xs:complexContent element: the xs:complexContent element of a complex type: content derived from another complex type.
 */
public class ComplexContent extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements IXmlGeneratedClass {

  public static final QName $ELEMENT_QNAME_Extension = new QName( "http://www.w3.org/2001/XMLSchema", "extension", "" );
  /**
   * The type's QName carries the xs prefix, while the Extension child QName has none.
   */
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "complexContent", "xs" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexContent" );
    }
  };

  /**
   * Schema info computed from TYPE on first use, so TYPE must resolve before it.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return ComplexContent.getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  public ComplexContent() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets a subclass supply its own type and schema info.
   */
  protected ComplexContent( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  /**
   * Uses the fully qualified name because in this package the simple name ComplexContent_Extension
   * means the content class, not the element returned here.
   */
  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements.ComplexContent_Extension Extension() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements.ComplexContent_Extension) TYPE.get().getTypeInfo().getProperty( "Extension" ).getAccessor().getValue( this );
  }

  public void setExtension$( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements.ComplexContent_Extension param ) {
    TYPE.get().getTypeInfo().getProperty( "Extension" ).getAccessor().setValue( this, param );
  }

}
