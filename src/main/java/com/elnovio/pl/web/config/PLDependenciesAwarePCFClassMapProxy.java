/*
 * Implements PCFClassMap by forwarding each call unchanged to the class map currently registered
 * in PLDependencies. The target is looked up again on every call. Code that holds this proxy
 * therefore follows any replacement of the registered map and needs no reference to a concrete
 * class map.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.config.pcftemplate.PCFTemplate;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaClassInfo;

import java.util.Collection;
import java.util.Set;

public class PLDependenciesAwarePCFClassMapProxy implements PCFClassMap {
  /**
   * Resolved on each call rather than cached, so a map registered later is used at once.
   */
  private PCFClassMap getPCFClassMap() {
    return PLDependencies.getPCFClassMap();
  }

  @Override
  public IJavaClassInfo getPCFElementClassForName(String name) {
    return this.getPCFClassMap().getPCFElementClassForName(name);
  }

  @Override
  public ActionListener buildActionListener(PCFElementConfig env, String actionString, String attribute) {
    return this.getPCFClassMap().buildActionListener(env, actionString, attribute);
  }

  @Override
  public IType parseType(String typeString) throws IllegalArgumentException {
    return this.getPCFClassMap().parseType(typeString);
  }

  @Override
  public PCFElementConfig createPCFElementConfig(IJavaClassInfo pcfElementClass) {
    return this.getPCFClassMap().createPCFElementConfig(pcfElementClass);
  }

  @Override
  public Class getConfigClassFromElementClass(IJavaClassInfo pcfElementClass) {
    return this.getPCFClassMap().getConfigClassFromElementClass(pcfElementClass);
  }

  @Override
  public PCFElement createPCFElement(IJavaClassInfo elementClass, PCFElementConfig config, Object[] constructorArgArray) {
    return this.getPCFClassMap().createPCFElement(elementClass, config, constructorArgArray);
  }

  @Override
  public IJavaClassInfo getValueWidgetClassByElementName(String elementName) {
    return this.getPCFClassMap().getValueWidgetClassByElementName(elementName);
  }

  @Override
  public void registerTemplates( Collection templateMap ) {
    this.getPCFClassMap().registerTemplates( templateMap );
  }

  @Override
  public PCFTemplate getTemplateForType( IType type ) {
    return this.getPCFClassMap().getTemplateForType( type );
  }

  @Override
  public PCFTemplate getTemplateForTagName( String nodeName ) {
    return this.getPCFClassMap().getTemplateForTagName( nodeName );
  }

  @Override
  public boolean hasTemplateForType( IType valueType ) {
    return this.getPCFClassMap().hasTemplateForType( valueType );
  }

  @Override
  public String[] getNodePackages() {
    return this.getPCFClassMap().getNodePackages();
  }

  @Override
  public Collection<Class> getAllConfigClasses() {
    return this.getPCFClassMap().getAllConfigClasses();
  }

  @Override
  public Set<String> getNamesForPCFElementConfigClass( Class configClass ) {
    return this.getPCFClassMap().getNamesForPCFElementConfigClass( configClass );
  }
}
