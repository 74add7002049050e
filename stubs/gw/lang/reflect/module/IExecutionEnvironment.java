// Stand-in for the scripting language's runtime (not the maker's code): the modules the type system runs with.
package gw.lang.reflect.module;

import gw.fs.IFile;

import java.net.URL;
import java.util.List;

public interface IExecutionEnvironment
{
  IModule getGlobalModule();

  IModule getJreModule();

  List<? extends IModule> getModules();

  IModule getModule( String moduleName );

  IModule getModule( IFile file );

  /**
   * @return the module whose roots hold the resource at the URL
   */
  IModule getModule( URL url );
}
