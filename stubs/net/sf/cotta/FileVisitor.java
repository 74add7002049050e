// Stand-in for the cotta file library (not served by Maven Central): a visitor that TDirectory.visit hands the files and subdirectories of a directory.
package net.sf.cotta;

public interface FileVisitor {
  void visit(TDirectory directory) throws TIoException;

  void visit(TFile file) throws TIoException;
}
