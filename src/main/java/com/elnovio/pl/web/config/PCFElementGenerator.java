package com.elnovio.pl.web.config;

/**
 * Source of the root element for the main config.
 */
public interface PCFElementGenerator {
  /**
   * @return a PCFElement for the main config.
   */
  PCFElement generatePCFElements();
}
