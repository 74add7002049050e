/*
 * Defines a fixed set of four row source plan kinds in the type-safe enum style. The constructor
 * is private, so the only instances are the public constants declared here, and since equals is
 * not overridden they compare by reference. Each constant bundles the parameter value to pass on,
 * a readable description that toString returns, flags telling whether the plan comes from V$
 * tables or from AWR, and the suffix and extension used to build a file name. There are no
 * setters, so the values cannot change after the class loads.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public class RowSourcePlanType {

   private static final String ALLSTATS_V$_PARAMETER_VALUE = "ALLSTATS";
   private static final String ALLSTATS_LAST_V$_PARAMETER_VALUE = "ALLSTATS LAST";
   private static final String PEEKED_BINDS_V$_PARAMETER_VALUE = "PEEKED_BINDS OUTLINE";
   private static final String PEEKED_BINDS_AWR_PARAMETER_VALUE = "ALL PEEKED_BINDS OUTLINE";

   private static final String ALLSTATS_V$_DESC = "Row source plan for all executions from V$ tables";
   private static final String ALLSTATS_LAST_V$_DESC = "Row source plan for last execution from V$ tables";
   private static final String PEEKED_BINDS_V$_DESC = "Row source plan with peeked bind variables from V$ tables";
   private static final String PEEKED_BINDS_AWR_DESC = "Row source plan with peeked bind variables from AWR tables";

   /**
    * In each constant exactly one of the two source flags is true, and every constant uses the txt
    * extension, so the suffix is the only part that tells their file names apart.
    */
   public static final RowSourcePlanType ALLSTATS_V$ = new RowSourcePlanType(ALLSTATS_V$_PARAMETER_VALUE, ALLSTATS_V$_DESC, true,
      false, "V$", "txt");
   public static final RowSourcePlanType ALLSTATS_LAST_V$ = new RowSourcePlanType(ALLSTATS_LAST_V$_PARAMETER_VALUE,
      ALLSTATS_LAST_V$_DESC, true, false, "V$last", "txt");
   public static final RowSourcePlanType PEEKED_BINDS_V$ = new RowSourcePlanType(PEEKED_BINDS_V$_PARAMETER_VALUE,
      PEEKED_BINDS_V$_DESC, true, false, "V$bind", "txt");
   public static final RowSourcePlanType PEEKED_BINDS_AWR = new RowSourcePlanType(PEEKED_BINDS_AWR_PARAMETER_VALUE, PEEKED_BINDS_AWR_DESC,
      false, true, "AWRPeekedBindVariables", "txt");

   private String _parameterValue;
   private String _description;
   private boolean _fromV$Tables;
   private boolean _fromAWR;
   private String _fileNameSuffix;
   private String _fileNameExtension;

   private RowSourcePlanType(String parameterValue, String description, boolean fromV$Tables, boolean fromAWR, String fileNameSuffix,
                                String fileNameExtension) {
      _parameterValue = parameterValue;
      _description = description;
      _fromV$Tables = fromV$Tables;
      _fromAWR = fromAWR;
      _fileNameSuffix = fileNameSuffix;
      _fileNameExtension = fileNameExtension;
   }

   public String getParameterValue() {
      return _parameterValue;
   }

   public String getDescription() {
      return _description;
   }

   public boolean isFromV$Tables() {
      return _fromV$Tables;
   }

   public boolean isFromAWR() {
      return _fromAWR;
   }

   public String getFileNameSuffix() {
      return _fileNameSuffix;
   }

   public String getFileNameExtension() {
      return _fileNameExtension;
   }

   /**
    * Returns the description rather than the parameter value, so anything that renders the object
    * as text shows the readable label.
    */
   public String toString() {
      return _description;
   }

}
