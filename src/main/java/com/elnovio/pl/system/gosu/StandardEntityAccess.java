/*
 * Implements the Gosu runtime's IEntityAccess service for the platform. It classifies types and
 * values as entities, keys, typekeys or view entities, compares and stringifies domain values, and
 * checks values against symbol types through the coercion manager. Enhancement methods and
 * properties are gathered by walking the current module's traversal list and asking each module's
 * default Gosu class loader. Runtime settings such as locale, time, dev mode and the compiler
 * warning switches come from PLDependencies and server configuration, with fixed defaults while
 * those are not yet set up. The two warning switches are cached in instance fields, and
 * class-loading observers live in one synchronized list handed to every caller.
 */
package com.elnovio.pl.system.gosu;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.modules.path.ResourceLocatorFinder;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.gosu.entity.DisplayableKey;
import com.elnovio.pl.system.integration.plugins.PluginContainer;
import com.elnovio.pl.system.integration.plugins.PluginException;
import com.elnovio.pl.system.integration.plugins.gosu.EntityFactory;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.ServerModeImpl;
import com.elnovio.pl.system.service.RemoteQueryService;
import com.elnovio.pl.system.service.RulesAdminService;
import com.elnovio.pl.system.service.ServiceFactory;
import com.elnovio.pl.system.util.SystemClock;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;

import gw.api.system.PLConfigParameters;
import gw.config.BaseService;
import gw.config.CommonServices;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.fs.IDirectory;
import gw.lang.GosuShop;
import gw.lang.parser.GlobalScope;
import gw.lang.parser.IAttributeSource;
import gw.lang.parser.ILanguageLevel;
import gw.lang.parser.IParseIssue;
import gw.lang.parser.ITypeUsesMap;
import gw.lang.parser.exceptions.IncompatibleTypeException;
import gw.lang.parser.exceptions.ParseIssue;
import gw.lang.parser.expressions.IQueryExpression;
import gw.lang.parser.expressions.IQueryExpressionEvaluator;
import gw.lang.parser.resources.Res;
import gw.lang.reflect.IEntityAccess;
import gw.lang.reflect.IGosuClassLoadingObserver;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeVariableArrayType;
import gw.lang.reflect.ITypeVariableType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.GosuClassTypeLoader;
import gw.lang.reflect.gs.ICompilableType;
import gw.lang.reflect.gs.IGosuObject;
import gw.lang.reflect.gs.ISourceFileHandle;
import gw.lang.reflect.module.IModule;
import gw.pl.logging.ILoggerImpl;
import gw.pl.logging.LoggerCategory;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.FilteringDirectory;
import gw.plugin.PluginRegistry;
import gw.rules.RuleSetCache;
import gw.util.GosuExceptionUtil;
import gw.util.IFeatureFilter;
import gw.util.ILogger;

import java.io.File;
import java.io.FileFilter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class is the one-stop for information abbout Gosu entity types and the Gosu
 * runtime.
 */
public class StandardEntityAccess extends BaseService implements IEntityAccess
{
  /**
   * Cached result of isUnreachableCodeDetectionOn. It stays null until a lookup runs while a
   * service factory exists; after that the stored value is returned without reading configuration
   * again.
   */
  private Boolean _isUnreachableCodeDetectionOn;
  /**
   * Cached result of isWarnOnImplicitCoercionsOn, filled by the same rule as the field above.
   */
  private Boolean _isWarnOnImplicitCoercionOn;

  /**
   * Default uses for platform Gosu code: two fully qualified class names plus wildcard imports of
   * the entity and typekey packages. It is protected, so subclasses can build on the same list.
   */
  protected static final List<String> PL_TYPE_USES_CONTENT = Arrays.asList( EntityFactory.class.getName(),
                                                                            PluginRegistry.class.getName(),
                                                                            "entity.*",
                                                                            "typekey.*"
                                                                          );
  /**
   * Built once from PL_TYPE_USES_CONTENT and locked, so every caller of getDefaultTypeUses gets
   * this same shared map.
   */
  private static final ITypeUsesMap PL_DEFAULT_TYPE_USES = GosuShop.createTypeUsesMap( PL_TYPE_USES_CONTENT ).lock();

