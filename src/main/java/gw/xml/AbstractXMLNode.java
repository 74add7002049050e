package gw.xml;

import gw.xml.xsd.typeloader.XSDBasedXMLNode;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * A node of an XML tree read by {@link XMLParserBase}: the element's name, its attributes (by
 * name as written, in order), its text, its child nodes and where it was read from. Subclasses
 * stand for particular elements; a node factory picks the subclass for each element read.
 */
public abstract class AbstractXMLNode<T extends AbstractXMLNode<T>> implements IXMLNode<T>, IXMLNodeParserCallbacks, Cloneable {

  /**
   * Null means the class default applies; getQName then falls back to getDefaultQName.
   */
  private QName _qname;
  /**
   * Linked, so attributes keep the order they were set or read in, which writeTo hands to
   * format.sortAttributes.
   */
  private Map<String, String> _attributes = new LinkedHashMap<String, String>();
  private String _text;
  private List<T> _children = new ArrayList<T>();
  /**
   * Transient and made on the first listener, so nodes without listeners carry none and
   * serialization skips it.
   */
  private transient PropertyChangeSupport _propertyChangeSupport;
  private T _parent;
  private FileNameAndLineNumber _location;
  private boolean _commented;
  private String _comment;

  /** A node with the defaults its class declares for attributes ({@link #setDefaults()}). */
  public AbstractXMLNode() {
    // Only this constructor adds defaults; the named ones start with no attributes. setDefaults
    // runs here before any subclass constructor, so it must not rely on the subclass's own fields.
    addDefaults();
  }

  public AbstractXMLNode( String elementName ) {
    setElementName( elementName );
  }

  public AbstractXMLNode( QName qname ) {
    _qname = qname;
  }

  @SuppressWarnings( "unchecked" )
  private T self() {
    // Unchecked: holds only while each subclass passes itself as T.
    return (T) this;
  }

  // ---- name

  /** The name a node of this class has when none was given; null if the class names none. */
  public QName getDefaultQName() {
    String name = getDefaultElementName();
    return name == null ? null : XMLUtilities.stringToQName( name );
  }

  /** The element name a node of this class has when none was given; null if the class names none. */
  public String getDefaultElementName() {
    return null;
  }

  @Override
  public QName getQName() {
    // An explicit name wins; otherwise the class default, which may be null.
    return _qname != null ? _qname : getDefaultQName();
  }

  public void setQName( QName qname ) {
    _qname = qname;
  }

  @Override
  public String getElementName() {
    QName qname = getQName();
    return qname == null ? null : XMLUtilities.qnameToString( qname );
  }

  @Override
  public void setElementName( String elementName ) {
    QName name = XMLUtilities.stringToQName( elementName );
    // With the same prefix as the current name, the current namespace URI is kept: renaming a:x to
    // a:y keeps a's URI. Only an explicitly set name counts, not the class default.
    if ( _qname != null && name.getPrefix().equals( _qname.getPrefix() ) ) {
      name = new QName( _qname.getNamespaceURI(), name.getLocalPart(), name.getPrefix() );
    }
    _qname = name;
  }

  public String getNamespace() {
    QName qname = getQName();
    return qname == null ? null : qname.getNamespaceURI();
  }

  // ---- attributes

  @Override
  public String getAttributeValue( String name ) {
    return _attributes.get( name );
  }

  /** Sets the attribute; a null value removes it. */
  @Override
  public void setAttributeValue( String name, String value ) {
    // remove and put both return the previous value, so old is the value before the change, null
    // if the attribute was absent.
    String old = value == null ? _attributes.remove( name ) : _attributes.put( name, value );
    // Listeners hear only of real changes: setting an equal value, or removing an absent
    // attribute, fires nothing.
    if ( old == null ? value != null : !old.equals( value ) ) {
      firePropertyChanged( name, old, value );
    }
  }

  @Override
  public void removeAttributeValue( String name ) {
    setAttributeValue( name, null );
  }

  public void addPropertyChangeListener( PropertyChangeListener listener ) {
    if ( _propertyChangeSupport == null ) {
      _propertyChangeSupport = new PropertyChangeSupport( this );
    }
    _propertyChangeSupport.addPropertyChangeListener( listener );
  }

  public void removePropertyChangeListener( PropertyChangeListener listener ) {
    if ( _propertyChangeSupport != null ) {
      _propertyChangeSupport.removePropertyChangeListener( listener );
    }
  }

