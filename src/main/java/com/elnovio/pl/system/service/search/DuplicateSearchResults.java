package com.elnovio.pl.system.service.search;

import com.elnovio.pl.system.entity.KeyList;

import java.io.Serializable;

/**
 * The results of searching for duplicates: a list of duplicate keys and a flag
 * indicating whether the results have been capped.
 */
public class DuplicateSearchResults implements Serializable
{
  /**
   * The key list is held as given, not copied.
   */
  public DuplicateSearchResults( KeyList duplicateKeys, boolean resultsCapped )
  {
    _duplicateKeys = duplicateKeys;
    _resultsCapped = resultsCapped;
  }

  /**
   * Return the list of duplicate keys.
   *
   * @return the list of duplicate keys
   */
  public KeyList getDuplicateKeys()
  {
    return _duplicateKeys;
  }

  /**
   * @return true if the duplicate search results have been capped.
   */
  public boolean areResultsCapped()
  {
    // True means more duplicates may exist than the key list holds.
    return _resultsCapped;
  }

  private KeyList _duplicateKeys;
  private boolean _resultsCapped;
}