  public ITypeUsesMap getDefaultTypeUses()
  {
    return PL_DEFAULT_TYPE_USES;
  }

  public boolean isDomainInstance( Object entity )
  {
    // True for typekey values, keys and beans. A null argument yields false, because instanceof is
    // false for null.
    return entity instanceof TypeKey || entity instanceof Key || entity instanceof Bean;
  }

  public boolean isEntityClass( IType cls )
  {
    // Arrays are unwrapped recursively, so an array of arrays of an entity type also counts as an
    // entity class.
    if( cls.isArray() )
    {
      return isEntityClass( cls.getComponentType() );
    }

    return ( cls instanceof IEntityType );
  }

  public boolean isViewEntityClass( IType type )
  {
    // The instanceof check guards the cast, so a non-entity type returns false instead of failing.
    return type instanceof IEntityType && (InternalMethods.asIEntityTypeInternal( (IEntityType)type )).isViewEntity();
  }

  public IType getPrimaryEntityClass( IType type )
  {
    // The cast expects an entity type; any other IType ends in a ClassCastException.
    return (InternalMethods.asIEntityTypeInternal( (IEntityType)type )).getViewPrimaryType();
  }

  public boolean isKeyableEntityClass( IType cls )
  {
    // Arrays are judged by their component type, as in isEntityClass.
    if( cls.isArray() )
    {
      return isKeyableEntityClass( cls.getComponentType() );
    }

    // isEntityClass is evaluated first, so the cast to IEntityTypeInternal is reached only for
    // entity types.
    return isEntityClass( cls ) && ((IEntityTypeInternal)cls).isKeyable();
  }

  public boolean isDomainClass( IType cls )
  {
    // A type counts as domain if it is a typelist, an entity type (array components included) or
    // assignable to Key.
    return isTypekey( cls ) || isEntityClass( cls ) || T_KEY().isAssignableFrom( cls );
  }

  public boolean isTypekey( IType cls )
  {
    // Arrays are judged by their component type, so an array of typekeys also counts as a typekey
    // type.
    if( cls.isArray() )
    {
      return isTypekey( cls.getComponentType() );
    }

    return cls instanceof ITypeList;
  }

  public Object getEntityInstanceFrom( Object entityInstance, IType entityType )
  {
    return ((BeanProxy)entityInstance).newLHSPathBeanInstance( (IEntityType)entityType );
  }
  
  /**
   * Two nulls are equal and a single null is not. A key compared with a keyable bean is matched
   * against the bean's ID, in either argument order; all other pairs fall back to equals.
   */
  public boolean areBeansEqual( Object o1, Object o2 )
  {
    if( o1 == null && o2 == null )
    {
      return true;
    }

    if( o1 == null || o2 == null )
    {
      return false;
    }

    if( o1 instanceof IGosuObject && o2 instanceof IGosuObject )
    {
      IType class1 = ((IGosuObject)o1).getIntrinsicType();
      IType class2 = ((IGosuObject)o2).getIntrinsicType();

      // Example: o1 is a Key and o2 is a keyable bean. The comparison is handed to
      // TypeSystem.areBeansEqual with o1 and the bean's ID, so a key can equal the bean it
      // identifies.
      if( T_KEY().isAssignableFrom( class1 ) && isKeyableEntityClass( class2 ) )
      {
        return TypeSystem.areBeansEqual( o1, ((KeyableBean)o2).getID() );
      }

      // Mirror case with the roles swapped, so the result does not depend on argument order.
      if( T_KEY().isAssignableFrom( class2 ) && isKeyableEntityClass( class1 ) )
      {
        return TypeSystem.areBeansEqual( o2, ((KeyableBean)o1).getID() );
      }
    }

    // Reached for non-Gosu objects, for two keys or two beans, and for any pair the key checks
    // above do not match.
    return o1.equals( o2 );
  }

