package com.elnovio.pl.system.exim;

import com.elnovio.pl.domain.community.UserBasePermissionKeys;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.BundleValidationOption;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.security.PermCheck;

import gw.api.system.PLConfigParameters;
import gw.api.webservice.importTools.ImportBundle;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWSAXParserFactory;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;

import org.w3c.dom.DOMException;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Imports entity data from XML using a SAX parser.
 */
public class XMLImport
{

  public static ImportResults importXML(EntityBundleImpl bundle, Reader reader, PublicIdFinder finder)
  {
    // The third argument to ImportManager is the same 100 in every overload here.
    ImportManager manager = new ImportManager(bundle, finder, 100);
    return importXML(manager, reader);
  }

  public static ImportResults importXML(EntityBundleImpl bundle, Reader reader, PublicIdFinder finder, SAXParser saxParser)
  {

    ImportManager manager = new ImportManager(bundle, finder, 100);
    return importXML(manager, reader, saxParser);
  }

  /**
   * Import to a New Bundle only
   */
  public static ImportResults importXMLNew(EntityBundleImpl bundle, Reader reader, PublicIdFinder finder)
  {
    ImportManager manager = new ImportManager(bundle, finder, 100);
    // Turns off loading existing beans before creating, so every imported record makes a new bean.
    manager.setTryToLoadBeansBeforeCreate(false);
    return importXML(manager, reader);
  }

  public static ImportResults importXML(ImportManager manager, Reader reader)
  {
    try
    {
      SAXParser saxParser = getSAXParser();
      return importXML(manager, reader, saxParser);
    }
    catch (Throwable t)
    {
      // Throws the root cause unchecked; the next line only satisfies the compiler.
      ExceptionUtil.throwUnchecked(ExceptionUtil.findExceptionCause(t));
      // this will never be executed, but it's here to satisfy the compiler that the code does not drop off the end of the method
      throw new AssertionError("ExceptionUtil.throwUnchecked always throws");
    }
  }

  public static ImportResults importXML(ImportManager manager,
                                        Reader reader,
                                        SAXParser saxParser)
  {
    ImportHandler handler = new ImportHandler(manager);

    try
    {
      saxParser.parse(new InputSource(reader), handler);
    }
    catch (SAXParseException e)
    {
      // The parser's own detail is replaced by a localized message.
      throw new RuntimeException(PLDisplayKeys.Java_Admin_ImportResults_ParserError.localize());
    }
    catch (Throwable t)
    {
      ExceptionUtil.throwUnchecked(ExceptionUtil.findExceptionCause(t));
    }
    // Retiring and the foreign-key check run only after the whole document is parsed, since links
    // may point forward.
    manager.retireBeans();
    //Check foreign key references between beans:
    manager.checkForeignKeys();

    //If no import tag was found, return null.
    if (!handler.isFoundImportElement())
    {
      // A document with no import element gives null rather than empty results, though the earlier
      // steps still ran.
      return null;
    }

    return new ImportResults(manager.getErrorLog().getMessages(), manager.getBundle());

  }

  /**
   * Import an entities-xml string.
   */
  public static ImportResults importXmlBlob(String xmlBlob)
  {
    //SOAP users only
    PermCheck.setAndCheck(null, UserBasePermissionKeys.SOAP_ADMIN);
    try
    {
      @SuppressWarnings("unchecked")
      class ImportToolsImplBundle extends EntityBundleImpl implements ImportBundle
      {
        public ImportToolsImplBundle()
        {
          //suppress message generation
          getCommitOptions().setIgnoreMessageGeneration(true);
        }
      }
      //Create a bundle for the import.
      EntityBundleImpl bundle = new ImportToolsImplBundle();
      // Read-only changes are allowed and validation skipped, but pre-update rules stay enabled.
      bundle.getCommitOptions().setAllowReadOnlyBeanChanges(true);
      bundle.getCommitOptions().setValidationOption(BundleValidationOption.DONT_VALIDATE);
      bundle.getCommitOptions().setIgnorePreUpdateRules(false); //enable business rules for import tools

      StringReader in = new StringReader(xmlBlob);
      ImportResults importResults = importXML(bundle, in, new PublicIdFinderImpl());
      //insure that new beans do not receive the same ID as beans that we just explicitly want.
      bumpIDsAsNecessary(bundle);

      return importResults;
    }
    finally
    {
      // The permission set above is cleared even when the import throws.
      PermCheck.clear();
    }
  }

  /**
   * Finds, per entity type, the largest numeric public ID carrying the configured prefix, e.g.
   * prefix "ab" and IDs "ab:7" and "ab:12" give 12 for that type.
   */
  private static void bumpIDsAsNecessary(Bundle bundle)
  {
    Map map = new HashMap();
    String prefix = PLConfigParameters.PublicIDPrefix.getValue() + ":";
    Iterator it = bundle.getInsertedBeans().iterator();
    while (it.hasNext())
    {
      KeyableBean keyable = (KeyableBean) it.next();
      String publicID = keyable.getPublicID();
      if ((publicID != null) && publicID.startsWith(prefix))
      {
        try
        {
          // IDs whose suffix is not an integer are skipped.
          Integer id = Integer.valueOf(publicID.substring(prefix.length()));
          addToMaxIDMap(keyable.getIntrinsicType(), id, map);
        }
        catch (NumberFormatException e)
        {
          //this bean is not using an explicit public ID
        }
      }
    }
    for (it = map.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry entry = (Map.Entry) it.next();
      bumpIDs((IEntityType) entry.getKey(), (Integer) entry.getValue());
    }
  }

