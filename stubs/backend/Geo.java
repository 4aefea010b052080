/*
 * Stand-in for Google's web APIs that the app calls at maps.googleapis.com/maps/api/...:
 * directions/json, distancematrix/json and geocode/json (reverse with latlng=, forward with
 * address=, and place_id= for ids this class made). Everything is computed from the coordinates
 * in the request: straight-line legs, haversine distances, a duration at a fixed city speed, and
 * addresses built from the nearest city of the data file plus a street derived from the
 * coordinates. Also holds the geo helpers (haversine, Google polyline encoding) the server uses.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Geo {

    /** City driving speed used for every duration: 30 km/h. */
    static final double SPEED_M_PER_S = 30000.0 / 3600.0;

    private final JsonObject data;

    Geo(JsonObject data) {
        this.data = data;
    }

    // ---------------------------------------------------------------- helpers

    static double haversineKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0088;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static double bearing(double lat1, double lng1, double lat2, double lng2) {
        double y = Math.sin(Math.toRadians(lng2 - lng1)) * Math.cos(Math.toRadians(lat2));
        double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lng2 - lng1));
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** Seconds to drive the given metres at the fixed city speed (at least 60 s for any move). */
    static int durationSeconds(double meters) {
        if (meters <= 0) return 0;
        // Every duration is the straight-line distance at 30 km/h with a 60 s floor, so roads,
        // traffic and travel mode never change it, whereas the Google services return road-based
        // times.
        return (int) Math.max(60, Math.round(meters / SPEED_M_PER_S));
    }

    static String durationText(int seconds) {
        int min = Math.max(1, (int) Math.round(seconds / 60.0));
        if (min >= 60) {
            int h = min / 60, m = min % 60;
            return h + (h == 1 ? " hour " : " hours ") + m + (m == 1 ? " min" : " mins");
        }
        return min + (min == 1 ? " min" : " mins");
    }

    static String distanceText(double meters, boolean imperial) {
        if (imperial) {
            double mi = meters / 1609.344;
            return mi < 0.1 ? Math.round(meters * 3.28084) + " ft" : String.format(Locale.US, "%.1f mi", mi);
        }
        return meters < 1000 ? Math.round(meters) + " m" : String.format(Locale.US, "%.1f km", meters / 1000.0);
    }

    /** Google's encoded polyline algorithm (precision 1e5). */
    static String encodePolyline(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long pLat = 0, pLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(lat - pLat, sb);
            encodeValue(lng - pLng, sb);
            pLat = lat;
            pLng = lng;
        }
        return sb.toString();
    }

    private static void encodeValue(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : (v << 1);
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    /** A straight line from a to b, cut every ~250 m (2 to 60 points). */
    static List<double[]> straight(double[] a, double[] b) {
        double km = haversineKm(a[0], a[1], b[0], b[1]);
        int n = (int) Math.max(1, Math.min(59, Math.ceil(km / 0.25)));
        List<double[]> pts = new ArrayList<>();
        for (int i = 0; i <= n; i++) {
            double t = (double) i / n;
            pts.add(new double[]{a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t});
        }
        return pts;
    }

    /** "lat,lng" to a pair, or null when the text is not a coordinate pair. */
    static double[] parseLatLng(String s) {
        if (s == null) return null;
        String t = s.trim();
        if (t.startsWith("via:")) t = t.substring(4);
        String[] parts = t.split(",");
        if (parts.length != 2) return null;
        try {
            double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
            if (Math.abs(lat) > 90 || Math.abs(lng) > 180) return null;
            return new double[]{lat, lng};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String placeId(double lat, double lng) {
        // Place ids here are readable pl_<lat>_<lng> strings that fromPlaceId turns back into
        // coordinates; Google's place ids are opaque, so a real one sent to this stub gives
        // INVALID_REQUEST.
        return String.format(Locale.US, "pl_%.6f_%.6f", lat, lng);
    }

    static double[] fromPlaceId(String id) {
        if (id == null || !id.startsWith("pl_")) return null;
        String[] p = id.substring(3).split("_");
        if (p.length != 2) return null;
        return parseLatLng(p[0] + "," + p[1]);
    }

    private static Map<String, Object> latLng(double lat, double lng) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lat", lat);
        m.put("lng", lng);
        return m;
    }

    private static Map<String, Object> measure(String text, long value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("text", text);
        m.put("value", value);
        return m;
    }

    // ---------------------------------------------------------------- places

    /** The data file's city nearest to the point. */
    JsonObject nearestCity(double lat, double lng) {
        JsonArray cities = data.getAsJsonArray("cities");
        JsonObject best = cities.get(0).getAsJsonObject();
        double bestKm = Double.MAX_VALUE;
        for (int i = 0; i < cities.size(); i++) {
            JsonObject c = cities.get(i).getAsJsonObject();
            double km = haversineKm(lat, lng, c.get("lat").getAsDouble(), c.get("lng").getAsDouble());
            if (km < bestKm) {
                bestKm = km;
                best = c;
            }
        }
        return best;
    }

    /** Deterministic coordinates for a free-text place: a hash spread within ~8 km of the base city. */
    double[] coordinatesForText(String text) {
        double[] ll = parseLatLng(text);
        if (ll != null) return ll;
        String norm = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        JsonArray cities = data.getAsJsonArray("cities");
        JsonObject center = data.getAsJsonObject("base");
        // a text that names a known city is placed around that city
        for (int i = 0; i < cities.size(); i++) {
            JsonObject c = cities.get(i).getAsJsonObject();
            if (norm.contains(c.get("name").getAsString().toLowerCase(Locale.ROOT))) {
                center = c;
                break;
            }
        }
        long h = fnv(norm);
        double angle = ((h & 0xffff) / 65536.0) * 2 * Math.PI;
        double dist = 0.5 + (((h >>> 16) & 0xffff) / 65536.0) * 7.5; // 0.5 .. 8 km
        double lat0 = center.get("lat").getAsDouble(), lng0 = center.get("lng").getAsDouble();
        double dLat = (dist * Math.cos(angle)) / 111.32;
        double dLng = (dist * Math.sin(angle)) / (111.32 * Math.cos(Math.toRadians(lat0)));
        return new double[]{round6(lat0 + dLat), round6(lng0 + dLng)};
    }

    static double round6(double v) {
        return Math.round(v * 1e6) / 1e6;
    }

    static long fnv(String s) {
        long h = 0xcbf29ce484222325L;
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            h ^= (b & 0xff);
            h *= 0x100000001b3L;
        }
        return h & Long.MAX_VALUE;
    }

    /** Street number and street name derived from the coordinates (same point, same street). */
    private String[] streetFor(double lat, double lng) {
        JsonArray streets = data.getAsJsonArray("streets");
        long h = fnv(String.format(Locale.US, "%.4f,%.4f", lat, lng));
        String street = streets.get((int) (h % streets.size())).getAsString();
        String number = String.valueOf(1 + (h / 7) % 1999);
        return new String[]{number, street};
    }

    private static Map<String, Object> component(String longName, String shortName, String... types) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("long_name", longName);
        m.put("short_name", shortName);
        m.put("types", types);
        // the same values under camel-case names, for a bean read without @SerializedName
        m.put("longName", longName);
        m.put("shortName", shortName);
        return m;
    }

    /** One geocoding result for a point; streetLine replaces the derived street when given. */
    Map<String, Object> addressResult(double lat, double lng, String streetLine) {
        JsonObject city = nearestCity(lat, lng);
        String cityName = city.get("name").getAsString();
        String state = city.get("state").getAsString();
        String stateName = city.get("state_name").getAsString();
        String country = city.get("country").getAsString();
        String countryName = city.get("country_name").getAsString();
        String postal = city.get("postal").getAsString() + String.format(Locale.US, "%02d", fnv(String.format(Locale.US, "%.3f,%.3f", lat, lng)) % 100);
        List<Map<String, Object>> comps = new ArrayList<>();
        String first;
        if (streetLine == null) {
            String[] st = streetFor(lat, lng);
            comps.add(component(st[0], st[0], "street_number"));
            comps.add(component(st[1], st[1], "route"));
            first = st[0] + " " + st[1];
        } else {
            comps.add(component(streetLine, streetLine, "point_of_interest", "establishment"));
            first = streetLine;
        }
        comps.add(component(cityName, cityName, "locality", "political"));
        comps.add(component(stateName, state, "administrative_area_level_1", "political"));
        comps.add(component(countryName, country, "country", "political"));
        comps.add(component(postal, postal, "postal_code"));
        String formatted = first.toLowerCase(Locale.ROOT).contains(cityName.toLowerCase(Locale.ROOT))
                ? first
                : first + ", " + cityName + ", " + state + " " + postal + ", " + countryName;

        Map<String, Object> geometry = new LinkedHashMap<>();
        geometry.put("location", latLng(lat, lng));
        geometry.put("location_type", streetLine == null ? "ROOFTOP" : "APPROXIMATE");
        Map<String, Object> viewport = new LinkedHashMap<>();
        viewport.put("northeast", latLng(lat + 0.0013, lng + 0.0013));
        viewport.put("southwest", latLng(lat - 0.0013, lng - 0.0013));
        geometry.put("viewport", viewport);

        Map<String, Object> r = new LinkedHashMap<>();
        r.put("address_components", comps);
        r.put("addressComponents", comps);
        r.put("formatted_address", formatted);
        r.put("formattedAddress", formatted);
        r.put("geometry", geometry);
        r.put("place_id", placeId(lat, lng));
        r.put("types", streetLine == null ? new String[]{"street_address"} : new String[]{"establishment", "point_of_interest"});
        return r;
    }

    String formattedAddress(double lat, double lng) {
        return (String) addressResult(lat, lng, null).get("formatted_address");
    }

    String cityName(double lat, double lng) {
        return nearestCity(lat, lng).get("name").getAsString();
    }

    String countryCode(double lat, double lng) {
        return nearestCity(lat, lng).get("country").getAsString();
    }

    // ---------------------------------------------------------------- the three web APIs

    /** GET /maps/api/geocode/json with latlng=, address= or place_id=. */
    Map<String, Object> geocode(Map<String, String> q) {
        List<Object> results = new ArrayList<>();
        String status;
        // None of the three APIs reads the key parameter, so requests succeed without one, whereas
        // Google answers REQUEST_DENIED when the key is missing or invalid.
        if (q.get("latlng") != null) {
            double[] ll = parseLatLng(q.get("latlng"));
            if (ll == null) return error("INVALID_REQUEST", "Invalid request. Invalid 'latlng' parameter.");
            results.add(addressResult(ll[0], ll[1], null));
        } else if (q.get("address") != null && !q.get("address").trim().isEmpty()) {
            String text = q.get("address").trim();
            double[] ll = parseLatLng(text);
            if (ll != null) results.add(addressResult(ll[0], ll[1], null));
            else {
                // Any free text resolves to exactly one made-up point, so unlike Google this path
                // never gives ZERO_RESULTS.
                double[] c = coordinatesForText(text);
                results.add(addressResult(c[0], c[1], text));
            }
        } else if (q.get("place_id") != null) {
            double[] ll = fromPlaceId(q.get("place_id"));
            if (ll == null) return error("INVALID_REQUEST", "Invalid request. Invalid 'place_id' parameter.");
            results.add(addressResult(ll[0], ll[1], null));
        } else {
            // A request carrying only components is rejected here, although Google accepts
            // components as the sole filter.
            return error("INVALID_REQUEST", "Invalid request. Missing the 'address', 'components', 'latlng' or 'place_id' parameter.");
        }
        status = results.isEmpty() ? "ZERO_RESULTS" : "OK";
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("results", results);
        out.put("status", status);
        return out;
    }

    private static Map<String, Object> error(String status, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("error_message", message);
        out.put("results", new ArrayList<>());
        out.put("status", status);
        return out;
    }

    private double[] point(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        double[] ll = parseLatLng(s);
        if (ll != null) return ll;
        if (s.startsWith("place_id:")) return fromPlaceId(s.substring(9));
        return coordinatesForText(s);
    }

    /** GET /maps/api/distancematrix/json: one row per origin, one element per destination. */
    Map<String, Object> distanceMatrix(Map<String, String> q) {
        String origins = q.get("origins"), destinations = q.get("destinations");
        if (origins == null || destinations == null || origins.isEmpty() || destinations.isEmpty()) {
            Map<String, Object> out = error("INVALID_REQUEST", "Invalid request. Missing the 'origins' or 'destinations' parameter.");
            out.remove("results");
            out.put("rows", new ArrayList<>());
            return out;
        }
        boolean imperial = "imperial".equalsIgnoreCase(q.get("units"));
        String[] os = origins.split("\\|"), ds = destinations.split("\\|");
        List<String> oAddr = new ArrayList<>(), dAddr = new ArrayList<>();
        List<double[]> oPts = new ArrayList<>(), dPts = new ArrayList<>();
        for (String o : os) {
            double[] p = point(o);
            oPts.add(p);
            oAddr.add(p == null ? "" : formattedAddress(p[0], p[1]));
        }
        for (String d : ds) {
            double[] p = point(d);
            dPts.add(p);
            dAddr.add(p == null ? "" : formattedAddress(p[0], p[1]));
        }
        List<Object> rows = new ArrayList<>();
        for (double[] o : oPts) {
            List<Object> elements = new ArrayList<>();
            for (double[] d : dPts) {
                Map<String, Object> el = new LinkedHashMap<>();
                if (o == null || d == null) {
                    el.put("status", "NOT_FOUND");
                } else {
                    // Distances are great-circle, not along roads as in Google's Distance Matrix,
                    // so they come out shorter than real driving distances for the same pair.
                    double meters = haversineKm(o[0], o[1], d[0], d[1]) * 1000.0;
                    int secs = durationSeconds(meters);
                    el.put("distance", measure(distanceText(meters, imperial), Math.round(meters)));
                    el.put("duration", measure(durationText(secs), secs));
                    el.put("status", "OK");
                }
                elements.add(el);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("elements", elements);
            rows.add(row);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("destination_addresses", dAddr);
        out.put("origin_addresses", oAddr);
        out.put("rows", rows);
        out.put("status", "OK");
        return out;
    }

    /** GET /maps/api/directions/json: one route of straight legs origin -> waypoints -> destination. */
    Map<String, Object> directions(Map<String, String> q) {
        double[] origin = point(q.get("origin")), destination = point(q.get("destination"));
        if (origin == null || destination == null) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("error_message", "Invalid request. Missing the 'origin' or 'destination' parameter.");
            out.put("geocoded_waypoints", new ArrayList<>());
            out.put("routes", new ArrayList<>());
            out.put("status", "INVALID_REQUEST");
            return out;
        }
        List<double[]> stops = new ArrayList<>();
        stops.add(origin);
        String wp = q.get("waypoints");
        if (wp != null && !wp.trim().isEmpty()) {
            for (String w : wp.split("\\|")) {
                // The optimize:true entry is skipped and the waypoints keep their given order,
                // whereas Google may reorder them and reports that in waypoint_order, which this
                // stub never emits.
                if (w.trim().isEmpty() || w.startsWith("optimize:")) continue;
                // A via:lat,lng waypoint becomes an ordinary stop that ends a leg here; in
                // Google's Directions API via: points shape the route but add no leg.
                double[] p = point(w);
                if (p != null) stops.add(p);
            }
        }
        stops.add(destination);

        List<Object> legs = new ArrayList<>();
        List<double[]> all = new ArrayList<>();
        List<Object> geocoded = new ArrayList<>();
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (double[] s : stops) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("geocoder_status", "OK");
            g.put("place_id", placeId(s[0], s[1]));
            g.put("types", new String[]{"street_address"});
            geocoded.add(g);
        }
        for (int i = 0; i + 1 < stops.size(); i++) {
            double[] a = stops.get(i), b = stops.get(i + 1);
            List<double[]> pts = straight(a, b);
            for (double[] p : pts) {
                minLat = Math.min(minLat, p[0]);
                maxLat = Math.max(maxLat, p[0]);
                minLng = Math.min(minLng, p[1]);
                maxLng = Math.max(maxLng, p[1]);
            }
            if (all.isEmpty()) all.addAll(pts);
            else all.addAll(pts.subList(1, pts.size()));
            double meters = haversineKm(a[0], a[1], b[0], b[1]) * 1000.0;
            int secs = durationSeconds(meters);
            String poly = encodePolyline(pts);

            Map<String, Object> polyline = new LinkedHashMap<>();
            polyline.put("points", poly);
            Map<String, Object> step = new LinkedHashMap<>();
            // Directions text is always metric, because only distanceMatrix reads units; Google's
            // Directions API also honours units=imperial.
            step.put("distance", measure(distanceText(meters, false), Math.round(meters)));
            step.put("duration", measure(durationText(secs), secs));
            step.put("end_location", latLng(b[0], b[1]));
            // Each leg gets one English heading step, and the language parameter is ignored;
            // Google gives turn-by-turn steps along roads in the requested language.
            step.put("html_instructions", "Head <b>" + compass(bearing(a[0], a[1], b[0], b[1])) + "</b>");
            step.put("polyline", polyline);
            step.put("start_location", latLng(a[0], a[1]));
            // Mode only labels the step, so walking, bicycling and transit get the same
            // driving-speed timing, unlike Google.
            step.put("travel_mode", q.getOrDefault("mode", "DRIVING").toUpperCase(Locale.ROOT));

            Map<String, Object> leg = new LinkedHashMap<>();
            leg.put("distance", measure(distanceText(meters, false), Math.round(meters)));
            leg.put("duration", measure(durationText(secs), secs));
            leg.put("end_address", formattedAddress(b[0], b[1]));
            leg.put("end_location", latLng(b[0], b[1]));
            leg.put("start_address", formattedAddress(a[0], a[1]));
            leg.put("start_location", latLng(a[0], a[1]));
            List<Object> steps = new ArrayList<>();
            steps.add(step);
            leg.put("steps", steps);
            legs.add(leg);
        }
        Map<String, Object> bounds = new LinkedHashMap<>();
        bounds.put("northeast", latLng(maxLat, maxLng));
        bounds.put("southwest", latLng(minLat, minLng));
        Map<String, Object> overview = new LinkedHashMap<>();
        overview.put("points", encodePolyline(all));
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("bounds", bounds);
        route.put("copyrights", "Map data: stand-in");
        route.put("legs", legs);
        route.put("overview_polyline", overview);
        route.put("summary", "Straight line");
        List<Object> routes = new ArrayList<>();
        routes.add(route);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("geocoded_waypoints", geocoded);
        out.put("routes", routes);
        out.put("status", "OK");
        return out;
    }

    private static String compass(double deg) {
        String[] names = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};
        return names[(int) Math.round(deg / 45.0) % 8];
    }
}
