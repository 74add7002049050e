// Stand-in for the scripting language's runtime (not the maker's code): stream helpers that copy, read, convert and close, in UTF-8.
package gw.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class StreamUtil {
  private StreamUtil() {
  }

  public static byte[] toBytes(CharSequence seq) {
    return seq.toString().getBytes(StandardCharsets.UTF_8);
  }

  public static String toString(byte[] bytes) {
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public static String toString(byte[] bytes, int offset, int length) {
    return new String(bytes, offset, length, StandardCharsets.UTF_8);
  }

  public static byte[] getContent(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    copy(in, out);
    return out.toByteArray();
  }

  public static String getContent(Reader in) throws IOException {
    StringWriter out = new StringWriter();
    copy(in, out);
    return out.toString();
  }

  public static InputStream getStringInputStream(CharSequence str) {
    return new ByteArrayInputStream(toBytes(str));
  }

  public static Reader getInputStreamReader(InputStream in) {
    return new InputStreamReader(in, StandardCharsets.UTF_8);
  }

  public static Reader getInputStreamReader(InputStream in, String charset) throws IOException {
    return new InputStreamReader(in, charset);
  }

  public static Writer getOutputStreamWriter(OutputStream out) {
    return new OutputStreamWriter(out, StandardCharsets.UTF_8);
  }

  public static void copy(InputStream in, OutputStream out) throws IOException {
    byte[] buf = new byte[8192];
    int n;
    while ((n = in.read(buf)) != -1) {
      out.write(buf, 0, n);
    }
    out.flush();
  }

  public static void copy(Reader in, Writer out) throws IOException {
    char[] buf = new char[8192];
    int n;
    while ((n = in.read(buf)) != -1) {
      out.write(buf, 0, n);
    }
    out.flush();
  }

  public static void copy(InputStream in, Writer out) throws IOException {
    copy(getInputStreamReader(in), out);
  }

  public static void copy(Reader in, OutputStream out) throws IOException {
    Writer writer = getOutputStreamWriter(out);
    copy(in, writer);
    writer.flush();
  }

  /** Closes every stream given (nulls are skipped), then throws the first failure, if any. */
  public static void close(Closeable... streams) throws IOException {
    IOException first = null;
    for (Closeable stream : streams) {
      if (stream == null) continue;
      try {
        stream.close();
      }
      catch (IOException e) {
        if (first == null) first = e;
      }
    }
    if (first != null) {
      throw first;
    }
  }
}
