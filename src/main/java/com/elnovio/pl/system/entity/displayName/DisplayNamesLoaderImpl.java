/*
 * Reads `.en` files from a configured directory into parsed EntityNode trees and compiled Entity
 * objects, both cached by entity name. Lookups load and compile lazily, and start loads every file
 * and fails if any entity has errors. The instance listens to the type system through a weak
 * reference, and init stores it in PLDependencies, which keeps it reachable. Any type-system
 * refresh clears both caches.
 */
package com.elnovio.pl.system.entity.displayName;

import com.elnovio.modules.file.Directory;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.lang.reflect.AbstractTypeSystemListener;
import gw.lang.reflect.IType;
import gw.lang.reflect.RefreshRequest;
import gw.lang.reflect.TypeSystem;
import gw.pl.exception.GWLifecycleException;
import gw.pl.file.FileBlock;
import gw.pl.logging.LoggerFactory;
import gw.xml.XMLParseException;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;

import java.io.File;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;

public class DisplayNamesLoaderImpl extends AbstractTypeSystemListener implements DisplayNamesLoader
{

  /**
   * Selects files in the directory and builds a file name from an entity name, so "Contact" maps
   * to "Contact.en".
   */
  public static String DISPLAYNAMES_FILE_EXTENSION = ".en";

  private Directory _displayNamesDir;

  /**
   * Compiled definitions, keyed by the name inside the parsed node.
   */
  private Map<String, Entity> _entityDefs = new HashMap<String, Entity>();
  /**
   * Parsed definitions. loadAllFiles keys them by node name, and getEntityNode keys them by the
   * requested name.
   */
  private Map<String, EntityNode> _entityNodes = new HashMap<String, EntityNode>();

  DisplayNamesLoaderImpl( Directory displayNamesDir )
  {
    _displayNamesDir = displayNamesDir;
    TypeSystem.addTypeLoaderListenerAsWeakRef( this );
  }

  public static void init()
  {
    DisplayNamesLoaderImpl loader = new DisplayNamesLoaderImpl( PLConfigResourceKeys.DISPLAYNAMES.getDir() );
    PLDependencies.setDisplayNamesLoader( loader );
  }

  @Override
  public void start() throws Exception
  {
    validateAndLogErrors();
  }

  @Override
  public void stop() throws Exception
  {
    // Stopping clears the caches.
    refresh();
  }

  public static EntityNode parseEntity( InputStream s )
  {
    PLXMLParser<PLXMLNode> parser = new PLXMLParser<PLXMLNode>( new DisplayNamesNodeFactory() );
    // "entity.en" is passed as the source name for the parsed stream.
    return (EntityNode) parser.parseInputStream( s, "entity.en" );
  }

  public static EntityNode parseEntity( File f )
  {
    PLXMLParser<PLXMLNode> parser = new PLXMLParser<PLXMLNode>( new DisplayNamesNodeFactory() );
    try
    {
      return (EntityNode) parser.parseFile( f );
    }
    catch( XMLParseException e )
    {
      // Only XML parse errors become null here. Other exceptions propagate to the caller.
      return null;
    }
  }

  private void loadAllFiles()
  {
    _displayNamesDir.eachFile( new FileBlock()
    {
      @Override
      public void run( File file )
      {
        if( file.getName().endsWith( DISPLAYNAMES_FILE_EXTENSION ) )
        {
          EntityNode entityNode;

          try
          {
            // Any failure to parse a file skips that file without reporting it.
            entityNode = parseEntity( file );
          }
          catch( Exception e )
          {
            entityNode = null;
          }
          if( entityNode != null )
          {
            String name = entityNode.getName();
            _entityNodes.put( name, entityNode );
            Entity entity = new Entity( entityNode );
            // Compiling eagerly here fills each entity's error and warning lists, which
            // validateAndLogErrors reads.
            entity.compile();
            _entityDefs.put( name, entity );
          }
        }
      }
    } );
  }

