package com.elnovio.commons.metadata;

/**
 * The different types of denorm column
 */
public enum DenormColumnType
{
  /**
   * Kinds of derived columns a denorm column can hold.
   */
  LINGUISTIC, SEARCH
}