  public boolean verifyValueForType( IType type, Object value ) throws RuntimeException
  {
    // symbols of these types can be anything
    if( type instanceof ITypeVariableType || type instanceof ITypeVariableArrayType )
    {
      return true;
    }

    // For typelists the value must be coercible to that list. A null result of the conversion
    // returns false, while an IllegalArgumentException becomes an IncompatibleTypeException.
    if( type instanceof ITypeList )
    {
      try
      {
        value = CommonServices.getCoercionManager().convertValue( value, type );
        return value != null;
      }
      catch( IllegalArgumentException e )
      {
        throw new IncompatibleTypeException( "Value " + value + " is not a valid value for typelist " + type.getName() );
      }
    }
    else
    {
      try
      {
        // Other types compare the runtime type of the value with the symbol type. A ParseIssue
        // from the coercion manager is rethrown as an IncompatibleTypeException naming both types.
        IType valueType = TypeSystem.getFromObject( value );
        CommonServices.getCoercionManager().verifyTypesComparable( type, valueType, false );
        return true;
      }
      catch( ParseIssue pe )
      {
        throw new IncompatibleTypeException( "Value of type: " + TypeSystem.getFromObject( value ).getName() + " is not compatible with symbol type: " + type.getName() );
      }
    }
  }

  public String makeStringFrom( Object value )
  {
    // Null stays null rather than becoming the text "null". Typekeys render as their code, and
    // everything else uses toString.
    if( value == null )
    {
      return null;
    }
    else if( value instanceof TypeKey )
    {
      return ((TypeKey)value).getCode();
    }

    return value.toString();
  }

  public long getHashedEntityId( String strPublicId, IType entityClass )
  {
    // The public id is resolved through the remote query service. An unknown id raises an
    // evaluation exception instead of returning a sentinel, and a found key yields its numeric id
    // value.
    DisplayableKey key = getRemoteQueryService().loadWithPublicId( (IEntityType)entityClass, strPublicId );

    if( key == null )
    {
      throw GosuShop.createEvaluationException( "The ObjectLiteral id, " + strPublicId + ", is not a valid public id." );
    }

    return key.getId().getValue();
  }

  public void addEnhancementMethods( IType typeToEnhance, Collection methodsToAddTo )
  {
    // Enhancements are looked up from the type system's current module; the private overload does
    // the work.
    IModule module = TypeSystem.getCurrentModule();

    addEnhancementMethods(typeToEnhance, methodsToAddTo, module);
  }

  /**
   * Each module in the traversal list adds its enhancement methods to the same collection, in
   * traversal order. Modules without a default Gosu class loader are skipped.
   */
  private void addEnhancementMethods(IType typeToEnhance, Collection methodsToAddTo, IModule module) {
    List<IModule> deps = module.getModuleTraversalList();

    for (IModule dep : deps) {
      GosuClassTypeLoader loader = GosuClassTypeLoader.getDefaultClassLoader(dep);
      if(loader != null) {
        loader.getEnhancementIndex().addEnhancementMethods(typeToEnhance, methodsToAddTo);
      }
    }
  }

  public void addEnhancementProperties( IType typeToEnhance, Map propertyInfosToAddTo, boolean caseSensitive )
  {
    // Properties are looked up from the type system's current module, in the same way as
    // enhancement methods.
    IModule module = TypeSystem.getCurrentModule();

    addEnhancementProperties(typeToEnhance, propertyInfosToAddTo, caseSensitive, module);
  }

  private void addEnhancementProperties(IType typeToEnhance, Map propertyInfosToAddTo, boolean caseSensitive, IModule module)
  {
    // Each module with a default Gosu class loader adds its enhancement properties to the shared
    // map, passing the case-sensitivity flag through unchanged.
    List<IModule> deps = module.getModuleTraversalList();
    
    for (IModule dep : deps) {
      GosuClassTypeLoader loader = GosuClassTypeLoader.getDefaultClassLoader(dep);
      if(loader != null) {
        loader.getEnhancementIndex().addEnhancementProperties(typeToEnhance, propertyInfosToAddTo, caseSensitive);
      }
    }
  }

