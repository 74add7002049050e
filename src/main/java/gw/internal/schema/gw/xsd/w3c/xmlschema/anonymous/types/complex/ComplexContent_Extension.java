/*
 * Holds the content of an xs:extension element: its base QName, one sequence child and a list of
 * attribute children. TYPE is looked up by full name, and SCHEMAINFO is derived from it on first
 * use. Both go to AnyType in the public constructor. Every property is read and written through
 * TYPE's reflective accessors, so each name string must match the type info.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Content of the xs:extension element: the xs:extension element inside xs:complexContent: the base type, and the particles and attributes added to it.
 */
public class ComplexContent_Extension extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements IXmlGeneratedClass {

  public static final QName $ELEMENT_QNAME_Attribute = new QName( "http://www.w3.org/2001/XMLSchema", "attribute", "" );
  public static final QName $ATTRIBUTE_QNAME_Base = new QName( "", "base", "" );
  public static final QName $ELEMENT_QNAME_Sequence = new QName( "http://www.w3.org/2001/XMLSchema", "sequence", "" );
  /**
   * The content type's QName uses the xs prefix; the element class's QName uses an empty one.
   */
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "extension", "xs" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexContent_Extension" );
    }
  };

  /**
   * Needs TYPE first, then asks for the schema info tied to that type.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return ComplexContent_Extension.getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  /**
   * Forces both lazy values to resolve before calling AnyType.
   */
  public ComplexContent_Extension() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected ComplexContent_Extension( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  /**
   * Base is the QName of the type being extended, read by property name on each call.
   */
  @SuppressWarnings("unchecked")
  public javax.xml.namespace.QName Base() {
    return (javax.xml.namespace.QName) TYPE.get().getTypeInfo().getProperty( "Base" ).getAccessor().getValue( this );
  }

  public void setBase$( javax.xml.namespace.QName param ) {
    TYPE.get().getTypeInfo().getProperty( "Base" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the element-class Sequence from the parent package, not a content type.
   */
  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.xmlschema.Sequence Sequence() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.Sequence) TYPE.get().getTypeInfo().getProperty( "Sequence" ).getAccessor().getValue( this );
  }

  public void setSequence$( gw.internal.schema.gw.xsd.w3c.xmlschema.Sequence param ) {
    TYPE.get().getTypeInfo().getProperty( "Sequence" ).getAccessor().setValue( this, param );
  }

  /**
   * The unchecked cast assumes the Attribute property yields a list of attribute elements.
   */
  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements.ExtensionType_Attribute> Attribute() {
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements.ExtensionType_Attribute>) TYPE.get().getTypeInfo().getProperty( "Attribute" ).getAccessor().getValue( this );
  }

  /**
   * Replaces the whole attribute list rather than appending to it.
   */
  public void setAttribute$( java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements.ExtensionType_Attribute> param ) {
    TYPE.get().getTypeInfo().getProperty( "Attribute" ).getAccessor().setValue( this, param );
  }

}
