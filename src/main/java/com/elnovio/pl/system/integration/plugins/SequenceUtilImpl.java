/*
 * SequenceUtil implementation that passes each next call to the PLDependencies sequence generator;
 * PluginToolsImpl.init installs it through setSequenceUtilImpl.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.plugin.util.SequenceUtil;

class SequenceUtilImpl extends SequenceUtil {

  static void setSequenceUtilImpl(SequenceUtilImpl util) {
    setSequenceUtil(util);
  }

  public SequenceUtilImpl()
  {
  }

  public long next(long minValue, String sequenceKey) {
    return PLDependencies.getSequenceGenerator().next(minValue, sequenceKey);
  }

}
