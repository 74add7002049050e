/*
 * Builds SQL consistency and loader-integrity checks for the zone table. Both public entry points
 * share one check list from getChecks, which now holds a single duplicate-code check. The
 * CheckerSQLBuilder passed in supplies table and column names: the standard builder targets live
 * tables and the staging builder targets loader staging tables. The finished SQLCheck list goes to
 * the matching inherited method. A private helper can also produce per-country containment checks
 * from the zone configuration.
 */
package com.elnovio.pl.domain.geodata.zone.dbchecks;

import com.elnovio.pl.domain.geodata.zone.CountryZonesDefinition;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.DBCheckBuilderBase;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.entity.ZoneLink;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.ArrayList;
import java.util.List;

public class ZoneCheckBuilder extends DBCheckBuilderBase
{
  /**
   * Uses the live-table names from StandardCheckerSQLBuilder and passes the built checks with
   * ccList to the inherited two-argument overload.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList)
  {
    final List<SQLCheck> sqlList = getChecks(StandardCheckerSQLBuilder.INSTANCE);

    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Lazily creates the one shared instance. Synchronizing the method keeps two threads calling it
   * for the first time from each creating their own builder.
   */
  public static synchronized ZoneCheckBuilder instance()
  {
    if (instance == null)
    {
      instance = new ZoneCheckBuilder();
    }
    return instance;
  }

  /**
   * Builds the same checks as buildConsistencyChecks, but with staging-table names, and passes
   * them with list to the inherited buildIntegrityChecks.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext lvcc)
  {
    final List<SQLCheck> sqlList = getChecks(StagingCheckerSQLBuilder.INSTANCE);

    buildIntegrityChecks(list, sqlList);
  }

  /**
   * Both entry points call this, so live and staging runs always evaluate the same checks; only
   * the names the builder resolves differ.
   */
  private List<SQLCheck> getChecks(CheckerSQLBuilder builder)
  {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(createUniqueDenormZoneCode(builder));

    return sqlList;

  }

  /**
   * Makes a query that returns one row for each group of zones sharing a zone type, a country and
   * the same denormalized code. An empty result means every code is unique within its type and
   * country.
   */
  private SQLCheck createUniqueDenormZoneCode(CheckerSQLBuilder builder)
  {
    String table = builder.getTableName(Zone.TYPE.get());
    String code = builder.getColumnName(Zone.CODE_PROP.get());
    String country = builder.getColumnName(Zone.COUNTRY_PROP.get());
    String zonetype = builder.getColumnName(Zone.ZONETYPE_PROP.get());

    StringBuilder sb = new StringBuilder(256);
    // The inner select exposes the denormalized code under the alias LowerCode so the outer GROUP
    // BY can use it. For example, two zones of the same type and country whose codes give the same
    // denormalized value form one group with COUNT 2 and are reported.
    sb.append("SELECT LowerCode,").append(zonetype).append(",").append(country).append(" FROM (SELECT ").append(getDBSupport().wrapWithSearchDenormFunction(code)).append(" LowerCode,").append(zonetype).append(",").append(country)
            .append(" FROM ").append(table).append(")")
            .append(" b GROUP BY LowerCode ")
            .append(",").append(zonetype)
            .append(",").append(country)
            .append(" HAVING COUNT(*) > 1");

    return new SQLCheck(sb.toString(), PLDisplayKeys.Java_Web_ConsistencyCheck_UniqueDenormZoneCode.localize(), false
                        , null, null, Zone.TYPE.get(), null);
  }

