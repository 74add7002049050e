package gw.pl.profiler.entity;

import com.elnovio.pl.domain.profiler.gen.StartablePluginHistoryStubI;

import gw.lang.PublishInGosu;

/**
 * StartablePluginHistory entity.  This class is used for measuring startable plugin metrics
 */
@PublishInGosu
public interface StartablePluginHistory extends StartablePluginHistoryStubI {
}
