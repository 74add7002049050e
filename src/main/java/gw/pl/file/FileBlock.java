package gw.pl.file;

import java.io.File;

/**
 * Work done on each file of a directory walk.
 */
public interface FileBlock {
  /**
   * Takes a java.io.File, unlike DirectoryTreeVisitor, which works on cotta TFile.
   */
  void run(File file);
}
