/*
 * Turns XML element names from metadata files into empty PLXMLNode instances for the parser. Two
 * lookup tables, one for datamodel elements and one for typelist elements, are filled once in the
 * constructor. A caller must pick a table with setParsingDatamodel() or setParsingTypelists()
 * before the first createNode call, and can switch between them later. createNode looks up the
 * element's local name in the selected table and instantiates the class by reflection. It then
 * hands the new node to every registered NodeConstructionListener before returning it.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.commons.metadata.schema.dm2.AnnotationDefNode;
import com.elnovio.commons.metadata.schema.dm2.AnnotationNode;
import com.elnovio.commons.metadata.schema.dm2.ArgNode;
import com.elnovio.commons.metadata.schema.dm2.ArrayAssociationNode;
import com.elnovio.commons.metadata.schema.dm2.ArrayNode;
import com.elnovio.commons.metadata.schema.dm2.ArrayOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.CheckConstraintNode;
import com.elnovio.commons.metadata.schema.dm2.ColumnNode;
import com.elnovio.commons.metadata.schema.dm2.ColumnOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.ColumnParamNode;
import com.elnovio.commons.metadata.schema.dm2.ComputedColumnNode;
import com.elnovio.commons.metadata.schema.dm2.ComputedTypekeyNode;
import com.elnovio.commons.metadata.schema.dm2.ConstantMapNode;
import com.elnovio.commons.metadata.schema.dm2.CustomConsistencyCheckNode;
import com.elnovio.commons.metadata.schema.dm2.DBCheckBuilderNode;
import com.elnovio.commons.metadata.schema.dm2.DateTimeOrderingNode;
import com.elnovio.commons.metadata.schema.dm2.DelegateNode;
import com.elnovio.commons.metadata.schema.dm2.DeleteEntityNode;
import com.elnovio.commons.metadata.schema.dm2.DescriptionNode;
import com.elnovio.commons.metadata.schema.dm2.EdgeForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.EdgeForeignKeyOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNode;
import com.elnovio.commons.metadata.schema.dm2.EventNode;
import com.elnovio.commons.metadata.schema.dm2.EventsNode;
import com.elnovio.commons.metadata.schema.dm2.ExternalExtensionNode;
import com.elnovio.commons.metadata.schema.dm2.ForceIndexNode;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyNode;
import com.elnovio.commons.metadata.schema.dm2.ForeignKeyOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.FullDescriptionNode;
import com.elnovio.commons.metadata.schema.dm2.ImplementsEntityNode;
import com.elnovio.commons.metadata.schema.dm2.ImplementsInterfaceNode;
import com.elnovio.commons.metadata.schema.dm2.IncludeNode;
import com.elnovio.commons.metadata.schema.dm2.IndexColNode;
import com.elnovio.commons.metadata.schema.dm2.IndexNode;
import com.elnovio.commons.metadata.schema.dm2.InternalExtensionNode;
import com.elnovio.commons.metadata.schema.dm2.InternalFieldNode;
import com.elnovio.commons.metadata.schema.dm2.InternalOnlyFieldsNode;
import com.elnovio.commons.metadata.schema.dm2.JoinTableConsistencyCheckNode;
import com.elnovio.commons.metadata.schema.dm2.KeyfilterNode;
import com.elnovio.commons.metadata.schema.dm2.KeyfiltersNode;
import com.elnovio.commons.metadata.schema.dm2.KeyfiltersOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.LinkAssociationNode;
import com.elnovio.commons.metadata.schema.dm2.LocalizedNode;
import com.elnovio.commons.metadata.schema.dm2.MatchingColumnNode;
import com.elnovio.commons.metadata.schema.dm2.MonetaryAmountNode;
import com.elnovio.commons.metadata.schema.dm2.NonPersistentEntityNode;
import com.elnovio.commons.metadata.schema.dm2.OneToOneNode;
import com.elnovio.commons.metadata.schema.dm2.OneToOneOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.PropertyNode;
import com.elnovio.commons.metadata.schema.dm2.RemoveIndexNode;
import com.elnovio.commons.metadata.schema.dm2.SearchColumnNode;
import com.elnovio.commons.metadata.schema.dm2.SearchTypekeyNode;
import com.elnovio.commons.metadata.schema.dm2.SubtypeMapNode;
import com.elnovio.commons.metadata.schema.dm2.SubtypeNode;
import com.elnovio.commons.metadata.schema.dm2.TableAugmenterNode;
import com.elnovio.commons.metadata.schema.dm2.TagNode;
import com.elnovio.commons.metadata.schema.dm2.TypecodeNode;
import com.elnovio.commons.metadata.schema.dm2.TypecodesNode;
import com.elnovio.commons.metadata.schema.dm2.TypekeyNode;
import com.elnovio.commons.metadata.schema.dm2.TypekeyOverrideNode;
import com.elnovio.commons.metadata.schema.dm2.TypelistMapNode;
import com.elnovio.commons.metadata.schema.dm2.ValidateTypekeyInSetNode;
import com.elnovio.commons.metadata.schema.dm2.ValidateTypekeyNotInSetNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityColumnNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityExtensionNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityLinkNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityNameNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityNode;
import com.elnovio.commons.metadata.schema.dm2.ViewEntityTypekeyNode;
import com.elnovio.commons.metadata.schema.dm2.ViewReferencedObjectNode;
import com.elnovio.commons.metadata.schema.typelists2.CategoryNode;
import com.elnovio.commons.metadata.schema.typelists2.CategorylistNode;
import com.elnovio.commons.metadata.schema.typelists2.ExcludeNode;
import com.elnovio.commons.metadata.schema.typelists2.ExternalTypelistExtensionNode;
import com.elnovio.commons.metadata.schema.typelists2.InternalTypelistExtensionNode;
import com.elnovio.commons.metadata.schema.typelists2.TypefilterNode;
import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

import gw.xml.XMLInternData;
import gw.xml.XMLNodeFactory;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Creates nodes used to represent all metadata nodes.
 * The dm2 and typelist2 nodes live in separate package hierarchies, so this factory
 * keeps separate tables for each and uses whichever one the current parsing mode selects.
 */
