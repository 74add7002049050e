// Stand-in for the scripting language's runtime (not the maker's code): resolves URLs of some protocols (jar, zip, ...) to files and directories.
package gw.lang.reflect.module;

import gw.fs.IDirectory;
import gw.fs.IFile;

import java.net.URL;

public interface IProtocolAdapter
{
  String[] getSupportedProtocols();

  IDirectory getIDirectory( URL url );

  IFile getIFile( URL url );
}
