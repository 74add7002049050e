/*
 * Command-line tool that loads every public static ConfigResourceKey field of a named class by
 * reflection, sorts the keys by path ignoring case, and writes them as an HTML table. main runs
 * loadResourceKeys and then printHTML, which wraps printTable, and printTable prints a header row
 * followed by one printConfigRow per key.
 */
package com.elnovio.commons.config;

import com.elnovio.modules.key.ConfigResourceKey;
import com.elnovio.modules.key.MultiDirKey;
import com.elnovio.modules.key.MultiFileKey;
import com.elnovio.modules.key.SingleDirKey;
import com.elnovio.modules.key.SingleFileKey;
import com.elnovio.modules.key.VDirKey;

import gw.pl.util.FileUtil;

import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Reflects on the public static ConfigResourceKey fields of a class and
 * writes a single HTML file listing the path, type and description of each
 * ConfigResourceKey defined by that class.
 */

public class ConfigResourceKeyTool
{
  /**
   * Reads two arguments, the fully qualified class name and the output file path; with fewer, the
   * array indexing throws ArrayIndexOutOfBoundsException.
   */
  public static void main( String[] args ) throws Exception {

    String className = args[0];
    String outputFile = args[1];

    ConfigResourceKeyTool tool = new ConfigResourceKeyTool();
    List<ConfigResourceKey> keys = tool.loadResourceKeys( Class.forName( className ));
    PrintWriter w = new PrintWriter( FileUtil.getFileWriter( outputFile ) );
    tool.printHTML( keys, w );
    w.flush();
    w.close();
  }

  public List<ConfigResourceKey> loadResourceKeys( Class cls ) throws Exception {
    List<ConfigResourceKey> keys = new ArrayList<ConfigResourceKey>();
    // getFields returns only public fields, including inherited ones, so keys declared in
    // superclasses are listed and non-public keys are skipped.
    Field[] fields = cls.getFields();
    for( Field f : fields ) {
      if( Modifier.isStatic( f.getModifiers() ) ) {
        if( ConfigResourceKey.class.isAssignableFrom( f.getType() ) ) {
          // get(null) is valid here because the field was just checked to be static.
          keys.add( (ConfigResourceKey) f.get( null ) );
        }
      }
    }

    // Case-insensitive comparison makes "config/Web" and "config/web" compare equal and puts
    // "Config/a" before "config/b".
    Collections.sort( keys, new Comparator<ConfigResourceKey>(){
      public int compare( ConfigResourceKey o1, ConfigResourceKey o2 ) {
        return o1.getPath().compareToIgnoreCase( o2.getPath() );
      }
    } );
    return keys;
  }

  /**
   * Checks run in a fixed order and the first match wins, so a key that is an instance of several
   * of these types gets the earliest label; any other key type throws IllegalArgumentException
   * naming its class, which stops the whole output.
   */
  private String getLoadStyle( ConfigResourceKey key ) {
    if( key instanceof VDirKey ) {
      return "virtual directory";
    }
    else if( key instanceof MultiDirKey ) {
      return "multi directory";
    }
    else if( key instanceof SingleDirKey ) {
      return "single directory";
    }
    else if( key instanceof MultiFileKey ) {
      return "multi file";
    }
    else if( key instanceof SingleFileKey ) {
      return "single file";
    }
    throw new IllegalArgumentException( key.getClass().toString() );
  }

  public void printHTML( List<ConfigResourceKey> keys, PrintWriter w ) {
    w.print(
        "<html>\n" +
        "  <head>\n" +
        "    <title>Config Keys</title>\n" +
        "  </head>\n" +
        "  <body bgcolor=\"#FFFFFF\" link=\"#000000\" alink=\"#000000\" vlink=\"#000000\">"
    );

    printTable( keys, w );

    w.print(
        "  </body>\n" +
        "</html>"
    );
  }

  private void printTable( List<ConfigResourceKey> keys, PrintWriter w ) {
    w.println( "    <table>" );
    printTableHeaders( w );
    for( ConfigResourceKey key : keys ) {
      printConfigRow( key, w );
    }
    w.println( "    </table>" );
  }

  private void printTableHeaders( PrintWriter w ) {
    w.println( "      <tr>" );
    w.println( "        <td>Path</td>" );
    w.println( "        <td>Type</td>" );
    w.println( "        <td>Description</td>" );
    w.println( "      </tr>" );
  }

  private void printConfigRow( ConfigResourceKey key, PrintWriter w ) {
    w.println( "      <tr>" );
    w.println( "        <td>" + key.getPath() + "</td>" );
    w.println( "        <td>" + getLoadStyle( key  ) + "</td>" );
    // A missing description prints as an empty cell instead of the text null.
    w.println( "        <td>" + nullToEmpty( key.getDescription() ) + "</td>" );
    w.println( "      </tr>" );
  }

  private String nullToEmpty( String str ) {
    return str == null ? "" : str;
  }
}
