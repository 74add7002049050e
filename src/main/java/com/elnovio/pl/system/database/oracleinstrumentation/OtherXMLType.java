package com.elnovio.pl.system.database.oracleinstrumentation;

/**
 * Identifies the source of other xml information: AWR or V$ tables.
 */
public class OtherXMLType {
  private static final String OTHER_XML_FROM_AWR_DESC = "Other xml from AWR";
  private static final String OTHER_XML_FROM_V$_DESC = "Other xml from V$ tables";

  /**
   * The two shared instances. Equality is by file-name suffix, so these two are the only distinct
   * types.
   */
  public static final OtherXMLType OTHER_XML_AWR = new OtherXMLType(OTHER_XML_FROM_AWR_DESC, false, true, "AWROtherXML",
          "xml");
  public static final OtherXMLType OTHER_XML_V$ = new OtherXMLType(OTHER_XML_FROM_V$_DESC, true, false, "V$OtherXML",
          "xml");

  private String _description;
  private boolean _fromV$Tables;
  private boolean _fromAWR;
  private String _fileNameSuffix;
  private String _fileNameExtension;

  private OtherXMLType(String description, boolean fromV$Tables, boolean fromAWR, String fileNameSuffix,
                       String fileNameExtension) {
    _description = description;
    _fromV$Tables = fromV$Tables;
    _fromAWR = fromAWR;
    _fileNameSuffix = fileNameSuffix;
    _fileNameExtension = fileNameExtension;
  }

  /**
   * Returns a description of the plan type.
   *
   * @return  A description of the plan type.
   */
  public String getDescription() {
    return _description;
  }

  /**
   * Returns whether the plan type comes from V$ tables.
   *
   * @return  Whether the plan type comes from V$ tables.
   */
  public boolean isFromV$Tables() {
    return _fromV$Tables;
  }

  /**
   * Returns whether the plan type comes from AWR.
   *
   * @return  Whether the plan type comes from AWR.
   */
  public boolean isFromAWR() {
    return _fromAWR;
  }

  /**
   * Returns the suffix to be appended to file names for this plan type.
   *
   * @return  The suffix to be appended to file names for this plan type.
   */
  public String getFileNameSuffix() {
    return _fileNameSuffix;
  }

  /**
   * Returns the extension to be used for file names for this plan type.
   *
   * @return  The extension to be used for file names for this plan type.
   */
  public String getFileNameExtension() {
    return _fileNameExtension;
  }

  /**
   * Returns a string representation of the plan type object.
   *
   * @return  A string representation of the plan type object.
   */
  @Override
  public String toString() {
    return _description;
  }

  /**
   * Returns the hash code for the plan type object.
   *
   * @return  The hash code for the plan type object.
   */
  @Override
  public int hashCode() {
    // Hash and equality both rest only on the file-name suffix, which keeps them consistent with
    // each other.
    return _fileNameSuffix.hashCode();
  }

  /**
   * Returns whether this plan type object equals the object passed.
   *
   * @param obj  The other object for comparison
   * @return  Whether this plan type object equals the object passed.
   */
  @Override
public boolean equals(Object obj) {
    // Assumes obj is a non-null OtherXMLType. Anything else throws, either a ClassCastException or
    // a NullPointerException.
    OtherXMLType other = (OtherXMLType) obj;
    return _fileNameSuffix.equals(other.getFileNameSuffix());
  }
}
