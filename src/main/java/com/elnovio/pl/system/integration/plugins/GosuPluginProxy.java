/*
 * Builds a dynamic proxy for a plugin interface and sends its calls to an instance of a Gosu type
 * created through that type's no-argument constructor. If the instance is an InitializablePlugin,
 * it receives a copy of the configuration parameters. For each call the proxy pushes a fresh
 * symbol table when the thread has none, enters the optional call boundary and invokes the method
 * on the instance. In a finally block it then pops the table it pushed and exits the boundary.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.parser.ISymbolTable;
import gw.lang.parser.StandardSymbolTable;
import gw.lang.parser.exceptions.IEvaluationException;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.plugin.InitializablePlugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

class GosuPluginProxy implements GenericPluginInvocationHandler {

  public static <T extends InternalPlugin> T newProxy( Class<T> pluginInterface, IType implType, Map<? extends String, ? extends String> params, CallBoundary boundary ) {
    return pluginInterface.cast( Proxy.newProxyInstance( pluginInterface.getClassLoader(), new Class[]{pluginInterface}, new GosuPluginProxy( implType, params, boundary ) ) );
  }

  private final HashMap<String, String> _params;
  private final CallBoundary _boundary;
  private final Object _impl;

  private GosuPluginProxy( IType implType, Map<? extends String, ? extends String> params, CallBoundary callBoundary ) {
    // Copied, so later changes to the caller's map do not reach the plugin; it must be assigned
    // before createImpl runs, because createImpl reads it.
    _params = new HashMap<String, String>( params );
    _boundary = callBoundary;
    _impl = createImpl( implType );
  }

  private Object createImpl( IType implType ) {
    IConstructorInfo ctor = implType.getTypeInfo().getConstructor();
    if( ctor == null ) {
      throw new IllegalArgumentException( "No empty constructor found for class " + implType );
    }

    Object impl = ctor.getConstructor().newInstance();
    // Each plugin gets its own clone, so changes the plugin makes cannot alter the proxy's stored
    // map.
    if( impl instanceof InitializablePlugin ) {
      ((InitializablePlugin) impl).setParameters( (Map<String, String>) _params.clone() );
    }

    return impl;
  }

  public Object invoke( Object proxy, Method method, Object[] args ) throws Throwable {
    ISymbolTable newSymbolTable = setupThreadLocalContext();
    try {
      if( _boundary != null ) {
        _boundary.enter();
      }

      // Object.equals between two proxies would otherwise hand the plugin a proxy; unwrapping the
      // argument lets it compare against the raw instance.
      if( isEquals( method ) ) {
        assert args.length == 1;
        args = new Object[] {GenericPluginInvocationHandler.UTIL.getUnderlyingInstance( args[0] ) };
      }

      Object o;
      try {
        o = method.invoke( _impl, args );
      } catch( InvocationTargetException e ) {
        // Rethrows the plugin's own exception instead of the reflective wrapper; an
        // IEvaluationException that has a cause is unwrapped one more level, so callers see the
        // underlying error.
        Throwable cause = e.getTargetException();
        if( cause instanceof IEvaluationException ) {
          Throwable evalCause = cause.getCause();
          if( evalCause != null ) {
            cause = evalCause;
          }
        }
        throw cause;
      }
      return o;
    } finally {
      // Pops only when setupThreadLocalContext pushed a table, so a table the caller already had
      // stays in place.
      clearThreadLocalContext( newSymbolTable );
      if( _boundary != null ) {
        _boundary.exit();
      }
    }
  }

  public Object getUnderlyingInstance() {
    return _impl;
  }

  private boolean isEquals( Method method ) {
    return Object.class.equals( method.getDeclaringClass() ) && "equals".equals( method.getName() );
  }


  /**
   * Returns the table it pushed, or null when the thread already had one; pass the result to
   * clearThreadLocalContext.
   */
  protected ISymbolTable setupThreadLocalContext() {
    ISymbolTable symbolTable = TypeSystem.getSymTableCtx();
    ISymbolTable newSymbolTable = null;
    if( symbolTable == null ) {
      TypeSystem.pushSymTableCtx( newSymbolTable = new StandardSymbolTable( true ) );
    }
    return newSymbolTable;
  }

  protected void clearThreadLocalContext( ISymbolTable newSymbolTable ) {
    if( newSymbolTable != null ) {
      TypeSystem.popSymTableCtx();
    }
  }
}
