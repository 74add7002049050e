/*
 * Stores the plugin name of a startable plugin history as an entity field by passing
 * PLUGINNAME_PROP to the generic field access of the inbound history base. The class is abstract
 * and keeps no state of its own.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.pl.domain.profiler.impl.InboundHistoryImpl;

abstract public class StartablePluginHistoryStub extends InboundHistoryImpl
    implements StartablePluginHistoryInternalStubI
{
  // Column properties

  public String getPluginName()
  {
    return (String) getFieldValueForCodegen(PLUGINNAME_PROP.get());
  }

  public void setPluginName(String value)
  {
    setFieldValueForCodegen(PLUGINNAME_PROP.get(), value);
  }

}
