/*
 * Wraps the unqualified XML element OBJECTS, whose complex content holds a repeated OBJECT child,
 * as an XmlElement backed by types looked up at run time by their full names. The lazy TYPE holder
 * resolves the element type, and TYPEINSTANCETYPE resolves the complex content type, both under
 * the type system's global lock. Construction passes the element's QName, both types and a content
 * instance to XmlElement. The OBJECT children are read and replaced as a list through the resolved
 * type's "OBJECT" property. Every parse overload forwards to the static parse method that the
 * resolved type declares for the same parameter types.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2queryplan.OBJECT;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

/**
 * @see gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_OBJECTS
 */
public class DB2QUERYPLAN_OBJECTS extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Builds a new instance of the complex content type of the same simple name, found in the
   * anonymous types package, and hands it to the typed constructor.
   */
  public DB2QUERYPLAN_OBJECTS()
  {
    this(new gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_OBJECTS());
  }

  public DB2QUERYPLAN_OBJECTS(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_OBJECTS gosuType)
  {
    // TYPE.get() here forces the element type lookup on the first construction, so that
    // construction cannot succeed unless the type system can resolve the name.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), gosuType);
  }

  /**
   * Names the OBJECT child elements, with no namespace, matching how this element's own QName is
   * built.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_OBJECT = new javax.xml.namespace.QName( "", "OBJECT", "" );
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "OBJECTS", "" );
  /**
   * The element type is computed once by init and guarded by the global lock given to the holder;
   * public so other code can reach the same IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_OBJECTS" );
    }
  };

  /**
   * The complex content type, resolved the same lazy way; the constructors pass it to XmlElement
   * as the schema-defined instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock())
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_OBJECTS" );
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;
  /**
   * The cast holds for instances set through the public constructors or setTypeInstance; content
   * given to the protected constructor as another AnyType makes it throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_OBJECTS getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_OBJECTS)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.DB2QUERYPLAN_OBJECTS gosuType )
  {
    super.setTypeInstance(gosuType);
  }

  /**
   * Takes any AnyType content and explicit types, so a subclass can reuse this element's behaviour
   * under another name or type.
   */
  protected DB2QUERYPLAN_OBJECTS(javax.xml.namespace.QName $qname, IType xmlType, IType schemaDefinedTypeInstanceType, AnyType gosuType)
  {
    super( $qname, xmlType, schemaDefinedTypeInstanceType, gosuType);
  }
  /**
   * Reads the "OBJECT" property through its reflective accessor; the cast to List<OBJECT> is
   * unchecked, so a wrong element type surfaces only when an item is used as OBJECT.
   */
  public java.util.List<OBJECT> OBJECT() {
    return (java.util.List<OBJECT>) TYPE.get().getTypeInfo().getProperty("OBJECT").getAccessor().getValue(this);
  }


  /**
   * Replaces the child list through the same "OBJECT" property accessor rather than changing any
   * stored list directly.
   */
  public void setOBJECT$(java.util.List<OBJECT> value) {
    TYPE.get().getTypeInfo().getProperty("OBJECT").getAccessor().setValue(this, value);
  }

  /**
   * Each parse overload looks up the static parse method by exact parameter types, calls it with a
   * null receiver and casts the returned element to this class.
   */
  public static DB2QUERYPLAN_OBJECTS parse(byte[] bytes)
  {
    return (DB2QUERYPLAN_OBJECTS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{bytes});
  }

  /**
   * The options variants append XmlParseOptions to both the IType array and the argument array, in
   * the same position.
   */
  public static DB2QUERYPLAN_OBJECTS parse(byte[] bytes, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_OBJECTS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{bytes, options});
  }

  public static DB2QUERYPLAN_OBJECTS parse(java.io.File file)
  {
    return (DB2QUERYPLAN_OBJECTS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static DB2QUERYPLAN_OBJECTS parse(java.io.File file, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_OBJECTS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static DB2QUERYPLAN_OBJECTS parse(java.io.InputStream stream)
  {
    return (DB2QUERYPLAN_OBJECTS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{stream});
  }

  public static DB2QUERYPLAN_OBJECTS parse(java.io.InputStream stream, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_OBJECTS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{stream, options});
  }

  public static DB2QUERYPLAN_OBJECTS parse(java.io.Reader reader)
  {
    return (DB2QUERYPLAN_OBJECTS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static DB2QUERYPLAN_OBJECTS parse(java.io.Reader reader, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_OBJECTS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static DB2QUERYPLAN_OBJECTS parse(java.lang.String string)
  {
    return (DB2QUERYPLAN_OBJECTS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{string});
  }

  public static DB2QUERYPLAN_OBJECTS parse(java.lang.String string, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_OBJECTS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{string, options});
  }

  public static DB2QUERYPLAN_OBJECTS parse(java.net.URL url)
  {
    return (DB2QUERYPLAN_OBJECTS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * The last overload follows the same pattern with a URL and parse options.
   */
  public static DB2QUERYPLAN_OBJECTS parse(java.net.URL url, gw.xml.XmlParseOptions options)
  {
    return (DB2QUERYPLAN_OBJECTS) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