  public IQueryExpressionEvaluator getQueryExpressionEvaluator( IQueryExpression expression )
  {
    return new QueryExpressionEvaluator( expression );
  }

  public IFeatureFilter getQueryExpressionFeatureFilter()
  {
    return QueryExpressionFeatureFilter.instance();
  }

  public boolean isInternal( IType editorClass )
  {
    // Any type whose name ends in StubI is treated as internal, whatever its package.
    return editorClass.getName().endsWith( "StubI" );
  }

  public ILogger getLogger()
  {
    // A new logger under the CONFIG category is created on each call.
    return new ILoggerImpl(LoggerCategory.CONFIG);
  }

  public Locale getLocale()
  {
    // Before the common dependencies are set up, the JVM default locale is used. After that, the
    // current locale comes from the metadata locale provider.
    if( PLDependencies.getCommonDependencies() == null )
    {
      return Locale.getDefault();
    }

    return MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale().getJavaLocale();
  }

  public Date getCurrentTime()
  {
    SystemClock clock = PLDependencies.getSystemClock();
    // Uses the platform system clock when one is registered, otherwise the JVM's current time.
    return clock != null ? clock.getDateTime() : Calendar.getInstance().getTime();
  }

  public ClassLoader getPluginClassLoader()
  {
    // The Gosu plugin container singleton acts as the plugin class loader. getPluginRepositories
    // casts it and its parents to PluginContainer.
    return GosuPluginContainer.instance();
  }

  public Object constructObject( Class cls )
  {
    try
    {
      // The instance is created by class name through the plugin container; a PluginException is
      // rethrown unchecked through forceThrow.
      return GosuPluginContainer.instance().newInstance( cls.getName() );
    }
    catch( PluginException e )
    {
      throw GosuExceptionUtil.forceThrow( e );
    }
  }

  public IAttributeSource getAttributeSource( GlobalScope scope )
  {
    // Each of the three supported scopes maps to a singleton attribute source; any other scope
    // returns null.
    if( scope == GlobalScope.REQUEST )
    {
      return RequestAttributeSource.instance();
    }
    else if( scope == GlobalScope.SESSION )
    {
      return SessionAttributeSource.instance();
    }
    else if( scope == GlobalScope.APPLICATION )
    {
      return ApplicationAttributeSource.instance();
    }
    else
    {
      return null;
    }
  }

  public Object[] convertToExternalIfNecessary( Object[] args, Class[] javaArgTypes, Class methodOwner )
  {
    // These three conversion methods all delegate to the GosuToJavaArgConverter singleton.
    return GosuToJavaArgConverter.instance().convertToExternalIfNecessary( args, javaArgTypes, methodOwner );
  }

  public Object convertToInternalIfNecessary( Object arg, Class methodOwner )
  {
    return GosuToJavaArgConverter.instance().convertToInternalIfNecessary( arg, methodOwner );
  }

  public boolean isExternal( Class methodOwner )
  {
    return GosuToJavaArgConverter.instance().isExternal( methodOwner );
  }

  public StringBuilder getPluginRepositories()
  {
    // Collects the file paths of the plugin loader and its three parent loaders.
    StringBuilder sbFileRepositories = new StringBuilder();
    // Repositories are appended from the plugin loader outward through its parents, so nearer
    // loaders come first in the path string.
    addPluginRepositories((PluginContainer)getPluginClassLoader(), sbFileRepositories);
    addPluginRepositories((PluginContainer)getPluginClassLoader().getParent(), sbFileRepositories);
    addPluginRepositories((PluginContainer)getPluginClassLoader().getParent().getParent(), sbFileRepositories);
    addPluginRepositories((PluginContainer)getPluginClassLoader().getParent().getParent().getParent(), sbFileRepositories);
    return sbFileRepositories;
  }

