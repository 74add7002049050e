/*
 * Supplies the text of an import as a Reader from a file, a URL or an in-memory string, with
 * getSource choosing the subclass by argument type. Each getReader call asks for a fresh reader,
 * so a StringImportSource can be read any number of times. The caller closes the reader it gets.
 */
package com.elnovio.pl.system.exim;

import gw.pl.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;

abstract class ImportSource {

  static class FileImportSource extends ImportSource {

		public File _file;

		public FileImportSource(File file) {
			_file = file;
		}

    public Reader getReader() throws IOException
    {
      return FileUtil.getFileReader(_file);
    }

  }

	static class URLImportSource extends ImportSource {

		public URL _url;

		public URLImportSource(URL url) {
			_url = url;
		}

    public Reader getReader() throws IOException
    {
      return FileUtil.getFileReader(_url);
    }

  }

  static class StringImportSource extends ImportSource
  {
    private String _str;

    public StringImportSource(String str)
    {
      _str = str;
    }

    public Reader getReader()
    {
      return new StringReader(_str);
    }
  }

  public abstract Reader getReader() throws IOException;

  public static ImportSource getSource(File f) {
		return new FileImportSource(f);
	}

	public static ImportSource getSource(URL url) {
		return new URLImportSource(url);
	}

  public static ImportSource getSource(String s) {
    return new StringImportSource(s);
  }

}
