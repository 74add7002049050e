// Stand-in for Oracle Spatial's oracle.spatial.geometry.JGeometry (sdoapi, not served by Maven Central): the members the Oracle geography serializer calls.
package oracle.spatial.geometry;

import oracle.jdbc.OracleConnection;

import java.sql.SQLException;
import java.sql.Struct;

/**
 * An SDO_GEOMETRY value: geometry type (dimensions * 1000 + type), SRID, point, element info and
 * ordinates. Values are written to the database as MDSYS.SDO_GEOMETRY structs; reading the
 * pickled images of the Oracle driver needs Oracle's own library, which is not available.
 */
public class JGeometry {
  public static final int GTYPE_POINT = 1;
  public static final int GTYPE_MULTIPOLYGON = 7;

  private final int _gtype;
  private final int _srid;
  private final double[] _point;
  private final int[] _elemInfo;
  private final double[] _ordinates;

  /**
   * A two-dimensional point.
   */
  public JGeometry(double x, double y, int srid) {
    _gtype = 2000 + GTYPE_POINT;
    _srid = srid;
    _point = new double[]{x, y};
    _elemInfo = null;
    _ordinates = null;
  }

  public JGeometry(int gtype, int srid, int[] elemInfo, double[] ordinates) {
    _gtype = gtype;
    _srid = srid;
    _point = null;
    _elemInfo = elemInfo;
    _ordinates = ordinates;
  }

  /**
   * This stub always throws, whatever the image. Oracle's JGeometry.load decodes a pickled
   * SDO_GEOMETRY image into a geometry.
   */
  public static JGeometry load(byte[] image) throws Exception {
    throw new SQLException("Reading SDO_GEOMETRY images needs Oracle's spatial library, which this installation lacks");
  }

  /**
   * The geometry as an MDSYS.SDO_GEOMETRY struct of the connection.
   */
  public static Struct storeJS(OracleConnection connection, JGeometry geometry) throws Exception {
    Object point = null;
    if (geometry._point != null) {
      point = connection.createStruct("MDSYS.SDO_POINT_TYPE", new Object[]{geometry._point[0], geometry._point[1], null});
    }
    Object elemInfo = geometry._elemInfo == null ? null
        : connection.createOracleArray("MDSYS.SDO_ELEM_INFO_ARRAY", geometry._elemInfo);
    Object ordinates = geometry._ordinates == null ? null
        : connection.createOracleArray("MDSYS.SDO_ORDINATE_ARRAY", geometry._ordinates);
    return connection.createStruct("MDSYS.SDO_GEOMETRY",
        new Object[]{geometry._gtype, geometry._srid, point, elemInfo, ordinates});
  }

  public int getType() {
    return _gtype % 100;
  }

  public int getDimensions() {
    return _gtype / 1000;
  }

  public int getSRID() {
    return _srid;
  }

  public boolean isPoint() {
    return getType() == GTYPE_POINT;
  }

  public int getNumPoints() {
    if (_point != null) {
      return 1;
    }
    return _ordinates == null ? 0 : _ordinates.length / Math.max(1, getDimensions());
  }

  public double[] getPoint() {
    return _point;
  }

  public double[] getOrdinatesArray() {
    return _ordinates;
  }

  public int[] getElemInfo() {
    return _elemInfo;
  }
}
