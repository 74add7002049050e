/*
 * Resolves the directories used for document templates, descriptors and metadata. Each overloaded
 * pair returns either a TDirectory or a File. Each joins the given root and subpath when the
 * subpath is non-blank, and otherwise falls back to the configured template or descriptor resource
 * directory. getAbsolutePath turns a path into canonical form and ends by passing it through
 * forwardSlashify.
 */
package gw.plugin.document;

import com.elnovio.modules.file.LocalizedVirtualDirectory;
import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;

import gw.lang.PublishInGosu;
import gw.pl.util.ServletProperties;

import java.io.File;
import java.io.IOException;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TFileFactory;
import net.sf.cotta.TIoException;

@PublishInGosu
public class DocumentConfigUtil
{
  /**
   * Private constructor, since the class has only static helpers.
   */
  private DocumentConfigUtil() {}
  
  public static TDirectory getMetadataDir() throws TIoException
  {
    // The metadata directory lives under the webapp temp directory; ensureExists creates it if
    // absent.
    VirtualDirectory dir = new VirtualDirectory( ServletProperties.getWebappContextTempDir() );
    File metadataDir = dir.getFile("metadata").getAbsoluteFile();

    TDirectory directory = TFileFactory.physicalDir( metadataDir );
    return directory.ensureExists();
  }

  public static TDirectory getTemplateDirectory( TDirectory rootDir, String path )
  {
    // Null, empty and whitespace-only paths all fall back; "  " trims to length 0 and yields the
    // configured templates directory.
    if( path != null && path.trim().length() > 0 )
    {
      return rootDir.dir(path);
    }
    else
    {
      return getDocumentTemplatesBackingDir();
    }
  }

  public static File getTemplateDirectory( String rootDirPath, String path )
  {
    if( path != null && path.trim().length() > 0 )
    {
      return new TFileFactory().dir( rootDirPath ).dir(path).toJavaFile();
    }
    else
    {
      return getDocumentTemplatesBackingDir().toJavaFile();
    }
  }

  public static LocalizedVirtualDirectory getVirtualDirectory()
  {
    return PLConfigResourceKeys.DOCUMENT_TEMPLATES.getDir();
  }

  public static TDirectory getDocumentTemplatesBackingDir()
  {
    return TFileFactory.physicalDir( PLConfigResourceKeys.DOCUMENT_TEMPLATES.getDir().resolveTopFilesThatExist() );
  }

  public static TDirectory getDiscriptorDirectory( TDirectory rootDir, String path )
  {
    if( path != null && path.trim().length() > 0 )
    {
      return rootDir.dir(path);
    }
    else
    {
      return TFileFactory.physicalDir( PLConfigResourceKeys.DOCUMENT_DESCRIPTORS.getDir().resolveTopFilesThatExist() );
    }
  }

  public static File getDiscriptorDirectory( String rootDirPath , String path )
  {
    if( path != null && path.trim().length() > 0 )
    {
      return new TFileFactory().dir( rootDirPath ).dir(path).toJavaFile();
    }
    else
      return TFileFactory.physicalDir( PLConfigResourceKeys.DOCUMENT_DESCRIPTORS.getDir().resolveTopFilesThatExist() ).toJavaFile();
  }

  public static String getAbsolutePath( String path, String rootPath )
  {
    String retVal;
    // A leading slash or backslash, or a drive letter as in "C:docs", counts as absolute;
    // otherwise "forms" under "/opt/app" becomes "/opt/app/forms". A null path throws
    // NullPointerException.
    if( path.startsWith( "\\" ) || path.startsWith( "/" ) || (path.length() > 1 && path.charAt( 1 ) == ':') )
    {
      // Absolute path
      retVal = path;
    }
    else
    {
      // Relative path
      retVal = rootPath + File.separator + path;
    }
    try
    {
      // Canonicalizing removes "." and ".." segments; an IOException is rethrown unchecked, naming
      // the original path.
      retVal = new File(retVal).getCanonicalPath();
    }
    catch( IOException e )
    {
      throw new RuntimeException( "Could not get absolute path from relative path: " + path, e );
    }

    return forwardSlashify(retVal);
  }

  public static String forwardSlashify( String url )
  {
    // The regex "\\\\" matches one backslash, so "C:\docs\a.xml" becomes "C:/docs/a.xml".
    return url.replaceAll( "\\\\", "/" );
  }
}
