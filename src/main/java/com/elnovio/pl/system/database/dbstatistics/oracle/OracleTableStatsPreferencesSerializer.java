/*
 * Converts an OracleTableOverviewsProvider to a JSON document and back. The document has three
 * keys: the capture time as epoch milliseconds, an array of table overviews, and an array of
 * table-name/value objects holding the non-empty other preferences. deserialize parses such text
 * and returns a provider whose methods return the decoded values. Only the static methods are
 * used, and the private constructor prevents instances.
 */
package com.elnovio.pl.system.database.dbstatistics.oracle;

import com.google.gdata.util.common.base.StringUtil;

import gw.util.CiHashMap;
import gw.util.StreamUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

class OracleTableStatsPreferencesSerializer
{
  private final static String DATE_KEY = "date";
  private final static String TABLES_KEY = "tables";
  private final static String OTHERS_KEY = "others";
  private final static String TABLE_NAME_KEY = "tablename";
  private final static String OTHER_VALUE_KEY = "value";

  private OracleTableStatsPreferencesSerializer()
  {
  }

  static String serialize(final OracleTableOverviewsProvider provider)
    throws IOException
  {
    final JSONObject main = new JSONObject();

    // Stored as epoch milliseconds; readDate expects the parsed value back as a Long.
    main.put(DATE_KEY, provider.getActualCaptureTime().getTime());
    main.put(TABLES_KEY, serializeTables(provider));
    main.put(OTHERS_KEY, serializeOthers(provider));

    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Closing the try-with-resources PrintWriter flushes the underlying writer into out before
    // toByteArray reads it.
    try (PrintWriter printer = new PrintWriter(StreamUtil.getOutputStreamWriter(out)))
    {
      main.writeJSONString(printer);
    }
    out.close();

    return StreamUtil.toString(out.toByteArray());
  }

  private static JSONArray serializeTables(final OracleTableOverviewsProvider provider)
  {
    final JSONArray jsonArray = new JSONArray();
    for (final OracleTableOverview tableOverview : provider.getTableOverviews())
    {
      // Overviews are added as objects. readTableOverviews casts each element back to a JSONArray,
      // so each overview must write itself as a JSON array for the round trip to work.
      jsonArray.add(tableOverview);
    }
    return jsonArray;
  }

  @SuppressWarnings("unchecked")
  private static JSONArray serializeOthers(final OracleTableOverviewsProvider provider)
  {
    final JSONArray jsonArray = new JSONArray();
    for (final OracleTableOverview tableOverview : provider.getTableOverviews())
    {
      final String tableName = tableOverview.getTableName();
      final String otherPreferences = provider.getOtherPreferences(tableName);
      // Tables whose other preferences are null or empty are left out, so after deserialize
      // getOtherPreferences returns null for them instead of an empty string.
      if (!StringUtil.isEmpty(otherPreferences))
      {
        final JSONObject otherObject = new JSONObject();
        otherObject.put(TABLE_NAME_KEY, tableName);
        otherObject.put(OTHER_VALUE_KEY, otherPreferences);
        jsonArray.add(otherObject);
      }
    }
    return jsonArray;
  }

  static OracleTableOverviewsProvider deserialize(final String rawData)
    throws IOException, ParseException
  {
    final JSONParser parser = new JSONParser();
    // The parsed root must be a JSON object, or the cast throws ClassCastException.
    final JSONObject main = (JSONObject)parser.parse(new BufferedReader(new StringReader(rawData)));

    final Date date = readDate(main);
    final List<OracleTableOverview> tableOverviews = readTableOverviews(main);
    final Map<String, String> otherPreferences = readOtherPreferences(main);

    return new OracleTableOverviewsProvider()
      {
        public Date getActualCaptureTime()
        {
          return date;
        }

        public Collection<OracleTableOverview> getTableOverviews()
        {
          return tableOverviews;
        }

        public String getOtherPreferences(final String tableName)
        {
          return otherPreferences.get(tableName);
        }
      };
  }

  private static Date readDate(final JSONObject main)
  {
    // Needs the date key to be present as an integer; a missing key fails when the null is
    // unboxed.
    return new Date((Long)main.get(DATE_KEY));
  }

  private static List<OracleTableOverview> readTableOverviews(final JSONObject main)
  {
    final JSONArray tableOverviews = (JSONArray)main.get(TABLES_KEY);
    final List<OracleTableOverview> list = new ArrayList<OracleTableOverview>(tableOverviews.size());
    for (final Object tableOverview : tableOverviews)
    {
      list.add(OracleTableOverview.fromJSONObject((JSONArray)tableOverview));
    }
    // The returned list cannot be modified, so the deserialized provider's getTableOverviews
    // cannot be changed by callers.
    return Collections.unmodifiableList(list);
  }

  private static Map<String, String> readOtherPreferences(final JSONObject main)
  {
    final JSONArray otherPreferences = (JSONArray)main.get(OTHERS_KEY);
    final Map<String, String> map = new CiHashMap<String, String>();
    for (final Object otherPreference : otherPreferences)
    {
      final JSONObject entry = (JSONObject)otherPreference;
      // If a table name appears twice, the later entry overwrites the earlier one.
      map.put((String)entry.get(TABLE_NAME_KEY), (String)entry.get(OTHER_VALUE_KEY));
    }
    return Collections.unmodifiableMap(map);
  }
}
