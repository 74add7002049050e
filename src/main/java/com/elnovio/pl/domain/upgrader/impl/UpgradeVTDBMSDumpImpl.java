/*
 * Copies every entry of this dump entity's stored zip contents into a zip output stream supplied
 * by the caller, placing each entry under a given subdirectory.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.UpgradeVTDBMSDumpStub;

import gw.util.StreamUtil;

import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class UpgradeVTDBMSDumpImpl extends UpgradeVTDBMSDumpStub implements UpgradeVTDBMSDumpInternal
{
  @Override
  public void copyUnzippedContents( ZipOutputStream out, String subdirectory ) throws IOException
  {
    ZipInputStream zis = new ZipInputStream( getContents().toInputStream() );
    // The loop ends when getNextEntry returns null, which happens after the last entry has been
    // read.
    for( ZipEntry zipEntrySource = zis.getNextEntry(); zipEntrySource != null; zipEntrySource = zis.getNextEntry() )
    {
      // Each target name is the subdirectory plus a slash plus the source name, so "dump" with
      // entry "a/b.sql" gives "dump/a/b.sql".
      ZipEntry zipEntryTarget = new ZipEntry( subdirectory + "/" + zipEntrySource.getName() );
      out.putNextEntry( zipEntryTarget );
      // ZipInputStream signals end of stream at each entry boundary, so this copies exactly one
      // source entry's bytes into the target entry just opened.
      StreamUtil.copy( zis, out );
    }
  }
}
