package com.elnovio.pl.web.iterator.data;

import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;

/**
 * An interface to fetch the data for populating the child in hierarchical iterators
 * where each entry in a parent contains another set of data (in a row tree).
 */
public interface HierarchyExpansionModel {

  /**
   * Returns an IteratorData which contains the children of the given parent data.
   *
   * @param parentData its data
   * @param childSettings from the iterator
   * @return  an IteratorData containing all this node's children
   */
  public IteratorData getChildData(Object parentData, IteratorWidgetSettings childSettings, int pageNumberParent);
}
