/*
 * Acts as the invocation handler that forwards calls on a plugin interface to a raw plugin object
 * of the other form. It translates the method, the arguments and the result between the external
 * and internal forms. Two converters point at each other. The outbound one maps to external
 * methods and converts arguments outward, and its result converter maps back inward; the inbound
 * one does the reverse. The constructor flag chooses which converter drives calls. During each
 * call the thread's context class loader is switched to the plugin's loader and restored
 * afterwards, and only the outbound converter enters and exits the call boundary.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.system.entity.external.ExternalClassConverter;

import gw.pl.util.ExceptionUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class PluginCallConverter implements GenericPluginInvocationHandler {

  private Object _rawPlugin;
  private CallConverter _callConverter;
  private CallConverter _internalToExternal;
  private CallConverter _externalToInternal;

  /**
   * With wrapExternalAsInternal true, calls arrive in internal form and are turned external before
   * they reach the plugin; with false, the reverse.
   */
  PluginCallConverter( final Object plugin, boolean wrapExternalAsInternal, final ExternalClassConverter beanConverter, final PluginInterfaceConverter pluginConverter, final CallBoundary callBoundary ) {
    _rawPlugin = plugin;
    _internalToExternal = new LocalCallConverter( pluginConverter, callBoundary, beanConverter );
    // Inbound converter: it has no boundary hooks, and its results go back out through the
    // outbound converter.
    _externalToInternal = new CallConverter() {
      public Method convertMethod( Method m ) {
        return pluginConverter.getInternalMethod( m );
      }

      public Object[] convertArgs( Object[] args, Class[] types ) {
        return beanConverter.convertToInternal( args );
      }

      public CallConverter getResultConverter() {
        return _internalToExternal;
      }

      public void beforeCall() {
      }

      public void afterCall() {
      }
    };

    _callConverter = wrapExternalAsInternal ? _internalToExternal : _externalToInternal;
  }

  public Object invoke( Object proxiedPlugin, Method method, Object[] args ) throws Throwable {
    // Rejects a proxy whose fully unwrapped object is not the same instance as this handler's
    // plugin.
    if( GenericPluginInvocationHandler.UTIL.getUnderlyingInstance( proxiedPlugin ) != _rawPlugin ) {
      throw new IllegalStateException( "Proxy invoked with different underlying plugin" );
    }
    return invoke( method, args );
  }

  public Object getUnderlyingInstance() {
    return _rawPlugin;
  }

  private Object invoke( Method srcMethod, Object[] srcArgs )
      throws Throwable {
    boolean isObjectMethod = srcMethod.getDeclaringClass() == Object.class;
    Method destMethod;

    // Methods of Object are invoked as declared, without mapping; equals is answered here by the
    // identity of the unwrapped argument and never reaches the plugin.
    if( isObjectMethod ) {
      if( srcMethod.getName().equals( "equals" ) ) {
        return _rawPlugin == GenericPluginInvocationHandler.UTIL.getUnderlyingInstance( srcArgs[0] );
      }

      destMethod = srcMethod;
    } else {
      destMethod = _callConverter.convertMethod( srcMethod );
    }

    // Converts the arguments against the destination method's parameter types, e.g. the external
    // method's types when the outbound converter drives.
    Object[] destArgs = _callConverter.convertArgs( srcArgs, destMethod.getParameterTypes() );
    Object destResult = null;

    // Saved before the switch so the finally block can put the caller's loader back; if the caller
    // had a null loader, nothing is restored.
    ClassLoader loader = null;
    try {
      loader = Thread.currentThread().getContextClassLoader();
      Thread.currentThread().setContextClassLoader( _rawPlugin.getClass().getClassLoader() );
      _callConverter.beforeCall();
      destResult = destMethod.invoke( _rawPlugin, destArgs );
    } catch( InvocationTargetException e ) {
      // Throws the cause that ExceptionUtil.findExceptionCause picks from the wrapper, given the
      // destination method's declared exception types.
      throw ExceptionUtil.findExceptionCause( e, destMethod.getExceptionTypes() );
    } finally {
      // afterCall runs on every path out of the try, before the loader is restored.
      _callConverter.afterCall();
      if(loader != null) {
        Thread.currentThread().setContextClassLoader( loader );
      }
    }

    // The result goes through the opposite converter against the source method's return type, e.g.
    // an external result from the plugin comes back internal.
    return _callConverter.getResultConverter().convertArgs( new Object[]{destResult}, new Class[]{srcMethod.getReturnType()} )[0];
  }

  /**
   * One direction of conversion: method mapping, argument conversion, the converter for the
   * reverse direction, and hooks around the raw call.
   */
  private interface CallConverter {

    public Method convertMethod( Method m );

    public Object[] convertArgs( Object[] args, Class[] types );

    public CallConverter getResultConverter();

    public void beforeCall();

    public void afterCall();

  }

  /**
   * Outbound converter; it is an inner class so that getResultConverter can return the enclosing
   * instance's inbound converter.
   */
  private class LocalCallConverter implements CallConverter {

    private final PluginInterfaceConverter pluginConverter;
    private final CallBoundary callBoundary;
    private final ExternalClassConverter beanConverter;

    public LocalCallConverter( PluginInterfaceConverter pluginConverter, CallBoundary callBoundary, ExternalClassConverter beanConverter ) {
      this.pluginConverter = pluginConverter;
      this.callBoundary = callBoundary;
      this.beanConverter = beanConverter;
    }

    public Method convertMethod( Method m ) {
      return pluginConverter.getExternalMethod( m );
    }

    public Object[] convertArgs( Object[] args, Class[] types ) {
      return beanConverter.convertToExternal( args, types );
    }

    public CallConverter getResultConverter() {
      return _externalToInternal;
    }

    public void beforeCall() {
      if( callBoundary != null ) {
        callBoundary.enter();
      }
    }

    public void afterCall() {
      if( callBoundary != null ) {
        callBoundary.exit();
      }
    }
  }
}
