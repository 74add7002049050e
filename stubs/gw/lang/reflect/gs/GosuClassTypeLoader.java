// Stand-in for the scripting language's runtime (not the maker's code): the loader of script classes; with no script compiler it makes no types.
package gw.lang.reflect.gs;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeLoaderBase;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IModule;

import java.util.Collection;
import java.util.Map;

/**
 * Makes no script types: every name gives null and enhancements add nothing, unlike the real
 * loader, which compiles script classes.
 */
public class GosuClassTypeLoader extends TypeLoaderBase
{
  private static final IEnhancementIndex NO_ENHANCEMENTS = new IEnhancementIndex()
  {
    public void addEnhancementMethods( IType typeToEnhance, Collection methodsToAddTo )
    {
    }

    public void addEnhancementProperties( IType typeToEnhance, Map propertyInfosToAddTo, boolean caseSensitive )
    {
    }
  };

  public GosuClassTypeLoader( IModule module )
  {
    super( module );
  }

  public static GosuClassTypeLoader getDefaultClassLoader()
  {
    return getDefaultClassLoader( TypeSystem.getCurrentModule() );
  }

  public static GosuClassTypeLoader getDefaultClassLoader( IModule module )
  {
    return TypeSystem.getTypeLoader( GosuClassTypeLoader.class );
  }

  public IType getType( String fullyQualifiedName )
  {
    return null;
  }

  public IEnhancementIndex getEnhancementIndex()
  {
    return NO_ENHANCEMENTS;
  }

  public IGosuClassRepository getRepository()
  {
    return getModule() == null ? IGosuClassRepository.EMPTY : getModule().getFileRepository();
  }
}
