// Stand-in for the scripting language's runtime (not the maker's code): the type system's static entry points: types by name, by class and by object, type loaders, modules and the global lock.
package gw.lang.reflect;

import gw.config.CommonServices;
import gw.config.IGlobalLoaderProvider;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.ITypeUsesMap;
import gw.lang.parser.TypeVarToTypeMap;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.parser.expressions.ITypeLiteralExpression;
import gw.lang.reflect.gs.IGosuObject;
import gw.lang.reflect.java.IJavaBackedType;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaArrayType;
import gw.lang.reflect.java.JavaClassInfos;
import gw.lang.reflect.java.JavaEnumType;
import gw.lang.reflect.java.JavaType;
import gw.lang.reflect.module.IExecutionEnvironment;
import gw.lang.reflect.module.IModule;
import gw.lang.reflect.module.SimpleExecutionEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TypeSystem
{
  private static final ReentrantLock GLOBAL_LOCK = new ReentrantLock();
  private static final ConcurrentHashMap<Class<?>, IJavaType> JAVA_TYPES = new ConcurrentHashMap<Class<?>, IJavaType>();
  private static final Map<String, IType> TYPES_BY_NAME = new ConcurrentHashMap<String, IType>();
  private static final Map<String, ErrorType> ERROR_TYPES = new ConcurrentHashMap<String, ErrorType>();
  private static final List<ITypeLoader> TYPE_LOADERS = new CopyOnWriteArrayList<ITypeLoader>();
  private static final List<WeakReference<ITypeLoaderListener>> LISTENERS = new CopyOnWriteArrayList<WeakReference<ITypeLoaderListener>>();
  private static final ThreadLocal<Deque<IModule>> MODULES = ThreadLocal.withInitial( ArrayDeque::new );
  private static final ThreadLocal<Deque<ISymbolTable>> SYMBOL_TABLES = ThreadLocal.withInitial( ArrayDeque::new );
  private static final ThreadLocal<Deque<IType>> COMPILING = ThreadLocal.withInitial( ArrayDeque::new );
  private static final Map<String, Class<?>> PRIMITIVES = new HashMap<String, Class<?>>();
  private static volatile int _refreshChecksum = 1;
  private static volatile boolean _globalLoadersCreated;
  private static final ITypeLoader DEFAULT_LOADER = new JavaTypeLoader();
  private static final ThreadLocal<ISymbolTable> COMPILED_CLASS_SYMBOLS = ThreadLocal.withInitial( gw.lang.parser.StandardSymbolTable::new );

  static
  {
    for( Class<?> c : new Class<?>[]{boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class, double.class, void.class} )
    {
      PRIMITIVES.put( c.getName(), c );
    }
  }

  // ------------------------------------------------------------------ lookups

  public static IType get( Class<?> cls )
  {
    if( cls == null )
    {
      return null;
    }
    if( cls.isInterface() || IEnumValue.class.isAssignableFrom( cls ) )
    {
      // The Java interface of an entity, or the class of a typelist's keys (or another loader's
      // type), stands for that type
      IType shadowing = typeFromLoaders( cls.getName() );
      if( shadowing != null && !(shadowing instanceof IJavaType) )
      {
        return shadowing;
      }
    }
    return javaType( cls );
  }

  private static IJavaType javaType( Class<?> cls )
  {
    IJavaType type = JAVA_TYPES.get( cls );
    if( type == null )
    {
      type = cls.isArray() ? new JavaArrayType( cls ) : cls.isEnum() ? new JavaEnumType( cls ) : new JavaType( cls );
      IJavaType prior = JAVA_TYPES.putIfAbsent( cls, type );
      if( prior != null )
      {
        type = prior;
      }
    }
    return type;
  }

  /**
   * The module argument is ignored in this stub, which resolves the class the same way for every
   * module; the runtime's TypeSystem resolves the class within the given module.
   */
  public static IType get( Class<?> cls, IModule module )
  {
    return get( cls );
  }

  public static IType get( IJavaClassInfo classInfo )
  {
    if( classInfo == null )
    {
      return null;
    }
    if( classInfo.getBackingClass() != null )
    {
      return javaType( classInfo.getBackingClass() );
    }
    return getByFullNameIfValid( classInfo.getName() );
  }

  public static IType getByFullName( String fullyQualifiedName )
  {
    IType type = getByFullNameIfValid( fullyQualifiedName );
    if( type == null )
    {
      throw new RuntimeException( new ClassNotFoundException( fullyQualifiedName ) );
    }
    return type;
  }

  /**
   * The module argument is ignored in this stub, so the lookup is the same as the one-argument
   * form; the runtime's TypeSystem looks the name up within the given module.
   */
  public static IType getByFullName( String fullyQualifiedName, IModule module )
  {
    return getByFullName( fullyQualifiedName );
  }

  /**
   * The module is ignored in this stub, unlike the runtime's TypeSystem, which looks the name up
   * within that module.
   */
  public static IType getByFullNameIfValid( String fullyQualifiedName, IModule module )
  {
    return getByFullNameIfValid( fullyQualifiedName );
  }

  public static IType getByFullNameIfValid( String name )
  {
    if( name == null || name.length() == 0 )
    {
      return null;
    }
    name = name.trim();
    if( name.endsWith( "[]" ) )
    {
      IType component = getByFullNameIfValid( name.substring( 0, name.length() - 2 ) );
      return component == null ? null : component.getArrayType();
    }
    int generic = name.indexOf( '<' );
    if( generic > 0 )
    {
      name = name.substring( 0, generic );
    }
    IType type = TYPES_BY_NAME.get( name );
    if( type != null )
    {
      return type;
    }
    Class<?> primitive = PRIMITIVES.get( name );
    if( primitive != null )
    {
      return get( primitive );
    }
    type = typeFromLoaders( name );
    if( type != null )
    {
      return type;
    }
    Class<?> cls = loadClass( name );
    return cls == null ? null : get( cls );
  }

  public static IType getByRelativeName( String relativeName ) throws ClassNotFoundException
  {
    IType type = getByFullNameIfValid( relativeName );
    if( type == null && relativeName.indexOf( '.' ) < 0 )
    {
      type = getByFullNameIfValid( "java.lang." + relativeName );
    }
    if( type == null )
    {
      for( String ns : new String[]{"java.util.", "entity.", "typekey."} )
      {
        type = getByFullNameIfValid( ns + relativeName );
        if( type != null )
        {
          break;
        }
      }
    }
    if( type == null )
    {
      throw new ClassNotFoundException( relativeName );
    }
    return type;
  }

  /**
   * The type-uses map is ignored in this stub, so its imports play no part and only the fixed
   * fallback namespaces are tried; the runtime's TypeSystem resolves the relative name through the
   * map's imports.
   */
  public static IType getByRelativeName( String relativeName, ITypeUsesMap typeUses ) throws ClassNotFoundException
  {
    return getByRelativeName( relativeName );
  }

  /**
   * Once the platform has registered its global loader provider, makes its loaders (through a
   * constructor taking the module, else the no-argument one) and adds them in the provider's order;
   * the initialization hooks are told before each loader is made and after all are.
   */
  private static void maybeCreateGlobalLoaders()
  {
    if( _globalLoadersCreated )
    {
      return;
    }
    IGlobalLoaderProvider provider = CommonServices.getGlobalLoaderProvider();
    if( provider == null )
    {
      return;
    }
    synchronized( TYPE_LOADERS )
    {
      if( _globalLoadersCreated )
      {
        return;
      }
      _globalLoadersCreated = true;
      for( Class<? extends ITypeLoader> loaderClass : provider.getGlobalLoaderTypes() )
      {
        if( getTypeLoader( loaderClass ) != null )
        {
          continue;
        }
        try
        {
          ITypeLoader loader;
          CommonServices.getGosuInitializationHooks().beforeTypeLoaderCreation( loaderClass );
          try
          {
            loader = loaderClass.getConstructor( IModule.class ).newInstance( getGlobalModule() );
          }
          catch( NoSuchMethodException e )
          {
            loader = loaderClass.getConstructor().newInstance();
          }
          TYPE_LOADERS.add( loader );
          _refreshChecksum++;
        }
        catch( ReflectiveOperationException | RuntimeException | LinkageError e )
        {
          System.err.println( "Type loader " + loaderClass.getName() + " could not be made: " + e );
        }
      }
      CommonServices.getGosuInitializationHooks().afterTypeLoaderCreation();
    }
  }

  private static final Map<String, IType> LOADER_TYPES = new ConcurrentHashMap<String, IType>();
  private static volatile int _loaderTypesChecksum;

  /**
   * One type per name from the loaders, until the type system refreshes or its loaders change.
   */
  private static IType typeFromLoaders( String name )
  {
    maybeCreateGlobalLoaders();
    if( _loaderTypesChecksum != _refreshChecksum )
    {
      LOADER_TYPES.clear();
      _loaderTypesChecksum = _refreshChecksum;
    }
    IType cached = LOADER_TYPES.get( name );
    if( cached != null )
    {
      return cached;
    }
    for( ITypeLoader loader : TYPE_LOADERS )
    {
      try
      {
        IType type = loader.getType( name );
        if( type != null )
        {
          LOADER_TYPES.put( name, type );
          return type;
        }
      }
      catch( RuntimeException e )
      {
        // a loader that cannot make the type leaves it to the next one
      }
    }
    return null;
  }

  private static Class<?> loadClass( String name )
  {
    String candidate = name;
    while( true )
    {
      try
      {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return Class.forName( candidate, false, cl != null ? cl : TypeSystem.class.getClassLoader() );
      }
      catch( ClassNotFoundException | NoClassDefFoundError e )
      {
        int dot = candidate.lastIndexOf( '.' );
        if( dot < 0 )
        {
          return null;
        }
        // a nested class is named with dots by its callers
        candidate = candidate.substring( 0, dot ) + '$' + candidate.substring( dot + 1 );
        if( candidate.indexOf( '.' ) < 0 )
        {
          return null;
        }
      }
    }
  }

  public static IType getFromObject( Object object )
  {
    if( object == null )
    {
      return null;
    }
    if( object instanceof IGosuObject )
    {
      return ((IGosuObject)object).getIntrinsicType();
    }
    return get( object.getClass() );
  }

  public static IType getTypeFromObject( Object object )
  {
    return getFromObject( object );
  }

  public static IJavaClassInfo getJavaClassInfo( Class<?> cls )
  {
    return JavaClassInfos.get( cls );
  }

  /**
   * The module argument is ignored in this stub; the runtime's TypeSystem gets the class info
   * within the given module.
   */
  public static IJavaClassInfo getJavaClassInfo( Class<?> cls, IModule module )
  {
    return JavaClassInfos.get( cls );
  }

  public static IJavaClassInfo getJavaClassInfo( String fullyQualifiedName, IModule module )
  {
    Class<?> cls = PRIMITIVES.containsKey( fullyQualifiedName ) ? PRIMITIVES.get( fullyQualifiedName ) : loadClass( fullyQualifiedName );
    return cls == null ? null : JavaClassInfos.get( cls );
  }

  public static IType getComponentType( IType type )
  {
    return type.getComponentType();
  }

  public static IType getTypeFromJavaBasedType( IJavaBackedType type )
  {
    return type;
  }

  /**
   * The reference to a type: a proxy that implements ITypeRef and every interface of the type, and
   * hands each call on to the type. One reference per type object, until the type system refreshes.
   */
  @SuppressWarnings( "unchecked" )
  public static <T extends IType> T getOrCreateTypeReference( T type )
  {
    return (T)getTypeReference( type );
  }

  public static ITypeRef getTypeReference( IType type )
  {
    if( type == null || type instanceof ITypeRef )
    {
      return (ITypeRef)type;
    }
    synchronized( TYPE_REFS )
    {
      ITypeRef ref = TYPE_REFS.get( type );
      if( ref == null || ref._shouldReload() )
      {
        Set<Class<?>> ifaces = new LinkedHashSet<Class<?>>();
        ifaces.add( ITypeRef.class );
        for( Class<?> c = type.getClass(); c != null; c = c.getSuperclass() )
        {
          addInterfaces( c, ifaces );
        }
        ref = (ITypeRef)java.lang.reflect.Proxy.newProxyInstance( type.getClass().getClassLoader(),
                                                                  ifaces.toArray( new Class<?>[ifaces.size()] ),
                                                                  new TypeRefHandler( type ) );
        TYPE_REFS.put( type, ref );
      }
      return ref;
    }
  }

  private static void addInterfaces( Class<?> c, Set<Class<?>> ifaces )
  {
    for( Class<?> iface : c.getInterfaces() )
    {
      if( java.lang.reflect.Modifier.isPublic( iface.getModifiers() ) && ifaces.add( iface ) )
      {
        addInterfaces( iface, ifaces );
      }
    }
  }

  /**
   * @return the type a reference stands for (the type itself when it is no reference)
   */
  public static IType getTypeFromReference( IType type )
  {
    if( type != null && java.lang.reflect.Proxy.isProxyClass( type.getClass() ) &&
        java.lang.reflect.Proxy.getInvocationHandler( type ) instanceof TypeRefHandler )
    {
      return ((TypeRefHandler)java.lang.reflect.Proxy.getInvocationHandler( type ))._type;
    }
    return type;
  }

  private static final Map<IType, ITypeRef> TYPE_REFS = new java.util.IdentityHashMap<IType, ITypeRef>();

  private static final class TypeRefHandler implements java.lang.reflect.InvocationHandler, java.io.Serializable
  {
    private final IType _type;
    private final int _checksum = _refreshChecksum;
    private volatile boolean _stale;

    TypeRefHandler( IType type )
    {
      _type = type;
    }

    public Object invoke( Object proxy, java.lang.reflect.Method method, Object[] args ) throws Throwable
    {
      String name = method.getName();
      int argCount = args == null ? 0 : args.length;
      if( name.equals( "_shouldReload" ) && argCount == 0 )
      {
        return _stale || _checksum != _refreshChecksum;
      }
      if( name.equals( "equals" ) && argCount == 1 && method.getParameterTypes()[0] == Object.class )
      {
        Object other = args[0] instanceof IType ? getTypeFromReference( (IType)args[0] ) : args[0];
        return _type == other || _type.equals( other );
      }
      try
      {
        return method.invoke( _type, args );
      }
      catch( java.lang.reflect.InvocationTargetException e )
      {
        throw e.getCause();
      }
    }
  }

  public static IType getPureGenericType( IType type )
  {
    while( type != null && type.isParameterizedType() && type.getGenericType() != null )
    {
      type = type.getGenericType();
    }
    return type;
  }

  /**
   * This stub returns the type unchanged, unlike the runtime's TypeSystem, which parameterizes a
   * generic type with the defaults of its type variables.
   */
  public static IType getDefaultParameterizedType( IType type )
  {
    return type;
  }

  public static IJavaType getPrimitiveType( String name )
  {
    Class<?> cls = PRIMITIVES.get( name );
    return cls == null ? null : (IJavaType)get( cls );
  }

  public static IType getPrimitiveType( IType boxType )
  {
    if( boxType instanceof IJavaType )
    {
      Class<?> cls = ((IJavaType)boxType).getIntrinsicClass();
      for( Class<?> p : PRIMITIVES.values() )
      {
        if( p != void.class && box( p ) == cls )
        {
          return get( p );
        }
      }
    }
    return null;
  }

  public static IType getBoxType( IType primitiveType )
  {
    if( primitiveType instanceof IJavaType && primitiveType.isPrimitive() )
    {
      return get( box( ((IJavaType)primitiveType).getIntrinsicClass() ) );
    }
    return null;
  }

  static Class<?> box( Class<?> p )
  {
    if( !p.isPrimitive() )
    {
      return p;
    }
    return java.lang.invoke.MethodType.methodType( p ).wrap().returnType();
  }

  public static boolean isNumericType( IType type )
  {
    if( type instanceof IJavaType )
    {
      Class<?> cls = box( ((IJavaType)type).getIntrinsicClass() );
      return Number.class.isAssignableFrom( cls );
    }
    return false;
  }

  public static boolean isBeanType( IType type )
  {
    return type != null && !type.isPrimitive() && !type.isArray() &&
           !(type instanceof IJavaType && (((IJavaType)type).getIntrinsicClass().getName().startsWith( "java." ) || isNumericType( type )));
  }

  public static boolean areBeansEqual( Object o1, Object o2 )
  {
    return o1 == o2 || (o1 != null && o1.equals( o2 ));
  }

  public static String getUnqualifiedClassName( IType type )
  {
    return type == null ? null : type.getRelativeName();
  }

  public static IType parseType( String typeString, ITypeUsesMap typeUsesMap )
  {
    return parseType( typeString );
  }

  /**
   * The map of type variables is ignored in this stub, so a type variable in the string is not
   * bound to an actual type, unlike in the runtime's TypeSystem.
   */
  public static IType parseType( String typeString, TypeVarToTypeMap actualParamByVarName )
  {
    return parseType( typeString );
  }

  public static IType parseType( String typeString )
  {
    IType type = getByFullNameIfValid( typeString );
    if( type == null )
    {
      try
      {
        type = getByRelativeName( typeString );
      }
      catch( ClassNotFoundException e )
      {
        throw new IllegalArgumentException( "Unknown type: " + typeString, e );
      }
    }
    return type;
  }

  /**
   * A type name read as a type literal; a name that names no type fails to parse.
   */
  public static ITypeLiteralExpression parseTypeExpression( String typeString, TypeVarToTypeMap actualParamByVarName, ITypeUsesMap typeUsesMap ) throws ParseResultsException
  {
    IType type;
    try
    {
      type = parseType( typeString.trim() );
    }
    catch( IllegalArgumentException e )
    {
      throw gw.lang.parser.ScriptExpression.notSupported( typeString );
    }
    return gw.lang.parser.LiteralParser.typeLiteral( type, 0, typeString.length() );
  }

  // ------------------------------------------------------------------ error types

  public static IErrorType getErrorType()
  {
    return getErrorType( "<error>" );
  }

  public static IErrorType getErrorType( String name )
  {
    ErrorType type = ERROR_TYPES.get( name );
    if( type == null )
    {
      type = new ErrorType( name );
      ERROR_TYPES.put( name, type );
    }
    return type;
  }

  public static void clearErrorTypes()
  {
    ERROR_TYPES.clear();
  }

  // ------------------------------------------------------------------ loaders and refresh

  public static void pushTypeLoader( ITypeLoader loader )
  {
    if( !TYPE_LOADERS.contains( loader ) )
    {
      TYPE_LOADERS.add( 0, loader );
      _refreshChecksum++;
    }
  }

  public static void removeTypeLoader( Class<? extends ITypeLoader> loaderClass )
  {
    for( ITypeLoader loader : TYPE_LOADERS )
    {
      if( loaderClass.isInstance( loader ) )
      {
        TYPE_LOADERS.remove( loader );
      }
    }
  }

  @SuppressWarnings( "unchecked" )
  public static <T extends ITypeLoader> T getTypeLoader( Class<? extends T> loaderClass )
  {
    if( !_globalLoadersCreated && !Thread.holdsLock( TYPE_LOADERS ) )
    {
      maybeCreateGlobalLoaders();
    }
    for( ITypeLoader loader : TYPE_LOADERS )
    {
      if( loaderClass.isInstance( loader ) )
      {
        return (T)loader;
      }
    }
    return null;
  }

  /**
   * The module argument is ignored in this stub, which searches the one shared list of loaders;
   * the runtime's TypeSystem finds the loader within the given module.
   */
  public static <T extends ITypeLoader> T getTypeLoader( Class<? extends T> loaderClass, IModule module )
  {
    return getTypeLoader( loaderClass );
  }

  /**
   * The loaders of the type system, the loader of Java classes last.
   */
  public static List<ITypeLoader> getAllTypeLoaders()
  {
    maybeCreateGlobalLoaders();
    List<ITypeLoader> loaders = new ArrayList<ITypeLoader>( TYPE_LOADERS );
    loaders.add( DEFAULT_LOADER );
    return Collections.unmodifiableList( loaders );
  }

  public static ITypeLoader getDefaultTypeLoader()
  {
    return DEFAULT_LOADER;
  }

  public static Set<? extends CharSequence> getAllTypeNames()
  {
    Set<CharSequence> names = new LinkedHashSet<CharSequence>();
    for( ITypeLoader loader : getAllTypeLoaders() )
    {
      Set<? extends CharSequence> loaderNames = loader.getAllTypeNames();
      if( loaderNames != null )
      {
        names.addAll( loaderNames );
      }
    }
    return names;
  }

  public static void addTypeLoaderListenerAsWeakRef( ITypeLoaderListener listener )
  {
    LISTENERS.add( new WeakReference<ITypeLoaderListener>( listener ) );
  }

  public static void removeTypeLoaderListener( ITypeLoaderListener listener )
  {
    for( WeakReference<ITypeLoaderListener> ref : LISTENERS )
    {
      if( ref.get() == null || ref.get() == listener )
      {
        LISTENERS.remove( ref );
      }
    }
  }

  public static void refresh( boolean bRefreshCaches )
  {
    lock();
    try
    {
      _refreshChecksum++;
      TYPES_BY_NAME.clear();
      for( IJavaType type : JAVA_TYPES.values() )
      {
        type.unloadTypeInfo();
      }
      for( ITypeLoader loader : TYPE_LOADERS )
      {
        loader.refresh();
      }
      RefreshRequest request = new RefreshRequest( new String[0], RefreshKind.MODIFICATION, null );
      for( WeakReference<ITypeLoaderListener> ref : LISTENERS )
      {
        ITypeLoaderListener listener = ref.get();
        if( listener == null )
        {
          LISTENERS.remove( ref );
        }
        else
        {
          listener.refreshed();
          listener.refreshedTypes( request );
        }
      }
    }
    finally
    {
      unlock();
    }
  }

  public static void refresh( ITypeRef typeRef )
  {
    if( typeRef != null && java.lang.reflect.Proxy.isProxyClass( typeRef.getClass() ) &&
        java.lang.reflect.Proxy.getInvocationHandler( typeRef ) instanceof TypeRefHandler )
    {
      ((TypeRefHandler)java.lang.reflect.Proxy.getInvocationHandler( typeRef ))._stale = true;
    }
    if( typeRef != null )
    {
      typeRef.unloadTypeInfo();
    }
  }

  public static int getRefreshChecksum()
  {
    return _refreshChecksum;
  }

  // ------------------------------------------------------------------ locking

  public static Lock getGlobalLock()
  {
    return GLOBAL_LOCK;
  }

  public static void lock()
  {
    GLOBAL_LOCK.lock();
  }

  public static void unlock()
  {
    GLOBAL_LOCK.unlock();
  }

  // ------------------------------------------------------------------ modules

  public static IExecutionEnvironment getExecutionEnvironment()
  {
    return SimpleExecutionEnvironment.instance();
  }

  public static IModule getGlobalModule()
  {
    return getExecutionEnvironment().getGlobalModule();
  }

  public static IModule getJreModule()
  {
    return getExecutionEnvironment().getJreModule();
  }

  public static IModule getCurrentModule()
  {
    Deque<IModule> stack = MODULES.get();
    return stack.isEmpty() ? getGlobalModule() : stack.peek();
  }

  public static void pushModule( IModule module )
  {
    MODULES.get().push( module );
  }

  public static void popModule( IModule module )
  {
    Deque<IModule> stack = MODULES.get();
    if( !stack.isEmpty() )
    {
      stack.pop();
    }
  }

  public static void pushGlobalModule()
  {
    pushModule( getGlobalModule() );
  }

  public static void popGlobalModule()
  {
    popModule( getGlobalModule() );
  }

  // ------------------------------------------------------------------ symbol tables and compiling types

  public static void pushSymTableCtx( ISymbolTable symTable )
  {
    SYMBOL_TABLES.get().push( symTable );
  }

  public static void popSymTableCtx()
  {
    Deque<ISymbolTable> stack = SYMBOL_TABLES.get();
    if( !stack.isEmpty() )
    {
      stack.pop();
    }
  }

  public static ISymbolTable getSymTableCtx()
  {
    return SYMBOL_TABLES.get().peek();
  }

  public static ISymbolTable getCompiledGosuClassSymbolTable()
  {
    ISymbolTable ctx = getSymTableCtx();
    return ctx != null ? ctx : COMPILED_CLASS_SYMBOLS.get();
  }

  public static void pushCompilingType( IType type )
  {
    COMPILING.get().push( type );
  }

  public static void popCompilingType()
  {
    Deque<IType> stack = COMPILING.get();
    if( !stack.isEmpty() )
    {
      stack.pop();
    }
  }

  public static IType getCompilingType( String fullyQualifiedName )
  {
    for( IType type : COMPILING.get() )
    {
      if( type.getName().equals( fullyQualifiedName ) )
      {
        return type;
      }
    }
    return null;
  }

  /** The default imports of the entity access (shared and locked: callers copy it to add their own). */
  public static ITypeUsesMap getDefaultTypeUsesMap()
  {
    return CommonServices.getEntityAccess().getDefaultTypeUses();
  }

  private static volatile gw.lang.reflect.gs.IGosuClassLoader GOSU_CLASS_LOADER;

  /**
   * The one loader of script classes; its Java loader is the context loader of the first caller.
   */
  public static gw.lang.reflect.gs.IGosuClassLoader getGosuClassLoader()
  {
    if( GOSU_CLASS_LOADER == null )
    {
      synchronized( TypeSystem.class )
      {
        if( GOSU_CLASS_LOADER == null )
        {
          ClassLoader cl = Thread.currentThread().getContextClassLoader();
          final ClassLoader actual = cl != null ? cl : TypeSystem.class.getClassLoader();
          GOSU_CLASS_LOADER = new gw.lang.reflect.gs.IGosuClassLoader()
          {
            public ClassLoader getActualLoader()
            {
              return actual;
            }
          };
        }
      }
    }
    return GOSU_CLASS_LOADER;
  }

  // ------------------------------------------------------------------ helpers for types

  static IType getArrayType( IType componentType )
  {
    if( componentType instanceof IJavaType )
    {
      return get( java.lang.reflect.Array.newInstance( ((IJavaType)componentType).getIntrinsicClass(), 0 ).getClass() );
    }
    String name = componentType.getName() + "[]";
    IType type = TYPES_BY_NAME.get( name );
    if( type == null )
    {
      Class<?> backing = componentType instanceof IJavaBackedType ? ((IJavaBackedType)componentType).getBackingClass() : null;
      type = new DefaultArrayType( componentType, backing == null ? JavaClassInfos.get( Object.class ) : JavaClassInfos.get( backing ), componentType.getTypeLoader() );
      TYPES_BY_NAME.put( name, type );
    }
    return type;
  }

  static Object makeArrayInstance( IType componentType, int iLength )
  {
    Class<?> backing = componentType instanceof IJavaType ? ((IJavaType)componentType).getIntrinsicClass()
                       : componentType instanceof IJavaBackedType ? ((IJavaBackedType)componentType).getBackingClass() : null;
    return java.lang.reflect.Array.newInstance( backing == null ? Object.class : backing, iLength );
  }

  static Set<IType> getAllTypesInHierarchy( IType type )
  {
    Set<IType> result = new LinkedHashSet<IType>();
    addHierarchy( type, result );
    return result;
  }

  private static void addHierarchy( IType type, Set<IType> result )
  {
    if( type == null || !result.add( type ) )
    {
      return;
    }
    addHierarchy( type.getSupertype(), result );
    IType[] ifaces = type.getInterfaces();
    if( ifaces != null )
    {
      for( IType iface : ifaces )
      {
        addHierarchy( iface, result );
      }
    }
  }

  /**
   * The type of an unknown or broken type name.
   */
  static class ErrorType extends TypeBase implements IErrorType
  {
    private final String _name;

    ErrorType( String name )
    {
      _name = name;
    }

    public String getName()
    {
      return _name;
    }

    public String getRelativeName()
    {
      return _name;
    }

    public String getNamespace()
    {
      return "";
    }

    public ITypeLoader getTypeLoader()
    {
      return DEFAULT_LOADER;
    }

    public IType getSupertype()
    {
      return null;
    }

    public IType[] getInterfaces()
    {
      return EMPTY_TYPE_ARRAY;
    }

    public boolean isAssignableFrom( IType type )
    {
      return type == this;
    }

    public ITypeInfo getTypeInfo()
    {
      return new BaseTypeInfo( this );
    }

    public boolean isValid()
    {
      return false;
    }

    public gw.lang.parser.exceptions.ParseResultsException getError()
    {
      return null;
    }
  }

  /**
   * Loads the types of Java classes.
   */
  static class JavaTypeLoader implements IDefaultTypeLoader
  {
    public IModule getModule()
    {
      return getGlobalModule();
    }

    public IType getType( String fullyQualifiedName )
    {
      Class<?> cls = loadClass( fullyQualifiedName );
      return cls == null ? null : get( cls );
    }

    /**
     * The names of the top-level classes in the class directories of the class path (the roots that
     * the class loader finds "" in): the module's own classes, not those of its jars.
     */
    public Set<? extends CharSequence> getAllTypeNames()
    {
      Set<String> names = new LinkedHashSet<String>();
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      try
      {
        for( URL root : Collections.list( (cl != null ? cl : TypeSystem.class.getClassLoader()).getResources( "" ) ) )
        {
          if( "file".equals( root.getProtocol() ) )
          {
            addClassNames( new File( root.toURI() ), "", names );
          }
        }
      }
      catch( IOException | URISyntaxException e )
      {
        throw new RuntimeException( e );
      }
      return names;
    }

    private static void addClassNames( File dir, String packagePrefix, Set<String> names )
    {
      File[] files = dir.listFiles();
      if( files == null )
      {
        return;
      }
      for( File file : files )
      {
        String name = file.getName();
        if( file.isDirectory() )
        {
          addClassNames( file, packagePrefix + name + '.', names );
        }
        else if( name.endsWith( ".class" ) && name.indexOf( '$' ) < 0 && name.indexOf( '-' ) < 0 )
        {
          names.add( packagePrefix + name.substring( 0, name.length() - ".class".length() ) );
        }
      }
    }
  }
}
