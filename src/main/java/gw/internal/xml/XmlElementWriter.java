/*
 * Serializes an XmlElement tree recursively, keeping a stack of prefix-to-URI scopes that mirrors
 * the open elements. For each element, writeElement first settles every name it needs through
 * bind: the tag, the attributes, xsi:nil and the QName prefixes used inside values. bind reuses a
 * binding already in effect or records a new one on this element. Only then is the start tag
 * written, with the new xmlns attributes first. The scope is popped after the closing tag, so
 * bindings reach only the element's descendants.
 */
package gw.internal.xml;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.xml.XmlElement;
import gw.xml.XmlNamespace;
import gw.xml.XmlSerializationOptions;
import gw.xml.XmlSimpleValue;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

/**
 * Writes an element and its content as a document, declaring each namespace where it is first
 * needed, with the prefix the element was read or declared with where there is one.
 */
public class XmlElementWriter {

  private final Writer _out;
  private final boolean _pretty;
  /**
   * Innermost scope first, since push and iteration both work at the head of the deque. The base
   * scope binds the empty prefix to no namespace and xml to its fixed URI, so neither is ever
   * declared.
   */
  private final Deque<Map<String, String>> _scopes = new ArrayDeque<Map<String, String>>();
  /**
   * Counter for the generated prefixes ns0, ns1, and so on, shared across the whole document.
   */
  private int _generated;

  private XmlElementWriter( Writer out, boolean pretty ) {
    _out = out;
    _pretty = pretty;
    Map<String, String> root = new HashMap<String, String>();
    root.put( "", "" );
    root.put( "xml", XMLConstants.XML_NS_URI );
    _scopes.push( root );
  }

  public static void write( XmlElement element, OutputStream out, XmlSerializationOptions options ) throws IOException {
    Writer w = new OutputStreamWriter( out, options.getEncoding() );
    XmlElementWriter writer = new XmlElementWriter( w, options.getPretty() );
    if ( options.getXmlDeclaration() ) {
      // The declaration is followed by a line break even when not pretty.
      w.write( "<?xml version=\"1.0\" encoding=\"" + options.getEncoding() + "\"?>" );
      w.write( "\n" );
    }
    writer.writeElement( element, 0 );
    if ( options.getPretty() ) {
      w.write( "\n" );
    }
    // Flushes but leaves the stream open.
    w.flush();
  }

  private String uriOf( String prefix ) {
    for ( Map<String, String> scope : _scopes ) {
      if ( scope.containsKey( prefix ) ) {
        return scope.get( prefix );
      }
    }
    return null;
  }

  private String prefixOf( String namespace, boolean allowDefault ) {
    for ( Map<String, String> scope : _scopes ) {
      for ( Map.Entry<String, String> e : scope.entrySet() ) {
        // A prefix counts only if its innermost binding is still this URI: with p bound to A
        // outside and to B inside, a search for A skips p. Attributes can't use the default
        // prefix, because an unprefixed attribute has no namespace.
        if ( e.getValue().equals( namespace ) && ( allowDefault || e.getKey().length() > 0 )
             && namespace.equals( uriOf( e.getKey() ) ) ) {
          return e.getKey();
        }
      }
    }
    return null;
  }

  /** The prefix to write the name with, declaring it in the current scope if it is not bound. */
  private String bind( QName name, boolean isAttribute, Map<String, String> declared ) {
    String ns = name.getNamespaceURI();
    if ( ns.length() == 0 ) {
      // An unqualified element inside a default namespace needs xmlns="" on itself; unprefixed
      // attributes are already in no namespace.
      if ( !isAttribute && uriOf( "" ).length() > 0 ) {
        declared.put( "", "" );
        _scopes.peek().put( "", "" );
      }
      return "";
    }
    String wanted = name.getPrefix();
    if ( wanted != null && ( wanted.length() > 0 || !isAttribute ) && ns.equals( uriOf( wanted ) ) ) {
      return wanted;
    }
    String existing = prefixOf( ns, !isAttribute );
    if ( existing != null ) {
      return existing;
    }
    String prefix = wanted;
    // The wanted prefix is declared unless an attribute wants the empty one or the prefix would
    // clash: for an attribute, any binding in effect clashes; for an element, only one already
    // made on this element. E.g. an element p:a in B, under p bound to A, redeclares p here, while
    // an attribute in the same case gets a generated nsN.
    if ( prefix == null || ( isAttribute && prefix.length() == 0 )
         || ( isAttribute ? uriOf( prefix ) != null : _scopes.peek().containsKey( prefix ) ) ) {
      do {
        prefix = "ns" + _generated++;
      } while ( uriOf( prefix ) != null );
    }
    declared.put( prefix, ns );
    _scopes.peek().put( prefix, ns );
    return prefix;
  }

