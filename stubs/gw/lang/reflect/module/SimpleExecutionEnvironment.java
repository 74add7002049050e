// Stand-in for the scripting language's runtime (not the maker's code): one global module (which also stands for the JRE module).
package gw.lang.reflect.module;

import gw.fs.IFile;

import java.net.URL;
import java.util.Collections;
import java.util.List;

public class SimpleExecutionEnvironment implements IExecutionEnvironment
{
  private static final SimpleExecutionEnvironment INSTANCE = new SimpleExecutionEnvironment();

  private final IModule _globalModule = new IModule()
  {
    public String getName()
    {
      return "global";
    }

    @Override
    public String toString()
    {
      return getName();
    }
  };

  public static SimpleExecutionEnvironment instance()
  {
    return INSTANCE;
  }

  public IModule getGlobalModule()
  {
    return _globalModule;
  }

  public IModule getJreModule()
  {
    return _globalModule;
  }

  public List<? extends IModule> getModules()
  {
    return Collections.singletonList( _globalModule );
  }

  public IModule getModule( String moduleName )
  {
    return moduleName == null || moduleName.equals( _globalModule.getName() ) ? _globalModule : null;
  }

  /**
   * The file is ignored, so it always gives the global module.
   */
  public IModule getModule( IFile file )
  {
    return _globalModule;
  }

  public IModule getModule( URL url )
  {
    return _globalModule;
  }
}
