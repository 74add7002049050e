/*
 * Describes a configured plugin: its name, interface, parameters and disabled flag, plus Java,
 * Gosu and OSGi implementation nodes, each with its own is-test. Through EnvSpecific it carries
 * environment settings like configuration parameters.
 */
package com.elnovio.pl.system.server.config.manager;

import com.elnovio.pl.plugin.schema.ParamNode;
import com.elnovio.pl.plugin.schema.PluginGosuNode;
import com.elnovio.pl.plugin.schema.PluginJavaNode;
import com.elnovio.pl.plugin.schema.PluginOsgiNode;

import java.util.List;

public interface PluginTemplate extends EnvSpecific {

  String getName();
  String getInterface();
  List<ParamNode> getParams();
  boolean getDisabled();

  void setParams(List<ParamNode> params);
  void setDisabled(boolean disabled);

  boolean isPluginJava();
  boolean isPluginGosu();
  boolean isPluginOsgi();

  PluginJavaNode getPluginJava();
  PluginGosuNode getPluginGosu();
  PluginOsgiNode getPluginOsgi();

}
