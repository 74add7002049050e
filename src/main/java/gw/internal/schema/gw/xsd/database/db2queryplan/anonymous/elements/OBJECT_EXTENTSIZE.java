/*
 * Binds the unqualified XML element EXTENTSIZE, whose content is an XML Schema string, to a Java
 * class built on XmlElement. Its constructors, accessors and parse methods share two lazily
 * resolved type-system types: the element's own type and the schema string type. Each type is
 * looked up on first need under the global type-system lock. Reading or writing the value and
 * parsing input all go through reflective calls on the element type's runtime type info instead of
 * local logic.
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

public class OBJECT_EXTENTSIZE extends XmlElement implements IXmlGeneratedClass {
    /**
     * Both the namespace URI and the prefix are empty, so this name matches only an unprefixed
     * EXTENTSIZE tag with no namespace; the public constructors give it to every instance.
     */
    public static final QName $QNAME = new QName("","EXTENTSIZE","");
    /**
     * The lookup runs only on the first get() and is held under the global type-system lock, so
     * concurrent first callers share one result; constructors, getValue, setValue and every parse
     * overload depend on it.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType> (TypeSystem.getGlobalLock()) {
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_EXTENTSIZE");
        }
    };
    /**
     * Content type of the element, handed to XmlElement as schemaType by the public constructors.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType> (TypeSystem.getGlobalLock()) {
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
        }
    };
    private static final long FINGERPRINT = 9091650529059279050L;
    /**
     * Builds the element around a new schema string instance, so it has a content holder from the
     * start.
     */
    public OBJECT_EXTENTSIZE(){
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
    }

    /**
     * Name, element type and schema type are fixed here; only the supplied content instance
     * differs between elements.
     */
    public OBJECT_EXTENTSIZE(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    /**
     * A subclass may pass any name, types and AnyType binding here; if that binding is not a
     * schema string, getTypeInstance throws ClassCastException.
     */
    protected OBJECT_EXTENTSIZE(QName qname, IType elementType, IType schemaType, AnyType bindingType) {
        super(qname, elementType, schemaType, bindingType);
    }

    /**
     * The cast holds for content set by the public constructors or setTypeInstance, because both
     * accept only the schema string type.
     */
    public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
        return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
    }

    public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
        super.setTypeInstance(param);
    }


  /**
   * Finds the "$Value" property by name on each call, with nothing cached, and reads it through
   * the accessor; the cast is to java.lang.String, since the unqualified String in this file is
   * the JDK type.
   */
  public String getValue(){    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Repeats getValue's lookup of "$Value" on every call and writes through the accessor's setValue
   * with this element as the target.
   */
  public void setValue(String param){    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Every parse overload resolves the type-info method named parse by matching its Java argument
   * classes, calls it with a null receiver as a static method, and casts the returned object to
   * this class.
   */
  public static OBJECT_EXTENTSIZE parse(byte[] byteArray){          return (OBJECT_EXTENTSIZE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

/**
 * Options variants add XmlParseOptions to the signature being matched and pass options as the
 * second argument; nothing else differs.
 */
public static OBJECT_EXTENTSIZE parse(byte[] byteArray, XmlParseOptions options){          return (OBJECT_EXTENTSIZE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

public static OBJECT_EXTENTSIZE parse(File file){          return (OBJECT_EXTENTSIZE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

public static OBJECT_EXTENTSIZE parse(File file, XmlParseOptions options){          return (OBJECT_EXTENTSIZE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

public static OBJECT_EXTENTSIZE parse(InputStream inputStream){          return (OBJECT_EXTENTSIZE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

public static OBJECT_EXTENTSIZE parse(InputStream inputStream, XmlParseOptions options){          return (OBJECT_EXTENTSIZE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

public static OBJECT_EXTENTSIZE parse(Reader reader){          return (OBJECT_EXTENTSIZE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

public static OBJECT_EXTENTSIZE parse(Reader reader, XmlParseOptions options){          return (OBJECT_EXTENTSIZE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

/**
 * The String argument is XML text to parse directly, unlike the File and URL overloads, which name
 * a location.
 */
public static OBJECT_EXTENTSIZE parse(String xmlString){          return (OBJECT_EXTENTSIZE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

public static OBJECT_EXTENTSIZE parse(String xmlString, XmlParseOptions options){          return (OBJECT_EXTENTSIZE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

public static OBJECT_EXTENTSIZE parse(URL url){          return (OBJECT_EXTENTSIZE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

public static OBJECT_EXTENTSIZE parse(URL url, XmlParseOptions options){          return (OBJECT_EXTENTSIZE) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }


}
