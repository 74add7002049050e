package com.elnovio.pl.system.database.schema.triggers;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.Sourceable;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.SQLUtil;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.util.StaticInt;

import java.util.Date;
import java.util.Map;

/**
 * This class provides utility methods that are useful in constructing
 * sql for the Editable and Retireable columns
 */
public class VersionTriggerUtil {

    public static void appendEditableFields(StringBuffer buf) {
      buf.append(Editable.ID_DYNPROP).append(", ");
      appendEditableFieldsExceptForID(buf);
    }

    public static void appendEditableFieldsExceptForID(StringBuffer buf) {
      buf.append(Editable.PUBLICID_DYNPROP).append(", ");
      buf.append(Editable.BEANVERSION_DYNPROP).append(", ");
      buf.append(Editable.CREATETIME_DYNPROP).append(", ");
      buf.append(Editable.UPDATETIME_DYNPROP).append(", ");
      buf.append(Editable.CREATEUSER_DYNPROP).append(", ");
      buf.append(Editable.UPDATEUSER_DYNPROP);
    }

    public static void appendEditableRetireableFields(StringBuffer buf) {
      buf.append(Retireable.ID_DYNPROP).append(", ");
      appendEditableRetireableFieldsExceptForID(buf);
    }

    public static void appendEditableRetireableFieldsExceptForID(StringBuffer buf) {
      buf.append(Retireable.PUBLICID_DYNPROP).append(", ");
      buf.append(Retireable.BEANVERSION_DYNPROP).append(", ");
      buf.append(Retireable.CREATETIME_DYNPROP).append(", ");
      buf.append(Retireable.UPDATETIME_DYNPROP).append(", ");
      buf.append(Retireable.RETIRED_DYNPROP).append(", ");
      buf.append(Retireable.CREATEUSER_DYNPROP).append(", ");
      buf.append(Retireable.UPDATEUSER_DYNPROP);
    }

    public static void addEditableRetireableFields(IEntityType type, Map insert, Key keyValue, Key userId) {
      insert.put(Keyable.ID_DYNPROP.get(type), keyValue);
      insert.put(Sourceable.PUBLICID_DYNPROP.get(type), generatePublicID(keyValue.getValue()));
      addNonIDEditableRetireableFields(type, insert, userId);
    }

    private static String getPublicIDPrefix() {
      return SchemaConstants.getConstants().getTablePrefix();
    }

    private static String generatePublicID(long keyValue) {
      return getPublicIDPrefix() + ":" + keyValue;
    }

    public static void addNonIDEditableRetireableFields(IEntityType type, Map insert, Key userId) {
      // default bean version to 0 if not already set
      if (!insert.containsKey(Retireable.BEANVERSION_DYNPROP.get(type))) {
        insert.put(Retireable.BEANVERSION_DYNPROP.get(type), StaticInt.get(0));
      }
      // set createtime and updatetime from the system clock
      Date date = PLDependencies.getSystemClock().getDateTime();
      insert.put(Editable.CREATETIME_DYNPROP.get(type), date);
      insert.put(Editable.UPDATETIME_DYNPROP.get(type), date);
      // Retired status unspecified means non-retired
      if (!insert.containsKey(Retireable.RETIRED_DYNPROP.get(type))) {
        insert.put(Retireable.RETIRED_DYNPROP.get(type), RetireableInternal.NON_RETIRED);
      }
      // supply default create user of the given user
      if (!insert.containsKey(Retireable.CREATEUSER_DYNPROP.get(type))) {
        insert.put(Retireable.CREATEUSER_DYNPROP.get(type), userId);
      }
      // supply default update user of the given user
      if (!insert.containsKey(Retireable.UPDATEUSER_DYNPROP.get(type))) {
        insert.put(Retireable.UPDATEUSER_DYNPROP.get(type), userId);
      }
    }


    /*
     * Helpers to provide values for the insertion of Editable fields
     */

    public static void appendNonIDEditableValues(StringBuffer sb, Key userId) {
      sb.append("0, ");
      String timestampSQL = getDatabase().getDBSupport().getSessionStartTimeExprSQL();
      sb.append(timestampSQL).append(", ");
      sb.append(timestampSQL).append(", ");
      long userIdValue = userId.getValue();
      sb.append(userIdValue).append(", ");
      sb.append(userIdValue);
    }

    public static void appendNonIDEditableRetireableValues(StringBuffer sb, Key userId) {
      sb.append("0, ");
      String timestampSQL = getDatabase().getDBSupport().getSessionStartTimeExprSQL();
      sb.append(timestampSQL).append(", ");
      sb.append(timestampSQL).append(", ");
      sb.append("0, ");
      long userIdValue = userId.getValue();
      sb.append(userIdValue).append(", ");
      sb.append(userIdValue);
    }

    static public String getQualifiedName(String exposedName, IEntityPropertyInfo columnName) {
      return exposedName + "." + DBColumnMetadata.getColumn(columnName).getColumnName();
    }

    static public Key getSystemUserId() {
      return PLDependencies.getUserFinder().findIDByCredentialName("sys");
    }

    /**
     * @param tableName name of the typekey table to look up
     * @param code typecode value identifying the old type
     * @return Long of typeKey id.
     */
    static public Long getIDForOldTypeKey(String tableName, String code) {
      String query = "SELECT ID FROM " +
          tableName + " WHERE TYPECODE = " + SQLUtil.getSQLStringValue(code);
      return getDatabase().selectLong(query);
    }


    private static Database getDatabase() {
      return DatabaseDependencies.getDatabase();
    }

}