public class MetadataNodeFactory implements XMLNodeFactory<PLXMLNode>, XMLInternData
{
  /**
   * Maps element local names to node classes for datamodel files. Keys are case-sensitive, so
   * "columnParam" and "columnparam" would be different entries. It is filled only by
   * mapDatamodelClass during construction.
   */
  private final HashMap<String, Class<? extends PLXMLNode>> _datamodelConstructors;
  /**
   * Maps element local names to node classes for typelist files. The keys come from each class's
   * ELEMENT_NAME constant, so changing that constant changes which element this factory accepts.
   */
  private final HashMap<String, Class<? extends PLXMLNode>> _typelistConstructors;

  /** We switch to point at one of the above 2 maps */
  private Map<String, Class<? extends PLXMLNode>> _currentConstructors;

  /**
   * Listeners are called in registration order for each node that createNode builds. A listener
   * added twice is called twice.
   */
  private final ArrayList<NodeConstructionListener> _nodeConstructionListeners = new ArrayList<NodeConstructionListener>();

  /**
   * Builds both element tables up front. The current table stays null until one of the set-mode
   * methods is called.
   */
  public MetadataNodeFactory()
  {
    _datamodelConstructors = new HashMap<String, Class<? extends PLXMLNode>>();
    _typelistConstructors = new HashMap<String, Class<? extends PLXMLNode>>();

    // Must follow the two assignments above, because mapDatamodelClass and mapTypelistClass put
    // into these fields and would hit null otherwise.
    initMaps();
  }

  /**
   * Points lookups at the datamodel table. The switch only changes a reference, so it can be made
   * between documents without rebuilding anything.
   */
  public void setParsingDatamodel()
  {
    _currentConstructors = _datamodelConstructors;
  }

  /**
   * Points lookups at the typelist table. An element found only in the datamodel table then fails
   * in createNode with IllegalArgumentException.
   */
  public void setParsingTypelists()
  {
    _currentConstructors = _typelistConstructors;
  }

  //
  // Factory to create node from an element name
  //
  @Override
  public PLXMLNode createNode( QName qname, PLXMLNode parent, Attributes attributes )
  {
    // Only the local part is used, so the element's namespace and prefix play no part in choosing
    // the class. The parent and attributes are not consulted either.
    String elementName = qname.getLocalPart();

    // Rejects lookups made before a mode is chosen; without this check the get below would fail
    // with a bare NullPointerException.
    if( _currentConstructors == null )
    {
      throw new IllegalStateException(
        "No parsing mode set. Must call either setParsingDatamodel() or setParsingTypelists() first." );
    }

    // Returns null for names absent from the active table, and that case falls through to the
    // IllegalArgumentException at the end.
    Class<? extends PLXMLNode> clazz = _currentConstructors.get( elementName );

    if( clazz != null )
    {
      PLXMLNode node;
      try
      {
        // Class.newInstance needs an accessible no-argument constructor. Any exception thrown by
        // that constructor, checked or not, propagates straight out of createNode.
        node = clazz.newInstance();
      }
      catch( InstantiationException e )
      {
        // The two checked reflection failures are rethrown unchecked, so callers of createNode
        // need no throws clause for them.
        throw new RuntimeException( e );
      }
      catch( IllegalAccessException e )
      {
        throw new RuntimeException( e );
      }
      // Listeners run before the node reaches the caller, so they see it freshly constructed. An
      // exception from one listener skips the remaining listeners and propagates out of
      // createNode.
      for( NodeConstructionListener listener : _nodeConstructionListeners )
      {
        listener.nodeCreated( node );
      }
      return node;
    }
    // Reached only when the lookup failed. The message carries the local name so the offending
    // element can be found.
    throw new IllegalArgumentException( "Cannot create node of type '" + elementName + "'" );
  }

