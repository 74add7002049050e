/*
 * Registers a management bean wrapping a global cache with the server's management agent, and
 * unregisters every bean whose name starts with the cache prefix.
 */
package com.elnovio.pl.system.cache2;

import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.management.GlobalCacheMBean;

class MBeanCacheHandler {

  public MBeanCacheHandler() {
  }

  public void unregisterMBeans() {
    ServerDependencies.getManagementAgent().unregisterBeanByNamePrefix("com.elnovio.pl.system.cache:");
  }

  public void addMBean(final GlobalCacheImpl globalCache) {
    ServerDependencies.getManagementAgent().registerBean(new GlobalCacheMBean(globalCache));
  }
}
