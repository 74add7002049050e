/*
 * Lets proxy handlers report the plugin object they wrap, and offers a shared helper that peels
 * off wrappers to reach the innermost object.
 */
package com.elnovio.pl.system.integration.plugins;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

interface GenericPluginInvocationHandler extends InvocationHandler {

  class Util {
    private Util() {
    }
    /**
     * Unwraps repeatedly: a proxy yields its handler, a handler yields its wrapped instance, and
     * any other object, or null, is returned as is.
     */
    public Object getUnderlyingInstance( Object object ) {
      if( object == null ) {
        return null;
      }

      if( Proxy.isProxyClass( object.getClass() ) ) {
        return getUnderlyingInstance( Proxy.getInvocationHandler( object ) );
      }

      if( object instanceof GenericPluginInvocationHandler ) {
        return getUnderlyingInstance( ((GenericPluginInvocationHandler) object).getUnderlyingInstance() );
      }

      return object;
    }
  }

  static final Util UTIL = new Util();

  Object getUnderlyingInstance();

}
