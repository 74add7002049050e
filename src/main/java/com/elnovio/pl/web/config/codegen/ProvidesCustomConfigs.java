package com.elnovio.pl.web.config.codegen;

import com.elnovio.pl.web.config.PCFElementConfig;

import java.util.List;

/**
 * An object can implement this interface if it provides custom child configurations.
 */
public interface ProvidesCustomConfigs {
  /**
   * Child configurations this object supplies in addition to its declared children.
   */
  public List<PCFElementConfig> getCustomChildConfigs();
}