  /**
   * Returns two queries for each country and each non-container zone type. Each query finds zone
   * codes linked to more than one zone of the container type, one query per direction in which the
   * zone link may store the pair.
   */
  private ArrayList<SQLCheck> createZoneContainmentCheck(CheckerSQLBuilder builder)
  {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    // With an invalid zone configuration no country definitions are read and the list comes back
    // empty.
    if (!PLDependencies.getZoneConfiguration().isValid())
    {
      return sqlList;
    }

    for (CountryZonesDefinition czd : PLDependencies.getZoneConfiguration().getCountryZonesDefinitions())
    {
      ArrayList<ZoneType> granularityZoneTypes = new ArrayList<ZoneType>(czd.getZoneTypesOrderedByGranularity());
      // The country zone type is taken out before the container is chosen, so it never acts as a
      // container or a contained type.
      granularityZoneTypes.remove(ZoneType.TC_COUNTRY.get());

      String zoneTable = builder.getTableName(Zone.TYPE.get());
      // Staging rows are joined on the Zone public ID column, resolved through the dynamic
      // property for the Zone type, and live rows on ID. The link columns are therefore compared
      // against whichever key that table holds.
      String zoneID = (builder instanceof StagingCheckerSQLBuilder) ? builder.getColumnName(Zone.PUBLICID_DYNPROP.get(Zone.TYPE.get())) : builder.getColumnName(Zone.ID_PROP.get());

      String zoneOneID = builder.getColumnName(ZoneLink.ZONE1_PROP.get());
      String zoneTwoID = builder.getColumnName(ZoneLink.ZONE2_PROP.get());
      String zoneLinkTable = builder.getTableName(ZoneLink.TYPE.get());

      String code = builder.getColumnName(Zone.CODE_PROP.get());
      String country = builder.getColumnName(Zone.COUNTRY_PROP.get());
      String zonetype = builder.getColumnName(Zone.ZONETYPE_PROP.get());

      // Typekey values are written into the SQL differently per target: staging tables get the
      // quoted typecode, live tables the numeric typekey ID from the resolver.
      String countryValue = (builder instanceof StagingCheckerSQLBuilder) ? "'" + czd.getCountry().getCode() + "'" : Integer.toString(DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(czd.getCountry()));

      // At least two remaining types are needed to form a pair. For example, [postalcode, city,
      // county] makes county the container and gives four queries, two each for postalcode and
      // city; a single type gives none.
      if (granularityZoneTypes.size() >= 2)
      {
        // the last zone type in granularity order serves as the container for the others
        ZoneType containerZT = granularityZoneTypes.remove(granularityZoneTypes.size() - 1);
        // The ID is resolved even for staging, where only the quoted code is used.
        Integer containerZTId = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(containerZT);
        String containerZTValue = (builder instanceof StagingCheckerSQLBuilder) ? "'" + containerZT.getCode() + "'" : Integer.toString(containerZTId);

        for (ZoneType zt : granularityZoneTypes)
        {
        	Integer ztId = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(zt);
            String ztValue = (builder instanceof StagingCheckerSQLBuilder) ? "'" + zt.getCode() + "'" : Integer.toString(ztId);

            StringBuilder sb1 = new StringBuilder(256);
            // In this direction the checked zone z is ZONE1 of the link and the container z2 is
            // ZONE2. Grouping by z's code counts how many container zones each code reaches.
            sb1.append("SELECT z.").append(code).append(" FROM ").append(zoneTable).append(" z")
            .append(" JOIN ").append(zoneLinkTable).append(" zl").append(" ON z.").append(zoneID).append("=").append("zl.").append(zoneOneID)
            .append(" JOIN ").append(zoneTable).append(" z2").append(" ON z2.").append(zoneID).append("=").append("zl.").append(zoneTwoID)
            .append(" WHERE z.").append(country).append("=").append(countryValue).append(" AND z.").append(zonetype).append("=").append(ztValue)
            .append(" AND z2.").append(country).append("=").append(countryValue).append(" AND z2.").append(zonetype).append("=").append(containerZTValue)
            .append(" GROUP BY z.").append(code)
            .append(" HAVING COUNT(*) > 1");

            sqlList.add(new SQLCheck(sb1.toString(), PLDisplayKeys.Java_Web_ConsistencyCheck_ZoneContainment.localize(country, zt, containerZT), false
                    , null, null, Zone.TYPE.get(), null));


            StringBuilder sb2 = new StringBuilder(256);
            // Same query with the link roles swapped, z on ZONE2 and z2 on ZONE1, so pairs stored
            // in either order are both checked.
            sb2.append("SELECT z.").append(code).append(" FROM ").append(zoneTable).append(" z")
            .append(" JOIN ").append(zoneLinkTable).append(" zl").append(" ON z.").append(zoneID).append("=").append("zl.").append(zoneTwoID)
            .append(" JOIN ").append(zoneTable).append(" z2").append(" ON z2.").append(zoneID).append("=").append("zl.").append(zoneOneID)
            .append(" WHERE z.").append(country).append("=").append(countryValue).append(" AND z.").append(zonetype).append("=").append(ztValue)
            .append(" AND z2.").append(country).append("=").append(countryValue).append(" AND z2.").append(zonetype).append("=").append(containerZTValue)
            .append(" GROUP BY z.").append(code)
            .append(" HAVING COUNT(*) > 1");

            sqlList.add(new SQLCheck(sb2.toString(), PLDisplayKeys.Java_Web_ConsistencyCheck_ZoneContainment.localize(country, zt, containerZT), false
                    , null, null, Zone.TYPE.get(), null));
        }
      }

    }
    return sqlList;
  }

  /**
   * Backing field for instance(). It is only assigned inside the synchronized accessor.
   */
  private static ZoneCheckBuilder instance = null;
}
