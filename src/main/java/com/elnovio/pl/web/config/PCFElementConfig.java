/*
 * Holds one node of a page-configuration tree built from XML, mapping each XML attribute to a
 * same-named setter found by reflection and linking parent, child and custom child configs.
 * initNode fills a node from its element and attributes, and precompileTopLevelConfig runs
 * onPrecompile over the whole tree. generateType then builds scopes and method calls for configs
 * that generate class code, and verifyAfterDefnCompile reports verification errors.
 * generatePCFElements turns the tree into runtime PCF elements. One static setter cache is shared
 * by every instance, and each code-generating config keeps a registry of the inner class names
 * used beneath it.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.JavaScriptExpression;
import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.GosuMethodCall;
import com.elnovio.pl.web.config.find.PCFElementConfigByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.detailview.inputs.ListViewInputWidgetConfig;
import com.elnovio.pl.web.iterator.IteratorEntryWidgetConfig;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.widget.WidgetConfig;

import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.internal.ext.org.apache.commons.collections.iterators.UnmodifiableListIterator;
import gw.lang.parser.GosuParserFactory;
import gw.lang.parser.IExpression;
import gw.lang.parser.IGosuParser;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.ScriptabilityModifiers;
import gw.lang.parser.exceptions.ParseException;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.parser.expressions.IFieldAccessExpression;
import gw.lang.reflect.ClassUtil;
import gw.lang.reflect.IErrorType;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;
import gw.lang.reflect.PropertyMethodFinder;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassParser;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.pl.logging.LoggerCategory;
import gw.pl.util.ArgCheck;
import gw.pl.util.StringUtil;
import gw.util.SpaceEfficientHashMap;
import gw.xml.FileNameAndLineNumber;
import gw.xml.parser2.BaseAbstractNode;
import gw.xml.parser2.IXMLParseIssue;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLNodeConvertible;
import gw.xml.parser2.XMLNodeConvertibleBase;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Subclasses supply their own attributes as setX(String-like) methods, and they change behaviour
 * through the protected hooks that this class calls: initFlags, preInit, postInit, onPrecompile,
 * getIdSuffix and isDeferGeneratingChildren.
 */
public class PCFElementConfig extends XMLNodeConvertibleBase implements PCFElementGenerator, IPCFElementConfig, XMLNodeConvertible {

  public static final String ID_ATTRIBUTE = "id";
  private static final String CLASS_ATTRIBUTE = "class";
  private static final String DESCRIPTION_ATTRIBUTE = "desc";

  /**
   * Shared by all instances and all subclasses; it caches one setter lookup per (runtime class,
   * attribute name) pair.
   */
  private static ElementConfigAttributeMap _attrMap = new ElementConfigAttributeMap();
  private String _elementName;
  private IJavaClassInfo _clazz;
  /**
   * Stays null until the first addChild, so a leaf costs no list; readers must use getChildren or
   * getNumChildren rather than touching this field directly.
   */
  private ArrayList<PCFElementConfig> _children = null;
  private PCFElementConfig _parent;
  private String _className;  // exclude mode string, if any
  private FileNameAndLineNumber _fileNameAndLineNumber;
  /**
   * Holds the expression methods registered through addMethod; null until the first one is added.
   * generateType and precompile walk this list in insertion order.
   */
  private ArrayList<BaseMethod> _methods = null;
  private String _id;     // unique identifier of element
  /**
   * Bit set of PCFElementConfigFlag values, read and written only through getFlag and setFlag.
   */
  private int _flags;
  private PLXMLNode _xmlNode;
  /**
   * Both issue lists start small because most configs collect none; the getters merge these with
   * the issues of every descendant.
   */
  private List<IXMLParseIssue> _precompileErrors = new ArrayList<IXMLParseIssue>( 2 );
  private List<IXMLParseIssue> _precompileWarnings = new ArrayList<IXMLParseIssue>( 2 );

  public PCFElementConfig() {
    // Runs while the superclass constructor is still active, so an override sees its subclass's
    // own field initializers as not yet run and may only touch state held in this class, such as
    // _flags.
    initFlags();
  }

  protected void initFlags() {
    // do nothing
  }

  /**
   * Marks this config as built from XML and turns on validation of its id suffix.
   */
  public void markAsBuiltFromXML() {
    setBuiltFromXML( true );
    setValidateSuffix( true );
  }

  public IJavaClassInfo getPCFElementClass() {
    return _clazz;
  }

  /**
   * Returns the id of this configuration, or null if it has none.
   */
  public String getId() {
    return _id;
  }
  
  /**
   * Verification code uses this key; subclasses may override it when the plain id is not unique
   * enough.
   */
  public String getUniqueIdForVerify() {
    return getId();
  }

  public String getModeString() {
    return null;
  }

  /**
   * Splits the mode string on '|' and trims each token, so a mode string " a | b " matches "b" and
   * "a". Returns false whenever getModeString is null, which is always the case at this level.
   */
  public boolean hasMode( String mode ) {
    String modeString = getModeString();
    if( modeString == null ) {
      return false;
    }

    mode = mode.trim();

    for( StringTokenizer st = new StringTokenizer( modeString, "|", false ); st.hasMoreTokens(); ) {
      String m = st.nextToken().trim();
      if( ObjectUtils.equals( m, mode ) ) {
        return true;
      }
    }

    return false;
  }

  /**
   * Resolves the name lazily: the first call assigns a generated or id-based name, but only to
   * configs that generate class code. Other configs keep returning null.
   */
  public CharSequence getClassName() {
    if( _className == null ) {
      generateClassNameIfNecessary();
    }
    return _className;
  }

  public final CharSequence getClassNameNoMode() {
    if( _className == null ) {
      generateClassNameIfNecessary();
    }
    return _className;
  }

  public void setClassName( String className ) {
    // Only configs that generate class code take a name; on any other config this call does
    // nothing, so _className stays null.
    if( GeneratesClassCode.Util.hasCode( this ) ) {
      // Add this inner class mapping to our enclosing class.  Then check to make sure that a different inner class does
      // not already exist with this mapping (conflicting names) and that it is not an auto generated className that
      // conflicts with one provided by a user by Id.
      PCFElementConfig enclosingConfig = getEnclosingCodeGenConfig();
      PCFElementConfig dupConfig;
      if( enclosingConfig != null && (dupConfig = enclosingConfig.putInnerClassByName( className, this )) != null &&
          StringUtils.isEmpty( dupConfig.getId() ) ) {
        PCFVerificationContextImpl.getCurrent().addError( this, PLDisplayKeys.Java_Web_PCFVerification_Base_IllegalIdConflict, getId() );
      }
      // Interned so that the many configs sharing a name share one string instance.
      _className = className == null
                   ? null
                   : className.intern();
    }
  }

