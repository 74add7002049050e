/*
 * Writes three name and value tables about the running JVM without using a database: the system
 * properties, the environment variables, and the processor and memory figures. Each table is built
 * as a PDQueryResult with no SQL and is stored like a query result, under
 * queries/systemproperties.json, queries/environment.json and queries/jvm.json.
 */
package com.elnovio.pl.perfdownload.platform.collector.runtime;

import com.elnovio.pl.perfdownload.platform.collector.PDInfoCollector;
import com.elnovio.pl.perfdownload.platform.collector.PDQueryResult;
import com.elnovio.pl.perfdownload.platform.collector.PDSnapshotWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Collects the JVM's system properties, memory and processors, and the environment variables.
 */
public class RuntimeInfoEnvironmentCollector implements PDInfoCollector<RuntimeEnvironmentInfoDownloadClientCallback> {

  public String getName() {
    return "RuntimeEnvironment";
  }

  public void collect(RuntimeEnvironmentInfoDownloadClientCallback callback, PDSnapshotWriter out) throws IOException {
    // TreeMaps sort the entries by name, so each table's rows are written in key order.
    Map<String, String> properties = new TreeMap<String, String>();
    for (String name : System.getProperties().stringPropertyNames()) {
      properties.put(name, System.getProperty(name));
    }
    out.writeQueryResult(nameValueTable("systemproperties", properties));
    out.writeQueryResult(nameValueTable("environment", new TreeMap<String, String>(System.getenv())));
    Runtime runtime = Runtime.getRuntime();
    Map<String, String> jvm = new TreeMap<String, String>();
    // The memory figures are byte counts from Runtime and are turned into strings, so every value
    // in the Value column is text.
    jvm.put("availableProcessors", String.valueOf(runtime.availableProcessors()));
    jvm.put("freeMemory", String.valueOf(runtime.freeMemory()));
    jvm.put("totalMemory", String.valueOf(runtime.totalMemory()));
    jvm.put("maxMemory", String.valueOf(runtime.maxMemory()));
    out.writeQueryResult(nameValueTable("jvm", jvm));
  }

  private static PDQueryResult nameValueTable(String name, Map<String, String> values) {
    List<List<Object>> rows = new ArrayList<List<Object>>();
    for (Map.Entry<String, String> entry : values.entrySet()) {
      rows.add(Arrays.<Object>asList(entry.getKey(), entry.getValue()));
    }
    // A null SQL marks a table that did not come from a query, and toJSON writes it as a JSON
    // null.
    return new PDQueryResult(name, null, Arrays.asList("Name", "Value"), rows);
  }
}
