/*
 * Holds the total_app_section_executions element, whose content is a MetricValueType exposed to
 * callers as a Long count. XmlElement stores the content; this class supplies the element name and
 * the two types it needs when constructed. Reading, writing and parsing go through the type system
 * rather than through fields: TYPE is resolved on first use, its type info yields the $Value
 * property or a parse method chosen by parameter types, and the returned object is cast. Nothing
 * is cached here beyond the two resolved types.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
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

public class ActivityLevelMetrics_TotalAppSectionExecutions extends XmlElement implements IXmlGeneratedClass {
  
    /**
     * Element name in its namespace, with an empty prefix argument; passed to XmlElement by the
     * public constructors.
     */
    public static final QName $QNAME =new QName("http://www.ibm.com/xmlns/prod/db2/mon","total_app_section_executions","");
    
    /**
     * Deferred lookup of this element's type by full name; get() performs it once under the global
     * type-system lock and later calls reuse the result.
     */
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalAppSectionExecutions");
        }
    };
    
    /**
     * Content type, MetricValueType, resolved lazily as well and given to the base class as the
     * schema-defined instance type.
     */
    private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
        }
    };
    
    private static final long FINGERPRINT = -439312705767404099L;
    
    /**
     * Builds a new MetricValueType for content so no two elements created here share one.
     */
    public ActivityLevelMetrics_TotalAppSectionExecutions() {
      this(new MetricValueType());
    }
    
    /**
     * Public entry point used by the no-argument constructor; resolves both lazy types before
     * calling XmlElement.
     */
    public ActivityLevelMetrics_TotalAppSectionExecutions(MetricValueType typeInstance) {
      super($QNAME,TYPE.get(),TYPEINSTANCETYPE.get(),typeInstance);
    }
    
    /**
     * For subclasses: accepts any AnyType content, while getTypeInstance expects a MetricValueType
     * and would throw ClassCastException on anything else.
     */
    protected ActivityLevelMetrics_TotalAppSectionExecutions(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
      super(qname,type,schemaDefinedTypeInstanceType,typeInstance);
    }
    
                    
        /**
         * Returns the stored content as MetricValueType; the cast holds for content set through
         * the public constructors or the typed setter.
         */
        @Override
        public MetricValueType getTypeInstance() {
          return (MetricValueType) super.getTypeInstance();
        }
    
        /**
         * Typed setter, so code using this class can only store MetricValueType content here.
         */
        public void setTypeInstance(MetricValueType param) {
          super.setTypeInstance(param);
        }
    
        /**
         * Reads the count by finding the $Value property in the type info each time and calling
         * its accessor; a non-Long result would fail the cast.
         */
        public Long getValue() {
                return (Long)  TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
              }
              
              /**
               * Stores through the $Value accessor, the same property getValue reads.
               */
              public void setValue(Long param) {
                TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this,  param);
              }
    
    
        /**
         * Resolves the one-argument parse method for byte[] on each call and invokes it
         * statically, with null as receiver.
         */
        public static ActivityLevelMetrics_TotalAppSectionExecutions parse(byte[] byteArray){
      return (ActivityLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall((Object)null,new Object[]{byteArray});
    }
    
        /**
         * Two-argument form: the method is found by byte[] and XmlParseOptions together, and the
         * options travel with the bytes.
         */
        public static ActivityLevelMetrics_TotalAppSectionExecutions parse(byte[] byteArray, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{byteArray,options});
    }
    
        /**
         * File input: the File parameter type picks the overload, and the file is read by the
         * resolved method.
         */
        public static ActivityLevelMetrics_TotalAppSectionExecutions parse(File file){
      return (ActivityLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class)).getCallHandler().handleCall((Object)null,new Object[]{file});
    }
    
        public static ActivityLevelMetrics_TotalAppSectionExecutions parse(File file, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{file,options});
    }
    
        /**
         * Stream input is handed straight to the resolved method; this class neither reads nor
         * closes the stream.
         */
        public static ActivityLevelMetrics_TotalAppSectionExecutions parse(InputStream inputStream){
      return (ActivityLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class)).getCallHandler().handleCall((Object)null,new Object[]{inputStream});
    }
    
        public static ActivityLevelMetrics_TotalAppSectionExecutions parse(InputStream inputStream, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{inputStream,options});
    }
    
        /**
         * Character input via Reader, found by the Reader parameter type.
         */
        public static ActivityLevelMetrics_TotalAppSectionExecutions parse(Reader reader){
      return (ActivityLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class)).getCallHandler().handleCall((Object)null,new Object[]{reader});
    }
    
        public static ActivityLevelMetrics_TotalAppSectionExecutions parse(Reader reader, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{reader,options});
    }
    
        /**
         * Parses XML given as a string of markup, not as a file name.
         */
        public static ActivityLevelMetrics_TotalAppSectionExecutions parse(String xmlString){
      return (ActivityLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class)).getCallHandler().handleCall((Object)null,new Object[]{xmlString});
    }
    
        public static ActivityLevelMetrics_TotalAppSectionExecutions parse(String xmlString, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{xmlString,options});
    }
    
        /**
         * Reads from a URL through the resolved method.
         */
        public static ActivityLevelMetrics_TotalAppSectionExecutions parse(URL url){
      return (ActivityLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class)).getCallHandler().handleCall((Object)null,new Object[]{url});
    }
    
        /**
         * URL with options; the final overload, built like every other two-argument parse.
         */
        public static ActivityLevelMetrics_TotalAppSectionExecutions parse(URL url, XmlParseOptions options){
      return (ActivityLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall((Object)null,new Object[]{url,options});
    }
  
  
      
  
  
}
