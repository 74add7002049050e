// Stand-in for the scripting language's runtime (not the maker's code): finds source files of script types in a module's roots.
package gw.lang.reflect.gs;

import gw.fs.IFile;

import java.net.URL;
import java.util.Collections;
import java.util.Set;

public interface IGosuClassRepository
{
  IGosuClassRepository EMPTY = new IGosuClassRepository()
  {
  };

  default ISourceFileHandle findClass( String strQualifiedClassName, String[] extensions ) { return null; }

  default Set<String> getAllTypeNames( String... extensions ) { return Collections.emptySet(); }

  default IFile findFirstFile( String resourceName ) { return null; }

  default String getResourceName( URL url ) { return null; }
}
