// Stand-in for the scripting language's runtime (not the maker's code): a file of the runtime's file system.
package gw.fs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface IFile extends IResource {
  InputStream openInputStream() throws IOException;

  OutputStream openOutputStream() throws IOException;

  OutputStream openOutputStreamForAppend() throws IOException;

  /** The part of the name after the last dot, or "" without a dot. */
  String getExtension();

  /** The name without its extension. */
  String getBaseName();
}
