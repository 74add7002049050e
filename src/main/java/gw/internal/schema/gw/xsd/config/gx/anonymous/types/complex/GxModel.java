/*
 * Gives typed Java access to the gx-model element's content. The constructor binds the object to
 * the runtime type found by name in the type system. Every getter and setter goes through that
 * type's property accessors, since the class keeps no fields of its own for the values. The type
 * and its schema info are each looked up once, lazily, under the type system's global lock.
 */
package gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Content of the gx-model element: its type attribute and its includes.
 */
public class GxModel extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements IXmlGeneratedClass {

  public static final QName $ELEMENT_QNAME_Includes = new QName( "http://elnovio.com/gx", "includes", "" );
  public static final QName $ATTRIBUTE_QNAME_Type = new QName( "", "type", "" );
  public static final QName $QNAME = new QName( "http://elnovio.com/gx", "gx-model", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.gx.anonymous.types.complex.GxModel" );
    }
  };

  /**
   * Depends on TYPE, so its first use resolves the type before asking for the schema info.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return GxModel.getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = 7497489570730193233L;

  public GxModel() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets a subclass pass its own type and schema info instead of the lazily found ones.
   */
  protected GxModel( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  @SuppressWarnings("unchecked")
  public String Type() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same Type property accessor that Type() reads, so a value set here comes
   * back from that getter.
   */
  public void setType$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.config.gx.anonymous.elements.GxModel_Includes Includes() {
    return (gw.internal.schema.gw.xsd.config.gx.anonymous.elements.GxModel_Includes) TYPE.get().getTypeInfo().getProperty( "Includes" ).getAccessor().getValue( this );
  }

  public void setIncludes$( gw.internal.schema.gw.xsd.config.gx.anonymous.elements.GxModel_Includes param ) {
    TYPE.get().getTypeInfo().getProperty( "Includes" ).getAccessor().setValue( this, param );
  }

}
