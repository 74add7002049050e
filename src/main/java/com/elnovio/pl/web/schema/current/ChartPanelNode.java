/*
 * Declares the schema for a chart panel element: attributes for label, chart type, size, legend,
 * section labels, mode and visibility, and child declarations for axes, data series, requires,
 * variables and code. getOrderedFields appends this panel's child order to the inherited one.
 * Parent children therefore come first, then the Require/Variable group, then DomainAxis,
 * RangeAxis, DataSeries, DualAxisDataSeries and Code. Width and height are required Double
 * expressions, and at least one DataSeries is required.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder
      .attribute("label", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("An expression for the label of this graph")
      .build();
  /**
   * type is required and takes one of the ten ChartType constants, for example Pie or TimeSeries.
   */
  public static final XMLAttributeDeclaration<ChartType> TYPE = PCFXMLNodeMetadataBuilder
      .attribute("type", ChartType.class)
      .basic()
      .required()
      .withDescription("One of the enumerated GraphTypes")
      .build();
  /**
   * Width and height are expressions yielding Double rather than literal numbers, so the size can
   * be computed from an expression.
   */
  public static final XMLAttributeDeclaration<String> WIDTH = PCFXMLNodeMetadataBuilder
      .attribute("width", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Double.class.getName())
      .required()
      .withDescription("Expression for the graph width")
      .build();
  public static final XMLAttributeDeclaration<String> HEIGHT = PCFXMLNodeMetadataBuilder
      .attribute("height", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Double.class.getName())
      .required()
      .withDescription("Expression for the graph height")
      .build();
  /**
   * Meaningful only for Pie charts, per its description, and it defaults to "true".
   */
  public static final XMLAttributeDeclaration<Boolean> DISPLAY_SECTION_LABELS = PCFXMLNodeMetadataBuilder
      .attribute("displaySectionLabels", Boolean.class)
      .withDefault("true")
      .withDescription("If ture, display label for each section in the chart; otherwise, the section labels are only available as tooltip. Only applicable for Pie charts. Default to true.")
      .build();
  public static final XMLAttributeDeclaration<LabelOrientation> CATEGORY_LABEL_ORIENTATION = PCFXMLNodeMetadataBuilder
      .attribute("categoryLabelOrientation", LabelOrientation.class)
      .withDescription("The orientation of the category labels, only used if the type of data series is a category data series.")
      .build();
  public static final XMLAttributeDeclaration<Boolean> DISPLAY_LEGEND = PCFXMLNodeMetadataBuilder
      .attribute("displayLegend", Boolean.class)
      .withDescription("If true, displays a legend with a title for each data series. Default to true")
      .withDefault("true")
      .build();
  /**
   * Mode matching example: a mode of "edit|view" lets this panel match an include asking for
   * either "edit" or "view", and a panel with mode "default" is used when none with the requested
   * mode exists.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder
      .attribute("mode", String.class)
      .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.")
      .build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder
      .attribute("visible", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();


  /**
   * Declared without required(); the description ties the need for it to the chart type, making it
   * mandatory for all types except Pie and Ring.
   */
  public static final XMLChildElementDeclaration<DomainAxisNode> DOMAIN_AXIS = PCFXMLNodeMetadataBuilder
      .childElement("DomainAxis", DomainAxisNode.class)
      .withDescription("An Axis is required for all chart types except Pie and Ring chart.")
      .build();
  public static final XMLChildElementDeclaration<RangeAxisNode> RANGE_AXIS = PCFXMLNodeMetadataBuilder
      .childElement("RangeAxis", RangeAxisNode.class)
      .build();
  /**
   * atLeastOne() requires one or more DataSeries children; it is the only child here with a
   * minimum count.
   */
  public static final XMLChildListDeclaration<DataSeriesNode> DATA_SERIESS = PCFXMLNodeMetadataBuilder
      .childList("DataSeries", DataSeriesNode.class)
      .atLeastOne()
      .build();
  /**
   * DualAxisDataSeries is a single element that is not marked required, ordered after the
   * DataSeries list.
   */
  public static final XMLChildElementDeclaration<DualAxisDataSeriesNode> DUAL_AXIS_DATA_SERIES = PCFXMLNodeMetadataBuilder
      .childElement("DualAxisDataSeries", DualAxisDataSeriesNode.class)
      .build();
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder
      .childList("Require", RequireNode.class)
      .build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder
      .childList("Variable", VariableNode.class)
      .build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder
      .childElement("Code", CodeNode.class)
      .build();
  /**
   * Private, unlike the public order in CellTypeNode; Require and Variable share a choice group at
   * the front, ahead of the axes. Arrays.asList makes this list fixed-size, hence the copy in
   * getOrderedFields.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
      DOMAIN_AXIS,
      RANGE_AXIS,
      DATA_SERIESS,
      DUAL_AXIS_DATA_SERIES,
      CODE
  );



  public static String getClassDescription() {
    return null;
  }

  /**
   * Copies the inherited order into a new list before appending FIELD_ORDER, because the
   * fixed-size Arrays.asList cannot be added to; the result puts parent children first.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName() {
    return "ChartPanel";
  }

}
