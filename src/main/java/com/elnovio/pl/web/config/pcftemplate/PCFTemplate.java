/*
 * Models one widget template read from a template file and builds element configs from it. The
 * parser adds children through addChild, which sorts them into widget nodes, to be built later,
 * and declared template attributes, which supply defaults. compileValueWidgetConfig asks each
 * top-level node to build its config tree. While a node builds, it sets the template's current
 * line, so getLocation and getLineNumber report the file and line of that node. The parser-context
 * callbacks for errors, warnings and new children are not supported and throw.
 */
package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;
import com.elnovio.pl.web.config.LineAwareConfigParserContext;
import com.elnovio.pl.web.config.PCFElementConfig;

import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;
import gw.pl.exception.GWConfigurationException;
import gw.pl.util.ClassUtil;
import gw.xml.FileNameAndLineNumber;
import gw.xml.parser2.BaseAbstractNode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class PCFTemplate extends AbstractNode
    implements ParentNode, LineAwareConfigParserContext
{
  /**
   * Top-level widget nodes, kept in the order they were added; each one becomes one AttributeUsage
   * in compileValueWidgetConfig.
   */
  private List<PCFTemplateNode> _widgets = new ArrayList<PCFTemplateNode>();
  private List<PCFTemplateAttribute> _templateDefs = new ArrayList<PCFTemplateAttribute>();
  /**
   * Exact names of the declared template attributes; these are never copied from the parent
   * attributes onto built widgets.
   */
  private Set<String> _excludedAttributes = new HashSet<String>();
  private String _name;
  private String _inputWidgetName;
  private String _cellWidgetName;
  /**
   * Kept as a LazyType and only turned into an IType when getValueType calls get; it stays null
   * until setValueType runs.
   */
  private LazyType _valueType;
  private File _file;
  /**
   * The line of the node that is currently being built. Nodes set it through setCurrentLine, and
   * getLocation and getLineNumber read it.
   */
  private int _currentLine;

  public void addChild(Object obj)
  {
    if (obj instanceof PCFTemplateNode) {
      _widgets.add((PCFTemplateNode) obj);
    } else if (obj instanceof PCFTemplateAttribute) {
      _templateDefs.add((PCFTemplateAttribute) obj);
      _excludedAttributes.add(((PCFTemplateAttribute) obj).getName());
    } else {
      // Any other child type is rejected, so a template file may contain only widget nodes and
      // TemplateAttribute elements.
      throw new IllegalArgumentException("element \""+ClassUtil.getClassNameNoPackage((obj.getClass()))+ "\" not a subclass of PCFTemplateNode or TemplateAttribute");
    }
  }

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  public IType getValueType()
  {
    return _valueType == null ? null : _valueType.get();
  }

  public void setValueType(String valueType)
  {
    _valueType = PebblesIntrinsicTypeReference.create(valueType);
  }

  public String getInputWidgetName()
  {
    return _inputWidgetName;
  }

  public void setInputWidgetName(String inputWidgetName)
  {
    _inputWidgetName = inputWidgetName;
  }

  public String getCellWidgetName()
  {
    return _cellWidgetName;
  }

  public void setCellWidgetName(String cellWidgetName)
  {
    _cellWidgetName = cellWidgetName;
  }


  public List<PCFTemplateNode.AttributeUsage> compileValueWidgetConfig(PCFElementConfig context, Map parentAttributes) {
    // Clears any line left over from an earlier build. Each node's createWidgetConfig then sets
    // the line again before it calls getLocation.
    _currentLine = 0;  //reset line counter
    ArrayList<PCFTemplateNode.AttributeUsage> configs = new ArrayList<PCFTemplateNode.AttributeUsage>();
    Iterator iterator = _widgets.iterator();
    while (iterator.hasNext()) {
      PCFTemplateNode pcfTemplateNode = (PCFTemplateNode) iterator.next();
      // Each node gets the same excluded set, so no top-level widget inherits a declared template
      // attribute from its parent.
      PCFTemplateNode.AttributeUsage widget = pcfTemplateNode.createWidgetConfig(this, context, parentAttributes, _excludedAttributes);
      configs.add(widget);
    }
    return configs;
  }

  /**
   * Needs setFile to have been called first, which the parser does when it creates the template;
   * otherwise this throws a NullPointerException.
   */
  public String getFileName() {
    return _file.getName();
  }

  public File getFile() {
    return _file;
  }

  public void handleUnknownColumn(BaseAbstractNode baseAbstractNode, String name, String valueToSet) {
    // Any attribute this class cannot map stops the parse with an error that names the attribute,
    // its value, the template and the file.
    throw new GWConfigurationException("Unable to parse attribute "+name+" with value "+valueToSet+" template "+getName()+" defined in "+getFileName());
  }

  @Override
  public void error(String message, Throwable e) {
    throw new UnsupportedOperationException("PCFTemplate does not support the error method.  Error was: "+message);

  }

  @Override
  public void warn(String message) {
    throw new UnsupportedOperationException("PCFTemplate does not support the warn method.  Waring was: "+message);
  }

  @Override
  public BaseAbstractNode makeChildElement(String qName) {
    throw new UnsupportedOperationException("makeChildElement not implemented by PCFTemplate");
  }

  public int getLineNumber() {
    return _currentLine;
  }

  /**
   * The name match ignores case and the first declared attribute wins, so "Label" finds a default
   * declared as "label". The result is null when nothing matches.
   */
  public String getDefaultAttributeValue(String attrName) {
    Iterator iterator = _templateDefs.iterator();
    while (iterator.hasNext()) {
      PCFTemplateAttribute attribute = (PCFTemplateAttribute) iterator.next();
      if(StringUtils.equalsIgnoreCase(attrName, attribute.getName())){
        return attribute.getDefault();
      }
    }
    return null;
  }

  public void setFile(File file) {
    _file = file;
  }

  public void setCurrentLine(int currentLine) {
    _currentLine = currentLine;
  }

  /**
   * Each call builds a new location from the file and the line currently set, so its value depends
   * on which node is being built.
   */
  public FileNameAndLineNumber getLocation() {
    return new FileNameAndLineNumber(_file,_currentLine);
  }
}
