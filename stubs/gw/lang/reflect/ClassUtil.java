// Stand-in for the scripting language's runtime (not the maker's code): helpers on Java class names.
package gw.lang.reflect;

public class ClassUtil
{
  public static String getNameNoPackage( Class<?> cls )
  {
    return getNameNoPackage( cls.getName() );
  }

  public static String getNameNoPackage( String name )
  {
    int dot = name.lastIndexOf( '.' );
    return dot < 0 ? name : name.substring( dot + 1 );
  }

  public static String getPackage( Class<?> cls )
  {
    String name = cls.getName();
    int dot = name.lastIndexOf( '.' );
    return dot < 0 ? "" : name.substring( 0, dot );
  }

  public static String getClasspathResourceLocation( Class<?> cls, String fileName )
  {
    return getPackage( cls ).replace( '.', '/' ) + '/' + fileName;
  }

  public static Class<?> preloadByName( String className )
  {
    try
    {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      return Class.forName( className, true, cl != null ? cl : ClassUtil.class.getClassLoader() );
    }
    catch( ClassNotFoundException e )
    {
      return null;
    }
  }
}
