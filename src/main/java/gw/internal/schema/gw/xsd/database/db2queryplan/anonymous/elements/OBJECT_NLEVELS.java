/*
 * Wraps a single XML element named NLEVELS whose content is the schema simple String type, as a
 * typed Java layer over the generic XmlElement. The element's own type and its content type are
 * looked up by full name in the type system and cached in static lazy holders. Value access and
 * every parse overload fetch TYPE, find a property or method on its type info, call it
 * reflectively and cast the result back to a Java type. The constructors pair this element's QName
 * and both types with a content instance, then hand everything to XmlElement.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * Subclasses can use the protected constructor to supply their own name and types while keeping
 * the typed accessors and parse methods below.
 */
public class OBJECT_NLEVELS extends XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Element name that the public constructors pass to XmlElement; the parse methods do not check
   * their results against it here.
   */
  public static final QName $QNAME = new QName("", "NLEVELS", "");
  /**
   * The lookup is held back in init and runs only when get() is called, and that is guarded by the
   * type system's global lock handed to the holder; one resolved type is shared by all instances
   * and static parse calls.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // Every constructor, accessor and parse call depends on this full name resolving to the type
      // the type system holds for this element.
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS");
    }
  };
  /**
   * Schema-defined type of the element's content, passed to XmlElement alongside TYPE; it is the
   * String simple type, which matches the cast in getTypeInstance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Creates a fresh String-typed content instance, so a caller can build the element first and set
   * its value afterwards.
   */
  public OBJECT_NLEVELS() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }
  /**
   * The first construction forces both lazy types to resolve before the superclass constructor
   * runs.
   */
  public OBJECT_NLEVELS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInst) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInst);
  }
  protected OBJECT_NLEVELS(javax.xml.namespace.QName $qname, gw.lang.reflect.IType $type, gw.lang.reflect.IType $schemaDefinedTypeInstanceType, AnyType $typeinst) {
    super($qname, $type, $schemaDefinedTypeInstanceType, $typeinst);
  }
  /**
   * The narrowing cast holds when the content came from the String-typed constructor or setter;
   * any other AnyType passed through the protected constructor would make it throw
   * ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }
  /**
   * Accepting only the String schema type keeps the cast in getTypeInstance valid.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String value ) {
    super.setTypeInstance(value);
  }
  /**
   * Reads through the $Value property of this element's type info rather than a field, so any
   * conversion from the content instance happens in that accessor; the cast throws if the accessor
   * returns a non-String.
   */
  public String getValue( ) {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * Writes through the same $Value property accessor that getValue reads.
   */
  public void setValue( String value ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Each overload finds the parse method on TYPE's type info whose parameter types match exactly,
   * here a single byte[], then calls its handler with a null receiver because the method is
   * static; the result is cast to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS parse( byte[] xml ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, new Object[] { xml } );
  }
  /**
   * Same lookup, keyed on a second XmlParseOptions parameter; the options travel unchanged in the
   * argument array.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS parse( byte[] xml, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { xml, options } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS parse( java.io.File file ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall( null, new Object[] { file } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { file, options } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS parse( java.io.InputStream inputStream ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall( null, new Object[] { inputStream } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { inputStream, options } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS parse( java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall( null, new Object[] { reader } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { reader, options } );
  }
  /**
   * This overload takes XML text, not a path or URL; keying the lookup on String.class selects the
   * text-parsing method.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS parse( String xmlString ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, new Object[] { xmlString } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS parse( String xmlString, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { xmlString, options } );
  }
  /**
   * The URL overload hands the URL itself to the looked-up method, which does any fetching there.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS parse( java.net.URL url ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall( null, new Object[] { url } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { url, options } );
  }
}
