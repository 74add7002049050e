/*
 * Builds the child widget configs for a date criterion search field and checks where it may be
 * placed. At precompile it adds an optional list for picking among the criterion's options, then
 * two choice widgets that both bind the criterion's DateSearchType: one selects a predefined range
 * from a typekey list, the other selects an entered start/end date pair. Every child value and
 * availability expression is this widget's own value expression followed by a property path, so
 * the children read and write properties of the same criterion object. After definition compile, a
 * post-on-change element under the parent is reported as a verification error.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.detailview.ChoiceWidget;
import com.elnovio.pl.web.detailview.ChoiceWidgetConfig;
import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.detailview.inputs.InputWidgetConfig;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.value.postonchange.PostOnChangeElementConfig;

import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.custom.entity.DateCriterionChoice;
import gw.pl.custom.typekey.DateSearchType;

public class DateCriterionChoiceValueWidgetConfig extends ValueWidgetConfig {
  /**
   * Each path is a property name with a leading dot, so it can be appended directly to the base
   * value expression, e.g. base "crit" plus ".StartDate"-style suffixes.
   */
  private final String CHOSEN_OPTION_PATH = "." + DateCriterionChoice.CHOSENOPTION_PROP.get().getName();
  private final String DATE_SEARCH_TYPE_PATH = "." + DateCriterionChoice.DATESEARCHTYPE_PROP.get().getName();
  private final String DATE_RANGE_CHOICE_PATH = "." + DateCriterionChoice.DATERANGECHOICE_PROP.get().getName();
  private final String START_DATE_PATH = "." + DateCriterionChoice.STARTDATE_PROP.get().getName();
  private final String END_DATE_PATH = "." + DateCriterionChoice.ENDDATE_PROP.get().getName();
  /**
   * Runs during construction, so a DateCriterionChoice type without an "Options" property makes
   * creating this config throw IllegalStateException instead of producing a broken expression
   * later.
   */
  private final String OPTIONS_PATH = "." + verifyProperty(DateCriterionChoice.TYPE.get(), "Options");

  /**
   * Controls whether onPrecompile adds the option list child; defaults to false, so that child is
   * omitted unless it is set.
   */
  private boolean _chosenOptionVisible;

  public void setChosenOptionVisible(boolean chosenOptionVisible) {
    _chosenOptionVisible = chosenOptionVisible;
  }

  @Override
  protected void onPrecompile() {
    super.onPrecompile();

    // The option list binds its value to the chosen-option property and takes its selectable
    // values from the Options property of the same criterion.
    if (isChosenOptionVisible()) {
      ExpressionRangeValueWidgetConfig config = new ExpressionRangeValueWidgetConfig();
      config.setValueRange(concatBaseExpressionWith(OPTIONS_PATH));
      // VALUE stands for each option in the generated expression, so each option is shown through
      // its display key lookup rather than its raw value.
      config.setOptionLabel("gw.api.domain.DisplayKey.getDisplayKeyValue(VALUE)");
      config.setValue(concatBaseExpressionWith(CHOSEN_OPTION_PATH));
      config.setId(getId() + "ChosenOption");
      config.markImplicitId();
      config.setEditable(getEditable());
      config.setElementClass(ExpressionRangeValueWidget.class);
      config.setFileNameAndLineNumber(getFileAndLineNumber());
      addChild(config);
    }

    // Selected when DateSearchType equals the from-list code; its nested input is only available
    // while that choice is active.
    ChoiceWidgetConfig rangeChoiceConfig = new ChoiceWidgetConfig();
    rangeChoiceConfig.setValue(concatBaseExpressionWith(DATE_SEARCH_TYPE_PATH));
    // The code is wrapped in double quotes so the generated option expression is a string literal
    // compared against DateSearchType.
    rangeChoiceConfig.setOption("\"" + DateSearchType.TC_FROMLIST.get().getCode() + "\"");
    rangeChoiceConfig.setElementClass(ChoiceWidget.class);
    rangeChoiceConfig.setId(getId() + "RangeChoice");
    rangeChoiceConfig.markImplicitId();
    rangeChoiceConfig.setEditable(getEditable());

    TypeKeyValueWidgetConfig rangeValuesValueConfig = new TypeKeyValueWidgetConfig();
    rangeValuesValueConfig.setNoneSelectedLabel("displaykey." + PLDisplayKeys.Java_Select_Any.getTag());
    rangeValuesValueConfig.setElementClass(TypeKeyValueWidget.class);
    rangeValuesValueConfig.setEditable(getEditable());
    rangeValuesValueConfig.setRequired(false);
    // The typekey value widget is wrapped by an input widget that supplies the label and value
    // binding; the inner config only carries display settings.
    InputWidgetConfig rangeValuesConfig = new InputWidgetConfig(TypeKeyValueWidget.class, rangeValuesValueConfig);
    rangeValuesConfig.setValue(concatBaseExpressionWith(DATE_RANGE_CHOICE_PATH));
    rangeValuesConfig.setLabel(PLDisplayKeys.Java_Search_Date_Since);
    // Availability is a generated expression such as crit.DateSearchType == "code", so the
    // dropdown is enabled only while the from-list choice is selected.
    rangeValuesConfig.setAvailable(generateEditableStatement(DateSearchType.TC_FROMLIST.get()));
    rangeValuesConfig.setElementClass(InputWidget.class);
    rangeValuesConfig.setId(getId() + "RangeValue");
    rangeChoiceConfig.addChild(rangeValuesConfig);

    addChild(rangeChoiceConfig);

    // Shares the same DateSearchType binding as the range choice, so the two choices act as
    // alternatives for one value.
    ChoiceWidgetConfig directChoiceConfig = new ChoiceWidgetConfig();
    directChoiceConfig.setEditable(getEditable());
    directChoiceConfig.setValue(concatBaseExpressionWith(DATE_SEARCH_TYPE_PATH));
    directChoiceConfig.setOption("\"" + DateSearchType.TC_ENTEREDRANGE.get().getCode() + "\"");
    directChoiceConfig.setElementClass(ChoiceWidget.class);
    directChoiceConfig.setId(getId() + "DirectChoice");
    directChoiceConfig.markImplicitId();

    InputWidgetConfig startDateConfig = new InputWidgetConfig(DateValueWidget.class);
    startDateConfig.setElementClass(InputWidget.class);
    startDateConfig.setEditable(getEditable());
    startDateConfig.setLabel(PLDisplayKeys.Java_Search_Date_From);
    startDateConfig.setValue(concatBaseExpressionWith(START_DATE_PATH));
    startDateConfig.setAvailable(generateEditableStatement(DateSearchType.TC_ENTEREDRANGE.get()));
    startDateConfig.setId(getId() + "StartDate");
    // Explicit indexes 0 and 1 place the start date before the end date at the front of this
    // choice's children.
    directChoiceConfig.addChild(0, startDateConfig);

    InputWidgetConfig endDateConfig = new InputWidgetConfig(DateValueWidget.class);
    endDateConfig.setLabel(PLDisplayKeys.Java_Search_Date_To);
    endDateConfig.setEditable(getEditable());
    endDateConfig.setValue(concatBaseExpressionWith(END_DATE_PATH));
    endDateConfig.setAvailable(generateEditableStatement(DateSearchType.TC_ENTEREDRANGE.get()));
    endDateConfig.setElementClass(InputWidget.class);
    endDateConfig.setId(getId() + "EndDate");
    directChoiceConfig.addChild(1, endDateConfig);

    addChild(directChoiceConfig);
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);

    // Only the direct siblings under the parent are searched; a post-on-change element there is
    // rejected, with an empty element name in the message when the parent has none.
    PCFElementConfig parent = getParent();
    if (PCFElementConfigFindUtil.findChild(parent, PostOnChangeElementConfig.class) != null) {
      String elemName = parent.getElementName() != null ? parent.getElementName() : "";
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_PostOnChangeElement_InvalidPostOnChange, elemName);
    }
  }

  private String concatBaseExpressionWith(String expr) {
    return getBaseExpression() + expr;
  }

  /**
   * With no value expression the base is empty, so child paths become bare property references
   * such as ".StartDate"-style strings.
   */
  private String getBaseExpression() {
    BaseMethodCall value = getValueExpression();
    return value == null ? "" : value.getCodeString();
  }

  /**
   * For example, base "crit" and code "x" yield crit.DateSearchType == "x".
   */
  private String generateEditableStatement(DateSearchType dateSearchType) {
    return concatBaseExpressionWith(".DateSearchType == \"" + dateSearchType.getCode() + "\"");
  }

  public boolean isChosenOptionVisible() {
    return _chosenOptionVisible;
  }

  private String verifyProperty(IEntityType type, String propertyName) {
    IPropertyInfo propertyInfo = type.getTypeInfo().getProperty(propertyName);
    if (propertyInfo == null) {
      throw new IllegalStateException("Type " + type + " does not have a property called " + propertyName);
    } else {
      return propertyName;
    }
  }

  @Override
  public DataType getWidgetDataType() {
    return DataType.list;
  }
}
