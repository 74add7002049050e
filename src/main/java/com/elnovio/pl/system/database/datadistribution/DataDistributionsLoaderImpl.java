/*
 * Locates the data distributions XML file, parses it against its XSD on the first call to
 * getDataDistributions and caches the resulting DataDistributions tree for later calls. The
 * no-argument constructor tolerates a missing file by storing null, in which case every call
 * returns null, while the File constructor expects an existing regular file.
 */
package com.elnovio.pl.system.database.datadistribution;

import com.elnovio.commons.xml.parser.ConfigHandler;
import com.elnovio.commons.xml.parser.ConfigParser;
import com.elnovio.commons.xml.parser.ExceptionHandlingConfigHandler;
import com.elnovio.pl.config.PLConfigResourceKeys;

import gw.pl.util.FileUtil;

import java.io.File;

/**
 * Loads and parses the DataDistributions.xml file on first request.
 */
public class DataDistributionsLoaderImpl implements DataDistributionsLoader
{
  /**
   * Stays null until the first parse; once set, the file is not read again.
   */
  private DataDistributions _dataDistributions = null;
  private File _dataDistributionsFile;

  //<editor-fold desc="Construction">
  public DataDistributionsLoaderImpl()
  {
    _dataDistributionsFile = PLConfigResourceKeys.DATADISTRIBUTIONS_XML.getFile();
    // A path that is missing or is not a regular file, such as a directory, is treated as no
    // configuration rather than as an error.
    if (!_dataDistributionsFile.exists())
    {
      _dataDistributionsFile = null;
    }
    else if (!FileUtil.isFile(_dataDistributionsFile))
    {
      _dataDistributionsFile = null;
    }
  }

  /**
   * Creates a DataDistributionsLoader instance for the supplied file.
   *
   * @param dataDistributionsFile the File holding datadistributions configuration
   */
  public DataDistributionsLoaderImpl( File dataDistributionsFile )
  {
    // These checks run only when assertions are enabled; otherwise the file is stored unchecked.
    assert dataDistributionsFile.exists() : "DataDistributions config file \"" + dataDistributionsFile + "\" does not exist";
    assert FileUtil.isFile(dataDistributionsFile): "DataDistributions config file \"" + dataDistributionsFile + "\" is not a file";
    _dataDistributionsFile = dataDistributionsFile;
  }
  //</editor-fold>

  public DataDistributions getDataDistributions()
  {
    if( _dataDistributionsFile != null && _dataDistributions == null )
    {
      ConfigParser parser = new DataDistributionsConfigParser();

      File xsdFile = PLConfigResourceKeys.DATADISTRIBUTIONS_XSD.getFile();

      _dataDistributions = (DataDistributions)parser.parse( _dataDistributionsFile, xsdFile, this.getClass().getPackage().getName(), null );
    }

    return _dataDistributions;
  }

  private static class DataDistributionsConfigParser extends ConfigParser
  {
    protected ConfigHandler makeConfigHandler()
    {
      return new ExceptionHandlingConfigHandler( this, false, true );
    }
  }
}
