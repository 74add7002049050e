/*
 * PLXMLNode is the base for typed XML nodes whose subclasses describe their attributes, child
 * elements and child lists with declaration objects; this class turns those declarations into
 * typed attribute reads and writes, child lookups and ordered insertion. Where a new child goes is
 * worked out from getOrderedFields, which is empty by default. Schema checks run through the
 * replaceable schemaValidator: the default one checks this node's declarations, attributes and
 * text, then walks the children and recurses into each legal one. Every structural change made
 * through the overridden add and remove methods is reported to the lazily created listener list. A
 * bare PLXMLNode, one that is not a subclass, has no XML type, so getXMLType throws for it and
 * many methods test for that class first.
 */
package gw.xml.parser2;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuObject;
import gw.util.SpaceEfficientHashMap;
import gw.xml.AbstractXMLNode;
import gw.xml.IReadOnlyXMLNode;
import gw.xml.IXMLNode;
import gw.xml.XMLNodePredicate;
import gw.xml.XMLNodeVisitor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.commons.lang.ObjectUtils;

public class PLXMLNode extends AbstractXMLNode<PLXMLNode> implements IGosuObject
{
  public PLXMLNode()
  {
  }

  public PLXMLNode( String elementName )
  {
    super( elementName );
  }

  @SuppressWarnings( {"UnusedDeclaration"} )
  public PLXMLNode( QName qname )
  {
    super( qname );
  }

  /**
   * Reads the raw string and converts it by the declared class. String is returned as is; Integer,
   * Long and BigDecimal are parsed, and malformed text gives null rather than an exception.
   * Boolean uses Boolean.valueOf, so any text other than a case-insensitive "true" gives false. An
   * unsupported class throws only when the attribute is present; an absent attribute returns null
   * before the type is checked. For example, an Integer attribute "42" gives 42, and "42a" gives
   * null.
   */
  @SuppressWarnings( {"unchecked"} )
  public final <T> T getTypedAttributeValue( XMLAttributeDeclaration<T> attribute )
  {
    final String strValue = getAttributeValue( attribute );
    T result;
    if( strValue != null )
    {
      Class<T> type = attribute.getType();
      Object value;
      if( String.class.equals( type ) )
      {
        value = strValue;
      }
      else if( Integer.class.equals( type ) )
      {
        try
        {
          value = Integer.valueOf( strValue );
        }
        catch( NumberFormatException e )
        {
          value = null;
        }
      }
      else if( Long.class.equals( type ) )
      {
        try
        {
          value = Long.valueOf( strValue );
        }
        catch( NumberFormatException e )
        {
          value = null;
        }
      }
      else if( Boolean.class.equals( type ) )
      {
        value = Boolean.valueOf( strValue );
      }
      else if( Enum.class.isAssignableFrom( type ) )
      {
        try
        {
          // Enum.valueOf needs the exact, case-sensitive constant name; an unknown name is caught
          // below and gives null.
          value = Enum.valueOf( type.asSubclass( Enum.class ), strValue );
        }
        catch( IllegalArgumentException e )
        {
          value = null;
        }
      }
      else if( BigDecimal.class.equals( type ) )
      {
        try
        {
          value = new BigDecimal( strValue );
        }
        catch( NumberFormatException e )
        {
          value = null;
        }
      }
      else
      {
        throw new UnsupportedOperationException( "Unknown attribute type: " + type );
      }
      // Each branch above produced either null or an instance of type, so this cast cannot fail.
      result = type.cast( value );
    }
    else
    {
      result = null;
    }
    return result;
  }

  /**
   * Stores value.toString(); a null value passes null on. Enum values read back correctly only
   * while toString returns the constant name, because the reader uses Enum.valueOf.
   */
  public final <T> void setTypedAttributeValue( XMLAttributeDeclaration<T> attribute, T value )
  {
    setAttributeValue( attribute, value == null ? null : value.toString() );
  }

  public final String getAttributeValue( XMLAttributeDeclaration attribute )
  {
    return getAttributeValue( attribute.getAttributeName() );
  }

  public final <T extends IXMLNode> List<T> getChildList( XMLChildListDeclaration<T> childList )
  {
    return getChildList( childList.getElementClass() );
  }

