/*
 * Declares tree-view operations: toggling a node and checking its folder and open state.
 */
package com.elnovio.commons.smoketest;

import gw.smoketest.platform.web.PCFElementId;

public interface ITreeViewHelper {
  void toggleNode(PCFElementId treeViewRenderId);

  boolean isFolderOpen(PCFElementId id);

  boolean isFolder(PCFElementId id);
}