  /**
   * Always returns true for the XMLInternData contract.
   */
  public boolean shouldIntern()
  {
    return true;
  }

  /**
   * Registers every element this factory can build. Each call is a HashMap put, so mapping the
   * same name again replaces the earlier class; the order of calls matters only in that case.
   */
  private void initMaps()
  {
    // Datamodel mappings
    mapDatamodelClass( AnnotationDefNode.class, "annotationdef" );
    mapDatamodelClass( AnnotationNode.class, "annotation" );
    mapDatamodelClass( ArgNode.class, "arg" );
    mapDatamodelClass( ArrayNode.class, "array" );
    mapDatamodelClass( ArrayAssociationNode.class, "array-association" );
    mapDatamodelClass( ArrayOverrideNode.class, "array-override" );
    mapDatamodelClass( CheckConstraintNode.class, "checkconstraint" );
    mapDatamodelClass( ColumnNode.class, "column" );
    mapDatamodelClass( ColumnOverrideNode.class, "column-override" );
    mapDatamodelClass( ColumnParamNode.class, "columnParam" );
    mapDatamodelClass( ComputedColumnNode.class, "computedcolumn" );
    mapDatamodelClass( MonetaryAmountNode.class, "monetaryamount" );
    mapDatamodelClass( ComputedTypekeyNode.class, "computedtypekey" );
    mapDatamodelClass( ConstantMapNode.class, "constant-map" );
    mapDatamodelClass( CustomConsistencyCheckNode.class, "customconsistencycheck" );
    mapDatamodelClass( DateTimeOrderingNode.class, "datetimeordering" );
    mapDatamodelClass( DBCheckBuilderNode.class, "dbcheckbuilder" );
    mapDatamodelClass( DelegateNode.class, "delegate" );
    mapDatamodelClass( ImplementsEntityNode.class, "implementsEntity" );
    mapDatamodelClass( ImplementsInterfaceNode.class, "implementsInterface" );
    mapDatamodelClass( DeleteEntityNode.class, "deleteEntity" );
    mapDatamodelClass( DescriptionNode.class, "description" );
    mapDatamodelClass( EdgeForeignKeyNode.class, "edgeForeignKey" );
    mapDatamodelClass( EdgeForeignKeyOverrideNode.class, "edgeForeignKey-override" );
    mapDatamodelClass( EntityNode.class, "entity" );
    mapDatamodelClass( EventNode.class, "event" );
    mapDatamodelClass( EventsNode.class, "events" );
    mapDatamodelClass( ExternalExtensionNode.class, "extension" );
    mapDatamodelClass( ForceIndexNode.class, "forceindex" );
    mapDatamodelClass( ForeignKeyNode.class, "foreignkey" );
    mapDatamodelClass( ForeignKeyOverrideNode.class, "foreignkey-override" );
    mapDatamodelClass( FullDescriptionNode.class, "fulldescription" );
    mapDatamodelClass( IncludeNode.class, "include" );
    mapDatamodelClass( IndexColNode.class, "indexcol" );
    mapDatamodelClass( IndexNode.class, "index" );
    mapDatamodelClass( InternalExtensionNode.class, "internalExtension" );
    mapDatamodelClass( InternalFieldNode.class, "internalfield" );
    mapDatamodelClass( InternalOnlyFieldsNode.class, "internalonlyfields" );
    mapDatamodelClass( JoinTableConsistencyCheckNode.class, "jointableconsistencycheck" );
    mapDatamodelClass( KeyfilterNode.class, "keyfilter" );
    mapDatamodelClass( KeyfiltersNode.class, "keyfilters" );
    mapDatamodelClass( KeyfiltersOverrideNode.class, "keyfilters-override" );
    mapDatamodelClass( LinkAssociationNode.class, "link-association" );
    mapDatamodelClass( LocalizedNode.class, "localization" );
    mapDatamodelClass( MatchingColumnNode.class, "matchingcolumn" );
    mapDatamodelClass( MonetaryAmountNode.class, "monetaryamount" );
    mapDatamodelClass( NonPersistentEntityNode.class, "nonPersistentEntity" );
    mapDatamodelClass( OneToOneNode.class, "onetoone" );
    mapDatamodelClass( OneToOneOverrideNode.class, "onetoone-override" );
    mapDatamodelClass( PropertyNode.class, "property" );
    mapDatamodelClass( RemoveIndexNode.class, "remove-index" );
    mapDatamodelClass( SearchColumnNode.class, "searchColumn" );
    mapDatamodelClass( SearchTypekeyNode.class, "searchTypekey" );
    mapDatamodelClass( SubtypeNode.class, "subtype" );
    mapDatamodelClass( SubtypeMapNode.class, "subtype-map" );
    mapDatamodelClass( TableAugmenterNode.class, "tableAugmenter" );
    mapDatamodelClass( TagNode.class, "tag" );
    mapDatamodelClass( TypecodeNode.class, "typecode" );
    mapDatamodelClass( TypecodesNode.class, "typecodes" );
    mapDatamodelClass( TypekeyNode.class, "typekey" );
    mapDatamodelClass( TypekeyOverrideNode.class, "typekey-override" );
    mapDatamodelClass( TypelistMapNode.class, "typelist-map" );
    mapDatamodelClass( ValidateTypekeyInSetNode.class, "validatetypekeyinset" );
    mapDatamodelClass( ValidateTypekeyNotInSetNode.class, "validatetypekeynotinset" );
    mapDatamodelClass( ViewEntityNode.class, "viewEntity" );
    mapDatamodelClass( ViewEntityColumnNode.class, "viewEntityColumn" );
    mapDatamodelClass( ViewEntityExtensionNode.class, "viewEntityExtension" );
    mapDatamodelClass( ViewEntityLinkNode.class, "viewEntityLink" );
    mapDatamodelClass( ViewEntityNameNode.class, "viewEntityName" );
    mapDatamodelClass( ViewEntityTypekeyNode.class, "viewEntityTypekey" );
    mapDatamodelClass( ViewReferencedObjectNode.class, "viewreferencedobject" );

    // Typelist mappings
    mapTypelistClass( CategorylistNode.class, CategorylistNode.ELEMENT_NAME.getLocalPart() );
    // Typelist keys are read from the local part of each node class's ELEMENT_NAME QName rather
    // than from literal strings, which keeps this table in step with the names those classes
    // declare.
    mapTypelistClass( CategoryNode.class, CategoryNode.ELEMENT_NAME.getLocalPart() );
    mapTypelistClass( ExcludeNode.class, ExcludeNode.ELEMENT_NAME.getLocalPart() );
    mapTypelistClass( ExternalTypelistExtensionNode.class,
                      ExternalTypelistExtensionNode.ELEMENT_NAME.getLocalPart() );
    // Fully qualified because the dm2 IncludeNode is imported under the same simple name. This
    // class goes only into the typelist table, so the two classes never compete for a key in the
    // same table.
    mapTypelistClass( com.elnovio.commons.metadata.schema.typelists2.IncludeNode.class,
                      com.elnovio.commons.metadata.schema.typelists2.IncludeNode.ELEMENT_NAME.getLocalPart() );
    mapTypelistClass( InternalTypelistExtensionNode.class,
                      InternalTypelistExtensionNode.ELEMENT_NAME.getLocalPart() );
    // Qualified for the same clash, here with the dm2 TypecodeNode. The separate tables let the
    // parsing mode in force decide which TypecodeNode is built.
    mapTypelistClass( com.elnovio.commons.metadata.schema.typelists2.TypecodeNode.class,
                      com.elnovio.commons.metadata.schema.typelists2.TypecodeNode.ELEMENT_NAME.getLocalPart() );
    mapTypelistClass( TypefilterNode.class, TypefilterNode.ELEMENT_NAME.getLocalPart() );
    mapTypelistClass( TypelistNode.class, TypelistNode.ELEMENT_NAME.getLocalPart() );
  }

  /**
   * Adds to the datamodel table only; a repeated element name overwrites the previous class.
   */
  private void mapDatamodelClass( Class<? extends PLXMLNode> clazz, String elementName )
  {
    _datamodelConstructors.put( elementName, clazz );
  }

  /**
   * Adds to the typelist table only, with the same overwrite rule as the datamodel helper.
   */
  private void mapTypelistClass( Class<? extends PLXMLNode> clazz, String elementName )
  {
    _typelistConstructors.put( elementName, clazz );
  }

  /**
   * There is no null or duplicate check. A null listener would make the next successful createNode
   * throw NullPointerException when it is notified.
   */
  public void addNodeConstructionListener( NodeConstructionListener listener )
  {
    _nodeConstructionListeners.add( listener );
  }

  /**
   * Removes only the first equal registration. Removing a listener that was never added does
   * nothing.
   */
  public void removeNodeConstructionListener( NodeConstructionListener listener )
  {
    _nodeConstructionListeners.remove( listener );
  }
}
