// Stand-in for the scripting language's runtime (not the maker's code): helpers for building type infos.
package gw.lang.reflect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TypeInfoUtil
{
  public static <T extends IFeatureInfo> List<T> makeSortedUnmodifiableRandomAccessListFromFeatures( Map<? extends CharSequence, T> features )
  {
    List<T> list = new ArrayList<T>( features.values() );
    Collections.sort( list, new Comparator<T>()
    {
      public int compare( T a, T b )
      {
        return a.getName().compareTo( b.getName() );
      }
    } );
    return Collections.unmodifiableList( list );
  }

  /**
   * Makes a valid identifier of the name (other characters become '_', a leading digit gets a '_' prefix)
   * that is not among the used names (a number is appended until it is unique), and records it as used.
   */
  public static String normalizeGosuIdentifier( String name, Set<String> usedNames, boolean caseSensitive )
  {
    StringBuilder sb = new StringBuilder();
    for( int i = 0; i < name.length(); i++ )
    {
      char c = name.charAt( i );
      sb.append( (i == 0 ? Character.isJavaIdentifierStart( c ) : Character.isJavaIdentifierPart( c )) ? c : '_' );
    }
    if( sb.length() == 0 || Character.isDigit( name.charAt( 0 ) ) )
    {
      sb.insert( 0, '_' );
    }
    String base = sb.toString();
    String result = base;
    for( int n = 2; usedNames != null && isUsed( usedNames, result, caseSensitive ); n++ )
    {
      result = base + n;
    }
    if( usedNames != null )
    {
      usedNames.add( result );
    }
    return result;
  }

  private static boolean isUsed( Set<String> usedNames, String name, boolean caseSensitive )
  {
    if( caseSensitive )
    {
      return usedNames.contains( name );
    }
    for( String used : usedNames )
    {
      if( used.equalsIgnoreCase( name ) )
      {
        return true;
      }
    }
    return false;
  }
}
