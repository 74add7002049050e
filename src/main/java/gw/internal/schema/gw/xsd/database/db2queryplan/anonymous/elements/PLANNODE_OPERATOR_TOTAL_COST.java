/*
 * Binds an unqualified XML element named TOTAL_COST, whose content is a schema double, to the type
 * the type system loads under this class's full name. Each instance is built with $QNAME, the
 * lazily resolved element type TYPE and the double content type TYPEINSTANCETYPE. Value access and
 * parsing hold no state here and go reflectively through TYPE's type info, so that type must
 * resolve before they can work. The parse overloads each look up a static parse method by
 * parameter types, call it with no receiver and cast the returned element to this class.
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

public class PLANNODE_OPERATOR_TOTAL_COST extends XmlElement implements IXmlGeneratedClass {
  /**
   * No namespace and no prefix, so the element matches only an unqualified TOTAL_COST tag.
   */
  public static final QName $QNAME = new QName( "", "TOTAL_COST", "" );
  /**
   * get() resolves the type once, on first use, under the type system's global lock. Constructors,
   * accessors and parse overloads all depend on that single lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
  
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_OPERATOR_TOTAL_COST" );
    }
  };
  /**
   * Private content type, the schema simple double. Only the public constructors pass it to
   * XmlElement.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
  
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Double" );
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;
  
  /**
   * Creates a fresh schema double as the element's content. Callers then set a number through
   * setValue or setTypeInstance.
   */
  public PLANNODE_OPERATOR_TOTAL_COST() {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double() );
  }

  /**
   * Adopts the caller's schema double as content rather than making a new one.
   */
  public PLANNODE_OPERATOR_TOTAL_COST( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstanceArg ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstanceArg );
  }

  /**
   * For subclasses that need a different QName or types. Nothing here checks that the four
   * arguments fit together.
   */
  protected PLANNODE_OPERATOR_TOTAL_COST(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstanceArg) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstanceArg);
  }
  
  /**
   * The cast to the schema double throws ClassCastException if the content held is not that type.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Double typeInstanceArg ) {
    super.setTypeInstance( typeInstanceArg );
  }

  
  
  
  /**
   * Yields java.lang.Double, which is a different type from the schema double wrapper. It is read
   * through the $Value property looked up by name on TYPE's type info, so errors in that name
   * surface only at run time.
   */
  public Double getValue() {
    return (Double) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Uses the same $Value accessor as getValue, so a value set here is what getValue reads back
   * through the type info.
   */
  public void setValue( Double value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

 
 /**
  * Resolves parse(byte[]) on TYPE's type info by exact parameter types. It invokes the method with
  * a null receiver because it is static and casts the result to this class.
  */
 public static PLANNODE_OPERATOR_TOTAL_COST parse(byte[] byteArray)
  {
    return (PLANNODE_OPERATOR_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( byte[].class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { byteArray });
  }
  /**
   * Adds XmlParseOptions as the second lookup type. The arguments are passed in that same order.
   */
  public static PLANNODE_OPERATOR_TOTAL_COST parse(byte[] byteArray, XmlParseOptions options)
  {
    return (PLANNODE_OPERATOR_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { byteArray, options});
  }
  /**
   * The remaining overloads share this shape, and the IType array must match the Object array
   * element for element.
   */
  public static PLANNODE_OPERATOR_TOTAL_COST parse(File file)
  {
    return (PLANNODE_OPERATOR_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( File.class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { file });
  }
  public static PLANNODE_OPERATOR_TOTAL_COST parse(File file, XmlParseOptions options)
  {
    return (PLANNODE_OPERATOR_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { file, options});
  }
  public static PLANNODE_OPERATOR_TOTAL_COST parse(InputStream inputStream)
  {
    return (PLANNODE_OPERATOR_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( InputStream.class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { inputStream });
  }
  public static PLANNODE_OPERATOR_TOTAL_COST parse(InputStream inputStream, XmlParseOptions options)
  {
    return (PLANNODE_OPERATOR_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { inputStream, options});
  }
  public static PLANNODE_OPERATOR_TOTAL_COST parse(Reader reader)
  {
    return (PLANNODE_OPERATOR_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( Reader.class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { reader });
  }
  public static PLANNODE_OPERATOR_TOTAL_COST parse(Reader reader, XmlParseOptions options)
  {
    return (PLANNODE_OPERATOR_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { reader, options});
  }
  /**
   * The XML text travels as one String argument. The String.class lookup type is what separates it
   * from the File and URL variants.
   */
  public static PLANNODE_OPERATOR_TOTAL_COST parse(String xmlString)
  {
    return (PLANNODE_OPERATOR_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( String.class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { xmlString });
  }
  public static PLANNODE_OPERATOR_TOTAL_COST parse(String xmlString, XmlParseOptions options)
  {
    return (PLANNODE_OPERATOR_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { xmlString, options});
  }
  public static PLANNODE_OPERATOR_TOTAL_COST parse(URL url)
  {
    return (PLANNODE_OPERATOR_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( URL.class) } ).getCallHandler().handleCall((Object)null,
      new Object[] { url });
  }
  /**
   * A parse result of any other class fails at this cast with ClassCastException.
   */
  public static PLANNODE_OPERATOR_TOTAL_COST parse(URL url, XmlParseOptions options)
  {
    return (PLANNODE_OPERATOR_TOTAL_COST) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[] { TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)}).getCallHandler().handleCall((Object)null,
      new Object[] { url, options});
  }
}
