package com.elnovio.pl.system.database;

/**
 * Creates the row objects for the core db dictionary queries.
 */
public interface DictionaryQueryRowMaker<R extends DictionaryQueryRow> {

  /**
   * Must return a new, unread row on every call.
   */
  R make();
}
