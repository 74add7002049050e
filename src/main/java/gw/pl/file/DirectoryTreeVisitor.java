package gw.pl.file;

import net.sf.cotta.FileVisitor;
import net.sf.cotta.TDirectory;
import net.sf.cotta.TDirectoryFilter;
import net.sf.cotta.TFile;
import net.sf.cotta.TIoException;

/**
 * Visits every file of a directory tree, descending only into the directories the filter accepts
 * (all of them when the filter is null).
 */
public abstract class DirectoryTreeVisitor implements FileVisitor {
  private final TDirectoryFilter _dirFilter;

  public DirectoryTreeVisitor(TDirectoryFilter dirFilter) {
    _dirFilter = dirFilter;
  }

  public abstract void run(TFile file);

  /**
   * Files are never filtered. Every file reached goes to run.
   */
  public void visit(TFile file) throws TIoException {
    run(file);
  }

  public void visit(TDirectory directory) throws TIoException {
    // A rejected directory is skipped whole, so none of its files or subdirectories are visited.
    if (_dirFilter == null || _dirFilter.accept(directory)) {
      directory.visit(this);
    }
  }
}