  private void writeElement( XmlElement element, int depth ) throws IOException {
    if ( element.getComment() != null ) {
      String comment = element.getComment();
      // Repeats until no "--" is left: one pass turns "---" into "- --", the next into "- - -".
      while ( comment.contains( "--" ) ) {
        comment = comment.replace( "--", "- -" );
      }
      // A trailing - would run into the closing -->.
      if ( comment.endsWith( "-" ) ) {
        comment += " ";
      }
      _out.write( "<!--" + comment + "-->" );
      // Starts the element on a fresh line at the comment's depth.
      newLine( depth );
    }
    Map<String, String> declared = new LinkedHashMap<String, String>();
    _scopes.push( new HashMap<String, String>() );
    for ( XmlNamespace ns : element.getDeclaredNamespaces() ) {
      // Declarations already in effect from an ancestor are not repeated.
      if ( !ns.getNamespaceURI().equals( uriOf( ns.getPrefix() ) ) ) {
        declared.put( ns.getPrefix(), ns.getNamespaceURI() );
        _scopes.peek().put( ns.getPrefix(), ns.getNamespaceURI() );
      }
    }
    AnyType content = element.getTypeInstance();
    String tag = qualified( bind( element.getQName(), false, declared ), element.getQName() );
    ScopeContext context = new ScopeContext( declared );
    Map<String, String> attributes = new LinkedHashMap<String, String>();
    for ( QName name : content.getAttributeNames() ) {
      String prefix = bind( name, true, declared );
      attributes.put( qualified( prefix, name ), content.getAttributeSimpleValue( name ).serialize( context ) );
    }
    if ( element.isNil() ) {
      String prefix = bind( new QName( XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "nil", "xsi" ), true, declared );
      attributes.put( prefix + ":nil", "true" );
    }
    XmlSimpleValue simple = content.getSimpleValue();
    List<XmlElement> children = content.getChildren();
    // Serialized before the start tag is written, because ScopeContext may add a declaration for a
    // QName in the text.
    String text = simple == null ? null : simple.serialize( context );

    _out.write( "<" + tag );
    for ( Map.Entry<String, String> e : declared.entrySet() ) {
      String attr = e.getKey().length() == 0 ? "xmlns" : "xmlns:" + e.getKey();
      _out.write( " " + attr + "=\"" + escape( e.getValue(), true ) + "\"" );
    }
    for ( Map.Entry<String, String> e : attributes.entrySet() ) {
      _out.write( " " + e.getKey() + "=\"" + escape( e.getValue(), true ) + "\"" );
    }
    if ( children.isEmpty() && ( text == null || text.length() == 0 ) ) {
      _out.write( "/>" );
    }
    else {
      _out.write( ">" );
      if ( text != null ) {
        _out.write( escape( text, false ) );
      }
      // Only element-only content is indented, since added whitespace would change text content.
      boolean indent = _pretty && text == null;
      for ( XmlElement child : children ) {
        if ( indent ) {
          newLine( depth + 1 );
        }
        writeElement( child, depth + 1 );
      }
      if ( indent && !children.isEmpty() ) {
        newLine( depth );
      }
      _out.write( "</" + tag + ">" );
    }
    // Drops this element's bindings so that its siblings don't inherit them.
    _scopes.pop();
  }

  private void newLine( int depth ) throws IOException {
    if ( !_pretty ) {
      return;
    }
    _out.write( "\n" );
    for ( int i = 0; i < depth; i++ ) {
      _out.write( "  " );
    }
  }

  private static String qualified( String prefix, QName name ) {
    return prefix.length() == 0 ? name.getLocalPart() : prefix + ":" + name.getLocalPart();
  }

  private static String escape( String s, boolean attribute ) {
    StringBuilder sb = new StringBuilder( s.length() );
    for ( int i = 0; i < s.length(); i++ ) {
      char c = s.charAt( i );
      switch ( c ) {
        case '&': sb.append( "&amp;" ); break;
        case '<': sb.append( "&lt;" ); break;
        case '>': sb.append( "&gt;" ); break;
        case '"': sb.append( attribute ? "&quot;" : "\"" ); break;
        case '\n': sb.append( attribute ? "&#10;" : "\n" ); break;
        case '\r': sb.append( "&#13;" ); break;
        case '\t': sb.append( attribute ? "&#9;" : "\t" ); break;
        default: sb.append( c );
      }
    }
    return sb.toString();
  }

  /** Gives QName values the prefixes in scope, declaring new ones on the element being written. */
  private class ScopeContext extends XmlSerializationContext {
    private final Map<String, String> _declared;

    ScopeContext( Map<String, String> declared ) {
      _declared = declared;
    }

    @Override
    public String getPrefix( String namespace ) {
      String existing = prefixOf( namespace, true );
      // A namespace not in scope gets a generated prefix declared on the current element; binding
      // it as an attribute rules out the empty prefix.
      return existing != null ? existing : bind( new QName( namespace, "x", "" ), true, _declared );
    }
  }
}
