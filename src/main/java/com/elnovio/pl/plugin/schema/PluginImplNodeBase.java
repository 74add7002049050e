/*
 * Base for plugin implementation nodes that sit inside a plugin node. It adds a disabled flag and
 * a list of param children to the inherited env and server attributes. The name and interface are
 * read from the parent, which must be a PluginNode. The isPlugin queries return false and the
 * getPlugin accessors throw, so a subclass overrides the pair for its own kind, as PluginGosuNode
 * does.
 */
package com.elnovio.pl.plugin.schema;

import com.elnovio.pl.system.server.config.manager.PluginTemplate;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public abstract class PluginImplNodeBase extends EnvSpecificNodeBase implements PluginTemplate {
  public static final XMLAttributeDeclaration<Boolean> DISABLED;
  public static final XMLChildListDeclaration<ParamNode> PARAMS;

  static {
    XMLNodeMetadataBuilder fragment = new XMLNodeMetadataBuilder();
    DISABLED = fragment.attribute("disabled", Boolean.class).withDefault("false").build();
    PARAMS = fragment.childList("param", ParamNode.class).build();
  }

  public PluginImplNodeBase() {
  }

  public String getName() {
    // the name of the enclosing plugin node
    return ((PluginNode) getParent()).getName();
  }

  public String getInterface() {
    return ((PluginNode) getParent()).getInterface();
  }

  public List<ParamNode> getParams() {
    // Finds children by class rather than through the PARAMS declaration.
    return getChildList(ParamNode.class);
  }

  public boolean getDisabled() {
    // A missing attribute falls back to the default "false". Boolean.valueOf is true only for
    // "true", ignoring case.
    return Boolean.valueOf(getAttributeValue(DISABLED));
  }

  public void setParams(List<ParamNode> params) {
    // Removes every existing param first, then adds clones rather than the given nodes.
    for (ParamNode param : getParams()) {
      removeChildElement(param);
    }
    for (ParamNode param : params) {
      addChild(param.clone());
    }
  }

  public void setDisabled(boolean disabled) {
    // Stores the flag as "true" or "false", which getDisabled parses back.
    setAttributeValue(DISABLED, String.valueOf(disabled));
  }

  public boolean isPluginJava() {
    return false;
  }

  public boolean isPluginGosu() {
    return false;
  }

  public boolean isPluginOsgi() {
    return false;
  }

  public PluginJavaNode getPluginJava() {
    throw new UnsupportedOperationException();
  }

  public PluginGosuNode getPluginGosu() {
    throw new UnsupportedOperationException();
  }

  public PluginOsgiNode getPluginOsgi() {
    throw new UnsupportedOperationException();
  }

  public boolean hasDuplicateParam(ParamNode param) {
    for (ParamNode p : getParams()) {
      // Skips the param itself by identity, so a param already in the list is not counted as its
      // own duplicate.
      if (p != param && p.isDuplicate(param)) {
        return true;
      }
    }
    return false;
  }
}
