/*
 * Lists the files of one Directory that pass the DirectoryFileSource extension filter, as
 * IResources obtained through the common file system.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.modules.file.Directory;

import gw.config.CommonServices;
import gw.fs.IFile;
import gw.fs.IResource;
import gw.pl.file.FileBlock;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

class SingleDirFileSource extends DirectoryFileSource
{
  private final Directory _dir;

  public SingleDirFileSource( final Directory dir, final XMLSourceType type, final String... fileExtensions )
  {
    super( type, Arrays.asList( fileExtensions ) );
    _dir = dir;
  }

  @Override
  public Iterable<? extends IResource> files() {
    final ArrayList<IResource> resultFiles = new ArrayList<IResource>();
    _dir.eachFile( new FileBlock()
    {
      public void run( File file )
      {
        // Each File is converted first because includeFile takes an IFile. A fresh list is built
        // and returned on every call.
        IFile iFile = CommonServices.getFileSystem().getIFile( file );
        if( includeFile( iFile ) )
        {
          resultFiles.add( iFile );
        }
      }
    } );
    return resultFiles;
  }
}
