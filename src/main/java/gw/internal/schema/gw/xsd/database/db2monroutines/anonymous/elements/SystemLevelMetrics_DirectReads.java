/*
 * Binds one XML element, local name direct_reads, to an object whose content is a MetricValueType.
 * Two type handles, TYPE for the element and TYPEINSTANCETYPE for its content, reach XmlElement
 * through the public constructor. TYPE is also the entry point for everything else. getValue,
 * setValue and every parse overload reach the type system by reflection: each call fetches TYPE,
 * asks its type info for a property or method by name and signature, and casts the result.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class SystemLevelMetrics_DirectReads extends XmlElement implements IXmlGeneratedClass {
  /**
   * The third QName argument is the prefix, which is empty here. The element is identified by the
   * namespace together with the local name direct_reads.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_reads", "");
  /**
   * Public and shared by every instance and every static parse method. The getValue, setValue and
   * parse calls below all start with TYPE.get(), so this type must be resolvable before any of
   * them run.
   */
  public static final LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>(TypeSystem.getGlobalLock()) {
      protected gw.lang.reflect.IType init() {
        // The name begins with gw.xsd rather than this class's gw.internal.schema package, so it
        // names the type-system type, not this Java class. It must match that full name exactly,
        // since nothing here tries another name.
        return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads");
      }
    };
  /**
   * Resolves the content type. Only the public constructor reads it, handing it to XmlElement next
   * to TYPE.
   */
  private static final LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>(TypeSystem.getGlobalLock()) {
      protected gw.lang.reflect.IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
      }
    };
  private final static long FINGERPRINT = -439312705767404099L;

  
  public SystemLevelMetrics_DirectReads() {
    // Creates a new MetricValueType for each element, so elements built this way start with
    // separate content objects.
    this(new MetricValueType());
  }
  
  /**
   * Constructor for the class.
   */
  public SystemLevelMetrics_DirectReads(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    // The first construction calls get on both handles, which triggers both lookups. The element
    // name on this path is always $QNAME.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Protected constructor for the class.
   */
  protected SystemLevelMetrics_DirectReads(javax.xml.namespace.QName _rootNodeName, gw.lang.reflect.IType actualType, gw.lang.reflect.IType schemaRootType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    // Accepts any AnyType content and any types without checking them. Because getTypeInstance
    // casts to MetricValueType, a subclass passing other content gets a ClassCastException from
    // that getter.
    super(_rootNodeName, actualType, schemaRootType, typeInstance);
  }


/**
   * The Type XmlInstance for the class.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    // The cast holds for objects built by the public constructors or updated through
    // setTypeInstance, which all supply a MetricValueType. A null content returns null, because
    // casting null succeeds.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    // Its parameter is narrower than the AnyType the protected constructor takes, which keeps the
    // getTypeInstance cast valid after a replacement.
    super.setTypeInstance(typeInstance);
  }
  
  public java.lang.Long getValue() {
    // Looks up the $Value property on every call, with no caching, and reads it through its
    // accessor with this as the target. A null comes back as null, while a non-Long value throws
    // ClassCastException.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  public void setValue( java.lang.Long target ) {
    // Uses the same $Value accessor as getValue, so that getter reads back what is written here. A
    // null target is forwarded unchanged.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, target );
  }

  // Factory method to parse a document from a byte array
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads parse(byte[] bytes) {
    // Finds the parse method whose only parameter type is TypeSystem.get(byte[].class), calls it
    // with a null receiver because it is static, and casts the result to this class.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes);
  }

  // Factory method to parse a document from a byte array
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads parse(byte[] bytes,gw.xml.XmlParseOptions options) {
    // Adding XmlParseOptions to the signature selects the two-parameter overload. Both arguments
    // go to handleCall in the same order.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, bytes,options);
  }

  // Factory method to parse a document from a File
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads parse(java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  // Factory method to parse a document from a File
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads parse(java.io.File file,gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file,options);
  }

  // Factory method to parse a document from a InputStream
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads parse(java.io.InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  // Factory method to parse a document from a InputStream
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads parse(java.io.InputStream inputStream,gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream,options);
  }

  // Factory method to parse a document from a Reader
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads parse(java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  // Factory method to parse a document from a Reader
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads parse(java.io.Reader reader,gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader,options);
  }

  // Factory method to parse a document from an XML String
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads parse(java.lang.String xml) {
    // For example, parse("<...>") asks for the parse method typed by TypeSystem.get(String.class)
    // and calls handleCall(null, xml), the same path as the other overloads.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, xml);
  }

  // Factory method to parse a document from an XML String
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads parse(java.lang.String xml,gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xml,options);
  }

  // Factory method to parse a document from a URL
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  // Factory method to parse a document from a URL
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads parse(java.net.URL url,gw.xml.XmlParseOptions options) {
    // Uses the URL key with options, and casts the result the same way as every other overload.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url,options);
  }

}