  private static void addToMaxIDMap(IEntityType beanClass, Integer id, Map map)
  {
    Integer existing = (Integer) map.get(beanClass);
    if (existing == null)
    {
      map.put(beanClass, id);
    }
    else
    {
      if (id.intValue() > existing.intValue())
      {
        map.put(beanClass, id);
      }
    }
  }

  private static void bumpIDs(IEntityType beanClass, Integer maxID)
  {
    // Draws and discards IDs until the generator passes maxID, so later new beans cannot take an
    // imported ID. The loop body is the getNextID call itself.
    while (DatabaseDependencies.getKeyGenerator().getNextID(beanClass).getValue() <= maxID.intValue())
    {
      //intentionally left blank
    }
  }

  /**
   * SAX Handler that builds an ImportNode DOM during the parse.
   */
  private static class ImportHandler extends DefaultHandler
  {
    private ImportManager _manager;

    private Stack<ImportNode> _elementStack;
    private boolean _enableParsing = false;
    private boolean _foundImportElement;

    public ImportHandler(ImportManager manager)
    {
      super();
      _manager = manager;
      _elementStack = new Stack<ImportNode>();
    }

    /**
     * Text outside the import element or outside any child is ignored.
     */
    public void characters(char[] ch, int start, int length) throws SAXException
    {
      if (_enableParsing && !_elementStack.isEmpty())
      {
        ImportNode node = _elementStack.peek();
        node.appendCharacters(ch, start, length);
      }
    }

    public void startElement(String uri, String localName,
                             String qName,
                             Attributes attributes)
            throws SAXException
    {
      // The import element is only a switch; it is not pushed on the stack, so its direct children
      // are the entity nodes.
      if (qName.equals("import"))
      {
        _enableParsing = true;
        _foundImportElement = true;
      }
      else
      {
        if (_enableParsing)
        {
          ImportNode node = new ImportNode(qName, attributes);
          _elementStack.push(node);
        }
      }
    }

    public void endElement(String uri, String localName, String qName)
            throws SAXException
    {
      if (qName.equals("import"))
      {
        _enableParsing = false;
      }
      else
      {
        if (_enableParsing)
        {
          ImportNode node = _elementStack.pop();
          node.endNode();
          // An empty stack after the pop means a top-level entity is complete; it is imported at
          // once, before the parse goes on.
          if (_elementStack.isEmpty())
          {
            // We have popped an entity node. Let's process it.
            XMLClassData.xmlImportBeanNode(node, _manager, null);
          }
          else
          {
            // We have popped something other than an entity node.
            // Add it to its parent node.
            ImportNode parent = _elementStack.peek();
            parent.addChild(node);
          }
        }
      }
    }

    public boolean isFoundImportElement()
    {
      return _foundImportElement;
    }

  }

  /**
   * Lightweight DOM-like node built while parsing the import XML.
   */
  public static class ImportNode
  {
    private List<ImportNode> _children = new ArrayList<ImportNode>();
    private String _nodeName;
    private Attributes _attributes;
    private StringBuffer _text;
    private String _value;
    private ImportNode _sibling;

    public ImportNode()
    {
    }

    public ImportNode(String nodeName, Attributes attributes)
    {
      _nodeName = nodeName;
      // Copies the attributes, since the parser may reuse its Attributes object after startElement
      // returns.
      _attributes = new AttributesImpl(attributes);
    }

    public void addChild(ImportNode node)
    {
      // Links the last child to the new one so getNextSibling works without a parent pointer.
      if (_children.size() > 0)
      {
        _children.get(_children.size() - 1).setSibling(node);
      }
      _children.add(node);
    }

    public void endNode()
    {
      // Text from several characters calls is joined and added as one "#TEXT" child, after any
      // element children.
      if (_text != null)
      {
        ImportNode child = new ImportNode();
        child._nodeName = "#TEXT";
        child._value = _text.toString();
        _children.add(child);
      }
    }

    public void appendCharacters(char[] ch, int start, int length)
    {
      if (_text == null)
      {
        _text = new StringBuffer();
      }
      _text.append(ch, start, length);
    }

    public void setSibling(ImportNode sibling)
    {
      _sibling = sibling;
    }

    /**
     * Mimics the Node.getNodeName method in the DOM interface.
     */
    public String getNodeName()
    {
      return _nodeName;
    }

    /**
     * Mimics the Node.getChildNodes method in the DOM interface.
     */
    public List<ImportNode> getChildNodes()
    {
      return _children;
    }

    /**
     * Mimics the Element.getAttribute method in the DOM interface.
     */
    public String getAttribute(String name)
    {
      return _attributes.getValue(name);
    }

    /**
     * Mimics the Node.hasChildNodes method in the DOM interface.
     */
    public boolean hasChildNodes()
    {
      return _children.size() > 0;
    }

    /**
     * Mimics the Node.getFirstChild method in the DOM interface.
     */
    public ImportNode getFirstChild()
    {
      // Throws when there are no children; callers check hasChildNodes first.
      return _children.get(0);
    }

    /**
     * Mimics the Node.getNodeValue method in the DOM interface.
     */
    public String getNodeValue() throws DOMException
    {
      return _value;
    }

    /**
     * Mimics the node.getNextSibling method in the DOM interface.
     */
    public ImportNode getNextSibling()
    {
      return _sibling;
    }

  }

  public static SAXParser getSAXParser() throws SAXException, ParserConfigurationException
  {
    // Uses a non-validating parser, so the XML is not checked against the generated schema.
    return GWSAXParserFactory.getNonValidatingSaxParserFactory().newSAXParser();
  }

}
