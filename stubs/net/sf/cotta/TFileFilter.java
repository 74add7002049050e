// Stand-in for the cotta file library (not served by Maven Central): a filter of files.
package net.sf.cotta;

public interface TFileFilter {
  TFileFilter ALL = new TFileFilter() {
    public boolean accept(TFile file) {
      return true;
    }
  };

  boolean accept(TFile file);
}
