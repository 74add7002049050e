/*
 * Base for feature infos built over a DisplayKeyNode. Subclasses attach either to a containing
 * feature or directly to a type, and getSourceFile resolves the node's compiled key file through
 * the shared file system service.
 */
package com.elnovio.pl.system.locale;

import gw.config.CommonServices;
import gw.fs.IFile;
import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IFileBasedFeature;
import gw.lang.reflect.IType;

public abstract class DisplayKeyFeature extends BaseFeatureInfo implements IFileBasedFeature {
  protected DisplayKeyNode _node;

  public DisplayKeyFeature(IFeatureInfo container, DisplayKeyNode node) {
    super(container);
    _node = node;
  }

  protected DisplayKeyFeature(IType intrType, DisplayKeyNode node) {
    super(intrType);
    _node = node;
  }

  public String getPropertyEntryName() {
    return _node.getPropertyEntryName();
  }

  public IFile getSourceFile() {
    return CommonServices.getFileSystem().getIFile(_node._key.getFile());
  }

}
