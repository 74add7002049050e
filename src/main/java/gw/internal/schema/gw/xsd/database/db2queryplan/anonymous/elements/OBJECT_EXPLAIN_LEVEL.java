/*
 * Binds the unqualified XML element EXPLAIN_LEVEL, whose content is an XML Schema string, to a
 * Java class built on XmlElement. Two lazily resolved type-system types, the element's own type
 * and the schema string type, are shared by the constructors, accessors and parse methods. The
 * first call that needs either type triggers its lookup under the global type-system lock. Value
 * access and parsing run no local logic: they dispatch by reflection through the element type's
 * runtime type info.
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

public class OBJECT_EXPLAIN_LEVEL extends XmlElement implements IXmlGeneratedClass {
    /**
     * Empty namespace URI and empty prefix, so this name matches only an unprefixed, no-namespace
     * EXPLAIN_LEVEL tag; every instance built through the public constructors carries it.
     */
    public static final QName $QNAME = new QName("","EXPLAIN_LEVEL","");
    /**
     * Resolved on the first get() rather than at class load, and guarded by the global type-system
     * lock so that concurrent first callers share one lookup; every value and parse call below
     * goes through this type's info.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType> (TypeSystem.getGlobalLock()) {
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_EXPLAIN_LEVEL");
        }
    };
    /**
     * Schema type of the element content, passed as the schemaType argument to XmlElement by the
     * public constructors.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType> (TypeSystem.getGlobalLock()) {
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
        }
    };
    private static final long FINGERPRINT = 9091650529059279050L;
    /**
     * Starts with a fresh schema string instance, so the element has a content holder from the
     * start rather than none.
     */
    public OBJECT_EXPLAIN_LEVEL(){
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
    }

    /**
     * Fixes the name, the element type and the schema type; only the content instance varies
     * between elements created here.
     */
    public OBJECT_EXPLAIN_LEVEL(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance) {
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    /**
     * Lets a subclass supply its own name, types and any AnyType binding in place of the fixed
     * values above; getTypeInstance then throws ClassCastException if that binding is not a schema
     * string.
     */
    protected OBJECT_EXPLAIN_LEVEL(QName qname, IType elementType, IType schemaType, AnyType bindingType) {
        super(qname, elementType, schemaType, bindingType);
    }

    /**
     * Narrows the inherited AnyType result by cast, which holds whenever the content came from the
     * public constructors or setTypeInstance, since both accept only the schema string type.
     */
    public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
        return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
    }

    public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
        super.setTypeInstance(param);
    }


  /**
   * Looks up the "$Value" property by name on every call, with no caching, and reads it through
   * its accessor; the result is cast to java.lang.String, because the unqualified String in this
   * file is the JDK type and not the schema type.
   */
  public String getValue(){    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Same per-call lookup of "$Value" as getValue, but writes through the accessor's setValue with
   * this element as the target.
   */
  public void setValue(String param){    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload finds the type-info method named parse whose parameter types match its own
   * Java argument classes, invokes it with a null receiver as a static call, and casts the result
   * to this class.
   */
  public static OBJECT_EXPLAIN_LEVEL parse(byte[] byteArray){          return (OBJECT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

/**
 * The options variants differ only in adding XmlParseOptions to the signature lookup and passing
 * options as the second argument.
 */
public static OBJECT_EXPLAIN_LEVEL parse(byte[] byteArray, XmlParseOptions options){          return (OBJECT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

public static OBJECT_EXPLAIN_LEVEL parse(File file){          return (OBJECT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

public static OBJECT_EXPLAIN_LEVEL parse(File file, XmlParseOptions options){          return (OBJECT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

public static OBJECT_EXPLAIN_LEVEL parse(InputStream inputStream){          return (OBJECT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

public static OBJECT_EXPLAIN_LEVEL parse(InputStream inputStream, XmlParseOptions options){          return (OBJECT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

public static OBJECT_EXPLAIN_LEVEL parse(Reader reader){          return (OBJECT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

public static OBJECT_EXPLAIN_LEVEL parse(Reader reader, XmlParseOptions options){          return (OBJECT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

/**
 * Here the String is the XML text itself, not a path or address; the File and URL overloads take
 * locations instead.
 */
public static OBJECT_EXPLAIN_LEVEL parse(String xmlString){          return (OBJECT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

public static OBJECT_EXPLAIN_LEVEL parse(String xmlString, XmlParseOptions options){          return (OBJECT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

public static OBJECT_EXPLAIN_LEVEL parse(URL url){          return (OBJECT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

public static OBJECT_EXPLAIN_LEVEL parse(URL url, XmlParseOptions options){          return (OBJECT_EXPLAIN_LEVEL) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }


}
