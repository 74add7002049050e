package com.elnovio.pl.system.server.config.database;

/**
 * Values of the DB2 statistics sampling option; "bernoulli" applies SYSTEM first, then BERNOULLI
 * at 100.
 */
public enum DB2SamplingAlgorithmConfigType {

  /**
   * Sets option to SYSTEM.
   */
  system,

  /**
   * Sets option to SYSTEM and then BERNOULLI to 100.
   */
  bernoulli

}
