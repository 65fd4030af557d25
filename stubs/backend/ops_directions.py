"""Backend stand-in: Mapbox's driving directions (GET /directions/v5/mapbox/driving/<lon,lat;lon,lat...>, which the
receipts' MapboxDirections client sends to backend.url). The route runs through the points asked, in order, each leg
along the street grid: first along the latitude of its start, then along the longitude of its end. Its distance is
measured along those lines, its duration at 30 mph, and its geometry is encoded as Mapbox encodes polylines (precision
6, or 5 when the request asks for geometries=polyline). The answer has Mapbox's shape for what the client reads: code,
uuid, waypoints and routes with distance, duration, geometry and legs."""

import re
import uuid

import core
import ops_stores

METERS_PER_MILE = 1609.344
METERS_PER_SECOND = 30 * METERS_PER_MILE / 3600


def encode(points, precision):
    """Google's polyline algorithm over (lat, lon) points at 10^precision, as Mapbox encodes geometries."""
    factor, last, out = 10 ** precision, (0, 0), []
    for lat, lon in points:
        here = (int(round(lat * factor)), int(round(lon * factor)))
        for delta in (here[0] - last[0], here[1] - last[1]):
            value = ~(delta << 1) if delta < 0 else delta << 1
            while value >= 0x20:
                out.append(chr((0x20 | (value & 0x1f)) + 63))
                value >>= 5
            out.append(chr(value + 63))
        last = here
    return "".join(out)


def meters(a, b):
    return ops_stores.distance_miles(a[0], a[1], b[0], b[1]) * METERS_PER_MILE


def route(path, params):
    """(HTTP status, answer) for one directions request: its path and query parameters (parse_qs)."""
    found = re.fullmatch(r"/directions/v5/([^/]+)/([^/]+)/([^/]+?)(?:\.json)?", path)
    try:
        asked = [(float(p.split(",")[1]), float(p.split(",")[0])) for p in found.group(3).split(";")] if found else []
    except (IndexError, ValueError):
        asked = []
    if len(asked) < 2:
        return 422, {"code": "InvalidInput", "message": "Give at least two coordinates as lon,lat;lon,lat."}
    points, legs = [asked[0]], []
    for start, end in zip(asked, asked[1:]):
        corner = (start[0], end[1])
        distance = meters(start, corner) + meters(corner, end)
        legs.append({"distance": distance, "duration": distance / METERS_PER_SECOND, "weight": distance / METERS_PER_SECOND,
                     "summary": "", "steps": []})
        points += [corner, end]
    distance = sum(leg["distance"] for leg in legs)
    precision = 5 if (params.get("geometries") or [""])[0] == "polyline" else 6
    answer = {"code": "Ok", "uuid": uuid.uuid4().hex,
              "waypoints": [{"name": "", "location": [lon, lat]} for lat, lon in asked],
              "routes": [{"distance": distance, "duration": distance / METERS_PER_SECOND,
                          "weight": distance / METERS_PER_SECOND, "weight_name": "duration",
                          "geometry": encode(points, precision), "legs": legs}]}
    core.log("directions %s %s: %.1f mi, %.1f min, %d points" % (
        found.group(2), " -> ".join("%s,%s" % (lon, lat) for lat, lon in asked), distance / METERS_PER_MILE,
        distance / METERS_PER_SECOND / 60, len(points)))
    return 200, answer
