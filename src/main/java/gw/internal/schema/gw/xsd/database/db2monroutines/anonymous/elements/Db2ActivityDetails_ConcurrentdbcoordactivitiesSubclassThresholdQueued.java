/*
 * Represents one XML element whose content is a ThresholdYesNoType and whose simple value is read
 * and written as a Short. TYPE and TYPEINSTANCETYPE are lazy handles resolved by full name under
 * the type system's global lock, and the constructors pass them with the QName to XmlElement.
 * getValue, setValue and the parse overloads carry no logic of their own. Each one fetches a
 * property or method from TYPE's type info and calls it, so TYPE must resolve before any of them
 * can work.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType;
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

public class Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued extends XmlElement
        implements IXmlGeneratedClass {
    /**
     * Namespace and local name of the element; with an empty prefix argument, no prefix is fixed
     * on the QName.
     */
    public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon",
            "concurrentdbcoordactivities_subclass_threshold_queued", "");
    /**
     * Gives other code the element's runtime type; the value comes from init() on the first get()
     * and is looked up under the global lock.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        protected IType init() {
            return TypeSystem.getByFullName(
                    "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued");
        }
    };
    /**
     * Schema type of the element's content, supplied to XmlElement so the content is tied to
     * ThresholdYesNoType.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(
            TypeSystem.getGlobalLock()) {
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType");
        }
    };
    private static final long FINGERPRINT = -439312705767404099L;

    /**
     * Creates an empty ThresholdYesNoType as content, so getTypeInstance never returns a missing
     * instance for an element built here.
     */
    public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued() {
        this(new ThresholdYesNoType());
    }

    /**
     * The QName and both types stay fixed here; the caller supplies only the content instance.
     */
    public Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued(ThresholdYesNoType typeInstance) {
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    /**
     * Open to subclasses, which may pass any AnyType content; a content object that is not a
     * ThresholdYesNoType makes getTypeInstance throw ClassCastException.
     */
    protected Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued(QName qname, IType type,
            IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
        super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
    }

    /**
     * Casts the stored content back to ThresholdYesNoType, which both public constructors
     * guarantee.
     */
    public ThresholdYesNoType getTypeInstance() {
        return (ThresholdYesNoType) super.getTypeInstance();
    }

    /**
     * This overload narrows the parameter to ThresholdYesNoType, keeping content of another type
     * out through it.
     */
    public void setTypeInstance(ThresholdYesNoType param) {
        super.setTypeInstance(param);
    }

    /**
     * Goes through the "$Value" property accessor of the runtime type; the cast means that
     * accessor must yield a Short or null.
     */
    public Short getValue() {
        return (Short) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }

    /**
     * Uses the same accessor as getValue, so the two stay consistent.
     */
    public void setValue(Short param) {
        TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
    }

    /**
     * Every parse overload looks up "parse" on TYPE by an exact parameter-type array, calls it
     * statically with a null receiver, and casts the result to this class; here the array holds
     * only byte[].
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued parse(byte[] byteArray) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(byte[].class) }).getCallHandler()
                .handleCall(null, new Object[] { byteArray });
    }

    /**
     * Appends XmlParseOptions as the second parameter type; the values array follows the same
     * order, bytes then options.
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued parse(byte[] byteArray,
            XmlParseOptions options) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) })
                .getCallHandler().handleCall(null, new Object[] { byteArray, options });
    }

    /**
     * File-keyed lookup; the file is handed to the parse method as given.
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued parse(File file) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(File.class) }).getCallHandler()
                .handleCall(null, new Object[] { file });
    }

    /**
     * File plus options; a signature mismatch here would make getMethod find no method rather than
     * pick a different overload.
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued parse(File file,
            XmlParseOptions options) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) })
                .getCallHandler().handleCall(null, new Object[] { file, options });
    }

    /**
     * InputStream-keyed lookup; reading and closing the stream are left to the parse method that
     * is called.
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued parse(
            InputStream inputStream) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(InputStream.class) }).getCallHandler()
                .handleCall(null, new Object[] { inputStream });
    }

    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued parse(
            InputStream inputStream, XmlParseOptions options) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued) TYPE.get().getTypeInfo()
                .getMethod("parse",
                        new IType[] { TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) })
                .getCallHandler().handleCall(null, new Object[] { inputStream, options });
    }

    /**
     * Reader-keyed variant for character input.
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued parse(Reader reader) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(Reader.class) }).getCallHandler()
                .handleCall(null, new Object[] { reader });
    }

    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued parse(Reader reader,
            XmlParseOptions options) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) })
                .getCallHandler().handleCall(null, new Object[] { reader, options });
    }

    /**
     * The String is treated as XML text by the matched parse signature, not as a path.
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued parse(String xmlString) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(String.class) }).getCallHandler()
                .handleCall(null, new Object[] { xmlString });
    }

    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued parse(String xmlString,
            XmlParseOptions options) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) })
                .getCallHandler().handleCall(null, new Object[] { xmlString, options });
    }

    /**
     * URL-keyed lookup; how the resource is fetched is decided by the parse method on TYPE.
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued parse(URL url) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(URL.class) }).getCallHandler()
                .handleCall(null, new Object[] { url });
    }

    /**
     * URL with options, the last of the paired overloads; each pair differs only in the trailing
     * XmlParseOptions.
     */
    public static Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued parse(URL url,
            XmlParseOptions options) {
        return (Db2ActivityDetails_ConcurrentdbcoordactivitiesSubclassThresholdQueued) TYPE.get().getTypeInfo()
                .getMethod("parse", new IType[] { TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) })
                .getCallHandler().handleCall(null, new Object[] { url, options });
    }
}
