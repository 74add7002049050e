package com.elnovio.pl.domain.activity;

import gw.pl.persistence.core.entity.KeyableBean;

/**
 * An interface for anything that can generate or regenerate a workplan.
 */
public interface WorkplanGenerator
{

  /**
   * Generate / regenerate the workplan
   */
  public void createWorkplan( KeyableBean bean );

}
