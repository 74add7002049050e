package com.elnovio.pl.system.bundle.diff;

/**
 * Allows instances of this interface to process an instance of {@link DiffRowsByBean}.
 */
public interface DiffRowsByBeanProcessor {
  /**
   * Receives the grouped differences produced by a diff or merge.
   */
  void process(DiffRowsByBean diffRowsByBean);
}
