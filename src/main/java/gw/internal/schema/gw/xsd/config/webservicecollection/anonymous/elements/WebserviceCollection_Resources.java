/*
 * Represents the resources element of the webservicecollection config namespace, whose content is
 * a complex type holding a list of Resource values. TYPE resolves the element type and
 * TYPEINSTANCETYPE the complex content type, and both are looked up under the type system's global
 * lock on first use. The constructors pass the element name, both types and a content instance to
 * XmlElement. The list accessors and every parse overload find a property or method by name on
 * TYPE's type info and delegate to it, casting the result back.
 */
package gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements;

import gw.internal.schema.gw.xsd.config.webservicecollection.Resource;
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
import java.util.List;

import javax.xml.namespace.QName;

public class WebserviceCollection_Resources extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name of the resource element in the same namespace as $QNAME, exposed as a public
   * constant.
   */
  public static final QName $ELEMENT_QNAME_Resource = new QName("http://elnovio.com/config/webservicecollection", "resource", "");

  /**
   * Name of this element, handed to the superclass by the public constructors; the empty third
   * argument means no prefix.
   */
  public static final QName $QNAME = new QName("http://elnovio.com/config/webservicecollection", "resources", "");

  /**
   * Element type resolved by full name on the first get() and cached after that; the accessors and
   * parse methods below all reach the type info through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.anonymous.elements.WebserviceCollection_Resources");
    }
  };

  /**
   * The anonymous complex type of the content, whose Java class shares this class's simple name
   * but lives in the types.complex package, so the code spells it out in full.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection_Resources");
    }
  };

  private static final long FINGERPRINT = 4156206517062818664L;
  public WebserviceCollection_Resources() {
    // Builds a new complex content instance with that class's no-argument constructor and
    // delegates to the typed constructor.
    this( new gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection_Resources() );
  }

  public WebserviceCollection_Resources(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection_Resources typeInstance) {
    // Resolves both lazy types on first construction and passes them to XmlElement with the
    // content.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * for subclasses
   */
  protected WebserviceCollection_Resources(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Takes any name, types and AnyType content, so a subclass can supply content that is not the
    // complex type getTypeInstance expects.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @Override
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection_Resources getTypeInstance() {
    // Casts to the complex content class; other content, possible through the protected
    // constructor, makes the cast throw ClassCastException.
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection_Resources) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection_Resources typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  public List<Resource> Resource() {
    // Reads the Resource property through its accessor, looking it up on each call; the cast to
    // List<Resource> is unchecked, so a wrong element type would surface only when an element is
    // read.
    return (List<Resource>) TYPE.get().getTypeInfo().getProperty("Resource").getAccessor().getValue(this);
  }

  public void setResource$(List<Resource> resource) {
    // Sets the whole Resource property to the given list through the same accessor the getter
    // uses.
    TYPE.get().getTypeInfo().getProperty("Resource").getAccessor().setValue(this, resource);
  }

  public static WebserviceCollection_Resources parse(byte[] byteArray) {
    // Finds the static parse method taking one byte[] on TYPE's type info, calls it with a null
    // receiver, and casts the element it returns.
    return (WebserviceCollection_Resources) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class))
        .getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static WebserviceCollection_Resources parse(byte[] byteArray, XmlParseOptions options) {
    // Same call, with XmlParseOptions added to the looked-up signature and passed as the second
    // argument.
    return (WebserviceCollection_Resources) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static WebserviceCollection_Resources parse(File file) {
    // File overload; getMethod selects it by the File parameter type.
    return (WebserviceCollection_Resources) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class))
        .getCallHandler().handleCall(null, new Object[]{file});
  }

  public static WebserviceCollection_Resources parse(File file, XmlParseOptions options) {
    return (WebserviceCollection_Resources) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static WebserviceCollection_Resources parse(InputStream inputStream) {
    // InputStream overload; the stream is passed unchanged to the looked-up method.
    return (WebserviceCollection_Resources) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class))
        .getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static WebserviceCollection_Resources parse(InputStream inputStream, XmlParseOptions options) {
    return (WebserviceCollection_Resources) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static WebserviceCollection_Resources parse(Reader reader) {
    // Reader overload of the same dispatch.
    return (WebserviceCollection_Resources) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class))
        .getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static WebserviceCollection_Resources parse(Reader reader, XmlParseOptions options) {
    return (WebserviceCollection_Resources) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static WebserviceCollection_Resources parse(String xmlString) {
    // Parses the String as XML text, chosen by the String parameter type.
    return (WebserviceCollection_Resources) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class))
        .getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static WebserviceCollection_Resources parse(String xmlString, XmlParseOptions options) {
    return (WebserviceCollection_Resources) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static WebserviceCollection_Resources parse(URL url) {
    // URL overload; the lookup, call and cast match the other overloads.
    return (WebserviceCollection_Resources) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class))
        .getCallHandler().handleCall(null, new Object[]{url});
  }

  public static WebserviceCollection_Resources parse(URL url, XmlParseOptions options) {
    return (WebserviceCollection_Resources) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