  /**
   * Get a list of a given set of children types, within the order they appear in
   * the xml.
   *
   * @param childTypes The child types to get
   * @return List of children
   */
  public final List getChildList( List<XMLFieldDeclaration> childTypes )
  {
    return getChildList( childTypes, true );
  }

  /**
   * Keeps the document order of the children. A node is appended once for each declaration in
   * childTypes that it matches, so overlapping declarations can list it more than once.
   * Declarations that are neither child lists nor child elements are ignored. Commented children
   * are skipped only when includeCommentedChildren is false.
   */
  public final List getChildList( List<XMLFieldDeclaration> childTypes, boolean includeCommentedChildren )
  {
    List<PLXMLNode> children = new ArrayList<PLXMLNode>();
    for( PLXMLNode node : this.getChildren() )
    {
      if( !includeCommentedChildren && node.isCommented() )
      {
        continue;
      }
      for( XMLFieldDeclaration childType : childTypes )
      {
        if( childType instanceof XMLChildListDeclaration &&
            ((XMLChildListDeclaration)childType).getElementClass().isInstance( node ) )
        {
          children.add( node );
        }
        else if( childType instanceof XMLChildElementDeclaration &&
            ((XMLChildElementDeclaration)childType).getElementClass().isInstance( node ) )
        {
          children.add( node );
        }
      }
    }
    return children;
  }

  @SuppressWarnings( {"unchecked"} )
  public final <T extends IXMLNode> T getChildElement( XMLChildElementDeclaration<T> field )
  {
    return getChildElement( field.getElementClass() );
  }

  
  @SuppressWarnings( {"unchecked"} )
  public final <T extends PLXMLNode> T getOrCreateChildElement( XMLChildElementDeclaration<T> field )
  {
    return getOrCreateChildElement( field.getElementClass() );
  }

  /**
   * Returns all of the children of <this> node, ordered according to the child list
   * of <this> node. This is useful when you have a lot of children that can
   * be different types, and you want to process them in a particular order.
   *
   * @param childDecls the childFields to order against.
   * @return the ordered children.
   */
  public List<PLXMLNode> getOrderedChildren( List<XMLFieldDeclaration> childDecls )
  {
    // The outer loop walks the children, so the result keeps their document order, not the order
    // of childDecls. Each child is appended once per matching declaration. A declaration that is
    // neither a list nor an element throws as soon as the first child is checked; with no children
    // nothing is thrown.
    List<PLXMLNode> children = new ArrayList<PLXMLNode>();
    for( PLXMLNode child : getChildren() )
    {
      for( XMLFieldDeclaration field : childDecls )
      {
        if( field instanceof XMLChildListDeclaration )
        {
          if( ((XMLChildListDeclaration)field).getElementClass().isInstance( child ) )
          {
            children.add( child );
          }
        }
        else if( field instanceof XMLChildElementDeclaration )
        {
          if( ((XMLChildElementDeclaration)field).getElementClass().isInstance( child ) )
          {
            children.add( child );
          }
        }
        else
        {
          throw new IllegalArgumentException( "Non-child field passed to getOrderedChildren." );
        }
      }
    }
    return children;
  }

  public final void setAttributeValue( XMLAttributeDeclaration attribute, String value )
  {
    setAttributeValue( attribute.getAttributeName(), value );
  }

  public final <T extends PLXMLNode> void clearChildList( XMLChildListDeclaration<T> field )
  {
    // Each removal goes through removeChildElement, so listeners get one childRemoved event per
    // child.
    List<T> childList = getChildList( field );
    if( childList != null )
    {
      for( T t : childList )
      {
        removeChildElement( t );
      }
    }
  }

  /**
   * Add a child, putting it before all children with fields that come after
   * the given field.
   *
   * @param field The field of the XML
   * @param node  The child node to add.
   */
  @SuppressWarnings( {"unchecked"} )
  public final void addChildElement( XMLChildListDeclaration field, PLXMLNode node )
  {
    // getNodeToInsertBefore returns null when the node belongs after every existing child.
    addChildElementBefore( node, getNodeToInsertBefore( field ) );
  }

