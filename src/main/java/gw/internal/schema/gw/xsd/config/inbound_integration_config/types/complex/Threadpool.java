/*
 * Gives a typed view of the threadpool complex type, whose properties are two attributes and three
 * child elements. Each child element has two pairs of accessors: one reads or writes its value as
 * a String, and the _elem pair works with the child element object itself. Every accessor looks up
 * its property on the lazily resolved runtime type by name and delegates to that property's
 * accessor, so no state is held here. Construction needs both the runtime type and its schema
 * info, and the schema info is derived from the type.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Typed view of the threadpool complex type: a named pool of worker threads, its size, kind and work manager.
 */
public class Threadpool extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements IXmlGeneratedClass {

  /**
   * The attribute and child element names below are unqualified (empty namespace). Only the type's
   * own $QNAME has a namespace and the cii prefix.
   */
  public static final QName $ATTRIBUTE_QNAME_Disabled = new QName( "", "disabled", "" );
  public static final QName $ELEMENT_QNAME_Gwthreadpoolsize = new QName( "", "gwthreadpoolsize", "" );
  public static final QName $ELEMENT_QNAME_Gwthreadpooltype = new QName( "", "gwthreadpooltype", "" );
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $ELEMENT_QNAME_Workmanagerjndi = new QName( "", "workmanagerjndi", "" );
  public static final QName $QNAME = new QName( "http://elnovio.com/config/integration/inbound", "threadpool", "cii" );

  /**
   * Resolved by full name on the first get() under the type system's global lock, then reused by
   * the constructor and every accessor.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.inbound_integration_config.types.complex.Threadpool" );
    }
  };

  /**
   * Calls TYPE.get() first and derives the schema info from that type, so getting schema info also
   * resolves TYPE. Both resolutions hold the same global lock.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return Threadpool.getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = 5418137097317092753L;

  /**
   * The first construction resolves both lazy values and hands them to the AnyType constructor.
   */
  public Threadpool() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * For subclasses that supply their own type and schema info.
   */
  protected Threadpool( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  /**
   * Reads the "Disabled" property through the type info and casts it to a boxed Boolean rather
   * than a primitive.
   */
  @SuppressWarnings("unchecked")
  public java.lang.Boolean Disabled() {
    return (java.lang.Boolean) TYPE.get().getTypeInfo().getProperty( "Disabled" ).getAccessor().getValue( this );
  }

  /**
   * Setter names end in $ and so do not follow the get/set naming used for bean properties;
   * callers must use these exact names.
   */
  public void setDisabled$( java.lang.Boolean param ) {
    TYPE.get().getTypeInfo().getProperty( "Disabled" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads the "Name" attribute property as a String.
   */
  @SuppressWarnings("unchecked")
  public String Name() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param );
  }

  /**
   * The pool size is returned as text, not as a number, so callers have to convert it before doing
   * arithmetic.
   */
  @SuppressWarnings("unchecked")
  public String Gwthreadpoolsize() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Gwthreadpoolsize" ).getAccessor().getValue( this );
  }

  public void setGwthreadpoolsize$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Gwthreadpoolsize" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the gwthreadpoolsize child as its own element object, read through the separate
   * "Gwthreadpoolsize_elem" property, instead of its text.
   */
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Threadpool_Gwthreadpoolsize Gwthreadpoolsize_elem() {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Threadpool_Gwthreadpoolsize) TYPE.get().getTypeInfo().getProperty( "Gwthreadpoolsize_elem" ).getAccessor().getValue( this );
  }

  public void setGwthreadpoolsize_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Threadpool_Gwthreadpoolsize param ) {
    TYPE.get().getTypeInfo().getProperty( "Gwthreadpoolsize_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads the "Gwthreadpooltype" property as plain text.
   */
  @SuppressWarnings("unchecked")
  public String Gwthreadpooltype() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Gwthreadpooltype" ).getAccessor().getValue( this );
  }

  public void setGwthreadpooltype$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Gwthreadpooltype" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object form of gwthreadpooltype, read through "Gwthreadpooltype_elem".
   */
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Threadpool_Gwthreadpooltype Gwthreadpooltype_elem() {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Threadpool_Gwthreadpooltype) TYPE.get().getTypeInfo().getProperty( "Gwthreadpooltype_elem" ).getAccessor().getValue( this );
  }

  public void setGwthreadpooltype_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Threadpool_Gwthreadpooltype param ) {
    TYPE.get().getTypeInfo().getProperty( "Gwthreadpooltype_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads the "Workmanagerjndi" property as a String.
   */
  @SuppressWarnings("unchecked")
  public String Workmanagerjndi() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Workmanagerjndi" ).getAccessor().getValue( this );
  }

  public void setWorkmanagerjndi$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Workmanagerjndi" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object form of workmanagerjndi, read through "Workmanagerjndi_elem".
   */
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Threadpool_Workmanagerjndi Workmanagerjndi_elem() {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Threadpool_Workmanagerjndi) TYPE.get().getTypeInfo().getProperty( "Workmanagerjndi_elem" ).getAccessor().getValue( this );
  }

  /**
   * Writes the workmanagerjndi child element object through the same "Workmanagerjndi_elem"
   * property that the getter reads.
   */
  public void setWorkmanagerjndi_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Threadpool_Workmanagerjndi param ) {
    TYPE.get().getTypeInfo().getProperty( "Workmanagerjndi_elem" ).getAccessor().setValue( this, param );
  }

}
