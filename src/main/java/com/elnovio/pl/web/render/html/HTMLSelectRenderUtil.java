package com.elnovio.pl.web.render.html;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.lang.StringUtils;

/**
 * Utility class for rendering <SELECT> dropdowns.
 */
public class HTMLSelectRenderUtil {

  /**
   * Shortcut version of {@link #printStartSelect(Writer, String[][], String[][])}. Will
   * NOT surpress existing-but-empty tags (ie &lt;attribute name="" value="" /&gt;). See
   * that method for details.
   */
  public static final void printStartSelect( Writer out, String[][] attributes ) {
    // No additional attributes are merged, so attribute order follows the array.
    printStartSelect(out, attributes, null);
  }

  /**
   * Start a select. The tag will not be closed, rendered content that is required to
   * render inside the select can then be rendered, and then {@link #printEndSelect(Writer)}
   * should be called to render the closing element.
   * <br><br>
   * <b>Attributes are provided as an array of [attribute]-[value] pairs.</b>
   * <br><br>
   * Attributes whose value is null will not be rendered. Attributes whose value is
   * {@link HTMLRenderUtil#NO_VALUE} are rendered as a bare name without a value.
   * Entries in attributes take precedence over entries in additionalAttributes with the same name.
   *
   * @see #printSelectOption(Writer, String, String, boolean, boolean, int)
   * @see #printSelectOption(Writer, String, String, String, boolean, int)
   * @see #printEndSelect(Writer)
   */
  public static final void printStartSelect( Writer out, String[][] attributes, String[][] additionalAttributes ) {
    HTMLRenderUtil.printStartTag(out, "select", attributes, additionalAttributes);
  }

  /**
   * Prints an option for a dropdown selection list.
   *
   * @param out Writer to which this method will render
   * @param label The label of this selection list option
   * @param value The value of this selection list option
   * @param isSelected Is this option currently selected
   * @param isRetired Is this option part of a retired TypeKey
   * @param order value of the order attribute, or -1 for none
   */
  public static final void printSelectOption( Writer out, String label, String value, boolean isSelected, boolean isRetired, int order) {
    // Null values drop the attribute, so an unselected, active option with order -1 prints only
    // value.
    HTMLRenderUtil.printStartTag(out, "option",
      new String[][] {
          {"value", value},
          {"selected", isSelected ? HTMLRenderUtil.NO_VALUE : null},
          {"class", isRetired ? "deactivated_typekey" : null},
          {"order", order == -1 ? null : Integer.toString(order)}});
    // Null or empty labels give an empty option element.
    if (!StringUtils.isEmpty(label)) {
      try {
        out.write(HTMLRenderUtil.escape(label));
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }
    HTMLRenderUtil.printEndTag(out, "option");
  }

  /**
   * Calculate isSelected and defer to {@link #printSelectOption(Writer, String, String, boolean, boolean, int)}.
   */
  public static final void printSelectOption( Writer out, String label, String value, String currentValue, boolean isRetired, int order )
          throws IOException
  {
    // A null value throws NullPointerException here; a null currentValue just means not selected.
    printSelectOption( out, label, value, value.equals( currentValue ), isRetired, order);
  }

  /**
   * Closes what {@link #printStartSelect(java.io.Writer,String[][])} opened.
   */
  public static final void printEndSelect( Writer out ) {
    HTMLRenderUtil.printEndTag(out, "select");
  }
}
