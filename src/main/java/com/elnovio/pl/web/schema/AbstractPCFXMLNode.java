/*
 * Node of a PCF XML tree that ties editor nodes to their compiled element configs. It supplies the
 * Gosu context class and the symbol table for compiling an attribute's code. It gets these by
 * finding the config whose XML node matches this node by element name, id, def and ancestors. It
 * also validates date/time format attributes, builds new configs (optionally a base config holding
 * only the requires) and derives a "pcf." type name from id and mode. It passes attribute and
 * child changes to the nearest enclosing PCFNode before the superclass notifies its own listeners.
 */
package com.elnovio.pl.web.schema;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.loader.PCFConfigFactory;
import com.elnovio.pl.web.config.loader.PCFFileParser;
import com.elnovio.pl.web.schema.current.DateTimeFormatAttributes;
import com.elnovio.pl.web.schema.current.PCFNode;
import com.elnovio.pl.web.schema.current.ToolbarButtonSetRefNode;
import com.elnovio.pl.web.symbol.RequireElementConfig;

import gw.lang.GosuShop;
import gw.lang.parser.IProvidesContextClass;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.FileNameAndLineNumber;
import gw.xml.parser2.IXmlNodeType;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLFieldDeclaration;
import gw.xml.parser2.XMLParseError;

import java.beans.PropertyChangeEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

public class AbstractPCFXMLNode extends PLXMLNode implements IProvidesContextClass {

  /**
   * Set by setupEditingContextType; when non-null it takes precedence over the config's Gosu class
   * name in getContextClassName.
   */
  private String _editingPCFTypeName;
  private PCFElementConfig _configForNode;

  public void setupEditingContextType(String typeName) {
    _editingPCFTypeName = typeName;
  }

  public void setupEditingContext( PCFElementConfig configForNode ) {
    _configForNode = configForNode;
  }

  public String getContextClassName()
  {
    return _editingPCFTypeName != null ? _editingPCFTypeName : getGosuClassName();    
  }

  private String getGosuClassName() {
    return _configForNode != null ? _configForNode.getGosuClassName() : null;
  }