  /** Tells the listeners that an attribute changed (a null value: set or removed). */
  protected void firePropertyChanged( String attribute, String oldValue, String newValue ) {
    // Without listeners nothing was made, so there is no one to tell.
    if ( _propertyChangeSupport != null ) {
      _propertyChangeSupport.firePropertyChange( attribute, oldValue, newValue );
    }
  }

  @Override
  public boolean containsAttribute( String name ) {
    return _attributes.containsKey( name );
  }

  @Override
  public Map<String, String> getAttributes() {
    // The live map, not a copy: changes made through it fire no property change.
    return _attributes;
  }

  public void setAttributes( Map<String, String> attributes ) {
    // The given map is kept as is and stays shared with the caller; null gives a new empty map.
    _attributes = attributes == null ? new LinkedHashMap<String, String>() : attributes;
  }

  /** Sets the attributes to the defaults the node's class declares: none here; typed nodes declare some. */
  public void setDefaults() {
    // Overrides must leave the defaults in the attribute map; calling this first gives them a
    // fresh one, which addDefaults needs to tell defaults from the node's own values.
    setAttributes( null );
  }

  /** Adds, after the attributes the node has, the default of each declared attribute it lacks. */
  void addDefaults() {
    // Swaps maps: keeps the node's map, lets setDefaults build the defaults in a fresh one, then
    // puts the node's map back.
    Map<String, String> attributes = _attributes;
    setDefaults();
    Map<String, String> defaults = _attributes;
    _attributes = attributes;
    for ( Map.Entry<String, String> entry : defaults.entrySet() ) {
      // Own values win and missing defaults are appended in the defaults' order, without firing
      // listeners. A node with b=1 and defaults a=0, b=2 ends with b=1, a=0.
      attributes.putIfAbsent( entry.getKey(), entry.getValue() );
    }
  }

  /** Whether the attribute is written out; subclasses leave out attributes at their default. */
  protected boolean includeAttribute( String name ) {
    // Returning false leaves the attribute out of writeTo but keeps it in the map.
    return true;
  }

  // ---- text

  @Override
  public String getText() {
    return _text;
  }

  @Override
  public void setText( String text ) {
    _text = text;
  }

  /** Trims the text, dropping it if nothing is left. */
  public void trimText() {
    // Unlike parseNodeEnded, this keeps the trimmed text rather than only testing it.
    if ( _text != null ) {
      _text = _text.trim();
      if ( _text.length() == 0 ) {
        _text = null;
      }
    }
  }

  public String getComment() {
    return _comment;
  }

  /** A comment written just before the element. */
  public void setComment( String comment ) {
    _comment = comment;
  }

  @Override
  public boolean isCommented() {
    return _commented;
  }

  public void setCommented( boolean commented ) {
    _commented = commented;
  }

  // ---- tree

  /** The child nodes in order; the list can be changed directly. */
  @Override
  public List<T> getChildren() {
    // The live list: nodes added through it get no parent set, unlike addChild.
    return _children;
  }

  @Override
  public T getParent() {
    return _parent;
  }

  @Override
  public void setParent( T parent ) {
    // Only sets the link; it does not put the node into the parent's children.
    _parent = parent;
  }

  public T getRoot() {
    T node = self();
    // Stops at the first node with no parent, which is this one when it is detached.
    while ( node.getParent() != null ) {
      node = node.getParent();
    }
    return node;
  }

  @Override
  public void addChild( T child ) {
    // A child with a parent stays in that parent's list too; remove it there first to move it.
    _children.add( child );
    child.setParent( self() );
  }

  public void addChild( T child, int index ) {
    // Throws IndexOutOfBoundsException unless 0 <= index <= size.
    _children.add( index, child );
    child.setParent( self() );
  }

  /** Adds the child before insertBefore, or last if insertBefore is null or not a child. */
  public void addChildElementBefore( T child, T insertBefore ) {
    // -1 both when insertBefore is null and when it is not a child; either way the child goes
    // last.
    int index = insertBefore == null ? -1 : getIndexOfChild( insertBefore );
    if ( index < 0 ) {
      _children.add( child );
    }
    else {
      _children.add( index, child );
    }
    child.setParent( self() );
  }

