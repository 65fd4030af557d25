"""Backend stand-in, the week's products at a store (SlimSourcesForStore, SourceForStore, AllowedDaysToOrderForStoreSource,
FetchModifiersBySource of com.pos): a store's sources (pickup, delivery) from data/stores.json, each with the products,
options and prices of data/menu.json, the flavour options filled in from the week's cookies, and the store's hours."""

import datetime
import zoneinfo

import core
import ops_menu
import ops_stores
from core import GraphQLError, field

NAMES = {"PICKUP": "Pickup", "DELIVERY": "Delivery", "CARRY_OUT": "Carry-out", "CATERING": "Catering", "SHIPPING": "Shipping"}
# data/menu.json's kinds of modifier as the schema's ProductModifierSpecialType: a box's flavours are cookie flavours;
# a drink's options (SODA) make the product a ProductSpecialType SODA, its modifier a plain one.
MODIFIER_TYPES = {"FLAVOR": "COOKIEFLAVOR", "SODA": None}


def _source_id(store, kind):
    return "%s:%s" % (store["storeId"], kind)


def source_of(source_id):
    """The store and the source type of a source id."""
    store_id, _, kind = source_id.rpartition(":")
    store = next((s for s in ops_stores.stores() if s["storeId"] == store_id), None)
    if store is None or kind not in ops_stores.sources(store):
        raise GraphQLError("Unknown source %s." % source_id, code="NOT_FOUND")
    return store, kind


def product_view(product):
    """A product of data/menu.json as Product: each flavour option carries its cookie's calories."""
    by_cookie = {c["cookieId"]: c for c in ops_menu.cookies()}
    modifiers = []
    for modifier in product["modifiers"]:
        options = []
        for option in modifier["options"]:
            meta = dict(option.get("metadata") or {})
            cookie = by_cookie.get(meta.get("cookieId"))
            if cookie:
                meta.update(calorieInformation=cookie.get("calorieInformation"), soldOut=False,
                            servingMethod=cookie.get("servingMethod"),
                            allergyInformation=cookie.get("allergyInformation"))
            elif meta.get("cookieId"):
                continue  # a flavour that is not on this week's menu
            options.append(dict(option, __typename="ProductModifierOption", metadata=meta or None))
        kind = modifier.get("specialType")
        modifiers.append(dict(modifier, __typename="ProductModifier", options=options,
                              specialType=MODIFIER_TYPES.get(kind, kind),
                              allowsMultipleOfSameOption=modifier["maxSelection"] > 1, metadata=None))
    soda = any(m.get("specialType") == "SODA" for m in product["modifiers"])
    return dict(product, __typename="Product", online=True, hidden=False, taxesAndFeesExempt=False,
                specialType="SODA" if soda else product.get("specialType"),
                modifiers=modifiers, boxImages=lambda pickupDate=None: [])


def _wrapper(product):
    return {"__typename": "SourceProduct", "price": product["price"], "soldOut": False, "automaticDiscounts": None,
            "adjacentProductSavings": None, "product": product_view(product)}


def _open_days(store, days=7):
    tz = zoneinfo.ZoneInfo(store["timezone"])
    dates = []
    for opening in ops_stores.openings(store, days):
        day = datetime.datetime.strptime(opening["open"], "%Y-%m-%dT%H:%M:%SZ").replace(
            tzinfo=datetime.timezone.utc).astimezone(tz).date().isoformat()
        if day not in dates:
            dates.append(day)
    return dates


def source_view(store, kind):
    menu = ops_menu.menu()
    categories = []
    for sort, category in enumerate(menu["categories"]):
        products = [_wrapper(p) for p in menu["products"] if p["productCategoryId"] == category["productCategoryId"]]
        if products:
            categories.append({"category": dict(category, sort=sort, abbreviatedName=None, description=None,
                                                highlightTag=None), "products": products})
    hours = ops_stores.business_hours(store)
    hours["sourceClosures"] = [dict(c, hours=None) for c in store.get("closures", [])]
    by_day = [[{"__typename": "BusinessHourOperationHours", "open": p["localStartTime"], "closed": p["localEndTime"],
                "dayOfWeek": p["dayOfWeek"]} for p in store["hours"] if p["dayOfWeek"] == day]
              for day in ops_stores.DAYS]
    return {"__typename": "Source", "sourceId": _source_id(store, kind), "type": kind, "name": NAMES.get(kind, kind),
            "storeId": store["storeId"], "currency": store["currency"], "categories": categories,
            "businessHours": hours, "operationHours": [d for d in by_day if d],
            "allowedDaysToOrder": _open_days(store), "maximumSingleOrderSize": None,
            "fulfillmentTimeAdjustmentThreshold": 0}


@field("query", "public", "sourcesForStore")
def sources_for_store(ctx, storeId):
    store = ops_stores.by_id(storeId)
    return [source_view(store, kind) for kind in ops_stores.sources(store)]


@field("query", "public", "sourceForStore")
def source_for_store(ctx, storeId, type, options=None, pickupDate=None):
    store = ops_stores.by_id(storeId)
    if type not in ops_stores.sources(store):
        raise GraphQLError("%s does not offer %s." % (store["name"], type), code="BAD_USER_INPUT")
    return source_view(store, type)


@field("query", "public", "sourceProduct")
def source_product(ctx, sourceId, productId):
    source_of(sourceId)
    product = next((p for p in ops_menu.menu()["products"] if p["productId"] == productId), None)
    if product is None:
        raise GraphQLError("Unknown product %s." % productId, code="NOT_FOUND")
    return _wrapper(product)
