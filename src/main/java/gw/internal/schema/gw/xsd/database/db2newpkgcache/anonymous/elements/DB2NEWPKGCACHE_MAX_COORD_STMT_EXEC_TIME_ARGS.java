/*
 * Wraps one XML element whose content is a schema-defined complex type, pairing the element name
 * with a separate type instance object that holds the content. Two IType handles, one for the
 * element and one for its content type, are looked up by full name on first use under the type
 * system's global lock and handed to the XmlElement superclass on construction. The typed
 * accessors and every static parse overload do no work of their own: each fetches the element's
 * type info, finds a property or method by name and parameter types, forwards the call
 * reflectively and casts the result to the concrete Java class.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

public class DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass   {
  
  /**
   * Qualified name of the child element, which sits in a non-empty namespace, unlike the
   * unqualified $QNAME this element is built with.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_MaxCoordStmtExecTimeArgs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_time_args", "");

  
  /**
   * Element name the public constructors pass to the superclass; the empty namespace URI and
   * prefix make the element unqualified.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "MAX_COORD_STMT_EXEC_TIME_ARGS", "");


  /**
   * Handle to the element's own type, looked up by full name on the first get() rather than at
   * class load, with initialization guarded by the type system's global lock so concurrent first
   * callers do not race. Every constructor, accessor and parse method below reads it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS" );
    }
  };
  
  /**
   * Handle to the content type; the superclass receives it as the schema-defined type instance
   * type, while TYPE describes the element wrapper itself.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS" );
    }
  };


  private final static long FINGERPRINT = 5855801708258795276l;
  
  /**
   * Starts from a new content object made with its no-arg constructor; callers fill in content
   * afterwards through the accessors.
   */
  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS() {
    this(new gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS());
  }
  
  /**
   * Calling this forces both lazy type lookups if they have not run yet; the given object becomes
   * the element's type instance.
   */
  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  
  /**
   * Lets subclasses supply another name and types; it accepts any AnyType, so content of a
   * different class makes the cast in getTypeInstance throw ClassCastException later.
   */
  protected DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the superclass result by cast, so it throws ClassCastException when the stored
   * instance is not this content type.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS)super.getTypeInstance();
  }
  
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Looks the property up by its string name on every call, so a rename in the element type breaks
   * only at run time; the value is cast to the generated child element class.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs MaxCoordStmtExecTimeArgs() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs)TYPE.get().getTypeInfo().getProperty("MaxCoordStmtExecTimeArgs").getAccessor().getValue(this);
  }
  
  /**
   * Writes the same named property through the reflective accessor; this class keeps no field for
   * the child.
   */
  public void setMaxCoordStmtExecTimeArgs$(gw.internal.schema.gw.xsd.database.db2monroutines.MaxCoordStmtExecTimeArgs value) {
    TYPE.get().getTypeInfo().getProperty("MaxCoordStmtExecTimeArgs").getAccessor().setValue(this, value);
  }

  
  /**
   * Finds the parse method whose only parameter type is byte[] on the element's type info and
   * invokes it with a null receiver, as for a static call, then casts the result to this class.
   * Each overload below repeats this with its own parameter list.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS parse(byte[] bytes) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{bytes});
  }
  
  /**
   * Adds XmlParseOptions as the second looked-up parameter type and passes the options object
   * through to the resolved method.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS parse(byte[] bytes, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{bytes, options});
  }
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS parse(java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS parse(java.io.File file, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS parse(java.io.InputStream is) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{is});
  }
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS parse(java.io.InputStream is, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{is, options});
  }
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS parse(java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS parse(java.io.Reader reader, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS parse(String content) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{content});
  }
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS parse(String content, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{content, options});
  }
  
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  
  /**
   * The IType array and the argument array must list URL then options in the same order, or the
   * lookup matches a different overload or the arguments reach the wrong parameters.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS parse(java.net.URL url, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS)TYPE.get().getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
