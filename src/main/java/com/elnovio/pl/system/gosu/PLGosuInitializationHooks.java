/*
 * Prepares the platform's shared dependencies around type loader creation in the Gosu runtime.
 * Before each type loader is built, it fills in every PLDependencies, ServerDependencies and
 * MetadataDependencies entry that is still null, so the hook can run for many loaders while each
 * entry is initialized only once. Some entries are set up only for the WSDL, PCF or entity type
 * loaders. After the loaders are created, it starts the XSD type provider and the memory cleaner
 * thread. Protected init methods let an application subclass supply its own security manager,
 * permission keys, permission checker, PCF class map and value widget resolver.
 */
package com.elnovio.pl.system.gosu;

import com.elnovio.commons.entity.type2.CarbonEntityTypeLoader;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.LocaleFactoryImpl;
import com.elnovio.commons.metadata.internal.properties2.MetadataPropertiesImpl;
import com.elnovio.pl.domain.community.impl.CustomPermissionCheckerImpl;
import com.elnovio.pl.metadata.datatype2.DataTypeFactoryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.external.ExternalClassConverterImpl;
import com.elnovio.pl.system.locale.CurrentLocaleProviderImpl;
import com.elnovio.pl.system.locale.LanguagesImpl;
import com.elnovio.pl.system.security.ApplicationPermissionKeysBase;
import com.elnovio.pl.system.security.GWSecurityManagerImpl;
import com.elnovio.pl.system.server.config.manager.SystemConfigurationImpl;
import com.elnovio.pl.system.service.GWEnvironmentImpl;
import com.elnovio.pl.web.config.PlatformPCFClassMap;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.config.service.PCFServiceImpl;
import com.elnovio.pl.web.value.ValueWidgetResolverImpl;
import com.elnovio.pl.xml.PLXSDTypeProvider;

import gw.config.DefaultGosuInitializationHooks;
import gw.internal.xml.ws.PLWsiAdditions;
import gw.internal.xml.ws.WsiAdditions;
import gw.internal.xml.ws.typeprovider.WsdlTypeLoader;
import gw.internal.xml.xsd.typeprovider.MemoryCleanerThread;
import gw.pl.logging.LoggerFactory;

import java.util.Map;

public class PLGosuInitializationHooks extends DefaultGosuInitializationHooks {

  @Override
  public void afterTypeLoaderCreation() {
    // Initialize Typeloaders that need to be initialized ASAP
    super.afterTypeLoaderCreation();
    // Runs after the superclass's post-creation steps, then initializes the XSD type provider and
    // starts the memory cleaner thread.
    PLXSDTypeProvider.init();
    MemoryCleanerThread.startThread();
  }

  @Override
  public void beforeTypeLoaderCreation(Class typeLoaderClass) {
    // Initialize all that this module needs before instantiating the TypeLoader
    super.beforeTypeLoaderCreation(typeLoaderClass);
    // Set on every call for the WSDL loader with no null check, so a repeat call replaces the
    // earlier WsiAdditions instance.
    if (WsdlTypeLoader.class == typeLoaderClass) {
      WsiAdditions.setInstance(new PLWsiAdditions());
    }
    // Each null check below lets its initializer run only when nothing is registered yet, so a
    // value registered earlier, for example by an application, is kept.
    if (PLDependencies.getEnvironment() == null) {
      GWEnvironmentImpl.init();
    }
    if (ServerDependencies.getSystemConfiguration() == null) {
      SystemConfigurationImpl.initialize();
    }
    if (!LoggerFactory.isConfigured()) {
      LoggerFactory.configureDefault();
    }
    if (MetadataDependencies.getLocaleFactory() == null) {
      LocaleFactoryImpl.init();
    }
    if (MetadataDependencies.getDataTypeFactory() == null) {
      DataTypeFactoryImpl.init();
    }
    if (MetadataDependencies.getCurrentLocaleProvider() == null) {
      CurrentLocaleProviderImpl.init();
    }
    if (PLDependencies.getApplicationPermissionKeys() == null) {
      initPermissionKeys();
    }
    if (PLDependencies.getCustomPermissionChecker() == null) {
      initCustomPermissionChecker();
    }
    if (PLDependencies.getGWSecurityManager() == null) {
      initSecurityManager();
    }
    if (PLDependencies.getLanguages() == null) {
      LanguagesImpl.init();
    }
    // Only the PCF2TypeLoader brings in the PCF class map, PCF service and value widget resolver;
    // for other loaders they stay unset unless registered elsewhere.
    if (typeLoaderClass == PCF2TypeLoader.class) {
      if (PLDependencies.getPCFClassMap() == null) {
        initPCFClassMap();
      }
      if (PLDependencies.getPCFService() == null) {
        PCFServiceImpl.init();
      }
      if (PLDependencies.getValueWidgetResolver() == null) {
        initValueWidgetResolver();
      }
    }
    // The external class converter that GosuToJavaArgConverter reads, and the metadata properties,
    // are set up only when the entity type loader is about to be created.
    if (CarbonEntityTypeLoader.class.equals(typeLoaderClass)) {
      if (PLDependencies.getExternalClassConverter() == null) {
        ExternalClassConverterImpl.init();
      }
      if (MetadataDependencies.getMetadataProperties() == null) {
        MetadataPropertiesImpl.init();
      }
    }
  }

  protected void initSecurityManager() {
    GWSecurityManagerImpl.init();
  }

  /**
   * The platform alone has no entities of an application: its permission keys start empty and the
   * security config adds those it names. An application's subclass supplies its own.
   */
  protected void initPermissionKeys() {
    PLDependencies.setApplicationPermissionKeys(new ApplicationPermissionKeysBase() {
      // Left empty: no child permission keys are added here.
      protected void initMap(Map childKeysMap) {
      }
    });
  }

  protected void initCustomPermissionChecker() {
    CustomPermissionCheckerImpl.init();
  }

  /**
   * Initializes the platform PCF class map. Subclasses may override this
   * to provide their own PCF class map.
   */
  protected void initPCFClassMap() {
    PlatformPCFClassMap.init();
  }

  protected void initValueWidgetResolver() {
    ValueWidgetResolverImpl.init();
  }
}
