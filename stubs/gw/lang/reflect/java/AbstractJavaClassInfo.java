// Stand-in for the scripting language's runtime (not the maker's code): base of a Java class info that is not read from a loaded class.
package gw.lang.reflect.java;

public abstract class AbstractJavaClassInfo implements IJavaClassInfo
{
  public String getSimpleName()
  {
    return getRelativeName();
  }

  @Override
  public String toString()
  {
    return getName();
  }

  @Override
  public boolean equals( Object o )
  {
    return o instanceof IJavaClassInfo && getName().equals( ((IJavaClassInfo)o).getName() );
  }

  @Override
  public int hashCode()
  {
    return getName().hashCode();
  }
}
