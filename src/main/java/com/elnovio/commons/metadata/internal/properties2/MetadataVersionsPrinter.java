/*
 * Formats five metadata versions as a parenthesized tuple in this order: platform major, platform
 * minor, application major, application minor, extensions. For example, versions 10, 2, 4, 1, 3
 * print as (10,2,4,1,3).
 */
package com.elnovio.commons.metadata.internal.properties2;

public final class MetadataVersionsPrinter {

  private MetadataVersionsPrinter() {}

  public static String print(MetadataVersions metadataVersions) {
    StringBuilder strBuilder = new StringBuilder();
    print(metadataVersions, strBuilder);
    return strBuilder.toString();
  }

  public static void print(MetadataVersions metadataVersions, StringBuilder strBuilder) {
    // Only the boxed platform major version is checked for null, and a placeholder prints in its
    // place; the other four are unboxed ints.
    strBuilder.append("(").append(metadataVersions.getPlatformMajorVersionInteger() == null ? "<no major version recorded>" : metadataVersions.getPlatformMajorVersion()).
        append(",").append(metadataVersions.getPlatformMinorVersion()).
        append(",").append(metadataVersions.getApplicationMajorVersion()).
        append(",").append(metadataVersions.getApplicationMinorVersion()).
        append(",").append(metadataVersions.getExtensionsVersion()).
        append(")");
  }
}
