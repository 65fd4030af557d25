"""Backend stand-in, stores and their hours (AllStores, ActiveStoresSmall, Store, StoreSearch, StoreSearchOnName,
ClosestStore, StoreForCoordinates, StoreProximity, StoreForShipping, SingleTalsabexStoreQuery of com.backend; StoreMap,
PublicStoreInfo, PublicStoreInfoSearch, StoreForSlug, FindFastestStore, TestStoresAndItems of com.customer) over
data/stores.json: the weekly hours in the store's time zone, the openings of the coming week worked out from them (less
closures), whether a store is open now or late, and the nearest store to a point."""

import datetime
import math
import re
import zoneinfo

import core
from core import GraphQLError, field, query

DAYS = ["MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"]


def stores():
    return core.data("stores")["stores"]


def by_id(store_id):
    found = next((s for s in stores() if s["storeId"] == store_id), None)
    if found is None:
        raise GraphQLError("Unknown store %s." % store_id, code="NOT_FOUND")
    return found


def store_slug(store):
    return re.sub(r"[^a-z0-9]+", "-", store["name"].lower()).strip("-")


def _local(time_text, day, tz):
    hours, minutes = (int(p) for p in time_text.split(":"))
    return datetime.datetime.combine(day, datetime.time(), tz) + datetime.timedelta(hours=hours, minutes=minutes)


def openings(store, days=7, now=None):
    """The store's open and close times (ISO, UTC) from today on for `days` days, closed dates left out."""
    tz = zoneinfo.ZoneInfo(store["timezone"])
    today = (now or datetime.datetime.now(tz)).astimezone(tz).date()
    closed = {c["eventDate"] for c in store.get("closures", []) if c.get("type", "").startswith("WHOLE_DAY")}
    out = []
    for offset in range(days):
        day = today + datetime.timedelta(days=offset)
        if day.isoformat() in closed:
            continue
        for period in store["hours"]:
            if period["dayOfWeek"] == DAYS[day.weekday()]:
                start = _local(period["localStartTime"], day, tz).astimezone(datetime.timezone.utc)
                end = _local(period["localEndTime"], day, tz).astimezone(datetime.timezone.utc)
                out.append({"open": start.strftime("%Y-%m-%dT%H:%M:%SZ"), "close": end.strftime("%Y-%m-%dT%H:%M:%SZ")})
    return out


def is_open(store, at=None):
    at = at or datetime.datetime.now(datetime.timezone.utc)
    stamp = at.strftime("%Y-%m-%dT%H:%M:%SZ")
    yesterday = at - datetime.timedelta(days=1)
    return any(o["open"] <= stamp < o["close"] for o in openings(store, 2, yesterday))


def _open_late(period):
    return period["localEndTime"] > "22:00" or period["localEndTime"] < period["localStartTime"]


def business_hours(store):
    return {"__typename": "BusinessHours", "description": None, "timezone": store["timezone"],
            "startDate": None, "openings": openings(store),
            "periods": [dict(p, openLate=_open_late(p)) for p in store["hours"]]}


def sources(store):
    return [kind for kind, on in (("PICKUP", store.get("pickup")), ("DELIVERY", store.get("delivery"))) if on]


def public_store(store):
    """A store as PublicStoreInfo (com.backend's PublicStore and com.customer's PublicStoreInfo select from it)."""
    address = "%s, %s, %s %s" % (store["street"], store["city"], store["state"], store["zip"])
    region = core.data("stores")["stripeRegions"].get(store["stripeRegion"], {})
    tz = zoneinfo.ZoneInfo(store["timezone"])
    today = DAYS[datetime.datetime.now(tz).weekday()]
    return {
        "__typename": "PublicStoreInfo",
        "storeId": store["storeId"], "name": store["name"], "email": store["email"], "phone": store["phone"],
        "street": store["street"], "city": store["city"], "state": store["state"], "zip": store["zip"],
        "address": address, "latitude": str(store["latitude"]), "longitude": str(store["longitude"]),
        "currency": store["currency"], "timezone": store["timezone"], "slug": store_slug(store),
        "googleReviewLink": store.get("googleReviewLink"), "yelpPage": store.get("yelpPage"),
        "curbsideEnabled": store["curbsideEnabled"], "doordash": {"active": store.get("doordashActive", False)},
        "deliveryDisabled": not store.get("delivery"), "carryoutDisabled": not store.get("pickup"),
        "availableSources": sources(store), "temporarilyClosed": False,
        "openLate": any(_open_late(p) for p in store["hours"] if p["dayOfWeek"] == today),
        "closures": [dict(c, __typename="CalendarEvent", hours=None) for c in store.get("closures", [])],
        "storeHours": business_hours(store),
        "stripeRegion": store["stripeRegion"], "stripePublishableKey": region.get("publishableKey"),
        "cateringMaximumVolumePerDay": store.get("cateringMaximumVolumePerDay"),
        "currentTestingItems": [], "prileTia": [],
    }


