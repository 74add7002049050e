/*
 * Collects the templates of one file, keyed by name. addChild rejects a template whose name is
 * already present and any element that is not a template.
 */
package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import gw.pl.util.ClassUtil;

import java.util.Collection;
import java.util.HashMap;

public class PCFTemplateMap extends AbstractNode
    implements ParentNode
{
  public static final String TAG_NAME = "Widgets";

  private HashMap _configFiles = new HashMap();

  public void addChild(Object obj)
  {
    if (obj instanceof PCFTemplate) {
      PCFTemplate pcfTemplate = (PCFTemplate) obj;
      // A second template with a name already used, including a second null name, fails the parse
      // rather than replacing the first one.
      if (_configFiles.containsKey(pcfTemplate.getName()))
        throw new RuntimeException("Two templates are defined with the same name : " + pcfTemplate.getName());

      _configFiles.put(pcfTemplate.getName(), pcfTemplate);
    } else {
      throw new IllegalArgumentException("Top-level config file element \""+ClassUtil.getClassNameNoPackage(obj.getClass())+"\" not a subclass of PCFTemplate");
    }
  }

  public PCFTemplate getTemplate(String templateName) {
    // Returns null for a name that was never added. The lookup is exact and case-sensitive.
    return (PCFTemplate) _configFiles.get(templateName);
  }

  public Collection getTemplates() {
    // Returns the map's live values view, and its order is not defined.
    return _configFiles.values();
  }
}
