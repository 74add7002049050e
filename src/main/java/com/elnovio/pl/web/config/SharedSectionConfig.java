/*
 * Config contract exposing a mode, with DEFAULT_MODE as the named default, a settable top-level
 * flag and a Gosu class name.
 */
package com.elnovio.pl.web.config;

public interface SharedSectionConfig extends IPCFElementConfig {
  public final static String DEFAULT_MODE = "default";

  public String getMode();

  public void setTopLevel(final boolean topLevel);

  public boolean isTopLevel();

  public String getGosuClassName();
}