  /**
   * Returns null when no config is found. The walk stops at the highest ancestor still below a
   * PCFNode, or at the tree root, and that node's type name selects the top-level config. This
   * node's own config is either that config or the descendant whose XML node matches. Each method
   * argument with both a name and a type becomes a symbol; a type name that does not resolve
   * becomes an error type, so the argument still has a symbol. With a null attributeName, the
   * scope's table comes back without argument symbols.
   */
  public ISymbolTable getContextSymbols( String attributeName, boolean includeCodeBlock )
  {
    AbstractPCFXMLNode returnNode = this;
    while (returnNode.getParent() != null && !(returnNode.getParent() instanceof PCFNode)) {
      returnNode = (AbstractPCFXMLNode) returnNode.getParent();
    }

    PCFElementConfig type = PLDependencies.getPCFService().getConfig2(returnNode.getTypeName());
    if (type != null) {
      PCFElementConfig config;
      if (areEqual(type.getXMLNode(), this)) {
        config = type;
      } else {
        config = PCFElementConfigFindUtil.findDescendent(type, new PCFElementConfigFindCriteria() {
          public boolean isMatch(PCFElementConfig pcfElementConfig) {
            return areEqual(AbstractPCFXMLNode.this, pcfElementConfig.getXMLNode());
          }
        });
      }

      if (config != null) {
        BaseMethod method = attributeName == null ? null : config.getMethod(attributeName);

        PCFElementConfig actualConfig;
        if (method != null) {
          // This method is defined.  Get its scope.
          actualConfig = method.getConfig();
        } else {
          // This method may be auto-generated.  Use this node's config.
          actualConfig = config;
        }

        ISymbolTable baseSymbolTable = actualConfig.getSymbolScope().getDeclCompileSymbolTable(includeCodeBlock);

        if (attributeName != null) {
          CharSequence[] argNames = config.getMethodArgNames(attributeName);
          CharSequence[] argTypes = config.getMethodArgTypes(attributeName);

          for (int i = 0; i < argNames.length; i++) {
            if (argNames[i] != null && argTypes[i] != null) {
              IType argType = TypeSystem.getByFullNameIfValid(argTypes[i].toString());
              baseSymbolTable.putSymbol(GosuShop.createSymbol(argNames[i], argType == null? TypeSystem.getErrorType(argTypes[i].toString()) : argType ,null));
            }
          }
        }

        return baseSymbolTable;
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  /**
   * Compares structure rather than identity: element name, id and def must agree, and
   * toolbarButtonSet too when the first node is a ToolbarButtonSetRefNode. Then the parents are
   * compared recursively; the walk ends when both parents are null, where the identity check
   * returns true. Nodes from two separate trees can therefore match.
   */
  private boolean areEqual(PLXMLNode xmlNode1, PLXMLNode xmlNode2) {
    if (xmlNode1 == xmlNode2) {
      return true;
    } else if (xmlNode1 == null || xmlNode2 == null) {
      return false;
    } else {
      if (!ObjectUtils.equals(xmlNode1.getElementName(), xmlNode2.getElementName())) {
        return false;
      }

      if (!ObjectUtils.equals(xmlNode1.getAttributeValue("id"), xmlNode2.getAttributeValue("id"))) {
        return false;
      }

      if (!ObjectUtils.equals(xmlNode1.getAttributeValue("def"), xmlNode2.getAttributeValue("def"))) {
        return false;
      }

      if (xmlNode1 instanceof ToolbarButtonSetRefNode) {
        if (!ObjectUtils.equals(xmlNode1.getAttributeValue("toolbarButtonSet"), xmlNode2.getAttributeValue("toolbarButtonSet"))) {
          return false;
        }
      }

      // walk up the hierarchy to ensure that the parents look the same.
      if (!areEqual(xmlNode1.getParent(), xmlNode2.getParent())) {
        return false;
      }
    }

    return true;
  }

  public static IXmlNodeType createIntrinsicType(Class<? extends PLXMLNode> nodeClass) {
    return new PCFXMLNodeTypeFromJava(nodeClass);
  }

  @Override
  public String toString() {
    String id = getAttributeValue("id");
    if (id == null) {
      return getElementName();
    }

    return getElementName() + ": " + id;
  }

  public int getIndexOfChildAmongTypes(AbstractPCFXMLNode child, List<XMLFieldDeclaration> types) {
    return getChildList(types).indexOf(child);
  }

  @Override
  protected void onValidateSchema(SchemaValidationResults results) {
    super.onValidateSchema(results);

    // Only node classes implementing DateTimeFormatAttributes get this check on top of the
    // superclass validation.
    if (this instanceof DateTimeFormatAttributes) {
      checkFormat(results, DateTimeFormatAttributes.DATE_FORMAT);
      checkFormat(results, DateTimeFormatAttributes.TIME_FORMAT);
    }
  }

  /**
   * An absent attribute passes. A present value must equal one of VALID_FORMATS exactly; otherwise
   * one error is added that lists all valid formats, comma-separated.
   */
  private void checkFormat(SchemaValidationResults results, XMLAttributeDeclaration<String> attr) {
    String value = getAttributeValue(attr);
    if (value != null) {
      boolean valid = false;
      for (String validAttributeValue : DateTimeFormatAttributes.VALID_FORMATS) {
        if (validAttributeValue.equals(value)) {
          valid = true;
          break;
        }
      }
      if (!valid) {
        XMLParseError error = new XMLParseError(this, PLDisplayKeys.Java_Web_PCFVerification_Base_AttributeMustBeOneOf, attr.getAttributeName(), StringUtils.join(DateTimeFormatAttributes.VALID_FORMATS, ","));
        results.addError(error);
      }
    }
  }

  /**
   * Converts this node into a new top-level, precompiled config. With returnModalBase the
   * converted config must be a SectionWidgetConfig, or the cast throws ClassCastException.
   */
  public PCFElementConfig makeNewConfig(boolean returnModalBase) {
    PCFConfigFactory factory = new PCFConfigFactory();
    PCFElementConfig config = createConfigFromNode(this, factory);
    if (returnModalBase) {
      return makeBaseSharedSectionConfig((SectionWidgetConfig) config);
    }

    return config;
  }

  private PCFElementConfig createConfigFromNode(PLXMLNode node, PCFConfigFactory factory) {
    PCFElementConfig config = PCFFileParser.convertElement(node, factory);
    if (config instanceof SectionWidgetConfig) {
      ((SectionWidgetConfig) config).setTopLevel(true);
    }
    config.precompileTopLevelConfig();
    return config;
  }

  private void removeCommentedNodes(PLXMLNode node) {
    List<PLXMLNode> toRemove = new ArrayList<PLXMLNode>();

    for (Object oChild : node.getChildren()) {
      PLXMLNode child = (PLXMLNode) oChild;
      if (child.isCommented()) {
        toRemove.add(child);
      } else {
        removeCommentedNodes(child);
      }
    }

    for (PLXMLNode child : toRemove) {
      node.removeChildElement(child);
    }
  }

  /**
   * For modal sections, we want to create a base section with all the requires on it, but without the
   * content of the section.
   */
  private SectionWidgetConfig makeBaseSharedSectionConfig(SectionWidgetConfig subType) {
    try {
      // A new instance of the subtype's own class, so that class needs an accessible no-argument
      // constructor; failures become RuntimeException.
      SectionWidgetConfig retConfig = (SectionWidgetConfig) subType.getClass().newInstance();
      retConfig.setElementClass(subType.getPCFElementClass());
      retConfig.setAbstract(true);
      retConfig.setTopLevel(true);
      retConfig.setId(subType.getId());
      retConfig.setFileNameAndLineNumber(new FileNameAndLineNumber(new File(retConfig.getId() + ".pcf"), 0));

      Iterator it = subType.getRequires().iterator();

      // Copy the 'require' elements
      while (it.hasNext()) {
        RequireElementConfig config = (RequireElementConfig) it.next();
        // Only the name and type are carried into new RequireElementConfig objects, so the base
        // holds none of the subtype's child objects.
        RequireElementConfig cloneRequire = new RequireElementConfig();
        cloneRequire.setName(config.getName() == null ? null : config.getName().toString());
        cloneRequire.setType(config.getTypeName());

        retConfig.addChild(cloneRequire);
      }
      retConfig.setBaseModeConfig(true);
      retConfig.precompileTopLevelConfig();
      return retConfig;
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Builds "pcf." plus the id and, when mode is set, "_" plus the mode up to its first "|". For
   * example, id "Foo" with mode "a|b" gives "pcf.Foo_a". A node without an id returns null.
   */
  public String getTypeName() {
    String id = this.getAttributeValue("id");
    if (id != null) {
      String mode = this.getAttributeValue("mode");
      if (mode != null) {
        if (mode.contains("|")) {
          mode = mode.substring(0, mode.indexOf("|"));
        }
        id += "_" + mode;
      }
      return "pcf."+id;
    }
    return null;
  }

  @Override
  protected void firePropertyChanged(String strAttr, String strOldValue, String strNewValue) {
    fireModelChanged(this, strAttr, strOldValue, strNewValue);
    super.firePropertyChanged(strAttr, strOldValue, strNewValue);
  }

  /**
   * Walks up from root, the node itself included, to the first PCFNode and fires one tree-change
   * event with this node as its source. If no node on the way up is a PCFNode, nothing is fired.
   */
  private void fireModelChanged(PLXMLNode root, String strAttr, String strOldValue, String strNewValue) {
    while (root != null) {
      if (root instanceof PCFNode) {
        ((PCFNode) root).fireTreeChanged(new PropertyChangeEvent(this, strAttr, strOldValue, strNewValue));
        break;
      } else {
        root = root.getParent();
      }
    }
  }

  @Override
  protected void fireChildAdded(PLXMLNode child) {
    // An added child reports its element name as both property and new value, with a null old
    // value; removal mirrors this with a null new value.
    fireModelChanged(this, child.getElementName(), null, child.getElementName());
    super.fireChildAdded(child);
  }

  @Override
  protected void fireChildRemoved(PLXMLNode child) {
    fireModelChanged(this, child.getElementName(), child.getElementName(), null);
    super.fireChildRemoved(child);
  }

  /**
   * The nearest ancestor of this node that is an instance of ancestorClass, or null if none is.
   */
  public PLXMLNode getAncestor(Class ancestorClass) {
    PLXMLNode node = getParent();
    while (node != null && !ancestorClass.isInstance(node)) {
      node = node.getParent();
    }
    return node;
  }

  /**
   * A deep copy of node: a new instance of the same class with the same name, attributes, text,
   * comment and location, and copies of its children. The copy has no parent and no listeners.
   */
  protected static PLXMLNode copyNode(PLXMLNode node) {
    PLXMLNode copy;
    try {
      copy = node.getClass().newInstance();
    } catch (Exception e) {
      throw new IllegalStateException("Cannot copy " + node.getClass().getName(), e);
    }
    copy.setQName(node.getQName());
    // The attributes go into a new LinkedHashMap, so editing the copy's attributes leaves the
    // original's map untouched.
    copy.setAttributes(new java.util.LinkedHashMap<String, String>(node.getAttributes()));
    copy.setText(node.getText());
    copy.setComment(node.getComment());
    copy.setCommented(node.isCommented());
    copy.setLocation(node.getLocation());
    for (PLXMLNode child : node.getChildren()) {
      copy.addChild(copyNode(child));
    }
    return copy;
  }
}
