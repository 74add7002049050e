package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import java.io.Reader;

/**
 * Default XMLImporter, delegating to XMLImport.
 */
public class XMLImporterImpl implements XMLImporter
{
  /**
   * Registers this class as the XMLImporter used through PLDependencies.
   */
  public static void init()
  {
    // register the XMLImporter dependency
    PLDependencies.setXmlImporter(new XMLImporterImpl());
  }

  /**
   * Imports XML formatted entities into the specified bundle.
   */
  @Override
  public ImportResults importXML(EntityBundleImpl bundle, Reader reader, PublicIdFinder finder)
  {
    return XMLImport.importXML(bundle, reader, finder);
  }

}
