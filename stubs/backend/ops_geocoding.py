"""Backend stand-in: Mapbox's forward geocoding (GET /geocoding/v5/mapbox.places/<query>.json, which MapBoxManager's
client sends to backend.url). The places it knows are the streets of the stores in data/stores.json, each with its
city, state, zip code, country and the store's coordinates; a query matches a place when each of its words (street
words abbreviated as data/addresses.json's streetAbbreviations do) begins a word of the place's street, city, state,
zip code or country. A leading house number is kept in the answer. The answer has Mapbox's shape for what the app
reads: features with place_name ("street, city, state zip, country"), text, address, center and geometry, nearest
first when the request gives a proximity."""

import re
from urllib.parse import unquote

import core
import ops_stores


def words(text):
    short = core.data("addresses")["streetAbbreviations"]
    return [short.get(w, w).lower() for w in re.findall(r"[a-z0-9#-]+", text.lower())]


def places():
    """The stores' streets (without the store's house number); a store's country is its Stripe region's."""
    for store in ops_stores.stores():
        yield {"street": re.sub(r"^\d+\s+", "", store["street"]), "city": store["city"], "state": store["state"],
               "zip": store["zip"], "country": store.get("stripeRegion") or "US",
               "center": [store["longitude"], store["latitude"]]}


def feature(place, number, index):
    street = "%s %s" % (number, place["street"]) if number else place["street"]
    found = {"id": "address.%d" % index, "type": "Feature", "place_type": ["address"], "relevance": 1,
             "properties": {"accuracy": "street"}, "text": place["street"],
             "place_name": "%s, %s, %s %s, %s" % (street, place["city"], place["state"], place["zip"],
                                                  place["country"]),
             "center": place["center"], "geometry": {"type": "Point", "coordinates": place["center"]},
             "context": [{"id": "postcode.%s" % place["zip"], "text": place["zip"]},
                         {"id": "place.%s" % place["city"].lower(), "text": place["city"]},
                         {"id": "region.%s" % place["state"].lower(), "short_code": "%s-%s" % (place["country"],
                                                                                               place["state"]),
                          "text": place["state"]},
                         {"id": "country.%s" % place["country"].lower(), "short_code": place["country"].lower(),
                          "text": place["country"]}]}
    if number:
        found["address"] = number
    return found


def forward(path, params):
    """(HTTP status, answer) for one forward-geocoding request: its path and query parameters (parse_qs)."""
    found = re.fullmatch(r"/geocoding/v5/mapbox\.places(?:-permanent)?/(.+)\.json", path)
    if found is None:
        return 404, {"message": "Not Found"}
    text = unquote(found.group(1))
    asked = words(text)
    number = asked.pop(0) if len(asked) > 1 and asked[0].isdigit() else None
    countries = {c.upper() for c in (params.get("country") or [""])[0].split(",") if c}
    hits = []
    for place in places():
        known = words(" ".join((place["street"], place["city"], place["state"], place["zip"], place["country"])))
        if asked and (not countries or place["country"] in countries) and \
                all(any(k.startswith(w) for k in known) for w in asked):
            hits.append(place)
    near = (params.get("proximity") or [""])[0].split(",")
    if len(near) == 2:
        lon, lat = float(near[0]), float(near[1])
        hits.sort(key=lambda p: ops_stores.distance_miles(lat, lon, p["center"][1], p["center"][0]))
    limit = int((params.get("limit") or ["5"])[0])
    features = [feature(p, number, i + 1) for i, p in enumerate(hits[:limit])]
    core.log("geocode %r: %s" % (text, "; ".join(f["place_name"] for f in features) or "no place"))
    return 200, {"type": "FeatureCollection", "query": asked, "features": features,
                 "attribution": "backend stand-in: the stores' streets"}
