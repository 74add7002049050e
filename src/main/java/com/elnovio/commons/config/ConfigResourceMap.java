/*
 * Indexes the ConfigResourceKey fields of a keys class by normalized path, then maps a file back
 * to a key by trying its config-relative path and each parent path in turn. The constructor fills
 * the map once, and getKeyForResource only reads it.
 */
package com.elnovio.commons.config;

import com.elnovio.modules.key.ConfigResourceKey;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigResourceMap
{
  private Map<String, ConfigResourceKey> _keysByPath = new HashMap<String, ConfigResourceKey>();

  public ConfigResourceMap( Class<? extends ConfigResourceKeysBase> keysClass ) {
    for( ConfigResourceKey key : loadResourceKeys( keysClass ) ) {
      // Keys whose normalized paths collide overwrite one another, and since getFields order is
      // unspecified, which one survives is not fixed.
      _keysByPath.put( normalizeKeyPath( key.getPath() ), key );
    }
  }

  public List<ConfigResourceKey> loadResourceKeys( Class cls ) {
    List<ConfigResourceKey> keys = new ArrayList<ConfigResourceKey>();
    Field[] fields = cls.getFields();
    for( Field f : fields ) {
      if( Modifier.isStatic( f.getModifiers() ) ) {
        if( ConfigResourceKey.class.isAssignableFrom( f.getType() ) ) {
          try {
            keys.add( (ConfigResourceKey) f.get( null ) );
          }
          catch( IllegalAccessException e ) {
            throw new RuntimeException( e );
          }
        }
      }
    }
    return keys;
  }

  public ConfigResourceKey getKeyForResource( File f ) {
    try {
      String path = normalizeFilePath( f.getCanonicalPath() );
      // Example: "C:\app\config\web\pcf\a.pcf" becomes "web/pcf/a.pcf", then the lookup tries
      // "web/pcf/a.pcf", "web/pcf" and "web", returning null once no '/' remains.
      while( true ) {
        ConfigResourceKey key = _keysByPath.get( path );
        if( key != null ) {
          return key;
        }
        else {
          int dirIndex = path.lastIndexOf( '/' );
          if( dirIndex == -1 ) {
            return null;
          }
          path = path.substring( 0, dirIndex );
        }
      }
    }
    catch( IOException e ) {
      throw new RuntimeException( e );
    }
  }

  private String normalizeKeyPath( String path ) {
    path = path.replace( '\\', '/' );
    // Only one trailing slash is removed.
    if( path.endsWith( "/" ) ) {
      path = path.substring( 0, path.length() - 1 );
    }
    return path;
  }

  private String normalizeFilePath( String path ) {
    path = path.replace( '\\', '/' );
    // The offset 8 is the length of "/config/", so everything up to and including the first such
    // segment is dropped.
    return path.substring( path.indexOf( "/config/" ) + 8 );
  }
}
