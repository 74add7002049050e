/*
 * Typed view over the content of an includes element, whose one list property, Include, holds the
 * include child elements. The type and its schema info are looked up lazily by full name under the
 * type system's global lock. Every read or write goes through that type's property accessor rather
 * than a field.
 */
package gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Content of the includes element of a gx-model: the list of include elements.
 */
public class GxModel_Includes extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements IXmlGeneratedClass {

  public static final QName $ELEMENT_QNAME_Include = new QName( "http://elnovio.com/gx", "include", "" );
  public static final QName $QNAME = new QName( "http://elnovio.com/gx", "includes", "" );

  /**
   * Every accessor in this class reaches the type only through TYPE.get(), so init() is the one
   * place the full name is looked up.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.gx.anonymous.types.complex.GxModel_Includes" );
    }
  };

  /**
   * The init calls TYPE.get() first, so the first SCHEMAINFO.get() also resolves the type.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return GxModel_Includes.getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = 7497489570730193233L;

  /**
   * Forces both lazy values, so creating the first instance triggers the type lookup.
   */
  public GxModel_Includes() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets a subclass pass its own type and schema info instead of this class's lazily resolved
   * ones.
   */
  protected GxModel_Includes( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  /**
   * Looks up the Include property on each call. The cast is unchecked, so the element types in the
   * returned list are not checked here.
   */
  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.config.gx.anonymous.elements.GxModel_Includes_Include> Include() {
    return (java.util.List<gw.internal.schema.gw.xsd.config.gx.anonymous.elements.GxModel_Includes_Include>) TYPE.get().getTypeInfo().getProperty( "Include" ).getAccessor().getValue( this );
  }

  /**
   * Writes the list through the same Include property that the getter reads.
   */
  public void setInclude$( java.util.List<gw.internal.schema.gw.xsd.config.gx.anonymous.elements.GxModel_Includes_Include> param ) {
    TYPE.get().getTypeInfo().getProperty( "Include" ).getAccessor().setValue( this, param );
  }

}
