/*
 * Installs the PL implementations of core Gosu services when the service kernel initializes. It
 * replaces entity access, coercion, localization, XML schema compatibility, initialization hooks
 * and the global loader provider, then makes PLWebservicesServlet the default local webservices
 * servlet class.
 */
package com.elnovio.pl.services;

import com.elnovio.pl.config.PLXmlSchemaCompatibilityConfig;
import com.elnovio.pl.system.gosu.PLCoercionManager;
import com.elnovio.pl.system.gosu.PLGosuInitializationHooks;
import com.elnovio.pl.system.gosu.StandardEntityAccess;
import com.elnovio.pl.system.locale.GosuDisplayKeys;

import gw.config.IGlobalLoaderProvider;
import gw.config.IGosuInitializationHooks;
import gw.config.IGosuLocalizationService;
import gw.config.IXmlSchemaCompatibilityConfig;
import gw.config.ServiceKernel;
import gw.config.ServiceKernelInit;
import gw.internal.xml.ws.server.PLWebservicesServlet;
import gw.internal.xml.ws.server.WebservicesServletBase;
import gw.lang.parser.ICoercionManager;
import gw.lang.reflect.IEntityAccess;

public class PLCommonsServiceKernelInit implements ServiceKernelInit {

  @Override
  public void init(ServiceKernel kernel) {
    kernel.redefineService(IEntityAccess.class, new StandardEntityAccess());
    // Unlike the other services, which are new instances on each init call, coercion uses the
    // shared PLCoercionManager.INSTANCE.
    kernel.redefineService(ICoercionManager.class, PLCoercionManager.INSTANCE);
    kernel.redefineService(IGosuLocalizationService.class, new GosuDisplayKeys());
    kernel.redefineService(IXmlSchemaCompatibilityConfig.class, new PLXmlSchemaCompatibilityConfig());
    kernel.redefineService(IGosuInitializationHooks.class, new PLGosuInitializationHooks());
    // The PLGlobalLoaderProvider registered here fixes which type loader classes the type system
    // treats as global.
    kernel.redefineService(IGlobalLoaderProvider.class, new PLGlobalLoaderProvider());
    WebservicesServletBase.setDefaultLocalWebservicesServletClass(PLWebservicesServlet.class);
  }

}
