// Stand-in for the scripting language's runtime (not the maker's code): a module: a named set of source roots and its dependencies.
package gw.lang.reflect.module;

import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface IModule
{
  String getName();

  default List<? extends IDirectory> getRoots() { return Collections.emptyList(); }

  default List<IDirectory> getSourcePath() { return Collections.emptyList(); }

  default List<IModule> getDependencies() { return Collections.emptyList(); }

  /**
   * Gives only this module in this stub, while the runtime's modules also list their dependencies
   * in traversal order.
   */
  default List<IModule> getModuleTraversalList() { return Collections.singletonList( this ); }

  default IExecutionEnvironment getExecutionEnvironment() { return SimpleExecutionEnvironment.instance(); }

  default IGosuClassRepository getFileRepository() { return IGosuClassRepository.EMPTY; }

  default String pathRelativeToRoot( IFile file )
  {
    for( IDirectory root : getRoots() )
    {
      if( file.isDescendantOf( root ) )
      {
        return root.relativePath( file );
      }
    }
    return null;
  }

  default <T extends ITypeLoader> List<? extends T> getTypeLoaders( Class<T> loaderClass )
  {
    List<T> result = new ArrayList<T>();
    for( ITypeLoader loader : TypeSystem.getAllTypeLoaders() )
    {
      if( loaderClass.isInstance( loader ) )
      {
        result.add( loaderClass.cast( loader ) );
      }
    }
    return result;
  }
}
