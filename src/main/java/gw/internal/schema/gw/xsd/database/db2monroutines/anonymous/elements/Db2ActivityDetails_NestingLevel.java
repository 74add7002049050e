/*
 * Wraps the nesting_level element of the monitoring schema as a typed XML element whose content is
 * a schema int. Two lazy holders resolve the element's runtime type and its content type by full
 * name. The constructors pass both, with the qualified name and a content instance, to the
 * XmlElement base. Value access and every parse overload have no logic of their own: each looks up
 * a property or method on the resolved element type, calls it reflectively, and casts the result
 * to Integer or to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.xml.XmlElement;

import java.io.File;

import javax.xml.namespace.QName;

public class Db2ActivityDetails_NestingLevel extends XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Qualified name handed to the base constructor by the public constructors: the monitoring
   * namespace, local name nesting_level and an empty prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "nesting_level", "");

  /**
   * The element type is looked up by full name inside init, not when the class loads, and the
   * holder is built with the type system's global lock. Constructors, value accessors and all
   * parse overloads reach the type only through TYPE.get().
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_NestingLevel");
    }
  };

  /**
   * Content type of the element, the schema int simple type, resolved the same lazy way. It is
   * handed to the base constructor as the schema-defined type that the content instance must
   * match.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE =
      new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        @Override
        protected gw.lang.reflect.IType init() {
          return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Int");
        }
      };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates a fresh Int content instance and delegates to the typed constructor, so a
   * default-built element still carries content of the declared type.
   */
  public Db2ActivityDetails_NestingLevel() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Int());
  }

  /**
   * Binds this element to its qualified name, its resolved element type and the int content type.
   * The first construction forces both lazy holders to resolve.
   */
  public Db2ActivityDetails_NestingLevel(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Int typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets subclasses supply their own qualified name and types. It accepts any AnyType content, but
   * getTypeInstance casts to Int, so content of another type would make that getter throw
   * ClassCastException.
   */
  protected Db2ActivityDetails_NestingLevel(final QName qname, final gw.lang.reflect.IType elementType,
                                            final gw.lang.reflect.IType schemaDefinedTypeInstanceType, final gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, elementType, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the base getter's result to Int by a cast. The public constructors and the typed
   * setter below supply only Int instances.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Int getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Int) super.getTypeInstance();
  }

  /**
   * Typed overload that accepts only Int content and forwards it to the base setter.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Int param) {
    super.setTypeInstance(param);
  }

  /**
   * Get the value of the unbound enclosed simpleType's $Value property
   */
  public java.lang.Integer getValue() {
    // Looks up the $Value property on the element type's type info on every call and reads it
    // reflectively from this element. The result is cast to Integer, the Java form of the schema
    // int content.
    return (java.lang.Integer) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Set the value of the unbound enclosed simpleType's $Value property
   */
  public void setValue(java.lang.Integer param) {
    // Writes through the same reflective $Value accessor that getValue reads, so both directions
    // share one lookup path.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**********************************************************/
            /*  BEGIN STATIC METHODS SECTION                          */
            /**********************************************************/

  public static Db2ActivityDetails_NestingLevel parse(byte[] byteArray) {
    // Finds the parse method on the element type whose only parameter is a byte array and invokes
    // it with a null receiver, as a static call. The returned element is cast to this class. Every
    // overload below follows this pattern and differs only in the parameter type list used for the
    // lookup.
    return (Db2ActivityDetails_NestingLevel) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static Db2ActivityDetails_NestingLevel parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    // The lookup signature lists the byte array type, then XmlParseOptions. This is the same order
    // as the argument array, so the two must stay aligned.
    return (Db2ActivityDetails_NestingLevel) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static Db2ActivityDetails_NestingLevel parse(File file) {
    // Same dispatch, keyed on File, so the reflective parse reads the document from that file.
    return (Db2ActivityDetails_NestingLevel) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static Db2ActivityDetails_NestingLevel parse(File file, gw.xml.XmlParseOptions options) {
    // File plus options. The options object is passed through unchanged as the second argument.
    return (Db2ActivityDetails_NestingLevel) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static Db2ActivityDetails_NestingLevel parse(java.io.InputStream inputStream) {
    // Same dispatch, keyed on InputStream, for byte-oriented sources.
    return (Db2ActivityDetails_NestingLevel) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static Db2ActivityDetails_NestingLevel parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    // InputStream plus options, in the same two-slot argument order as the lookup signature.
    return (Db2ActivityDetails_NestingLevel) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static Db2ActivityDetails_NestingLevel parse(java.io.Reader reader) {
    // Same dispatch, keyed on Reader, for character sources.
    return (Db2ActivityDetails_NestingLevel) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static Db2ActivityDetails_NestingLevel parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    // Reader plus options. The parameter type list must name Reader first so the two-argument
    // parse overload is the one found.
    return (Db2ActivityDetails_NestingLevel) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static Db2ActivityDetails_NestingLevel parse(java.lang.String xmlString) {
    // Same dispatch, keyed on String. Here the string holds the XML text itself, not a path.
    return (Db2ActivityDetails_NestingLevel) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static Db2ActivityDetails_NestingLevel parse(java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    // String plus options. This call is distinct from the one-argument String lookup only by the
    // added options type.
    return (Db2ActivityDetails_NestingLevel) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static Db2ActivityDetails_NestingLevel parse(java.net.URL url) {
    // Same dispatch, keyed on URL, so the document is read from the given location.
    return (Db2ActivityDetails_NestingLevel) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  public static Db2ActivityDetails_NestingLevel parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    // URL plus options, completing the pairing of each input kind with an options variant.
    return (Db2ActivityDetails_NestingLevel) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

  /**********************************************************/
            /*  END STATIC METHODS SECTION                            */
            /**********************************************************/
}