def distance_miles(lat1, lon1, lat2, lon2):
    p1, p2 = math.radians(lat1), math.radians(lat2)
    dp, dl = p2 - p1, math.radians(lon2 - lon1)
    a = math.sin(dp / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(dl / 2) ** 2
    return 3958.8 * 2 * math.asin(math.sqrt(a))


def nearest(latitude, longitude, kind=None):
    """Stores offering `kind` (PICKUP, DELIVERY, ...; any when None) by distance, nearest first; a delivery store
    only within its delivery radius."""
    found = []
    for store in stores():
        miles = distance_miles(float(latitude), float(longitude), store["latitude"], store["longitude"])
        if kind in ("PICKUP", "DELIVERY") and kind not in sources(store):
            continue
        if kind == "DELIVERY" and miles > store.get("deliveryRadiusMiles", 0):
            continue
        found.append((miles, store))
    return [s for _, s in sorted(found, key=lambda x: x[0])]


def search(term=None, coordinates=None, kind=None):
    term = (term or "").strip().lower()
    hits = [s for s in stores() if not term or any(term in str(s.get(k, "")).lower()
                                                   for k in ("name", "city", "state", "zip", "street"))]
    if coordinates and coordinates.get("latitude") not in (None, "") and coordinates.get("longitude") not in (None, ""):
        order = nearest(coordinates["latitude"], coordinates["longitude"])
        hits.sort(key=order.index)
    if kind:
        hits = [s for s in hits if kind in sources(s)]
    return hits


def address_of(ctx, address_id):
    customer = ctx.customer()
    found = next((a for a in customer.get("addresses", []) if a.get("addressId") == address_id), None)
    if found is None:
        raise GraphQLError("Unknown address %s." % address_id, code="NOT_FOUND")
    return found


# ---- com.backend

@query("allActiveStores")
def all_active_stores(ctx):
    return [public_store(s) for s in stores()]


@query("store")
def store(ctx, storeId):
    return public_store(by_id(storeId))


@query("allActiveStoreSearch")
def all_active_store_search(ctx, term):
    return [public_store(s) for s in search(term)]


@query("allActiveStoreSearchV2")
def all_active_store_search_v2(ctx, term, coordinates=None):
    return [public_store(s) for s in search(term, coordinates)]


@query("storeForCoordinates")
def store_for_coordinates(ctx, latitude, longitude, type=None):
    found = nearest(latitude, longitude, type)
    return public_store(found[0]) if found else None


@query("storeProximity")
def store_proximity(ctx, input):
    place = None
    if input.get("addressId"):
        place = address_of(ctx, input["addressId"])
    if place is None or place.get("latitude") is None:
        raise GraphQLError("The stand-in finds stores near a saved address with coordinates.", code="BAD_USER_INPUT")
    found = nearest(place["latitude"], place["longitude"], input.get("type"))
    return public_store(found[0]) if found else None  # one store: the nearest of that type


@query("storeForShipping")
def store_for_shipping(ctx, addressId):
    place = address_of(ctx, addressId)
    found = nearest(place["latitude"], place["longitude"]) if place.get("latitude") is not None else stores()
    return public_store(found[0]) if found else None


@query("privateStoreQueries")
def private_store_queries(ctx):
    def one(storeId):
        s = by_id(storeId)
        hours = "; ".join("%s %s-%s" % (p["dayOfWeek"], p["localStartTime"], p["localEndTime"]) for p in s["hours"])
        return {"__typename": "FullStoreInfo", "storeId": s["storeId"], "id": s["storeId"], "boundaries": None,
                "hours": [[o["open"], o["close"]] for o in openings(s)], "soldOut": [],
                "detail": {"name": s["name"], "address": public_store(s)["address"], "email": s["email"],
                           "phone": s["phone"], "latitude": str(s["latitude"]), "longitude": str(s["longitude"]),
                           "physicalStoreHours": hours, "deliveryStoreHours": hours if s.get("delivery") else None,
                           "square": None}}
    return {"store": one}


# ---- com.customer

@query("stores")
def customer_stores(ctx):
    return {}


@field("query", "stores", "publicStoreInfo")
def public_store_info(ctx, storeId):
    return public_store(by_id(storeId))


@field("query", "stores", "storeForSlug")
def store_for_slug(ctx, slug):
    found = next((s for s in stores() if store_slug(s) == slug), None)
    return public_store(found) if found else None


@field("query", "stores", "publicStoreInfoSearch")
def public_store_info_search(ctx, payload):
    return [{"store": public_store(s)} for s in search(payload.get("term"), payload.get("coordinates"),
                                                        payload.get("type"))]


@field("query", "stores", "storesAndItemsForMap")
def stores_and_items_for_map(ctx, latitude, longitude, timezone=None, testingType=None):
    """Every store by distance from the point, with the flavors it is testing (its currentTestingItems) and its timed
    specials (none in the data)."""
    out = []
    for s in nearest(latitude, longitude):
        info = public_store(s)
        out.append({"store": info, "testingItems": info["currentTestingItems"], "timedSpecialItems": []})
    return out


@query("delivery")
def delivery(ctx):
    return {}


@field("query", "delivery", "findFastestStore")
def find_fastest_store(ctx, input):
    place = address_of(ctx, input["addressId"])
    found = nearest(place["latitude"], place["longitude"], "DELIVERY") if place.get("latitude") is not None else []
    return {"store": public_store(found[0])} if found else None