  /**
   * Walks the ordering elements in order while a cursor moves over the children, stepping past
   * every child whose field matches the current element. After the element that matches the target
   * field has been passed, the first later element that does not match it ends the walk, and the
   * child under the cursor is the insertion point. Null is returned when there are no children, no
   * ordering, or when the cursor runs past the last child. For example, with ordering [A, B, C],
   * children [a1, c1] and field B, A steps past a1, B sets foundSlot, C breaks, and c1 is
   * returned.
   */
  private PLXMLNode getNodeToInsertBefore( XMLFieldDeclaration field )
  {
    PLXMLNode before = null;
    List<PLXMLNode> children = getChildren();
    if( !children.isEmpty() && !getOrderedFields().isEmpty() )
    {
      before = children.get( 0 );
      int childrenIndex = 0;
      boolean foundSlot = false;
      for( Iterator orderedFieldIterator = getOrderedFields().iterator();
          orderedFieldIterator.hasNext(); )
      {
        XMLFieldOrderingElement child = (XMLFieldOrderingElement)orderedFieldIterator.next();
        if( foundSlot && !child.matches( field ) )
        {
          break;
        }
        if( child.matches( field ) )
        {
          foundSlot = true;
        }
        // getField calls getXMLType, so a bare PLXMLNode under the cursor makes this throw. A
        // child whose field does not match the current element stops the cursor until a later
        // element matches it.
        while( childrenIndex < children.size() &&
            child.matches( getField( before ) ) )
        {
          childrenIndex++;
          if( childrenIndex < children.size() )
          {
            before = children.get( childrenIndex );
          }
        }
        // The cursor has gone past every child, so the new node is appended; before still holds
        // the last child here and must be reset to null.
        if( childrenIndex == children.size() )
        {
          before = null;
          break;
        }
      }
    }
    return before;
  }

  /**
   * Set the child at field, taking it's position from the list of child objects.
   *
   * @param field     The field to set into
   * @param newChild  The new value
   */
  @SuppressWarnings( {"unchecked"} )
  public final <T extends IXMLNode> void setChildElement( XMLChildElementDeclaration<T> field,
                                                          T newChild )
  {
    setChildElement( field, newChild, getNodeToInsertBefore( field ) );
  }

  /**
   * Inserts directly into the child list rather than through addChildElementBefore, so it sets the
   * parent and fires childAdded itself. A null newChild only removes the current occupant. Passing
   * the existing child as insertBefore puts the new one in its slot before the old one is removed.
   * Listeners get childAdded for the new child before childRemoved for the old one.
   */
  public final void setChildElement( XMLChildElementDeclaration field,
                                     IXMLNode newChild,
                                     PLXMLNode insertBefore )
  {
    // Read before the new child is inserted, so the removal below targets the previous occupant
    // rather than the node just added.
    IXMLNode existing = getChildElement( field );
    if( newChild != null )
    {
      if( insertBefore == null )
      {
        this.getChildren().add( (PLXMLNode)newChild );
      }
      else
      {
        this.getChildren().add( this.getChildren().indexOf( insertBefore ),
                                (PLXMLNode)newChild );
      }
      ((PLXMLNode)newChild).setParent( this );
      fireChildAdded( (PLXMLNode)newChild );
    }
    if( existing != null )
    {
      getChildren().remove( existing );
      ((PLXMLNode)existing).setParent( null );
      fireChildRemoved( (PLXMLNode)existing );
    }
  }

  @SuppressWarnings( {"unchecked"} )
  public <T extends PLXMLNode> T getOrCreateChildElement( Class<T> elementClass )
  {
    // Returns the existing child if there is one. Otherwise the child is built with its
    // no-argument constructor, and any reflective failure is wrapped in a RuntimeException. A
    // child of an undeclared type throws IllegalArgumentException. Element fields are placed with
    // setChildElement and list fields with addChildElement, both at the position the ordering
    // gives. When this type declares no fields the child is simply appended. getTypeInfo throws on
    // a bare PLXMLNode, so this method cannot be used on one.
    T childElement = (T)getChildElement( (Class)elementClass );
    if( childElement == null )
    {
      try
      {
        childElement = elementClass.newInstance();
      }
      catch( Exception e )
      {
        throw new RuntimeException( e );
      }
      IXmlNodeType intrinsicType = XMLNodeIntrinsicTypeFactory.getType( elementClass );

      if( !this.getTypeInfo().getFields().isEmpty() )
      {
        XMLFieldDeclaration field = this.getTypeInfo().getFieldForNodeType( intrinsicType );
        if( field == null )
        {
          throw new IllegalArgumentException( intrinsicType.getTypeInfo().getDisplayName() + " is not a valid child for " + getElementName() );
        }

        if( field instanceof XMLChildElementDeclaration )
        {
          setChildElement( (XMLChildElementDeclaration)field, childElement );
        }
        else if( field instanceof XMLChildListDeclaration )
        {
          addChildElement( (XMLChildListDeclaration)field, childElement );
        }
      }
      else
      {
        addChild( childElement );
      }
    }
    return childElement;
  }