  public void setParent(XMLNodeConvertible parent) {
    // A non-config parent is ignored, and any earlier parent link is kept.
    if (parent instanceof PCFElementConfig) {
      _parent = (PCFElementConfig)parent;
    }
  }

  public List<PCFElementConfig> getChildren() {
    // Returns the live child list, so changes made through it affect this config. When there are
    // no children it returns an immutable empty list.
    return _children == null
           ? Collections.<PCFElementConfig>emptyList()
           : _children;
  }

  /**
   * Returns the first child in list order whose class is configClass or a subclass of it, or null
   * if none matches.
   */
  public <T extends PCFElementConfig> T getChild(Class<T> configClass) {
    for (int i = 0; i < getNumChildren(); i++) {
      PCFElementConfig child = getChild(i);
      if (configClass.isAssignableFrom(child.getClass())) {
        return (T) child;
      }
    }
    return null;
  }

  /**
   * Always builds a new list, empty when nothing matches, and keeps the children in their original
   * order.
   */
  public <T extends PCFElementConfig> List<T> getChildren(Class<T> configClass) {
    List<T> children = new ArrayList<T>();
    for (int i = 0; i < getNumChildren(); i++) {
      PCFElementConfig child = getChild(i);
      if (configClass.isAssignableFrom(child.getClass())) {
        children.add((T) child);
      }
    }
    return children;
  }

  /**
   * Unlike the index-based overload, this iterator is backed by the live list, so remove or set
   * through it changes the children.
   */
  public ListIterator iterateChildren() {
    return _children != null
           ? _children.listIterator()
           : Collections.EMPTY_LIST.listIterator();
  }

  public ListIterator iterateChildren( final Class childClass )
  {
    ArgCheck.nonNull( childClass, "childClass" );
    // The filter hides non-matching children but walks the same live iterator underneath.
    return IteratorUtils.filteredListIterator( iterateChildren(), new Predicate() {
      public boolean evaluate( Object object ) {
        return object != null && childClass.isAssignableFrom( object.getClass() );
      }
    } );
  }

  public final ListIterator iterateChildren( int index ) {
    if( _children != null ) {
      // Wrapped as unmodifiable, so callers starting at a position cannot change the child list.
      return UnmodifiableListIterator.decorate( _children.listIterator( index ) );
    }
    else {
      return Collections.emptyList().listIterator();
    }
  }

  /** Depth-first pre-order */
  public static Iterator<PCFElementConfig> iterateDescendents( PCFElementConfig config )
  {
    // The whole subtree is collected eagerly into a list before it is returned, so later changes
    // to the tree do not affect an iteration already in progress.
    ArrayList<PCFElementConfig> list = new ArrayList<PCFElementConfig>();
    internalIterateDescendents( list, config, null, false );
    return list.iterator();
  }

  /** Depth-first pre-order */
  public static Iterator<PCFElementConfig> iterateDescendents( PCFElementConfig config, final Class childClass ) {
    ArrayList<PCFElementConfig> returnElements = new ArrayList<PCFElementConfig>();
    // The predicate only decides which configs are added. Recursion still descends through configs
    // that do not match, so matching grandchildren under a non-matching child are still found.
    internalIterateDescendents( returnElements, config, new Predicate() {
      public boolean evaluate( Object object ) {
        return object != null && childClass.isAssignableFrom( object.getClass() );
      }
    }, false );

    return returnElements.iterator();
  }

  /** Depth-first pre-order */
  public static Iterator<PCFElementConfig> iterateDescendentsWithCustom( PCFElementConfig config ) {
    // Same as iterateDescendents, except that custom child configs are also visited, at every
    // level.
    ArrayList<PCFElementConfig> list = new ArrayList<PCFElementConfig>();
    internalIterateDescendents( list, config, null, true );
    return list.iterator();
  }

  /** Depth-first pre-order */
  public static Iterator<PCFElementConfig> iterateDescendentsWithCustom( PCFElementConfig config, final Class childClass ) {
    ArrayList<PCFElementConfig> returnElements = new ArrayList<PCFElementConfig>();
    internalIterateDescendents( returnElements, config, new Predicate() {
      public boolean evaluate( Object object ) {
        return object != null && childClass.isAssignableFrom( object.getClass() );
      }
    }, true );

    return returnElements.iterator();
  }

  private static void internalIterateDescendents( ArrayList<PCFElementConfig> listToAppendTo, PCFElementConfig config, Predicate pred, boolean includeCustom )
  {
    // A null root yields an empty result.
    if( config != null )
    {
      if( pred == null || pred.evaluate( config ) ) {
        listToAppendTo.add( config );
      }

      for( ListIterator children = config.iterateChildren(); children.hasNext(); )
      {
        PCFElementConfig childConfig = (PCFElementConfig) children.next();
        internalIterateDescendents( listToAppendTo, childConfig, pred, includeCustom );
      }
      
      // Custom children come after all regular children of the same node, so for a node with
      // regular children A, B and custom child C the order is node, A's subtree, B's subtree, then
      // C's subtree.
      if (includeCustom && config instanceof ProvidesCustomConfigs) {
        for (ListIterator customChildIterator = ((ProvidesCustomConfigs) config).getCustomChildConfigs().listIterator(); customChildIterator.hasNext();) {
          PCFElementConfig childConfig = (PCFElementConfig)customChildIterator.next();
          if (childConfig != null) {
            internalIterateDescendents(listToAppendTo, childConfig, pred, includeCustom);
          }
        }
      }
    }
  }
  
  public void setId(String id) {
    // Also registers the id as the inner class name when this config generates code, which can
    // raise an id-conflict error in the enclosing config.
    _id = id;
    setClassName( id );
  }

  public void markImplicitId() {
    // The flag is copied onto each PCF element that buildSinglePCFElement creates from this
    // config.
    setFlag( PCFElementConfigFlag.HAS_IMPLICIT_ID, true );
  }

  public boolean hasImplicitId() {
    return getFlag( PCFElementConfigFlag.HAS_IMPLICIT_ID );
  }

