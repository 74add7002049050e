package com.elnovio.pl.web.schema.upgrade;

import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.logging.Logger;
import gw.xml.parser2.PLXMLNode;

/**
 * One step of a PCF schema upgrade. The upgrader calls upgrade once for every node of a file, in
 * document order; a trigger acts only on the nodes it is about and leaves the others alone.
 */
public interface PCFUpgradeTrigger {

  /**
   * Where triggers report what they changed.
   */
  Logger LOG = PLLoggerCategory.XMLLoading;

  /**
   * Changes the node in place. Nodes of every type are passed in, so each implementation first
   * checks the type it is about.
   */
  void upgrade(PLXMLNode node);
}