  public void setDefaults()
  {
    IXmlNodeType nodeIntrinsicType = XMLNodeIntrinsicTypeFactory.getType( this.getClass() );
    // The declared defaults are wrapped in a new SpaceEfficientHashMap before being passed to
    // setAttributes, rather than handing over the type info's own map.
    setAttributes( new SpaceEfficientHashMap<String, String>( ((XMLNodeInstanceTypeInfo)nodeIntrinsicType.getTypeInfo()).getAttributeDefaults() ) );
  }

  /**
   * A bare PLXMLNode gets the type-system type of PLXMLNode itself, where getXMLType would throw;
   * subclasses get the XML node type from the factory.
   */
  public IType getIntrinsicType()
  {
    if( this.getClass() == PLXMLNode.class )
    {
      return TypeSystem.get( PLXMLNode.class );
    }
    return XMLNodeIntrinsicTypeFactory.getType( (Class<PLXMLNode>)this.getClass() );
  }

  public IXmlNodeType getXMLType()
  {
    Class<? extends PLXMLNode> aClass = this.getClass();
    if( aClass == PLXMLNode.class )
    {
      // Callers such as getTypeInfo and getField therefore fail on a bare PLXMLNode; the schema
      // checks skip bare nodes.
      throw new IllegalStateException( "Cannot get the XML type for a generic PLXMLNode" );
    }
    return XMLNodeIntrinsicTypeFactory.getType( aClass );
  }

  public XMLNodeInstanceTypeInfo getTypeInfo()
  {
    return (XMLNodeInstanceTypeInfo)getXMLType().getTypeInfo();
  }

  /**
   * Ignores its node argument and always checks this instance: first the node's own declarations,
   * then its children, recursing into each legal child. A replacement set through
   * setSchemaValidator decides alone whether children are visited.
   */
  private XMLNodeSchemaValidator schemaValidator = new XMLNodeSchemaValidator()
  {
    @Override
    public void validateSchema( IReadOnlyXMLNode<?> node, SchemaValidationResults results )
    {
      validateThis( results );
      validateChildren( results );
    }
  };

  /**
   * Replaces the validator used by validateSchema for this node.
   */
  public void setSchemaValidator( XMLNodeSchemaValidator schemaValidator )
  {
    this.schemaValidator = schemaValidator;
  }

  /**
   * Collects into a fresh results object; use the other overload to merge findings from several
   * trees.
   */
  public final SchemaValidationResults validateSchema()
  {
    SchemaValidationResults results = new SchemaValidationResults();
    validateSchema( results );
    return results;
  }

  public final void validateSchema( SchemaValidationResults results )
  {
    schemaValidator.validateSchema( this, results );
  }

  /**
   * The onValidateSchema hook runs for every node, bare ones included. The declaration, attribute
   * and text checks need type info, so they run only for subclasses.
   */
  private void validateThis( SchemaValidationResults results )
  {
    onValidateSchema( results );
    if( !this.getClass().equals( PLXMLNode.class ) )
    {
      IXmlNodeType nodeIntrinsicType = XMLNodeIntrinsicTypeFactory.getType( this.getClass() );
      List<XMLFieldDeclaration> fields = ((XMLNodeInstanceTypeInfo)nodeIntrinsicType.getTypeInfo()).getFields();

      for( XMLFieldDeclaration declaration : fields )
      {
        declaration.validateSchema( results, this );
      }
      validateNoExtraneousAttributes( results, nodeIntrinsicType );
      validateNoExtraneousValue( results, fields );
    }
  }