  public void markMethodsAsNotParticipateInRefactoring() {
    // Only methods whose wrapped value is a GosuMethodCall are affected; other BaseMethod kinds
    // are left as they are.
    if( _methods != null ) {
      for( BaseMethod method : _methods ) {
        if( method.get() instanceof GosuMethodCall ) {
          ((GosuMethodCall) method.get()).setShouldParticipateInRefactoring( false );
        }
      }
    }
  }

  public void setElementClass( Class elementClass ) {
    // Converts the reflective class into type-system class info within the global module.
    setElementClass( TypeSystem.getJavaClassInfo( elementClass, TypeSystem.getGlobalModule() ) );
  }

  public void setElementClass( IJavaClassInfo elementClass ) {
    _clazz = elementClass;
  }

  public void initNode( String elementName, FileNameAndLineNumber location, Map<String, String> attributes, String nodeValue ) {
    // The order of steps matters: the element class must resolve before attributes are applied,
    // and text content is rejected before any attribute setter runs. Subclasses get preInit before
    // attribute processing and postInit after it.
    _elementName = elementName;
    // Throws PCFElementCreationException when the element name is not registered in the PCF class
    // map.
    _clazz = getClassFromQName( elementName );
    _fileNameAndLineNumber = location;
    if( !StringUtils.isEmpty( nodeValue ) ) {
      throw new UnsupportedOperationException( "Cannot add internal text to page elements of type \"" +
                                                       ClassUtil.getNameNoPackage( getClass() ) + "\"" );
    }
    preInit( attributes );
    processAttributes( attributes );
    postInit(attributes);
  }

  protected void postInit( Map<String, String> attributes ) {
  }

  private void processAttributes( Map<String, String> attributes ) {
    // The id attribute is processed first.
    String idValue = attributes.get(ID_ATTRIBUTE);
    if (idValue != null) {
      processAttribute(ID_ATTRIBUTE, idValue);
    }
    
    // add specified attributed in the order specified
    for( Map.Entry<String, String> attribute : attributes.entrySet() ) {
      String name = attribute.getKey();
      // The id was handled above, and class and desc have no setter path here, so all three are
      // skipped. Every other attribute goes to processAttribute in the map's iteration order.
      if (ID_ATTRIBUTE.equals(name) || CLASS_ATTRIBUTE.equals(name) || DESCRIPTION_ATTRIBUTE.equals(name)) {
        continue;
      }
      String value = attribute.getValue();
      processAttribute( name, value );
    }
  }

  /**
   * Sets the attribute on the PCFType. We have a chance to extend setAttribute by looking for specific attributes for
   * any PCFType. This extension is for special attributes only. Each PCF type is responsible for interpreting and
   * consuming its own attributes.
   *
   * @param name  -- the name of the attribute to set
   * @param value -- the value of the attribute to set
   */
  protected void processAttribute( String name, String value ) {
    // Subclasses can override processAttribute to handle special attributes before, or instead of,
    // this generic setter lookup.
    if( !setAttribute( name, value ) ) {
    }
  }

  protected void preInit( Map<String, String> attributes ) {
  }

  public boolean setAttribute( String name, String value )
  {
    boolean handled = false;
    // Lookup is by runtime class, so each subclass gets its own cached entry, including a cached
    // "no setter" result.
    MethodWrapper setterMethod = _attrMap.getSetter( getClass(), name );

    if( setterMethod != ElementConfigAttributeMap.NULL_WRAPPER )
    {
      try
      {
        Class paramType = setterMethod.getParamType();
        // Interns the string first and then lets the superclass convert it to the setter's
        // parameter type.
        Object valueToSet = convertValue( name, value, paramType );
        // If the value to set is null, don't call the setter method unless it's for a Java String or Object type.
        // For primitive types such as numbers and booleans, we never want to set to null
        if( valueToSet != null || !setterMethod.getParamType().isPrimitive() ) {
          setterMethod.getMethod().invoke( this, valueToSet );
        }
        handled = true;
      } catch( InvocationTargetException e ) {
        // Reports the exception thrown inside the setter itself, not the reflection wrapper, along
        // with the attribute name and raw value.
        PCFVerificationContextImpl.getCurrent().addError( this, e.getTargetException(),PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError, "Set Attribute Error:  property name=\"" + name + "\", value to set=\"" + value + "\". Message = " + e.getTargetException().getMessage() );
        handled = true;
      } catch( IllegalAccessException e ) {
        // Falls back to the exception's short class name when it carries no message, so the error
        // text is never null.
        PCFVerificationContextImpl.getCurrent().addError( this, e, PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError, e.getMessage() == null ? ClassUtils.getShortClassName( e.getClass() ) : e.getMessage() );
        handled = true;
      }
    }

    return handled;
  }

  public int getNumChildren() {
    return _children == null ? 0 : _children.size();
  }

  public PCFElementConfig getChild( int i ) {
    return _children.get( i );
  }

  public int indexOfChild( PCFElementConfig element )
  {
    return _children == null
           ? -1
           : _children.indexOf( element );
  }

  public void removeChild( PCFElementConfig child ) {
    _children.remove( child );
  }

  public PLXMLNode getXMLNode() {
    // A config with no node of its own borrows the nearest ancestor's XML node; the result is null
    // only when no config up the chain has one.
    return (_xmlNode == null && _parent != null) ? _parent.getXMLNode() : _xmlNode;
  }

  public void setXMLNode( PLXMLNode XMLNode ) {
    _xmlNode = XMLNode;
  }

  public PCFElementConfig getRoot()
  {
    PCFElementConfig config;
    // Walks parent links until it reaches a config with no parent; a parentless config returns
    // itself.
    for( config = this; config.getParent() != null; config = config.getParent() )
    {
      // do nothing
    }
    return config;
  }

  public void addMethod(BaseMethod baseMethod) {
    if (_methods == null) {
      _methods = new ArrayList<BaseMethod>(2);
    }
    _methods.add(baseMethod);
  }

  public BaseMethod getMethod(String attributeName) {
    // Looks at this config's own methods first, matching by attribute name; the first match in
    // insertion order wins.
    if (_methods != null) {
      for (BaseMethod method : _methods) {
        if (attributeName.equals(method.getAttributeName())) {
          return method;
        }
      }
    }
    // If nothing is found locally, custom child configs are searched recursively in their list
    // order, so a custom child's method can answer for this config.
    if (this instanceof ProvidesCustomConfigs) {
      for (PCFElementConfig child : ((ProvidesCustomConfigs) this).getCustomChildConfigs()) {
        BaseMethod rtn = child.getMethod(attributeName);
        if (rtn != null) {
          return rtn;
        }
      }
    }
    return null;
  }

