/*
 * Platform helper for IDE use: it reports running in an IDE, turns off type name caching and
 * ignores module refreshes.
 */
package com.elnovio.pl.gosuc;

import gw.config.AbstractPlatformHelper;
import gw.lang.reflect.module.IModule;

public class PlGosucPlatformHelper extends AbstractPlatformHelper {

  @Override
  public boolean isInIDE() {
    return true;
  }

  public boolean shouldCacheTypeNames() {
    return false;
  }

  public void refresh(IModule module) {

  }

}