  @Override
  public void validateAndLogErrors() throws GWLifecycleException
  {
    // Reloads and recompiles every file, replacing any cached entries.
    loadAllFiles();

    Logger logger = LoggerFactory.getLogger( "Entity Names:" );
    Collection<Entity> entities = _entityDefs.values();
    boolean hasErrors = false;
    for( Entity entity : entities )
    {
      List<DysplayNameValidationIssue> errors = entity.getValidationErrors();
      List<DysplayNameValidationIssue> warnings = entity.getValidationWarnings();
      if( !errors.isEmpty() )
      {
        logger.error( "Errors found in " + entity.getEntityName() + "" );
        for( Object error : errors )
        {
          logger.error( error.toString() );
          hasErrors = true;
        }
      }
      if( !warnings.isEmpty() )
      {
        logger.warn( "Warnings found in " + entity.getEntityName() + "" );
        for( DysplayNameValidationIssue warning : warnings )
        {
          logger.warn( warning.toString() );
        }
      }
    }
    // Only errors fail startup. Warnings are just logged.
    if( hasErrors )
    {
      throw new GWLifecycleException( "Entity names failed validation. Check log for details." );
    }
  }

  @Override
  public EntityNode getEntityNode( String name )
  {
    EntityNode entityNode = _entityNodes.get( name );

    if( entityNode == null )
    {
      // A missing file returns null and caches nothing, so the directory is checked again on the
      // next lookup. A null parse result is stored, and later lookups treat it as a miss.
      File file = _displayNamesDir.getFile( name + DISPLAYNAMES_FILE_EXTENSION );
      if( file.exists() )
      {
        entityNode = parseEntity( file );
        _entityNodes.put( name, entityNode );
      }
    }
    return entityNode;
  }

  @Override
  public Set<String> getEntityNames()
  {
    // Scans the directory on every call instead of using the caches.
    final Set<String> names = new HashSet<String>();
    _displayNamesDir.eachFile( new FileBlock()
    {
      @Override
      public void run( File file )
      {
        String name = file.getName();
        if( name.endsWith( DISPLAYNAMES_FILE_EXTENSION ) )
        {
          name = name.substring( 0, name.length() - DISPLAYNAMES_FILE_EXTENSION.length() );
          names.add( name );
        }
      }
    } );
    return names;
  }

  @Override
  public Entity getEntity( IType entityType )
  {

    IType lookFor;
    // Array types use their component type.
    if( entityType.isArray() )
    {
      lookFor = entityType.getComponentType();
    }
    else
    {
      lookFor = entityType;
    }

    EntityNode entityNode;
    // Walks up the supertypes by relative name until a file matches. If Person has no Person.en
    // but its supertype Contact has Contact.en, the Contact definition is used. It returns null
    // when no type in the chain has a file.
    do
    {
      entityNode = getEntityNode( lookFor.getRelativeName() );
    }
    while( entityNode == null && ( ( lookFor = lookFor.getSupertype() ) != null ) );

    if( entityNode == null )
    {
      return null;
    }

    String name = entityNode.getName();
    Entity entity = _entityDefs.get( name );
    // A definition is compiled at most once per cached name, until a refresh removes it.
    if( entity == null )
    {
      entity = new Entity( entityNode );
      entity.compile();
      _entityDefs.put( name, entity );
    }
    return entity;
  }

  @Override
  public void refresh( String name )
  {
    // Both the node and the compiled Entity are dropped here.
    _entityNodes.remove( name );
    _entityDefs.remove( name );
  }

  @Override
  public void refresh()
  {
    _entityNodes.clear();
    _entityDefs.clear();
  }

  public void refreshedTypes( RefreshRequest request )
  {
    //do nothing
  }

  public void refreshed()
  {
    //todo: this is too heavy handed. Narrow it down.
    refresh();
  }

}