  private void addPluginRepositories( PluginContainer pluginLoader, StringBuilder sbFileRepositories )
  {
    // Each entry is followed by the path separator, the last one included, so the result ends with
    // a separator whenever any repository was added.
    String[] repositories = pluginLoader.findRepositories();
    for( int i = 0; i < repositories.length; i++ )
    {
      String strRepository = repositories[i];
      try
      {
        // Only the file part of the repository URL is kept. A leading double slash is reduced to a
        // single slash, and forward slashes become the platform separator.
        String strFileName = (new URL( strRepository )).getFile();
        strFileName = strFileName.startsWith( "//" ) ? strFileName.substring( 1 ) : strFileName;
        strFileName = strFileName.replace( '/', File.separatorChar );
        sbFileRepositories.append( strFileName ).append(File.pathSeparatorChar);
      }
      catch( MalformedURLException e )
      {
        // ignore if this is not a valid URL.
      }
    }
  }

  public String getWebServerPaths()
  {
    StringBuilder buf = new StringBuilder();

    // Absolute paths of the jars directly under WEB-INF/lib are joined with the platform path
    // separator. With no jars the result is an empty string.
    Iterable<? extends File> paths = getJarsInWebDir( "WEB-INF/lib" );
    if( !Iterables.isEmpty( paths ) )
    {
      if( buf.length() > 0 )
      {
        buf.append( File.pathSeparator );
      }
      Joiner.on( File.pathSeparator ).appendTo( buf, Iterables.transform( paths, new Function<File, String>() {
        public String apply( File o )
        {
          return o.getAbsolutePath();
        }
      } ) );
    }

    return buf.toString();
  }
  
  private List<? extends File> getJarsInWebDir( String path )
  {
    // The directory is resolved under the servlet context root. listFiles returns null when the
    // path is not a directory or cannot be read, which becomes an empty list. Only names ending in
    // .jar are kept, and subdirectories are not searched.
    File dir = new File( ResourceLocatorFinder.get().getServletContextRoot(), path );
    File[] jars = dir.listFiles( new FileFilter() {
      public boolean accept( File pathname )
      {
        return pathname.getName().endsWith( ".jar" );
      }
    } );
    return jars == null ? Collections.<File>emptyList() : Arrays.asList( jars );
  }

  public boolean isUnreachableCodeDetectionOn()
  {
    if (_isUnreachableCodeDetectionOn != null) {
      return _isUnreachableCodeDetectionOn;
    }

    // Without a service factory the answer is true but is not cached, so a later call reads the
    // setting again once the factory exists.
    ServiceFactory factory = PLDependencies.getServiceFactory();

    if( factory == null )
    {
      return true;
    }

    // Without a system configuration, detection defaults to on. A null parameter value also counts
    // as on, and the resolved value is cached for later calls.
    Boolean unreachableCodeDetectionOn = ServerDependencies.getSystemConfiguration() == null
                                         ? Boolean.TRUE
                                         : PLConfigParameters.UnreachableCodeDetection.getValue();

    _isUnreachableCodeDetectionOn = unreachableCodeDetectionOn == null
        ? true
        : unreachableCodeDetectionOn;

    return _isUnreachableCodeDetectionOn;
  }

  public boolean isWarnOnImplicitCoercionsOn() {
    if (_isWarnOnImplicitCoercionOn != null) {
      return _isWarnOnImplicitCoercionOn;
    }

    // Same sequence as isUnreachableCodeDetectionOn: with no factory it returns true without
    // caching.
    ServiceFactory factory = PLDependencies.getServiceFactory();

    if (factory == null) {
      return true;
    }

    // A missing system configuration or a null parameter value both mean the warning is on; the
    // result is cached.
    Boolean on = ServerDependencies.getSystemConfiguration() == null
        ? Boolean.TRUE
        : PLConfigParameters.WarnOnImplicitCoercion.getValue();

      _isWarnOnImplicitCoercionOn = on == null
          ? true
          : on;

      return _isWarnOnImplicitCoercionOn;
    }

  public boolean isServerMutable()
  {
    // With no admin service the server counts as mutable; otherwise the service decides.
    RulesAdminService adminServ = getAdminService();
    return adminServ == null || adminServ.isMutableServer();
  }

  public boolean isRetainDebugInfo()
  {
    // Debug info is retained only when an admin service exists and reports it.
    RulesAdminService adminServ = getAdminService();
    return adminServ != null && adminServ.isRetainDebugInfo();
  }
  