  @Override
  public void removeChildElement( T child ) {
    for ( int i = 0; i < _children.size(); i++ ) {
      // Matched by identity, not equals, so an equal copy is not removed; only the first
      // occurrence goes.
      if ( _children.get( i ) == child ) {
        _children.remove( i );
        child.setParent( null );
        return;
      }
    }
  }

  /** Removes the children with the given name. */
  public void removeChildElement( QName qname ) {
    // getChildElements returns a new list, so removing while looping does not disturb the loop.
    for ( T child : getChildElements( qname ) ) {
      removeChildElement( child );
    }
  }

  /** The nearest node above this one of the given class, or null. */
  public <N> N getAncestor( Class<N> nodeClass ) {
    // Starts at the parent, so this node itself never counts.
    for ( T node = _parent; node != null; node = node.getParent() ) {
      if ( nodeClass.isInstance( node ) ) {
        return nodeClass.cast( node );
      }
    }
    return null;
  }

  /** A deep copy of this node's tree, without parent. */
  @Override
  @SuppressWarnings( "unchecked" )
  public T clone() {
    AbstractXMLNode<T> copy;
    try {
      // A shallow copy first; the shared fields that must not be shared are replaced below. Fields
      // of subclasses are copied by reference unless they override clone.
      copy = (AbstractXMLNode<T>) super.clone();
    }
    catch ( CloneNotSupportedException e ) {
      // Cannot happen while this class implements Cloneable.
      throw new IllegalStateException( e );
    }
    // Its own attribute map, so edits to the copy do not reach the original.
    copy._attributes = new LinkedHashMap<String, String>( _attributes );
    copy._children = new ArrayList<T>();
    // The copy is detached and has no listeners; each child is cloned and reparented to the copy
    // by addChild.
    copy._parent = null;
    copy._propertyChangeSupport = null;
    for ( T child : _children ) {
      copy.addChild( child.clone() );
    }
    return (T) copy;
  }

  public int getIndexOfChild( T child ) {
    for ( int i = 0; i < _children.size(); i++ ) {
      if ( _children.get( i ) == child ) {
        return i;
      }
    }
    return -1;
  }

  public T getFirstChild() {
    return _children.isEmpty() ? null : _children.get( 0 );
  }

  /** The first child with the given name, or null. */
  public T getChildElement( QName qname ) {
    for ( T child : _children ) {
      // A null qname throws NullPointerException; children without a name never match.
      if ( qname.equals( child.getQName() ) ) {
        return child;
      }
    }
    return null;
  }

  /** The first child with the given element name (as written), or null. */
  public T getChildElement( String elementName ) {
    for ( T child : _children ) {
      // Compared as written, prefix included, whereas QName comparison ignores the prefix: a:x and
      // b:x under one URI match by QName only.
      if ( elementName.equals( child.getElementName() ) ) {
        return child;
      }
    }
    return null;
  }

  /** The first child of the given class, or null. */
  public <N> N getChildElement( Class<N> nodeClass ) {
    for ( T child : _children ) {
      if ( nodeClass.isInstance( child ) ) {
        return nodeClass.cast( child );
      }
    }
    return null;
  }

  public List<T> getChildElements( QName qname ) {
    List<T> result = new ArrayList<T>();
    for ( T child : _children ) {
      if ( qname.equals( child.getQName() ) ) {
        result.add( child );
      }
    }
    return result;
  }

  public List<T> getChildElements( String elementName ) {
    List<T> result = new ArrayList<T>();
    for ( T child : _children ) {
      if ( elementName.equals( child.getElementName() ) ) {
        result.add( child );
      }
    }
    return result;
  }

  /** The children of the given class, in order. */
  public <N> List<N> getChildList( Class<N> nodeClass ) {
    List<N> result = new ArrayList<N>();
    for ( T child : _children ) {
      if ( nodeClass.isInstance( child ) ) {
        result.add( nodeClass.cast( child ) );
      }
    }
    return result;
  }

  /** The children with the given name, in order. */
  public List<T> getChildList( QName qname ) {
    return getChildElements( qname );
  }

  /** Visits this node and every node under it, parents before children. */
  public void each( XMLNodeVisitor<? super T> visitor ) {
    visitor.visit( self() );
    // The snapshot is taken after visiting this node, so children the visitor adds to it are
    // visited; changes made later, while visiting the children, do not disturb this loop, and
    // removed children are still visited.
    for ( T child : new ArrayList<T>( _children ) ) {
      child.each( visitor );
    }
  }

