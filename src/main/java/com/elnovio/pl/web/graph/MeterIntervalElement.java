/*
 * Runtime element created from a MeterIntervalElementConfig; it only hands that config to the
 * PCFElement base.
 */
package com.elnovio.pl.web.graph;

import com.elnovio.pl.web.config.PCFElement;

public class MeterIntervalElement extends PCFElement {
  public MeterIntervalElement(MeterIntervalElementConfig config) {
    super(config);
  }
}
