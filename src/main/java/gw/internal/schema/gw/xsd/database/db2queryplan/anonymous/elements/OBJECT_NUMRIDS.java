/*
 * Wraps a single XML element named NUMRIDS whose content is the schema simple Long type, over the
 * generic XmlElement. Both the element type and the Long content type come from type-system
 * lookups cached in static lazy holders. Getting or setting the value and parsing from any source
 * go through TYPE's type info: a property accessor or a static parse method is found and called
 * reflectively, and its result is cast to Long or to this class. The constructors attach this
 * element's QName and the two resolved types to a Long content instance.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * Subclasses may pass another name and types through the protected constructor and still inherit
 * the Long-typed accessors.
 */
public class OBJECT_NUMRIDS extends XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Element name given to XmlElement by the public constructors.
   */
  public static final QName $QNAME = new QName("", "NUMRIDS", "");
  /**
   * Resolution waits until get() is first called and is guarded by the type system's global lock;
   * the result serves every instance and every static parse call.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // Constructors, accessors and parse methods all depend on this name resolving in the type
      // system.
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS");
    }
  };
  /**
   * Content type handed to XmlElement beside TYPE; it is the Long simple type, matching the casts
   * in getTypeInstance and getValue.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Starts from a new Long schema instance so the value can be set later with setValue or
   * setTypeInstance.
   */
  public OBJECT_NUMRIDS() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  /**
   * The first construction resolves both lazy types before XmlElement receives them.
   */
  public OBJECT_NUMRIDS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInst) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInst);
  }
  protected OBJECT_NUMRIDS(javax.xml.namespace.QName $qname, gw.lang.reflect.IType $type, gw.lang.reflect.IType $schemaDefinedTypeInstanceType, AnyType $typeinst) {
    super($qname, $type, $schemaDefinedTypeInstanceType, $typeinst);
  }
  /**
   * The cast to the Long schema type succeeds only while the content is one; content of another
   * AnyType given through the protected constructor would cause ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }
  /**
   * Restricting the argument to the Long schema type keeps getTypeInstance's cast sound.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long value ) {
    super.setTypeInstance(value);
  }
  /**
   * The boxed Long comes from the $Value property accessor on the type info, not from a field; it
   * is cast directly, so an accessor result of another class throws ClassCastException.
   */
  public Long getValue( ) {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * Routes through the same $Value accessor as getValue; the argument is a boxed Long, so null is
   * passed to the accessor as it is.
   */
  public void setValue( Long value ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Looks up the static parse method taking exactly one byte[] on TYPE's type info and calls its
   * handler with a null receiver and the bytes as the only argument, then casts the result to this
   * class.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS parse( byte[] xml ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, new Object[] { xml } );
  }
  /**
   * Adds an XmlParseOptions parameter to the lookup key and to the argument array.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS parse( byte[] xml, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { xml, options } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS parse( java.io.File file ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall( null, new Object[] { file } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { file, options } );
  }
  /**
   * The stream is passed on as it is.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS parse( java.io.InputStream inputStream ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall( null, new Object[] { inputStream } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { inputStream, options } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS parse( java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall( null, new Object[] { reader } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { reader, options } );
  }
  /**
   * The string is XML content, not a location; the String.class key picks that overload.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS parse( String xmlString ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, new Object[] { xmlString } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS parse( String xmlString, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { xmlString, options } );
  }
  /**
   * The URL is passed through unchanged, and any fetching happens in the looked-up method.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS parse( java.net.URL url ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall( null, new Object[] { url } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { url, options } );
  }
}
