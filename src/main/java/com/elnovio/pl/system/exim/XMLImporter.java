package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import java.io.Reader;

/**
 * Imports entity data from XML.
 */
public interface XMLImporter
{

  /**
   * Imports XML formatted entities into the specified bundle.
   */
  ImportResults importXML(EntityBundleImpl bundle, Reader reader, PublicIdFinder finder);
}
