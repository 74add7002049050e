/*
 * Loads datatype definitions from files named with the .dti extension in the configured datatypes
 * directory. Each file is parsed on first request, and the parsed node is cached by name in the
 * single lazily created loader. reset discards that loader, so the next getInstance starts with an
 * empty cache. getDataTypeDefNames lists the available names by stripping the extension from each
 * matching file.
 */
package com.elnovio.commons.metadata.datatype2.def;

import com.google.common.base.Throwables;
import com.elnovio.commons.config.CommonsConfigResourceKeys;

import gw.pl.file.FileBlock;
import gw.util.concurrent.LockingLazyVar;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DataTypeDefLoader
{
  public static final String FILE_EXTENSION = ".dti";
  private static final LockingLazyVar<DataTypeDefLoader> _instanceCache = new LockingLazyVar<DataTypeDefLoader>()
  {
    protected DataTypeDefLoader init()
    {
      return new DataTypeDefLoader();
    }
  };

  public static DataTypeDefLoader getInstance()
  {
    return _instanceCache.get();
  }

  private final ConcurrentHashMap<Object, DataTypeDefNode> _dataTypeDefsByName;

  private DataTypeDefLoader()
  {
    _dataTypeDefsByName = new ConcurrentHashMap<Object, DataTypeDefNode>();
  }

  public DataTypeDefNode getDataTypeDef( String name )
  {
    DataTypeDefNode def = _dataTypeDefsByName.get( name );
    if( def == null )
    {
      File defFile = getDataTypeDefFile( name );
      try
      {
        String fileFound = defFile.getCanonicalFile().getName();
        // Comparing against the canonical file name keeps lookups case-exact on case-insensitive
        // file systems: asking for "money" when the file is Money.dti returns null. A missing file
        // also returns null, and nothing is cached for it.
        if( defFile.exists() && name.equals( fileFound.substring( 0, fileFound.length() - DataTypeDefLoader.FILE_EXTENSION.length() ) ) )
        {
          def = DataTypeDefNode.parse( defFile );
          // putIfAbsent makes concurrent callers that parsed the same file all return the first
          // node stored.
          final DataTypeDefNode prev = _dataTypeDefsByName.putIfAbsent( name, def );
          if( prev != null )
          {
            def = prev;
          }
        }
      }
      catch( IOException e )
      {
        throw Throwables.propagate( e );
      }
    }
    return def;
  }

  public Set<String> getDataTypeDefNames()
  {
    final HashSet<String> names = new HashSet<String>();

    CommonsConfigResourceKeys.DATATYPES_DIR.getDir().eachFileWithSuffix( new FileBlock()
    {
      public void run( File file )
      {
        String fileName = file.getName();
        names.add( fileName.substring( 0, fileName.length() - DataTypeDefLoader.FILE_EXTENSION.length() ) );
      }
    }, DataTypeDefLoader.FILE_EXTENSION );

    return names;
  }

  public static void reset()
  {
    _instanceCache.clear();
  }
  private File getDataTypeDefFile( String name )
  {
    return CommonsConfigResourceKeys.DATATYPES_DIR.getDir().getFile( name + FILE_EXTENSION );
  }
}
