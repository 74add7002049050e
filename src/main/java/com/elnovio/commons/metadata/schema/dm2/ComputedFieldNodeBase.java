/*
 * Reads the attributes of a computed column element: a required expression, a required
 * comma-separated list of paths, and an optional primary path. Subclasses inherit these readers.
 * getPrimaryPath prefers the explicit primaryPath attribute and otherwise takes the first entry
 * that getPaths builds from the raw list.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import gw.pl.util.StringUtil;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Arrays;
import java.util.List;

abstract public class ComputedFieldNodeBase extends ViewEntityFieldNodeBase implements IComputedFieldNode {
  public static final XMLAttributeDeclaration<String> EXPRESSION =
      XMLNodeMetadataBuilder.attribute("expression", String.class)
          .required()
          .withDescription("expression.  The expression for this column.  An expression is of the form ${1} - ${2} where ${1} " +
              "is the first column and ${2} is the second.")
          .build();
  public static final XMLAttributeDeclaration<String> PRIMARY_PATH =
      XMLNodeMetadataBuilder.attribute("primaryPath", String.class)
          .withDescription("The Primary path for this column.  This defaults to the first path if not specified")
          .build();
  public static final XMLAttributeDeclaration<String> PATHS =
      XMLNodeMetadataBuilder.attribute("paths", String.class)
          .required()
          .withDescription("paths.  The columns that apply to this computed column.  The column names are separated by commas.")
          .build();

  @Override
  public String getExpression() {
    return getAttributeValue(EXPRESSION);
  }

  public String getPrimaryPathValue() {
    return getAttributeValue(PRIMARY_PATH);
  }

  @Override
  public String getPrimaryPath() {
    String primaryPath = getPrimaryPathValue();
    if (primaryPath != null) {
      return primaryPath;
    } else {
      // getPaths splits the raw value directly, so it is only called once that value is known to
      // be present.
      if (getUnprocessed() != null) {
        // falls back to the first listed path
        return getPaths().get(0);
      }
    }
    // Reached only when neither primaryPath nor paths is set.
    return null;
  }

  @Override
  public List<? extends String> getPaths() {
    // Returns a lazy view over the split string, so each element read trims and interns again.
    // Example: "a, b ,c" yields "a", "b", "c". String.split keeps an empty middle entry, so "a,,b"
    // yields "a", "", "b".
    return Lists.transform(Arrays.asList(getUnprocessed().split(",")), new Function<String, String>() {
      @Override
      public String apply(String path) {
        return StringUtil.intern(path.trim());
      }
    });
  }

  private String getUnprocessed() {
    return getAttributeValue(PATHS);
  }
}
