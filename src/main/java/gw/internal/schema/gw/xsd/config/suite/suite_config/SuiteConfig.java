/*
 * Wraps the suite-config XML element as a Java class whose work is forwarded to the Gosu type
 * system. Two lazily resolved types, the element type in TYPE and its content type in
 * TYPEINSTANCETYPE, are handed to the XmlElement superclass on construction. The Product accessors
 * and every parse overload look up a property or method on TYPE's type info by name and argument
 * types and invoke it, so parsing and child-list handling happen in that type's implementation
 * rather than here.
 */
package gw.internal.schema.gw.xsd.config.suite.suite_config;

import gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.elements.SuiteConfig_Product;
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

public class SuiteConfig extends XmlElement implements IXmlGeneratedClass {

    /**
     * The QName of the child "product" element.
     */
    public static final QName $ELEMENT_QNAME_Product = new QName(
        "http://elnovio.com/config/suite/suite-config",
        "product",
        "tns"
    );

    /**
     * The QName of this element.
     */
    public static final QName $QNAME = new QName(
        "http://elnovio.com/config/suite/suite-config",
        "suite-config",
        "tns"
    );
    /**
     * The Gosu type of this element, resolved lazily from the type system.
     */
    public static final LockingLazyVar<IType> TYPE =
        new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            // Resolved on the first TYPE.get() rather than at class initialisation, so loading
            // this class does not itself touch the type system.
            return TypeSystem.getByFullName("gw.xsd.config.suite.suite_config.SuiteConfig");
        }
    };
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
        new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            // Names the content type, distinct from the element type in TYPE; both are passed to
            // the superclass constructor.
            return TypeSystem.getByFullName("gw.xsd.config.suite.suite_config.anonymous.types.complex.SuiteConfig");
        }
    };
    private static final long FINGERPRINT = -5825969333623749959L;

    public SuiteConfig() {
        // Starts from a newly constructed content instance and delegates to the typed constructor
        // below.
        this(new gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.types.complex.SuiteConfig());
    }

    public SuiteConfig(gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.types.complex.SuiteConfig typeInstance) {
        // Calling TYPE.get() and TYPEINSTANCETYPE.get() here forces both lazy lookups on first
        // construction.
        super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    /**
     * Lets subclasses supply their own element name and types instead of $QNAME and the two lazily
     * resolved types.
     */
    protected SuiteConfig(QName name, IType declaredType, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
        super(name, declaredType, schemaDefinedTypeInstanceType, typeInstance);
    }

    @Override
    public gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.types.complex.SuiteConfig getTypeInstance() {
        // Narrows the superclass result by cast, which relies on the stored instance being this
        // content type, as the typed constructor and setter of this class ensure.
        return (gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.types.complex.SuiteConfig) super.getTypeInstance();
    }

    public void setTypeInstance(gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.types.complex.SuiteConfig param) {
        super.setTypeInstance(param);
    }

    public List<SuiteConfig_Product> Product() {
        // Reads the Product property through the type system's accessor on each call. The cast to
        // a list of SuiteConfig_Product is unchecked, so a wrongly typed item would surface only
        // when it is read.
        return (List<SuiteConfig_Product>) TYPE.get().getTypeInfo().getProperty("Product").getAccessor().getValue(this);
    }

    public void setProduct$(List<SuiteConfig_Product> param) {
        // Writes through the same Product property accessor that Product() reads.
        TYPE.get().getTypeInfo().getProperty("Product").getAccessor().setValue(this, param);
    }

    public static SuiteConfig parse(byte[] bytes) {
        // Each parse overload follows this pattern: find the Gosu parse method whose parameter
        // types match this Java signature, call it with a null receiver because it is static, and
        // cast the result to SuiteConfig.
        return (SuiteConfig) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, bytes);
    }

    public static SuiteConfig parse(byte[] bytes, XmlParseOptions options) {
        // The options variants differ only in adding XmlParseOptions to both the lookup signature
        // and the call arguments.
        return (SuiteConfig) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, bytes, options);
    }

    public static SuiteConfig parse(File file) {
        return (SuiteConfig) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
    }

    public static SuiteConfig parse(File file, XmlParseOptions options) {
        return (SuiteConfig) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
    }

    public static SuiteConfig parse(InputStream stream) {
        return (SuiteConfig) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, stream);
    }

    public static SuiteConfig parse(InputStream stream, XmlParseOptions options) {
        return (SuiteConfig) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, stream, options);
    }

    public static SuiteConfig parse(Reader r) {
        return (SuiteConfig) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, r);
    }

    public static SuiteConfig parse(Reader r, XmlParseOptions options) {
        return (SuiteConfig) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, r, options);
    }

    public static SuiteConfig parse(String string) {
        return (SuiteConfig) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, string);
    }

    public static SuiteConfig parse(String string, XmlParseOptions options) {
        return (SuiteConfig) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, string, options);
    }

    public static SuiteConfig parse(URL url) {
        return (SuiteConfig) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
    }

    public static SuiteConfig parse(URL url, XmlParseOptions options) {
        return (SuiteConfig) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
    }
}
