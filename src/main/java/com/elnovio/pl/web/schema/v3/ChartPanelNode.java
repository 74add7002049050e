/*
 * Declares the schema for a chart panel element as static attribute and child-element declarations
 * built through PCFXMLNodeMetadataBuilder, plus the order in which its child elements may appear.
 * Attributes such as label, width, height and visible hold Gosu expression source stored as a
 * String, with the expected result type given separately. The type, orientation and
 * categoryLabelOrientation attributes are read directly as enum values instead. getOrderedFields
 * appends this element's children after whatever the superclass lists, and getDefaultElementName
 * gives the tag name ChartPanel.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartPanelNode extends WidgetBaseOptionalIDNode   implements AbstractPanelDefNode {
  static {
    // Static initializers run in textual order, so this construction happens before any
    // declaration below is built; the created instance is not kept.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The attribute is read as a String of Gosu source, and withGosuExpressionType names what that
   * source must evaluate to, here String.
   */
  public static final XMLAttributeDeclaration<String> LABEL =
      PCFXMLNodeMetadataBuilder.attribute("label", String.class)
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(String.class.getName())
          .withDescription("An expression for the label of this graph")
          .build();
  /**
   * The one required attribute that is not an expression; because it is declared with the
   * ChartType enum class, its text must name one of those constants.
   */
  public static final XMLAttributeDeclaration<ChartType> TYPE =
      PCFXMLNodeMetadataBuilder.attribute("type", ChartType.class)
          .basic()
          .required()
          .withDescription("One of the enumerated GraphTypes")
          .build();
  /**
   * Declared without an expression subtype, so unlike label or width it is taken as literal text.
   */
  public static final XMLAttributeDeclaration<String> BG_COLOR =
      PCFXMLNodeMetadataBuilder.attribute("bgColor", String.class)
          .withDescription("Hex value for the bg color in RGB format")
          .build();
  /**
   * Required, like height; the String holds Gosu source whose declared result type is Double.
   */
  public static final XMLAttributeDeclaration<String> WIDTH =
      PCFXMLNodeMetadataBuilder.attribute("width", String.class)
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(Double.class.getName())
          .required()
          .withDescription("Expression for the graph width")
          .build();
  public static final XMLAttributeDeclaration<String> HEIGHT =
      PCFXMLNodeMetadataBuilder.attribute("height", String.class)
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(Double.class.getName())
          .required()
            .withDescription("Expression for the graph height")
              .build();
  public static final XMLAttributeDeclaration<Boolean> THREE_D =
      PCFXMLNodeMetadataBuilder.attribute("threeD", Boolean.class)
          .withDescription("If true, draws the graph in a 3D style. This option is only valid for the following GraphTypes and all else will be ignored:  Bar, Line, Pie, and StackedBar.")
          .build();
    /**
     * The default is given as the string "true", not as a Boolean value.
     */
    public static final XMLAttributeDeclaration<Boolean> DISPLAY_SECTION_LABELS =
            PCFXMLNodeMetadataBuilder.attribute("displaySectionLabels", Boolean.class).withDefault("true")
                    .withDescription("If ture, display label for each section in the chart; otherwise, the section labels are only available as tooltip. Only applicable for Pie charts. Default to true.")
                    .build();
    public static final XMLAttributeDeclaration<Boolean> DISPLAY_PLOT_OUTLINE =
            PCFXMLNodeMetadataBuilder.attribute("displayPlotOutline", Boolean.class)
                    .withDescription("If ture, display outline for the plot area. Default to false.")
                    .build();
  public static final XMLAttributeDeclaration<LabelOrientation> CATEGORY_LABEL_ORIENTATION =
      PCFXMLNodeMetadataBuilder.attribute("categoryLabelOrientation", LabelOrientation.class)
          .withDescription("The orientation of the category labels, only used if the type of data series is a category data series.")
          .build();
  /**
   * Enum-typed, so accepted values are limited to the ChartOrientation constants.
   */
  public static final XMLAttributeDeclaration<ChartOrientation> ORIENTATION =
      PCFXMLNodeMetadataBuilder.attribute("orientation", ChartOrientation.class)
          .withDescription("The orientation of the graph, default is Vertical.  " +
                  "Does not affect Pie, Polar, Ring, or TimeSeries graphs.")
          .build();
  public static final XMLAttributeDeclaration<Boolean> DISPLAY_LEGEND =
      PCFXMLNodeMetadataBuilder.attribute("displayLegend", Boolean.class)
          .withDescription("If true, displays a legend with a title for each data series. Default to true")
          .withDefault("true")
          .build();
  public static final XMLAttributeDeclaration<Boolean> SAME_SERIES_COLOR =
      PCFXMLNodeMetadataBuilder.attribute("sameSeriesColor", Boolean.class).withDescription("Boolean which, if true, makes all series be drawn in the same color").build();
  /**
   * A plain text template, not a Gosu expression, unlike the tooltip attribute declared in
   * CheckedValuesAttributes.
   */
  public static final XMLAttributeDeclaration<String> TOOLTIP =
      PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class)
          .withDescription("A string which uses a template style syntax to specify which values from the data series to display as a tooltip.  This overrides the default ToolTips already generated by default For example, to a ToolTip for a data series element of on the series 'foo', " +
                  "in the category 'bar' with a value equal to '5' in this format: \"(foo, bar) = 5\", then the following tooltip template string should be provided:  \"(%s, %c) = %v\". Here is a complete list of all template variables: %c = category %s = series (aka label) %v = value %x = xValue %d = xValue formatted as a java.util.Date object %m = min %M = max %a = mean, or avg %n = median %q = firstQuartile %Q = thirdQuartile")
          .build();
  public static final XMLAttributeDeclaration<String> MODE =
      PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
          .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  " +
                  "There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  " +
                  "You can also have this widget match more than one mode by separating mode strings with a | character.")
          .build();
  public static final XMLAttributeDeclaration<Boolean> BORDER =
      PCFXMLNodeMetadataBuilder.attribute("border", Boolean.class)
          .withDescription("If true, the panel will get a slight 1-pixel rectangular border around it. " +
                  "Purely a visual effect.")
          .build();
  /**
   * Unlike label, width and height, not marked basic; its expression must yield Boolean.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE =
      PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
          .build();

  /**
   * A single child element rather than a list, and declared without required().
   */
  public static final XMLChildElementDeclaration<DomainAxisNode> DOMAIN_AXIS =
      PCFXMLNodeMetadataBuilder.childElement("DomainAxis", DomainAxisNode.class)
          .withDescription("An Axis is required for all chart types except Pie and Ring chart. " +
                  "For a Dial chart, this specifies dial range info.")
          .build();
  public static final XMLChildElementDeclaration<RangeAxisNode> RANGE_AXIS =
      PCFXMLNodeMetadataBuilder.childElement("RangeAxis", RangeAxisNode.class).build();
  /**
   * atLeastOne makes DataSeries the only child this element requires, and it may repeat;
   * DomainAxis, RangeAxis, DualAxisDataSeries and Code are single elements rather than lists.
   */
  public static final XMLChildListDeclaration<DataSeriesNode> DATA_SERIESS =
      PCFXMLNodeMetadataBuilder.childList("DataSeries", DataSeriesNode.class)
          .atLeastOne()
          .build();
  public static final XMLChildElementDeclaration<DualAxisDataSeriesNode> DUAL_AXIS_DATA_SERIES =
      PCFXMLNodeMetadataBuilder.childElement("DualAxisDataSeries", DualAxisDataSeriesNode.class).build();
  public static final XMLChildListDeclaration<RequireNode> REQUIRES =
      PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES =
      PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE =
      PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

  /**
   * Arrays.asList returns a fixed-size list, so this constant is never added to; getOrderedFields
   * copies from it instead. Require and Variable share one choice-group slot ahead of DomainAxis,
   * RangeAxis, DataSeries, DualAxisDataSeries and Code, in that order.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[]{
      new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
      DOMAIN_AXIS,
      RANGE_AXIS,
      DATA_SERIESS,
      DUAL_AXIS_DATA_SERIES,
      CODE
  });

  /**
   * Returns null, so no class-level description is supplied for this element.
   */
  public static String getClassDescription() {
    return null;
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the superclass list rather than adding to it, which leaves the inherited list
    // unchanged and keeps inherited fields ahead of this element's children.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "ChartPanel";
  }
  
}
