/*
 * Represents one widget element inside a template and turns it into a tree of element configs.
 * While the file is parsed, it records its line number and a copy of its raw attributes.
 * createWidgetConfig then builds a config for this tag, builds its children recursively and links
 * them into the tree. For a top-level node it also copies over those parent attributes that the
 * template does not declare and the node does not set itself.
 */
package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;
import com.elnovio.pl.web.config.LineAwareConfigParserContext;
import com.elnovio.pl.web.config.PCFElementConfig;

import gw.lang.reflect.java.IJavaClassInfo;
import gw.xml.parser2.ConfigParserContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xml.sax.Attributes;

public class PCFTemplateNode extends AbstractNode
    implements ParentNode
{
  private String _name = null;
  private ArrayList<PCFTemplateNode> _children = new ArrayList<PCFTemplateNode>();

  private int _line;

  private TemplateAttributeCache _attributeCache = null;

  public PCFTemplateNode(String name)
  {
    _name = name;
  }

  public void initFromNameAndAttributes(ConfigParserContext parser, String qName, Attributes attributes) {
    // The line is read from the parser before super runs. The parser must implement
    // LineAwareConfigParserContext, or this cast throws.
    _line               = ((LineAwareConfigParserContext) parser).getLineNumber();
    super.initFromNameAndAttributes(parser, qName, attributes);
  }

  public void parseAttributes(ConfigParserContext errorContext, Attributes attributes)
  {
    // Copies every attribute's fields, because a SAX Attributes object may be reused once
    // startElement returns.
    _attributeCache = new TemplateAttributeCache(attributes);
  }

  public void addChild(Object node)
  {
    if (node instanceof PCFTemplateNode) {
      _children.add((PCFTemplateNode) node);
    } else {
      throw new IllegalArgumentException("Cannot add a node of type "+node.getClass()+" to a PCFTemplateNode");
    }
  }

  public List getChildren()
  {
    return _children;
  }
    
  public List<TemplateAttributes.AttrInfo> getAttributes(PCFTemplate template, PCFElementConfig widgetConfig){
    TemplateAttributes attrs = _attributeCache.genTemplateAttributes(template, widgetConfig);
    return attrs.getValueAttrs();
  }
    
    public static class AttributeUsage {
      PCFElementConfig _config;
      List<TemplateAttributes.AttrInfo> _attributes;
      List<AttributeUsage> _children;


      public AttributeUsage() {
      }

      public AttributeUsage(PCFElementConfig config) {
        _config = config;
      }

      /**
       * Links the two configs both ways and creates the list only when the first child arrives.
       * Both this usage and the child must already have a config.
       */
      void addChild(AttributeUsage child){
        if(_children == null){
          _children = new ArrayList<AttributeUsage>(2);
        }
        _children.add(child);
        _config.addChild(child._config);
        child._config.setParent(_config);
      }

    }

    public AttributeUsage createWidgetConfig(PCFTemplate template, PCFElementConfig widgetConfig, Map parentAttributes, Set excludedAttributes) {
      // Sets the line before getLocation is called below, so the config points at this node's
      // line. After the children are built, the template's line is the line of the last
      // descendant.
      template.setCurrentLine(getFileLine());

      TemplateAttributes attrs = _attributeCache.genTemplateAttributes(template, widgetConfig);
      IJavaClassInfo elementClass = PCFElementConfig.getClassFromQName(_name);

      AttributeUsage retValue = new AttributeUsage();

      retValue._config = PLDependencies.getPCFClassMap().createPCFElementConfig(elementClass);
      PCFElementConfig config = retValue._config;
      config.initNode(_name, template.getLocation(), attrs.getValueMap(), null);
      retValue._attributes = attrs.getValueAttrs();
      for(PCFTemplateNode child: _children){
        // Children are passed null parent attributes, so only top-level nodes inherit from the
        // parent.
        AttributeUsage childConfig = child.createWidgetConfig(template, widgetConfig, null, null);
        // This runs after the child's own setParent(widgetConfig), so the child's parent ends up
        // as this node's config.
        retValue.addChild(childConfig);
      }

      config.setParent(widgetConfig);
      if(parentAttributes != null){
        processParentAttributes(config, parentAttributes, excludedAttributes);
      }
      // Marked last, after all attributes, including any inherited ones, have been set.
      config.markAsBuiltFromXML();

      return retValue;
    }


  private void processParentAttributes(PCFElementConfig config, Map parentAttributes, Set excludedAttributes) {
    for(Object o: parentAttributes.entrySet()){
      Map.Entry entry = (Map.Entry) o;
      // Example: with parent attributes {editable="true", id="a"}, a node that sets id itself and
      // a template declaring no attributes, only editable is copied.
      if(! excludedAttributes.contains(entry.getKey()) && ! isAttributeSpecifiedLocally((String)entry.getKey())){
        config.setAttribute((String)entry.getKey(), (String)entry.getValue());
      }
    }
  }

  private boolean isAttributeSpecifiedLocally(String attributeName) {
    return _attributeCache.containsAttribute(attributeName);
  }

  private int getFileLine() {
    return _line;
  }

  public void setLine(int line) {
    _line = line;
  }
}