  /**
   * Reports one error for each attribute key that the type does not declare, unless
   * isHeaderAttribute accepts it.
   */
  private void validateNoExtraneousAttributes( SchemaValidationResults results, IXmlNodeType type )
  {
    for( String attribute : getAttributes().keySet() )
    {
      if( !((XMLNodeInstanceTypeInfo)type.getTypeInfo()).getAttributeMap().containsKey( attribute ) &&
          !isHeaderAttribute( attribute ) )
      {
        results.addError( new XMLParseError( this, PLDisplayKeys.Java_XML_DoesNotDefineAttribute, attribute ) );
      }
    }
  }

  /**
   * && binds tighter than ||, so the parentless test applies only to
   * xsi:noNamespaceSchemaLocation; that attribute is accepted only on a root node, while xmlns and
   * xmlns:xsi are accepted on any node.
   */
  private boolean isHeaderAttribute( String attribute )
  {
    return (this.getParent() == null && "xsi:noNamespaceSchemaLocation".equals( attribute ) ||
            "xmlns:xsi".equals( attribute ) ||
            "xmlns".equals( attribute ));
  }

  /**
   * A null text never gives an error. Any other text is allowed only when at least one field is an
   * XMLNodeValueDeclaration; otherwise one error is added.
   */
  private void validateNoExtraneousValue( SchemaValidationResults results,
                                          List<XMLFieldDeclaration> fields )
  {
    if( (getText() == null) )
    {
      return;
    }
    for( XMLFieldDeclaration field : fields )
    {
      if( field instanceof XMLNodeValueDeclaration )
      {
        return;
      }
    }
    results.addError( new XMLParseError( this, PLDisplayKeys.Java_XML_CannotHaveTextContent ) );
  }

  /**
   * An illegal child is reported unless it is commented, and is not recursed into. For legal
   * children the position is checked against the immediate neighbours, which may themselves be
   * illegal children. correctlyOrdered makes only the first ordering violation count: later ones
   * are not reported. A commented child in a bad position uses up that flag without an error being
   * added. Every legal child is then validated recursively.
   */
  private void validateChildren( SchemaValidationResults results )
  {
    boolean correctlyOrdered = true;
    for( int i = 0; i < getChildren().size(); i += 1 )
    {
      PLXMLNode child = getChildren().get( i );
      if( !isLegalChild( child ) )
      {
        if( !child.isCommented() )
        {
          results.addError( new XMLParseError( this, PLDisplayKeys.Java_XML_CannotHaveChildrenOfType, child.getElementName(), child.getClass() ) );
        }
        continue;
      }
      else
      {
        PLXMLNode previous = (i == 0) ? null : getChildren().get( i - 1 );
        PLXMLNode next = (i == getChildren().size() - 1) ? null : getChildren().get( i + 1 );
        if( correctlyOrdered && !isLegalPosition( child, previous, next ) )
        {
          correctlyOrdered = false;
          if( !child.isCommented() )
          {
            results.addError( new XMLParseError( this, PLDisplayKeys.Java_XML_IllegalOrdering, child.getElementName() ) );
          }
        }
        child.validateSchema( results );
      }
    }
  }

  /**
   * A bare parent accepts any child. Otherwise isAssignableFrom lets subclasses of a legal child
   * class pass too.
   */
  private boolean isLegalChild( PLXMLNode child )
  {
    if( this.getClass() == PLXMLNode.class )
    {
      return true;
    }
    for( Class childClass : getTypeInfo().getLegalChildren() )
    {
      if( childClass.isAssignableFrom( child.getClass() ) )
      {
        return true;
      }
    }
    return false;
  }

  private boolean isLegalPosition( PLXMLNode node, PLXMLNode previous, PLXMLNode next )
  {
    if( this.getClass() == PLXMLNode.class )
    {
      return true;
    }
    XMLFieldDeclaration field = getTypeInfo().getFieldForNodeType( node.getXMLType() );
    // A bare neighbour has no XML type and would make getXMLType throw, so it is given a null
    // field here instead.
    XMLFieldDeclaration previousField = previous == null || previous.getClass() == PLXMLNode.class ? null : getTypeInfo().getFieldForNodeType( previous.getXMLType() );
    XMLFieldDeclaration nextField = next == null || next.getClass() == PLXMLNode.class ? null : getTypeInfo().getFieldForNodeType( next.getXMLType() );
    return canInsertNode( field, previousField, nextField );
  }

