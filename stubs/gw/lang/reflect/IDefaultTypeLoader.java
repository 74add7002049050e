// Stand-in for the scripting language's runtime (not the maker's code): the loader of Java classes' types.
package gw.lang.reflect;

public interface IDefaultTypeLoader extends ITypeLoader
{
  default Class<?> loadClass( String className )
  {
    try
    {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      return Class.forName( className, false, cl != null ? cl : IDefaultTypeLoader.class.getClassLoader() );
    }
    catch( ClassNotFoundException e )
    {
      return null;
    }
  }
}
