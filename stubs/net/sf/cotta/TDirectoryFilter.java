// Stand-in for the cotta file library (not served by Maven Central): a filter of directories.
package net.sf.cotta;

public interface TDirectoryFilter {
  TDirectoryFilter ALL = new TDirectoryFilter() {
    public boolean accept(TDirectory directory) {
      return true;
    }
  };

  boolean accept(TDirectory directory);
}
