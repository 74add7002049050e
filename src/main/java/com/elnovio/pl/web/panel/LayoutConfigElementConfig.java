package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsNumber;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;

/**
 * ConfigElement class for {@link LayoutConfigElement}. Instances of this class
 * contain the compiled attributes of the HTML elements.  See {@link LayoutConfigElement}
 * for details of the HTML elements, their restrictions and attributes.
 * <p>
 * Currently this class only contains non-standard attributes of the LayoutConfigElement.
 * This class is intended to extend {@link PCFElementConfig}</p>
 */

public class LayoutConfigElementConfig extends PCFElementConfig {

  /**
   * Colspan is compiled as a numeric expression and tdClass as an object expression; both stay
   * unset until a setter is called.
   */
  private NoArgExpression _colspan;
  private NoArgExpression _tdClass;

  /**
   * Each expression is bound to this config under its attribute name, so it exists before any
   * setter runs and the getters never meet a null field.
   */
  public LayoutConfigElementConfig() {
    _colspan = new NoArgExpressionAsNumber(this, "colspan");
    _tdClass = new NoArgExpressionAsObject(this, "tdClass");

    setElementClass(LayoutConfigElement.class);
  }

  public BaseMethodCall getColspan() {
    return _colspan.get();
  }

  public void setColspan(BaseMethodCall colspan) {
    _colspan.set(colspan);
  }

  /**
   * The String and BaseMethodCall overloads feed the same expression, so the last call of either
   * wins.
   */
  public void setColspan(String colspan) {
    _colspan.set(colspan);
  }

  public void setTdClass(String tdClass) {
    _tdClass.set(tdClass);
  }

  public void setTdClass(BaseMethodCall tdClass) {
    _tdClass.set(tdClass);
  }

  public BaseMethodCall getTdClass() {
    return _tdClass.get();
  }
}