  /** Visits the nodes in this tree that the predicate accepts. */
  public void each( XMLNodePredicate<? super T> predicate, XMLNodeVisitor<? super T> visitor ) {
    if ( predicate.accept( self() ) ) {
      visitor.visit( self() );
    }
    for ( T child : new ArrayList<T>( _children ) ) {
      child.each( predicate, visitor );
    }
  }

  /** Visits the tree as {@link #each(XMLNodeVisitor)} does, for upgrades that change it while visiting. */
  public void visitAllForUpgrade( XMLNodeVisitor<? super T> visitor ) {
    // Same walk, so the snapshot rules of each apply.
    each( visitor );
  }

  /** Adds the nodes of this tree that the predicate accepts to result, in document order. */
  @SuppressWarnings( "unchecked" )
  public void find( XMLNodePredicate<? super T> predicate, List result ) {
    if ( predicate.accept( self() ) ) {
      result.add( self() );
    }
    // Unlike each, walks the live child list; changing it during the walk may throw
    // ConcurrentModificationException.
    for ( T child : _children ) {
      child.find( predicate, result );
    }
  }

  /** The first node of this tree (in document order) that the predicate accepts, or null. */
  public T findFirst( XMLNodePredicate<? super T> predicate ) {
    // Parents before children, so the first match is the earliest in document order.
    if ( predicate.accept( self() ) ) {
      return self();
    }
    for ( T child : _children ) {
      T found = child.findFirst( predicate );
      if ( found != null ) {
        return found;
      }
    }
    return null;
  }

  public List<T> findAll( XMLNodePredicate<? super T> predicate ) {
    List<T> result = new ArrayList<T>();
    find( predicate, result );
    return result;
  }

  // ---- location

  @Override
  public FileNameAndLineNumber getLocation() {
    return _location;
  }

  public void setLocation( FileNameAndLineNumber location ) {
    _location = location;
  }

  // ---- parser callbacks

  @Override
  public void parseSetLocation( FileNameAndLineNumber location ) {
    _location = location;
  }

  @Override
  public void parseSetAttribute( String name, String value ) {
    // Unlike setAttributeValue, stores directly: no listener hears it, and a null value is kept as
    // an entry.
    _attributes.put( name, value );
  }

  @Override
  @SuppressWarnings( "unchecked" )
  public void parseAddChild( IXMLNodeParserCallbacks child ) {
    // The cast checks only AbstractXMLNode; a child of another node type passes and fails later
    // where it is used as T.
    addChild( (T) child );
  }

  @Override
  public void parseAddText( String text ) {
    // Text may arrive in several pieces, joined in order: "a" then "b" gives "ab".
    _text = _text == null ? text : _text + text;
  }

  @Override
  public void parseSetCommented( boolean commented ) {
    _commented = commented;
  }

  /** Called once the element is read; drops text that is only white space around child elements. */
  @Override
  public void parseNodeEnded() {
    // Only all-white-space text is dropped; other text keeps its surrounding spaces, unlike
    // trimText.
    if ( _text != null && _text.trim().length() == 0 ) {
      _text = null;
    }
  }

  // ---- writing

  public void writeTo( OutputStream out ) throws IOException {
    writeTo( out, IXMLNodeFormat.DEFAULT );
  }

  public void writeTo( OutputStream out, IXMLNodeFormat format ) throws IOException {
    writeTo( new XMLNodeWriter( out, format ), format );
  }

  public void writeTo( File file ) throws IOException {
    writeTo( file, IXMLNodeFormat.DEFAULT );
  }

  public void writeTo( File file, IXMLNodeFormat format ) throws IOException {
    OutputStream out = new FileOutputStream( file );
    try {
      writeTo( out, format );
    }
    finally {
      // Closed in finally, so the file is closed even when writing fails.
      out.close();
    }
  }

  public void writeTo( XMLNodeWriter writer ) throws IOException {
    writeTo( writer, writer.getFormat() );
  }

  /** Writes the document: the XML declaration and this node's tree. */
  public void writeTo( XMLNodeWriter writer, IXMLNodeFormat format ) throws IOException {
    // The declaration is written only here, at the top; nested nodes go through the protected
    // writeTo with flush false.
    writer.writeDeclaration();
    // Fresh id state for each document: idMap, usedIdSet and the counter nextId[0], starting at 0,
    // are shared by every node of this write.
    writeTo( writer, format, new IdentityHashMap<XSDBasedXMLNode, String>(), new java.util.HashSet<String>(), new long[1], null, true );
  }

