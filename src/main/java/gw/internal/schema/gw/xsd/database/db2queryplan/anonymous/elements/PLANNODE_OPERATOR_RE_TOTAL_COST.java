/*
 * Binds an unqualified TOTAL-cost-style XML element named RE_TOTAL_COST, whose content is a schema
 * double, to a runtime type that the type system resolves by its full name. The constructors fix
 * the element's QName, its element type and its content type. The two content types come from the
 * lazy TYPE and TYPEINSTANCETYPE holders. getValue, setValue and every parse overload keep no
 * state of their own and work only through TYPE's type info, looked up reflectively by name. TYPE
 * must therefore resolve before any of them can succeed. Each parse overload finds a static parse
 * method on that type by its parameter types, invokes it and casts what it returns to this class.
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

public class PLANNODE_OPERATOR_RE_TOTAL_COST extends XmlElement implements IXmlGeneratedClass {
  /**
   * Empty namespace URI and empty prefix make RE_TOTAL_COST an unqualified element. Both public
   * constructors pass this QName to XmlElement.
   */
  public static final QName $QNAME = new QName( "", "RE_TOTAL_COST", "" );
  /**
   * The lookup runs on the first get(), under the type system's global lock, so constructors,
   * value accessors and parse calls all share one resolution. The full name must match a type the
   * type system can load, or every member that calls get() fails.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
  
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_RE_TOTAL_COST" );
    }
  };
  /**
   * The content type of the element is the schema simple double. Unlike TYPE it is private, and
   * only the two public constructors read it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
  
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Double" );
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;
  
  /**
   * Gives the element a new schema double of its own as content. Put a number in it afterwards
   * with setValue.
   */
  public PLANNODE_OPERATOR_RE_TOTAL_COST() {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double() );
  }

  /**
   * Uses the caller's schema double as content instead of creating one, and hands it to XmlElement
   * unchanged.
   */
  public PLANNODE_OPERATOR_RE_TOTAL_COST( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstanceArg ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstanceArg );
  }

  /**
   * Lets a subclass supply its own QName and types. It bypasses $QNAME and both lazy lookups, so
   * the caller must pass a set that agrees with itself.
   */
  protected PLANNODE_OPERATOR_RE_TOTAL_COST(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstanceArg) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstanceArg);
  }
  
  /**
   * Narrows the inherited content to the schema double. The cast throws ClassCastException if the
   * held instance is some other type.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstanceArg ) {
    super.setTypeInstance( typeInstanceArg );
  }

  
  
  
  /**
   * Returns java.lang.Double, not the schema double wrapper that getTypeInstance gives. It reads
   * the $Value property through TYPE's type info by its string name, so a name mismatch shows up
   * only at run time.
   */
  public Double getValue() {
    return (Double) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Writes through the same $Value accessor that getValue reads, so both follow whatever the type
   * info defines for that property.
   */
  public void setValue( Double value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

 
 /**
  * Finds parse(byte[]) on TYPE's type info by exact parameter types. It calls the method with a
  * null receiver because the target is static, then casts the result to this class.
  */
 public static PLANNODE_OPERATOR_RE_TOTAL_COST parse(byte[] byteArray)
  {
    return (PLANNODE_OPERATOR_RE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( byte[].class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { byteArray });
  }
  /**
   * Same lookup with XmlParseOptions added as a second parameter type. The argument array must
   * list the values in that same order.
   */
  public static PLANNODE_OPERATOR_RE_TOTAL_COST parse(byte[] byteArray, XmlParseOptions options)
  {
    return (PLANNODE_OPERATOR_RE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { byteArray, options});
  }
  /**
   * The overloads from here on repeat one pattern and differ only in the parameter types used for
   * the lookup. Those types must line up with the Object array passed to handleCall.
   */
  public static PLANNODE_OPERATOR_RE_TOTAL_COST parse(File file)
  {
    return (PLANNODE_OPERATOR_RE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( File.class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { file });
  }
  public static PLANNODE_OPERATOR_RE_TOTAL_COST parse(File file, XmlParseOptions options)
  {
    return (PLANNODE_OPERATOR_RE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { file, options});
  }
  public static PLANNODE_OPERATOR_RE_TOTAL_COST parse(InputStream inputStream)
  {
    return (PLANNODE_OPERATOR_RE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( InputStream.class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { inputStream });
  }
  public static PLANNODE_OPERATOR_RE_TOTAL_COST parse(InputStream inputStream, XmlParseOptions options)
  {
    return (PLANNODE_OPERATOR_RE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { inputStream, options});
  }
  public static PLANNODE_OPERATOR_RE_TOTAL_COST parse(Reader reader)
  {
    return (PLANNODE_OPERATOR_RE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( Reader.class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { reader });
  }
  public static PLANNODE_OPERATOR_RE_TOTAL_COST parse(Reader reader, XmlParseOptions options)
  {
    return (PLANNODE_OPERATOR_RE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { reader, options});
  }
  /**
   * The whole XML text goes in as a single String argument. String.class in the lookup is what
   * keeps this overload apart from the File and URL ones.
   */
  public static PLANNODE_OPERATOR_RE_TOTAL_COST parse(String xmlString)
  {
    return (PLANNODE_OPERATOR_RE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( String.class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { xmlString });
  }
  public static PLANNODE_OPERATOR_RE_TOTAL_COST parse(String xmlString, XmlParseOptions options)
  {
    return (PLANNODE_OPERATOR_RE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { xmlString, options});
  }
  public static PLANNODE_OPERATOR_RE_TOTAL_COST parse(URL url)
  {
    return (PLANNODE_OPERATOR_RE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( URL.class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { url });
  }
  /**
   * In this last variant the receiver is still null and the result is cast to this class. A result
   * of another type throws ClassCastException here rather than inside the parser.
   */
  public static PLANNODE_OPERATOR_RE_TOTAL_COST parse(URL url, XmlParseOptions options)
  {
    return (PLANNODE_OPERATOR_RE_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { url, options});
  }
}
