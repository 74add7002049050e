/*
 * Holds lists of added, changed and removed files plus configs. The getters return the live lists,
 * so callers fill them by adding to the returned collections.
 */
package com.elnovio.pl.web.config.loader;

import java.util.ArrayList;
import java.util.Collection;

public class PCFFileChangeList {
  private Collection _addedFiles = new ArrayList();
  private Collection _changedFiles = new ArrayList();
  private Collection _removedFiles = new ArrayList();

  private Collection _configs = new ArrayList();

  public Collection getAddedConfigs() {
    return _addedFiles;
  }

  public Collection getChangedConfigs() {
    return _changedFiles;
  }

  public Collection getConfigs() {
    return _configs;
  }
}