  /**
   * Returns true if the node can be inserted between node before and node after, false otherwise.
   */
  public final boolean canInsertNode( XMLFieldDeclaration toInsert,
                                      XMLFieldDeclaration before,
                                      XMLFieldDeclaration after )
  {
    // Scans the ordering once. Meeting before's element after toInsert's has been found, or
    // after's element before it has been found, means the order is broken. The first branch wins,
    // so an element that matches both toInsert and before counts as toInsert. A field missing from
    // a non-empty ordering gives false, and an empty ordering accepts everything. For example,
    // with [A, B, C], inserting B with A before and C after gives true, and with C before and A
    // after it gives false as soon as A is met.
    List<XMLFieldOrderingElement> ordering = getOrderedFields();
    boolean foundElement = false;
    for( XMLFieldOrderingElement orderingElement : ordering )
    {
      if( orderingElement.matches( toInsert ) )
      {
        foundElement = true;
      }
      else if( orderingElement.matches( before ) && foundElement )
      {
        return false;
      }
      else if( orderingElement.matches( after ) && !foundElement )
      {
        return false;
      }
    }
    return foundElement || ordering.isEmpty();
  }

  protected void onValidateSchema( SchemaValidationResults results )
  {
  }

  /**
   * Subclasses override this to impose an order. The empty default makes getNodeToInsertBefore
   * append and canInsertNode accept any position.
   */
  @SuppressWarnings( {"RefusedBequest"} )
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    return Collections.emptyList();
  }

  /**
   * Throws when the child is a bare PLXMLNode, because getXMLType does.
   */
  public XMLFieldDeclaration getField( PLXMLNode child )
  {
    return getTypeInfo().getFieldForNodeType( child.getXMLType() );
  }

  /**
   * ObjectUtils.equals is null-safe, so a value equal to the declared default is left out, and so
   * is an absent attribute that has no default. For example, with default "true", a value "true"
   * is excluded and "false" is kept. Bare nodes include every attribute.
   */
  protected boolean includeAttribute( String name )
  {
    if( this.getClass() != PLXMLNode.class )
    {
      String defaultValue = getTypeInfo().getAttributeDefaults().get( name );
      return !ObjectUtils.equals( getAttributeValue( name ), defaultValue );
    }
    else
    {
      return true;
    }
  }

  /**
   * Creates the intrinsic type for the given node class.
   */
  public static IXmlNodeType createIntrinsicType( Class<? extends PLXMLNode> nodeClass )
  {
    return new XMLNodeTypeFromJava( nodeClass );
  }

  /**
   * Returns the classes of the first ordering element in the parent that matches this node's
   * field. A root node, or a field that matches no ordering element, gives an empty list. Each
   * call builds a new list.
   */
  public List<Class> getValidReplacements()
  {
    List<Class> repl = new ArrayList<Class>();
    PLXMLNode parent = getParent();
    if( parent != null )
    {
      List<XMLFieldOrderingElement> orderedFields = parent.getOrderedFields();
      XMLFieldDeclaration fieldForThis = parent.getTypeInfo().getFieldForNodeType( this.getXMLType() );
      int indexOfThis = -1;
      for( int i = 0; i < orderedFields.size(); i++ )
      {
        XMLFieldOrderingElement fieldOrderingElement = orderedFields.get( i );
        if( fieldOrderingElement.matches( fieldForThis ) )
        {
          indexOfThis = i;
          break;
        }
      }
      if( indexOfThis != -1 )
      {
        repl.addAll( orderedFields.get( indexOfThis ).getClasses() );
      }
      return repl;
    }
    else
    {
      return repl;
    }
  }

  /**
   * Transforms this node of type T1 into a copy of type T2 with attributes and relevant children copied.
   */
  @SuppressWarnings( {"unchecked"} )
  public PLXMLNode transform( Class<? extends PLXMLNode> targetClass )
  {
    // The target is built with its no-argument constructor, and reflective failures are wrapped in
    // a RuntimeException. Only attributes that the target declares are copied. A child is carried
    // over only when its exact class is in the target's legal-children list: contains compares
    // Class objects with equals, unlike isLegalChild, which also accepts subclasses.
    PLXMLNode copy;
    try
    {
      copy = targetClass.newInstance();
    }
    catch( Exception e )
    {
      throw new RuntimeException( e );
    }
    Set<String> validTargetAttributes = copy.getTypeInfo().getAttributeMap().keySet();
    for( Map.Entry<String, String> attribute : getAttributes().entrySet() )
    {
      if( validTargetAttributes.contains( attribute.getKey() ) )
      {
        copy.setAttributeValue( attribute.getKey(), attribute.getValue() );
      }
    }
    List<Class<? extends IXMLNode>> legalChildren = copy.getTypeInfo().getLegalChildren();
    for( PLXMLNode child : getChildren() )
    {
      if( legalChildren.contains( child.getClass() ) )
      {
        copy.addChild( child );
      }
    }
    return copy;
  }

  /**
   * Finds the node under `root` that sits at the same path as this node. Each ancestor is identified by its
   * id attribute or, when it has none, by its element name and index inside its parent.
   */
  public PLXMLNode findUnderNewRoot( PLXMLNode root )
  {
    // Walks up from this node to the root and records one segment per node, stopping before the
    // root itself, which has no parent. The segments are reversed so the root's child comes first.
    // Calling this on a root gives an empty path, and root is returned. For example, an item at
    // index 2 with no id, under a node with id "x" that sits directly under the root, gives ["x",
    // "_noid_item||2"].
    List<String> pathToRoot = new ArrayList<String>();
    for( AbstractXMLNode node = this; node.getParent() != null; node = node.getParent() )
    {
      String id = node.getAttributeValue( "id" );
      if( id == null )
      {
        // If there is no id on this element, we will need to use the element name and index inside its parent
        // so that later calls can find out where this element is at by comparing index of child and
        // name of child to determine if the path to this element is this element.
        id = "_noid_" + node.getElementName() + "||" + node.getParent().getIndexOfChild( node );
      }
      pathToRoot.add( id );
    }
    Collections.reverse( pathToRoot );
    return root.findNodeByPath( pathToRoot, 0 );
  }

  /**
   * Depth-first search. A child matches a segment either by its id or, for a synthetic segment, by
   * element name plus the index from getIndexOfChild. When a deeper search from a matching child
   * returns null, the remaining siblings are still tried. Null means no node sits at that path
   * under the new root.
   */
  private PLXMLNode findNodeByPath( List<String> path, int i )
  {
    if( i == path.size() )
    {
      return this;
    }
    String pathElt = path.get( i );
    for(PLXMLNode child : getChildren())
    {
      if( (pathElt.startsWith( "_noid_" ) &&
           pathElt.substring( "_noid_".length(), pathElt.indexOf( "||" ) ).equals( child.getElementName() ) &&
           Integer.parseInt( pathElt.substring( pathElt.indexOf( "||" ) + 2 ) ) == getIndexOfChild( child ))
          ||
          (pathElt.equals( child.getAttributeValue( "id" ) )) )
      {
        PLXMLNode node = child.findNodeByPath( path, i + 1 );
        if( node != null )
        {
          return node;
        }
      }
    }
    return null;
  }

  @Deprecated
  public void eachForUpgrade( XMLNodeVisitor<PLXMLNode> visitor )
  {
    super.visitAllForUpgrade( visitor );
  }

  /**
   * Visits direct children only, in document order; descendants are not visited.
   */
  public void eachChild( XMLNodeVisitor<PLXMLNode> visitor )
  {
    for(PLXMLNode child : getChildren())
    {
      visitor.visit( child );
    }
  }

  /**
   * isInstance also lets subclasses of type through, and each child is cast before it is visited.
   */
  public <T extends PLXMLNode> void eachChild( Class<T> type, XMLNodeVisitor<T> visitor )
  {
    for( AbstractXMLNode child : getChildren() )
    {
      if( type.isInstance( child ) )
      {
        visitor.visit( type.cast( child ) );
      }
    }
  }

  /**
   * Each override makes the structural change first and then notifies the listeners. Being final,
   * these methods cannot be overridden to skip the event; the indexed addChild below is not final.
   */
  @Override
  public final void removeChildElement( PLXMLNode node )
  {
    super.removeChildElement( node );
    fireChildRemoved( node );
  }

  @Override
  public final void addChildElementBefore( PLXMLNode node, PLXMLNode insertBefore )
  {
    super.addChildElementBefore( node, insertBefore );
    fireChildAdded( node );
  }

  @Override
  public final void addChild( PLXMLNode child )
  {
    super.addChild( child );
    fireChildAdded( child );
  }

  @Override
  public void addChild( PLXMLNode child, int index )
  {
    super.addChild( child, index );
    fireChildAdded( child );
  }

  /**
   * Created only when the first listener is added, so null means no listeners and the fire methods
   * do nothing. Adding the same listener twice makes it notified twice, and removal drops one
   * occurrence. The list is iterated directly during events, so a callback that adds or removes
   * listeners may cause a ConcurrentModificationException.
   */
  private List<XMLNodeStructureListener<PLXMLNode>> _listeners;

  public void addNodeStructureListener( XMLNodeStructureListener<PLXMLNode> listener )
  {
    if( _listeners == null )
    {
      _listeners = new ArrayList<XMLNodeStructureListener<PLXMLNode>>();
    }
    _listeners.add( listener );
  }

  public void removeNodeStructureListener( XMLNodeStructureListener listener )
  {
    if( _listeners != null )
    {
      _listeners.remove( listener );
    }
  }

  protected void fireChildAdded( PLXMLNode child )
  {
    if( _listeners != null )
    {
      for(XMLNodeStructureListener<PLXMLNode> listener : _listeners)
      {
        listener.childAdded( child );
      }
    }
  }

  protected void fireChildRemoved( PLXMLNode child )
  {
    if( _listeners != null )
    {
      for(XMLNodeStructureListener<PLXMLNode> listener : _listeners)
      {
        listener.childRemoved( child );
      }
    }
  }

  public <T extends PLXMLNode> List<T> findByClass( final Class<T> clazz )
  {
    // A raw list is used so that find, which collects PLXMLNode values, can fill it. The predicate
    // admits only instances of clazz, so returning it as List<T> holds.
    List returnList = new ArrayList<T>();
    this.find( new XMLNodePredicate<PLXMLNode>()
    {
      public boolean accept( PLXMLNode node )
      {
        return clazz.isInstance( node );
      }

    }, returnList );
    return returnList;
  }

  /**
   * A stateless singleton that forwards to XMLNodeMetadataBuilder's static factories, so that
   * subclasses can write md().attribute(...) when declaring their metadata.
   */
  protected static final class LocalMDBuilder
  {
    protected static final LocalMDBuilder INSTANCE = new LocalMDBuilder();

    public <T> XMLNodeMetadataBuilder.AttributeBuilder<T> attribute( String attributeName, Class<T> attributeType )
    {
      return XMLNodeMetadataBuilder.attribute( attributeName, attributeType );
    }

    public <T extends IXMLNode> XMLNodeMetadataBuilder.ChildElementBuilder<T> childElement( String elementName, Class<T> elementClass )
    {
      return XMLNodeMetadataBuilder.childElement( elementName, elementClass );
    }

    public <T extends IXMLNode> XMLNodeMetadataBuilder.ChildListBuilder<T> childList( String elementName, Class<T> elementClass )
    {
      return XMLNodeMetadataBuilder.childList( elementName, elementClass );
    }

    public XMLNodeMetadataBuilder.NodeValueBuilder value( String propertyName, Class valueType )
    {
      return XMLNodeMetadataBuilder.value( propertyName, valueType );
    }

    /**
     * Unlike the other methods, this one builds its result directly instead of forwarding to
     * XMLNodeMetadataBuilder.
     */
    public XMLPrimaryAttribute primaryAttribute( XMLAttributeDeclaration<?> attr )
    {
      return new XMLPrimaryAttribute( attr );
    }
  }

  /**
   * Always returns the one shared INSTANCE; no new builder is created.
   */
  protected static LocalMDBuilder md()
  {
    return LocalMDBuilder.INSTANCE;
  }

}
