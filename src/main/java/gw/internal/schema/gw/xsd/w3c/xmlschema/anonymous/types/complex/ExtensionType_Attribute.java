/*
 * Holds the content of an xs:attribute element inside an extension: its name, type, use and
 * default value. TYPE is looked up by full name, and SCHEMAINFO is derived from it the first time
 * it is needed. The public constructor hands both to AnyType. Each property is read and written
 * through TYPE's reflective accessors by name.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Content of the xs:attribute element: an xs:attribute element inside an extension: an attribute declaration of the extended type.
 */
public class ExtensionType_Attribute extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements IXmlGeneratedClass {

  public static final QName $ATTRIBUTE_QNAME_Default = new QName( "", "default", "" );
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $ATTRIBUTE_QNAME_Type = new QName( "", "type", "" );
  public static final QName $ATTRIBUTE_QNAME_Use = new QName( "", "use", "" );
  /**
   * QName with the xs prefix; the matching element class uses an empty prefix.
   */
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "attribute", "xs" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.ExtensionType_Attribute" );
    }
  };

  /**
   * Resolves TYPE first, then looks up schema info for that type.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return ExtensionType_Attribute.getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  /**
   * Forces both lazy values before construction continues in AnyType.
   */
  public ExtensionType_Attribute() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected ExtensionType_Attribute( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  @SuppressWarnings("unchecked")
  public String Name() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param );
  }

  /**
   * Type is a QName naming the attribute's declared type.
   */
  @SuppressWarnings("unchecked")
  public javax.xml.namespace.QName Type() {
    return (javax.xml.namespace.QName) TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().getValue( this );
  }

  public void setType$( javax.xml.namespace.QName param ) {
    TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().setValue( this, param );
  }

  /**
   * Use is read as the Attribute_Use enum.
   */
  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.xmlschema.enums.Attribute_Use Use() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.enums.Attribute_Use) TYPE.get().getTypeInfo().getProperty( "Use" ).getAccessor().getValue( this );
  }

  public void setUse$( gw.internal.schema.gw.xsd.w3c.xmlschema.enums.Attribute_Use param ) {
    TYPE.get().getTypeInfo().getProperty( "Use" ).getAccessor().setValue( this, param );
  }

  /**
   * Default is kept as raw text, not converted to the declared type.
   */
  @SuppressWarnings("unchecked")
  public String Default() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Default" ).getAccessor().getValue( this );
  }

  /**
   * Writes default through the same accessor that Default() reads.
   */
  public void setDefault$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Default" ).getAccessor().setValue( this, param );
  }

}
