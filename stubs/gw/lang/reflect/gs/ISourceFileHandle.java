// Stand-in for the scripting language's runtime (not the maker's code): the source file of a script type.
package gw.lang.reflect.gs;

import gw.fs.IFile;
import gw.lang.parser.ISource;

public interface ISourceFileHandle
{
  ISource getSource();

  String getFileName();

  default String getParentType() { return null; }

  default String getTypeNamespace() { return null; }

  default IFile getFile() { return null; }

  default String getFilePath() { return getFileName(); }
}
