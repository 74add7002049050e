// Stand-in for the cotta file library (not served by Maven Central): the directories and files directly under a directory.
package net.sf.cotta;

import java.util.List;

public class PathContent {
  private final List<TPath> _dirs;
  private final List<TPath> _files;

  public PathContent(List<TPath> dirs, List<TPath> files) {
    _dirs = dirs;
    _files = files;
  }

  public List<TPath> dirs() {
    return _dirs;
  }

  public List<TPath> files() {
    return _files;
  }
}
