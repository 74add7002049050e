/*
 * Converts between the application's spatial point and polygon values and Oracle SDO geometries,
 * in both directions. Reading passes stored bytes through loadGeometry, which accepts only SRID
 * 4326 in two dimensions, and then either takes the single point or rebuilds polygons and rings
 * from the element-info triples and the flat ordinate array. Writing builds a JGeometry from
 * longitude and latitude. For polygons it lays every ring's points end to end, records where each
 * ring starts, and then stores the geometry as a Struct on the Oracle connection behind the
 * statement.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.spatial.MultiPolygon;
import com.elnovio.pl.system.database.datamodel.spatial.Polygon;
import com.elnovio.pl.system.database.datamodel.spatial.Ring;
import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonWKTTransformer;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.pl.util.ExceptionUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Struct;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleConnection;
import oracle.spatial.geometry.JGeometry;

public class OracleGeographySerializer extends GeographySerializerBase {
    /**
     * Each point takes two ordinates, longitude then latitude, so ordinate offsets move in steps
     * of two and point counts double to give ordinate counts.
     */
    public static final int COORDINATES_PER_POINT = 2;

    /**
     * Reads stored bytes back as a single point, and any other geometry type raises an
     * IllegalStateException that carries the type. The two ordinates are passed on in stored
     * order, which fromPoint writes as longitude then latitude.
     */
    public static SpatialPoint toPoint(byte[] bytes) throws SQLException {
        JGeometry geom = loadGeometry(bytes);

        if (!geom.isPoint()) {
            throw new IllegalStateException(PLDisplayKeys.Java_Database_Spatial_Oracle_ExpectedPoint.localize(Integer.valueOf(geom.getType())));
        }

        assert geom.getNumPoints() == 1;
        double[] p = geom.getPoint();

        return new SpatialPoint(
            Double.valueOf(p[0]),
            Double.valueOf(p[1]));
    }

    /**
     * Each element-info triple marks only where a ring starts, so a ring's points are read when
     * the next ring's start is known, and the last ring is closed after the loop.
     */
    public static SpatialPolygon toPolygon(byte[] bytes) throws SQLException {
        JGeometry geom = loadGeometry(bytes);

        // 7 is the multipolygon geometry type
        if (geom.getType() != 7) {
            throw new IllegalStateException(PLDisplayKeys.Java_Database_Spatial_Oracle_ExpectedMultiPolygon.localize(geom.getType()));
        }

        double[] ringCoordinates = geom.getOrdinatesArray();
        assert ringCoordinates.length == geom.getNumPoints() * COORDINATES_PER_POINT;

        CoordinateProvider coordinateProvider = new CoordinateProvider(ringCoordinates);

        // parse out the ring groups using the Oracle format
        int[] sdoElemInfos = geom.getElemInfo();
        List<Polygon> polygons = new ArrayList<Polygon>();
        List<Ring> rings = new ArrayList<Ring>();

        // Start of the ring being collected. It stays -1 until the first element is seen, which is
        // why the first exterior ring closes nothing.
        int prevOffset = -1;

        // Each pass consumes one triple, so the counter advances by three inside the constructor
        // call. Example: infos 1,1003,1, 11,2003,1, 19,1003,1 with 26 ordinates give offsets 0, 10
        // and 18. The interior ring closes 0..10 (five points). The second exterior ring closes
        // 10..18 and emits a two-ring polygon. The flush reads 18..26 as the last polygon.
        for (int i = 0; i < sdoElemInfos.length; ) {
            ElemInfo elemInfo = new ElemInfo(
                sdoElemInfos[i++] - 1,      // convert to 0-based offset
                sdoElemInfos[i++],
                sdoElemInfos[i++]);

            if (elemInfo._etype != ElemInfo.EXTERIOR_RING && elemInfo._etype != ElemInfo.INTERIOR_RING) {
                throw new IllegalStateException(PLDisplayKeys.Java_Database_Spatial_Oracle_UnexpectedSDOEType.localize(Integer.valueOf(elemInfo._etype)));
            }

            if (elemInfo._interpretation != ElemInfo.SIMPLE_POLYGON_INTERPRETATION) {
                throw new IllegalStateException(PLDisplayKeys.Java_Database_Spatial_Oracle_UnexpectedSDOInterpretation.localize(Integer.valueOf(elemInfo._interpretation)));
            }

            int offset = elemInfo._startingOffset;

            // A new exterior ring ends the previous polygon: the open ring is finished at this
            // offset, and the collected rings are copied into a Polygon before the list is cleared
            // for reuse.
            if (elemInfo._etype == ElemInfo.EXTERIOR_RING) {
                if (prevOffset != -1) {
                    rings.add(new Ring(coordinateProvider.readPoints(prevOffset, offset)));
                    polygons.add(new Polygon(new ArrayList<Ring>(rings)));
                    rings.clear();
                }
            } else {
                rings.add(new Ring(coordinateProvider.readPoints(prevOffset, offset)));
            }

            prevOffset = offset;
        }

// flush!
        rings.add(new Ring(coordinateProvider.readPoints(prevOffset, ringCoordinates.length)));
        polygons.add(new Polygon(new ArrayList<Ring>(rings)));

        MultiPolygon multiPolygon = new MultiPolygon(null, polygons);

        return SpatialPolygonWKTTransformer.toSpatialPolygon(multiPolygon);
    }

    /**
     * Loads an SDO geometry from its byte form. The IllegalStateExceptions thrown here are caught
     * by the same catch and passed to ExceptionUtil.throwUnchecked, while SQLExceptions are
     * rethrown unchanged so callers keep the checked type. The return null lets the method compile
     * after that call.
     */
    private static JGeometry loadGeometry(byte[] bytes) throws SQLException {
        try {
            JGeometry geom = JGeometry.load(bytes);

            if (geom.getSRID() != 4326) {
                throw new IllegalStateException(PLDisplayKeys.Java_Database_Spatial_Oracle_WrongSRID.localize(Integer.valueOf(geom.getSRID()), Integer.valueOf(4326)));
            }

            if (geom.getDimensions() != 2) {
                throw new IllegalStateException(PLDisplayKeys.Java_Database_Spatial_Oracle_Expected2D.localize(geom.getDimensions()));
            }

            return geom;
        } catch (Exception e) {
            if (e instanceof SQLException) {
                throw (SQLException) e;
            } else {
                ExceptionUtil.throwUnchecked(e);
                return null;
            }
        }
    }

    /**
     * Writes the point in SRID 4326 with longitude as the first ordinate and latitude as the
     * second.
     */
    public static Struct fromPoint(PreparedStatement stmt, SpatialPoint spatialPoint) throws SQLException {
        JGeometry geom = new JGeometry(
            spatialPoint.getLongitude().doubleValue(),
            spatialPoint.getLatitude().doubleValue(),
            4326);

        return convertToStruct(stmt, geom);
    }

    /**
     * Rejects a polygon that fails validate, using its text and validation result, then flattens
     * every ring of every polygon into one ordinate array. A ring's element info is created before
     * its points are appended, so its offset equals the ordinate count so far. Example: a first
     * ring of 5 points gets offset 0, and the next ring gets 10, stored as 11. Only the first ring
     * of each polygon is marked exterior.
     */
    public static Struct fromPolygon(PreparedStatement stmt, SpatialPolygon spatialPolygon) throws SQLException {
        boolean isValid = validate(spatialPolygon);

        if (!isValid) {
            throw new IllegalArgumentException(PLDisplayKeys.Java_Database_Spatial_Oracle_InvalidPolygon.localize(spatialPolygon.toString(), spatialPolygon.getValidationResult()));
        }

        MultiPolygon multiPolygon = SpatialPolygonWKTTransformer.fromSpatialPolygon(spatialPolygon);

        List<SpatialPoint> points = new ArrayList<SpatialPoint>();
        List<ElemInfo> elemInfos = new ArrayList<ElemInfo>();

        for (Polygon polygon : multiPolygon.getPolygons()) {
            boolean first = true;
            for (Ring ring : polygon.getRings()) {
                // ordered list needed for Oracle
                elemInfos.add(ElemInfo.createElemInfoForRing(points, first));

                points.addAll(ring.getPoints());

                first = false;
            }
        }

        double[] ringCoordinates = new double[points.size() * COORDINATES_PER_POINT];

        int index = 0;
        for (SpatialPoint point : points) {
            ringCoordinates[index++] = point.getLongitude().doubleValue();
            ringCoordinates[index++] = point.getLatitude().doubleValue();
        }

        int[] sdoElemInfos = new int[elemInfos.size() * 3];

        index = 0;
        for (ElemInfo elemInfo : elemInfos) {
            // since oracle uses a 1-based index style offset, we have to add one to our 0-based indices
            sdoElemInfos[index++] = elemInfo._startingOffset + 1;
            sdoElemInfos[index++] = elemInfo._etype;
            sdoElemInfos[index++] = elemInfo._interpretation;
        }

        // 2007 is a two-dimensional multipolygon
        JGeometry geom = new JGeometry(
            2007,
            4326,
            sdoElemInfos,
            ringCoordinates);

        return convertToStruct(stmt, geom);
    }

    /**
     * Stores the geometry as a database Struct through the statement's underlying Oracle
     * connection, with the same exception handling as loadGeometry.
     */
    private static Struct convertToStruct(PreparedStatement stmt, JGeometry geom) throws SQLException {
        OracleConnection oracleConnection = getOracleConnection(stmt);

        try {
            return JGeometry.storeJS(oracleConnection, geom);
        } catch (Exception e) {
            if (e instanceof SQLException) {
                throw (SQLException) e;
            } else {
                ExceptionUtil.throwUnchecked(e);
                return null;
            }
        }
    }

    /**
     * With an externally managed pool and the WebLogic connection class present, the vendor
     * connection comes from calling getVendorConnection reflectively. Otherwise the JDBC unwrap
     * call is used.
     */
    private static OracleConnection getOracleConnection(PreparedStatement stmt) throws SQLException {
        Connection connection = stmt.getConnection();

        if (DatabaseDependencies.getDatabase().getConnectionPool().isExternallyManaged() && isRunningOnWebLogic(connection)) {
            return getConnectionReflectively(connection, "getVendorConnection");
        } else {
            return connection.unwrap(OracleConnection.class);
        }
    }

    /**
     * Calls the named public no-argument method and casts its result. Any reflection failure is
     * wrapped in a RuntimeException.
     */
    private static OracleConnection getConnectionReflectively(Connection connection, String methodName) {
        try {
            Method method = connection.getClass().getMethod(methodName);
            return (OracleConnection) method.invoke(connection);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean isRunningOnWebLogic(Connection connection) {
        return checkAppserverClass(connection, "weblogic.jdbc.extensions.WLConnection");
    }

    /**
     * Loads the class through the connection's own class loader; a missing class yields false
     * instead of an error.
     */
    private static boolean checkAppserverClass(Connection connection, String className) {
        try {
            connection.getClass().getClassLoader().loadClass(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * One SDO element-info triple: a 0-based starting ordinate offset, the ring type (exterior or
     * interior), and the interpretation, of which only the simple-polygon value is read or written
     * here.
     */
    private static class ElemInfo {
        public static final int EXTERIOR_RING = 1003;
        public static final int INTERIOR_RING = 2003;
        public static final int SIMPLE_POLYGON_INTERPRETATION = 1;

        public final int _startingOffset;
        public final int _etype;
        public final int _interpretation;

        /**
         * The offset is the number of ordinates already collected, so this must be called before
         * the ring's points are appended.
         */
        public static ElemInfo createElemInfoForRing(List<SpatialPoint> pointsSoFar, boolean exteriorRing) {
            return new ElemInfo(pointsSoFar.size() * COORDINATES_PER_POINT, exteriorRing ? EXTERIOR_RING : INTERIOR_RING, SIMPLE_POLYGON_INTERPRETATION);
        }

        public ElemInfo(int startingOffset, int etype, int interpretation) {
            _startingOffset = startingOffset;
            _etype = etype;
            _interpretation = interpretation;
        }
    }

    /**
     * Reads points out of a flat ordinate array, where each point is a pair of coordinates
     * in a subsegment of the array.
     */
    private static class CoordinateProvider {
        private final double[] _ringCoordinates;

        public CoordinateProvider(double[] ringCoordinates) {
            _ringCoordinates = ringCoordinates;
        }

        /**
         * Reads the points for a given ring
         *
         * @param startOffset           the starting index (inclusive)
         * @param endOffsetExclusive    the ending index (exclusive)
         * @return                      the points representing the ring
         */
        public List<SpatialPoint> readPoints(int startOffset, int endOffsetExclusive) {
            // Offsets must lie on point boundaries and the range must be non-empty; these checks
            // run only when assertions are enabled.
            assert startOffset % COORDINATES_PER_POINT == 0;
            assert endOffsetExclusive % COORDINATES_PER_POINT == 0;
            assert endOffsetExclusive > startOffset;

            List<SpatialPoint> points = new ArrayList<SpatialPoint>();
            int i = startOffset;
            while (i < endOffsetExclusive) {
                points.add(new SpatialPoint(
                        Double.valueOf(_ringCoordinates[i++]),
                        Double.valueOf(_ringCoordinates[i++])));
            }
            return points;
        }
    }
}
