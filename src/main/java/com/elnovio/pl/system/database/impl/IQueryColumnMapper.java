package com.elnovio.pl.system.database.impl;

import gw.api.database.QueryRow;

/**
 * Generic mapper that maps db results from Query API.
 */
public interface IQueryColumnMapper {

  /**
   * Turns one result row into any object.
   */
  public Object map(QueryRow columns);
}