  protected List<BaseMethod> getMethods() {
    return _methods;
  }

  public PCFSymbolScope getSymbolScope() {
    // A code-generating config uses its own scope; every other config borrows the scope of the
    // nearest ancestor that generates code. generateType is where those scopes are assigned.
    if (GeneratesClassCode.Util.hasCode(this)) {
      return ((GeneratesClassCode) this).getScope();
    }
    return ((GeneratesClassCode) getEnclosingCodeGenConfig()).getScope();
  }

  public CharSequence[] getMethodArgNames(String attributeName) {
    BaseMethod method = getMethod(attributeName);
    // Unknown attributes give an empty array rather than null, so callers can iterate over the
    // result directly.
    return method == null ? new CharSequence[0] : method.getArgNames();
  }

  public CharSequence[] getMethodArgTypes(String attributeName) {
    BaseMethod method = getMethod(attributeName);
    return method == null ? new CharSequence[0] : method.getArgTypes();
  }

  public void addPrecompileError(IXMLParseIssue issue) {
    _precompileErrors.add(issue);
  }

  public void addPrecompileWarning(IXMLParseIssue issue) {
    _precompileWarnings.add(issue);
  }

  public List<IXMLParseIssue> getPrecompileErrors() {
    // Builds a new list on each call: this config's errors first, then each regular child's
    // subtree in order, then each custom child's subtree. The internal list is never exposed.
    List<IXMLParseIssue> precompileErrors = new ArrayList<IXMLParseIssue>(_precompileErrors);
    if (_children != null) {
      for (PCFElementConfig child : _children) {
        precompileErrors.addAll(child.getPrecompileErrors());
      }
    }
    if (this instanceof ProvidesCustomConfigs) {
      for (PCFElementConfig child : ((ProvidesCustomConfigs) this).getCustomChildConfigs()) {
        precompileErrors.addAll(child.getPrecompileErrors());
      }
    }
    return precompileErrors;
  }
  
  public List<IXMLParseIssue> getPrecompileWarnings() {
    // Gathers warnings the same way as getPrecompileErrors: own warnings, then regular children,
    // then custom children, recursively.
    List<IXMLParseIssue> precompileWarnings = new ArrayList<IXMLParseIssue>(_precompileWarnings);
    if (_children != null) {
      for (PCFElementConfig child : _children) {
        precompileWarnings.addAll(child.getPrecompileWarnings());
      }
    }
    if (this instanceof ProvidesCustomConfigs) {
      for (PCFElementConfig child : ((ProvidesCustomConfigs) this).getCustomChildConfigs()) {
        precompileWarnings.addAll(child.getPrecompileWarnings());
      }
    }
    return precompileWarnings;
  }
  
  /**
   * Pairs a resolved setter with its first parameter type so that setAttribute can convert the raw
   * string before invoking.
   */
  private static class MethodWrapper
  {
    private Method _method;
    private Class _paramType;

    public MethodWrapper( Method method, Class paramType )
    {
      _method = method;
      _paramType = paramType;
    }

    public Method getMethod()
    {
      return _method;
    }

    public Class getParamType()
    {
      return _paramType;
    }
  }

  private static class ElementConfigAttributeMap
  {
    /**
     * Outer key is the config's runtime class, inner key is the attribute name as written in the
     * XML.
     */
    private Map<Class, Map<String, MethodWrapper>> _setterClassMap = new HashMap<Class, Map<String, MethodWrapper>>();
    /**
     * Sentinel stored for names without a setter, so that failed lookups are cached too and
     * callers can compare it by identity.
     */
    public static MethodWrapper NULL_WRAPPER = new MethodWrapper( null, null );

    /**
     * Synchronized because the cache is static and shared; entries are created on first use and
     * never removed.
     */
    public synchronized MethodWrapper getSetter( Class clazz, String propertyName )
    {
      Map<String, MethodWrapper> setterMap = _setterClassMap.get( clazz );
      MethodWrapper method = setterMap == null
                             ? null
                             : setterMap.get( propertyName );

      if( method == null )
      {
        if( setterMap == null )
        {
          setterMap = new HashMap<String, MethodWrapper>();
          _setterClassMap.put( clazz, setterMap );
        }

        // The attribute name is appended to "set" as written, so attribute "label" looks for a
        // method named "setlabel". The finder favors a setter that takes String.
        String methodName = "set" + propertyName;
        Method setterMethod = PropertyMethodFinder.getSetterMethodExplicitFavorGivenClasses( clazz, methodName, new Class[]{String.class} );
        // Setters declared directly on the base XML node classes are rejected, so attributes can
        // never reach those base-node properties and those names are recorded as having no setter.
        if( setterMethod != null &&
            (setterMethod.getDeclaringClass().equals( BaseAbstractNode.class ) ||
             setterMethod.getDeclaringClass().equals( AbstractNode.class ) ) ) {
          setterMethod = null;
        }
        method = setterMethod == null
                 ? NULL_WRAPPER
                 : new MethodWrapper( setterMethod, setterMethod.getParameterTypes()[0] );
        setterMap.put( propertyName, method );
      }

      return method;
    }
  }

  @Override
  protected Object convertValue( String attributeName, String value, Class<?> targetClass ) {
    // Attribute strings repeat heavily across pages, so they are interned onto the heap before
    // conversion.
    value = StringUtil.heapIntern( value );
    return super.convertValue( attributeName, value, targetClass );
  }

  public boolean isBuiltFromXML() {
    return getFlag(PCFElementConfigFlag.BUILT_FROM_XML);
  }

  public void setBuiltFromXML( boolean builtFromXML ) {
    setFlag(PCFElementConfigFlag.BUILT_FROM_XML, builtFromXML);
  }

  protected Method findSetterMethod( Class clazz, String name ) {
    // Unlike setAttribute, a missing setter here is fatal: the method throws instead of returning
    // false.
    MethodWrapper setter = _attrMap.getSetter( clazz, name );
    Method method = setter == ElementConfigAttributeMap.NULL_WRAPPER ? null : setter.getMethod();
    if( method == null ) {
      throw new IllegalArgumentException( "Cannot find setter for attribute \"" + name + "\" on PCFElement class " + clazz.getName() );
    }
    return method;
  }

