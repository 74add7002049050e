/*
 * Turns XML element names into config objects during tree conversion. Three fixed names map to the
 * file-set, file and code configs. Any other name is resolved to an element config class and built
 * through the PCF class map.
 */
package com.elnovio.pl.web.config.loader;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFConfigFile;
import com.elnovio.pl.web.config.PCFConfigFileSet;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.navigation.page.CodeConfig;

import gw.lang.reflect.java.IJavaClassInfo;
import gw.xml.parser2.XMLNodeConvertible;
import gw.xml.parser2.XMLNodeConvertibleFactory;

public class PCFConfigFactory implements XMLNodeConvertibleFactory {
  public XMLNodeConvertible makeChildElement(String qName) {
    if ("PCFConfigFiles".equals(qName)) {
      return new PCFConfigFileSet();
    }
    else if ("PCF".equals(qName)) {
      return new PCFConfigFile();
    }
    else if ("Code".equals(qName)) {
      return new CodeConfig();
    }
    else {
      IJavaClassInfo elementClass = PCFElementConfig.getClassFromQName(qName);
      PCFElementConfig config = PLDependencies.getPCFClassMap().createPCFElementConfig(elementClass);
      // Configs made here are flagged as built from XML.
      config.markAsBuiltFromXML();
      return config;
    }
  }
}
