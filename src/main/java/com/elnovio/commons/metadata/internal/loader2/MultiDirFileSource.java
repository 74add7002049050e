/*
 * Lists the metadata files of a MultiDirectory as IResources. eachFile hands over groups of
 * related files, one group per callback.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.google.common.collect.Lists;
import com.elnovio.modules.file.MultiDirectory;
import com.elnovio.modules.file.MultiFileBlock;

import gw.config.CommonServices;
import gw.fs.IFile;
import gw.fs.IResource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiDirFileSource extends DirectoryFileSource
{
  private final MultiDirectory _dir;

  public MultiDirFileSource( final MultiDirectory dir, final XMLSourceType type, final String... fileExtensions )
  {
    super( type, Arrays.asList( fileExtensions ) );
    _dir = dir;
  }

  @Override
  public Iterable<? extends IResource> files() {
    final ArrayList<IResource> resultFiles = new ArrayList<IResource>();
    _dir.eachFile( new MultiFileBlock() {
      public void run( List<File> files )
      {
        // Only the group's first file is tested against the extension filter, so the whole group
        // is kept or dropped together.
        IFile first = CommonServices.getFileSystem().getIFile( files.get( 0 ) );
        if( includeFile( first ) )
        {
          //Iterate backwards through our inheritance tree...
          for( File file : Lists.reverse( files ) )
          {
            resultFiles.add( CommonServices.getFileSystem().getIFile( file ) );
          }
        }
      }
    });

    // A new list is built on every call, so each call walks the directory again through eachFile.
    return resultFiles;
  }
}
