/*
 * Static helpers for email templates: they resolve template and descriptor directories, parse
 * descriptor XML into template descriptors, and normalize paths. The static block registers the
 * email descriptor class with the serializer registry when the class loads, before parse can use
 * XMLCodec.
 */
package gw.plugin.email;

import com.elnovio.modules.file.LocalizedVirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.plugin.email.internal.XMLEmailTemplateDescriptor;

import gw.lang.PublishInGosu;
import gw.pl.util.xml.XMLCodec;
import gw.pl.util.xml.XMLObjectSerializerRegistry;

import java.io.File;
import java.io.IOException;
import java.io.Reader;

@PublishInGosu
public class EmailConfigUtil {

  static {
    XMLObjectSerializerRegistry.register(XMLEmailTemplateDescriptor.class);
  }

  private EmailConfigUtil() {
  }

  public static File getTemplateDirectory(String rootDirPath, String path) {
    // A null or blank relative path falls back to the top existing email-templates directory, and
    // any other path is resolved under rootDirPath.
    if (path != null && path.trim().length() > 0) {
      return new File(rootDirPath, path);
    } else {
      return getEmailTemplatesBackingDir();
    }
  }

  public static LocalizedVirtualDirectory getEmailVirtualDirectory() {
    return PLConfigResourceKeys.EMAIL_TEMPLATES.getDir();
  }

  public static File getEmailTemplatesBackingDir() {
    return PLConfigResourceKeys.EMAIL_TEMPLATES.getDir().resolveTopFilesThatExist();
  }

  public static File getDiscriptorDirectory(String rootDirPath, String path) {
    if (path != null && path.trim().length() > 0) {
      return new File(rootDirPath, path);
    } else {
      return PLConfigResourceKeys.EMAIL_TEMPLATES.getDir().resolveTopFilesThatExist();
    }
  }

  public static IEmailTemplateDescriptor parse(Reader reader) throws IOException {
    XMLCodec codec = new XMLCodec(reader);
    // Reads the element named "emailtemplate-descriptor" and casts the result. An IOException from
    // the reader propagates to the caller.
    return (IEmailTemplateDescriptor) codec.readObjectElement("emailtemplate-descriptor");
  }

  public static String getAbsolutePath(String path, String rootPath) {
    String retVal;
    // A path counts as absolute if it starts with a slash or backslash or has a colon at index 1,
    // as in "C:\t". Otherwise, "t/a.txt" under root "/r" becomes "/r/t/a.txt" before it is
    // canonicalized.
    if (path.startsWith("\\") || path.startsWith("/") || (path.length() > 1 && path.charAt(1) == ':')) {
      retVal = path;
    } else {
      retVal = rootPath + File.separator + path;
    }
    try {
      retVal = new File(retVal).getCanonicalPath();
    } catch (IOException e) {
      throw new RuntimeException("Could not get absolute path from relative path: " + path, e);
    }
    return forwardSlashify(retVal);
  }

  public static String forwardSlashify(String url) {
    // In the regex, the four-backslash Java literal matches one backslash, so "C:\a\b" becomes
    // "C:/a/b".
    return url.replaceAll("\\\\", "/");
  }
}