  public boolean isDevMode() {
    // Dev mode is on when the server mode is dev or when tests are running.
    return ServerModeImpl.getInstance().isDev() || InitTab.isRunningTests();
  }
  
  public ILanguageLevel getLanguageLevel() {
    return new PLLanguageLevel();
  }

  /**
   * Synchronized so observers can be added from several threads. Callers get this live list rather
   * than a copy, and iteration over a synchronized list needs a lock on the list.
   */
  private final List<IGosuClassLoadingObserver> _observers = Collections.synchronizedList( new ArrayList<IGosuClassLoadingObserver>() );

  @Override
  public List<IGosuClassLoadingObserver> getGosuClassLoadingObservers()
  {
    return _observers;
  }

  @Override
  public boolean areUsesStatementsAllowedInStatementLists(ICompilableType gosuClass) {
    /* Here we will only allow uses statements in
     * - gosu rules (.gr)
     * - gosu programs (.grs)
     */
    ISourceFileHandle sourceFileHandle = gosuClass.getSourceFileHandle();
    // Types without a source file handle, or whose file name is null or has another extension, get
    // false.
    if (sourceFileHandle != null) {
      String fileName = sourceFileHandle.getFileName();
      return fileName != null && (fileName.endsWith(".gr") || fileName.endsWith(".grs"));
    }

    return false;
  }

  @Override
  public List<IDirectory> getAdditionalSourceRoots() {
    // Each directory resolved from the config root is wrapped in a FilteringDirectory limited to
    // the .gr and .grs extensions, matching the files that may hold uses statements.
    List<File> files = PLConfigResourceKeys.CONFIG_ROOT.getDir().resolveFiles();
    List<IDirectory> dirs = new ArrayList<IDirectory>(files.size());
    for (File file : files) {
      IDirectory dir = CommonServices.getFileSystem().getIDirectory(file);
      dirs.add(new FilteringDirectory(dir, new String[]{".gr", ".grs"}));
    }
    return dirs;
  }

  @Override
  public void reloadedTypes(String[] types) {
    // A reloaded type whose name starts with rules. or default.order sets the flag. Once set it
    // stays true for the rest of the loop, so a single match is enough.
    boolean rulesChanged = false;
    for (String type : types) {
      rulesChanged |= type.startsWith("rules.");
      rulesChanged |= type.startsWith("default.order");
    }

    if (rulesChanged) {
      // If any reloaded types belong to rules, clear the whole rule set cache
      RuleSetCache.getInstance().clear();
    }
  }

  private static RemoteQueryService getRemoteQueryService()
  {
    // The service factory is dereferenced directly here, whereas getAdminService checks it for
    // null first.
    return (RemoteQueryService)PLDependencies.getServiceFactory().getService( RemoteQueryService.class );
  }

  private static RulesAdminService getAdminService()
  {
    ServiceFactory serviceFactory = PLDependencies.getServiceFactory();
    // Returns null while the platform has no service factory, and the callers above treat that as
    // their defaults.
    return serviceFactory == null ? null : (RulesAdminService)serviceFactory.getService( RulesAdminService.class );
  }

  private static IType T_KEY()
  {
    // The Key type is looked up through the type system on each call.
    return TypeSystem.get( Key.class );
  }

  @Override
  public IType getKeyType() {
    return TypeSystem.get(Key.class);
  }

  @Override
  public IPropertyInfo getEntityIdProperty(IType rootType) {
    // The ID property comes from the keyable ID dynamic property for the given root type.
    return Keyable.ID_DYNPROP.get(rootType);
  }

  @Override
  public boolean shouldAddWarning(IType type, IParseIssue warning)
  {
    // For PCF types, ignore warnings about unused variables and statements on the same line.
    return !(type.getTypeLoader() instanceof PCF2TypeLoader &&
            (Res.MSG_UNUSED_VARIABLE.equals(warning.getMessageKey()) || Res.MSG_STATEMENT_ON_SAME_LINE.equals(warning.getMessageKey())));
  }

}
