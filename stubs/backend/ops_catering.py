"""Backend stand-in, catering and support (CateringSource, CateringInfo, CheckCaptureOrderStatus, CustomerOrders of
com.pos; AllFaqs of com.solravia): a store that takes catering
(cateringMaximumVolumePerDay in data/stores.json) offers a CATERING source; its days between two dates are closed,
booked or have cookies left, counted from the paid catering orders' cookies picked up that day; such a store's
carry-out menu (the one the order tab's catering route opens) holds the catering box, of this week's flavours by the
tens up to the store's daily volume, with its packaging; the FAQs of data/support.json by category (account-deletion
feedback is ops_account's)."""

import datetime
import zoneinfo

import core
import ops_hours  # noqa: F401 (its source_view is the one wrapped below)
import ops_menu
import ops_orders
import ops_products
import ops_stores
from core import GraphQLError, field, query

_sources = ops_stores.sources


def sources(store):
    """ops_stores' sources, and CATERING where the store takes catering orders."""
    return _sources(store) + (["CATERING"] if store.get("cateringMaximumVolumePerDay") else [])


ops_stores.sources = sources  # sourceForStore(type: CATERING) and the stores' availableSources see it


def cookies_of(record):
    """The cookies of an order: the flavor quantities of each item (one when it has none), times its quantity."""
    count = 0
    for line in ops_orders._lines(record):
        flavors = sum(o["quantity"] for m in line["modifiers"] if m["specialType"] == "COOKIEFLAVOR"
                      for o in m["selectedOptions"])
        count += (flavors or 1) * line["quantity"]
    return count


def booked(store, day):
    tz = zoneinfo.ZoneInfo(store["timezone"])
    total = 0
    for record in ops_orders.orders().values():
        pickup = (record.get("fulfillment") or {}).get("pickup") or {}
        if (record["paymentStatus"] != "PAID" or record.get("fulfillmentStatus") == "CANCELLED"
                or not record["sourceId"].startswith(store["storeId"] + ":")
                or not (record.get("isCatering") or record["sourceId"].endswith(":CATERING")
                        or any(i and i["productId"] == BOX for i in record["items"]))
                or not pickup.get("pickupAt")):
            continue
        if ops_orders._parse(pickup["pickupAt"]).astimezone(tz).date() == day:
            total += cookies_of(record)
    return total


BOX = "p-catering"
CATEGORY = {"productCategoryId": "cat-catering", "name": "Catering"}


def catering_box(store=None):
    """The catering box: 50 cookies or more, in tens, of this week's flavours (at most the store's daily volume), on
    party trays of 25 or in single boxes (one box a cookie)."""
    flavours = [{"optionId": "o-catering-" + c["cookieId"], "name": c["name"], "price": 250, "order": n,
                 "metadata": {"cookieId": c["cookieId"]}} for n, c in enumerate(ops_menu.cookies())]
    packaging = [{"optionId": "o-party-tray", "name": "Party tray", "price": 0, "order": 0,
                  "metadata": {"catering": {"packagingCookieCount": 25}}},
                 {"optionId": "o-single-boxes", "name": "Single boxes", "price": 50, "order": 1,
                  "metadata": {"catering": {"packagingCookieCount": 1}}}]
    most = (store or {}).get("cateringMaximumVolumePerDay") or max(
        s.get("cateringMaximumVolumePerDay") or 0 for s in ops_stores.stores())
    return {"productId": BOX, "productCategoryId": CATEGORY["productCategoryId"], "name": "Cookie Party",
            "description": "Cookies for a crowd, baked the day you pick them up.", "price": 0,
            "currency": (store or {}).get("currency", "USD"), "specialType": "CATERING",
            "modifiers": [{"modifierId": "m-catering-flavors", "name": "Flavors", "specialType": "COOKIEFLAVOR",
                           "specialSubtypes": ["LARGE", "CATERING"], "selectionIncrement": 10, "minSelection": 50,
                           "maxSelection": most, "options": flavours},
                          {"modifierId": "m-catering-packaging", "name": "Packaging",
                           "specialType": "CATERING_PACKAGING_OPTIONS", "minSelection": 1, "maxSelection": 1,
                           "options": packaging}]}


_source_view = ops_products.source_view


def source_view(store, kind):
    """A catering store's carry-out and catering menus end with the catering box."""
    view = _source_view(store, kind)
    if kind in ("CARRY_OUT", "CATERING") and store.get("cateringMaximumVolumePerDay"):
        category = dict(CATEGORY, sort=len(view["categories"]), abbreviatedName=None, description=None,
                        highlightTag=None)
        view["categories"] = view["categories"] + [{"category": category,
                                                    "products": [ops_products._wrapper(catering_box(store))]}]
    return view


ops_products.source_view = source_view

_product = ops_orders._product


def product(product_id):
    """ops_orders prices the catering box like the menu's products."""
    return catering_box() if product_id == BOX else _product(product_id)


ops_orders._product = product


@field("query", "public", "cateringInformation")
def catering_information(ctx, storeId, start, end):
    store = ops_stores.by_id(storeId)
    cap = store.get("cateringMaximumVolumePerDay") or 0
    first, last = datetime.date.fromisoformat(start[:10]), datetime.date.fromisoformat(end[:10])
    if last < first or (last - first).days > 62:
        raise GraphQLError("Ask for at most two months, start before end.", code="BAD_USER_INPUT")
    closed = {c["eventDate"] for c in store.get("closures", [])}
    days = []
    day = first
    while day <= last:
        is_closed = day.isoformat() in closed or not any(p["dayOfWeek"] == ops_stores.DAYS[day.weekday()]
                                                          for p in store["hours"])
        taken = booked(store, day)
        days.append({"startDate": day.isoformat(), "endDate": day.isoformat(), "isClosed": is_closed,
                     "cookiesBooked": taken, "cookiesRemaining": 0 if is_closed else max(0, cap - taken),
                     "isBooked": not is_closed and taken >= cap})
        day += datetime.timedelta(days=1)
    return {"days": days}


@field("query", "public", "orderCaptureStatus")
def order_capture_status(ctx, orderId):
    return ops_orders.find(orderId).get("captureStatus")


@field("query", "customer", "customersOrders")
def customers_orders(ctx):
    return [{"orderId": o["orderId"]} for o in ctx.customer().get("orders", [])]


@query("support")
def support(ctx):
    def faqs(parameters=None):
        parameters = parameters or {}
        wanted = set(parameters.get("includeCategories") or []) | ({parameters["category"]}
                                                                     if parameters.get("category") else set())
        unwanted = set(parameters.get("excludeCategories") or [])
        words = [(k, (parameters.get(k) or "").lower()) for k in ("question", "answer") if parameters.get(k)]
        found = [dict(f, __typename="Faq") for f in core.data("support")["faqs"]
                 if (not wanted or f["category"] in wanted) and f["category"] not in unwanted
                 and all(w in f[k].lower() for k, w in words)]
        return {"result": sorted(found, key=lambda f: (f["category"], f["order"]))}
    return {"faqs": faqs}