  /**
   * Writes this node's tree, leaving out the nodes the predicate (if any) refuses. The id
   * arguments are for nodes that refer to one another by generated ids.
   */
  protected void writeTo( XMLNodeWriter writer, IXMLNodeFormat format, IdentityHashMap<XSDBasedXMLNode, String> idMap,
                          Set<String> usedIdSet, long[] nextId, XMLNodePredicate<? super T> predicate, boolean flush ) throws IOException {
    // The comment goes before the element's start tag.
    if ( _comment != null ) {
      writer.writeComment( _comment );
    }
    // Attributes declined by includeAttribute are dropped before sorting; sortAttributes' result
    // is ignored, so any reordering must be in place.
    List<String> names = new ArrayList<String>();
    for ( String name : _attributes.keySet() ) {
      if ( includeAttribute( name ) ) {
        names.add( name );
      }
    }
    format.sortAttributes( getQName(), names );
    writer.startElement( getElementName() );
    for ( String name : names ) {
      String value = _attributes.get( name );
      // Null values, possible through parseSetAttribute, are skipped.
      if ( value != null ) {
        writer.addAttribute( name, value );
      }
    }
    if ( _text != null ) {
      // All text goes before the children, since the pieces are kept joined in one string.
      writer.addText( _text );
    }
    for ( T child : _children ) {
      // The predicate is applied to children only; the node this is called on is always written.
      if ( predicate == null || predicate.accept( child ) ) {
        // Only the outermost call flushes.
        child.writeTo( writer, format, idMap, usedIdSet, nextId, predicate, false );
      }
    }
    writer.endElement();
    if ( flush ) {
      writer.flush();
    }
  }

  @Override
  public String asUTFString() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      writeTo( out );
      return out.toString( "UTF-8" );
    }
    catch ( UnsupportedEncodingException e ) {
      // UTF-8 is always supported, so this cannot happen.
      throw new RuntimeException( e );
    }
    catch ( IOException e ) {
      throw new RuntimeException( e );
    }
  }

  /**
   * A hash of this node's tree by content: name, attributes, text and children. For subclasses
   * whose equality is by content rather than by identity.
   */
  protected int _hashCode() {
    // Includes the class, matching _equals, which requires the same class.
    int hash = getClass().hashCode();
    QName qname = getQName();
    hash = hash * 31 + ( qname == null ? 0 : qname.hashCode() );
    // Map hash and map equality both ignore order, so attribute order affects neither.
    hash = hash * 31 + _attributes.hashCode();
    hash = hash * 31 + ( _text == null ? 0 : _text.hashCode() );
    for ( T child : _children ) {
      // Children count in order: child hashes 1 then 2 give (h*31+1)*31+2. The commented flag is
      // left out, which keeps equal nodes hashing alike.
      hash = hash * 31 + child._hashCode();
    }
    return hash;
  }

  /**
   * Whether o is a node of the same class with the same name, attributes, text, commented state
   * and children (compared the same way, in order).
   */
  protected boolean _equals( Object o ) {
    if ( o == this ) {
      return true;
    }
    // Exact class match, so a subclass node never equals a node of its parent class.
    if ( o == null || o.getClass() != getClass() ) {
      return false;
    }
    AbstractXMLNode<?> other = (AbstractXMLNode<?>) o;
    QName qname = getQName();
    // Location, comment and parent are not compared; nodes read from different places can be
    // equal.
    if ( !( qname == null ? other.getQName() == null : qname.equals( other.getQName() ) )
         || !_attributes.equals( other._attributes )
         || !( _text == null ? other._text == null : _text.equals( other._text ) )
         || _commented != other._commented
         || _children.size() != other._children.size() ) {
      return false;
    }
    for ( int i = 0; i < _children.size(); i++ ) {
      // Recurses node by node; the sizes were checked above, so both lists have index i.
      if ( !_children.get( i )._equals( other._children.get( i ) ) ) {
        return false;
      }
    }
    return true;
  }

  @Override
  public String toString() {
    // Gives something like <foo> at a.xml:12.
    return "<" + getElementName() + ">" + ( _location == null ? "" : " at " + _location );
  }
}
