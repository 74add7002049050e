/*
 * Abstract registry that maps PCF tag names to element classes and value widget classes, maps
 * action prefixes to ActionListener constructors, and holds templates keyed by value type, input
 * widget name and cell widget name. Subclasses fill the maps through the protected register
 * methods. The public lookups then check templates first, so a tag name backed by a template
 * resolves to the synthetic template widget classes. Element creation pairs an element class with
 * a config class, found by adding "Config" to class names up the superclass chain, and with a
 * public constructor that takes that config. The config class and constructor caches are static
 * and shared by all instances.
 */
package com.elnovio.pl.web.config;

import com.google.common.base.Preconditions;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.action.GosuActionListener;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.config.pcftemplate.PCFTemplate;
import com.elnovio.pl.web.config.pcftemplate.TemplateCellWidget;
import com.elnovio.pl.web.config.pcftemplate.TemplateInputWidget;
import com.elnovio.pl.web.config.pcftemplate.TemplateValueWidget;
import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.value.ValueWidget;

import gw.config.CommonServices;
import gw.lang.parser.ITypeUsesMap;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.pl.exception.GWConfigurationException;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public abstract class PCFClassMapImpl implements PCFClassMap
{
  /**
   * Tag name to element class; filled by registerElementClass, which rejects a name already
   * present.
   */
  private final Map<String,IJavaClassInfo> _elementClassMap = new HashMap<String,IJavaClassInfo>(); // tagName -> PCFElement implementation
  /**
   * Tag name to ValueWidget class, filled only by the registerInputElement and
   * registerListCellElement overloads; each key is the same name those overloads register in the
   * element map.
   */
  private final Map<String,IJavaClassInfo> _valueWrapperClassMap = new HashMap<String,IJavaClassInfo>(); // tagName -> ValueWidget impl
  /**
   * Value type to template; getTemplateForType walks supertypes against it, and a later template
   * with the same value type replaces an earlier one.
   */
  private final Map<IType,PCFTemplate> _intrinsicTypeToTemplateMap = new HashMap<IType,PCFTemplate>();

  // Cache of normal (non-Ext) templates.
  private final Map<String,PCFTemplate> _inputWidgetToTemplateMap = new HashMap<String, PCFTemplate>();

  // Cache of Ext templates, which are scanned for input widgets when Ext rendering is in use.
  private final Map<String,PCFTemplate> _inputWidgetToTemplateMapExt = new HashMap<String, PCFTemplate>();

  // Cache of templates for modifying list view cell widget behavior
  private final Map<String,PCFTemplate> _cellWidgetToTemplateMap = new HashMap<String, PCFTemplate>();

  /**
   * Element class name to its resolved PCFElementConfig subclass; static, so shared by all
   * instances, and only successful lookups are stored.
   */
  private static Map<String, Class> COMPILED_ELEMENT_CLASSES = new ConcurrentHashMap<String, Class>();
  private static final String EXT_TEMPLATENAME_SUFFIX = "_Ext";

  /**
   * Template names win over registered classes: a name with a normal input template resolves to
   * TemplateInputWidget, one with a cell template to TemplateCellWidget, and only otherwise is the
   * element map consulted, giving null for an unknown name. Only the non-Ext input template map is
   * checked here.
   */
  public final IJavaClassInfo getPCFElementClassForName( String name )
  {
    //first test for the template name set, then for the list of regular pcf widgets
    if ( _inputWidgetToTemplateMap.containsKey( name ) )
    {
      return TypeSystem.getJavaClassInfo(TemplateInputWidget.class, TypeSystem.getGlobalModule()); 
    }

    if ( _cellWidgetToTemplateMap.containsKey( name ) )
    {
      return TypeSystem.getJavaClassInfo(TemplateCellWidget.class, TypeSystem.getGlobalModule());
    }

    return _elementClassMap.get( name );
  }

  /**
   * Mirrors getPCFElementClassForName: any input or cell template name yields TemplateValueWidget,
   * else the registered value widget class or null.
   */
  public final IJavaClassInfo getValueWidgetClassByElementName( String elementName )
  {
    // If there is a template for this name, use the synthetic class.
    if (_inputWidgetToTemplateMap.containsKey(elementName) ||
        _cellWidgetToTemplateMap.containsKey(elementName) ) {
      return TypeSystem.getJavaClassInfo(TemplateValueWidget.class, TypeSystem.getGlobalModule());
    }

    return _valueWrapperClassMap.get( elementName );
  }

  protected final void registerElementClass( Class widgetClass )
  {
    IJavaClassInfo javaClassInfo = TypeSystem.getJavaClassInfo(widgetClass, TypeSystem.getGlobalModule());
    // Fails at once with the class name rather than passing a null class info on to the name
    // derivation.
    if( javaClassInfo == null )
    {
      throw new NullPointerException( "Cannot find java class info for class " + widgetClass.getName() );
    }
    registerElementClass(javaClassInfo);
  }

  /**
   * Derives the tag name from the simple class name by dropping one trailing "Widget" or, failing
   * that, "Element"; e.g. TextInputWidget registers as TextInput and ListElement as List, while a
   * name with neither suffix is used unchanged.
   */
  protected final void registerElementClass( IJavaClassInfo widgetClass )
  {
    String qName = widgetClass.getSimpleName();
    if( qName.endsWith( "Widget" ) )
    {
      qName = qName.substring( 0, qName.length()-"Widget".length() );
    }
    else if( qName.endsWith( "Element" ) )
    {
      qName = qName.substring( 0, qName.length()-"Element".length() );
    }
    registerElementClass( widgetClass, qName );
  }

  protected final void registerInputElement( String qName, Class valueWidgetClass )
  {
    registerInputElement(qName, TypeSystem.getJavaClassInfo(valueWidgetClass));
  }

  /**
   * Registers qName as an InputWidget element and pairs it with the given value widget class, so
   * one generic input class serves many tag names.
   */
  protected final void registerInputElement( String qName, IJavaClassInfo valueWidgetClass )
  {
    Preconditions.checkArgument(TypeSystem.getJavaClassInfo(ValueWidget.class, TypeSystem.getJreModule()).isAssignableFrom(valueWidgetClass), "%s is not a subclass of %s", valueWidgetClass, ValueWidget.class);
    registerElementClass(InputWidget.class, qName);
    _valueWrapperClassMap.put(qName, valueWidgetClass);
  }

  protected final void registerInputElement( Class inputWidgetClass, Class valueWidgetClass )
  {
    registerInputElement(TypeSystem.getJavaClassInfo(inputWidgetClass), TypeSystem.getJavaClassInfo(valueWidgetClass));
  }

  /**
   * Unlike the String overload, the element class is the input class itself, and the value widget
   * is stored under the same suffix-stripped name that registerElementClass derives.
   */
  protected final void registerInputElement( IJavaClassInfo inputWidgetClass, IJavaClassInfo valueWidgetClass )
  {
    Preconditions.checkArgument(TypeSystem.getJavaClassInfo(ValueWidget.class, TypeSystem.getJreModule()).isAssignableFrom(valueWidgetClass), "%s is not a subclass of %s", valueWidgetClass, ValueWidget.class);
    registerElementClass(inputWidgetClass);
    String qName = inputWidgetClass.getSimpleName();
    if( qName.endsWith( "Widget" ) )
    {
      qName = qName.substring( 0, qName.length()-"Widget".length() );
    }
    else if( qName.endsWith( "Element" ) )
    {
      qName = qName.substring( 0, qName.length()-"Element".length() );
    }
    _valueWrapperClassMap.put(qName, valueWidgetClass);
  }

  protected final void registerListCellElement( String qName, Class valueWidgetClass )
  {
    registerListCellElement(qName, TypeSystem.getJavaClassInfo(valueWidgetClass));
  }

  /**
   * Cell counterpart of registerInputElement: qName maps to CellWidget in the element map and to
   * the given value widget class.
   */
  protected final void registerListCellElement( String qName, IJavaClassInfo valueWidgetClass )
  {
    Preconditions.checkArgument(TypeSystem.getJavaClassInfo(ValueWidget.class, TypeSystem.getJreModule()).isAssignableFrom(valueWidgetClass), "%s is not a subclass of %s", valueWidgetClass, ValueWidget.class);
    registerElementClass(CellWidget.class, qName);
    _valueWrapperClassMap.put(qName, valueWidgetClass);
  }

  protected final void registerElementClass( Class widgetClass, String qName )
  {
    registerElementClass(TypeSystem.getJavaClassInfo(widgetClass), qName);
  }

  /**
   * Checks that the class is a PCFElement and that the name is unused; a duplicate is reported
   * through ArgCheck before the map is touched.
   */
  protected final void registerElementClass( IJavaClassInfo widgetClass, String qName )
  {
    Preconditions.checkArgument(TypeSystem.getJavaClassInfo(PCFElement.class, TypeSystem.getJreModule()).isAssignableFrom(widgetClass), "%s is not a subclass of %s", widgetClass, PCFElement.class);
    ArgCheck.satisfiesCriteria( !_elementClassMap.containsKey( qName ), "Attempt to register duplicate PCFElement name \"" + qName + "\"" );
    _elementClassMap.put( qName, widgetClass );
  }

  /**
   * Removes only the element mapping; any value widget entry under the same name stays.
   */
  protected final void unregisterElementClass( String qName )
  {
    _elementClassMap.remove( qName );
  }

  private final Map<String,Constructor> _actionListenerConstructors = new HashMap<String,Constructor>();

  private static ITypeUsesMap _typeUsesMap;

  /**
   * Null or empty action text gives no listener; otherwise parseActionListener chooses between a
   * registered prefix listener and a Gosu expression listener.
   */
  public final ActionListener buildActionListener(PCFElementConfig env, String actionString, String attribute )
  {
    if(StringUtils.isEmpty(actionString))
    {
      return null;
    }
    else
    {
      return parseActionListener(env, actionString, attribute);
    }
  }

  /**
   * Stores a public (String) constructor when one exists, otherwise the public no-arg constructor;
   * buildActionListener later checks the parameter count to decide whether to pass the action
   * body. Assert.check receives null when the condition holds and a message otherwise.
   */
  protected final void registerActionListenerClass( String name, Class implClass )
  {
    Assert.check(ActionListener.class.isAssignableFrom(implClass) ? null : "Cannot register " + implClass.getName() + " does not extend ActionListener" );
    Constructor constructor;
    try
    {
      constructor = implClass.getConstructor( String.class );
    }
    catch( NoSuchMethodException e )
    {
      try
      {
        constructor = implClass.getConstructor();
      }
      catch( NoSuchMethodException e1 )
      {
        throw new RuntimeException( "ActionListener impl class \"" + implClass.getName() + "\" must have either a (String) constructor or empty constructor" );
      }
    }
    // Duplicates are checked after the constructor lookup, so a class lacking both constructors
    // fails first with the constructor message.
    Assert.check(!_actionListenerConstructors.containsKey( name ) ? null : "Attempt to register duplicate ActionListener \"" + name + "\"" );
    _actionListenerConstructors.put( name, constructor );
  }

  protected final void unregisterActionListenerClass( String qName )
  {
    _actionListenerConstructors.remove( qName );
  }

  /**
   * For example "name:arg" goes to the listener registered as "name" with "arg" as its parameter,
   * while text without a leading word-and-colon prefix is treated as Gosu.
   */
  private ActionListener parseActionListener(PCFElementConfig env, String actionString, String attribute )
  {
    if(isPrefixedAction(actionString))
    {
      String prefix = getActionPrefix(actionString);
      String command = getActionBody(actionString);
      return buildActionListener(prefix, command);
    }
    else
    {
      return new GosuActionListener(env, actionString, attribute);
    }
  }

  /**
   * Takes everything after the first colon; the prefix pattern allows only word characters before
   * it, so that colon is the delimiter even when the body contains more colons.
   */
  private String getActionBody(String actionString)
  {
    int actionPrefixDelimiterIndex = actionString.indexOf(ACTION_PREFIX_DELIMITER);
    return actionString.substring(actionPrefixDelimiterIndex+1);
  }

  private String getActionPrefix(String actionString)
  {
    int actionPrefixDelimiterIndex = actionString.indexOf(ACTION_PREFIX_DELIMITER);
    return actionString.substring(0, actionPrefixDelimiterIndex);
  }

  /**
   * Matches zero or more word characters and then a colon across the whole string, so ":x" counts
   * as prefixed with an empty prefix; because '.' excludes line terminators, a body spanning
   * several lines does not match and goes the Gosu path.
   */
  protected boolean isPrefixedAction( String actionString )
  {
    return actionString != null && actionString.matches("^\\w*\\:.*");
  }

  private static final char ACTION_PREFIX_DELIMITER = ':';
  
  /**
   * Keeps the text before any '(' and trims it, so "myAction( )" and " myAction" both look up
   * "myAction".
   */
  private String getMethodName( String method )
  {
    int parenLoc = method.indexOf('(');
    if( parenLoc != -1 )
    {
      method = method.substring( 0, parenLoc );
    }
    return method.trim();
  }

  /**
   * The prefix selects the constructor; a no-arg constructor ignores the body, while a (String)
   * one receives it. An unknown prefix or any construction failure becomes a RuntimeException
   * naming the listener.
   */
  private ActionListener buildActionListener( String method, String parameter )
  {
    String methodName = getMethodName( method );
    Constructor constructor = _actionListenerConstructors.get( methodName );
    if( constructor == null )
    {
      throw new RuntimeException( "Could not find ActionListener class \"" + methodName + "\"" );
    }
    try
    {
      ActionListener actionListener;
      if( constructor.getParameterTypes().length == 0 )
      {
        actionListener = (ActionListener) constructor.newInstance( ArrayUtils.EMPTY_OBJECT_ARRAY);
      }
      else
      {
        actionListener = (ActionListener) constructor.newInstance( parameter );
      }
      return actionListener;
    }
    catch( Exception e )
    {
      throw new RuntimeException( "Could not instantiate action listener \"" + methodName + "\"", e );
    }
  }

  protected PCFClassMapImpl()
  {
  }

  /**
   * Built on the first call and then shared by every parse: a copy of the default type uses plus
   * wildcard imports for the PCF type prefix and gw.api, with relative package resolution enabled.
   */
  public static ITypeUsesMap getTypeUsesMap()
  {
    if (_typeUsesMap == null) {
      _typeUsesMap = CommonServices.getEntityAccess().getDefaultTypeUses().copy();
      _typeUsesMap.addToDefaultTypeUses(PCF2TypeLoader.PCF_FQN_PREFIX + ".*");
      _typeUsesMap.addToDefaultTypeUses("gw.api.*");
      _typeUsesMap.setSupportRelativePackageResolution(true);
    }
    return _typeUsesMap;
  }

  public final IType parseType( String typeString ) throws IllegalArgumentException
  {
    return TypeSystem.parseType( typeString, getTypeUsesMap() );
  }

  protected IType parseComponentType(String typeString) {
    return TypeSystem.parseType(typeString, getTypeUsesMap());
  }

  /**
   * Instantiates the resolved config class through its no-arg constructor and wraps any failure;
   * when no config class is found, a plain PCFElementConfig is returned.
   */
  public PCFElementConfig createPCFElementConfig( IJavaClassInfo pcfElementClass )
  {
    Class compiledElementClass = getCompiledElementClass(pcfElementClass);
    if (compiledElementClass != null) {
      try {
        return (PCFElementConfig) compiledElementClass.newInstance();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    } else {
      return new PCFElementConfig();
    }
  }
  
  public Class getConfigClassFromElementClass( IJavaClassInfo pcfElementClass )
  {
     return getCompiledElementClass( pcfElementClass );
  }

  /**
   * Resolves every registered element and value widget class to fill the cache, then returns the
   * static cache's live values, which can also include classes cached through other instances.
   */
  public Collection<Class> getAllConfigClasses() {
    for (IJavaClassInfo elementClass : _elementClassMap.values()) {
      getCompiledElementClass(elementClass);
    }
    for (IJavaClassInfo elementClass : _valueWrapperClassMap.values()) {
      getCompiledElementClass(elementClass);
    }
    return COMPILED_ELEMENT_CLASSES.values();
  }

  /**
   * Reverse lookup by identity: collects every tag name from both maps whose class resolves to
   * configClass, giving an empty set if none does.
   */
  public Set<String> getNamesForPCFElementConfigClass(Class configClass)
  {
    Set<String> names = new HashSet<String>();
    for (Map.Entry<String, IJavaClassInfo> entry : _elementClassMap.entrySet())
    {
      if (getCompiledElementClass(entry.getValue()) == configClass)
      {
        names.add(entry.getKey());
      }
    }
    for (Map.Entry<String, IJavaClassInfo> entry : _valueWrapperClassMap.entrySet())
    {
      if (getCompiledElementClass(entry.getValue()) == configClass)
      {
        names.add(entry.getKey());
      }
    }
    return names;
  }

  /**
   * Walks from the element class up its superclass chain, trying each class name plus "Config"
   * through Class.forName and taking the first that exists and extends PCFElementConfig;
   * PCFElement itself is never tried. For example, if FooWidget has no FooWidgetConfig but its
   * superclass BarWidget has BarWidgetConfig, FooWidget maps to BarWidgetConfig. Misses are not
   * cached, so each call repeats the search.
   */
  private Class getCompiledElementClass(IJavaClassInfo elementClass) {
    if (COMPILED_ELEMENT_CLASSES.containsKey(elementClass.getName())) {
      return COMPILED_ELEMENT_CLASSES.get(elementClass.getName());
    } else {
      Class compiledElementClass = null;
      IJavaClassInfo classToTry = elementClass;
      while (classToTry != null && !(classToTry.equals(TypeSystem.getJavaClassInfo(PCFElement.class, TypeSystem.getJreModule())))) {
        try {
          compiledElementClass = Class.forName(classToTry.getName() + "Config");
        } catch (ClassNotFoundException e) {
          // do nothing
        }
        // A loaded class that is not a PCFElementConfig is discarded like a missing one, so the
        // search goes on upward.
        if (compiledElementClass == null || !PCFElementConfig.class.isAssignableFrom(compiledElementClass)) {
          compiledElementClass = null;
          classToTry = classToTry.getSuperclass();
        } else {
          break;
        }
      }
      if (compiledElementClass != null) {
        COMPILED_ELEMENT_CLASSES.put(elementClass.getName(), compiledElementClass);
      }
      return compiledElementClass;
    }
  }

  /**
   * Element class to its chosen constructor, shared by all instances.
   */
  private static Map<Class, Constructor> PCF_ELEMENT_CONSTRUCTORS = new ConcurrentHashMap<Class, Constructor>();

  // the constructor for PCFElements has one argument that is of type PCFElementConfig.
  // given that set, the constructor has a more specific parameter type
  public PCFElement createPCFElement(IJavaClassInfo elementClass, PCFElementConfig config, Object[] constructorArgArray) {
    // Callers pass an argument array whose slot 0 is overwritten with config, so the array is
    // changed; the chosen constructor takes one parameter, so any other length makes newInstance
    // fail, which surfaces as PCFElementCreationException. This assert runs only with assertions
    // enabled; otherwise a null class fails on the next line.
    assert (elementClass != null)
            : "Element class not set for config object " + config.getClass() + "(id = " + config.getId() + ")" +
            ".  Did you forget to set it?";
    // Uses the class info's backing class when present, else loads the class by name with this
    // class's loader without initializing it.
    Class backingClass = elementClass.getBackingClass();
    if (backingClass == null) {
      try {
        backingClass = Class.forName(elementClass.getName(), false, getClass().getClassLoader());
      } catch (ClassNotFoundException t) {
        throw new MissingWidgetClassException( "Could not load PCFElement class " + elementClass.getName() + "\n" +
                                      "config class: " + config.getClass().getName() + "\n" +
                                      "config: " + config + "\n" +
                                      "PCFClassMap entry: " + PLDependencies.getPCFClassMap().getConfigClassFromElementClass( elementClass ), t );
      }
    }

    Constructor constructor = findPCFElementConstructor(backingClass);

    try {
      constructorArgArray[0] = config;
      return (PCFElement) constructor.newInstance(constructorArgArray);
    } catch (Throwable e) {
      // Unwraps InvocationTargetException so the reported cause is the exception the constructor
      // itself threw.
      Throwable t = e;
      if (t instanceof InvocationTargetException) {
        t = ((InvocationTargetException) t).getTargetException();
      }
      throw new PCFElementCreationException("Could not instantiate PCFElement class " + elementClass.getName() + "\n" +
                                    "config class: " + config.getClass().getName() + "\n" +
                                    "config: " + config + "\n" +
                                    "PCFClassMap entry: " + PLDependencies.getPCFClassMap().getConfigClassFromElementClass( elementClass ), t );
    }
  }

  /**
   * Picks a public constructor with exactly one parameter assignable to PCFElementConfig and
   * caches it per class; getConstructors has no defined order, so when several such constructors
   * exist, which one is chosen is unspecified.
   */
  private Constructor findPCFElementConstructor(Class elementClass) {
    if(elementClass == null){
      throw new IllegalArgumentException("Cannot find PCF element constructor with no element class.");
    }
    Constructor cachedConstructor = PCF_ELEMENT_CONSTRUCTORS.get(elementClass);
    if(cachedConstructor != null){
      return cachedConstructor;
    }

    Constructor[] constructors = elementClass.getConstructors();
    for (Constructor constructor : constructors) {
      Class[] parameterTypes = constructor.getParameterTypes();
      if (parameterTypes.length == 1 && PCFElementConfig.class.isAssignableFrom(parameterTypes[0])) {
        PCF_ELEMENT_CONSTRUCTORS.put(elementClass, constructor);
        return constructor;
      }
    }
    throw new IllegalStateException("No appropriate constructor found for element " + elementClass);
  }

  /**
   * Each template may register under its value type, its input widget name and its cell widget
   * name, and a later template replaces an earlier one on the same key. Names already registered
   * as concrete element classes are rejected with GWConfigurationException, and templates whose
   * name ends in _Ext go only to the Ext input map.
   */
  public void registerTemplates( Collection templates )
  {
    for ( Iterator iterator = templates.iterator(); iterator.hasNext(); )
    {
      PCFTemplate template = (PCFTemplate) iterator.next();
      IType type = template.getValueType();
      if (type != null) {
        _intrinsicTypeToTemplateMap.put(type, template);
      }
      String inputWidgetName = template.getInputWidgetName();
      if (inputWidgetName != null) {
        if ( _elementClassMap.containsKey( inputWidgetName ) )
        {
          throw new GWConfigurationException ( "The input widget " + inputWidgetName + " is already defined as a concrete " +
                                                  "widget type, and therefore cannot be implemented via the template " + template );
        }
        if (template.getName().endsWith(EXT_TEMPLATENAME_SUFFIX))
          _inputWidgetToTemplateMapExt.put(inputWidgetName, template);
        else
          _inputWidgetToTemplateMap.put(inputWidgetName, template);
       }
      String cellWidgetName = template.getCellWidgetName();
      if ( cellWidgetName != null )
      {
        if ( _elementClassMap.containsKey(cellWidgetName) )
        {
          throw new GWConfigurationException ( "The cell widget " + cellWidgetName + " is already defined as a concrete " +
                                                  "widget type, and therefore cannot be implemented via the template " + template );
        }
        _cellWidgetToTemplateMap.put(cellWidgetName, template);
      }
    }
  }

  public boolean hasTemplateForType( IType valueType )
  {
    return getTemplateForType(valueType) != null;
  }

  /**
   * Looks for the *most specific* template that matches a given type.
   */
  public PCFTemplate getTemplateForType( IType type )
  {
    // Tries the exact type, then each supertype in turn, so a subtype without its own template
    // gets the nearest ancestor's; null once the chain runs out.
    while (type != null)
    {
      PCFTemplate template = _intrinsicTypeToTemplateMap.get( type );
      if (template != null) {
        return template;
      } else {
        type = type.getSupertype();
      }
    }
    return null;
  }

  /**
   * Ext input templates are checked only while Ext rendering is on, then normal input templates,
   * then cell templates; null when none match.
   */
  public PCFTemplate getTemplateForTagName( String nodeName ) {
    if (ExtRenderUtil.isUseExt() && _inputWidgetToTemplateMapExt.containsKey(nodeName))
      return _inputWidgetToTemplateMapExt.get(nodeName);
    else if (_inputWidgetToTemplateMap.containsKey(nodeName))
      return _inputWidgetToTemplateMap.get(nodeName);
    else 
      return _cellWidgetToTemplateMap.get(nodeName);
  }
}