  public void addChild(int index, PCFElementConfig config) {
    // Inserting at an index shifts later children, as List.add does; an index past the end throws.
    if (_children == null) {
      _children = new ArrayList<PCFElementConfig>();
    }
    _children.add(index, config);
    config.setParent(this);
  }

  public void addChild( Object child ) {
    // Rejects any child that is not a PCFElementConfig before anything is changed.
    ArgCheck.isAssignable( child.getClass(), PCFElementConfig.class, "child" );

    if (_children == null) {      
      _children = new ArrayList<PCFElementConfig>();
    }
    _children.add( (PCFElementConfig) child );
    PCFElementConfig childConfig = (PCFElementConfig) child;
    childConfig.setParent(this);
  }

  /**
   * Do not override this method.
   * See {@link PCFElementConfig#buildSinglePCFElement(IJavaClassInfo, Object[])}
   */
  public PCFElement generatePCFElements() {
    // A one-slot argument array is created when the caller gives none.
    return generatePCFElements(_clazz, new Object[1]);
  }
  
  /**
   * Do not override this method.
   * See {@link PCFElementConfig#buildSinglePCFElement(IJavaClassInfo, Object[])}
   */
  public PCFElement generatePCFElements( Object[] constructorArgArray ) {
    return generatePCFElements(_clazz, constructorArgArray);
  }

  /**
   * Do not override this method.
   * See {@link PCFElementConfig#buildSinglePCFElement(IJavaClassInfo, Object[])}
   */
  public PCFElement buildSinglePCFElement() {
    return buildSinglePCFElement(_clazz, new Object[1]);
  }

  public PCFElement generatePCFElements( IJavaClassInfo clazz, Object[] constructorArgArray ) {
    // Builds this config's element first and then adds each generated child element to it in child
    // order, recursively.
    PCFElement w = buildSinglePCFElement(clazz, constructorArgArray);
    
    // When generation is deferred, only the non-widget children are generated here.
    if (!isDeferGeneratingChildren()) {
      // Passing null criteria generates every child.
      generateChildren(constructorArgArray, w, null);
    } else {
      // Widget children are skipped here; generateWidgetChildren produces them later with the same
      // argument array.
      generateNoneWidgetChildren(constructorArgArray, w);
    }

    return w;
  }

  public void unregisterConfig( PCFSymbolScope scope ) {
    // Unregisters this config through the scope, then repeats for each regular child. Custom child
    // configs are not walked by this loop.
    scope.deepUnregisterConfig( this );
    
    for( PCFElementConfig childConfig : getChildren() ) {
      childConfig.unregisterConfig( scope );
    }
  }

  public boolean isDescendantOf(PCFElementConfig candidate) {
    // Compares by identity up the parent chain. A null candidate returns true for any config,
    // because the root's parent is null.
    if (candidate == _parent) {
      return true;
    }
    if (_parent == null) {
      return false;
    }
    return _parent.isDescendantOf(candidate);
  }

  /**
   * Whether widget children are generated where they are consumed instead of in place. Default is false.
   *
   * @return - true to defer, false to do inline
   */
  protected boolean isDeferGeneratingChildren() {
    return false;
  }

  private void generateChildren( Object[] constructorArgArray, PCFElement w, PCFElementConfigFindCriteria criteria ) {
    List<PCFElementConfig> children = getChildren();
    // getChildren never returns null, so this check always passes.
    if( children != null ) {
      for( PCFElementConfig childDef : children ) {
        // Children that do not match are skipped whole, including their subtrees.
        if (criteria != null && !criteria.isMatch(childDef)) {
          continue;
        }
        // Each child runs its own generatePCFElements, so its own defer setting decides how its
        // children are handled.
        PCFElement child = childDef.generatePCFElements(constructorArgArray);
        w.add(child);
      }
    }
  }

  private void generateNoneWidgetChildren(Object[] constructorArgArray, PCFElement w) {
    generateChildren(constructorArgArray, w, new PCFElementConfigFindCriteria() {
      public boolean isMatch(PCFElementConfig pcfElementConfig) {
        return !(pcfElementConfig instanceof WidgetConfig);
      }
    });
  }

  final void generateWidgetChildren(Object[] constructorArgArray, PCFElement pcfElement) {
    generateChildren(constructorArgArray, pcfElement, new PCFElementConfigByClassCriteria(WidgetConfig.class));
  }

  /**
   * Creates the PCF element for this config, without its children.
   */
  public PCFElement buildSinglePCFElement(IJavaClassInfo clazz, Object[] constructorArgArray) {
    PCFElement element = newPCFElement( clazz, constructorArgArray);
    // The implicit-id flag is copied onto the new element; children are not built here.
    if (getFlag(PCFElementConfigFlag.HAS_IMPLICIT_ID)) {
      element.markImplicitId();
    }
    return element;
  }

  private PCFElement newPCFElement( IJavaClassInfo clazz, Object[] constructorArgArray) {
    // The class map picks the concrete element class and builds it with this config and the given
    // constructor arguments.
    return PLDependencies.getPCFClassMap().
      createPCFElement( clazz, this, constructorArgArray );
  }

  public static IJavaClassInfo getClassFromQName( String qName )
  {
    IJavaClassInfo elementClass = PLDependencies.getPCFClassMap().
      getPCFElementClassForName( qName );
    if( elementClass == null )
    {
      throw new PCFElementCreationException( "Unknown page config class \"" + qName + "\".  Did you forget to add it to PCFClassMap?" );
    }

    return elementClass;
  }

  public final String getElementName() {
    return _elementName;
  }

  public void setElementName( String elementName ) {
    _elementName = elementName;
  }

  @Override
  public String getFileName() {
    // Unlike getFileAndLineNumber, these two accessors do not fall back to the parent; they give
    // null and -1 when this config has no location of its own.
    return _fileNameAndLineNumber == null ? null : _fileNameAndLineNumber.getFileName();
  }

  @Override
  public int getLineNumber() {
    return _fileNameAndLineNumber == null ? -1 : _fileNameAndLineNumber.getLineNumber();
  }
  
  public void setFileNameAndLineNumber( FileNameAndLineNumber fileNameAndLineNumber ) {
    _fileNameAndLineNumber = fileNameAndLineNumber;
  }

  public LazyType getOwningTypeReference() {
    if ( GeneratesClassCode.Util.hasCode(this)) {
      return ((GeneratesClassCode) this).getTypeReference();
    }
    // For configs that do not generate code, the answer comes from the nearest ancestor that does;
    // the result is null if no ancestor generates code.
    return getParent() == null ? null : getParent().getOwningTypeReference();
  }

