/*
 * Wraps the unqualified XML element PARALLELISM, whose content is an xsd string, as an XmlElement
 * driven by types looked up at run time by their full names. On first use the two lazy holders
 * resolve the element type and the simple String content type under the type system's global lock.
 * Constructors pass both types, the QName and a content instance to XmlElement. getValue and
 * setValue read and write the text through the "$Value" property of the resolved type, and the
 * parse overloads call the static parse method declared there for matching parameter types.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

/**
 * @see gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_PARALLELISM
 */
public class DB2QUERYPLAN_PARALLELISM extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Supplies a new simple String content instance to the typed constructor, so a bare element can
   * be built without one.
   */
  public DB2QUERYPLAN_PARALLELISM()
  {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public DB2QUERYPLAN_PARALLELISM(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String gosuType)
  {
    // The static fields referenced here are set up when the class loads, before any constructor
    // body runs, even though they are declared below.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), gosuType);
  }

  /**
   * Local name PARALLELISM with empty namespace URI and prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "PARALLELISM", "" );
  /**
   * Computed by init on the first get() under the global lock; each later get() returns the same
   * IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_PARALLELISM" );
    }
  };

  /**
   * Resolves the xsd simple String type that the constructors pass to XmlElement as the
   * schema-defined instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;
  /**
   * Narrows the held content to simple String; content given as a different AnyType through the
   * protected constructor makes this cast throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String gosuType )
  {
    super.setTypeInstance(gosuType);
  }

  /**
   * For subclasses that need their own QName or types; the content parameter is typed as AnyType,
   * not String.
   */
  protected DB2QUERYPLAN_PARALLELISM(javax.xml.namespace.QName $qname, IType xmlType, IType schemaDefinedTypeInstanceType, AnyType gosuType)
  {
    super( $qname, xmlType, schemaDefinedTypeInstanceType, gosuType);
  }
  /**
   * Fetches type info and the "$Value" property on every call and casts the accessor's result to
   * java.lang.String.
   */
  public java.lang.String getValue() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }


  /**
   * Stores the text through the same "$Value" accessor, leaving any validation to the type
   * system's property.
   */
  public void setValue(java.lang.String value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Looks up the static parse method that takes exactly a byte array, invokes it with a null
   * receiver and casts the result to this class.
   */
  public static DB2QUERYPLAN_PARALLELISM parse(byte[] bytes)
  {
    return (DB2QUERYPLAN_PARALLELISM) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{bytes});
  }

  /**
   * With XmlParseOptions added, the IType array and the argument array grow together and must stay
   * in the same order.
   */
  public static DB2QUERYPLAN_PARALLELISM parse(byte[] bytes, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_PARALLELISM) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{bytes, options});
  }

  public static DB2QUERYPLAN_PARALLELISM parse(java.io.File file)
  {
    return (DB2QUERYPLAN_PARALLELISM) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static DB2QUERYPLAN_PARALLELISM parse(java.io.File file, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_PARALLELISM) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static DB2QUERYPLAN_PARALLELISM parse(java.io.InputStream stream)
  {
    return (DB2QUERYPLAN_PARALLELISM) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{stream});
  }

  public static DB2QUERYPLAN_PARALLELISM parse(java.io.InputStream stream, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_PARALLELISM) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{stream, options});
  }

  public static DB2QUERYPLAN_PARALLELISM parse(java.io.Reader reader)
  {
    return (DB2QUERYPLAN_PARALLELISM) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static DB2QUERYPLAN_PARALLELISM parse(java.io.Reader reader, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_PARALLELISM) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static DB2QUERYPLAN_PARALLELISM parse(java.lang.String string)
  {
    return (DB2QUERYPLAN_PARALLELISM) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{string});
  }

  public static DB2QUERYPLAN_PARALLELISM parse(java.lang.String string, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_PARALLELISM) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{string, options});
  }

  public static DB2QUERYPLAN_PARALLELISM parse(java.net.URL url)
  {
    return (DB2QUERYPLAN_PARALLELISM) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * The URL and options overload follows the same lookup, call and cast as the others.
   */
  public static DB2QUERYPLAN_PARALLELISM parse(java.net.URL url, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_PARALLELISM) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
