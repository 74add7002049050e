/*
 * Wraps the package_schema element of the monitoring schema as a typed XML element holding the
 * schema's object-name simple type. Its runtime element type and its content type come from lazy
 * holders that resolve them by full name. The constructors pass both, with the qualified name and
 * content instance, to the XmlElement base. The value accessors and all parse overloads look up a
 * property or method on the resolved element type, invoke it reflectively, and cast the result to
 * String or to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.xml.XmlElement;

import java.io.File;

import javax.xml.namespace.QName;

public class Db2ActivityDetails_PackageSchema extends XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Qualified name supplied to the base by the public constructors: the monitoring namespace,
   * local name package_schema and an empty prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "package_schema", "");

  /**
   * The element type is resolved by full name inside init on first use rather than at class load,
   * under a holder built with the type system's global lock. Constructors, accessors and parse
   * overloads all fetch it with TYPE.get().
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_PackageSchema");
    }
  };

  /**
   * Declared content type, the schema's object-name simple type, resolved lazily in the same way.
   * It is passed to the base constructor as the type the content instance belongs to.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE =
      new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        @Override
        protected gw.lang.reflect.IType init() {
          return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectNameType");
        }
      };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a fresh DbObjectNameType content instance to the typed constructor, so a
   * default-built element is never without content of its declared type.
   */
  public Db2ActivityDetails_PackageSchema() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType());
  }

  /**
   * Binds the element to its qualified name, resolved element type and object-name content type.
   * The first construction makes both lazy holders resolve.
   */
  public Db2ActivityDetails_PackageSchema(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook taking its own name, types and any AnyType content. Because getTypeInstance
   * casts to DbObjectNameType, content of another type would make that getter throw
   * ClassCastException.
   */
  protected Db2ActivityDetails_PackageSchema(final QName qname, final gw.lang.reflect.IType elementType,
                                             final gw.lang.reflect.IType schemaDefinedTypeInstanceType, final gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, elementType, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the base getter's result by casting to DbObjectNameType. The public constructors and
   * the typed setter only ever pass that type.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType) super.getTypeInstance();
  }

  /**
   * Typed overload restricted to object-name content, forwarded to the base setter.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectNameType param) {
    super.setTypeInstance(param);
  }

  /**
   * Get the value of the unbound enclosed simpleType's $Value property
   */
  public java.lang.String getValue() {
    // Each call looks up the $Value property on the element type's type info and reads it from
    // this element reflectively. The value is cast to String, the Java form of the object-name
    // content.
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Set the value of the unbound enclosed simpleType's $Value property
   */
  public void setValue(java.lang.String param) {
    // Sets the value through the same $Value accessor that getValue reads, so reads and writes go
    // through one reflective path.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**********************************************************/
            /*  BEGIN STATIC METHODS SECTION                          */
            /**********************************************************/

  public static Db2ActivityDetails_PackageSchema parse(byte[] byteArray) {
    // Resolves the parse method on the element type by a signature of one byte array and invokes
    // it with a null receiver, since it is static. The returned object is cast to this class.
    // Every later overload repeats this, varying only the signature and the argument array.
    return (Db2ActivityDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static Db2ActivityDetails_PackageSchema parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    // Signature order, byte array then XmlParseOptions, must match the argument array order for
    // the right method to be found and called.
    return (Db2ActivityDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static Db2ActivityDetails_PackageSchema parse(File file) {
    // Dispatch keyed on File, reading the document from that file.
    return (Db2ActivityDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static Db2ActivityDetails_PackageSchema parse(File file, gw.xml.XmlParseOptions options) {
    // File plus options, passing the options through as the second argument.
    return (Db2ActivityDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static Db2ActivityDetails_PackageSchema parse(java.io.InputStream inputStream) {
    // Dispatch keyed on InputStream for byte input.
    return (Db2ActivityDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static Db2ActivityDetails_PackageSchema parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    // InputStream plus options, with signature and arguments in matching order.
    return (Db2ActivityDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static Db2ActivityDetails_PackageSchema parse(java.io.Reader reader) {
    // Dispatch keyed on Reader for character input.
    return (Db2ActivityDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static Db2ActivityDetails_PackageSchema parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    // Reader plus options. Reader is listed first so the two-parameter variant is selected.
    return (Db2ActivityDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static Db2ActivityDetails_PackageSchema parse(java.lang.String xmlString) {
    // Dispatch keyed on String, where the string carries the XML text, not a path.
    return (Db2ActivityDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static Db2ActivityDetails_PackageSchema parse(java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    // String plus options. It is set apart from the one-argument String lookup only by the options
    // type.
    return (Db2ActivityDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static Db2ActivityDetails_PackageSchema parse(java.net.URL url) {
    // Dispatch keyed on URL, loading the document from that location.
    return (Db2ActivityDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static Db2ActivityDetails_PackageSchema parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    // URL plus options, the last input kind paired with an options variant.
    return (Db2ActivityDetails_PackageSchema) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

  /**********************************************************/
            /*  END STATIC METHODS SECTION                            */
            /**********************************************************/
}
