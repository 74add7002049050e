/*
 * Wraps a single XML element named NUMRIDS_DELETED whose content is the schema simple Long type,
 * on top of XmlElement. Two static lazy holders resolve, by full name in the type system, the
 * element's own type and its Long content type, each on first use. Constructors feed the element's
 * QName, both types and a Long content instance to XmlElement; after that, value access and each
 * parse overload go through the type info of TYPE, calling a $Value accessor or a static parse
 * method reflectively and casting what comes back.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * The protected constructor lets subclasses supply their own name, types and content while keeping
 * the Long-typed accessors.
 */
public class OBJECT_NUMRIDS_DELETED extends XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Element name used by the public constructors when calling XmlElement.
   */
  public static final QName $QNAME = new QName("", "NUMRIDS_DELETED", "");
  /**
   * The type lookup in init runs only when get() is called, under the type system's global lock,
   * and one resolved type is then shared by all instances and static methods.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      // Everything in this class that calls TYPE.get() relies on this full name resolving.
      return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED");
    }
  };
  /**
   * Declared content type given to XmlElement, here the Long simple type; getTypeInstance's cast
   * assumes content of this type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Supplies a new Long schema instance as content, so the element can be created before its value
   * is known.
   */
  public OBJECT_NUMRIDS_DELETED() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  /**
   * The first call here forces both lazy types to resolve, and the given instance becomes the
   * element's content.
   */
  public OBJECT_NUMRIDS_DELETED(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInst) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInst);
  }
  protected OBJECT_NUMRIDS_DELETED(javax.xml.namespace.QName $qname, gw.lang.reflect.IType $type, gw.lang.reflect.IType $schemaDefinedTypeInstanceType, AnyType $typeinst) {
    super($qname, $type, $schemaDefinedTypeInstanceType, $typeinst);
  }
  /**
   * Narrows the inherited content to the Long schema type; if the protected constructor was given
   * content of another AnyType, this throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }
  /**
   * Typed to the Long schema class so later calls to getTypeInstance can cast safely.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long value ) {
    super.setTypeInstance(value);
  }
  /**
   * Fetches the $Value property from TYPE's type info and asks its accessor for this element's
   * value, then casts it to a boxed Long, so a null result comes back as null.
   */
  public Long getValue( ) {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * Uses the same $Value accessor as getValue, passing this element and the boxed value.
   */
  public void setValue( Long value ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Looks up the static parse method whose only parameter is byte[] and calls its handler with a
   * null receiver; for example, bytes holding one NUMRIDS_DELETED element are handed over in a
   * one-element argument array and the returned object is cast to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED parse( byte[] xml ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, new Object[] { xml } );
  }
  /**
   * Matches on byte[] plus XmlParseOptions and passes both arguments in that order.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED parse( byte[] xml, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { xml, options } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED parse( java.io.File file ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall( null, new Object[] { file } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED parse( java.io.File file, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { file, options } );
  }
  /**
   * The stream is handed over unchanged for the looked-up method to read.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED parse( java.io.InputStream inputStream ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall( null, new Object[] { inputStream } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { inputStream, options } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED parse( java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall( null, new Object[] { reader } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { reader, options } );
  }
  /**
   * Parses XML text held in the string; the String.class key keeps it apart from the File and URL
   * overloads.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED parse( String xmlString ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, new Object[] { xmlString } );
  }
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED parse( String xmlString, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { xmlString, options } );
  }
  /**
   * The URL goes straight to the looked-up parse method, which does any fetching.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED parse( java.net.URL url ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall( null, new Object[] { url } );
  }
  /**
   * Last overload: URL plus XmlParseOptions, resolved and called the same way as the others.
   */
  public static gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[] { url, options } );
  }
}
