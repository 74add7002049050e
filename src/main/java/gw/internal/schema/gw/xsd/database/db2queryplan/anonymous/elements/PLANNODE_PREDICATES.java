/*
 * Binds an unqualified PREDICATES XML element to the type the type system loads under this class's
 * full name. Its content is a complex type that holds repeated PREDICATE children. Each instance
 * gets $QNAME, the lazily resolved element type TYPE and the complex content type
 * TYPEINSTANCETYPE. The child list and the parse overloads hold no state here and work
 * reflectively through TYPE's type info, so that type must resolve first. Each parse overload
 * finds a static parse method by parameter types, calls it with no receiver and casts the result
 * to this class.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class PLANNODE_PREDICATES extends XmlElement implements IXmlGeneratedClass {

  /**
   * QName of the repeated child element, unqualified like the parent. Unlike $QNAME it is written
   * with the fully qualified QName class name.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PREDICATE = new javax.xml.namespace.QName("", "PREDICATE", "");
  /**
   * Empty namespace and prefix, so this is an unqualified PREDICATES element.
   */
  public static final QName $QNAME = new QName( "", "PREDICATES", "" );
  /**
   * Resolved on the first get(), under the type system's global lock. The constructors, the
   * PREDICATE accessors and every parse overload depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
  
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_PREDICATES" );
    }
  };
  /**
   * The content type is the complex PLANNODE_PREDICATES type, not this element class of the same
   * simple name. It is private and read only by the public constructors.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
  
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_PREDICATES" );
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;
  
  /**
   * Gives the element a new, separate instance of the complex content type.
   */
  public PLANNODE_PREDICATES() {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), new gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_PREDICATES() );
  }

  /**
   * Uses the caller's complex content instance as is instead of creating one.
   */
  public PLANNODE_PREDICATES( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_PREDICATES typeInstanceArg ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstanceArg );
  }

  /**
   * For subclasses that supply their own QName and types. It bypasses $QNAME and both lazy
   * lookups.
   */
  protected PLANNODE_PREDICATES(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstanceArg) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstanceArg);
  }
  
  /**
   * Narrows the content to the complex type. The cast throws ClassCastException if some other
   * AnyType is held.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_PREDICATES getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_PREDICATES) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_PREDICATES typeInstanceArg ) {
    super.setTypeInstance( typeInstanceArg );
  }

  
  /**
   * Reads the PREDICATE property by name through TYPE's type info and returns it through a raw
   * List cast. Element types are therefore not checked at this point, only later when items are
   * used.
   */
  public java.util.List<gw.internal.schema.gw.xsd.database.db2queryplan.PREDICATE> PREDICATE() { 
    return (java.util.List) TYPE.get().getTypeInfo().getProperty( "PREDICATE" ).getAccessor().getValue( this );
  }
  
  /**
   * Writes the whole list through the same PREDICATE accessor that PREDICATE() reads, passing the
   * caller's list to the type info.
   */
  public void setPREDICATE$( java.util.List<gw.internal.schema.gw.xsd.database.db2queryplan.PREDICATE> value ) {
    TYPE.get().getTypeInfo().getProperty( "PREDICATE" ).getAccessor().setValue( this, value );
  }

 
 /**
  * Finds parse(byte[]) on TYPE's type info by exact parameter types. It calls the method with a
  * null receiver because it is static and casts the result to this class.
  */
 public static PLANNODE_PREDICATES parse(byte[] byteArray)
  {
    return (PLANNODE_PREDICATES) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( byte[].class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { byteArray });
  }
  /**
   * Adds XmlParseOptions as the second parameter type, and the arguments follow that order.
   */
  public static PLANNODE_PREDICATES parse(byte[] byteArray, XmlParseOptions options)
  {
    return (PLANNODE_PREDICATES) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { byteArray, options});
  }
  /**
   * The overloads from here on repeat this pattern. Only the lookup types and the matching
   * argument array change.
   */
  public static PLANNODE_PREDICATES parse(File file)
  {
    return (PLANNODE_PREDICATES) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( File.class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { file });
  }
  public static PLANNODE_PREDICATES parse(File file, XmlParseOptions options)
  {
    return (PLANNODE_PREDICATES) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { file, options});
  }
  public static PLANNODE_PREDICATES parse(InputStream inputStream)
  {
    return (PLANNODE_PREDICATES) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( InputStream.class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { inputStream });
  }
  public static PLANNODE_PREDICATES parse(InputStream inputStream, XmlParseOptions options)
  {
    return (PLANNODE_PREDICATES) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { inputStream, options});
  }
  public static PLANNODE_PREDICATES parse(Reader reader)
  {
    return (PLANNODE_PREDICATES) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( Reader.class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { reader });
  }
  public static PLANNODE_PREDICATES parse(Reader reader, XmlParseOptions options)
  {
    return (PLANNODE_PREDICATES) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { reader, options});
  }
  /**
   * The XML arrives as one String argument. The String.class lookup is what keeps it apart from
   * the File and URL overloads.
   */
  public static PLANNODE_PREDICATES parse(String xmlString)
  {
    return (PLANNODE_PREDICATES) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( String.class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { xmlString });
  }
  public static PLANNODE_PREDICATES parse(String xmlString, XmlParseOptions options)
  {
    return (PLANNODE_PREDICATES) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { xmlString, options});
  }
  public static PLANNODE_PREDICATES parse(URL url)
  {
    return (PLANNODE_PREDICATES) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( URL.class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { url });
  }
  /**
   * A result of another class fails here with ClassCastException.
   */
  public static PLANNODE_PREDICATES parse(URL url, XmlParseOptions options)
  {
    return (PLANNODE_PREDICATES) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { url, options});
  }
}
