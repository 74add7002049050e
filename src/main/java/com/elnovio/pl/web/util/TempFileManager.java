/*
 * Creates a temporary file in the current session's temp directory, hands it to a processor, and
 * then decides whether to delete it.
 */
package com.elnovio.pl.web.util;

import com.elnovio.pl.web.print.FileProcessor;

import gw.api.print.PdfGeneratorInputTooLargeException;

import java.io.File;
import java.io.IOException;

public class TempFileManager
{
  private String _prefix;
  private String _suffix;
  private boolean _preserveFileOnError;

  public TempFileManager( String prefix, String suffix ) {
    this( prefix, suffix, false );
  }
  public TempFileManager( String prefix, String suffix, boolean preserveFileOnError ) {
    _prefix = prefix;
    _suffix = suffix;
    _preserveFileOnError = preserveFileOnError;
  }

  public void processWithTempFile( FileProcessor processor) throws IOException {
    File tempDir = new File( WebFileUtil.getSessionTempDir() );
    tempDir.mkdirs();
    File tempFile = File.createTempFile( _prefix, _suffix, tempDir );
    boolean success = false;
    boolean fileTooLarge = false;
    try
    {
      success = processor.processFile( tempFile );
    }
    catch( PdfGeneratorInputTooLargeException e )
    {
      fileTooLarge = true;
      throw e;
    }
    finally
    {
      // The file is kept only when preserveFileOnError is set and the processor returned false or
      // threw something other than the too-large exception; every other outcome deletes it.
      if( success || fileTooLarge || !_preserveFileOnError)
      {
        tempFile.delete();
      }
    }
  }

}
