/*
 * Configures a detail-view input whose value widget is a template. Each raw attribute is stored
 * for lookups by TemplateAttributes, and postInit compiles the template for this element name
 * using them. A placeholder expression exists only so that its compile hook runs, turning
 * expression-typed attributes into generated methods.
 */
package com.elnovio.pl.web.config.pcftemplate;

import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.NArgExpression;
import com.elnovio.pl.web.config.codegen.method.NArgStatement;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.detailview.inputs.InputWidgetConfig;
import com.elnovio.pl.web.value.ValueWidgetConfig;

import gw.lang.reflect.java.JavaTypes;
import gw.util.Pair;
import gw.xml.parser2.StaticReturnTypeProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TemplateInputWidgetConfig extends InputWidgetConfig {

  /**
   * Exists only so the compile cycle calls its hooks. It reports true from compileAfterChildren,
   * and its beforeDefnCompile is where expression attributes get their method calls.
   */
  private NoArgExpression _dummyExpression = new NoArgExpression(this, "dummy", "Object") {
    @Override
    public boolean compileAfterChildren() {
      return true;
    }

    @Override
    public void beforeDefnCompile() {
      // Without an XML node there is no schema to check attribute declarations against, so no
      // methods are generated.
      if( TemplateInputWidgetConfig.this.getXMLNode() != null ) {
        Set<Map.Entry<String, String>> set = TemplateInputWidgetConfig.this._attributes.entrySet();
        for( Map.Entry<String, String> entry: set ) {
          XMLAttributeDeclaration attributeDeclaration = TemplateInputWidgetConfig.this.getXMLNode().getTypeInfo().getAttributeMap().get( entry.getKey() );
          // Only attributes whose schema declaration has subtype "expression" are handled.
          // Undeclared or non-expression attributes are skipped.
          if( attributeDeclaration != null && "expression".equals( attributeDeclaration.getSubType() ) ) {
            // The argument list comes from the template value widget config. A null list means
            // that attribute gets no generated method.
            List<Pair<String,String>> args = ((TemplateValueWidgetConfig)TemplateInputWidgetConfig.this.getValueWidgetConfig()).getArguments( entry.getKey() );
            if( args != null ) {
              final BaseMethod method;
              // A declared static return type of void produces a statement. Anything else produces
              // an expression returning Object. In both cases the raw attribute text is the body.
              if( attributeDeclaration.getGosuExpressionType() instanceof StaticReturnTypeProvider &&
                  JavaTypes.pVOID().equals( attributeDeclaration.getGosuExpressionType().getReturnType( null, null, null ) ) ) {
                method = new NArgStatement(TemplateInputWidgetConfig.this, entry.getKey(), args );
                method.set( entry.getValue() );
              }
              else {
                method = new NArgExpression( TemplateInputWidgetConfig.this, entry.getKey(), "Object", args );
                method.set( entry.getValue() );
              }
              // Method call generation runs through the scope's runUnlocked, with this config as
              // owner.
              final PCFSymbolScope scope = TemplateInputWidgetConfig.this.getSymbolScope();
              scope.runUnlocked( new Runnable() {
                @Override
                public void run() {
                  method.generateMethodCall( TemplateInputWidgetConfig.this, scope );
                }
              } );
            }
          }
        }
      }
    }
  };

  /**
   * Raw attribute text by name, filled in processAttribute and read by getAttribute, the dummy
   * expression's hook, and postInit.
   */
  Map<String, String> _attributes = new HashMap<>();

  public TemplateInputWidgetConfig() {
    _dummyExpression.set( "12" ); // this ensures the dummy expression will be compiled
  }

  public String getAttribute(String name) {
    return _attributes.get(name);
  }

  @Override
  protected void processAttribute(String name, String value) {
    super.setAttribute(name, value);
    _attributes.put(name, value);
  }

  @Override
  protected ValueWidgetConfig constructValueWidgetConfig() {
    return new TemplateValueWidgetConfig();
  }

  @Override
  protected void postInit(Map<String, String> attributes) {
    TemplateValueWidgetConfig valueWidgetConfig = (TemplateValueWidgetConfig)getValueWidgetConfig();
    valueWidgetConfig.compileTemplateForTag(getElementName(), this, _attributes);
  }
}
