/*
 * Wraps one input widget config with its ancestor path and renders GS fragments for it: property
 * text, data-set accessors, initializer lines, and set and verify statements. Most appenders emit
 * nothing unless the input has a value expression and an editable expression that is not the
 * literal "false". The real return type of the value expression chooses how the value is typed and
 * assigned. Typelists go through Code, strings are assigned directly, entities are picked by
 * label, dates use DateValue, and other types are cast to String. Property names are the element
 * id, plus an underscore and the modes when getModesInPath returns any.
 */
package com.elnovio.pl.web.tools.smoketest;

import com.elnovio.pl.web.detailview.inputs.InputWidgetConfig;
import com.elnovio.pl.web.tools.PCFElementConfigWrapper;

import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import java.util.List;

public class InputWidgetInfo extends PCFElementInfo<InputWidgetConfig> {

  public InputWidgetInfo(InputWidgetConfig element, List<PCFElementConfigWrapper> parents) {
    super(element, parents);
  }

  public void writeProperty(StringBuilder sb) {
    // Newlines are removed from the label so it fits on one comment line. The real type name goes
    // on a second line.
    String comment = "Label: \"" + getLabel().replaceAll("\n", "") + "\"\n";
    comment += "Type: " + getRealTypeName();

    new GSProperty(getPropertyName(), getElementTypeName(), getPathToElement(), comment).printProperty(sb);
  }

  /**
   * Attempt to derive the true GS type name of the input element
   *
   * @return the type name, or null if the element has no value expression
   */
  public String getTypeName() {
    if(_element.getValueExpression() == null) {
      return null;
    }

    // Typelists, primitives and String use the short relative name, and other types use the full
    // name. Entity types become String because the data set holds an entity's label, which
    // appendValueSet passes to getOptionByLabel.
    IType valueType = _element.getValueExpression().getRealReturnType();
    if(valueType instanceof ITypeList) {
      return valueType.getRelativeName();
    } else if(valueType.isPrimitive() || valueType == JavaTypes.STRING()) {
      return valueType.getRelativeName();
    } else if(valueType instanceof IEntityType) {
      return "String";
    } else {
      return valueType.getName();
    }
  }

  public String getRealTypeName() {
    if(_element.getValueExpression() == null) {
      return "Unknown";
    }

    return _element.getValueExpression().getRealReturnType().getRelativeName();
  }

  /**
   * Reads the value expression without a null check, so callers must make sure it exists, as
   * appendValueVerify does. For example, an int field Count is verified as "dataSet.Count as
   * String".
   */
  public String getStringConversion() {
    IType valueType = _element.getValueExpression().getRealReturnType();
    if(valueType instanceof ITypeList) {
      return ".Code";
    } else if(valueType == JavaTypes.STRING() || valueType instanceof IEntityType || valueType.getName().equals("java.util.Date")) {
      return "";
    } else {
      return " as String";
    }
  }

  public boolean isMaybeEditable() {
    // Any editable code other than the literal "false" counts, including dynamic expressions. A
    // missing editable expression counts as not editable.
    return _element.getEditable() != null && !("false".equals(_element.getEditable().getCodeString()));
  }

  public boolean isMaybeRequired() {
    // The same test is applied to the required expression of the value widget config.
    return _element.getValueWidgetConfig().getRequired() != null && !("false".equals(_element.getValueWidgetConfig().getRequired().getCodeString()));
  }

  public String getLabel() {
    return getLabel(_element.getLabel());
  }

  public String getPropertyName() {
    // With id "Name" and modes "edit", the property name is "Name_edit". With no modes, it is just
    // the id.
    String name = _element.getId();
    String modes = getModesInPath();
    if(modes != null) {
      name += "_"+modes;
    }
    return name;
  }