  public String getGosuClassName() {
    if (GeneratesClassCode.Util.hasCode(this)) {
      // The name is always built from the root config's class name, even when this config is
      // itself a nested code-generating config. For a root named "Foo" the result is the prefix
      // followed by ".Foo".
      PCFElementConfig parent = getParent();
      PCFElementConfig root = this;
      for (; parent != null; parent = parent.getParent()) {
        root = parent;
      }
      String clazz = PCF2TypeLoader.PCF_FQN_PREFIX;
      clazz += ("." + root.getClassName());
      return clazz.intern();
    }
    return getParent() == null ? null : getParent().getGosuClassName();
  }

  public PCFElementConfig getParent() {
    return _parent;
  }

  /**
   * @return -- the file and line number, traversing to our parent if necessary.
   * If we get to the root config without locating a file, we return null.
   */
  public FileNameAndLineNumber getFileAndLineNumber() {
    // Climbs toward the root until some config has a location.
    if( _fileNameAndLineNumber == null && getParent() != null ) {
      return getParent().getFileAndLineNumber();
    }
    return _fileNameAndLineNumber;
  }

  public String toString()
  {
    // Builds a slash-separated path from the root. Example: a root with id "Main" holding a child
    // without an id of class ButtonConfig prints "Main/(ButtonConfig)".
    String name;
    if( getId() != null ) {
      // return the id of the widget if we are displaying that.
      name = getId();
    }
    else {
      name = "(" + ClassUtil.getNameNoPackage( getClass() ) + ")";
    }
    PCFElementConfig parent = getParent();
    if( parent != null )
    {
      name = parent.toString() + '/' + name;
    }

    return name;
  }

  public final void generateType(PCFSymbolScope scope, boolean generateScope) {
    // Precompiles this subtree first if that has not happened, so that class names and children
    // are in place before scopes and method calls are built.
    if (!isOnPrecompileCalled()) {
      precompile();
    }

    if ( GeneratesClassCode.Util.hasCode(this)) {
      GeneratesClassCode config = (GeneratesClassCode)this;
      if (generateScope) {
        // A new scope wraps the given one, so names a code-generating config defines are nested
        // inside its enclosing scope. Configs that do not generate code ignore generateScope and
        // use the passed scope unchanged.
        scope = new PCFSymbolScope(scope);
      }
      config.setScope(scope);
      config.getCodeGenerator().populateType(scope);

    }

    // Generate the method calls for this config's expressions.
    if (_methods != null) {
      // Method calls are generated in this config's scope before any child is processed.
      for(int i = 0; i < _methods.size(); ++i) {
        BaseMethod baseMethod = _methods.get(i);
        baseMethod.generateMethodCall(this, scope);
      }
    }
    
    if (this instanceof ProvidesCustomConfigs) {
      List<PCFElementConfig> customConfigs = ((ProvidesCustomConfigs)this).getCustomChildConfigs();
      if (customConfigs != null) {
        for (int i = 0; i < customConfigs.size(); i++) {
          PCFElementConfig pcfElementConfig = customConfigs.get(i);
          if (pcfElementConfig != null) {
            // Custom configs and regular children are each passed true, so every code-generating
            // descendant gets its own nested scope. Custom configs are handled before regular
            // children.
            pcfElementConfig.generateType(scope, true);
          }
        }
      }
    }
    
    if (_children != null) {
      for (PCFElementConfig pcfElementConfig : _children) {
        pcfElementConfig.generateType(scope, true);
      }
    }

    if (_methods != null) {
      // Trim the methods that no other method depends on.
      for (BaseMethod baseMethod : _methods) {
        // Trimming happens only after all descendants have generated, and only for methods whose
        // dependsOn() is null.
        if (baseMethod.dependsOn() == null) {
          baseMethod.trim();
        }
      }
    }
  }

  /**
   * Repeats precompile until every config in the tree has been precompiled.
   */
  public final void precompileTopLevelConfig() {
    // One pass can add new children during onPrecompile; precompile returns false in that case, so
    // passes repeat until every config reports that it has been precompiled.
    for (boolean done = false; !done; ) {
      done = precompile();
    }
  }

