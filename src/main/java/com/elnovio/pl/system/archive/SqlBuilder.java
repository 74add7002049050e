package com.elnovio.pl.system.archive;

/**
 * A collaborator that represents the act of building and transmitting a SQL statement
 */
public interface SqlBuilder {

  public int execute();

}
