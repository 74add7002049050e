/*
 * Represents the serviceName element of the webservicecollection config namespace, whose content
 * is a schema QName simple type, through the runtime type system. TYPE names the element type and
 * TYPEINSTANCETYPE the schema type of its content, and both are resolved on first use.
 * Construction passes the element name, both types and a content instance up to XmlElement.
 * Reading or writing the value and every parse overload go by name through TYPE's type info: they
 * look up the $Value property or a parse method with matching parameter types, invoke it, and cast
 * what comes back.
 */
package gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements;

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

public class Setting_Service_ServiceName extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name given to the superclass by the public constructors; the empty prefix argument
   * means no namespace prefix.
   */
  public static final QName $QNAME = new QName("http://elnovio.com/config/webservicecollection", "serviceName", "");

  /**
   * Lazily looked up under the type system's global lock; after the first get() the same IType is
   * returned, and every reflective call in this class starts from it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service_ServiceName");
    }
  };

  /**
   * Content type that XmlElement receives as the schema-defined type of the instance; it resolves
   * to the same QName simple type the content class represents.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.QName");
    }
  };

  private static final long FINGERPRINT = 4156206517062818664L;
  public Setting_Service_ServiceName() {
    // Supplies a new QName content instance from that class's no-argument constructor.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.QName() );
  }

  public Setting_Service_ServiceName(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.QName typeInstance) {
    // Both get() calls run during construction, so building an instance is what first triggers
    // type resolution if nothing else has.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * for subclasses
   */
  protected Setting_Service_ServiceName(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Any qualified name, types and AnyType content can be passed here, bypassing the QName
    // content the public constructors guarantee.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.QName getTypeInstance() {
    // The cast succeeds only while the content is the QName wrapper; other content, possible
    // through the protected constructor, raises ClassCastException.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.QName) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.QName typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  public QName getValue() {
    // Each call looks up $Value on TYPE's type info and reads it through the accessor; the result
    // is cast to a javax QName.
    return (QName) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(QName value) {
    // Stores the value through the accessor that getValue reads, repeating the property lookup on
    // each call.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  public static Setting_Service_ServiceName parse(byte[] byteArray) {
    // Looks up the parse method whose only parameter is byte[] and invokes it with a null
    // receiver, since it is static; the result is cast to this class.
    return (Setting_Service_ServiceName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class))
        .getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  public static Setting_Service_ServiceName parse(byte[] byteArray, XmlParseOptions options) {
    // Adds XmlParseOptions to the requested signature and passes the options as the second
    // argument.
    return (Setting_Service_ServiceName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static Setting_Service_ServiceName parse(File file) {
    // File overload; getMethod matches on the File parameter type.
    return (Setting_Service_ServiceName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class))
        .getCallHandler().handleCall(null, new Object[]{file});
  }

  public static Setting_Service_ServiceName parse(File file, XmlParseOptions options) {
    return (Setting_Service_ServiceName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static Setting_Service_ServiceName parse(InputStream inputStream) {
    // InputStream overload; the stream goes straight to the looked-up method.
    return (Setting_Service_ServiceName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class))
        .getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static Setting_Service_ServiceName parse(InputStream inputStream, XmlParseOptions options) {
    return (Setting_Service_ServiceName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static Setting_Service_ServiceName parse(Reader reader) {
    // Reader overload of the same reflective call.
    return (Setting_Service_ServiceName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class))
        .getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static Setting_Service_ServiceName parse(Reader reader, XmlParseOptions options) {
    return (Setting_Service_ServiceName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static Setting_Service_ServiceName parse(String xmlString) {
    // The String argument is XML text, not a path, and is matched by its String parameter type.
    return (Setting_Service_ServiceName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class))
        .getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static Setting_Service_ServiceName parse(String xmlString, XmlParseOptions options) {
    return (Setting_Service_ServiceName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static Setting_Service_ServiceName parse(URL url) {
    // URL overload; the same lookup, call and cast as the others.
    return (Setting_Service_ServiceName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class))
        .getCallHandler().handleCall(null, new Object[]{url});
  }

  public static Setting_Service_ServiceName parse(URL url, XmlParseOptions options) {
    return (Setting_Service_ServiceName) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
