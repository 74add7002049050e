package gw.internal.xml.ws.server;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the tree the index page of the web services shows: a name, maybe a link, and children.
 */
public class DftreeNode {

  private final String _name;
  private final String _url;
  private final List<DftreeNode> _children = new ArrayList<DftreeNode>();

  public DftreeNode( String name ) {
    this( name, null );
  }

  public DftreeNode( String name, String url ) {
    // The name must not be null: writeHtml escapes it with String.replace.
    _name = name;
    _url = url;
  }

  public String getName() {
    return _name;
  }

  /** The link of the node, or null. */
  public String getUrl() {
    return _url;
  }

  public List<DftreeNode> getChildren() {
    return _children;
  }

  public void addChild( DftreeNode child ) {
    _children.add( child );
  }

  /** The node and its children as nested HTML lists. */
  public void writeHtml( StringBuilder sb ) {
    // Each node is one li; the caller supplies the enclosing ul.
    sb.append( "<li>" );
    if ( _url != null ) {
      sb.append( "<a href=\"" ).append( escape( _url ) ).append( "\">" ).append( escape( _name ) ).append( "</a>" );
    }
    else {
      sb.append( escape( _name ) );
    }
    // A nested ul is written only when there are children, so leaves get no empty list.
    if ( !_children.isEmpty() ) {
      sb.append( "<ul>" );
      for ( DftreeNode child : _children ) {
        child.writeHtml( sb );
      }
      sb.append( "</ul>" );
    }
    sb.append( "</li>\n" );
  }

  private static String escape( String s ) {
    // & must be replaced first, or the entities made by the later replacements would be escaped
    // again ("<" would become "&amp;lt;"). The quote is escaped because the url is written inside
    // a double-quoted attribute.
    return s.replace( "&", "&amp;" ).replace( "<", "&lt;" ).replace( ">", "&gt;" ).replace( "\"", "&quot;" );
  }
}
