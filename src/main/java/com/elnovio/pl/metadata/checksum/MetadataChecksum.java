/*
 * Builds, in the constructor, one snapshot of metadata and configuration fingerprints. It holds
 * application, platform and extension version numbers; per-file checksums for base and extension
 * datamodel and typelist files; localized-typelist and typelist sort-order checksums; linguistic
 * search settings; the configured encryption id; and the values of permanent and semi-permanent
 * system parameters. Each per-file group is kept as a map and also folded into one aggregate
 * checksum. The fold joins the map's values in iteration order and passes that string to
 * MetadataChecksumBuilder.createChecksum. Fields are final and set once; the getters return the
 * stored maps themselves, not copies.
 */
package com.elnovio.pl.metadata.checksum;

import com.elnovio.commons.entity.type2.TypeKeyLocalizationChecksum;
import com.elnovio.commons.entity.type2.TypelistSortOrderChecksum;
import com.elnovio.commons.metadata.internal.loader2.MetadataChecksumBuilder;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.pl.system.database.DBLinguisticSearchSupport;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;

import gw.api.system.ParameterKey;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * An immutable bundling of various aspects of the checksums of metadata.
 */
public class MetadataChecksum
  implements Serializable
{
  /**
   * The version numbers are stored exactly as the caller passes them, with no range or null check.
   */
  private final Integer          _applicationMajorVersion;
  private final Integer          _applicationMinorVersion;
  private final Integer          _platformMajorVersion;
  private final Integer          _platformMinorVersion;
  private final Integer          _datamodelExtensionsVersion;
  private final String           _baseDatamodelChecksum;
  private final String           _extDatamodelChecksum;
  private final String           _baseTypelistsChecksum;
  private final String           _extTypelistsChecksum;
  private final String           _localizedTypelistsChecksum;
  private final String           _typelistsSortOrderChecksum;
  private final String           _linguisticSearchStrengh;
  private final String           _linguisticSearchCollation;
  private final String           _oraDenormJavaChecksum;
  private final String           _databaseSearchFunction;
  private final String           _encryptionId;
  private final Map<String,String> _permanentConfigParameters;
  private final Map<String,String> _semiPermanentConfigParameters;

  /**
   * The first four maps are TreeMaps filled by the constructor, so they iterate by
   * FileEntry.compareTo (module first, then file name); the last two are whatever maps the
   * typelist checksum helpers return.
   */
  private final Map<FileEntry,String> _baseDatamodelFilesToChksums;
  private final Map<FileEntry,String> _extDatamodelFilesToChksums;
  private final Map<FileEntry,String> _baseTypelistFilesToChksums;
  private final Map<FileEntry,String> _extTypelistFilesToChksums;
  private final Map<FileEntry,String> _localizedTypelistFilesToChksums;
  private final Map<FileEntry,String> _typelistSortOrderFilesToChksums;

  /**
   * @throws IllegalArgumentException if the same file occurs more than once in the same list
   *
   * @param applicationMajorVersion   major version of the application
   * @param applicationMinorVersion   minor version of the application
   * @param platformMajorVersion      major version of the platform
   * @param platformMinorVersion      minor version of the platform
   * @param extensionsVersion          the version of the datamodel extensions
   */
  MetadataChecksum( Integer applicationMajorVersion, Integer applicationMinorVersion, Integer platformMajorVersion, Integer platformMinorVersion, Integer extensionsVersion )
  {
    // The compute helpers declare IOException, which is wrapped below as an unchecked
    // RuntimeException; an IllegalArgumentException for a duplicate file is not caught and leaves
    // the constructor as is.
    try
    {
      _applicationMajorVersion    = applicationMajorVersion;
      _applicationMinorVersion    = applicationMinorVersion; 
      _platformMajorVersion       = platformMajorVersion;
      _platformMinorVersion       = platformMinorVersion;
      _datamodelExtensionsVersion = extensionsVersion;

      // Each target map is created empty just before its compute call, which fills it; the
      // aggregate is then taken from that same map, so the getter and the checksum see the same
      // entries.
      _baseDatamodelFilesToChksums = new TreeMap<FileEntry,String>();
      _baseDatamodelChecksum       = computeXMLNodeListChecksum( MetadataLoader.getInstance().getEntityChecksums(), _baseDatamodelFilesToChksums );

      _extDatamodelFilesToChksums = new TreeMap<FileEntry,String>();
      _extDatamodelChecksum       = computeXMLNodeListChecksum( MetadataLoader.getInstance().getEntityExtensionChecksums(), _extDatamodelFilesToChksums);

      _baseTypelistFilesToChksums = new TreeMap<FileEntry,String>();
      _baseTypelistsChecksum      = computeXMLNodeListChecksum( MetadataLoader.getInstance().getTypelistChecksums(), _baseTypelistFilesToChksums );

      _extTypelistFilesToChksums = new TreeMap<FileEntry,String>();
      _extTypelistsChecksum      = computeXMLNodeListChecksum( MetadataLoader.getInstance().getTypelistExtensionChecksums(), _extTypelistFilesToChksums );

      // Here the helper returns a finished map, so no duplicate check runs; only its values feed
      // the aggregate, in the order that map iterates.
      _localizedTypelistFilesToChksums = TypeKeyLocalizationChecksum.createChecksums();
      _localizedTypelistsChecksum      = computeChecksum( _localizedTypelistFilesToChksums.values() );

      _typelistSortOrderFilesToChksums = TypelistSortOrderChecksum.createChecksums();
      _typelistsSortOrderChecksum      = computeChecksum( _typelistSortOrderFilesToChksums.values() );

      // The linguistic search settings are read once from the singleton; the strength is stored as
      // its enum constant name, so renaming a constant changes the snapshot.
      DBLinguisticSearchSupport dbLinguisticSearchSupport = DBLinguisticSearchSupport.getInstance(); 
      _linguisticSearchCollation      = dbLinguisticSearchSupport.getLinguisticSearchCollation();       
      _linguisticSearchStrengh        = dbLinguisticSearchSupport.getLinguisticSearchStrength().name(); 
      _databaseSearchFunction         = dbLinguisticSearchSupport.getLinguisticFunctionName();
      _oraDenormJavaChecksum          = dbLinguisticSearchSupport.getDenormJavaSourceChksum();

      // This must run after the encryption manager is registered with PLDependencies, or the
      // lookup has nothing to ask.
      _encryptionId                   = getConfiguredEncryptionId();

      // Both parameter maps walk the same definition list; each keeps only the parameters whose
      // matching flag is set.
      _permanentConfigParameters     = buildPermanentConfigParameters();
      _semiPermanentConfigParameters = buildSemiPermanentConfigParameters();
    }
    catch( IOException e )
    {
      // The original IOException is kept as the cause so the failing read stays visible in the
      // stack trace.
      throw new RuntimeException( "Error calculating metadata checksums", e );
    }
  }

  public String getBaseDatamodelChecksum()
  {
    return _baseDatamodelChecksum;
  }

  public String getExtDatamodelChecksum()
  {
    return _extDatamodelChecksum;
  }

  public String getBaseTypelistsChecksum()
  {
    return _baseTypelistsChecksum;
  }

  public Integer getApplicationMinorVersion()
  {
    return _applicationMinorVersion;
  }

  public Integer getDatamodelExtensionsVersion() {
    return _datamodelExtensionsVersion;
  }

  public String getExtTypelistsChecksum() {
    return _extTypelistsChecksum;
  }

  public String getLocalizedTypelistsChecksum() {
    return _localizedTypelistsChecksum;
  }

  public String getTypelistsSortOrderChecksum()
  {
    return _typelistsSortOrderChecksum;
  }

  /**
   * This is the TreeMap filled in the constructor, not a copy, so a caller that modifies it
   * changes what later callers of this getter see.
   */
  public Map<FileEntry, String> getBaseDatamodelFilesToChksums()
  {
    return _baseDatamodelFilesToChksums;
  }

  public Map<FileEntry, String> getBaseTypelistFilesToChksums()
  {
    return _baseTypelistFilesToChksums;
  }

  public Map<FileEntry, String> getExtDatamodelFilesToChksums()
  {
    return _extDatamodelFilesToChksums;
  }

  public Map<FileEntry, String> getExtTypelistFilesToChksums()
  {
    return _extTypelistFilesToChksums;
  }

  public Map<FileEntry, String> getLocalizedTypelistFilesToChksums()
  {
    return _localizedTypelistFilesToChksums;
  }

  public Integer getApplicationMajorVersion()
  {
    return _applicationMajorVersion;
  }

  public Integer getPlatformMajorVersion()
  {
    return _platformMajorVersion; 
  }

  public Integer getPlatformMinorVersion()
  {
    return _platformMinorVersion; 
  }

  public String getLinguisticSearchStrengh()
  {
    return _linguisticSearchStrengh; 
  }

  public String getLinguisticSearchCollation()
  {
    return _linguisticSearchCollation; 
  }

  public String getOraDenormJavaChecksum()
  {
    return _oraDenormJavaChecksum; 
  }

  public String getDatabaseSearchFunction()
  {
    return _databaseSearchFunction; 
  }

  public String getEncryptionId()
  {
    return _encryptionId;
  }

  public Map<String, String> getPermanentConfigParameters ( )
  {
    return _permanentConfigParameters;
  }

  public Map<String, String> getSemiPermanentConfigParameters ( )
  {
    return _semiPermanentConfigParameters;
  }

  /**
   * @throws IOException
   * @throws IllegalArgumentException if the same file occurs more than once
   */
  private String computeXMLNodeListChecksum( TreeMap<FileEntry, String> files, Map<FileEntry, String> map ) throws IOException
  {
    // Build a Map that can be used to access all the MetadataFiles further downstream
    for( Map.Entry<FileEntry, String> entry: files.entrySet() )
    {
      // Map.put returns the value that was already stored for an equal FileEntry, so a non-null
      // result marks a repeat of the same module and file name pair.
      String prev = map.put( entry.getKey(), entry.getValue() );
      if( prev != null )
      {
        throw new IllegalArgumentException(
          "File list contains duplicate files. File " + entry.getKey() +
          " found more than once in " + files
        );
      }
    }

    // For example, entries (core, a.xml) mapped to X1 and (core, b.xml) mapped to Y2 iterate in
    // that key order and give the basis X1Y2, so both the set of files and their order affect the
    // result.
    String basis = buildChecksumBasis( map.values() );
    return MetadataChecksumBuilder.createChecksum( basis );
  }

  private String computeChecksum( Collection<String> checksums ) throws IOException
  {
    // Unlike computeXMLNodeListChecksum, this takes the values as given, with no keys to check for
    // duplicates and no reordering.
    String basis = buildChecksumBasis( checksums );
    return MetadataChecksumBuilder.createChecksum( basis );
  }

  /**
   * Construct the checksum basis from the checksums from all files contained in a collection.
   */
  private String buildChecksumBasis( Collection<String> checksums )
  {
    // The checksums are joined with no separator, so the basis depends only on the strings and
    // their order; an empty collection yields an empty basis.
    StringBuilder buf = new StringBuilder();
    for( String checksum: checksums )
    {
      buf.append( checksum );
    }
    return buf.toString();
  }

  private Map<String, String> buildPermanentConfigParameters ( )
  {
    // Keys are parameter names and values come from asString applied to the current value; in this
    // HashMap a repeated name would keep only the last value, and the order of entries is not
    // fixed.
    HashMap<String, String> permanentConfigChecksums= new HashMap<String, String>( );

    for(ParameterKey parameterKey : ServerDependencies.getSystemConfiguration().getParameterDefinitions( ) )
    {
      if( parameterKey.isPermanent())
      {
        final String parameterValue = parameterKey.asString(parameterKey.getValue());

        permanentConfigChecksums.put(parameterKey.getName(), parameterValue);
      }
    }
    return permanentConfigChecksums;
  }

  private Map<String, String> buildSemiPermanentConfigParameters ( )
  {
    // Same walk as the permanent map, filtered by isSemiPermanent instead.
    HashMap<String, String> semiPermanentConfigChecksums= new HashMap<String, String>( );

    for(ParameterKey parameterKey : ServerDependencies.getSystemConfiguration().getParameterDefinitions( ) )
    {
      if( parameterKey.isSemiPermanent())
      {
        final String parameterValue = parameterKey.asString(parameterKey.getValue());

        semiPermanentConfigChecksums.put(parameterKey.getName(), parameterValue);
      }
    }
    return semiPermanentConfigChecksums;
  }

  private String getConfiguredEncryptionId()
  {
    // The id is taken from the encryption manager at the moment the snapshot is built.
    return PLDependencies.getEncryptionManager().getConfiguredEncryptionId();
  }
}