  /**
   * Emits a getter, a setter, and has and clear functions, each passing the property name as a
   * string key to the data set's value methods. The getter casts the stored value to getTypeName.
   */
  public void appendPropertyManipulationMethods(StringBuilder sb) {
    if(_element.getValueExpression() != null && isMaybeEditable()) {
      sb.append("  /**\n");
      sb.append("   * Path to Field: ").append(getCanonicalPathToElement()).append("<br>\n");
      sb.append("   * Label: \"").append(getLabel().replaceAll("\n","")).append("\"<br>\n");
      sb.append("   * Type: ").append(getRealTypeName()).append("\n");
      sb.append("   */\n");
      sb.append("  property get ").append(getPropertyName()).append("() : ").append(getTypeName()).append(" { ");
      sb.append("return getValue(\"").append(getPropertyName()).append("\") as ").append(getTypeName());
      sb.append(" }\n");

      sb.append("  property set ").append(getPropertyName()).append("(value : ").append(getTypeName()).append(") { ");
      sb.append("setValue(\"").append(getPropertyName()).append("\", value)");
      sb.append(" }\n");

      sb.append("  function has").append(getPropertyName()).append("() : boolean { ");
      sb.append("return hasValue(\"").append(getPropertyName()).append("\")");
      sb.append(" }\n");

      sb.append("  function clear").append(getPropertyName()).append("() { ");
      sb.append("clearValue(\"").append(getPropertyName()).append("\")");
      sb.append(" }\n");

      sb.append("\n");
    }
  }


  public void appendVariableInitialization(StringBuilder sb) {
    if(_element.getValueExpression() != null && isMaybeEditable()) {
      sb.append("    ").append(getPropertyName()).append(" = null // ").append(" TODO supply default").append("\n");
    }
  }

  public void appendValueSet(StringBuilder sb) {
    if(_element.getValueExpression() != null && isMaybeEditable()) {
      // The hasX guard leaves any field the data set never set untouched on the screen.
      sb.append("    if(dataSet.has").append(getPropertyName()).append("()) {\n");
      sb.append("      ");
      IType valueType = _element.getValueExpression().getRealReturnType();
      if(valueType instanceof ITypeList) {
        sb.append("this.").append(getPropertyName()).append(".Value = dataSet.").append(getPropertyName()).append(".Code");
      } else if(valueType == JavaTypes.STRING() || valueType.getRelativeName().equals("DirectCovTerm")) {
        sb.append("this.").append(getPropertyName()).append(".Value = dataSet.").append(getPropertyName());
      } else if(valueType instanceof IEntityType) {
        sb.append("this.").append(getPropertyName()).append(".getOptionByLabel(dataSet.").append(getPropertyName()).append(").click()");
      } else if(valueType.getName().equals("java.util.Date")) {
        sb.append("this.").append(getPropertyName()).append(".DateValue = dataSet.").append(getPropertyName());
      } else {
        sb.append("this.").append(getPropertyName()).append(".Value = dataSet.").append(getPropertyName()).append(" as String");
      }
      sb.append("\n");
      sb.append("    }\n");
    }
  }

  public void appendValueVerify(StringBuilder sb) {
    if(_element.getValueExpression() != null && isMaybeEditable()) {
      sb.append("    if(dataSet.has").append(getPropertyName()).append("()) {\n");
      // Arguments are the label, the expected data-set value with its string conversion, and the
      // widget's current value. For example, a typelist field State gives verifyEquals("State",
      // dataSet.State.Code, this.State.Value).
      sb.append("      verifier.verifyEquals(\"").append(getLabel().replaceAll("\n","")).append("\", dataSet.").append(getPropertyName()).append(getStringConversion()).append(", this.").append(getPropertyName());
      IType valueType = _element.getValueExpression().getRealReturnType();
      // Entity inputs are compared against the widget's text, dates against DateValue, and all
      // others against Value.
      if(valueType instanceof IEntityType) {
        sb.append(".text)");
      } else if(valueType.getName().equals("java.util.Date")) {
        sb.append(".DateValue)");
      } else {
        sb.append(".Value)");
      }
      sb.append("\n");
      sb.append("    }\n");
    }
  }


  public void appendValueExtract(StringBuilder sb) {
    if(_element.getValueExpression() != null && isMaybeEditable()) {
      // TODO: Extract
    }
  }

}