  public void clearCachedExpressionMetadata() {
    // Walks from the runtime class up to, but not including, this class, so only subclass-declared
    // fields are examined; _methods itself is never touched here.
    for(Class clazz = getClass(); clazz != PCFElementConfig.class; clazz = clazz.getSuperclass()) {
      for( Field field : clazz.getDeclaredFields() ) {
        // JavaScript expressions are excluded; any other BaseMethod field whose wrapped value is
        // null is replaced by that method's null instance.
        if (BaseMethod.class.isAssignableFrom(field.getType()) && !JavaScriptExpression.class.isAssignableFrom(field.getType())) {
          field.setAccessible(true);
          try {
            BaseMethod exp = (BaseMethod)field.get(this);
            if (exp != null) {
              // Looked up by name through reflection, so every BaseMethod subtype used in such a
              // field needs a public no-argument get method.
              Method getMethod = exp.getClass().getMethod("get");
              getMethod.setAccessible(true);
              if (getMethod.invoke(exp) == null) {
                field.set(this, exp.getNullInstance());
              }
            }
          } catch (IllegalAccessException e) {
            // Any reflection failure aborts the walk with an unchecked exception.
            throw new RuntimeException(e);
          } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
          } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
          } catch (IllegalArgumentException e) {
            throw new RuntimeException(e);
          }
        }
      }
    }
    if (_children != null) {
      for (PCFElementConfig child : _children) {
        child.clearCachedExpressionMetadata();
      }
    }
    if (this instanceof ProvidesCustomConfigs) {
      for (PCFElementConfig child : ((ProvidesCustomConfigs) this).getCustomChildConfigs() ) {
        child.clearCachedExpressionMetadata();
      }
    }
  }
  
  public boolean isModalBaseClass() {
    return false;
  }

  private boolean precompile() {
    // Calls onPrecompile on this config if not done yet, then precompiles the children (including custom ones).
    // Returns false if another pass is needed.
    boolean childrenPrecompiled = true;
    // The snapshot is taken before onPrecompile runs, so this pass visits only the children that
    // already existed; children added by onPrecompile are caught by the check below.
    final List<PCFElementConfig> originalChildren = new ArrayList<PCFElementConfig>(getChildren());
    if (this instanceof ProvidesCustomConfigs) {
      originalChildren.addAll(((ProvidesCustomConfigs)this).getCustomChildConfigs());
    }

    if (!isOnPrecompileCalled()) {
      try {
        // An exception from onPrecompile is recorded as a verification error and logged, and
        // precompilation continues.
        onPrecompile();
      } catch (Exception ex) {
        PCFVerificationContextImpl.getCurrent().addError(this, ex, PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError, ex.getMessage() == null ? ClassUtils.getShortClassName(ex.getClass()) : ex.getMessage() );
        LoggerCategory.CONFIG.error("Exception during precompile",ex);
      }
      // An override that never reaches the base onPrecompile leaves the flag unset, and that stops
      // precompilation with an exception.
      if (!isOnPrecompileCalled()) {
        throw new IllegalStateException("Base class onPrecompile not called");
      }
    }
    for(int i = 0; i < originalChildren.size(); ++i) {
      PCFElementConfig child = originalChildren.get(i);
      if (child != null) {
        // The recursive call comes before the boolean combination, so every child is precompiled
        // in this pass even after one has reported false.
        boolean precompiled = child.precompile();
        childrenPrecompiled = precompiled && childrenPrecompiled;
      }
    }
    if (!childrenPrecompiled) {
      return false;
    }

    // Only trim after all children have been precompiled.
    final List<PCFElementConfig> newChildren;
    newChildren = new ArrayList<PCFElementConfig>(getChildren());
    if (this instanceof ProvidesCustomConfigs) {
      newChildren.addAll(((ProvidesCustomConfigs) this).getCustomChildConfigs());
    }
    if (_children != null) {
      _children.trimToSize();
    }
    if (_methods != null) {
      _methods.trimToSize();
    }
    // Any child that now exists but has not run onPrecompile, typically one added during this
    // pass, forces another pass via precompileTopLevelConfig.
    for (PCFElementConfig child : newChildren) {
      if (child != null && !child.isOnPrecompileCalled()) {
        // A child added during precompile still needs another pass.
        return false;
      }
    }

    return true;
  }

  protected void onPrecompile() {
    // Subclass overrides must call this base version, because it sets the flag that precompile
    // checks.
    setOnPrecompileCalled(true);
    if (_children != null) {
      _children.trimToSize();
    }
    // Naming happens here at the latest, so every code-generating config has a class name before
    // generateType runs.
    generateClassNameIfNecessary();
  }

  private void generateClassNameIfNecessary() {
    if( GeneratesClassCode.Util.hasCode( this ) )
    {
      // With no id, the name comes from the enclosing code-generating config's counter, for
      // example "Button1", and the id-suffix check is turned off because the name no longer comes
      // from the id.
      if (StringUtils.isEmpty(getId()))
      {
        // Without an id, the enclosing code-generating config supplies a unique inner class name.

        PCFElementConfig enclosingCodeGen = getEnclosingCodeGenConfig();
        if (enclosingCodeGen == null) {
          // A code-generating config with no id must sit under another code-generating config; a
          // root without an id cannot be named.
          throw new IllegalStateException("We don't have an id and we don't have a parent generating code");
        }
        setValidateSuffix( false ); // can't validate the suffix because we are not using the id as the class name
        setClassName(enclosingCodeGen.getUniqueInnerClassId(getClass()));
      }
      else {
        // If the widget has an id then we use that as the basis for the name of this inner class.
        setClassName(getId());
      }
    }
  }

  private PCFElementConfig getEnclosingCodeGenConfig() {
    PCFElementConfig parentClass;
    // Starts at the parent, so this config is never its own enclosing config; returns null when no
    // ancestor generates code.
    for( parentClass = getParent(); parentClass != null && !GeneratesClassCode.Util.hasCode( parentClass ); parentClass = parentClass.getParent() ) {
    }
    return parentClass;
  }

  protected final void verifyId( String attributeValue ) {
    // An empty id or the single wildcard "*" is accepted. Otherwise each character that is not a
    // letter, digit or underscore adds its own IllegalId error.
    if( !StringUtils.isEmpty( attributeValue ) && !"*".equals( attributeValue ) ) {
      for( int i = 0; i < attributeValue.length(); i++ ) {
        char c = attributeValue.charAt( i );
        if( !Character.isLetterOrDigit( c ) && c != '_' ) {
          PCFVerificationContextImpl.getCurrent().addError( this, PLDisplayKeys.Java_Web_PCFVerification_Base_IllegalId, attributeValue );
        }
      }
    }
  }

  protected final void verifyIdSuffix( String elementType ) {
    if( !isValidIdSuffix( _id ) ) {
      PCFVerificationContextImpl.getCurrent().addError( this, PLDisplayKeys.Java_Web_PCFVerification_Base_IllegalIdSuffix, _id, elementType, getIdSuffix() );
    }
  }

  public final boolean isValidIdSuffix( String id ) {
    String s = getIdSuffix();
    // Passes when validation is off, when the id is empty, or when the id ends with the suffix.
    // With the default empty suffix every id passes. If a subclass returned "LV", then "ClaimsLV"
    // would pass and "Claims" would fail, but only when markAsBuiltFromXML has turned validation
    // on.
    return !isValidateSuffix() ||
      StringUtils.isEmpty( id ) ||
      id.endsWith( s );
  }

  protected String getIdSuffix() {
    return "";
  }

  public boolean isOnPrecompileCalled() {
    return getFlag(PCFElementConfigFlag.ON_PRECOMPILE_CALLED);
  }

  private void setOnPrecompileCalled( boolean onPrecompileCalled ) {
    setFlag(PCFElementConfigFlag.ON_PRECOMPILE_CALLED, onPrecompileCalled);
  }

  private void setValidateSuffix( boolean validateSuffix ) {
    setFlag(PCFElementConfigFlag.VALIDATE_SUFFIX, validateSuffix);
  }

  public boolean isValidateSuffix() {
    return getFlag(PCFElementConfigFlag.VALIDATE_SUFFIX);
  }

  /**
   * Kept on the enclosing code-generating config and keyed by the lowercased name, so "Foo" and
   * "foo" collide.
   */
  private Map<String, PCFElementConfig> _innerClassByName = new SpaceEfficientHashMap();
  private PCFElementConfig putInnerClassByName(String className, PCFElementConfig config) {
    // Inner class names are compared case-insensitively
    className = className.toLowerCase();

    PCFElementConfig oldConfig = _innerClassByName.get(className);
    if (oldConfig == null) {
      // The first owner of a name is kept; later claimants are returned so the caller can report
      // the conflict.
      _innerClassByName.put(className, config);
    }
    return oldConfig != config ? oldConfig : null;
  }

  /**
   * One counter per enclosing config, shared across all element classes, so numbers keep rising:
   * after "Button1", a label config would get "Label2".
   */
  private int _uniqueInnerClassIds = 0;

  private String getUniqueInnerClassId( Class aClass ) {
    // A trailing "Config" and then a trailing "Widget" are stripped: "ButtonWidgetConfig" becomes
    // "Button". The counter is then advanced past any number already registered, ignoring case.
    // This method only proposes the name; setClassName registers it.
    String className = ClassUtils.getShortClassName(aClass);
    if (className.endsWith("Config")) {
      className = className.substring(0, className.length() - 6);
    }
    if (className.endsWith("Widget")) {
      className = className.substring(0, className.length() - 6);
    }
    _uniqueInnerClassIds += 1;
    while( _innerClassByName.get( (className + _uniqueInnerClassIds).toLowerCase() ) != null ) {
      _uniqueInnerClassIds += 1;
    }
    return className + _uniqueInnerClassIds;
  }

  protected IType resolveRootSymbolType( ISymbolTable table, CharSequence expression )
  {
    try
    {
      // Only a member-access expression yields a type, namely the type of the expression the
      // member is read from; any other expression yields null. Parse errors are rethrown
      // unchecked.
      IExpression parsedExpression = parseExpression( expression, table );
      if (!(parsedExpression instanceof IFieldAccessExpression)) {
        return null;
      }
      return ((IFieldAccessExpression) parsedExpression).getRootExpression().getType();
    } catch( ParseResultsException ex ) {
      throw new RuntimeException(ex);
    }
  }

  private IExpression parseExpression( CharSequence expression, ISymbolTable table ) throws ParseResultsException {
    // A fresh scriptable parser is built for each call and given the shared PCF type-uses map. The
    // declarations it finds are also put into the given table, which therefore changes as a side
    // effect.
    IGosuParser parser = GosuParserFactory.createParser(null, null, ScriptabilityModifiers.SCRIPTABLE);
    parser.setScript(expression.toString());
    parser.setSymbolTable(table);
    parser.setTypeUsesMap(PCFClassMapImpl.getTypeUsesMap());
    parser.putDfsDeclsInTable(table);

    return parser.parseExpOrProgram(null);
  }

  protected List<ParseException> resolveFunctionAndPropertyDecls( ISymbolTable table, CharSequence statements )
  {
    IGosuParser parser = GosuParserFactory.createParser(null, null, ScriptabilityModifiers.SCRIPTABLE);
    parser.setScript(statements.toString());
    parser.setSymbolTable(table);
    parser.setTypeUsesMap(PCFClassMapImpl.getTypeUsesMap());
    parser.putDfsDeclsInTable(table);

    // A class parser wraps the configured parser to resolve function and property declarations
    // into the table. Problems come back as a list rather than being thrown.
    IGosuClassParser classParser = GosuParserFactory.createClassParser(parser);
    return classParser.resolveFunctionAndPropertyDecls(table);
  }

  protected void setFlag(PCFElementConfigFlag flag, boolean value) {
    // The flag enum computes the new bit pattern, so each flag occupies its own bit within the
    // single int.
    _flags = flag.setBit(_flags, value);
  }

  protected boolean getFlag(PCFElementConfigFlag flag) {
    return flag.getBit(_flags);
  }

  public final void verifyAfterDefnCompile() {
    // Modal base configs skip verification for their whole subtree, children included.
    if (isModalBaseClass()) {
      return;
    }
    PCFVerificationContextImpl context = PCFVerificationContextImpl.getCurrent();
    // This config's hook runs first, then regular children, then custom children, each
    // recursively.
    onVerifyAfterDefnCompile(context);
    if (_children != null) {
      for (PCFElementConfig child : _children) {
        child.verifyAfterDefnCompile();
      }
    }
    if (this instanceof ProvidesCustomConfigs) {
      for (PCFElementConfig child : ((ProvidesCustomConfigs)this).getCustomChildConfigs() ) {
        child.verifyAfterDefnCompile();
      }
    }
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    verifyId(getId());
  }


  protected void verifyTypeRef(String typeRef, String name) {
    IType type = PebblesIntrinsicTypeReference.getType(typeRef);
    // Only a reference that resolves to an error type is reported; a null result adds no error.
    if (type != null && type instanceof IErrorType) {
      PCFVerificationContextImpl.getCurrent().addError(this, PLDisplayKeys.Java_Web_PCFVerification_Base_IllegalXXX, name, typeRef );
    }
  }

  public final PCFElementConfig getParentNamingContainer() {
    // A root naming container has no parent container. Otherwise the first ancestor found by the
    // find utility whose isNamingContainer(null) is true is returned.
    if( isRootNamingContainer() ) {
      return null;
    }
    return PCFElementConfigFindUtil.findAncestor( this, new PCFElementConfigFindCriteria() {
        public boolean isMatch(PCFElementConfig pcfElement) {
          return pcfElement.isNamingContainer(null);
        }
      });
  }

  public boolean isRootNamingContainer() {
    return false;
  }

  public boolean isNamingContainer(PCFElement pcfElement) {
    return false;
  }

  /**
   * @return - True if this config is in its parent's list of children, false otherwise.
   */
  public boolean isExplicitChild() {
    // Custom child configs have a parent but are not in its child list, so for them this returns
    // false.
    return getParent().indexOfChild(this) >= 0;
  }

  /**
   * Gets the first boundary configuration between this and the root, or the root if there is none.
   *
   * @return - First boundary config between this and root
   */
  public PCFElementConfig getBoundaryConfig() {
    PCFElementConfig config = this;
    boolean inCell = false;
    // Climbs from the parent upward and stops at the first list-view input ancestor. It stops at
    // an iterator-entry ancestor only once a cell has been passed on the way up. Example: this,
    // then a cell, then an iterator entry stops at the entry; an iterator entry with no cell below
    // it is passed by. If neither case occurs, the root is returned.
    while (config.getParent() != null) {
      config = config.getParent();
      if (config instanceof ListViewInputWidgetConfig) {
        break;
      }
      if (config instanceof CellWidgetConfig) {
        inCell = true;
      }
      if (inCell && config instanceof IteratorEntryWidgetConfig) {
        break;
      }
    }
    return config;
  }
}
