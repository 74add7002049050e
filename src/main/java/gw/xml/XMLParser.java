package gw.xml;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;

/**
 * Reads documents into trees of {@link XMLNode}s (or of the node classes a factory makes).
 */
public class XMLParser<T extends IXMLNodeParserCallbacks> extends XMLParserBase<T> {

  public XMLParser( XMLNodeFactory<T> nodeFactory ) {
    super( nodeFactory );
  }

  public XMLParser( XMLNodeFactory<T> nodeFactory, SAXParser saxParser ) {
    super( nodeFactory, saxParser );
  }

  /** Reads the file with the node classes named by element name (a plain XMLNode for other elements). */
  @SuppressWarnings( "unchecked" )
  public static <N extends XMLNode> N parseFile( Map<String, Class<? extends XMLNode>> nodeMap, File file ) {
    // The cast to N is unchecked; a root of another class fails only where the caller uses it as
    // N.
    return (N) new XMLParser<XMLNode>( new SimpleXMLNodeFactory<XMLNode>( nodeMap ) ).parseFile( file );
  }

  /** Reads the file with the node classes that name their elements ({@link AbstractXMLNode#getDefaultQName()}). */
  public static XMLNode parseFile( File file, List<Class<? extends XMLNode>> nodeClasses ) {
    // Each class is instantiated once up front to read its element name.
    return new XMLParser<XMLNode>( new SimpleXMLNodeFactory<XMLNode>( nodeClasses ) ).parseFile( file );
  }

  @SuppressWarnings( "unchecked" )
  public static <N extends XMLNode> N parseInputStream( Map<String, Class<? extends XMLNode>> nodeMap, InputStream in, String fileName ) {
    return (N) new XMLParser<XMLNode>( new SimpleXMLNodeFactory<XMLNode>( nodeMap ) ).parseInputStream( in, fileName );
  }

  @SuppressWarnings( "unchecked" )
  public static <N extends XMLNode> N parseReader( Map<String, Class<? extends XMLNode>> nodeMap, Reader reader, String fileName ) {
    // fileName only names the source in error locations.
    return (N) new XMLParser<XMLNode>( new SimpleXMLNodeFactory<XMLNode>( nodeMap ) ).parseReader( reader, fileName );
  }
}
