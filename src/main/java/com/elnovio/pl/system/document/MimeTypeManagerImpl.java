package com.elnovio.pl.system.document;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.server.config.Mimetype;
import com.elnovio.pl.system.server.config.Mimetypemapping;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Builds lookup tables by extension and by mime type name from the configured mapping. When there
 * are duplicates, the first entry in configuration order wins for both tables.
 */
public class MimeTypeManagerImpl implements MimeTypeManager
{
  private static MimeTypeManager _instance;

  private Map _mimeTypeInfoByExtension;
  private Map _mimeTypeInfoByMimeType;
  private List _mimeTypesSortedByDescription;

  /**
   * Creates a new mime type manager.
   */
  MimeTypeManagerImpl()
  {
  }


  /**
   * Creates the bootstrap instance of the mime type manager.
   */
  public static synchronized void init()
  {
    // Only one instance is ever created. Calling init() again just registers the same object once
    // more.
    if (_instance == null)
    {
      _instance = new MimeTypeManagerImpl();
    }
    PLDependencies.setMimeTypeManager( _instance );
  }

  public void start() throws Exception
  {
    final Mimetypemapping mimeTypeMapping = ServerDependencies.getSystemConfiguration().getMimeTypeMapping();
    final List<Mimetype> mimeTypes = mimeTypeMapping.getMimetypes();
    initializeMappings(mimeTypes);
  }

  protected void initializeMappings(final List<Mimetype> mimeTypes)
  {
    // New maps are built each time and then assigned, so calling start() again fully replaces the
    // earlier mappings.
    _mimeTypeInfoByExtension = new HashMap();
    _mimeTypeInfoByMimeType = new HashMap();
    _mimeTypesSortedByDescription = new ArrayList();

    for (Mimetype mimeType : mimeTypes) {
      final String[] extensions = getExtensionsAsArray(mimeType);
      for (int j = 0; j < extensions.length; j++) {
        String extension = extensions[j];
        // Extensions are stored in lowercase, and getMimeType lowercases its argument to match.
        // For example, "JPG" and "jpg" look up the same entry.
        extension = extension.toLowerCase();
        // When two mime types list the same extension, the first one keeps it.
        if (!_mimeTypeInfoByExtension.containsKey(extension)) {
          _mimeTypeInfoByExtension.put(extension, mimeType);
        }
      }
      if (!_mimeTypeInfoByMimeType.containsKey(mimeType.getName())) {
        _mimeTypeInfoByMimeType.put(mimeType.getName(), mimeType);
      }
    }

    final List allMimeTypes = new ArrayList(_mimeTypeInfoByMimeType.values());
    Collections.sort(allMimeTypes, new Comparator()
      {
        public int compare(final Object o1, final Object o2)
        {
          final Mimetype m1 = (Mimetype) o1;
          final Mimetype m2 = (Mimetype) o2;
          // Comparing null as equal only matters for a null entry in the list. A null description
          // still throws an exception.
          if (m1 == null || m2 == null) return 0;
          return m1.getDescription().compareTo(m2.getDescription());
        }
      });

    _mimeTypesSortedByDescription = new ArrayList();
    for (final Iterator iterator = allMimeTypes.iterator(); iterator.hasNext();)
    {
      final Mimetype mimeType = (Mimetype) iterator.next();
      _mimeTypesSortedByDescription.add(mimeType.getName());
    }
  }

  public void stop() throws Exception
  {
    // After stop(), every lookup throws an exception until start() runs again, and getAllMimeTypes
    // returns null.
    _mimeTypeInfoByExtension = null;
    _mimeTypeInfoByMimeType = null;
    _mimeTypesSortedByDescription = null;
  }

  /**
   * Returns a List of the names of all mime types defined in the system, sorted by description.
   */
  public List getAllMimeTypes()
  {
    return _mimeTypesSortedByDescription;
  }


  /**
   * Returns the default file extension for a given mime type.
   * If the mime type is not found, null is returned.
   */
  public String getFileExtension(final String mimeType)
  {
    final Mimetype mimeTypeInfo = (Mimetype) _mimeTypeInfoByMimeType.get(mimeType);
    if (mimeTypeInfo == null) return null;
    // The default extension is the first one listed. For example, "jpg|jpeg" gives "jpg". A type
    // with no extensions gives "".
    return getExtensionsAsArray(mimeTypeInfo)[0];
  }

  /**
   * Returns a human-readable string description for a given mime type,
   * such as "JPEG Image". If the given mime type is not found, returns null.
   */
  public String getDescription( final String mimeType )
  {
    final Mimetype mimeTypeInfo = (Mimetype) _mimeTypeInfoByMimeType.get(mimeType);
    if (mimeTypeInfo == null) return null;
    return mimeTypeInfo.getDescription();
  }

  /**
   * Returns a mime type for a given file extension.
   * If no mime type is found, null is returned.
   */
  public String getMimeType(final String fileExtension)
  {
    // A null fileExtension throws an exception here.
    final Mimetype mimeTypeInfo = (Mimetype) _mimeTypeInfoByExtension.get(fileExtension.toLowerCase());
    if (mimeTypeInfo == null) return null;
    return mimeTypeInfo.getName();
  }

  /**
   * Returns the name of the icon (a png or gif) that can be used to
   * display an image of this mime type.  If no icon is specified or the mime
   * type cannot be found, return null.
   */
  public String getIcon(final String mimeType)
  {
    final Mimetype mimeTypeInfo = (Mimetype) _mimeTypeInfoByMimeType.get(mimeType);
    if (mimeTypeInfo == null) return null;
    return mimeTypeInfo.getIcon();
  }

  private String[] getExtensionsAsArray(final Mimetype mimeTypeInfo)
  {
    final String extensions = mimeTypeInfo.getExtensions();
    // With no extensions configured, the result is one empty extension. That maps "" to the first
    // such mime type, and index [0] in getFileExtension stays valid.
    if (StringUtils.isEmpty(extensions)) return new String[] {""};
    // If the string holds only separators, the result is an empty array, and getFileExtension
    // would then fail at [0].
    return StringUtils.split(extensions, '|');
  }


}
