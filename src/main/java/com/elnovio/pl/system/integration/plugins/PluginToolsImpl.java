/*
 * Process-wide plugin tool support. init installs static implementations for sequences, typecode
 * mapping and entity factories, then records the new instance. That instance serves public-ID
 * lookups through the core finder and gives out the current thread's bundle. getCallBoundary
 * decides whether plugin calls run inside NewBundleCallBoundary.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exim.PublicIdFinder;
import com.elnovio.pl.system.integration.plugins.gosu.EntityFactory;

import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.SharedBundlePlugin;

import java.util.List;

/**
 * Plugin tools implementation.
 */
public class PluginToolsImpl implements PluginCallBundle, PublicIdFinder {
  /**
   * Null until init runs. Each init or reset replaces it with a new instance.
   */
  private static PluginToolsImpl _pluginTools;

  public static PluginToolsImpl init() {
    PluginToolsImpl tools = new PluginToolsImpl();
    SequenceUtilImpl.setSequenceUtilImpl(new SequenceUtilImpl());
    TypecodeMapperUtilImpl.setTypecodeMapperUtilImpl(new TypecodeMapperUtilImpl());
    EntityFactoryImpl.setEntityFactoryImpl( new EntityFactoryImpl( false ) );
    // Two entity factories are installed, one built with false and one with true; the second goes
    // through GosuEntityFactory.
    GosuEntityFactory.setGosuEntityFactory( new EntityFactoryImpl( true ) );
    _pluginTools = tools;
    return tools;
  }

  static void reset() {
    init();
  }

  public static PluginToolsImpl getPluginToolsImpl() {
    return _pluginTools;
  }

  PluginToolsImpl() {
  }

  @Override
  public KeyableBean findByPublicId(IEntityType entityType, String publicId) {
    return PLDependencies.getCoreFinder().baseFindByPublicId(entityType, publicId);
  }

  @Override
  public List<PublicIdKey> findPublicIdKeys(IEntityType beanClass, String[] publicIds) {
    return PLDependencies.getCoreFinder().baseFindPublicIdKeys(beanClass, publicIds);
  }

  @Override
  public Bundle getBundle() {
    BundleProvider bundleProvider = ThreadLocalBundleProvider.get();
    // Fails when no ThreadLocalBundleProvider is set for the current thread.
    if (bundleProvider == null) {
      throw new IllegalStateException("No thread local bundle provider defined");
    }
    return bundleProvider.getBundle();
  }

  public static CallBoundary getCallBoundary(IType pluginType) {
    // SharedBundlePlugin types get a null boundary, which PluginInvocationHandler skips. Every
    // other type shares the single NewBundleCallBoundary instance.
    return TypeSystem.get(SharedBundlePlugin.class).isAssignableFrom(pluginType) ? null : NewBundleCallBoundary.getInstance();
  }

  private static class GosuEntityFactory extends EntityFactory {

    private static void setGosuEntityFactory( EntityFactoryImpl factory )
    {
      // The new instance is discarded; its only effect is whatever the EntityFactory constructor
      // does with the factory.
      new GosuEntityFactory( factory );
    }

    private GosuEntityFactory( EntityFactoryImpl factory )
    {
      super( factory );
    }
  }

}
