/*
 * Resolves the "typekey" namespace: names such as "typekey.Color", or "typekey.ColorIntSubtype",
 * become typelist types built from MetadataLoader metadata. The Java class name of a mapped
 * typelist redirects to its typekey name, and the external TypeKey class maps to the entity
 * TypeKey type. The constructor registers the loader as the typelist type factory. The set of type
 * names and the localization cache are built lazily, and refreshedImpl clears both together with
 * the sort-file directories. The file methods decide which files yield typelist types and pass
 * refreshes of top-module typelist files to the metadata loader.
 */
package com.elnovio.commons.entity.type2;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.loader2.TypelistNameUtil;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;
import com.elnovio.commons.metadata.types.TypelistTypeFactory;
import com.elnovio.modules.ConfigFileAccess;

import gw.entity.ITypeList;
import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.lang.reflect.IType;
import gw.lang.reflect.RefreshKind;
import gw.lang.reflect.TypeLoaderBase;
import gw.lang.reflect.TypeSystem;
import gw.pl.external.typelist.TypeKey;
import gw.pl.util.ArgCheck;
import gw.pl.util.StringUtil;
import gw.util.CaseInsensitiveSet;
import gw.util.concurrent.LockingLazyVar;
import gw.util.fingerprint.FP64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class TypelistTypeLoader extends TypeLoaderBase implements TypelistTypeFactory
{
  public static final String TTX = "ttx";
  public static final String TIX = "tix";
  /**
   * File extensions treated as typelist sources by isTypelistFile, handlesFile and
   * getTypesForFile.
   */
  public static final Set<String> EXTENSIONS = new HashSet<String>( Arrays.asList( new String[] { "tti", TTX, TIX } ) );
  public static final String TYPELIST_NAMESPACE = StringUtil.intern("typekey");
  public static final String TYPELIST_PREFIX = StringUtil.intern(TYPELIST_NAMESPACE + ".");
  private static final List<String> NAMESPACES;
  static 
  {
    NAMESPACES = new ArrayList<String>();
    NAMESPACES.add(TYPELIST_NAMESPACE);
  }
  /**
   * Length of "typekey"; adding 1 in getTypelistNameFromFQN also skips the dot.
   */
  private static final int TYPELIST_NAMESPACE_INDEX = TYPELIST_NAMESPACE.length();

  protected Set<String> _namespaces = new HashSet<String>() {
    { add( TYPELIST_NAMESPACE ); }
  };

  /**
   * Case-insensitive, so membership checks on the returned names ignore letter case; it is rebuilt
   * after refreshedImpl clears it.
   */
  private LockingLazyVar<Set<String>> _typelistNameMap = new LockingLazyVar<Set<String>>() {
    @Override
    protected Set<String> init() 
    {
      CaseInsensitiveSet<String> map = new CaseInsensitiveSet<String>();
      for( String typelistName : MetadataLoader.getInstance().getTypelistNames() )
      {        
        map.add( TYPELIST_PREFIX + typelistName );
      }
      return map;
    } 
  };
  private static final String TYPELIST_SUBTYPE_SUFFIX = "IntSubtype";
  
  /**
   * Static, so the cache is shared by all loader instances; it is loaded on first get and rebuilt
   * after refreshedImpl.
   */
  private static final LockingLazyVar<TypeKeyLocalizationCache> LOCALS = new LockingLazyVar<TypeKeyLocalizationCache>() {
    protected TypeKeyLocalizationCache init()
    {
      TypeKeyLocalizationCache cache = new TypeKeyLocalizationCache();
      cache.load();
      return cache;
    }
  };

  public TypelistTypeLoader()
  {
    super(TypeSystem.getCurrentModule());
    // Lets metadata code reach this instance through MetadataDependencies to create typelist
    // types.
    MetadataDependencies.setTypelistTypeFactory(this);
  }

  @Override
  protected void doInit()
  {
    super.doInit();
    MetadataLoader.getInstance().getClassNameToTypelistNameMap();
  }

  public static TypeKeyLocalizationCache getTypeKeyLocalizationCache()
  {
    return LOCALS.get();
  }

  /**
   * Empty input gives null. A name without the prefix is either a typelist's Java class name,
   * which is retried under "typekey.", or the external TypeKey class; anything else gives null. A
   * prefixed name gives null unless its typelist is known.
   */
  public IType getType( String fullyQualifiedName )
  {
    if( StringUtils.isEmpty( fullyQualifiedName ) )
    {
      return null;
    }

    if (!fullyQualifiedName.startsWith(TYPELIST_PREFIX)) {
      String typelistName = MetadataLoader.getInstance().getClassNameToTypelistNameMap().get(fullyQualifiedName);
      if (typelistName != null)
        return getType( TYPELIST_PREFIX + typelistName);

      if (fullyQualifiedName.equals(TypeKey.class.getName()))
        return TypeSystem.get(gw.entity.TypeKey.class);
      else
        return null;
    }
    String typeListName = getTypelistNameFromFQN( fullyQualifiedName );
    ITypeList result = null;
    if( MetadataLoader.getInstance().getTypelistNames().contains( typeListName ) )
    {
      result = createNewTypelistType(typeListName);
      // A new type object is created on each call and then passed through the type system's
      // reference wrapper before being returned.
      result = TypeSystem.getOrCreateTypeReference(result);
    }

    return result;
  }

  /**
   * Example: "typekey.ColorIntSubtype" becomes "Color", and "typekey.Color" also becomes "Color".
   * Assumes the caller has already checked the prefix.
   */
  private String getTypelistNameFromFQN( String fullyQualifiedName )
  {
    String typeListName = fullyQualifiedName.substring( TYPELIST_NAMESPACE_INDEX + 1 );
    if( typeListName.endsWith( TYPELIST_SUBTYPE_SUFFIX ) )
    {
      typeListName = typeListName.substring( 0, typeListName.length() - TYPELIST_SUBTYPE_SUFFIX.length() );
    }
    return typeListName;
  }

  public Set<String> computeTypeNames()
  {
    return _typelistNameMap.get();
  }

  public boolean hasNamespace( String namespace )
  {
    return TYPELIST_NAMESPACE.equals(namespace);
  }

  public Set<? extends CharSequence> getAllNamespaces()
  {
    return _namespaces;
  }

  public void refreshedNamespace( String namespace, IDirectory dir, RefreshKind kind )
  {
  }

  public List<String> getHandledPrefixes()
  {
    return NAMESPACES;
  }

  public boolean handlesNonPrefixLoads()
  {
    return true;
  }

  @Override
  public ITypeList getTypeListIntrinsicType(String relativeTypekeyName)
  {
    ITypeList ret = null;
    if (MetadataLoader.getInstance().getTypelistNames().contains(relativeTypekeyName))
    {
      ret = (ITypeList) TypeSystem.getByFullName(TYPELIST_PREFIX + relativeTypekeyName, TypeSystem.getGlobalModule());
    }
    return ret;
  }
  
  /**
   * Throws if the metadata node is missing, even though callers check the name list first.
   */
  private ITypeList createNewTypelistType(String relativeTypekeyName) 
  {
    ArgCheck.nonNull(relativeTypekeyName, "relativeTypekeyName");
    MetadataLoader metadataLoader = MetadataLoader.getInstance();
    TypelistNode typelistMetadata = metadataLoader.getTypelist(relativeTypekeyName);
    if (typelistMetadata != null) {      
      return new TypeListType<>(typelistMetadata, this);
    } else {
      throw new RuntimeException("Cannot load metadata for typelist " + relativeTypekeyName);
    }
  }

  public static void initDefault()
  {
  }

  /**
   * Clears every lazy cache this loader depends on, so the next access rebuilds the names,
   * localizations and sort-file directories.
   */
  public void refreshedImpl()
  {
    _typelistNameMap.clear();
    LOCALS.clear();
    TypelistSortOrderLoader.clearDirectories();
  }

  /**
   * The fingerprint comes only from the typelist's metadata node; null is returned for names
   * without the prefix and for unknown typelists.
   */
  public FP64 getFingerprint( String fullyQualifiedName )
  {
    if( fullyQualifiedName.startsWith( TYPELIST_PREFIX ) )
    {
      String typeListName = getTypelistNameFromFQN( fullyQualifiedName );
      TypelistNode typelist = MetadataLoader.getInstance().getTypelist( typeListName );
      if( typelist != null )
      {
        FP64 fingerprint = new FP64();
        typelist.fingerprint( fingerprint );
        return fingerprint;
      }
    }
    return null;
  }

  public boolean handlesFile( IFile file )
  {
    return isTypelistFile( file ) || "java".equals( file.getExtension() );
  }

  /**
   * A typelist-extension file yields a type only if it is the top-module copy and its name
   * resolves. A Java file yields one only if its path matches the typelist's Java class:
   * "Color.java" with class "a.b.Color" must have a path ending in "a/b/Color.java".
   */
  public String[] getTypesForFile(IFile file)
  {
    String extension = file.getExtension();
    String name = null;
    boolean isTypelist = false;
    if( isTypelistFile( file ) )
    {
      if (isTopFile(file, true)) {
        name = TypelistNameUtil.INSTANCE.getName( file.toJavaFile() );
        if( name != null)
        {
          isTypelist = true;
        }
      }
    }
    else if( "java".equals( extension ) )
    {
      name = file.getName().substring( 0, file.getName().lastIndexOf('.') );
      TypelistNode typelist = MetadataLoader.getInstance().getTypelist(name);
      if(typelist != null && typelist.getJavaClassName() != null)
      {
        String javaClassName = typelist.getJavaClassName().replace('.', '/');
        isTypelist = file.getPath().getPathString().endsWith(javaClassName + ".java");
      }
    }

    return isTypelist ? new String[] {TYPELIST_PREFIX + name } : NO_TYPES;
  }

  public static boolean isTypelistFile(IFile file)
  {
    return EXTENSIONS.contains( file.getExtension() );
  }

  /**
   * Non-Java typelist files reach the metadata loader only from the top module. Deleted files
   * count as top only when the event is a deletion. A deleted ttx or tix is then reported to the
   * caller as a modification instead of a deletion.
   */
  public RefreshKind refreshedFile( IFile file, String[] types, RefreshKind kind )
  {
    String extension = file.getExtension();
    if( !"java".equals( extension ) )
    {
      boolean acceptDeletedFile = kind == RefreshKind.DELETION;
      if( isTopFile( file, acceptDeletedFile ) )
      {
        MetadataLoader.getInstance().refresh( file, kind );
      }
    }
    if( kind == RefreshKind.DELETION &&
        (TypelistTypeLoader.TTX.equals( extension ) || TypelistTypeLoader.TIX.equals( extension )) )
    {
      kind = RefreshKind.MODIFICATION;
    }
    return kind;
  }
  /**
   * True when no top-module file is found or the found file is this one, so a file that no other
   * copy overrides counts as top.
   */
  private boolean isTopFile(IFile file, boolean acceptDeletedFile) {
    IFile topFile = ConfigFileAccess.util.getFileInTopNonCopyOnEditModule(file.toJavaFile(), acceptDeletedFile);
    return topFile == null || topFile.equals(file);
  }

}
